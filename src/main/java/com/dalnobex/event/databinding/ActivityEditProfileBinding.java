/*
 * Wraps the inflated activity_edit_profile layout and exposes its views as final fields, so
 * callers do not look them up by ID themselves. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves every required view by ID in a fixed order and builds the
 * instance through the private constructor. A view missing from the tree ends construction with a
 * NullPointerException naming the missing ID. Once built, the instance keeps the same view
 * references for its lifetime and never queries the tree again, and getRoot returns the root
 * RelativeLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingTextButton;

/**
 * Implements ViewBinding, so code typed against that interface can reach the root through getRoot
 * without knowing the concrete field set.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. Its declared type is
   * RelativeLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same alphabetical order
   * by name. Keep the three in step, because the constructor takes its arguments by position and
   * two neighbouring parameters of the same type could be swapped without a compile error.
   */
  @NonNull
  public final AppCompatImageView btnEditImg;

  /**
   * Declared as FloatingTextButton, so bind casts whatever view carries btn_update to that class.
   * A different view class under that ID would throw ClassCastException at the lookup, not the
   * NullPointerException used for missing views.
   */
  @NonNull
  public final FloatingTextButton btnUpdate;

  /**
   * Edit fields come in two declared classes, TextInputEditText and MyAppCompatEditText, and
   * callers get the declared class. Switching a field between them in the layout means changing
   * its type here, in the constructor and in bind.
   */
  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final MyAppCompatEditText editAgeGroup;

  @NonNull
  public final MyAppCompatEditText editBusinessActivities;

  @NonNull
  public final MyAppCompatEditText editCity;

  @NonNull
  public final TextInputEditText editCompanyFax;

  @NonNull
  public final MyAppCompatEditText editCompanyIndustry;

  @NonNull
  public final TextInputEditText editCompanyName;

  @NonNull
  public final TextInputEditText editCompanyPhoneNo;

  @NonNull
  public final MyAppCompatEditText editCompanyType;

  @NonNull
  public final MyAppCompatEditText editCountry;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final MyAppCompatEditText editEntities;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final MyAppCompatEditText editGender;

  @NonNull
  public final MyAppCompatEditText editIndustry;

  @NonNull
  public final MyAppCompatEditText editJobFunction;

  @NonNull
  public final MyAppCompatEditText editJobTitle;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMiddleName;

  @NonNull
  public final TextInputEditText editMobNo;

  @NonNull
  public final MyAppCompatEditText editNationality;

  @NonNull
  public final MyAppCompatEditText editOtherTitle;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editPoBox;

  @NonNull
  public final MyAppCompatEditText editSalutation;

  @NonNull
  public final MyAppCompatEditText editSeniority;

  @NonNull
  public final MyAppCompatEditText editState;

  @NonNull
  public final TextInputEditText editZipCode;

  /**
   * Typed as RoundedImageView from the shapeimageview package rather than a platform ImageView, so
   * callers can use that class's API on this field without a cast.
   */
  @NonNull
  public final RoundedImageView imgUser;

  /**
   * Both containers are LinearLayout. Their children are reachable through this binding only if
   * they carry one of the IDs looked up in bind; any other child must be reached through these
   * containers.
   */
  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutProdInterest;

  /**
   * Stored as its own field so scroll calls need no lookup. bind requires it like every other
   * view, so a layout without nested_scroll cannot be bound.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * No adapter or layout manager is set anywhere in this class. The caller must attach both before
   * the RecyclerView can show any rows.
   */
  @NonNull
  public final RecyclerView rvInterest;

  /**
   * Each tilX field shares its suffix with an editX field, giving one TextInputLayout per edit
   * field. The two are looked up independently by their own IDs, so this class does not check that
   * one contains the other.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAgeGroup;

  @NonNull
  public final TextInputLayout tilBusinessActivities;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyFax;

  @NonNull
  public final TextInputLayout tilCompanyIndustry;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCompanyPhoneNo;

  @NonNull
  public final TextInputLayout tilCompanyType;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEntities;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilIndustry;

  @NonNull
  public final TextInputLayout tilJobFunction;

  @NonNull
  public final TextInputLayout tilJobTitle;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilMobNo;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilOtherTitle;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPoBox;

  @NonNull
  public final TextInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilSeniority;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilZipCode;

  /**
   * The androidx.appcompat Toolbar, which is the class AppCompatActivity.setSupportActionBar
   * accepts; the platform android.widget.Toolbar would not fit that call.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound separately from toolbar, so text set on this view is independent of any title set
   * through the Toolbar itself.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnEditImg, @NonNull FloatingTextButton btnUpdate,
      @NonNull TextInputEditText editAddress, @NonNull MyAppCompatEditText editAgeGroup,
      @NonNull MyAppCompatEditText editBusinessActivities, @NonNull MyAppCompatEditText editCity,
      @NonNull TextInputEditText editCompanyFax, @NonNull MyAppCompatEditText editCompanyIndustry,
      @NonNull TextInputEditText editCompanyName, @NonNull TextInputEditText editCompanyPhoneNo,
      @NonNull MyAppCompatEditText editCompanyType, @NonNull MyAppCompatEditText editCountry,
      @NonNull TextInputEditText editEmail, @NonNull MyAppCompatEditText editEntities,
      @NonNull TextInputEditText editFirstName, @NonNull MyAppCompatEditText editGender,
      @NonNull MyAppCompatEditText editIndustry, @NonNull MyAppCompatEditText editJobFunction,
      @NonNull MyAppCompatEditText editJobTitle, @NonNull TextInputEditText editLastName,
      @NonNull TextInputEditText editMiddleName, @NonNull TextInputEditText editMobNo,
      @NonNull MyAppCompatEditText editNationality, @NonNull MyAppCompatEditText editOtherTitle,
      @NonNull TextInputEditText editPhone, @NonNull TextInputEditText editPoBox,
      @NonNull MyAppCompatEditText editSalutation, @NonNull MyAppCompatEditText editSeniority,
      @NonNull MyAppCompatEditText editState, @NonNull TextInputEditText editZipCode,
      @NonNull RoundedImageView imgUser, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutProdInterest, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvInterest, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAgeGroup, @NonNull TextInputLayout tilBusinessActivities,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCompanyFax,
      @NonNull TextInputLayout tilCompanyIndustry, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilCompanyPhoneNo, @NonNull TextInputLayout tilCompanyType,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilEntities, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilIndustry,
      @NonNull TextInputLayout tilJobFunction, @NonNull TextInputLayout tilJobTitle,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMiddleName,
      @NonNull TextInputLayout tilMobNo, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilOtherTitle, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilPoBox, @NonNull TextInputLayout tilSalutation,
      @NonNull TextInputLayout tilSeniority, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilZipCode, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    // Plain assignments with no copying or validation. Each field holds the same view object found
    // in the tree, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.btnEditImg = btnEditImg;
    this.btnUpdate = btnUpdate;
    this.editAddress = editAddress;
    this.editAgeGroup = editAgeGroup;
    this.editBusinessActivities = editBusinessActivities;
    this.editCity = editCity;
    this.editCompanyFax = editCompanyFax;
    this.editCompanyIndustry = editCompanyIndustry;
    this.editCompanyName = editCompanyName;
    this.editCompanyPhoneNo = editCompanyPhoneNo;
    this.editCompanyType = editCompanyType;
    this.editCountry = editCountry;
    this.editEmail = editEmail;
    this.editEntities = editEntities;
    this.editFirstName = editFirstName;
    this.editGender = editGender;
    this.editIndustry = editIndustry;
    this.editJobFunction = editJobFunction;
    this.editJobTitle = editJobTitle;
    this.editLastName = editLastName;
    this.editMiddleName = editMiddleName;
    this.editMobNo = editMobNo;
    this.editNationality = editNationality;
    this.editOtherTitle = editOtherTitle;
    this.editPhone = editPhone;
    this.editPoBox = editPoBox;
    this.editSalutation = editSalutation;
    this.editSeniority = editSeniority;
    this.editState = editState;
    this.editZipCode = editZipCode;
    this.imgUser = imgUser;
    this.layoutForm = layoutForm;
    this.layoutProdInterest = layoutProdInterest;
    this.nestedScroll = nestedScroll;
    this.rvInterest = rvInterest;
    this.tilAddress = tilAddress;
    this.tilAgeGroup = tilAgeGroup;
    this.tilBusinessActivities = tilBusinessActivities;
    this.tilCity = tilCity;
    this.tilCompanyFax = tilCompanyFax;
    this.tilCompanyIndustry = tilCompanyIndustry;
    this.tilCompanyName = tilCompanyName;
    this.tilCompanyPhoneNo = tilCompanyPhoneNo;
    this.tilCompanyType = tilCompanyType;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilEntities = tilEntities;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilIndustry = tilIndustry;
    this.tilJobFunction = tilJobFunction;
    this.tilJobTitle = tilJobTitle;
    this.tilLastName = tilLastName;
    this.tilMiddleName = tilMiddleName;
    this.tilMobNo = tilMobNo;
    this.tilNationality = tilNationality;
    this.tilOtherTitle = tilOtherTitle;
    this.tilPhone = tilPhone;
    this.tilPoBox = tilPoBox;
    this.tilSalutation = tilSalutation;
    this.tilSeniority = tilSeniority;
    this.tilState = tilState;
    this.tilZipCode = tilZipCode;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same RelativeLayout passed to bind. The return type is narrowed from View, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached. The layout_ attributes on the layout's
   * root element are not turned into LayoutParams, since there is no parent to build them from.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent still supplies
    // LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException, so parent is only optional when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout whose subtree
   * holds every listed ID with the listed class.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the error path
    // after the block. The only normal exit is the return at its end, so code after the block runs
    // only for a missing view. The label shares the name missingId with the String below; Java
    // keeps labels and variables in separate namespaces, so both compile.
    missingId: {
      // Each step sets id before calling findViewById. Swapping those two lines would make the
      // error message report the previous ID instead of the one that failed.
      id = R.id.btn_edit_img;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout reused this ID on several views, only that first one is reachable through this
      // binding.
      AppCompatImageView btnEditImg = rootView.findViewById(id);
      if (btnEditImg == null) {
        break missingId;
      }

      id = R.id.btn_update;
      FloatingTextButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextInputEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_age_group;
      MyAppCompatEditText editAgeGroup = rootView.findViewById(id);
      if (editAgeGroup == null) {
        break missingId;
      }

      id = R.id.edit_business_activities;
      MyAppCompatEditText editBusinessActivities = rootView.findViewById(id);
      if (editBusinessActivities == null) {
        break missingId;
      }

      id = R.id.edit_city;
      MyAppCompatEditText editCity = rootView.findViewById(id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_company_fax;
      TextInputEditText editCompanyFax = rootView.findViewById(id);
      if (editCompanyFax == null) {
        break missingId;
      }

      id = R.id.edit_company_industry;
      MyAppCompatEditText editCompanyIndustry = rootView.findViewById(id);
      if (editCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      TextInputEditText editCompanyName = rootView.findViewById(id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_company_phone_no;
      TextInputEditText editCompanyPhoneNo = rootView.findViewById(id);
      if (editCompanyPhoneNo == null) {
        break missingId;
      }

      id = R.id.edit_company_type;
      MyAppCompatEditText editCompanyType = rootView.findViewById(id);
      if (editCompanyType == null) {
        break missingId;
      }

      id = R.id.edit_country;
      MyAppCompatEditText editCountry = rootView.findViewById(id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_entities;
      MyAppCompatEditText editEntities = rootView.findViewById(id);
      if (editEntities == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_gender;
      MyAppCompatEditText editGender = rootView.findViewById(id);
      if (editGender == null) {
        break missingId;
      }

      id = R.id.edit_industry;
      MyAppCompatEditText editIndustry = rootView.findViewById(id);
      if (editIndustry == null) {
        break missingId;
      }

      id = R.id.edit_job_function;
      MyAppCompatEditText editJobFunction = rootView.findViewById(id);
      if (editJobFunction == null) {
        break missingId;
      }

      id = R.id.edit_job_title;
      MyAppCompatEditText editJobTitle = rootView.findViewById(id);
      if (editJobTitle == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_middle_name;
      TextInputEditText editMiddleName = rootView.findViewById(id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_mob_no;
      TextInputEditText editMobNo = rootView.findViewById(id);
      if (editMobNo == null) {
        break missingId;
      }

      id = R.id.edit_nationality;
      MyAppCompatEditText editNationality = rootView.findViewById(id);
      if (editNationality == null) {
        break missingId;
      }

      id = R.id.edit_other_title;
      MyAppCompatEditText editOtherTitle = rootView.findViewById(id);
      if (editOtherTitle == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_po_box;
      TextInputEditText editPoBox = rootView.findViewById(id);
      if (editPoBox == null) {
        break missingId;
      }

      id = R.id.edit_salutation;
      MyAppCompatEditText editSalutation = rootView.findViewById(id);
      if (editSalutation == null) {
        break missingId;
      }

      id = R.id.edit_seniority;
      MyAppCompatEditText editSeniority = rootView.findViewById(id);
      if (editSeniority == null) {
        break missingId;
      }

      id = R.id.edit_state;
      MyAppCompatEditText editState = rootView.findViewById(id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = rootView.findViewById(id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.img_user;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = rootView.findViewById(id);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Looked up like every other view; bind makes no distinction between required and optional
      // IDs, so a layout without rv_interest fails here.
      id = R.id.rv_interest;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      // The til lookups start here and run through til_zip_code, after all the edit lookups
      // because of the alphabetical order. The reported ID is the earliest missing one in that
      // order: a layout lacking both edit_city and til_city reports edit_city.
      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_age_group;
      TextInputLayout tilAgeGroup = rootView.findViewById(id);
      if (tilAgeGroup == null) {
        break missingId;
      }

      id = R.id.til_business_activities;
      TextInputLayout tilBusinessActivities = rootView.findViewById(id);
      if (tilBusinessActivities == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = rootView.findViewById(id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_company_fax;
      TextInputLayout tilCompanyFax = rootView.findViewById(id);
      if (tilCompanyFax == null) {
        break missingId;
      }

      id = R.id.til_company_industry;
      TextInputLayout tilCompanyIndustry = rootView.findViewById(id);
      if (tilCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = rootView.findViewById(id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_company_phone_no;
      TextInputLayout tilCompanyPhoneNo = rootView.findViewById(id);
      if (tilCompanyPhoneNo == null) {
        break missingId;
      }

      id = R.id.til_company_type;
      TextInputLayout tilCompanyType = rootView.findViewById(id);
      if (tilCompanyType == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = rootView.findViewById(id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_entities;
      TextInputLayout tilEntities = rootView.findViewById(id);
      if (tilEntities == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = rootView.findViewById(id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_industry;
      TextInputLayout tilIndustry = rootView.findViewById(id);
      if (tilIndustry == null) {
        break missingId;
      }

      id = R.id.til_job_function;
      TextInputLayout tilJobFunction = rootView.findViewById(id);
      if (tilJobFunction == null) {
        break missingId;
      }

      id = R.id.til_job_title;
      TextInputLayout tilJobTitle = rootView.findViewById(id);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_middle_name;
      TextInputLayout tilMiddleName = rootView.findViewById(id);
      if (tilMiddleName == null) {
        break missingId;
      }

      id = R.id.til_mob_no;
      TextInputLayout tilMobNo = rootView.findViewById(id);
      if (tilMobNo == null) {
        break missingId;
      }

      id = R.id.til_nationality;
      TextInputLayout tilNationality = rootView.findViewById(id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.til_other_title;
      TextInputLayout tilOtherTitle = rootView.findViewById(id);
      if (tilOtherTitle == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_po_box;
      TextInputLayout tilPoBox = rootView.findViewById(id);
      if (tilPoBox == null) {
        break missingId;
      }

      id = R.id.til_salutation;
      TextInputLayout tilSalutation = rootView.findViewById(id);
      if (tilSalutation == null) {
        break missingId;
      }

      id = R.id.til_seniority;
      TextInputLayout tilSeniority = rootView.findViewById(id);
      if (tilSeniority == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = rootView.findViewById(id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_zip_code;
      TextInputLayout tilZipCode = rootView.findViewById(id);
      if (tilZipCode == null) {
        break missingId;
      }

      // Looked up inside rootView's subtree only, so a Toolbar placed outside this layout would
      // not be found and bind would throw.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout runs here, after all
      // lookups, so a root of another class throws ClassCastException only once all its IDs are
      // found. If an ID is missing, the NullPointerException comes first.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnEditImg, btnUpdate,
          editAddress, editAgeGroup, editBusinessActivities, editCity, editCompanyFax,
          editCompanyIndustry, editCompanyName, editCompanyPhoneNo, editCompanyType, editCountry,
          editEmail, editEntities, editFirstName, editGender, editIndustry, editJobFunction,
          editJobTitle, editLastName, editMiddleName, editMobNo, editNationality, editOtherTitle,
          editPhone, editPoBox, editSalutation, editSeniority, editState, editZipCode, imgUser,
          layoutForm, layoutProdInterest, nestedScroll, rvInterest, tilAddress, tilAgeGroup,
          tilBusinessActivities, tilCity, tilCompanyFax, tilCompanyIndustry, tilCompanyName,
          tilCompanyPhoneNo, tilCompanyType, tilCountry, tilEmail, tilEntities, tilFirstName,
          tilGender, tilIndustry, tilJobFunction, tilJobTitle, tilLastName, tilMiddleName,
          tilMobNo, tilNationality, tilOtherTitle, tilPhone, tilPoBox, tilSalutation, tilSeniority,
          tilState, tilZipCode, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so both inflate overloads and bind either return a fully
    // populated binding or throw; callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

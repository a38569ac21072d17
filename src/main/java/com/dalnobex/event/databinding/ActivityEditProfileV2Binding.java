/*
 * Holds typed references to the views of one inflated layout, so callers can reach each view
 * without doing their own lookups. A caller either uses an inflate overload, which inflates the
 * layout and passes the new tree to bind, or calls bind on a tree it already has. bind looks up
 * each view by id in a fixed order and stops at the first id that yields null, throwing a
 * NullPointerException that names that id. When every view is found, bind passes them all to the
 * private constructor, which stores them in final fields. The object keeps no state beyond these
 * references, and getRoot returns the top RelativeLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;
import com.dalnobex.event.custom.fab.FloatingSquareTextButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding contract, whose only required member is getRoot. The constructor is
 * private, so bind is the only way to get an instance, and each instance has passed every null
 * check there. Each final field keeps pointing at the same view object even if the tree changes
 * later.
 */
public final class ActivityEditProfileV2Binding implements ViewBinding {
  /**
   * Top of the bound tree, and the very object that was passed to bind, cast to RelativeLayout. It
   * is private because getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references. It is
   * held like any other view, and bind requires it to be present.
   */
  @NonNull
  public final Barrier barrierImageTextInitials;

  /**
   * Declared as plain View, so only generic View operations such as visibility changes can be made
   * through it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView btnEditImg;

  /**
   * Custom button class from the app's own package. bind requires the view with this id to be of
   * that class, otherwise the assignment there throws ClassCastException.
   */
  @NonNull
  public final FloatingSquareTextButton btnUpdate;

  /**
   * Edit fields come in two classes, the Material TextInputEditText and the app's
   * MyAppCompatEditText. A field's class is fixed by its declared type, so changing the widget
   * class in the layout also means changing the field, the constructor parameter and the local in
   * bind.
   */
  @NonNull
  public final TextInputEditText editAddress;

  /**
   * Typed as the custom class, so any members that class adds can be reached through this field
   * without a cast, as with every other MyAppCompatEditText field here.
   */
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
   * The three image fields use three different classes: AppCompatImageView, CircleImageView and
   * RoundedImageView. Each must match the layout exactly, because bind does no conversion between
   * them.
   */
  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final RoundedImageView imgUser;

  /**
   * TabItem fields are looked up by id like ordinary views. If the tree holds no view with that
   * id, bind fails with the missing-view exception.
   */
  @NonNull
  public final TabItem interestedProductCategories;

  /**
   * This ConstraintLayout and the LinearLayouts below give callers a handle on whole groups of
   * views. A visibility change on a container applies to all its children, and the binding itself
   * never changes any visibility.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMatchMaking;

  @NonNull
  public final LinearLayout layoutPersonalForm;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final LinearLayout layoutProfessionalInformation;

  /**
   * The binding attaches neither an adapter nor a layout manager. A RecyclerView lays out no items
   * until both are set, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final TabItem matchMakingTab;

  /**
   * Exposed so callers can scroll the content directly, for example with scrollTo or
   * smoothScrollTo. NestedScrollView itself accepts only one direct child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TabItem organizationDetails;

  @NonNull
  public final TabItem personalDetails;

  /**
   * Second RecyclerView, returned unconfigured just like matchMakingRecyclerView. The two are
   * independent views and can take different adapters.
   */
  @NonNull
  public final RecyclerView rvInterest;

  /**
   * The TabLayout and the four TabItem fields are separate lookups. Nothing here ties a TabItem to
   * a position in tabs, so any mapping from a selected tab to the content it shows is left to
   * callers.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * This field, toolbarTitle, txtDesignation and txtFullName start with whatever text the layout
   * gives them; bind sets no text.
   */
  @NonNull
  public final AppCompatTextView textInitials;

  /**
   * Each TextInputLayout is looked up by its own id, apart from the edit field with the matching
   * name. The binding neither checks nor records that one contains the other. TextInputLayout is
   * the Material container that can show hint, error or helper text, for example through setError.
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
   * Typed as the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. That is the
   * type AppCompatActivity.setSupportActionBar expects, so this field can be passed to it
   * directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A text view held apart from toolbar. Calling setTitle on the Toolbar updates the Toolbar's own
   * internal title, not this view's text.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * topView and bottomView are both declared as View, so the layout may use any View subclass for
   * them and bind still accepts it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtFullName;

  /**
   * Takes one argument per field, in the same order as the field list. Many neighbouring
   * parameters share a type, such as the long run of TextInputLayout values. Swapping two of them
   * in the call from bind would still compile but would tie fields to the wrong views. Keep this
   * list, the assignments and that call in the same order.
   */
  private ActivityEditProfileV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierImageTextInitials, @NonNull View bottomView,
      @NonNull AppCompatImageView btnEditImg, @NonNull FloatingSquareTextButton btnUpdate,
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
      @NonNull AppCompatImageView imgCamera, @NonNull CircleImageView imgProfilePicture,
      @NonNull RoundedImageView imgUser, @NonNull TabItem interestedProductCategories,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutMatchMaking,
      @NonNull LinearLayout layoutPersonalForm, @NonNull LinearLayout layoutProdInterest,
      @NonNull LinearLayout layoutProfessionalInformation,
      @NonNull RecyclerView matchMakingRecyclerView, @NonNull TabItem matchMakingTab,
      @NonNull NestedScrollView nestedScroll, @NonNull TabItem organizationDetails,
      @NonNull TabItem personalDetails, @NonNull RecyclerView rvInterest, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView textInitials, @NonNull TextInputLayout tilAddress,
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
      @NonNull AppCompatTextView toolbarTitle, @NonNull View topView,
      @NonNull AppCompatTextView txtDesignation, @NonNull AppCompatTextView txtFullName) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, its only caller.
    this.rootView = rootView;
    this.barrierImageTextInitials = barrierImageTextInitials;
    this.bottomView = bottomView;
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
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.imgUser = imgUser;
    this.interestedProductCategories = interestedProductCategories;
    this.layoutHeader = layoutHeader;
    this.layoutMatchMaking = layoutMatchMaking;
    this.layoutPersonalForm = layoutPersonalForm;
    this.layoutProdInterest = layoutProdInterest;
    this.layoutProfessionalInformation = layoutProfessionalInformation;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.matchMakingTab = matchMakingTab;
    this.nestedScroll = nestedScroll;
    this.organizationDetails = organizationDetails;
    this.personalDetails = personalDetails;
    this.rvInterest = rvInterest;
    this.tabs = tabs;
    this.textInitials = textInitials;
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
    this.topView = topView;
    this.txtDesignation = txtDesignation;
    this.txtFullName = txtFullName;
  }

  /**
   * Returns the same RelativeLayout on every call: the view handed to bind, narrowed from the View
   * return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree with no parent. The result is detached, and the layout_
   * attributes on the root element are not turned into LayoutParams, because LayoutInflater needs
   * a parent for that.
   */
  @NonNull
  public static ActivityEditProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by the addView
    // step.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, the inflater uses it to build the
   * root's LayoutParams, and attachToParent then decides whether the root gets added. A caller
   * passing true must also pass a non-null parent, since the add step calls addView on it.
   */
  @NonNull
  public static ActivityEditProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the inflater returns the
    // layout's own root rather than the parent. bind needs that root because it casts it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_edit_profile_v2, parent, false);
    if (attachToParent) {
      // Adding happens here, after inflation and before bind. If bind then throws, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // A missing view makes this throw, so neither inflate overload ever returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, which may be a freshly inflated root or a tree
   * the caller built. It returns a binding only when all of them are found. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException after every lookup has
   * already succeeded.
   */
  @NonNull
  public static ActivityEditProfileV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block used as an early exit: each null check breaks out of it and skips the
    // return, so the code after the block runs only on failure. The label and the later String
    // variable share a name, which Java allows because labels live in their own namespace.
    missingId: {
      id = R.id.barrier_image_text_initials;
      // findViewById searches rootView itself and all its descendants. Because its return type is
      // generic, a view found with this id but of another class throws ClassCastException at this
      // assignment instead of breaking out.
      Barrier barrierImageTextInitials = rootView.findViewById(id);
      if (barrierImageTextInitials == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first null, so only one missing id is
      // ever reported. For example, if both edit_city and til_city were absent, edit_city would be
      // named because its check comes first, and the til_city lookup would never run.
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_edit_img;
      AppCompatImageView btnEditImg = rootView.findViewById(id);
      if (btnEditImg == null) {
        break missingId;
      }

      id = R.id.btn_update;
      FloatingSquareTextButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextInputEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      // The typed local requires the view found for this id to be a MyAppCompatEditText or a
      // subclass of it; any other class fails with ClassCastException rather than the missing-view
      // message.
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

      // Ids in this list mix naming styles, such as imgCamera and img_user. Each id constant must
      // match the layout's id exactly, so renaming an id in the layout means renaming it here too.
      id = R.id.imgCamera;
      AppCompatImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = rootView.findViewById(id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.img_user;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // If no view with this id is in the tree, the block is left here and the exception names
      // interested_product_categories.
      id = R.id.interested_product_categories;
      TabItem interestedProductCategories = rootView.findViewById(id);
      if (interestedProductCategories == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_match_making;
      LinearLayout layoutMatchMaking = rootView.findViewById(id);
      if (layoutMatchMaking == null) {
        break missingId;
      }

      id = R.id.layout_personal_form;
      LinearLayout layoutPersonalForm = rootView.findViewById(id);
      if (layoutPersonalForm == null) {
        break missingId;
      }

      id = R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = rootView.findViewById(id);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = R.id.layout_professional_information;
      LinearLayout layoutProfessionalInformation = rootView.findViewById(id);
      if (layoutProfessionalInformation == null) {
        break missingId;
      }

      id = R.id.match_making_recycler_view;
      RecyclerView matchMakingRecyclerView = rootView.findViewById(id);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      id = R.id.match_making_tab;
      TabItem matchMakingTab = rootView.findViewById(id);
      if (matchMakingTab == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.organization_details;
      TabItem organizationDetails = rootView.findViewById(id);
      if (organizationDetails == null) {
        break missingId;
      }

      id = R.id.personal_details;
      TabItem personalDetails = rootView.findViewById(id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_initials;
      AppCompatTextView textInitials = rootView.findViewById(id);
      if (textInitials == null) {
        break missingId;
      }

      // The TextInputLayout lookups are the longest run of a single type. That makes an
      // out-of-order argument in the constructor call below easiest to miss for these locals.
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

      // The Toolbar type is checked at this assignment. If the layout used the platform Toolbar
      // class, this line would throw ClassCastException, because that class is not a subclass of
      // the androidx one.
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

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      AppCompatTextView txtDesignation = rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every check above has passed.
      id = R.id.txtFullName;
      AppCompatTextView txtFullName = rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      // Builds the binding from the found views in constructor order. The RelativeLayout cast is
      // the only check on rootView's own type.
      return new ActivityEditProfileV2Binding((RelativeLayout) rootView, barrierImageTextInitials,
          bottomView, btnEditImg, btnUpdate, editAddress, editAgeGroup, editBusinessActivities,
          editCity, editCompanyFax, editCompanyIndustry, editCompanyName, editCompanyPhoneNo,
          editCompanyType, editCountry, editEmail, editEntities, editFirstName, editGender,
          editIndustry, editJobFunction, editJobTitle, editLastName, editMiddleName, editMobNo,
          editNationality, editOtherTitle, editPhone, editPoBox, editSalutation, editSeniority,
          editState, editZipCode, imgCamera, imgProfilePicture, imgUser, interestedProductCategories,
          layoutHeader, layoutMatchMaking, layoutPersonalForm, layoutProdInterest,
          layoutProfessionalInformation, matchMakingRecyclerView, matchMakingTab, nestedScroll,
          organizationDetails, personalDetails, rvInterest, tabs, textInitials, tilAddress,
          tilAgeGroup, tilBusinessActivities, tilCity, tilCompanyFax, tilCompanyIndustry,
          tilCompanyName, tilCompanyPhoneNo, tilCompanyType, tilCountry, tilEmail, tilEntities,
          tilFirstName, tilGender, tilIndustry, tilJobFunction, tilJobTitle, tilLastName,
          tilMiddleName, tilMobNo, tilNationality, tilOtherTitle, tilPhone, tilPoBox,
          tilSalutation, tilSeniority, tilState, tilZipCode, toolbar, toolbarTitle, topView,
          txtDesignation, txtFullName);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into the full name in package:id/entry form, for example ending in :id/edit_city.
    // It throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the full resource name. A caller that catches
    // it sees Missing required view with ID: followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

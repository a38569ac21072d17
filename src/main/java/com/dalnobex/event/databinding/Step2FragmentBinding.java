/*
 * Binds R.layout.step2_fragment, a ConstraintLayout form with a profile picture and camera icon, a
 * nested scroll area, five TextInputEditText fields, three AutoCompleteSpinner fields, eight
 * TextInputLayouts, an options list and a proceed button. inflate creates the tree and may attach
 * it to a parent, then bind fetches 29 children by id in field order and casts each to its
 * declared type. The private constructor runs only when every lookup succeeds. The first absent
 * child ends the search with a NullPointerException naming its id, while parent is the root itself
 * and needs no lookup.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Step2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier and barrierPersonalInfo are ConstraintLayout Barrier helpers; though they draw
   * nothing, bind requires them like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierPersonalInfo;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * constraintLayout5 comes from an id lookup, whereas parent is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextInputEditText etCompanyEmailAddress;

  @NonNull
  public final TextInputEditText etCompanyPhoneNumber;

  /**
   * etCompanyType, etEntityCountry and etGender are the app's AutoCompleteSpinner rather than
   * TextInputEditText, so bind casts those three to that class.
   */
  @NonNull
  public final AutoCompleteSpinner etCompanyType;

  @NonNull
  public final TextInputEditText etCompanyWebSite;

  @NonNull
  public final TextInputEditText etEntityAddress;

  @NonNull
  public final AutoCompleteSpinner etEntityCountry;

  @NonNull
  public final AutoCompleteSpinner etGender;

  @NonNull
  public final TextInputEditText etShortBio;

  @NonNull
  public final AppCompatImageView imgCamera;

  /**
   * imgProfilePicture uses CircleImageView from the de.hdodenhof library; for the cast in bind to
   * pass, the view under this id must be a CircleImageView or a subclass.
   */
  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * parent is the same object as rootView; it gives callers the root through a public field,
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout scrollParent;

  /**
   * Each til field shares its suffix with an et field; both are looked up separately by their own
   * ids and both must exist.
   */
  @NonNull
  public final TextInputLayout tilCompanyEmailAddress;

  @NonNull
  public final TextInputLayout tilCompanyPhoneNumber;

  @NonNull
  public final TextInputLayout tilCompanyType;

  @NonNull
  public final TextInputLayout tilCompanyWebSite;

  @NonNull
  public final TextInputLayout tilEntityAddress;

  @NonNull
  public final TextInputLayout tilEntityCountry;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilShortBio;

  @NonNull
  public final TextView txtCompanyInfo;

  @NonNull
  public final TextView txtPersonalInfo;

  /**
   * view and viewPersonalInfo are typed as plain View, so bind stores them without a cast and any
   * widget class passes.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPersonalInfo;

  /**
   * Stores all 31 references unchanged; being private, it is reachable only through bind, which
   * passes no nulls.
   */
  private Step2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextInputEditText etCompanyEmailAddress,
      @NonNull TextInputEditText etCompanyPhoneNumber, @NonNull AutoCompleteSpinner etCompanyType,
      @NonNull TextInputEditText etCompanyWebSite, @NonNull TextInputEditText etEntityAddress,
      @NonNull AutoCompleteSpinner etEntityCountry, @NonNull AutoCompleteSpinner etGender,
      @NonNull TextInputEditText etShortBio, @NonNull AppCompatImageView imgCamera,
      @NonNull CircleImageView imgProfilePicture, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView optionsRecyclerView, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout scrollParent,
      @NonNull TextInputLayout tilCompanyEmailAddress,
      @NonNull TextInputLayout tilCompanyPhoneNumber, @NonNull TextInputLayout tilCompanyType,
      @NonNull TextInputLayout tilCompanyWebSite, @NonNull TextInputLayout tilEntityAddress,
      @NonNull TextInputLayout tilEntityCountry, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilShortBio, @NonNull TextView txtCompanyInfo,
      @NonNull TextView txtPersonalInfo, @NonNull View view, @NonNull View viewPersonalInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierPersonalInfo = barrierPersonalInfo;
    this.btnProceed = btnProceed;
    this.constraintLayout5 = constraintLayout5;
    this.etCompanyEmailAddress = etCompanyEmailAddress;
    this.etCompanyPhoneNumber = etCompanyPhoneNumber;
    this.etCompanyType = etCompanyType;
    this.etCompanyWebSite = etCompanyWebSite;
    this.etEntityAddress = etEntityAddress;
    this.etEntityCountry = etEntityCountry;
    this.etGender = etGender;
    this.etShortBio = etShortBio;
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.nestedScroll = nestedScroll;
    this.optionsRecyclerView = optionsRecyclerView;
    this.parent = parent;
    this.scrollParent = scrollParent;
    this.tilCompanyEmailAddress = tilCompanyEmailAddress;
    this.tilCompanyPhoneNumber = tilCompanyPhoneNumber;
    this.tilCompanyType = tilCompanyType;
    this.tilCompanyWebSite = tilCompanyWebSite;
    this.tilEntityAddress = tilEntityAddress;
    this.tilEntityCountry = tilEntityCountry;
    this.tilGender = tilGender;
    this.tilShortBio = tilShortBio;
    this.txtCompanyInfo = txtCompanyInfo;
    this.txtPersonalInfo = txtPersonalInfo;
    this.view = view;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same object held in parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params; attaching
    // happens through addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.step2_fragment, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view the root stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step2FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids for barrier, barrierPersonalInfo, scrollParent, txtCompanyInfo, txtPersonalInfo,
      // view and viewPersonalInfo come from com.dalnobex.event.R; the rest come from
      // com.dalnobex.dihad032019.R.
      id = R.id.barrier;
      // findViewById searches the root and its descendants; a view found under the id but of
      // another class fails the cast with ClassCastException instead of reaching the missing-id
      // path.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierPersonalInfo;
      Barrier barrierPersonalInfo = (Barrier) rootView.findViewById(id);
      if (barrierPersonalInfo == null) {
        break missingId;
      }

      // Step1FragmentBinding reads the same btnProceed id constant, and each binding searches only
      // its own tree.
      id = com.dalnobex.dihad032019.R.id.btnProceed;
      AppCompatButton btnProceed = (AppCompatButton) rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etCompanyEmailAddress;
      TextInputEditText etCompanyEmailAddress = (TextInputEditText) rootView.findViewById(id);
      if (etCompanyEmailAddress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etCompanyPhoneNumber;
      TextInputEditText etCompanyPhoneNumber = (TextInputEditText) rootView.findViewById(id);
      if (etCompanyPhoneNumber == null) {
        break missingId;
      }

      // This and the other two AutoCompleteSpinner lookups would fail with ClassCastException, not
      // the missing-id message, if the layout held a plain text field under these ids.
      id = com.dalnobex.dihad032019.R.id.etCompanyType;
      AutoCompleteSpinner etCompanyType = (AutoCompleteSpinner) rootView.findViewById(id);
      if (etCompanyType == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etCompanyWebSite;
      TextInputEditText etCompanyWebSite = (TextInputEditText) rootView.findViewById(id);
      if (etCompanyWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etEntityAddress;
      TextInputEditText etEntityAddress = (TextInputEditText) rootView.findViewById(id);
      if (etEntityAddress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etEntityCountry;
      AutoCompleteSpinner etEntityCountry = (AutoCompleteSpinner) rootView.findViewById(id);
      if (etEntityCountry == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etGender;
      AutoCompleteSpinner etGender = (AutoCompleteSpinner) rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.etShortBio;
      TextInputEditText etShortBio = (TextInputEditText) rootView.findViewById(id);
      if (etShortBio == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgCamera;
      AppCompatImageView imgCamera = (AppCompatImageView) rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = (CircleImageView) rootView.findViewById(id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      // The resource name here is nested_scroll, so a missing scroll view is reported under that
      // name rather than nestedScroll.
      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      // parent is the root, so it has no null check; a root that is not a ConstraintLayout fails
      // this cast before scrollParent is searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scrollParent;
      ConstraintLayout scrollParent = (ConstraintLayout) rootView.findViewById(id);
      if (scrollParent == null) {
        break missingId;
      }

      // The eight TextInputLayout lookups run after the et fields, so when both kinds are absent a
      // missing input field is reported before any missing layout.
      id = com.dalnobex.dihad032019.R.id.tilCompanyEmailAddress;
      TextInputLayout tilCompanyEmailAddress = (TextInputLayout) rootView.findViewById(id);
      if (tilCompanyEmailAddress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilCompanyPhoneNumber;
      TextInputLayout tilCompanyPhoneNumber = (TextInputLayout) rootView.findViewById(id);
      if (tilCompanyPhoneNumber == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilCompanyType;
      TextInputLayout tilCompanyType = (TextInputLayout) rootView.findViewById(id);
      if (tilCompanyType == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilCompanyWebSite;
      TextInputLayout tilCompanyWebSite = (TextInputLayout) rootView.findViewById(id);
      if (tilCompanyWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilEntityAddress;
      TextInputLayout tilEntityAddress = (TextInputLayout) rootView.findViewById(id);
      if (tilEntityAddress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilEntityCountry;
      TextInputLayout tilEntityCountry = (TextInputLayout) rootView.findViewById(id);
      if (tilEntityCountry == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilGender;
      TextInputLayout tilGender = (TextInputLayout) rootView.findViewById(id);
      if (tilGender == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tilShortBio;
      TextInputLayout tilShortBio = (TextInputLayout) rootView.findViewById(id);
      if (tilShortBio == null) {
        break missingId;
      }

      // 25 lookups have succeeded before this one; a missing txtCompanyInfo still ends the whole
      // bind, and no partial binding is returned.
      id = R.id.txtCompanyInfo;
      TextView txtCompanyInfo = (TextView) rootView.findViewById(id);
      if (txtCompanyInfo == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfo;
      TextView txtPersonalInfo = (TextView) rootView.findViewById(id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // viewPersonalInfo is the final lookup, so reaching the return below means all 29 lookups
      // found a view.
      id = R.id.viewPersonalInfo;
      View viewPersonalInfo = rootView.findViewById(id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; with eight TextInputLayouts and
      // five TextInputEditTexts sharing types, a swap would still compile but put views in the
      // wrong fields.
      return new Step2FragmentBinding((ConstraintLayout) rootView, barrier, barrierPersonalInfo,
          btnProceed, constraintLayout5, etCompanyEmailAddress, etCompanyPhoneNumber, etCompanyType,
          etCompanyWebSite, etEntityAddress, etEntityCountry, etGender, etShortBio, imgCamera,
          imgProfilePicture, nestedScroll, optionsRecyclerView, parent, scrollParent,
          tilCompanyEmailAddress, tilCompanyPhoneNumber, tilCompanyType, tilCompanyWebSite,
          tilEntityAddress, tilEntityCountry, tilGender, tilShortBio, txtCompanyInfo, txtPersonalInfo,
          view, viewPersonalInfo);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead;
    // otherwise a missing tilGender gives a message ending in id/tilGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

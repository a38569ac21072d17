/*
 * Binds the content_people_detail layout, whose root is an InteractiveNestedScrollView, to 31
 * public typed view fields. Each inflate overload builds the tree and ends in bind, which resolves
 * 30 of them by id in a fixed order and takes the last one, nestedScroll, from the root itself.
 * The ids mix com.dalnobex.dihad032019.R, com.dalnobex.event.R and the framework's android.R. The
 * first lookup that returns null aborts bind with an exception naming that id, so a caller either
 * gets every view or none.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardWithButtonInfoView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ContentPeopleDetailBinding implements ViewBinding {
  /**
   * This is the same object as nestedScroll. getRoot returns it with its concrete scroll-view type
   * rather than as a plain View.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout areasOfInterestLayout;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references. It is found by
   * id like the other children.
   */
  @NonNull
  public final Barrier barrierAreaOfInterest;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Typed only as View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageButton imgBrochures;

  @NonNull
  public final AppCompatImageButton imgFavoriteExhibitor;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final TextViewRichDrawable layoutMeetNow;

  /**
   * A RelativeLayout container; bind only checks that the id is present and does not fill it.
   */
  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutScheduleMeeting;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  /**
   * Resolved with the framework id android.R.id.progress rather than an app id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAreaOfInterest;

  @NonNull
  public final RecyclerView rvMeetings;

  /**
   * textDesignation, txtBio and txtOrganisation are CardWithButtonInfoView instances, not text
   * views, and are used through that type.
   */
  @NonNull
  public final CardWithButtonInfoView textDesignation;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtAreasOfInterest;

  @NonNull
  public final CardWithButtonInfoView txtBio;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it; the declared type must match
   * the layout's view or the assignment in bind fails at runtime.
   */
  @NonNull
  public final TextView txtMeetingHistory;

  @NonNull
  public final CardWithButtonInfoView txtOrganisation;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final AppCompatTextView txtUserPersona;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAddToBag;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them. The parameter order must match the call in bind. Many
   * neighbours share a type, such as the several View and AppCompatTextView parameters, so a swap
   * would compile but wire the wrong view to a field.
   */
  private ContentPeopleDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull ConstraintLayout areasOfInterestLayout, @NonNull Barrier barrierAreaOfInterest,
      @NonNull ConstraintLayout descLayout, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageButton imgBrochures,
      @NonNull AppCompatImageButton imgFavoriteExhibitor, @NonNull CircularImageView imgPerson,
      @NonNull TextViewRichDrawable layoutMeetNow, @NonNull RelativeLayout layoutProductList,
      @NonNull TextViewRichDrawable layoutScheduleMeeting,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull LinearLayout nestedScrollLayout,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAreaOfInterest,
      @NonNull RecyclerView rvMeetings, @NonNull CardWithButtonInfoView textDesignation,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView txtAreasOfInterest, @NonNull CardWithButtonInfoView txtBio,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull TextView txtMeetingHistory,
      @NonNull CardWithButtonInfoView txtOrganisation, @NonNull TextView txtPersonalInfo,
      @NonNull AppCompatTextView txtUserPersona, @NonNull View view1, @NonNull View view3,
      @NonNull View viewAddToBag, @NonNull View viewMessage, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.areasOfInterestLayout = areasOfInterestLayout;
    this.barrierAreaOfInterest = barrierAreaOfInterest;
    this.descLayout = descLayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgBrochures = imgBrochures;
    this.imgFavoriteExhibitor = imgFavoriteExhibitor;
    this.imgPerson = imgPerson;
    this.layoutMeetNow = layoutMeetNow;
    this.layoutProductList = layoutProductList;
    this.layoutScheduleMeeting = layoutScheduleMeeting;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.progress = progress;
    this.rvAreaOfInterest = rvAreaOfInterest;
    this.rvMeetings = rvMeetings;
    this.textDesignation = textDesignation;
    this.textErrorMsg = textErrorMsg;
    this.textName = textName;
    this.txtAreasOfInterest = txtAreasOfInterest;
    this.txtBio = txtBio;
    this.txtMatchPercent = txtMatchPercent;
    this.txtMeetingHistory = txtMeetingHistory;
    this.txtOrganisation = txtOrganisation;
    this.txtPersonalInfo = txtPersonalInfo;
    this.txtUserPersona = txtUserPersona;
    this.view1 = view1;
    this.view3 = view3;
    this.viewAddToBag = viewAddToBag;
    this.viewMessage = viewMessage;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the optional add below controls attaching. Passing parent
    // still lets the inflater size the root's layout params for that container.
    View root = inflater.inflate(R.layout.content_people_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, for example a tree inflated elsewhere; it
   * never inflates. The checks run in field-declaration order, so when several views are absent,
   * this order decides which one is reported.
   */
  @NonNull
  public static ContentPeopleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are drawn from two R classes, com.dalnobex.dihad032019.R and com.dalnobex.event.R; each must
      // resolve to a view in this layout or bind throws.
      id = com.dalnobex.dihad032019.R.id.areas_of_interest_layout;
      // findViewById searches the root and all its descendants. On null, id keeps this lookup's id
      // for the error message below.
      ConstraintLayout areasOfInterestLayout = rootView.findViewById(id);
      if (areasOfInterestLayout == null) {
        break missingId;
      }

      id = R.id.barrierAreaOfInterest;
      Barrier barrierAreaOfInterest = rootView.findViewById(id);
      if (barrierAreaOfInterest == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = rootView.findViewById(id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.header_container;
      View headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgBrochures;
      AppCompatImageButton imgBrochures = rootView.findViewById(id);
      if (imgBrochures == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgFavoriteExhibitor;
      AppCompatImageButton imgFavoriteExhibitor = rootView.findViewById(id);
      if (imgFavoriteExhibitor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_person;
      // CircularImageView comes from the imported circularimageview library; the layout must
      // declare exactly that class here.
      CircularImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_meet_now;
      TextViewRichDrawable layoutMeetNow = rootView.findViewById(id);
      if (layoutMeetNow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_product_list;
      RelativeLayout layoutProductList = rootView.findViewById(id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_schedule_meeting;
      TextViewRichDrawable layoutScheduleMeeting = rootView.findViewById(id);
      if (layoutScheduleMeeting == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of another type throws ClassCastException here,
      // after the earlier lookups have already succeeded. The same cast is repeated when the
      // instance is built.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      // The layout must give its ProgressBar the framework id @android:id/progress for this lookup
      // to succeed.
      id = android.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_area_of_interest;
      RecyclerView rvAreaOfInterest = rootView.findViewById(id);
      if (rvAreaOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_meetings;
      RecyclerView rvMeetings = rootView.findViewById(id);
      if (rvMeetings == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_designation;
      CardWithButtonInfoView textDesignation = rootView.findViewById(id);
      if (textDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // txtAreasOfInterest, txtPersonalInfo and the barrier use com.dalnobex.event.R; renaming them
      // in the layout changes which R class generates them.
      id = R.id.txtAreasOfInterest;
      AppCompatTextView txtAreasOfInterest = rootView.findViewById(id);
      if (txtAreasOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_bio;
      CardWithButtonInfoView txtBio = rootView.findViewById(id);
      if (txtBio == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = rootView.findViewById(id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtMeetingHistory;
      TextView txtMeetingHistory = rootView.findViewById(id);
      if (txtMeetingHistory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_organisation;
      CardWithButtonInfoView txtOrganisation = rootView.findViewById(id);
      if (txtOrganisation == null) {
        break missingId;
      }

      id = R.id.txtPersonalInfo;
      TextView txtPersonalInfo = rootView.findViewById(id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_user_persona;
      AppCompatTextView txtUserPersona = rootView.findViewById(id);
      if (txtUserPersona == null) {
        break missingId;
      }

      // view1 and view3 are plain Views, checked only for presence.
      id = com.dalnobex.dihad032019.R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewAddToBag;
      View viewAddToBag = rootView.findViewById(id);
      if (viewAddToBag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewMessage;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_online_status;
      View viewOnlineStatus = rootView.findViewById(id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the arguments follow the constructor's
      // parameter order exactly.
      return new ContentPeopleDetailBinding((InteractiveNestedScrollView) rootView,
          areasOfInterestLayout, barrierAreaOfInterest, descLayout, frameImagebg, headerContainer,
          imgBrochures, imgFavoriteExhibitor, imgPerson, layoutMeetNow, layoutProductList,
          layoutScheduleMeeting, nestedScroll, nestedScrollLayout, progress, rvAreaOfInterest,
          rvMeetings, textDesignation, textErrorMsg, textName, txtAreasOfInterest, txtBio,
          txtMatchPercent, txtMeetingHistory, txtOrganisation, txtPersonalInfo, txtUserPersona,
          view1, view3, viewAddToBag, viewMessage, viewOnlineStatus);
    }
    // Example: if view_online_status is the one missing, the 29 earlier lookups succeed and id
    // holds its id after the break. The message is then "Missing required view with ID: " followed
    // by its full resource name. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

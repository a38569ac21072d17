/*
 * Holds typed references to the views of the speaker detail screen, so callers use fields instead
 * of repeated lookups. inflate inflates activity_speaker_detail and passes the root to bind, or
 * callers call bind on a root they already have. bind looks up each required child by ID in field
 * order. It throws a NullPointerException naming the first ID it cannot find. Only when every
 * lookup succeeds does it call the private constructor, which stores each reference in a final
 * field. The root must be a CoordinatorLayout, and getRoot returns it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * This class implements a {@link ViewBinding} to a {@link View} described
 * by the R.layout#activity_speaker_detail layout file.
 */
public final class ActivitySpeakerDetailBinding implements ViewBinding {
  /**
   * The inflated root itself; it is the same object as coordinatorlayout and is what getRoot
   * returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout areasOfInterestLayout;

  @NonNull
  public final Barrier barrierAreaOfInterest;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Not found by ID: bind sets it by casting the root, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout frameImagebg;

  /**
   * Typed as plain View, so only View methods are available without a cast; viewDesignation,
   * viewOrganization and viewScheduleMeeting are the same.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageButton imgFavSpeaker;

  @NonNull
  public final CircularImageView imgSpeaker;

  @NonNull
  public final AppCompatImageView imgSpeakerBadge;

  @NonNull
  public final CardSponsorView layoutBio;

  @NonNull
  public final CardSponsorView layoutOrganization;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutScheduleMeeting;

  @NonNull
  public final ConstraintLayout layoutSessions;

  @NonNull
  public final TabItem lecturesTab;

  @NonNull
  public final ConstraintLayout meetingsLayout;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAreaOfInterest;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final RecyclerView rvMeetings;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final TabItem sessionTab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textCategory;

  /**
   * Typed as CardSponsorView like layoutBio and layoutOrganization, so the view at
   * text_designation in the layout must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardSponsorView textDesignation;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgInterest;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView txtAreasOfInterest;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final TextView txtMeetingHistory;

  @NonNull
  public final View viewDesignation;

  @NonNull
  public final View viewOrganization;

  @NonNull
  public final View viewScheduleMeeting;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivitySpeakerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout areasOfInterestLayout, @NonNull Barrier barrierAreaOfInterest,
      @NonNull FloatingActionButton btnChat, @NonNull ConstraintLayout constraintLayout3,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull FrameLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageButton imgFavSpeaker,
      @NonNull CircularImageView imgSpeaker, @NonNull AppCompatImageView imgSpeakerBadge,
      @NonNull CardSponsorView layoutBio, @NonNull CardSponsorView layoutOrganization,
      @NonNull RelativeLayout layoutProductList, @NonNull TextViewRichDrawable layoutScheduleMeeting,
      @NonNull ConstraintLayout layoutSessions, @NonNull TabItem lecturesTab,
      @NonNull ConstraintLayout meetingsLayout, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvAreaOfInterest,
      @NonNull RecyclerView rvLecture, @NonNull RecyclerView rvMeetings,
      @NonNull RecyclerView rvSessions, @NonNull TabItem sessionTab, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView textCategory, @NonNull CardSponsorView textDesignation,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textErrorMsgInterest,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView txtAreasOfInterest,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull TextView txtMeetingHistory,
      @NonNull View viewDesignation, @NonNull View viewOrganization,
      @NonNull View viewScheduleMeeting) {
    this.rootView = rootView;
    this.areasOfInterestLayout = areasOfInterestLayout;
    this.barrierAreaOfInterest = barrierAreaOfInterest;
    this.btnChat = btnChat;
    this.constraintLayout3 = constraintLayout3;
    this.coordinatorlayout = coordinatorlayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgFavSpeaker = imgFavSpeaker;
    this.imgSpeaker = imgSpeaker;
    this.imgSpeakerBadge = imgSpeakerBadge;
    this.layoutBio = layoutBio;
    this.layoutOrganization = layoutOrganization;
    this.layoutProductList = layoutProductList;
    this.layoutScheduleMeeting = layoutScheduleMeeting;
    this.layoutSessions = layoutSessions;
    this.lecturesTab = lecturesTab;
    this.meetingsLayout = meetingsLayout;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rvAreaOfInterest = rvAreaOfInterest;
    this.rvLecture = rvLecture;
    this.rvMeetings = rvMeetings;
    this.rvSessions = rvSessions;
    this.sessionTab = sessionTab;
    this.tabs = tabs;
    this.textCategory = textCategory;
    this.textDesignation = textDesignation;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgInterest = textErrorMsgInterest;
    this.textName = textName;
    this.txtAreasOfInterest = txtAreasOfInterest;
    this.txtMatchPercent = txtMatchPercent;
    this.txtMeetingHistory = txtMeetingHistory;
    this.viewDesignation = viewDesignation;
    this.viewOrganization = viewOrganization;
    this.viewScheduleMeeting = viewScheduleMeeting;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so this overload never touches a ViewGroup and
    // the root's own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent,
    // when given, only supplies the root's LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_speaker_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    // All lookups happen in bind, so a missing view fails inflate the same way it fails a direct
    // bind call.
    return bind(root);
  }

  /**
   * Works on any root that holds this layout's views, whether inflated here or elsewhere.
   * findViewById searches the root and its descendants. Because it is generic, each assignment
   * casts the match to the local's type, so a view of another class at an ID throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivitySpeakerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id is
    // updated before each lookup, so after a break it holds the ID that failed. Lookups run in
    // field order; if both btn_chat and tabs are absent, the message names btn_chat because it is
    // checked first.
    missingId: {
      // IDs come from both com.dalnobex.dihad032019.R and com.dalnobex.event.R. Each must resolve to a
      // view in activity_speaker_detail, or bind fails at that ID.
      id = com.dalnobex.dihad032019.R.id.areas_of_interest_layout;
      ConstraintLayout areasOfInterestLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.areas_of_interest_layout);
      if (areasOfInterestLayout == null) {
        break missingId;
      }

      // Unqualified R.id references like this one go through the imported R class of this package,
      // not the other package's R class.
      id = R.id.barrierAreaOfInterest;
      Barrier barrierAreaOfInterest = rootView.findViewById(R.id.barrierAreaOfInterest);
      if (barrierAreaOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_chat;
      FloatingActionButton btnChat = rootView.findViewById(com.dalnobex.dihad032019.R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // No lookup and no id update are needed here: the root is non-null, and if it is not a
      // CoordinatorLayout the cast throws ClassCastException rather than the missing-view
      // exception.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.frame_imagebg;
      FrameLayout frameImagebg = rootView.findViewById(R.id.frame_imagebg);
      if (frameImagebg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.header_container;
      View headerContainer = rootView.findViewById(com.dalnobex.dihad032019.R.id.header_container);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_fav_speaker;
      AppCompatImageButton imgFavSpeaker = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_fav_speaker);
      if (imgFavSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_speaker;
      CircularImageView imgSpeaker = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_speaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_speaker_badge;
      AppCompatImageView imgSpeakerBadge = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_speaker_badge);
      if (imgSpeakerBadge == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_bio;
      CardSponsorView layoutBio = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_bio);
      if (layoutBio == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_organization;
      CardSponsorView layoutOrganization = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_organization);
      if (layoutOrganization == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_product_list;
      RelativeLayout layoutProductList = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_product_list);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_schedule_meeting;
      TextViewRichDrawable layoutScheduleMeeting = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_schedule_meeting);
      if (layoutScheduleMeeting == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_sessions;
      ConstraintLayout layoutSessions = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_sessions);
      if (layoutSessions == null) {
        break missingId;
      }

      id = R.id.lectures_tab;
      TabItem lecturesTab = rootView.findViewById(R.id.lectures_tab);
      if (lecturesTab == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.meetings_layout;
      ConstraintLayout meetingsLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.meetings_layout);
      if (meetingsLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      // Uses the platform ID android.R.id.progress, so the layout's ProgressBar must carry that
      // ID, and a failure is reported under the android package.
      id = android.R.id.progress;
      ProgressBar progress = rootView.findViewById(android.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_area_of_interest;
      RecyclerView rvAreaOfInterest = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_area_of_interest);
      if (rvAreaOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_lecture;
      RecyclerView rvLecture = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_lecture);
      if (rvLecture == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_meetings;
      RecyclerView rvMeetings = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_meetings);
      if (rvMeetings == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_sessions;
      RecyclerView rvSessions = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_sessions);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.session_tab;
      TabItem sessionTab = rootView.findViewById(R.id.session_tab);
      if (sessionTab == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tabs;
      TabLayout tabs = rootView.findViewById(com.dalnobex.dihad032019.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_category);
      if (textCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_designation;
      CardSponsorView textDesignation = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_designation);
      if (textDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_error_msg);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_interest;
      AppCompatTextView textErrorMsgInterest = rootView.findViewById(R.id.text_error_msg_interest);
      if (textErrorMsgInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtAreasOfInterest;
      AppCompatTextView txtAreasOfInterest = rootView.findViewById(R.id.txtAreasOfInterest);
      if (txtAreasOfInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_match_percent);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtMeetingHistory;
      TextView txtMeetingHistory = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtMeetingHistory);
      if (txtMeetingHistory == null) {
        break missingId;
      }

      id = R.id.view_designation;
      View viewDesignation = rootView.findViewById(R.id.view_designation);
      if (viewDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_organization;
      View viewOrganization = rootView.findViewById(com.dalnobex.dihad032019.R.id.view_organization);
      if (viewOrganization == null) {
        break missingId;
      }

      id = R.id.view_schedule_meeting;
      View viewScheduleMeeting = rootView.findViewById(R.id.view_schedule_meeting);
      if (viewScheduleMeeting == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, once cast here and once
      // as the coordinatorlayout local, so both fields hold the same view.
      return new ActivitySpeakerDetailBinding((CoordinatorLayout) rootView, areasOfInterestLayout,
          barrierAreaOfInterest, btnChat, constraintLayout3, coordinatorlayout, frameImagebg,
          headerContainer, imgFavSpeaker, imgSpeaker, imgSpeakerBadge, layoutBio,
          layoutOrganization, layoutProductList, layoutScheduleMeeting, layoutSessions,
          lecturesTab, meetingsLayout, nestedScroll, progress, rvAreaOfInterest, rvLecture,
          rvMeetings, rvSessions, sessionTab, tabs, textCategory, textDesignation, textErrorMsg,
          textErrorMsgInterest, textName, txtAreasOfInterest, txtMatchPercent, txtMeetingHistory,
          viewDesignation, viewOrganization, viewScheduleMeeting);
    }
    // Reached only through a break. getResourceName turns id into package:type/entry form, so a
    // missing btn_chat gives a message ending in :id/btn_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and it surfaces at the
    // call that inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

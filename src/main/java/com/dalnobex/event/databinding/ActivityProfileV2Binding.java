/*
 * Gives typed access to the views of the second profile layout, where a tab strip, match-making
 * list, status switch and profile header replace the simpler header of ActivityProfileBinding.
 * Either inflate overload builds the layout and passes its root to bind. bind runs thirty id
 * lookups in a fixed order, casting the root partway through. It builds an instance only when all
 * of them succeed, and otherwise throws, naming the first id not found. The constructor is private
 * and only bind calls it, so a returned binding never holds a null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.fab.FloatingSquareTextButton;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.TextViewRichDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierImageTextInitials;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextViewRichDrawable btnGoToMeeting;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final FloatingSquareTextButton fabEditProfile;

  @NonNull
  public final FloatingSquareTextButton fabMeetNow;

  @NonNull
  public final AppCompatImageButton imgAddInterest;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final TabItem interestedProductCategories;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  @NonNull
  public final TabItem matchMakingTab;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final TabItem organizationDetails;

  @NonNull
  public final TabItem personalDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchMaterial switchStatus;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textInitials;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtFullName;

  /**
   * Stores the references without checking them. It relies on bind having rejected every null
   * first, which is why only bind may call it.
   */
  private ActivityProfileV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierImageTextInitials, @NonNull View bottomView,
      @NonNull TextViewRichDrawable btnGoToMeeting, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull View divider, @NonNull View dividerTop, @NonNull AppCompatTextView emptyText,
      @NonNull FloatingSquareTextButton fabEditProfile,
      @NonNull FloatingSquareTextButton fabMeetNow, @NonNull AppCompatImageButton imgAddInterest,
      @NonNull AppCompatImageView imgCamera, @NonNull CircleImageView imgProfilePicture,
      @NonNull TabItem interestedProductCategories, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutProdInterest, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull TabItem matchMakingTab, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull TabItem organizationDetails, @NonNull TabItem personalDetails,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvInterest,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchMaterial switchStatus,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textInitials, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull View topView,
      @NonNull AppCompatTextView txtDesignation, @NonNull AppCompatTextView txtFullName) {
    this.rootView = rootView;
    this.barrierImageTextInitials = barrierImageTextInitials;
    this.bottomView = bottomView;
    this.btnGoToMeeting = btnGoToMeeting;
    this.coordinatorlayout = coordinatorlayout;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.emptyText = emptyText;
    this.fabEditProfile = fabEditProfile;
    this.fabMeetNow = fabMeetNow;
    this.imgAddInterest = imgAddInterest;
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.interestedProductCategories = interestedProductCategories;
    this.layoutHeader = layoutHeader;
    this.layoutProdInterest = layoutProdInterest;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.matchMakingTab = matchMakingTab;
    this.nestedScroll = nestedScroll;
    this.organizationDetails = organizationDetails;
    this.personalDetails = personalDetails;
    this.recyclerView = recyclerView;
    this.rvInterest = rvInterest;
    this.swipeRefresh = swipeRefresh;
    this.switchStatus = switchStatus;
    this.tabs = tabs;
    this.textInitials = textInitials;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.txtDesignation = txtDesignation;
    this.txtFullName = txtFullName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() somewhere
    // itself, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the inflated root and not the
    // parent; a non-null parent still supplies layout params. Adding it on the next lines keeps
    // that root available for bind.
    View root = inflater.inflate(R.layout.activity_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup and a few others below use com.dalnobex.event.R, while most ids come from
      // com.dalnobex.dihad032019.R. Each id must belong to the class it is taken from and still match
      // this layout; otherwise the lookup returns null and bind() throws naming that id.
      id = R.id.barrier_image_text_initials;
      // Each id is assigned before its lookup, so a break leaves id naming the view just searched
      // for. The generic findViewById result is cast to the local's type, so a view of another
      // class here throws ClassCastException.
      Barrier barrierImageTextInitials = rootView.findViewById(R.id.barrier_image_text_initials);
      if (barrierImageTextInitials == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(R.id.bottomView);
      if (bottomView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_go_to_meeting;
      TextViewRichDrawable btnGoToMeeting = rootView.findViewById(com.dalnobex.dihad032019.R.id.btn_go_to_meeting);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // This cast comes after three lookups. A layout whose root is not a CoordinatorLayout but
      // lacks barrier_image_text_initials therefore throws NullPointerException naming that id.
      // With those three views present, the same layout fails here with ClassCastException
      // instead.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.divider;
      View divider = rootView.findViewById(com.dalnobex.dihad032019.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.divider_top;
      View dividerTop = rootView.findViewById(com.dalnobex.dihad032019.R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.emptyText;
      AppCompatTextView emptyText = rootView.findViewById(com.dalnobex.dihad032019.R.id.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.fab_edit_profile;
      FloatingSquareTextButton fabEditProfile = rootView.findViewById(com.dalnobex.dihad032019.R.id.fab_edit_profile);
      if (fabEditProfile == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.fab_meet_now;
      FloatingSquareTextButton fabMeetNow = rootView.findViewById(com.dalnobex.dihad032019.R.id.fab_meet_now);
      if (fabMeetNow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_add_interest;
      AppCompatImageButton imgAddInterest = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_add_interest);
      if (imgAddInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgCamera;
      AppCompatImageView imgCamera = rootView.findViewById(com.dalnobex.dihad032019.R.id.imgCamera);
      if (imgCamera == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = rootView.findViewById(com.dalnobex.dihad032019.R.id.imgProfilePicture);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.interested_product_categories;
      // The TabItem lookups are spread through the sequence rather than grouped with tabs. Order
      // matters only for reporting: when several views are missing, the first null in this
      // sequence decides which id the exception names.
      TabItem interestedProductCategories = rootView.findViewById(R.id.interested_product_categories);
      if (interestedProductCategories == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_prod_interest;
      LinearLayout layoutProdInterest = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_prod_interest);
      if (layoutProdInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.match_making_recycler_view;
      // A second list beside recyclerView and rvInterest. All three RecyclerViews are required, so
      // a layout that shows only some of them must still contain each id.
      RecyclerView matchMakingRecyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.match_making_recycler_view);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      id = R.id.match_making_tab;
      TabItem matchMakingTab = rootView.findViewById(R.id.match_making_tab);
      if (matchMakingTab == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      InteractiveNestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.organization_details;
      TabItem organizationDetails = rootView.findViewById(R.id.organization_details);
      if (organizationDetails == null) {
        break missingId;
      }

      id = R.id.personal_details;
      TabItem personalDetails = rootView.findViewById(R.id.personal_details);
      if (personalDetails == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_interest;
      RecyclerView rvInterest = rootView.findViewById(com.dalnobex.dihad032019.R.id.rv_interest);
      if (rvInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.dalnobex.dihad032019.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.switch_status;
      // A SwitchMaterial lookup. Because the local is typed SwitchMaterial, a plain framework
      // Switch under this id fails the cast in bind rather than returning null.
      SwitchMaterial switchStatus = rootView.findViewById(com.dalnobex.dihad032019.R.id.switch_status);
      if (switchStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.tabs;
      TabLayout tabs = rootView.findViewById(com.dalnobex.dihad032019.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_initials;
      AppCompatTextView textInitials = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_initials);
      if (textInitials == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.topView;
      View topView = rootView.findViewById(com.dalnobex.dihad032019.R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtDesignation;
      AppCompatTextView txtDesignation = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtDesignation);
      if (txtDesignation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtFullName;
      AppCompatTextView txtFullName = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtFullName);
      if (txtFullName == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null. The root is passed twice, once cast
      // as rootView and once as the coordinatorlayout local, so both fields hold the same view.
      return new ActivityProfileV2Binding((CoordinatorLayout) rootView, barrierImageTextInitials,
          bottomView, btnGoToMeeting, coordinatorlayout, divider, dividerTop, emptyText,
          fabEditProfile, fabMeetNow, imgAddInterest, imgCamera, imgProfilePicture,
          interestedProductCategories, layoutHeader, layoutProdInterest, matchMakingRecyclerView,
          matchMakingTab, nestedScroll, organizationDetails, personalDetails, recyclerView,
          rvInterest, swipeRefresh, switchStatus, tabs, textInitials, toolbar, toolbarTitle,
          topView, txtDesignation, txtFullName);
    }
    // getResourceName turns the integer into the resource's full name in package:type/entry form.
    // The message therefore shows which of the two R classes the missing id belongs to. Throwing
    // here means no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the profile layout, so callers avoid repeated lookups and
 * casts. Either inflate overload builds the layout and passes its root to bind. bind casts the
 * root, then looks up twelve required children by id in a fixed order. Only when every lookup
 * succeeds does it build an instance; otherwise it throws, naming the first id not found. The
 * constructor is private and only bind calls it, so every public field of a returned binding
 * points at a view inside getRoot().
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.fab.FloatingTextButton;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FloatingTextButton fabEditProfile;

  @NonNull
  public final AppCompatImageButton imgAddInterest;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutProdInterest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Stores the references without checking them. It relies on bind having already rejected every
   * null, which is why it is private.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull FloatingTextButton fabEditProfile,
      @NonNull AppCompatImageButton imgAddInterest, @NonNull RoundedImageView imgUser,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutProdInterest,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvInterest,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.coordinatorlayout = coordinatorlayout;
    this.fabEditProfile = fabEditProfile;
    this.imgAddInterest = imgAddInterest;
    this.imgUser = imgUser;
    this.layoutHeader = layoutHeader;
    this.layoutProdInterest = layoutProdInterest;
    this.recyclerView = recyclerView;
    this.rvInterest = rvInterest;
    this.swipeRefresh = swipeRefresh;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the inflated root and not the
    // parent; a non-null parent still supplies layout params. Adding to the parent on the next
    // lines keeps that root available for bind.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException instead of reporting a missing id.
      CoordinatorLayout coordinatorlayout = (CoordinatorLayout) rootView;

      // The view ids here come from com.dalnobex.dihad032019.R, while inflate() takes the layout from
      // com.dalnobex.event.R; both classes must describe the same layout, or findViewById returns
      // null and bind() throws.
      id = com.dalnobex.dihad032019.R.id.fab_edit_profile;
      // Each id is assigned before its lookup, so a break reports the right view. For example, if
      // fab_edit_profile is found but img_add_interest is not, id still holds img_add_interest
      // when control reaches the throw. The generic findViewById result is cast to the local's
      // type, so a view of another class under this id throws ClassCastException.
      FloatingTextButton fabEditProfile = rootView.findViewById(com.dalnobex.dihad032019.R.id.fab_edit_profile);
      if (fabEditProfile == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_add_interest;
      AppCompatImageButton imgAddInterest = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_add_interest);
      if (imgAddInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_user;
      RoundedImageView imgUser = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_user);
      if (imgUser == null) {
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

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_sub_title);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_title);
      if (textTitle == null) {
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

      // Reached only after all twelve lookups return non-null. Because it returns from the method,
      // the statements after the block run only after a break.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, coordinatorlayout,
          fabEditProfile, imgAddInterest, imgUser, layoutHeader, layoutProdInterest, recyclerView,
          rvInterest, swipeRefresh, textSubTitle, textTitle, toolbar, toolbarTitle);
    }
    // getResourceName turns the integer into the resource's full name in package:type/entry form,
    // so the message names the missing view. Throwing here means no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

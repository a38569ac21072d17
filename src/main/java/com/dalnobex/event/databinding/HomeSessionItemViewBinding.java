/*
 * Binds the home_session_item_view layout: an arrow image, three text views, a FrameLayout
 * container, a ConstraintLayout child, and the root, which is also stored as relativeLayout2.
 * inflate builds the tree and passes its root to bind. bind resolves the six id-based views in a
 * fixed order, assigning id before each lookup. A miss breaks out to a single throw that names the
 * view. The root must be a ConstraintLayout, because bind casts it both for relativeLayout2 and
 * for rootView.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class HomeSessionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoTime;

  /**
   * Always the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final FrameLayout sessionContainer;

  /**
   * Found by id, so this field is a separate lookup from the root, with its own missing-view
   * check.
   */
  @NonNull
  public final ConstraintLayout sessionItemView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  private HomeSessionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout relativeLayout2,
      @NonNull FrameLayout sessionContainer, @NonNull ConstraintLayout sessionItemView,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtLiveStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.sessionContainer = sessionContainer;
    this.sessionItemView = sessionItemView;
    this.textTitle = textTitle;
    this.txtLiveStatus = txtLiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to addView, so the
    // returned root is the item layout itself.
    View root = inflater.inflate(R.layout.home_session_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSessionItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both info_date and txt_live_status missing,
      // info_date is reported because it is checked first.
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_date;
      AppCompatTextView infoDate = rootView.findViewById(id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_time;
      AppCompatTextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so relativeLayout2 cannot be the view that is
      // reported missing. A non-ConstraintLayout root throws ClassCastException here, after the
      // arrow and both info views are found.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      // session_container and txt_live_status resolve through com.dalnobex.event.R, and the remaining
      // ids through com.dalnobex.dihad032019.R.
      id = R.id.session_container;
      // Typed as FrameLayout; if the view with this id is of another class, the assignment throws
      // ClassCastException rather than breaking out.
      FrameLayout sessionContainer = rootView.findViewById(id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.session_item_view;
      ConstraintLayout sessionItemView = rootView.findViewById(id);
      if (sessionItemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = rootView.findViewById(id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; relativeLayout2 and the first argument are the
      // same instance.
      return new HomeSessionItemViewBinding((ConstraintLayout) rootView, imgArrow, infoDate,
          infoTime, relativeLayout2, sessionContainer, sessionItemView, textTitle, txtLiveStatus);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

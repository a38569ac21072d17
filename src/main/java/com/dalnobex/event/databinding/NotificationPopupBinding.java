/*
 * Binds the notification_popup layout to nine typed views under a ConstraintLayout root. inflate
 * builds the layout and calls bind, which looks up eight views by id in a fixed order, stopping
 * with a NullPointerException that names the first missing id. The ninth, nestedScrollLayout, is
 * not looked up at all: it is the root itself, so the binding holds the root in two fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class NotificationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying bottom_view passes the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Same object as rootView; getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  private NotificationPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView imageView2, @NonNull ConstraintLayout nestedScrollLayout,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textMsg,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle,
      @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageView2 = imageView2;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textDate = textDate;
    this.textMsg = textMsg;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding with its root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view rather than parent; attaching, when
    // asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_view, imageView2 and top_view come from com.dalnobex.event.R. The text views and
      // toolbar come from com.dalnobex.dihad032019.R.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // No lookup and no id check: the root is reused, and this cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if
      // text_date or a later view is also missing.
      ConstraintLayout nestedScrollLayout = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_msg;
      AppCompatTextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_time;
      AppCompatTextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new NotificationPopupBinding((ConstraintLayout) rootView, bottomView, imageView2,
          nestedScrollLayout, textDate, textMsg, textTime, textTitle, toolbar, topView);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inbox detail screen opened from a notification. It has the same seven views, ids and
 * lookup order as ActivityInboxDetailBinding, but is built from
 * R.layout.activity_inbox_detail_from_notifications. inflate creates that tree and hands its
 * CoordinatorLayout root to bind. bind returns a holder of final, non-null references, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivityInboxDetailFromNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityInboxDetailFromNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout nestedScrollLayout,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textMsg,
      @NonNull AppCompatTextView textTime, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textDate = textDate;
    this.textMsg = textMsg;
    this.textTime = textTime;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view comes back unattached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the addView below
    // does the attaching, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inbox_detail_from_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailFromNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. A successful
    // pass always returns from inside it.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      // Searching starts at the root and covers every descendant. If two views share an id,
      // findViewById returns only one of them.
      NestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll_layout);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      // Lookups fail in order. If both text_msg and toolbar were missing, the exception would name
      // text_msg, because the search stops there.
      id = com.dalnobex.dihad032019.R.id.text_msg;
      AppCompatTextView textMsg = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_msg);
      if (textMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_time;
      AppCompatTextView textTime = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_time);
      if (textTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all seven references are known to be non-null.
      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityInboxDetailFromNotificationsBinding((CoordinatorLayout) rootView,
          nestedScroll, nestedScrollLayout, textDate, textMsg, textTime, toolbar, toolbarTitle);
    }
    // The int id is resolved to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inbox message detail screen. Under a CoordinatorLayout root it holds seven views: a
 * NestedScrollView and its LinearLayout content, three AppCompatTextViews for date, message and
 * time, a Toolbar, and the toolbar's title text. inflate builds R.layout.activity_inbox_detail and
 * passes the root to bind. bind looks the seven views up by id in a fixed order and returns the
 * holder only if every one is present; otherwise it throws a NullPointerException that names the
 * first missing id.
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

public final class ActivityInboxDetailBinding implements ViewBinding {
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

  private ActivityInboxDetailBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size LayoutParams and never attaches. Attaching is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the failing id. For
    // example, if text_msg is missing, id equals R.id.text_msg and text_time is never searched.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      // All seven ids come from com.dalnobex.dihad032019.R. The layout itself comes from
      // com.dalnobex.event.R.
      NestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      // Each lookup searches the whole tree under the root, not just its direct children. This
      // child can therefore sit anywhere inside the scroll view.
      LinearLayout nestedScrollLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll_layout);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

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
      // This assigns to androidx.appcompat.widget.Toolbar. A view with this id of another Toolbar
      // class throws ClassCastException rather than taking the missing-view path.
      Toolbar toolbar = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(com.dalnobex.dihad032019.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityInboxDetailBinding((CoordinatorLayout) rootView, nestedScroll,
          nestedScrollLayout, textDate, textMsg, textTime, toolbar, toolbarTitle);
    }
    // getResourceName yields the full package:type/entry name of the id that failed. That name is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a session-break row whose frame root wraps an inner constraint container with a date-time
 * text and a title text. inflate creates the tree and calls bind, which looks up the three
 * children in order and throws at the first missing one, naming its ID. The root is cast only
 * after all three are found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SessionBreakItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An inner ConstraintLayout found by ID, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textTitle;

  private SessionBreakItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.textDateTime = textDateTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionBreakItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionBreakItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent is carried out by the addView below, not
    // by the inflater.
    View root = inflater.inflate(R.layout.session_break_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionBreakItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the constructor with id still set to that lookup's
    // ID. So item_view is reported if it is the absent one, and text_title is reported only when
    // the first two were found.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date_time;
      AppCompatTextView textDateTime = rootView.findViewById(id);
      if (textDateTime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the child
      // checks.
      return new SessionBreakItemViewBinding((FrameLayout) rootView, itemView, textDateTime,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

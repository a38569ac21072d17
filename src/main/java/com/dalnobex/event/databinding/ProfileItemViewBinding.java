/*
 * Gives typed access to a profile_item_view tree: a RelativeLayout root with an image button and
 * hint and title texts. inflate creates the tree and forwards to bind. bind looks up btn_action,
 * text_hint and text_title in that order and, if all exist, passes them with the root to the
 * private constructor; the first absent one ends binding with a NullPointerException carrying its
 * resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ProfileItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under btn_action must be an AppCompatImageButton or subclass; otherwise the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageButton btnAction;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProfileItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnAction, @NonNull AppCompatTextView textHint,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams so that bind is given the item root, not the parent.
    View root = inflater.inflate(R.layout.profile_item_view, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with btn_action and text_title but no text_hint stops at the second
    // check with id set to text_hint, and text_title is never searched.
    missingId: {
      id = R.id.btn_action;
      AppCompatImageButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_hint;
      AppCompatTextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ProfileItemViewBinding((RelativeLayout) rootView, btnAction, textHint, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

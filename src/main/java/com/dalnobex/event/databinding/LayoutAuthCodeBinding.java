/*
 * Wraps the layout_auth_code layout, whose root is a FrameLayout, in nine typed final fields for
 * its two CardButton actions, an input field, a scroll container and four text views. Callers
 * inflate it, optionally adding it to a parent, or bind an existing tree. Both paths reach bind,
 * which checks each ID in field order and builds the binding only when none is missing. A missing
 * view ends bind with a NullPointerException naming that view's resource. Nothing here sets text
 * or listeners; callers act on the returned fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

/**
 * A view binding for the {@code layout_auth_code.xml} layout.
 */
public final class LayoutAuthCodeBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind casts the root to FrameLayout only after all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * CardButton is a project type; findViewById casts the found view to it, so the view under
   * btn_cancel must be a CardButton.
   */
  @NonNull
  public final CardButton btnCancel;

  @NonNull
  public final CardButton btnOk;

  /**
   * Located by ID anywhere in the tree, so it is found even when nested inside editContainer or
   * nestedScrollView.
   */
  @NonNull
  public final TextInputEditText editAuth;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textCaption;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance passes through bind and its per-view null checks.
   */
  private LayoutAuthCodeBinding(@NonNull FrameLayout rootView, @NonNull CardButton btnCancel,
      @NonNull CardButton btnOk, @NonNull TextInputEditText editAuth,
      @NonNull ConstraintLayout editContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textCaption, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textHint, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editAuth = editAuth;
    this.editContainer = editContainer;
    this.nestedScrollView = nestedScrollView;
    this.textCaption = textCaption;
    this.textErrorMsg = textErrorMsg;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LayoutAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams generated from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static LayoutAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the FrameLayout root rather than the parent,
    // which bind requires; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_auth_code, parent, false);
    if (attachToParent) {
      // Appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout resource. Throws
   * {@link NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static LayoutAuthCodeBinding bind(@NonNull View rootView) {
    // After any break this still holds the ID that was being checked when the lookup failed.
    int id;
    // Lookups run in field order, and the first missing one breaks out past the return to the
    // throw.
    missingId: {
      // btn_cancel comes from com.dalnobex.dihad032019.R, while btn_ok and the next four IDs come
      // from com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.btn_cancel;
      CardButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CardButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_auth;
      TextInputEditText editAuth = rootView.findViewById(id);
      if (editAuth == null) {
        break missingId;
      }

      id = R.id.edit_container;
      ConstraintLayout editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_caption;
      AppCompatTextView textCaption = rootView.findViewById(id);
      if (textCaption == null) {
        break missingId;
      }

      // The last three lookups switch back to com.dalnobex.dihad032019.R.
      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(id);
      if (textErrorMsg == null) {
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

      // Reached only after all nine views were found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutAuthCodeBinding((FrameLayout) rootView, btnCancel, btnOk, editAuth,
          editContainer, nestedScrollView, textCaption, textErrorMsg, textHint, textTitle);
    }
    // getResourceName maps the failing ID back to its qualified name; a missing text_hint, for
    // example, yields a message naming id/text_hint with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

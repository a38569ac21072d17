/*
 * Binds the trial_layout layout: a ConstraintLayout root with sixteen required children, each
 * exposed as a public final field. The children are plain Views, image views, a CardView and text
 * views. bind looks them up in a fixed order and stops at the first missing one, throwing with
 * that ID's resource name. It builds the binding only when all sixteen are found, so a binding
 * returned from inflate or bind never holds a null field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class TrialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers can only use View methods on it without casting.
   */
  @NonNull
  public final View bottomView;

  /**
   * The first of the two AppCompatImageView children. The other one is imgQrCode.
   */
  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final View centerLeft;

  @NonNull
  public final View centerRight;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed CardView, so the view with this ID must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView imageView5;

  /**
   * Looked up through the com.dalnobex.dihad032019 R class, unlike the other fields here.
   */
  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only place that creates instances. The call at the end of bind must
   * pass arguments in this exact order. Swapping two arguments of the same type, such as textView5
   * and textView6, would still compile but silently swap the fields.
   */
  private TrialLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView btnIvClose, @NonNull View centerLeft,
      @NonNull View centerRight, @NonNull View centerView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull CardView imageView5,
      @NonNull AppCompatImageView imgQrCode, @NonNull TextView textView, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnIvClose = btnIvClose;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.centerView = centerView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgQrCode = imgQrCode;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that bind receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.trial_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id left at that child's
    // ID. For example, if both center_left and textView7 are absent, the exception names
    // center_left, because it is checked third.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      // The generic findViewById casts at this assignment, so a view of the wrong type under this
      // ID throws ClassCastException here, not a null.
      AppCompatImageView btnIvClose = rootView.findViewById(id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.center_left;
      View centerLeft = rootView.findViewById(id);
      if (centerLeft == null) {
        break missingId;
      }

      id = R.id.center_right;
      View centerRight = rootView.findViewById(id);
      if (centerRight == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // Throws ClassCastException if the view with this ID is not a CardView.
      CardView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // Only this ID comes from the com.dalnobex.dihad032019 R class; the rest use com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.img_qr_code;
      AppCompatImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new TrialLayoutBinding((ConstraintLayout) rootView, bottomView, btnIvClose, centerLeft,
          centerRight, centerView, imageView3, imageView4, imageView5, imgQrCode, textView,
          textView5, textView6, textView7, textView8, textView9, topView);
    }
    // id holds whichever lookup failed last, which is the first missing child in check order. Its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fullscreen_ad_dialog layout and exposes its ConstraintLayout root, a close image and a
 * preview image. inflate builds the view tree and hands the root to bind. bind resolves the two
 * image views in order and either returns a binding holding all three references or throws, naming
 * the first ID it could not find. The binding does no click handling or image loading itself;
 * callers use the public fields for that.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FullscreenAdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view can sit at any depth under the root, because findViewById searches the whole
   * subtree.
   */
  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final AppCompatImageView ivPreviewImage;

  private FullscreenAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnIvClose, @NonNull AppCompatImageView ivPreviewImage) {
    this.rootView = rootView;
    this.btnIvClose = btnIvClose;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container. The false
    // flag keeps the root detached until the addView below, so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.fullscreen_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenAdDialogBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing ID is reported.
    int id;
    missingId: {
      AppCompatImageView btnIvClose = rootView.findViewById(R.id.btnIvClose);
      if (btnIvClose == null) {
        id = R.id.btnIvClose;
        break missingId;
      }

      // This lookup runs only after btnIvClose is found. If both images are missing, the message
      // names only btnIvClose.
      AppCompatImageView ivPreviewImage = rootView.findViewById(R.id.iv_preview_image);
      if (ivPreviewImage == null) {
        id = R.id.iv_preview_image;
        break missingId;
      }

      return new FullscreenAdDialogBinding((ConstraintLayout) rootView, btnIvClose, ivPreviewImage);
    }
    // id is definitely assigned here, because each break is preceded by an assignment and the
    // success path returns before reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

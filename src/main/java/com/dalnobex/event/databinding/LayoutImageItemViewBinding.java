/*
 * Inflates or wraps the layout_image_item_view view tree and exposes its ConstraintLayout root,
 * two image views and a VimeoPlayerView. Both inflate overloads route through bind, which finds
 * the three children in the order picture, play icon, player, and stops at the first one missing.
 * Inflating this layout builds the VimeoPlayerView from the layout file, so that view's own setup
 * runs during inflate.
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

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;

public final class LayoutImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  private LayoutImageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView imgPlayIcon,
      @NonNull VimeoPlayerView vimeoPlayerView) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgPlayIcon = imgPlayIcon;
    this.vimeoPlayerView = vimeoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // img_pic comes from this package's R, and the two later ids come from
      // com.dalnobex.dihad032019.R. All three must exist inside this layout.
      id = R.id.img_pic;
      AppCompatImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = rootView.findViewById(id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.vimeo_player_view;
      VimeoPlayerView vimeoPlayerView = rootView.findViewById(id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root, and any other root type makes this cast throw
      // ClassCastException.
      return new LayoutImageItemViewBinding((ConstraintLayout) rootView, imgPic, imgPlayIcon,
          vimeoPlayerView);
    }
    // Reached only through a break. For example, if img_play_icon is absent, img_pic was found, id
    // holds img_play_icon, and vimeo_player_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

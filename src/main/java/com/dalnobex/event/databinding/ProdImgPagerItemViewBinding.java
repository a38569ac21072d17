/*
 * Wraps one inflated prod_img_pager_item_view tree and gives typed access to its product image,
 * play icon, Vimeo player and YouTube player under a ConstraintLayout root. Both inflate overloads
 * build the tree and pass it to bind. bind looks each child up by id in a fixed order, then either
 * hands the root and all four views to the private constructor or throws, naming the first one
 * absent. The public fields are final, so one binding keeps pointing at the same views.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ProdImgPagerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ProdImgPagerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPlayIcon, @NonNull AppCompatImageView imgProduct,
      @NonNull VimeoPlayerView vimeoPlayerView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.imgProduct = imgProduct;
    this.vimeoPlayerView = vimeoPlayerView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProdImgPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific LayoutParams, so a later addView falls
    // back to that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdImgPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater only uses parent to build matching LayoutParams
    // and returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.prod_img_pager_item_view, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdImgPagerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result that breaks out of this block
    // leaves id naming that view; e.g. with img_play_icon present and img_product absent, the
    // second check breaks with id set to img_product.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = rootView.findViewById(id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_product;
      AppCompatImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.vimeo_player_view;
      VimeoPlayerView vimeoPlayerView = rootView.findViewById(id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProdImgPagerItemViewBinding((ConstraintLayout) rootView, imgPlayIcon, imgProduct,
          vimeoPlayerView, youtubePlayerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vimeo_webview_layout layout: a ConstraintLayout root holding one VimeoPlayerView from
 * the androidvimeoplayer library. Both inflate overloads go through bind. bind returns a binding
 * only when the player view is found, and otherwise throws with its resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;

public final class VimeoWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a returned binding, because bind throws rather than storing a missing player
   * view.
   */
  @NonNull
  public final VimeoPlayerView webView;

  private VimeoWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VimeoPlayerView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VimeoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VimeoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately so that bind gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.vimeo_webview_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VimeoWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from the com.dalnobex.dihad032019 R class. The view it finds is a
      // VimeoPlayerView, whatever the name webView suggests.
      id = com.dalnobex.dihad032019.R.id.webView;
      // The assignment casts the found view to VimeoPlayerView. A view of another type under this
      // ID throws ClassCastException.
      VimeoPlayerView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VimeoWebviewLayoutBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

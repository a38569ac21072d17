/*
 * Binds the activity_example layout, whose root is a RelativeLayout, to typed references for three
 * children: two RelativeLayouts and a VideoEnabledWebView. The inflate methods build the tree and
 * pass it to bind. bind checks the children in a fixed order and throws on the first one that is
 * missing, so a returned instance never holds a null view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.ui.customWebView.VideoEnabledWebView;

public final class ActivityExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Reachable only from bind, which has already checked all three views for null.
   */
  private ActivityExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull RelativeLayout videoLayout,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is added to parent below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; its cast comes last, after the three lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = (RelativeLayout) rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // webView's id is taken from the com.dalnobex.dihad032019 R class while the other two come from
      // com.dalnobex.event.R.
      id = com.dalnobex.dihad032019.R.id.webView;
      VideoEnabledWebView webView = (VideoEnabledWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityExampleBinding((RelativeLayout) rootView, nonVideoLayout, videoLayout,
          webView);
    }
    // If videoLayout is absent, id still holds R.id.videoLayout here, so the message names that
    // view and webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the content_layout view tree so callers get its ConstraintLayout root and its one
 * container child as typed fields. Both inflate overloads build the tree and then hand it to bind,
 * so the lookup and its failure path live in one place.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only after bind finds R.id.fragment_attacher, so it is non-null on any constructed
   * instance.
   */
  @NonNull
  public final FrameLayout fragmentAttacher;

  private ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentAttacher) {
    this.rootView = rootView;
    this.fragmentAttacher = fragmentAttacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below only on request, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fragment_attacher;
      FrameLayout fragmentAttacher = rootView.findViewById(id);
      if (fragmentAttacher == null) {
        break missingId;
      }

      // The cast runs after the child lookup has succeeded, and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ContentLayoutBinding((ConstraintLayout) rootView, fragmentAttacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the footer_loader layout, a ConstraintLayout root holding a loading text view. Both
 * inflate overloads end in bind. bind takes the root as footerLoaderLayout and looks up txtLoading
 * by id. It returns the binding when the text view is present and otherwise throws with that id's
 * resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FooterLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root ConstraintLayout itself and the same object getRoot returns. It is not looked
   * up by id.
   */
  @NonNull
  public final ConstraintLayout footerLoaderLayout;

  @NonNull
  public final AppCompatTextView txtLoading;

  private FooterLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerLoaderLayout, @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.footerLoaderLayout = footerLoaderLayout;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the ConstraintLayout. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.footer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The root cast comes first, so a non-ConstraintLayout root throws ClassCastException before
    // any lookup runs.
    missingId: {
      ConstraintLayout footerLoaderLayout = (ConstraintLayout) rootView;

      // This id is spelled txtLoading rather than in snake case and is read from
      // com.dalnobex.dihad032019.R.
      id = com.dalnobex.dihad032019.R.id.txtLoading;
      AppCompatTextView txtLoading = rootView.findViewById(com.dalnobex.dihad032019.R.id.txtLoading);
      if (txtLoading == null) {
        break missingId;
      }

      // rootView and footerLoaderLayout are the same view, passed twice.
      return new FooterLoaderBinding((ConstraintLayout) rootView, footerLoaderLayout, txtLoading);
    }
    // Reached only when txtLoading is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

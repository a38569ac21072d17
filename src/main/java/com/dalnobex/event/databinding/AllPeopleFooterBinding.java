/*
 * Binds the all_people_footer layout, a ConstraintLayout root holding one AppCompatButton under
 * btn_load_more. Both inflate overloads inflate it and call bind. bind throws a
 * NullPointerException naming btn_load_more when that button is absent; otherwise it builds the
 * binding with the root stored as both rootView and footerLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class AllPeopleFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoadMore;

  /**
   * The root ConstraintLayout itself, not a child, because bind casts rootView instead of looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  private AllPeopleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoadMore, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPeopleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPeopleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. attachToParent
    // true adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_people_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPeopleFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_load_more;
      AppCompatButton btnLoadMore = rootView.findViewById(id);
      if (btnLoadMore == null) {
        break missingId;
      }

      // This comes after the button lookup, so a missing button is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      return new AllPeopleFooterBinding((ConstraintLayout) rootView, btnLoadMore, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

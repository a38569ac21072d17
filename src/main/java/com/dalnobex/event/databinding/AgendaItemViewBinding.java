/*
 * Binds the agenda_item_view layout, a ConstraintLayout root holding a RecyclerView and an
 * AppCompatTextView. Both inflate overloads inflate it and call bind, which takes the root as
 * relativeLayout2. It then looks up rv_lecture and text_year in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class AgendaItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root ConstraintLayout itself, the same reference that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final AppCompatTextView textYear;

  private AgendaItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull RecyclerView rvLecture,
      @NonNull AppCompatTextView textYear) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rvLecture = rvLecture;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only shapes its layout parameters.
    // attachToParent true adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.agenda_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both ids are present.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.rv_lecture;
      RecyclerView rvLecture = rootView.findViewById(id);
      if (rvLecture == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_year;
      AppCompatTextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      return new AgendaItemViewBinding((ConstraintLayout) rootView, relativeLayout2, rvLecture,
          textYear);
    }
    // Example: with rv_lecture present and text_year absent, id still holds the text_year id here,
    // so text_year is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

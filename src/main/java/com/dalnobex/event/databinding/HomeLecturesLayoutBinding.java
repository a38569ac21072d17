/*
 * Binds the home_lectures_layout layout: a ConstraintLayout root holding a StatefulRecyclerView
 * and three text views. inflate creates the tree and forwards the root to bind, which takes
 * exToolsLayout straight from the root and looks up the other four views in order, failing with a
 * NullPointerException that names the first missing ID. The root is reachable both through getRoot
 * and through the public exToolsLayout field.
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
import com.dalnobex.event.utils.StatefulRecyclerView;

@SuppressWarnings("all")
public final class HomeLecturesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child; bind sets it from the cast root.
   */
  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeLecturesRecyclerview;

  @NonNull
  public final AppCompatTextView textLecturesViewAll;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textUpcomingLectures;

  private HomeLecturesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeLecturesRecyclerview,
      @NonNull AppCompatTextView textLecturesViewAll, @NonNull AppCompatTextView textSectionTitle,
      @NonNull AppCompatTextView textUpcomingLectures) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeLecturesRecyclerview = homeLecturesRecyclerview;
    this.textLecturesViewAll = textLecturesViewAll;
    this.textSectionTitle = textSectionTitle;
    this.textUpcomingLectures = textUpcomingLectures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLecturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLecturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the new root with layout params suited to
    // parent; it is attached afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.home_lectures_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLecturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // Every ID in this method comes from com.dalnobex.dihad032019.R.
      id = com.dalnobex.dihad032019.R.id.home_lectures_recyclerview;
      StatefulRecyclerView homeLecturesRecyclerview = rootView.findViewById(id);
      if (homeLecturesRecyclerview == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_lectures_view_all;
      AppCompatTextView textLecturesViewAll = rootView.findViewById(id);
      if (textLecturesViewAll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_section_title;
      AppCompatTextView textSectionTitle = rootView.findViewById(id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_upcoming_lectures;
      AppCompatTextView textUpcomingLectures = rootView.findViewById(id);
      if (textUpcomingLectures == null) {
        break missingId;
      }

      return new HomeLecturesLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeLecturesRecyclerview, textLecturesViewAll, textSectionTitle, textUpcomingLectures);
    }
    // Example: with only text_section_title missing, the first two lookups succeed, id is left at
    // text_section_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

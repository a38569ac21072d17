/*
 * Binds the members-section layout and holds its constraint root and two text views, the members
 * caption and the view-all-members text. inflate builds the tree from section_item and passes the
 * root to bind. bind looks the two children up in order and, at the first one that is absent,
 * throws with that ID's resource name. Both IDs resolve through com.dalnobex.event.R.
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

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  private SectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textMembersCaption,
      @NonNull AppCompatTextView textViewAllMembers) {
    this.rootView = rootView;
    this.textMembersCaption = textMembersCaption;
    this.textViewAllMembers = textViewAllMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout params; the
    // explicit addView keeps the returned root identical to the one that is bound.
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the ID that failed, e.g. text_view_all_members when the caption was
    // found but the second text was not.
    missingId: {
      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = rootView.findViewById(id);
      if (textMembersCaption == null) {
        break missingId;
      }

      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = rootView.findViewById(id);
      if (textViewAllMembers == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a missing child is reported before a
      // wrong root type.
      return new SectionItemBinding((ConstraintLayout) rootView, textMembersCaption,
          textViewAllMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

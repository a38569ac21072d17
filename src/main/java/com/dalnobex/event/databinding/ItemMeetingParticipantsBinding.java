/*
 * Binds the item_meeting_participants layout into a holder with typed fields: a card root, a
 * circular person image, a remove-selection icon, an inner item layout and name and title text.
 * Inflation goes through bind, which checks the five children one after another inside a labeled
 * block. The holder is built only if none is missing, and the first absent child ends the search
 * with one shared exception.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemMeetingParticipantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView that getRoot returns; bind sets both from one cast of the root.
   */
  public final CardView cardView;

  /**
   * These fields have no nullness annotation, yet the constructor is reached only after bind has
   * confirmed that each child is non-null.
   */
  public final CircularImageView imgPerson;

  public final AppCompatImageView imgRemoveSelection;

  public final ConstraintLayout itemView;

  public final AppCompatTextView textName;

  public final AppCompatTextView textTitle;

  private ItemMeetingParticipantsBinding(@NonNull CardView rootView, CardView cardView,
      CircularImageView imgPerson, AppCompatImageView imgRemoveSelection,
      ConstraintLayout itemView, AppCompatTextView textName, AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.imgRemoveSelection = imgRemoveSelection;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can still take layout params from the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_meeting_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingParticipantsBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child is searched.
    CardView cardView = (CardView) rootView;

    // All child ids come from com.dalnobex.dihad032019.R though the layout is from com.dalnobex.event.R.
    int id = com.dalnobex.dihad032019.R.id.imgPerson;
    // id is reassigned just before each lookup, so on a break it names the missing view. If only
    // text_title is absent, four lookups succeed, and the message names text_title.
    missingId: {
      CircularImageView imgPerson = (CircularImageView) rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_remove_selection;
      AppCompatImageView imgRemoveSelection = (AppCompatImageView) rootView.findViewById(id);
      if (imgRemoveSelection == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = (ConstraintLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemMeetingParticipantsBinding((CardView) rootView, cardView, imgPerson,
          imgRemoveSelection, itemView, textName, textTitle);
    }
    // The message carries the resource name of the id held at the break, which identifies the
    // first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

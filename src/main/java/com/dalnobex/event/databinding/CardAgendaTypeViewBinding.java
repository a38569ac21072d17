/*
 * Wraps the card_agenda_type_view layout in a holder for its icon, its text view and its root.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by ID
 * and either returns a full binding or throws, naming the first ID it could not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class CardAgendaTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * bind does not look this up by ID: it assigns the root itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtCardAgendaType;

  private CardAgendaTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView txtCardAgendaType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.parentLayout = parentLayout;
    this.txtCardAgendaType = txtCardAgendaType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAgendaTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAgendaTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_agenda_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAgendaTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. Success
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      // This ID comes from the com.dalnobex.dihad032019 R class rather than com.dalnobex.event.R, so the
      // layout must define img_icon under that package's resources.
      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txt_card_agenda_type;
      AppCompatTextView txtCardAgendaType = rootView.findViewById(R.id.txt_card_agenda_type);
      if (txtCardAgendaType == null) {
        break missingId;
      }

      return new CardAgendaTypeViewBinding((ConstraintLayout) rootView, imgIcon, parentLayout,
          txtCardAgendaType);
    }
    // Example: if txt_card_agenda_type is absent, id holds its value and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

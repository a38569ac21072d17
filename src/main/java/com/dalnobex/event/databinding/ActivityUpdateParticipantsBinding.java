/*
 * Gives typed access to eleven views of the activity_update_participants layout under a
 * CoordinatorLayout root. These include a RecyclerView, a CardView, a CardAgendaView, a
 * CircularImageView and several text views. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind resolves each ID in the fixed order of the field declarations
 * and calls the private constructor only if all were found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are public and final, so callers
 * configure the views directly but cannot replace them.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityUpdateParticipantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  /**
   * A CircularImageView from the circularimageview library, so the view under img_person must be
   * that class for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CircularImageView imgPerson;

  /**
   * A ConstraintLayout found by the item_view ID in this activity layout. It is an ordinary field,
   * not a RecyclerView row.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CardAgendaView layoutAddParticipants;

  /**
   * Declared as a plain RecyclerView, so any RecyclerView subclass under this ID is accepted.
   */
  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  /**
   * Bound from the ID text_section_title_2; it is separate from textSectionTitle.
   */
  @NonNull
  public final AppCompatTextView textSectionTitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private. bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityUpdateParticipantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutAddParticipants,
      @NonNull RecyclerView participantsRecyclerView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textSectionTitle, @NonNull AppCompatTextView textSectionTitle2,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutAddParticipants = layoutAddParticipants;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textSectionTitle2 = textSectionTitle2;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the add is done below when requested.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflate and bind entry points share the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateParticipantsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it identifies the failing view after a break.
    int id;
    // Each null lookup exits this block to the throw. The order runs from btnProceed to
    // view_divider, so a missing btnProceed hides any later missing IDs from the message.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircularImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_add_participants;
      CardAgendaView layoutAddParticipants = rootView.findViewById(id);
      if (layoutAddParticipants == null) {
        break missingId;
      }

      id = R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = rootView.findViewById(id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      AppCompatTextView textSectionTitle = rootView.findViewById(id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.text_section_title_2;
      AppCompatTextView textSectionTitle2 = rootView.findViewById(id);
      if (textSectionTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root. Any other root type fails here with
      // ClassCastException once all eleven lookups pass.
      return new ActivityUpdateParticipantsBinding((CoordinatorLayout) rootView, btnProceed,
          cardView, imgPerson, itemView, layoutAddParticipants, participantsRecyclerView, textName,
          textSectionTitle, textSectionTitle2, textTitle, viewDivider);
    }
    // getResourceName resolves the failed integer ID, for example R.id.view_divider, to a name
    // ending in id/view_divider, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

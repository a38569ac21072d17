/*
 * Binds the schedule_meeting_step1_fragment layout, giving callers typed references to a person
 * card, the participants section and a proceed button. Either inflate overload builds the view
 * tree and funnels it into bind. bind walks twelve ids in a fixed sequence, takes the root itself
 * as both rootView and parent, and either returns a fully populated binding or throws at the first
 * absent child. The private constructor means every instance comes from bind, so no field is ever
 * null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ScheduleMeetingStep1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  /**
   * A ConstraintLayout nested inside the root, distinct from parent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CardAgendaView layoutAddParticipants;

  @NonNull
  public final AppCompatTextView lblParticipants;

  /**
   * Not looked up: bind fills it by casting rootView, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * A constraint Group, which the layout uses to reference other views by id; it is still a View,
   * so it is found by findViewById like the others.
   */
  @NonNull
  public final Group participantsGroup;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  private ScheduleMeetingStep1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutAddParticipants, @NonNull AppCompatTextView lblParticipants,
      @NonNull ConstraintLayout parent, @NonNull Group participantsGroup,
      @NonNull RecyclerView participantsRecyclerView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textSectionTitle, @NonNull AppCompatTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutAddParticipants = layoutAddParticipants;
    this.lblParticipants = lblParticipants;
    this.parent = parent;
    this.participantsGroup = participantsGroup;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMeetingStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root gets no parent-derived LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMeetingStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root itself; when attachToParent
    // is true the root is added afterwards by addView, and bind sees the same view either way.
    View root = inflater.inflate(R.layout.schedule_meeting_step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep1FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Order matters only for reporting: if btnProceed and text_name were both absent, btnProceed
      // fails first and is the only id named in the exception.
      id = com.dalnobex.dihad032019.R.id.btnProceed;
      AppCompatButton btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_person;
      CircularImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_add_participants;
      CardAgendaView layoutAddParticipants = rootView.findViewById(id);
      if (layoutAddParticipants == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.lbl_participants;
      AppCompatTextView lblParticipants = rootView.findViewById(id);
      if (lblParticipants == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so this step can never break out; it also
      // means a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.participants_group;
      // findViewById searches rootView and all its descendants, so a nested Group or RecyclerView
      // is found at any depth.
      Group participantsGroup = rootView.findViewById(id);
      if (participantsGroup == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = rootView.findViewById(id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_section_title;
      AppCompatTextView textSectionTitle = rootView.findViewById(id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // This id is read from com.dalnobex.event.R while the others use com.dalnobex.dihad032019.R;
      // renaming either package's ids changes which lookup fails.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView and parent are passed as the same
      // reference.
      return new ScheduleMeetingStep1FragmentBinding((ConstraintLayout) rootView, btnProceed,
          cardView, imgPerson, itemView, layoutAddParticipants, lblParticipants, parent,
          participantsGroup, participantsRecyclerView, textName, textSectionTitle, textTitle,
          viewDivider);
    }
    // id still holds the last id tried, the one that came back null; for a missing
    // lbl_participants the message ends in id/lbl_participants after six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

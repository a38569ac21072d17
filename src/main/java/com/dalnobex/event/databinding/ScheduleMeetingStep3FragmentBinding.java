/*
 * Binds the schedule_meeting_step3_fragment layout, holding references to a person card, a
 * date-time card, a meeting-type card, a participants list, section titles, dividers and a proceed
 * button. Both inflate overloads produce the view tree and delegate to bind. bind checks thirteen
 * ids in a fixed order and takes the root itself as parent, returning a binding only when every
 * view exists and otherwise throwing a NullPointerException that names the first missing id. Only
 * bind constructs instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaView;
import com.dalnobex.event.custom.CardMeetingTypeView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ScheduleMeetingStep3FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  /**
   * A nested ConstraintLayout found by id, separate from parent and from the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * CardAgendaView and CardMeetingTypeView fields are found by id and cast to those custom view
   * types by the typed findViewById call.
   */
  @NonNull
  public final CardAgendaView layoutDateTime;

  @NonNull
  public final CardMeetingTypeView layoutMeetingType;

  /**
   * Set by casting rootView in bind, so it always equals the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final AppCompatTextView textSectionTitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDateTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind calls it only after all lookups succeed, so each reference is non-null and fixed
   * for the binding's life.
   */
  private ScheduleMeetingStep3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull CardAgendaView layoutDateTime, @NonNull CardMeetingTypeView layoutMeetingType,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView participantsRecyclerView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSectionTitle,
      @NonNull AppCompatTextView textSectionTitle2, @NonNull AppCompatTextView textTitle,
      @NonNull View viewDateTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.layoutDateTime = layoutDateTime;
    this.layoutMeetingType = layoutMeetingType;
    this.parent = parent;
    this.participantsRecyclerView = participantsRecyclerView;
    this.textName = textName;
    this.textSectionTitle = textSectionTitle;
    this.textSectionTitle2 = textSectionTitle2;
    this.textTitle = textTitle;
    this.viewDateTime = viewDateTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMeetingStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMeetingStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the layout root; attaching happens via addView only
    // when attachToParent is true, keeping bind's input the same either way.
    View root = inflater.inflate(R.layout.schedule_meeting_step3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMeetingStep3FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is ever
      // reported even if several are absent.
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

      // layoutDateTime and layout_meeting_type resolve through com.dalnobex.event.R, unlike the
      // neighbouring ids.
      id = R.id.layoutDateTime;
      CardAgendaView layoutDateTime = rootView.findViewById(id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_meeting_type;
      CardMeetingTypeView layoutMeetingType = rootView.findViewById(id);
      if (layoutMeetingType == null) {
        break missingId;
      }

      // Never fails as a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here instead.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      // text_section_title_2 is checked after text_section_title, so if both were missing the
      // error names text_section_title.
      id = R.id.text_section_title_2;
      AppCompatTextView textSectionTitle2 = rootView.findViewById(id);
      if (textSectionTitle2 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_date_time;
      View viewDateTime = rootView.findViewById(id);
      if (viewDateTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast root is passed both as rootView and as parent.
      return new ScheduleMeetingStep3FragmentBinding((ConstraintLayout) rootView, btnProceed,
          cardView, imgPerson, itemView, layoutDateTime, layoutMeetingType, parent,
          participantsRecyclerView, textName, textSectionTitle, textSectionTitle2, textTitle,
          viewDateTime, viewDivider);
    }
    // id keeps the value that produced the null; with only view_divider missing, twelve lookups
    // pass and the message ends in id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_meeting_history, a card with time, date, detail and location-or-type text, an
 * agenda-type view, an arrow image and a slanted label, into a holder with eight typed child
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind searches for
 * the children in constructor order and jumps to a single throw at the first one missing. The root
 * is cast to CardView only when the holder is built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaTypeView;

/**
 * Holds the views of item_meeting_history; ids are drawn from both com.dalnobex.event.R and
 * com.dalnobex.dihad032019.R.
 */
public final class ItemMeetingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView slantedTextView;

  /**
   * CardAgendaTypeView is a project view class. The cast in bind needs the view at txt_agenda_type
   * to be that class or a subclass of it.
   */
  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  /**
   * Typed as plain TextView, so the layout may use any TextView subclass at this id and at the
   * next two.
   */
  @NonNull
  public final TextView txtMeetingDateTime;

  @NonNull
  public final TextView txtMeetingDetail;

  @NonNull
  public final TextView txtMeetingLocationOrType;

  @NonNull
  public final AppCompatTextView txtTime;

  private ItemMeetingHistoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView slantedTextView, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull TextView txtMeetingDateTime, @NonNull TextView txtMeetingDetail,
      @NonNull TextView txtMeetingLocationOrType, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.slantedTextView = slantedTextView;
    this.txtAgendaType = txtAgendaType;
    this.txtMeetingDateTime = txtMeetingDateTime;
    this.txtMeetingDetail = txtMeetingDetail;
    this.txtMeetingLocationOrType = txtMeetingLocationOrType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_meeting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingHistoryBinding bind(@NonNull View rootView) {
    // The first lookup uses the com.dalnobex.dihad032019.R id; each later step reassigns id before
    // searching.
    int id = com.dalnobex.dihad032019.R.id.img_arrow;
    // A break leaves id equal to the view that failed. For example, if txt_meeting_detail is
    // absent, the first five lookups succeed, id becomes R.id.txt_meeting_detail, and the check
    // breaks. The message then names that id, and txt_meeting_location_or_type and txt_time are
    // never searched.
    missingId: {
      AppCompatImageView imgArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = (ConstraintLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // slanted_text_view comes from com.dalnobex.event.R, while its neighbours use the other
      // resource class; both must resolve to ids present in the inflated layout.
      id = R.id.slanted_text_view;
      AppCompatTextView slantedTextView = (AppCompatTextView) rootView.findViewById(id);
      if (slantedTextView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_agenda_type;
      // A view that exists at this id but has another class raises ClassCastException here, not
      // the NullPointerException below.
      CardAgendaTypeView txtAgendaType = (CardAgendaTypeView) rootView.findViewById(id);
      if (txtAgendaType == null) {
        break missingId;
      }

      id = R.id.txt_meeting_date_time;
      TextView txtMeetingDateTime = (TextView) rootView.findViewById(id);
      if (txtMeetingDateTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_detail;
      TextView txtMeetingDetail = (TextView) rootView.findViewById(id);
      if (txtMeetingDetail == null) {
        break missingId;
      }

      id = R.id.txt_meeting_location_or_type;
      TextView txtMeetingLocationOrType = (TextView) rootView.findViewById(id);
      if (txtMeetingLocationOrType == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_time;
      AppCompatTextView txtTime = (AppCompatTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups, so a root that is not a CardView fails only
      // once every child has been found.
      return new ItemMeetingHistoryBinding((CardView) rootView, imgArrow, itemView, slantedTextView,
          txtAgendaType, txtMeetingDateTime, txtMeetingDetail, txtMeetingLocationOrType, txtTime);
    }
    // Reached only through a break; getResourceName resolves the last assigned id into a readable
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

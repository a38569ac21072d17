/*
 * Binds item_meeting_history_people_detail into a holder with six typed child fields: a card with
 * a meeting-type image, a right-side icon, an inner item layout, an agenda-type view and two text
 * views. The inflate overloads create the tree and defer to bind. bind finds the children in a
 * fixed order and builds the holder only if every one is present. The first absent child stops the
 * search and is named in the thrown NullPointerException.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardAgendaTypeView;

/**
 * Holds the views of item_meeting_history_people_detail, mixing ids from com.dalnobex.event.R and
 * com.dalnobex.dihad032019.R.
 */
public final class ItemMeetingHistoryPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMeetingType;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final CardAgendaTypeView txtAgendaType;

  @NonNull
  public final TextView txtMeetingDateTime;

  @NonNull
  public final TextView txtMeetingDetail;

  private ItemMeetingHistoryPeopleDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgMeetingType, @NonNull AppCompatImageView imgRightIcon,
      @NonNull ConstraintLayout itemView, @NonNull CardAgendaTypeView txtAgendaType,
      @NonNull TextView txtMeetingDateTime, @NonNull TextView txtMeetingDetail) {
    this.rootView = rootView;
    this.imgMeetingType = imgMeetingType;
    this.imgRightIcon = imgRightIcon;
    this.itemView = itemView;
    this.txtAgendaType = txtAgendaType;
    this.txtMeetingDateTime = txtMeetingDateTime;
    this.txtMeetingDetail = txtMeetingDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to it in the next
    // step when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_history_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingHistoryPeopleDetailBinding bind(@NonNull View rootView) {
    // The two image ids come from com.dalnobex.event.R; item_view and txt_agenda_type come from
    // com.dalnobex.dihad032019.R.
    int id = R.id.img_meeting_type;
    // With img_right_icon missing, id already equals R.id.img_right_icon when the check breaks.
    // The message therefore names it, and the four later children are not searched.
    missingId: {
      AppCompatImageView imgMeetingType = (AppCompatImageView) rootView.findViewById(id);
      if (imgMeetingType == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = (ConstraintLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_agenda_type;
      // The found view must be a CardAgendaTypeView or a subclass of it. Any other class raises
      // ClassCastException instead of the missing-view error.
      CardAgendaTypeView txtAgendaType = (CardAgendaTypeView) rootView.findViewById(id);
      if (txtAgendaType == null) {
        break missingId;
      }

      id = R.id.txt_meeting_date_time;
      // Declared as TextView, so any TextView subclass in the layout passes this cast, and the
      // same holds for txt_meeting_detail.
      TextView txtMeetingDateTime = (TextView) rootView.findViewById(id);
      if (txtMeetingDateTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_detail;
      TextView txtMeetingDetail = (TextView) rootView.findViewById(id);
      if (txtMeetingDetail == null) {
        break missingId;
      }

      // The root is cast to CardView only here. A root of another type therefore fails after every
      // child lookup has succeeded.
      return new ItemMeetingHistoryPeopleDetailBinding((CardView) rootView, imgMeetingType,
          imgRightIcon, itemView, txtAgendaType, txtMeetingDateTime, txtMeetingDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

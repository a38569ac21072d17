/*
 * Binds one lead item. A CardView root holds an inner itemView layout; name, company, title,
 * status, creator and date texts; and a message area with its own icon and text. inflate builds
 * the tree, and bind finds all ten child views by id in a fixed order, then stores them in one
 * immutable instance. Passing a parent with attachToParent false gives the root that parent's
 * layout parameters without adding it. Any missing id ends binding with a NullPointerException
 * that names it.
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

public final class LeadItemViewBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns CardView. The cast in bind throws
   * ClassCastException for any other top element.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * itemView is a ConstraintLayout looked up by id, while the root is taken directly as the
   * CardView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final AppCompatTextView textCompany;

  @NonNull
  public final AppCompatTextView textCreatedBy;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  private LeadItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgMessage,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutMessage,
      @NonNull AppCompatTextView textCompany, @NonNull AppCompatTextView textCreatedBy,
      @NonNull AppCompatTextView textDateTime, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.layoutMessage = layoutMessage;
    this.textCompany = textCompany;
    this.textCreatedBy = textCreatedBy;
    this.textDateTime = textDateTime;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the optional parent only shapes layout parameters. When attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.lead_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_message;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // layoutMessage and imgMessage are separate lookups. Nothing checks that the image sits
      // inside that layout, only that each id exists somewhere under the root.
      id = com.dalnobex.dihad032019.R.id.layout_message;
      ConstraintLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_company;
      AppCompatTextView textCompany = rootView.findViewById(id);
      if (textCompany == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_created_by;
      AppCompatTextView textCreatedBy = rootView.findViewById(id);
      if (textCreatedBy == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date_time;
      AppCompatTextView textDateTime = rootView.findViewById(id);
      if (textDateTime == null) {
        break missingId;
      }

      // text_message comes from com.dalnobex.event.R while its neighbours use
      // com.dalnobex.dihad032019.R; both must resolve to views inside this layout.
      id = R.id.text_message;
      AppCompatTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_status;
      AppCompatTextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new LeadItemViewBinding((CardView) rootView, imgMessage, itemView, layoutMessage,
          textCompany, textCreatedBy, textDateTime, textMessage, textName, textStatus, textTitle);
    }
    // For example, if text_status is the only absent view, the first eight lookups pass and id
    // stays at text_status. getResourceName then gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references into a sender message row: its constraint root, a progress bar, an inner
 * message container and three text views for content, date and sender name. inflate builds the row
 * and defers to bind. bind takes the root as parentItem, then resolves the other five children by
 * ID in a fixed order, stopping at the first absent one with an exception that names it. The
 * result is an immutable holder whose getRoot returns the row.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SenderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout senderMsgContainer;

  @NonNull
  public final AppCompatTextView textMsgContent;

  @NonNull
  public final AppCompatTextView textSenderDate;

  @NonNull
  public final AppCompatTextView textSenderName;

  private SenderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentItem, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout senderMsgContainer, @NonNull AppCompatTextView textMsgContent,
      @NonNull AppCompatTextView textSenderDate, @NonNull AppCompatTextView textSenderName) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.progressBar = progressBar;
    this.senderMsgContainer = senderMsgContainer;
    this.textMsgContent = textMsgContent;
    this.textSenderDate = textSenderDate;
    this.textSenderName = textSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sender_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderItemViewBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any child is checked.
    ConstraintLayout parentItem = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each lookup and is what the failure path reports. For example, if
    // only text_sender_date is missing, the first three lookups pass and the message names
    // text_sender_date.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.sender_msg_container;
      ConstraintLayout senderMsgContainer = rootView.findViewById(id);
      if (senderMsgContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_msg_content;
      AppCompatTextView textMsgContent = rootView.findViewById(id);
      if (textMsgContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sender_date;
      AppCompatTextView textSenderDate = rootView.findViewById(id);
      if (textSenderDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_sender_name;
      AppCompatTextView textSenderName = rootView.findViewById(id);
      if (textSenderName == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above and yields the same object, so rootView
      // and parentItem are identical.
      return new SenderItemViewBinding((ConstraintLayout) rootView, parentItem, progressBar,
          senderMsgContainer, textMsgContent, textSenderDate, textSenderName);
    }
    // getResourceName maps the saved ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the receiver_item_view layout: a ConstraintLayout root, an inner message container, and
 * three text views for date, message and name. bind treats the root itself as parentItem. It then
 * looks up the container and the three texts in that order and leaves at the first view that is
 * absent, keeping that view's id for the error. Only when all four lookups succeed is the private
 * constructor called, so every public field is non-null. Both inflate overloads call bind after
 * inflating without attaching.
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

public final class ReceiverItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ConstraintLayout receiverMsgContainer;

  @NonNull
  public final AppCompatTextView textReceiverDate;

  @NonNull
  public final AppCompatTextView textReceiverMsg;

  @NonNull
  public final AppCompatTextView textReceiverName;

  private ReceiverItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentItem, @NonNull ConstraintLayout receiverMsgContainer,
      @NonNull AppCompatTextView textReceiverDate, @NonNull AppCompatTextView textReceiverMsg,
      @NonNull AppCompatTextView textReceiverName) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.receiverMsgContainer = receiverMsgContainer;
    this.textReceiverDate = textReceiverDate;
    this.textReceiverMsg = textReceiverMsg;
    this.textReceiverName = textReceiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; it is added to separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.receiver_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // The root is taken as parentItem without any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is checked and before the
      // missing-id message can apply.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      // Remaining ids come from com.dalnobex.dihad032019.R; each missing view breaks out with its own
      // id.
      id = com.dalnobex.dihad032019.R.id.receiver_msg_container;
      ConstraintLayout receiverMsgContainer = rootView.findViewById(id);
      if (receiverMsgContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_receiver_date;
      // Date is resolved before message and name, so if several texts are missing the exception
      // names text_receiver_date.
      AppCompatTextView textReceiverDate = rootView.findViewById(id);
      if (textReceiverDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_receiver_msg;
      AppCompatTextView textReceiverMsg = rootView.findViewById(id);
      if (textReceiverMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_receiver_name;
      AppCompatTextView textReceiverName = rootView.findViewById(id);
      if (textReceiverName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentItem, so getRoot() and
      // parentItem return the same view object.
      return new ReceiverItemViewBinding((ConstraintLayout) rootView, parentItem,
          receiverMsgContainer, textReceiverDate, textReceiverMsg, textReceiverName);
    }
    // id holds whichever of the four looked-up ids returned null first; the root is never the
    // reported view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

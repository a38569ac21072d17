/*
 * Binds a chat history row whose root is a card: an avatar, a message icon, an inner
 * constraint-layout container, and text views for name, last message, time and unread count.
 * inflate turns the layout resource into views and calls bind, which finds the seven children in a
 * fixed order and fails on the first one that is absent. On success every field is a non-null view
 * from the same tree, and getRoot returns the card that bind received.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class SocketChatHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView img;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Typed as plain TextView, unlike the name and unread-count fields, so only base TextView
   * methods are reachable here without a cast.
   */
  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final AppCompatTextView textUnReadCount;

  private SocketChatHistoryItemViewBinding(@NonNull CardView rootView, @NonNull CircularImageView img,
      @NonNull AppCompatImageView imgMessage, @NonNull ConstraintLayout itemView,
      @NonNull TextView textLastMessage, @NonNull AppCompatTextView textName,
      @NonNull TextView textTime, @NonNull AppCompatTextView textUnReadCount) {
    this.rootView = rootView;
    this.img = img;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.textLastMessage = textLastMessage;
    this.textName = textName;
    this.textTime = textTime;
    this.textUnReadCount = textUnReadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent so its layout params apply, but it joins the parent
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.socket_chat_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocketChatHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, and a null result breaks out of this
    // block. The first missing view therefore decides the error, even if later ones are also
    // absent.
    missingId: {
      id = R.id.img;
      CircularImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.text_last_message;
      TextView textLastMessage = rootView.findViewById(id);
      if (textLastMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_un_read_count;
      AppCompatTextView textUnReadCount = rootView.findViewById(id);
      if (textUnReadCount == null) {
        break missingId;
      }

      // The root is cast to CardView last, after all children are found, so a layout whose root is
      // not a card passes every lookup and then fails here with a ClassCastException.
      return new SocketChatHistoryItemViewBinding((CardView) rootView, img, imgMessage, itemView,
          textLastMessage, textName, textTime, textUnReadCount);
    }
    // The ID is turned back into its resource name so the message says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

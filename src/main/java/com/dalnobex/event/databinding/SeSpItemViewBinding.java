/*
 * Wraps one inflated speaker-card layout and keeps direct references to its image, its inner
 * container and its three text views, so callers need no repeated lookups. Either inflate overload
 * builds the view tree and hands the root to bind. bind resolves each child by ID and builds an
 * immutable holder, and it can also be called alone on a view inflated elsewhere. A missing child
 * stops binding with an exception that names that ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SeSpItemViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to CardView, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgSpeaker;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRole;

  @NonNull
  public final AppCompatTextView textTitle;

  private SeSpItemViewBinding(@NonNull CardView rootView, @NonNull CircleImageView imgSpeaker,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textRole, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.itemView = itemView;
    this.textName = textName;
    this.textRole = textRole;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeSpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeSpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it. Attachment is always
    // false here and is done by addView below instead, so bind receives the same root view either
    // way.
    View root = inflater.inflate(R.layout.se_sp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeSpItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it is tested, so when a break leaves this block id still holds
    // the ID that was not found. For example, if text_role is absent, the first three lookups
    // succeed and the message names text_role.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_speaker;
      CircleImageView imgSpeaker = rootView.findViewById(id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_role;
      AppCompatTextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new SeSpItemViewBinding((CardView) rootView, imgSpeaker, itemView, textName, textRole,
          textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

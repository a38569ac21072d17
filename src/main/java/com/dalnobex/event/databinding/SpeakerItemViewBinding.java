/*
 * Binds a speaker card: a round speaker photo, a title icon, an inner constraint-layout container,
 * a relative-layout content area, and name and title text views. inflate turns the layout resource
 * into a view tree rooted at a CardView and passes it to bind. bind searches for the six children
 * by ID in a fixed order. The binding exists only if all are found; otherwise a
 * NullPointerException reports the first missing one by resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SpeakerItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the circle image library's view, so the layout must declare that class under
   * img_speaker, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgSpeaker;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  private SpeakerItemViewBinding(@NonNull CardView rootView, @NonNull CircleImageView imgSpeaker,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent's layout params apply to the card while adding stays
    // under this method's control. attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.speaker_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path with id still holding the ID just tried.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_speaker;
      CircleImageView imgSpeaker = rootView.findViewById(id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = rootView.findViewById(id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only now, after every child is found, so a different root
      // type fails here rather than with the missing-ID message.
      return new SpeakerItemViewBinding((CardView) rootView, imgSpeaker, imgTitleIcon, itemView,
          layoutContent, textName, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

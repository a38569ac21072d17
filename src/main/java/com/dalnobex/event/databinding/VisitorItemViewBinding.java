/*
 * Binds the visitor_item_view layout: a CardView root holding an image, two nested
 * ConstraintLayouts and three text views. Both inflate paths end in bind. bind looks up the six
 * children in declaration order and throws on the first missing one, naming its resource. All IDs
 * except layout_content come from the com.dalnobex.dihad032019 R class, so both R classes must
 * agree with the inflated layout.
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

public final class VisitorItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * A ConstraintLayout found inside the card, not the card root itself.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCompany;

  @NonNull
  public final AppCompatTextView textJobTitle;

  @NonNull
  public final AppCompatTextView textVisitorName;

  /**
   * Private, so bind is the only place that creates instances. The three AppCompatTextView
   * arguments share a type, so swapping them would still compile but mix up company, job title and
   * visitor name.
   */
  private VisitorItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgMessage,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView textCompany, @NonNull AppCompatTextView textJobTitle,
      @NonNull AppCompatTextView textVisitorName) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textCompany = textCompany;
    this.textJobTitle = textJobTitle;
    this.textVisitorName = textVisitorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so that bind always receives
    // the CardView root.
    View root = inflater.inflate(R.layout.visitor_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that child's ID. For example, if img_message
    // is present but item_view is absent, the message names item_view, even if later children are
    // missing too.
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

      // Unlike its neighbours, this ID comes from com.dalnobex.event.R; all the others here use
      // com.dalnobex.dihad032019.R.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_company;
      AppCompatTextView textCompany = rootView.findViewById(id);
      if (textCompany == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_job_title;
      AppCompatTextView textJobTitle = rootView.findViewById(id);
      if (textJobTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_visitor_name;
      AppCompatTextView textVisitorName = rootView.findViewById(id);
      if (textVisitorName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Throws ClassCastException if the layout root
      // is not a CardView.
      return new VisitorItemViewBinding((CardView) rootView, imgMessage, itemView, layoutContent,
          textCompany, textJobTitle, textVisitorName);
    }
    // id holds the ID of the first missing child in check order, which may come from either R
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inbox_item_view layout, rooted at a FrameLayout, to typed references for its arrow,
 * title, description, date and circle views and an inner RelativeLayout. inflate produces the tree
 * and hands its root to bind. bind looks up the six required ids in a fixed order, stops at the
 * first absent one and reports it by resource name. The fields are final, so a binding keeps the
 * views found when it was built.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class InboxItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * itemView is a child found by id, not the FrameLayout root; getRoot returns the outer frame.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * viewCircle is typed only as View, so a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View viewCircle;

  private InboxItemViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. A true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.inbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemViewBinding bind(@NonNull View rootView) {
    // The lookup order decides which missing view is reported. If both text_date and text_title
    // are absent, text_date is reached first and named.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      AppCompatTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Unlike the other five ids, view_circle comes from com.dalnobex.event.R, so that resource
      // set must define it.
      id = R.id.view_circle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. So when every child is present but
      // the root is the wrong type, ClassCastException is thrown instead of the missing-id error.
      return new InboxItemViewBinding((FrameLayout) rootView, imgArrow, itemView, textDate,
          textDescription, textTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exhibitor_list_item_view layout: a FrameLayout root with six required children. They
 * are the exhibitor and title-icon images, the item_view and layout_content containers, and booth
 * and name texts. These are the same children as the exhibitor item binding, minus the image
 * background and the arrow. inflate inflates the layout and hands off to bind, which looks the
 * children up in a fixed order across the app R class and com.dalnobex.dihad032019.R. bind stops
 * at the first absent child with a NullPointerException that names it. Every field is final, set
 * once in the private constructor, which only bind calls.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ExhibitorListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textBooth;

  @NonNull
  public final AppCompatTextView textExName;

  private ExhibitorListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView textBooth, @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.imgExhibitor = imgExhibitor;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textBooth = textBooth;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root, while parent still supplies
    // layout params; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.exhibitor_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Ids from com.dalnobex.dihad032019.R must match those in this layout, or the lookup fails.
      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_exhibitor);
      if (imgExhibitor == null) {
        break missingId;
      }

      // img_title_icon and layout_content come from the app R class, unlike the lookups around
      // them.
      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = rootView.findViewById(R.id.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(com.dalnobex.dihad032019.R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_booth;
      AppCompatTextView textBooth = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_booth);
      if (textBooth == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_ex_name;
      AppCompatTextView textExName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_ex_name);
      if (textExName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is another type, even after all six children
      // were found.
      return new ExhibitorListItemViewBinding((FrameLayout) rootView, imgExhibitor, imgTitleIcon,
          itemView, layoutContent, textBooth, textExName);
    }
    // id still names the lookup that broke out; if img_exhibitor is missing, no other lookup runs
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

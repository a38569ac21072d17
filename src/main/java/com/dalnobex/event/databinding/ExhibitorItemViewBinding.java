/*
 * Holds typed references for the exhibitor_item_view layout, a FrameLayout root with eight
 * required children. They are image background and content containers, a nested item_view,
 * exhibitor, title-icon and arrow images, and booth and name texts. inflate creates the tree and
 * passes the root to bind, which resolves the children in a fixed sequence and constructs the
 * binding only after all eight are found. The ids come from two R classes: the app's for
 * frame_imagebg, img_title_icon and layout_content, and com.dalnobex.dihad032019.R for the rest. A
 * child renamed in the layout must therefore be matched against the right class. Any missing child
 * raises a NullPointerException carrying that child's resource name.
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

public final class ExhibitorItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final AppCompatImageView imgArrow;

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

  private ExhibitorItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameImagebg, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull ConstraintLayout itemView, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView textBooth, @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.frameImagebg = frameImagebg;
    this.imgArrow = imgArrow;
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
  public static ExhibitorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself; a true attachToParent then
    // adds it, which fails on a null parent.
    View root = inflater.inflate(R.layout.exhibitor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups mix the app R class and com.dalnobex.dihad032019.R; the first missing view ends the
    // block with its id.
    missingId: {
      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = rootView.findViewById(R.id.frame_imagebg);
      if (frameImagebg == null) {
        break missingId;
      }

      // Ids from com.dalnobex.dihad032019.R must resolve to views in this layout or binding throws.
      id = com.dalnobex.dihad032019.R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_exhibitor);
      if (imgExhibitor == null) {
        break missingId;
      }

      // Back to the app R class for img_title_icon; id is updated first so that a failed lookup
      // reports this id rather than img_exhibitor's.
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

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ExhibitorItemViewBinding((FrameLayout) rootView, frameImagebg, imgArrow,
          imgExhibitor, imgTitleIcon, itemView, layoutContent, textBooth, textExName);
    }
    // getResourceName converts the int kept in id to package:id/name, so for a missing
    // layout_content the message ends in id/layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

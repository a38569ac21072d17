/*
 * Binds the icon_info_item_view layout to typed fields: a ConstraintLayout root that holds an icon
 * and a text view. inflate creates the tree without attaching it during inflation, optionally adds
 * it to parent, and passes the root to bind. bind resolves the children by id and throws
 * NullPointerException naming the first one it does not find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class IconInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * infoItemView and rootView refer to the same ConstraintLayout, because bind passes the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout infoItemView;

  @NonNull
  public final AppCompatTextView textInfo;

  private IconInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout infoItemView,
      @NonNull AppCompatTextView textInfo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.infoItemView = infoItemView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which is what
    // bind expects. Attaching happens afterwards only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.icon_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconInfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is of any other type.
      ConstraintLayout infoItemView = (ConstraintLayout) rootView;

      // This id comes from com.dalnobex.event.R while the icon id comes from the other R class, so
      // both resource sets must define their ids.
      id = R.id.text_info;
      AppCompatTextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      return new IconInfoItemViewBinding((ConstraintLayout) rootView, imgIcon, infoItemView,
          textInfo);
    }
    // id still holds whichever lookup failed. For example, when img_icon is found but text_info is
    // not, the message names text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

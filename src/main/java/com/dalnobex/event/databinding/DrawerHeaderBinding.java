/*
 * Binds the drawer_header layout's views to typed fields. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot and as headerParent. DrawerLayoutBinding builds this binding from the header view it
 * includes, so a change here also affects that class.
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

/**
 * Immutable set of view references, created only through bind.
 */
public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout detailsParent;

  @NonNull
  public final AppCompatTextView headerEventDatetime;

  @NonNull
  public final AppCompatTextView headerEventName;

  /**
   * Refers to the same object as rootView rather than to a separate child.
   */
  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final AppCompatImageView imgEventImage;

  @NonNull
  public final AppCompatImageView menuArrow;

  @NonNull
  public final ConstraintLayout switchEdition;

  @NonNull
  public final AppCompatTextView txtSwitchEdition;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout detailsParent,
      @NonNull AppCompatTextView headerEventDatetime, @NonNull AppCompatTextView headerEventName,
      @NonNull ConstraintLayout headerParent, @NonNull AppCompatImageView imgEventImage,
      @NonNull AppCompatImageView menuArrow, @NonNull ConstraintLayout switchEdition,
      @NonNull AppCompatTextView txtSwitchEdition) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.detailsParent = detailsParent;
    this.headerEventDatetime = headerEventDatetime;
    this.headerEventName = headerEventName;
    this.headerParent = headerParent;
    this.imgEventImage = imgEventImage;
    this.menuArrow = menuArrow;
    this.switchEdition = switchEdition;
    this.txtSwitchEdition = txtSwitchEdition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the header root itself. The binding is built from it whether or
    // not it is then attached. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup. It stays set after a break so the error can name the view that
    // was missing.
    int id;
    missingId: {
      // Uses com.dalnobex.event.R, as does txtSwitchEdition below; the remaining ids come from
      // com.dalnobex.dihad032019.R.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.details_parent;
      ConstraintLayout detailsParent = rootView.findViewById(id);
      if (detailsParent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.header_event_datetime;
      AppCompatTextView headerEventDatetime = rootView.findViewById(id);
      if (headerEventDatetime == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.header_event_name;
      AppCompatTextView headerEventName = rootView.findViewById(id);
      if (headerEventName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be reported as missing. A root of
      // another type throws ClassCastException here, before the later lookups run.
      ConstraintLayout headerParent = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.img_event_image;
      AppCompatImageView imgEventImage = rootView.findViewById(id);
      if (imgEventImage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.menu_arrow;
      AppCompatImageView menuArrow = rootView.findViewById(id);
      if (menuArrow == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.switch_edition;
      ConstraintLayout switchEdition = rootView.findViewById(id);
      if (switchEdition == null) {
        break missingId;
      }

      id = R.id.txtSwitchEdition;
      AppCompatTextView txtSwitchEdition = rootView.findViewById(id);
      if (txtSwitchEdition == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field passed to the constructor is
      // non-null.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, appCompatImageView, detailsParent,
          headerEventDatetime, headerEventName, headerParent, imgEventImage, menuArrow,
          switchEdition, txtSwitchEdition);
    }
    // Runs only after a break. It resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

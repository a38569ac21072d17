/*
 * Gives typed, non-null access to the views of the activity_sponsor_detail layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up fourteen views by ID in a fixed order, wraps the
 * include_pbm subtree in its own ProductsBrandsMembersLayoutBinding, and hands everything to the
 * private constructor. An instance therefore exists only when the root is a CoordinatorLayout and
 * every listed ID was found; otherwise bind throws before constructing anything.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;

public final class ActivitySponsorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  /**
   * A nested binding rather than a raw view; the included layout's children are reached through
   * its fields.
   */
  @NonNull
  public final ProductsBrandsMembersLayoutBinding includePbm;

  @NonNull
  public final CardSponsorView layoutContact;

  @NonNull
  public final CardSponsorView layoutDescriptionContainer;

  @NonNull
  public final CardSponsorView layoutWebSite;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewWebsite;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ActivitySponsorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageView imgSponsor,
      @NonNull AppCompatImageView imgSponsorBadge,
      @NonNull ProductsBrandsMembersLayoutBinding includePbm,
      @NonNull CardSponsorView layoutContact, @NonNull CardSponsorView layoutDescriptionContainer,
      @NonNull CardSponsorView layoutWebSite, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView textCategory, @NonNull AppCompatTextView textName,
      @NonNull View viewContact, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.includePbm = includePbm;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.textCategory = textCategory;
    this.textName = textName;
    this.viewContact = viewContact;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and no parent is used
    // to create its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // matching layout params and the add is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sponsor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and assigned before each lookup, so after any break
    // it still holds the ID whose lookup failed.
    int id;
    // Any failed lookup breaks out to the throw after this block, and reaching the return means
    // all fourteen views were found. Lookups run top to bottom, so if both img_sponsor and
    // text_name are missing, only img_sponsor is reported.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = rootView.findViewById(id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_sponsor;
      AppCompatImageView imgSponsor = rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = rootView.findViewById(id);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      id = R.id.include_pbm;
      // Kept as a plain View because it is only handed to the nested binding's bind.
      View includePbm = rootView.findViewById(id);
      if (includePbm == null) {
        break missingId;
      }
      // The included subtree is bound in the middle of the sequence, so whatever this call does
      // happens before layout_contact and the later IDs are checked.
      ProductsBrandsMembersLayoutBinding binding_includePbm = ProductsBrandsMembersLayoutBinding.bind(includePbm);

      id = R.id.layout_contact;
      CardSponsorView layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_description_container;
      CardSponsorView layoutDescriptionContainer = rootView.findViewById(id);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.layout_web_site;
      CardSponsorView layoutWebSite = rootView.findViewById(id);
      if (layoutWebSite == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_contact;
      View viewContact = rootView.findViewById(id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_website;
      View viewWebsite = rootView.findViewById(id);
      if (viewWebsite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type makes
      // bind throw ClassCastException here, but only after every lookup has succeeded.
      return new ActivitySponsorDetailBinding((CoordinatorLayout) rootView, constraintLayout3,
          frameImagebg, headerContainer, imgSponsor, imgSponsorBadge, binding_includePbm,
          layoutContact, layoutDescriptionContainer, layoutWebSite, nestedScroll, textCategory,
          textName, viewContact, viewWebsite);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // text_name produces a message ending in id/text_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

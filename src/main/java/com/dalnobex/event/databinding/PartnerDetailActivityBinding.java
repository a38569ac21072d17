/*
 * Binds the partner_detail_activity layout: header images and texts, three CardSponsorView cards,
 * an authors section, and a nested ProductsBrandsMembersLayoutBinding for an included block.
 * inflate creates the tree without attaching it, can add it to a parent, and passes the root to
 * bind. bind walks nineteen lookups in constructor order and stops at the first missing view,
 * reporting that view's resource name. Otherwise it returns a holder whose fields are fixed from
 * then on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;

/**
 * Each public field refers to a view inside getRoot(). The holder keeps nothing but these
 * references, all assigned once in the private constructor, so binding a different tree needs a
 * fresh bind call.
 */
public final class PartnerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout authorsView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Typed as plain View, like viewAuthors, viewContact and viewWebsite, so only View-level calls
   * such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgSponsor;

  @NonNull
  public final AppCompatImageView imgSponsorBadge;

  /**
   * Holds the binding of the included layout rather than a View, so the included children are
   * reached as includePbm's own fields. It is built from the view found under include_pbm.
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
  public final TextView txtAuthorsLabel;

  @NonNull
  public final View viewAuthors;

  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewWebsite;

  private PartnerDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout authorsView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FlexboxLayout flexAuthors, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgSponsor, @NonNull AppCompatImageView imgSponsorBadge,
      @NonNull ProductsBrandsMembersLayoutBinding includePbm, @NonNull CardSponsorView layoutContact,
      @NonNull CardSponsorView layoutDescriptionContainer, @NonNull CardSponsorView layoutWebSite,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textName, @NonNull TextView txtAuthorsLabel,
      @NonNull View viewAuthors, @NonNull View viewContact, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.authorsView = authorsView;
    this.constraintLayout3 = constraintLayout3;
    this.flexAuthors = flexAuthors;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgIcon = imgIcon;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.includePbm = includePbm;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.textCategory = textCategory;
    this.textName = textName;
    this.txtAuthorsLabel = txtAuthorsLabel;
    this.viewAuthors = viewAuthors;
    this.viewContact = viewContact;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a whole screen: no parent and no attaching, so the caller places
    // getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns this layout's own root rather than
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.partner_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerDetailActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.authorsView;
      // Every lookup follows the same three steps: record the id, search rootView and its
      // descendants, then break out if nothing matched. A view of the wrong class under a matching
      // id instead fails with ClassCastException at the assignment.
      ConstraintLayout authorsView = rootView.findViewById(R.id.authorsView);
      if (authorsView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flex_authors;
      FlexboxLayout flexAuthors = rootView.findViewById(R.id.flex_authors);
      if (flexAuthors == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = rootView.findViewById(R.id.frame_imagebg);
      if (frameImagebg == null) {
        break missingId;
      }

      // Ids are mixed between com.dalnobex.dihad032019.R and com.dalnobex.event.R; moving a view to the
      // other resource set means changing the matching line here.
      id = com.dalnobex.dihad032019.R.id.header_container;
      View headerContainer = rootView.findViewById(com.dalnobex.dihad032019.R.id.header_container);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor;
      AppCompatImageView imgSponsor = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_sponsor);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_sponsor_badge);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      id = R.id.include_pbm;
      // Looked up as a plain View because the field stores the nested binding, not the view. The
      // null check comes first, so the nested bind never receives null.
      View includePbm = rootView.findViewById(R.id.include_pbm);
      if (includePbm == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, since nothing
      // here catches it. Only views missing from this layout produce the message below.
      ProductsBrandsMembersLayoutBinding binding_includePbm = ProductsBrandsMembersLayoutBinding.bind(includePbm);

      id = com.dalnobex.dihad032019.R.id.layout_contact;
      CardSponsorView layoutContact = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_contact);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_description_container;
      CardSponsorView layoutDescriptionContainer = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_description_container);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_web_site;
      CardSponsorView layoutWebSite = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_web_site);
      if (layoutWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_category);
      if (textCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      // If txt_authors_label is absent, id already equals R.id.txt_authors_label when the break
      // runs. The message then names that entry, and view_authors, view_contact and view_website
      // are never searched.
      id = R.id.txt_authors_label;
      TextView txtAuthorsLabel = rootView.findViewById(R.id.txt_authors_label);
      if (txtAuthorsLabel == null) {
        break missingId;
      }

      id = R.id.view_authors;
      View viewAuthors = rootView.findViewById(R.id.view_authors);
      if (viewAuthors == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_contact;
      View viewContact = rootView.findViewById(com.dalnobex.dihad032019.R.id.view_contact);
      if (viewContact == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_website;
      View viewWebsite = rootView.findViewById(com.dalnobex.dihad032019.R.id.view_website);
      if (viewWebsite == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout; any other root type throws ClassCastException here.
      return new PartnerDetailActivityBinding((CoordinatorLayout) rootView, authorsView,
          constraintLayout3, flexAuthors, frameImagebg, headerContainer, imgIcon, imgSponsor,
          imgSponsorBadge, binding_includePbm, layoutContact, layoutDescriptionContainer,
          layoutWebSite, nestedScroll, textCategory, textName, txtAuthorsLabel, viewAuthors,
          viewContact, viewWebsite);
    }
    // Converts the recorded id to its package:id/entry name for the message. getResourceName
    // throws Resources.NotFoundException instead if these resources have no such id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the abstract_detail_activity layout, whose root must be a
 * CoordinatorLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. The first
 * id not found stops the lookups and becomes a NullPointerException naming that resource, so a
 * binding that exists always has every field non-null. The caller uses the fields and, unless it
 * asked inflate to attach the tree, adds getRoot() to the screen itself.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardSponsorView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.rd.PageIndicatorView;

public final class AbstractDetailActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CoordinatorLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout authorsView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout contentSlider;

  @NonNull
  public final FlexboxLayout flexAuthors;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Declared as plain View, so code that needs a more specific widget type must cast it itself.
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
   * The three CardSponsorView fields are the project's own custom view class, so a layout that
   * swaps the tag for another type breaks the field type here.
   */
  @NonNull
  public final CardSponsorView layoutContact;

  @NonNull
  public final CardSponsorView layoutDescriptionContainer;

  @NonNull
  public final TextViewRichDrawable layoutDownloadEposter;

  @NonNull
  public final CardSponsorView layoutWebSite;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatImageView safeArea;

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
  public final View viewDownload;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewWebsite;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null.
   */
  private AbstractDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout authorsView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout contentSlider, @NonNull FlexboxLayout flexAuthors,
      @NonNull ConstraintLayout frameImagebg, @NonNull View headerContainer,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgSponsor,
      @NonNull AppCompatImageView imgSponsorBadge, @NonNull CardSponsorView layoutContact,
      @NonNull CardSponsorView layoutDescriptionContainer,
      @NonNull TextViewRichDrawable layoutDownloadEposter, @NonNull CardSponsorView layoutWebSite,
      @NonNull NestedScrollView nestedScroll, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull AppCompatImageView safeArea, @NonNull AppCompatTextView textCategory,
      @NonNull AppCompatTextView textName, @NonNull TextView txtAuthorsLabel,
      @NonNull View viewAuthors, @NonNull View viewContact, @NonNull View viewDownload,
      @NonNull ViewPager2 viewPager, @NonNull View viewWebsite) {
    this.rootView = rootView;
    this.authorsView = authorsView;
    this.constraintLayout3 = constraintLayout3;
    this.contentSlider = contentSlider;
    this.flexAuthors = flexAuthors;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.imgIcon = imgIcon;
    this.imgSponsor = imgSponsor;
    this.imgSponsorBadge = imgSponsorBadge;
    this.layoutContact = layoutContact;
    this.layoutDescriptionContainer = layoutDescriptionContainer;
    this.layoutDownloadEposter = layoutDownloadEposter;
    this.layoutWebSite = layoutWebSite;
    this.nestedScroll = nestedScroll;
    this.pageIndicatorView = pageIndicatorView;
    this.safeArea = safeArea;
    this.textCategory = textCategory;
    this.textName = textName;
    this.txtAuthorsLabel = txtAuthorsLabel;
    this.viewAuthors = viewAuthors;
    this.viewContact = viewContact;
    this.viewDownload = viewDownload;
    this.viewPager = viewPager;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied to the returned root.
   */
  @NonNull
  public static AbstractDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // inflated root itself rather than the parent. Passing true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.abstract_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout and contains every id below, not only
   * one from inflate.
   */
  @NonNull
  public static AbstractDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup does break missingId, which jumps past the return to the error code
    // after the block. At that point id still holds the id that failed.
    missingId: {
      // id is assigned before each findViewById so that, after a break, it names exactly the view
      // that was missing.
      id = R.id.authorsView;
      ConstraintLayout authorsView = rootView.findViewById(id);
      if (authorsView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.content_slider;
      ConstraintLayout contentSlider = rootView.findViewById(id);
      if (contentSlider == null) {
        break missingId;
      }

      id = R.id.flex_authors;
      FlexboxLayout flexAuthors = rootView.findViewById(id);
      if (flexAuthors == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = rootView.findViewById(id);
      if (frameImagebg == null) {
        break missingId;
      }

      // Several ids come from the com.dalnobex.dihad032019 R class rather than com.dalnobex.event.R.
      // Both must resolve to ids present in this layout.
      id = com.dalnobex.dihad032019.R.id.header_container;
      View headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor;
      AppCompatImageView imgSponsor = rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_sponsor_badge;
      AppCompatImageView imgSponsorBadge = rootView.findViewById(id);
      if (imgSponsorBadge == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_contact;
      CardSponsorView layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_description_container;
      CardSponsorView layoutDescriptionContainer = rootView.findViewById(id);
      if (layoutDescriptionContainer == null) {
        break missingId;
      }

      // This id and a few others below come from com.dalnobex.event.R, while most lookups use the
      // other R class. Moving a view between layouts or modules means checking which R class its
      // id belongs to.
      id = R.id.layout_download_eposter;
      TextViewRichDrawable layoutDownloadEposter = rootView.findViewById(id);
      if (layoutDownloadEposter == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_web_site;
      CardSponsorView layoutWebSite = rootView.findViewById(id);
      if (layoutWebSite == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.safe_area;
      AppCompatImageView safeArea = rootView.findViewById(id);
      if (safeArea == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_category;
      AppCompatTextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txt_authors_label;
      TextView txtAuthorsLabel = rootView.findViewById(id);
      if (txtAuthorsLabel == null) {
        break missingId;
      }

      id = R.id.view_authors;
      View viewAuthors = rootView.findViewById(id);
      if (viewAuthors == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_contact;
      View viewContact = rootView.findViewById(id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.view_download;
      View viewDownload = rootView.findViewById(id);
      if (viewDownload == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_website;
      View viewWebsite = rootView.findViewById(id);
      if (viewWebsite == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout with a different root type
      // fails here with ClassCastException instead of NullPointerException.
      return new AbstractDetailActivityBinding((CoordinatorLayout) rootView, authorsView,
          constraintLayout3, contentSlider, flexAuthors, frameImagebg, headerContainer, imgIcon,
          imgSponsor, imgSponsorBadge, layoutContact, layoutDescriptionContainer,
          layoutDownloadEposter, layoutWebSite, nestedScroll, pageIndicatorView, safeArea,
          textCategory, textName, txtAuthorsLabel, viewAuthors, viewContact, viewDownload, viewPager,
          viewWebsite);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

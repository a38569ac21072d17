/*
 * Holds direct references to the views of the product detail layout, including a nested
 * ExhibitorItemViewBinding for an included block. The inflate overloads create the layout and pass
 * its root to bind. bind resolves seventeen children in declaration order and stops at the first
 * one missing, reporting that id by its resource name. The root must be a CoordinatorLayout, which
 * getRoot returns for use as the screen's content.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardInfoViewDetail;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.custom.fab.FloatingTextButton;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.rd.PageIndicatorView;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFav;

  /**
   * Typed as a plain View, so the binding places no requirement on its class beyond being found.
   */
  @NonNull
  public final View dropBuisnessCardView;

  /**
   * This is a child binding, not a view. Its own fields give access to the views inside the
   * included block found under exhibitor_layout.
   */
  @NonNull
  public final ExhibitorItemViewBinding exhibitorLayout;

  @NonNull
  public final FloatingTextButton fabEdit;

  @NonNull
  public final CardInfoViewDetail layoutCategory;

  @NonNull
  public final TextViewRichDrawable layoutDropBuisnessCard;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  /**
   * Also a plain View; any view class carrying slider_container satisfies the lookup.
   */
  @NonNull
  public final View sliderContainer;

  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textExCaption;

  @NonNull
  public final AppCompatTextView textProdName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton btnFav, @NonNull View dropBuisnessCardView,
      @NonNull ExhibitorItemViewBinding exhibitorLayout, @NonNull FloatingTextButton fabEdit,
      @NonNull CardInfoViewDetail layoutCategory,
      @NonNull TextViewRichDrawable layoutDropBuisnessCard, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout nestedScrollLayout, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout relativeLayout5, @NonNull View sliderContainer,
      @NonNull ExpandableTextView textDescription, @NonNull AppCompatTextView textExCaption,
      @NonNull AppCompatTextView textProdName, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.dropBuisnessCardView = dropBuisnessCardView;
    this.exhibitorLayout = exhibitorLayout;
    this.fabEdit = fabEdit;
    this.layoutCategory = layoutCategory;
    this.layoutDropBuisnessCard = layoutDropBuisnessCard;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.relativeLayout5 = relativeLayout5;
    this.sliderContainer = sliderContainer;
    this.textDescription = textDescription;
    this.textExCaption = textExCaption;
    this.textProdName = textProdName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent cannot attach.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure path can name it after a break.
    int id;
    // The lookups run top to bottom. For example, if btn_fav and drop_buisness_card_view exist but
    // exhibitor_layout does not, the third break leaves id at exhibitor_layout, and the error
    // names that id.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_fav;
      AppCompatImageButton btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      // This id and relativeLayout5 come from com.dalnobex.event.R, while the rest come from
      // com.dalnobex.dihad032019.R.
      id = R.id.drop_buisness_card_view;
      View dropBuisnessCardView = rootView.findViewById(id);
      if (dropBuisnessCardView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.exhibitor_layout;
      // Fetched as a generic View because it is wrapped by a child binding instead of being stored
      // directly.
      View exhibitorLayout = rootView.findViewById(id);
      if (exhibitorLayout == null) {
        break missingId;
      }
      // The child bind runs at this point in the sequence, before fab_edit and every later id are
      // checked. Its lookups therefore happen only if the three earlier views were found.
      ExhibitorItemViewBinding binding_exhibitorLayout = ExhibitorItemViewBinding.bind(exhibitorLayout);

      id = com.dalnobex.dihad032019.R.id.fab_edit;
      FloatingTextButton fabEdit = rootView.findViewById(id);
      if (fabEdit == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_category;
      CardInfoViewDetail layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_drop_buisness_card;
      TextViewRichDrawable layoutDropBuisnessCard = rootView.findViewById(id);
      if (layoutDropBuisnessCard == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Taken from com.dalnobex.event.R; the field is typed ConstraintLayout, so the view under
      // this id must be that class or a subclass.
      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.slider_container;
      View sliderContainer = rootView.findViewById(id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      ExpandableTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_ex_caption;
      AppCompatTextView textExCaption = rootView.findViewById(id);
      if (textExCaption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_prod_name;
      AppCompatTextView textProdName = rootView.findViewById(id);
      if (textProdName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_pager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, such as the AppCompatTextView ones, so a swap would still compile
      // but wire the wrong views.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, btnFav,
          dropBuisnessCardView, binding_exhibitorLayout, fabEdit, layoutCategory,
          layoutDropBuisnessCard, nestedScroll, nestedScrollLayout, pageIndicatorView,
          relativeLayout5, sliderContainer, textDescription, textExCaption, textProdName, toolbar,
          toolbarTitle, viewPager);
    }
    // Reached only through a break; id then names the first required view not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

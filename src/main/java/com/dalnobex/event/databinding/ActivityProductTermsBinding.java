/*
 * Holds direct references to the product terms layout's root and ten named children, including the
 * accept button, the checkbox and several text views. Both inflate methods build the layout and
 * call bind. bind looks up each id in declaration order, so the error always reports the earliest
 * required view that is missing. Only when every lookup succeeds does it cast the root to
 * CoordinatorLayout and construct the binding, whose getRoot returns that root.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivityProductTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox chkDontTShowAgain;

  @NonNull
  public final ConstraintLayout exItemView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  /**
   * In this layout the view under swipe_refresh is a NestedScrollView, not the SwipeRefreshLayout
   * that the list bindings use for the same id. The field type follows this layout.
   */
  @NonNull
  public final NestedScrollView swipeRefresh;

  @NonNull
  public final AppCompatTextView textExSubTitle;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textProductTerms;

  @NonNull
  public final AppCompatTextView textTermsLink;

  /**
   * Private; instances come only from bind, which supplies every argument non-null.
   */
  private ActivityProductTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatCheckBox chkDontTShowAgain,
      @NonNull ConstraintLayout exItemView, @NonNull LinearLayout footer,
      @NonNull AppCompatImageView imgExhibitor, @NonNull NestedScrollView swipeRefresh,
      @NonNull AppCompatTextView textExSubTitle, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textProductTerms, @NonNull AppCompatTextView textTermsLink) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.chkDontTShowAgain = chkDontTShowAgain;
    this.exItemView = exItemView;
    this.footer = footer;
    this.imgExhibitor = imgExhibitor;
    this.swipeRefresh = swipeRefresh;
    this.textExSubTitle = textExSubTitle;
    this.textName = textName;
    this.textProductTerms = textProductTerms;
    this.textTermsLink = textTermsLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater just for layout params; attaching is a separate addView
    // call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTermsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set. For example, a layout lacking footer leaves
    // id at R.id.footer after btn_accept, chk_dont_t_show_again and ex_item_view were found, and
    // those three references are discarded.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_accept;
      AppCompatButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.chk_dont_t_show_again;
      AppCompatCheckBox chkDontTShowAgain = rootView.findViewById(id);
      if (chkDontTShowAgain == null) {
        break missingId;
      }

      // This id and footer come from com.dalnobex.event.R; the other lookups use
      // com.dalnobex.dihad032019.R.
      id = R.id.ex_item_view;
      ConstraintLayout exItemView = rootView.findViewById(id);
      if (exItemView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(id);
      if (imgExhibitor == null) {
        break missingId;
      }

      // The static type of this local decides the view class expected; a view of another class
      // under this id would fail when the result of findViewById is assigned.
      id = com.dalnobex.dihad032019.R.id.swipe_refresh;
      NestedScrollView swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_ex_sub_title;
      AppCompatTextView textExSubTitle = rootView.findViewById(id);
      if (textExSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_product_terms;
      AppCompatTextView textProductTerms = rootView.findViewById(id);
      if (textProductTerms == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_terms_link;
      AppCompatTextView textTermsLink = rootView.findViewById(id);
      if (textTermsLink == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Four of them are AppCompatTextView, so
      // swapping two of those would compile yet bind the wrong text views.
      return new ActivityProductTermsBinding((CoordinatorLayout) rootView, btnAccept,
          chkDontTShowAgain, exItemView, footer, imgExhibitor, swipeRefresh, textExSubTitle,
          textName, textProductTerms, textTermsLink);
    }
    // Only reached after a break. The exception message carries the resource name of the first
    // missing view rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a products_brands_members_layout tree: a LinearLayout root holding three
 * parallel groups of views, each with container layouts, a ProgressBar, a RecyclerView, a caption,
 * an error text and a view-all text. inflate builds the tree and forwards to bind. bind resolves
 * all 21 children by id and either passes them with the root to the private constructor or throws
 * for the first one missing. Nothing here sets visibility, adapters or text; callers work on the
 * public final fields after binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ProductsBrandsMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six RelativeLayout fields follow, each bound from its own id; bind checks that each exists but
   * not how they nest.
   */
  @NonNull
  public final RelativeLayout brandsLayout;

  @NonNull
  public final RelativeLayout layoutBrandsList;

  @NonNull
  public final RelativeLayout layoutMembersList;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final RelativeLayout membersLayout;

  @NonNull
  public final RelativeLayout productsLayout;

  /**
   * The three ProgressBars keep whatever state the layout gives them; binding does not change it.
   */
  @NonNull
  public final ProgressBar progressBrands;

  @NonNull
  public final ProgressBar progressMembers;

  @NonNull
  public final ProgressBar progressProducts;

  /**
   * recyclerView carries no brands or members suffix; it is bound from the recycler_view id, a
   * separate id from the two RecyclerViews below.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  /**
   * Nine AppCompatTextView fields start here; the assignments in bind cast, so a view of another
   * class under any of these ids fails with ClassCastException at that step.
   */
  @NonNull
  public final AppCompatTextView textBrandsCaption;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgBrands;

  @NonNull
  public final AppCompatTextView textErrorMsgMembers;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textProductCaption;

  @NonNull
  public final AppCompatTextView textViewAllBrands;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  /**
   * All 22 arguments are positional and share only four view types, so swapping two
   * RelativeLayouts or two text views in a call still compiles but binds the wrong views; keep the
   * order identical to bind's.
   */
  private ProductsBrandsMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brandsLayout, @NonNull RelativeLayout layoutBrandsList,
      @NonNull RelativeLayout layoutMembersList, @NonNull RelativeLayout layoutProductList,
      @NonNull RelativeLayout membersLayout, @NonNull RelativeLayout productsLayout,
      @NonNull ProgressBar progressBrands, @NonNull ProgressBar progressMembers,
      @NonNull ProgressBar progressProducts, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewBrands, @NonNull RecyclerView recyclerViewMembers,
      @NonNull AppCompatTextView textBrandsCaption, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textErrorMsgBrands, @NonNull AppCompatTextView textErrorMsgMembers,
      @NonNull AppCompatTextView textMembersCaption, @NonNull AppCompatTextView textProductCaption,
      @NonNull AppCompatTextView textViewAllBrands, @NonNull AppCompatTextView textViewAllMembers,
      @NonNull AppCompatTextView textViewAllProducts) {
    this.rootView = rootView;
    this.brandsLayout = brandsLayout;
    this.layoutBrandsList = layoutBrandsList;
    this.layoutMembersList = layoutMembersList;
    this.layoutProductList = layoutProductList;
    this.membersLayout = membersLayout;
    this.productsLayout = productsLayout;
    this.progressBrands = progressBrands;
    this.progressMembers = progressMembers;
    this.progressProducts = progressProducts;
    this.recyclerView = recyclerView;
    this.recyclerViewBrands = recyclerViewBrands;
    this.recyclerViewMembers = recyclerViewMembers;
    this.textBrandsCaption = textBrandsCaption;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgBrands = textErrorMsgBrands;
    this.textErrorMsgMembers = textErrorMsgMembers;
    this.textMembersCaption = textMembersCaption;
    this.textProductCaption = textProductCaption;
    this.textViewAllBrands = textViewAllBrands;
    this.textViewAllMembers = textViewAllMembers;
    this.textViewAllProducts = textViewAllProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the returned view is the LinearLayout root that bind
    // searches.
    View root = inflater.inflate(R.layout.products_brands_members_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBrandsMembersLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the id of the
    // lookup that failed.
    int id;
    // The checks run in the alphabetical order of the fields, not layout order, and the first null
    // breaks out; e.g. if both progress_members and text_title-like text views were absent, only
    // progress_members would be reported, and fixing it reveals the next.
    missingId: {
      // findViewById walks the subtree from the root and returns the first match, so an id used
      // twice binds whichever view is reached first; each of the 21 lookups repeats that walk, so
      // keep the binding rather than calling bind again.
      id = com.dalnobex.dihad032019.R.id.brands_layout;
      RelativeLayout brandsLayout = rootView.findViewById(id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_brands_list;
      RelativeLayout layoutBrandsList = rootView.findViewById(id);
      if (layoutBrandsList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_members_list;
      RelativeLayout layoutMembersList = rootView.findViewById(id);
      if (layoutMembersList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_product_list;
      RelativeLayout layoutProductList = rootView.findViewById(id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.members_layout;
      RelativeLayout membersLayout = rootView.findViewById(id);
      if (membersLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.products_layout;
      RelativeLayout productsLayout = rootView.findViewById(id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.progress_brands;
      ProgressBar progressBrands = rootView.findViewById(id);
      if (progressBrands == null) {
        break missingId;
      }

      id = R.id.progress_members;
      ProgressBar progressMembers = rootView.findViewById(id);
      if (progressMembers == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_products;
      ProgressBar progressProducts = rootView.findViewById(id);
      if (progressProducts == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view_brands;
      RecyclerView recyclerViewBrands = rootView.findViewById(id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = rootView.findViewById(id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.text_brands_caption;
      AppCompatTextView textBrandsCaption = rootView.findViewById(id);
      if (textBrandsCaption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      AppCompatTextView textErrorMsg = rootView.findViewById(id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brands;
      AppCompatTextView textErrorMsgBrands = rootView.findViewById(id);
      if (textErrorMsgBrands == null) {
        break missingId;
      }

      id = R.id.text_error_msg_members;
      AppCompatTextView textErrorMsgMembers = rootView.findViewById(id);
      if (textErrorMsgMembers == null) {
        break missingId;
      }

      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = rootView.findViewById(id);
      if (textMembersCaption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_product_caption;
      AppCompatTextView textProductCaption = rootView.findViewById(id);
      if (textProductCaption == null) {
        break missingId;
      }

      id = R.id.text_view_all_brands;
      AppCompatTextView textViewAllBrands = rootView.findViewById(id);
      if (textViewAllBrands == null) {
        break missingId;
      }

      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = rootView.findViewById(id);
      if (textViewAllMembers == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = rootView.findViewById(id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all lookups succeed.
      return new ProductsBrandsMembersLayoutBinding((LinearLayout) rootView, brandsLayout,
          layoutBrandsList, layoutMembersList, layoutProductList, membersLayout, productsLayout,
          progressBrands, progressMembers, progressProducts, recyclerView, recyclerViewBrands,
          recyclerViewMembers, textBrandsCaption, textErrorMsg, textErrorMsgBrands,
          textErrorMsgMembers, textMembersCaption, textProductCaption, textViewAllBrands,
          textViewAllMembers, textViewAllProducts);
    }
    // The message gives the full package:type/entry name of the one view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the content_exhibitor_detail layout so that callers can
 * reach them without doing their own lookups. The inflate overloads inflate that layout and hand
 * its top view to bind. bind looks up each child by id in a fixed order and casts it to the
 * declared type. Only when every lookup succeeds does bind pass all the views to the private
 * constructor. A missing view stops bind at that step with a NullPointerException naming the
 * resource, and a root of the wrong class fails a cast instead. All references are final, so a
 * binding object stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardWithButtonInfoView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.LollipopFixedWebView;
import com.dalnobex.event.utils.TextViewRichDrawable;

/**
 * Instances come only from bind, through the private constructor, so every field holds a view that
 * was found under the root given to bind. Binding a second tree yields a separate object rather
 * than updating this one.
 */
public final class ContentExhibitorDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind stores the very same object in
   * nestedScroll, so the two fields always refer to one view.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor and is non-null, because
   * bind only returns after the lookup for this id has found a view.
   */
  @NonNull
  public final RelativeLayout brandsLayout;

  @NonNull
  public final RelativeLayout brochuresLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout exhibitorVideoLayout;

  @NonNull
  public final ConstraintLayout frameImagebg;

  @NonNull
  public final View headerContainer;

  /**
   * The view at iframWebView must be a LollipopFixedWebView or a subclass of it. Otherwise the
   * assignment in bind throws ClassCastException before the missing-view check is reached.
   */
  @NonNull
  public final LollipopFixedWebView iframWebView;

  @NonNull
  public final AppCompatImageButton imgBrochures;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageButton imgFavoriteExhibitor;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  /**
   * layoutAddToBag and textDescription both have the custom CardWithButtonInfoView type, so the
   * layout must declare that class at both ids.
   */
  @NonNull
  public final CardWithButtonInfoView layoutAddToBag;

  @NonNull
  public final RelativeLayout layoutBrandsList;

  @NonNull
  public final RelativeLayout layoutBrochureList;

  @NonNull
  public final TextViewRichDrawable layoutDropBuisnessCard;

  @NonNull
  public final TextViewRichDrawable layoutLocation;

  @NonNull
  public final RelativeLayout layoutMembersList;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutViewBrochures;

  @NonNull
  public final RelativeLayout membersLayout;

  /**
   * Not looked up by id, because bind sets it to the root itself. nestedScroll and getRoot()
   * therefore return the same object, and scroll calls made through either one reach the same
   * view.
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final RelativeLayout productsLayout;

  @NonNull
  public final ProgressBar progressBrands;

  @NonNull
  public final ProgressBar progressBrochures;

  @NonNull
  public final ProgressBar progressMembers;

  @NonNull
  public final ProgressBar progressProducts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final RecyclerView recyclerViewBrochures;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final AppCompatTextView textBrandsCaption;

  @NonNull
  public final AppCompatTextView textBrochuresCaption;

  @NonNull
  public final CardWithButtonInfoView textDescription;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgBrands;

  @NonNull
  public final AppCompatTextView textErrorMsgBrochures;

  @NonNull
  public final AppCompatTextView textErrorMsgMembers;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textProductCaption;

  @NonNull
  public final AppCompatTextView textVenue;

  @NonNull
  public final AppCompatTextView textViewAllBrands;

  @NonNull
  public final AppCompatTextView textViewAllBrochures;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatTextView txtFlag;

  @NonNull
  public final TextViewRichDrawable txtSendMessage;

  /**
   * view1, view3 and view5 are typed as plain View, so bind accepts a view of any class at these
   * ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewAddToBag;

  @NonNull
  public final View viewMessage;

  /**
   * The layout must declare VimeoPlayerView, or a subclass of it, at the vimeoPlayerView id, or
   * the assignment in bind fails its cast.
   */
  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first. The constructor itself does no checking and only copies each reference into its
   * field. Many neighbouring parameters share a type, so a swapped argument in bind would still
   * compile but would connect the wrong views.
   */
  private ContentExhibitorDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull RelativeLayout brandsLayout, @NonNull RelativeLayout brochuresLayout,
      @NonNull CardView cardView, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout exhibitorVideoLayout, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull LollipopFixedWebView iframWebView,
      @NonNull AppCompatImageButton imgBrochures, @NonNull AppCompatImageView imgExhibitor,
      @NonNull AppCompatImageButton imgFavoriteExhibitor, @NonNull AppCompatImageView imgFlag,
      @NonNull AppCompatImageView imgPlayIcon, @NonNull CardWithButtonInfoView layoutAddToBag,
      @NonNull RelativeLayout layoutBrandsList, @NonNull RelativeLayout layoutBrochureList,
      @NonNull TextViewRichDrawable layoutDropBuisnessCard, @NonNull TextViewRichDrawable layoutLocation,
      @NonNull RelativeLayout layoutMembersList, @NonNull RelativeLayout layoutProductList,
      @NonNull TextViewRichDrawable layoutViewBrochures, @NonNull RelativeLayout membersLayout,
      @NonNull InteractiveNestedScrollView nestedScroll, @NonNull LinearLayout nestedScrollLayout,
      @NonNull RelativeLayout productsLayout, @NonNull ProgressBar progressBrands,
      @NonNull ProgressBar progressBrochures, @NonNull ProgressBar progressMembers,
      @NonNull ProgressBar progressProducts, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewBrands, @NonNull RecyclerView recyclerViewBrochures,
      @NonNull RecyclerView recyclerViewMembers, @NonNull AppCompatTextView textBrandsCaption,
      @NonNull AppCompatTextView textBrochuresCaption, @NonNull CardWithButtonInfoView textDescription,
      @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textErrorMsgBrands,
      @NonNull AppCompatTextView textErrorMsgBrochures, @NonNull AppCompatTextView textErrorMsgMembers,
      @NonNull AppCompatTextView textMembersCaption, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textProductCaption, @NonNull AppCompatTextView textVenue,
      @NonNull AppCompatTextView textViewAllBrands, @NonNull AppCompatTextView textViewAllBrochures,
      @NonNull AppCompatTextView textViewAllMembers, @NonNull AppCompatTextView textViewAllProducts,
      @NonNull AppCompatImageView thumbnailView, @NonNull AppCompatTextView txtFlag,
      @NonNull TextViewRichDrawable txtSendMessage, @NonNull View view1, @NonNull View view3,
      @NonNull View view5, @NonNull View viewAddToBag, @NonNull View viewMessage,
      @NonNull VimeoPlayerView vimeoPlayerView) {
    // rootView is kept separately from nestedScroll even though bind passes the same object for
    // both.
    this.rootView = rootView;
    this.brandsLayout = brandsLayout;
    this.brochuresLayout = brochuresLayout;
    this.cardView = cardView;
    this.descLayout = descLayout;
    this.exhibitorVideoLayout = exhibitorVideoLayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.iframWebView = iframWebView;
    this.imgBrochures = imgBrochures;
    this.imgExhibitor = imgExhibitor;
    this.imgFavoriteExhibitor = imgFavoriteExhibitor;
    this.imgFlag = imgFlag;
    this.imgPlayIcon = imgPlayIcon;
    this.layoutAddToBag = layoutAddToBag;
    this.layoutBrandsList = layoutBrandsList;
    this.layoutBrochureList = layoutBrochureList;
    this.layoutDropBuisnessCard = layoutDropBuisnessCard;
    this.layoutLocation = layoutLocation;
    this.layoutMembersList = layoutMembersList;
    this.layoutProductList = layoutProductList;
    this.layoutViewBrochures = layoutViewBrochures;
    this.membersLayout = membersLayout;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.productsLayout = productsLayout;
    this.progressBrands = progressBrands;
    this.progressBrochures = progressBrochures;
    this.progressMembers = progressMembers;
    this.progressProducts = progressProducts;
    this.recyclerView = recyclerView;
    this.recyclerViewBrands = recyclerViewBrands;
    this.recyclerViewBrochures = recyclerViewBrochures;
    this.recyclerViewMembers = recyclerViewMembers;
    this.textBrandsCaption = textBrandsCaption;
    this.textBrochuresCaption = textBrochuresCaption;
    this.textDescription = textDescription;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgBrands = textErrorMsgBrands;
    this.textErrorMsgBrochures = textErrorMsgBrochures;
    this.textErrorMsgMembers = textErrorMsgMembers;
    this.textMembersCaption = textMembersCaption;
    this.textName = textName;
    this.textProductCaption = textProductCaption;
    this.textVenue = textVenue;
    this.textViewAllBrands = textViewAllBrands;
    this.textViewAllBrochures = textViewAllBrochures;
    this.textViewAllMembers = textViewAllMembers;
    this.textViewAllProducts = textViewAllProducts;
    this.thumbnailView = thumbnailView;
    this.txtFlag = txtFlag;
    this.txtSendMessage = txtSendMessage;
    this.view1 = view1;
    this.view3 = view3;
    this.view5 = view5;
    this.viewAddToBag = viewAddToBag;
    this.viewMessage = viewMessage;
    // Last of the assignments. No state exists beyond these final references, so nothing changes
    // after construction.
    this.vimeoPlayerView = vimeoPlayerView;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    // The outermost view required by ViewBinding. It is the same instance on every call and the
    // same object as nestedScroll.
    return rootView;
  }

  @NonNull
  public static ContentExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the other
    // overload never runs. The caller must add the returned root to a hierarchy itself. Without a
    // parent, the inflater does not build layout parameters for the root from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the inflater build the root's layout parameters for that
   * parent's type, even when nothing is attached. When attachToParent is true the parent must be
   * non-null, because addView is then called on it directly.
   */
  @NonNull
  public static ContentExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot set to true, LayoutInflater
    // returns the parent instead of the inflated view, and bind would then search and cast the
    // wrong root. Attaching by hand afterwards keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.content_exhibitor_detail, parent, false);
    if (attachToParent) {
      // Adds root as the parent's last child, using the layout parameters the inflater already
      // built for that parent.
      parent.addView(root);
    }
    // If a view is missing, bind throws here. When attachToParent was true, the inflated tree has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. findViewById searches rootView itself and
   * all of its descendants, so the ids may sit at any depth in the tree. Nothing is cached, and
   * each call repeats every lookup.
   */
  @NonNull
  public static ContentExhibitorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Besides the successful return, the labeled block has one exit: each break jumps straight
    // past the return to the code after the block. At that point id still holds the value recorded
    // just before the failed lookup.
    missingId: {
      // Ids come from both com.dalnobex.event.R and com.dalnobex.dihad032019.R. In each step, the
      // constant assigned to id must be the same constant passed to findViewById. Otherwise the
      // error message would name a different view than the one that was missing. The first absent
      // view in this order is the one reported, even if several are missing.
      id = com.dalnobex.dihad032019.R.id.brands_layout;
      // findViewById is generic, so its result is cast here to the local's declared type. A view
      // of a different class at this id throws ClassCastException rather than producing the
      // missing-view message.
      RelativeLayout brandsLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.brands_layout);
      if (brandsLayout == null) {
        // Example: if brands_layout is absent, id already holds brands_layout. The break skips
        // every later lookup and the constructor, and the thrown message names brands_layout.
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.brochures_layout;
      RelativeLayout brochuresLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.brochures_layout);
      if (brochuresLayout == null) {
        // Example with two absent views: if brochures_layout and text_venue are both missing, this
        // break fires first. Only brochures_layout is reported, and text_venue is never looked up.
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.card_view;
      CardView cardView = rootView.findViewById(com.dalnobex.dihad032019.R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      // This and the other lookups that use com.dalnobex.event.R ids follow the same rule: the
      // recorded id and the looked-up id must be the same constant.
      id = R.id.desc_layout;
      ConstraintLayout descLayout = rootView.findViewById(R.id.desc_layout);
      if (descLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.exhibitor_video_layout;
      ConstraintLayout exhibitorVideoLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.exhibitor_video_layout);
      if (exhibitorVideoLayout == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      // frame_imagebg is taken from the same R class as desc_layout above, while its neighbours on
      // either side use the other class.
      ConstraintLayout frameImagebg = rootView.findViewById(R.id.frame_imagebg);
      if (frameImagebg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.header_container;
      View headerContainer = rootView.findViewById(com.dalnobex.dihad032019.R.id.header_container);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.iframWebView;
      LollipopFixedWebView iframWebView = rootView.findViewById(com.dalnobex.dihad032019.R.id.iframWebView);
      if (iframWebView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgBrochures;
      AppCompatImageButton imgBrochures = rootView.findViewById(com.dalnobex.dihad032019.R.id.imgBrochures);
      if (imgBrochures == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_exhibitor);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgFavoriteExhibitor;
      AppCompatImageButton imgFavoriteExhibitor = rootView.findViewById(com.dalnobex.dihad032019.R.id.imgFavoriteExhibitor);
      if (imgFavoriteExhibitor == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_flag;
      AppCompatImageView imgFlag = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_flag);
      if (imgFlag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_play_icon);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layoutAddToBag;
      // Must resolve to a CardWithButtonInfoView, the same custom type as text_description further
      // down.
      CardWithButtonInfoView layoutAddToBag = rootView.findViewById(com.dalnobex.dihad032019.R.id.layoutAddToBag);
      if (layoutAddToBag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_brands_list;
      RelativeLayout layoutBrandsList = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_brands_list);
      if (layoutBrandsList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_brochure_list;
      RelativeLayout layoutBrochureList = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_brochure_list);
      if (layoutBrochureList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_drop_buisness_card;
      TextViewRichDrawable layoutDropBuisnessCard = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_drop_buisness_card);
      if (layoutDropBuisnessCard == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_location;
      TextViewRichDrawable layoutLocation = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_location);
      if (layoutLocation == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_members_list;
      RelativeLayout layoutMembersList = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_members_list);
      if (layoutMembersList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_product_list;
      RelativeLayout layoutProductList = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_product_list);
      if (layoutProductList == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_view_brochures;
      TextViewRichDrawable layoutViewBrochures = rootView.findViewById(com.dalnobex.dihad032019.R.id.layout_view_brochures);
      if (layoutViewBrochures == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.members_layout;
      RelativeLayout membersLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.members_layout);
      if (membersLayout == null) {
        break missingId;
      }

      // No id is recorded and no null check is made here. By this point rootView has already
      // served many findViewById calls, so it cannot be null. The cast throws ClassCastException
      // if the root is of another class. id still holds members_layout, but nothing reads it
      // before the next assignment.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.nested_scroll_layout);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.products_layout;
      RelativeLayout productsLayout = rootView.findViewById(com.dalnobex.dihad032019.R.id.products_layout);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.progress_brands;
      // progress_brands, progress_brochures and progress_members use the com.dalnobex.event R
      // class, while progress_products a few steps later uses the other class. Each recorded id
      // and its findViewById argument still come from the same class.
      ProgressBar progressBrands = rootView.findViewById(R.id.progress_brands);
      if (progressBrands == null) {
        break missingId;
      }

      id = R.id.progress_brochures;
      ProgressBar progressBrochures = rootView.findViewById(R.id.progress_brochures);
      if (progressBrochures == null) {
        break missingId;
      }

      id = R.id.progress_members;
      ProgressBar progressMembers = rootView.findViewById(R.id.progress_members);
      if (progressMembers == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.progress_products;
      ProgressBar progressProducts = rootView.findViewById(com.dalnobex.dihad032019.R.id.progress_products);
      if (progressProducts == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      // These RecyclerView lookups only fetch the views. Nothing in this class sets an adapter or
      // a layout manager, so callers must attach both before any list can show items.
      RecyclerView recyclerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view_brands;
      RecyclerView recyclerViewBrands = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view_brands);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view_brochures;
      RecyclerView recyclerViewBrochures = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view_brochures);
      if (recyclerViewBrochures == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = rootView.findViewById(com.dalnobex.dihad032019.R.id.recycler_view_members);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.text_brands_caption;
      AppCompatTextView textBrandsCaption = rootView.findViewById(R.id.text_brands_caption);
      if (textBrandsCaption == null) {
        break missingId;
      }

      id = R.id.text_brochures_caption;
      AppCompatTextView textBrochuresCaption = rootView.findViewById(R.id.text_brochures_caption);
      if (textBrochuresCaption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      // Although its name starts with text, this id must resolve to a CardWithButtonInfoView, not
      // a text view, or the assignment throws ClassCastException.
      CardWithButtonInfoView textDescription = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_description);
      if (textDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_msg;
      // text_error_msg comes from the dihad032019 R class, while the three suffixed error-message
      // ids below come from the event R class.
      AppCompatTextView textErrorMsg = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_error_msg);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brands;
      AppCompatTextView textErrorMsgBrands = rootView.findViewById(R.id.text_error_msg_brands);
      if (textErrorMsgBrands == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brochures;
      AppCompatTextView textErrorMsgBrochures = rootView.findViewById(R.id.text_error_msg_brochures);
      if (textErrorMsgBrochures == null) {
        break missingId;
      }

      id = R.id.text_error_msg_members;
      AppCompatTextView textErrorMsgMembers = rootView.findViewById(R.id.text_error_msg_members);
      if (textErrorMsgMembers == null) {
        break missingId;
      }

      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = rootView.findViewById(R.id.text_members_caption);
      if (textMembersCaption == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_product_caption;
      AppCompatTextView textProductCaption = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_product_caption);
      if (textProductCaption == null) {
        break missingId;
      }

      id = R.id.text_venue;
      // text_venue is one of several caption and text ids here, such as the view-all entries for
      // brands, brochures and members, that resolve through the event R class.
      AppCompatTextView textVenue = rootView.findViewById(R.id.text_venue);
      if (textVenue == null) {
        break missingId;
      }

      id = R.id.text_view_all_brands;
      AppCompatTextView textViewAllBrands = rootView.findViewById(R.id.text_view_all_brands);
      if (textViewAllBrands == null) {
        break missingId;
      }

      id = R.id.text_view_all_brochures;
      AppCompatTextView textViewAllBrochures = rootView.findViewById(R.id.text_view_all_brochures);
      if (textViewAllBrochures == null) {
        break missingId;
      }

      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = rootView.findViewById(R.id.text_view_all_members);
      if (textViewAllMembers == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_view_all_products);
      if (textViewAllProducts == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.thumbnailView;
      AppCompatImageView thumbnailView = rootView.findViewById(com.dalnobex.dihad032019.R.id.thumbnailView);
      if (thumbnailView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_flag;
      AppCompatTextView txtFlag = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_flag);
      if (txtFlag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_send_message;
      TextViewRichDrawable txtSendMessage = rootView.findViewById(com.dalnobex.dihad032019.R.id.txt_send_message);
      if (txtSendMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view1;
      // As with the fields, a view of any class satisfies these three lookups, so only a missing
      // id can stop bind here.
      View view1 = rootView.findViewById(com.dalnobex.dihad032019.R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view3;
      View view3 = rootView.findViewById(com.dalnobex.dihad032019.R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view5;
      View view5 = rootView.findViewById(com.dalnobex.dihad032019.R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewAddToBag;
      View viewAddToBag = rootView.findViewById(com.dalnobex.dihad032019.R.id.viewAddToBag);
      if (viewAddToBag == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewMessage;
      View viewMessage = rootView.findViewById(com.dalnobex.dihad032019.R.id.viewMessage);
      if (viewMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.vimeoPlayerView;
      // The last lookup. If it succeeds, every local declared in the block is non-null and the
      // constructor call below runs.
      VimeoPlayerView vimeoPlayerView = rootView.findViewById(com.dalnobex.dihad032019.R.id.vimeoPlayerView);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast here and was also cast
      // earlier into nestedScroll, so both fields hold the same object. The argument order must
      // match the constructor's parameter order exactly.
      return new ContentExhibitorDetailBinding((InteractiveNestedScrollView) rootView, brandsLayout,
          brochuresLayout, cardView, descLayout, exhibitorVideoLayout, frameImagebg, headerContainer,
          iframWebView, imgBrochures, imgExhibitor, imgFavoriteExhibitor, imgFlag, imgPlayIcon,
          layoutAddToBag, layoutBrandsList, layoutBrochureList, layoutDropBuisnessCard, layoutLocation,
          layoutMembersList, layoutProductList, layoutViewBrochures, membersLayout, nestedScroll,
          nestedScrollLayout, productsLayout, progressBrands, progressBrochures, progressMembers,
          progressProducts, recyclerView, recyclerViewBrands, recyclerViewBrochures, recyclerViewMembers,
          textBrandsCaption, textBrochuresCaption, textDescription, textErrorMsg, textErrorMsgBrands,
          textErrorMsgBrochures, textErrorMsgMembers, textMembersCaption, textName, textProductCaption,
          textVenue, textViewAllBrands, textViewAllBrochures, textViewAllMembers, textViewAllProducts,
          thumbnailView, txtFlag, txtSendMessage, view1, view3, view5, viewAddToBag, viewMessage,
          vimeoPlayerView);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view instead of giving a bare integer. For example, a failed text_venue
    // lookup yields a name ending in id/text_venue.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to handle a layout without one of these
    // views must catch that type around bind or inflate. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows one exhibitor product inside a fragment: an image pager, the name, a category link, the
 * description, the exhibiting company, a favorite star, an edit button and a delete menu item for
 * the owning exhibitor, and a button that drops the user's details as a lead. newInstance stores
 * the product id, an action string and a from-list flag in the arguments. onViewCreated binds the
 * views, then onActivityCreated reads the arguments and handleIntent builds the pager adapter and
 * presenter and asks the presenter for the product. The presenter answers through
 * onBindProductDetail, which fills every section, and through favoriteUpdated and
 * deleteProductSuccess after the star or delete actions. The pager-click, exhibitor-click, delete
 * and add-favorite handlers read productDetail and do nothing until it is bound.
 */
package com.dalnobex.event.ui.product.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardInfoViewDetail
import com.dalnobex.event.custom.ExpandableTextView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.gallery.GalleryActivity
import com.dalnobex.event.helper.gallery.GalleryFragment
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.rd.PageIndicatorView

import java.util.Date

/**
 * A BaseFragment that implements the presenter's view contract. Navigation and back presses cast
 * the host to HomePageActivity, so it must be hosted by that activity.
 */
class ProductDetailActivity : BaseFragment(), ProductDetailContract.View {

    private lateinit var viewPager: ViewPager
    private lateinit var btnFav: ImageButton
    private lateinit var pageIndicatorView: PageIndicatorView
    private lateinit var layoutCategory: CardInfoViewDetail
    /**
     * Set only in onBindProductDetail, so it stays null until the presenter delivers the product.
     */
    private var productDetail: RMExhibitorProduct? = null
    /**
     * Read from the "product_id" argument in onActivityCreated. A value of 0 stops loading there,
     * and -1 stops it in handleIntent.
     */
    private var exProductId: Int = 0
    private lateinit var textProdName: TextView
    private lateinit var textDescription: ExpandableTextView
    private var maxLines: Int = 0
    /**
     * True when the bound favorite record has status 1 or 2, or after favoriteUpdated reports
     * true. It picks the star icon and decides whether a tap adds or removes.
     */
    private var favorite = false
    private lateinit var imgExhibitor: AppCompatImageView
    private lateinit var textExCaption: TextView

    /**
     * Created lazily in onApplyThemeAndFetchData and reused if that method runs again.
     */
    private var presenter: ProductDetailContract.Presenter? = null
    /**
     * Favorite record from the last bind, passed to changeFavorite for both adding and removing.
     */
    private var previousFavoriteReference: RMFavoriteProduct? = null
    private var productPagerAdapter: ProductPagerAdapter? = null
    /**
     * When true, tapping the category row goes back to the list instead of opening a new list on
     * top.
     */
    private var fromProductList: Boolean = false

    // add edit button to add edit products
    private lateinit var fabEdit: FloatingTextButton
    private lateinit var exhibitorLayout: ViewGroup
    /**
     * Stored "exhibitor_id" preference. It is compared with the product's exhibitorId to decide
     * ownership, and it is the exhibitor that a dropped lead is saved for.
     */
    private var exhibitorId: Int = 0

    // gallery
    private var dialogFragment: GalleryFragment? = null
    /**
     * True only when the launch action equals MY_PRODUCT_INTENT_ACTION. It hides the star for
     * logged-in users and skips the favorite tooltip.
     */
    private var isMyProductIntent: Boolean = false

    //Drop Business card functions
    private lateinit var dropBusinessCard : TextViewRichDrawable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_product_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the delete item could never appear.
        this.setHasOptionsMenu(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.toolbar_title),
            getString(R.string.product_details), true
        )

        viewPager = view.findViewById<RtlViewPager>(R.id.view_pager)
        // Page changes are forwarded to the dot indicator through onPageChangeListener.
        viewPager.addOnPageChangeListener(onPageChangeListener)

        btnFav = view.findViewById<AppCompatImageButton>(R.id.btn_fav)
        btnFav.setOnClickListener { onFavClick() }

        fabEdit = view.findViewById(R.id.fab_edit)
        fabEdit.setOnClickListener { onClickEditProduct() }
        pageIndicatorView = view.findViewById(R.id.page_indicator_view)
        textProdName = view.findViewById(R.id.text_prod_name)
        layoutCategory = view.findViewById(R.id.layout_category)
        textDescription = view.findViewById(R.id.text_description)
        textExCaption = view.findViewById(R.id.text_ex_caption)
        imgExhibitor = view.findViewById(R.id.img_exhibitor)
        dropBusinessCard = view.findViewById(R.id.layout_drop_buisness_card)
        layoutCategory.showRightICon()
        exhibitorLayout = view.findViewById(R.id.exhibitor_layout) as ViewGroup
        exhibitorLayout.setOnClickListener { onClickExhibitor(it) }
        // Read here, before onActivityCreated runs, so the ownership checks in
        // onApplyThemeAndFetchData and onBindProductDetail already have the value.
        exhibitorId = easyPreference.getInt("exhibitor_id", 0)
    }

    private fun handleIntent(intentAction: String?) {
        // For example, an action equal to MY_PRODUCT_INTENT_ACTION sets the flag to true, while
        // null, empty or any other string sets it to false.
        isMyProductIntent = !TextUtils.isEmpty(intentAction) && intentAction == MY_PRODUCT_INTENT_ACTION


        // A missing argument reads as 0 and is caught in onActivityCreated, so -1 arrives here
        // only when a caller passes it explicitly.
        if (exProductId == -1) {
            showToastMessage(getString(R.string.failed_to_open_detail))
            return
        }

        onApplyThemeAndFetchData()
    }


    private fun onApplyThemeAndFetchData() {
        // Theme colors are applied before the adapter is built so that the first pages already get
        // mPrimaryColor.
        fabEdit.setCardBackgroundColor(mActionColor)
        pageIndicatorView.setSelectedColor(mPrimaryColor)

        // A fresh adapter is built on every call and uses childFragmentManager so the image pages
        // belong to this fragment's lifecycle. The pager keeps no state of them: shown again from
        // the back stack, the fragment has a new childFragmentManager without the earlier pages.
        productPagerAdapter = ProductPagerAdapter(this, childFragmentManager)
        productPagerAdapter?.setPrimaryColor(mPrimaryColor)
        viewPager.isSaveEnabled = false
        viewPager.adapter = productPagerAdapter

        // Keeps one presenter across repeated calls and attaches this view to it again each time.
        if (presenter == null) {
            presenter = ProductDetailPresenter(this)
        }
        presenter?.onViewAttached(this)
        presenter?.populateProductDetail(editionID, exProductId)

        // The drop card is offered only to logged-in users whose appPreferenceManager exhibitor id
        // differs from the stored exhibitor_id. Each tap saves a lead built by getLeadObject for
        // that exhibitorId.
        if (baseActivity.isLoggedIn && appPreferenceManager.exhibitorId!=exhibitorId) {
            dropBusinessCard.show()
            dropBusinessCard.addSingleClickListener{
                presenter?.saveLead(exhibitorId, getLeadObject())
            }
        } else {
            dropBusinessCard.gone()
        }
    }

    fun onViewPagerItemClick() {
        // Clicks come from ProductImageFragment through ProductPagerAdapter. Before the product is
        // bound there is nothing to open.
        if (productDetail == null) return

        productDetail?.also { product ->
            val title = product.name
            val imagesList = product.productImages

            // With no images the pager shows a single placeholder page, but this returns before
            // indexing, so tapping that page does nothing.
            if (imagesList.isNullOrEmpty()) return@also
            val image = imagesList[viewPager.currentItem]
            // Type 0 is treated as a picture and opens GalleryActivity at the current page. Any
            // other type, or a null entry, goes to the video branch.
            if (image != null && image.type == 0) {
                // image type
                val intent = Intent(requireActivity(), GalleryActivity::class.java)
                val bundle = Bundle()
                bundle.putString("pi_title_key", title)
                bundle.putInt(
                    "pi_selected_position", viewPager.currentItem
                )
                productDetail?.also {
                    bundle.putInt("product_id", it.exhibitorProductId)
                }
                Log.d(
                    TAG,
                    "onViewPagerItemClick: " + imagesList[viewPager.getCurrentItem()].toString()
                )
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // video type
                val youTubeVideoId: String? = imagesList[viewPager.currentItem]?.path
                youTubeVideoId?.also {
                    val args = Bundle()
                    args.putString("URL", youTubeVideoId)
                    args.putString("TITLE", title)
                    args.putBoolean("SHOW_FULL_SCREEN", true)
                } ?: kotlin.run {
                    showCustomMessage(
                        getString(R.string.failed_to_load_video),
                        false
                    )
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        dialogFragment?.also { it.dismiss() }
    }

    /**
     * Keeps the indicator dot in step with the selected page; the scroll callbacks have no work to
     * do.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            pageIndicatorView.onPageSelected(position)
        }

    }


    private fun onClickExhibitor(view: View?) {
        // Opens the exhibitor of the bound product, not the stored exhibitor_id, by pushing
        // ExhibitorDetailActivity through HomePageActivity.
        if (productDetail == null) return

        val activity =
            ExhibitorDetailActivity.newInstance(productDetail!!.exhibitorId)
        (this.activity as HomePageActivity).showFragment(activity)
    }

    override fun onBindProductDetail(productDetail: RMExhibitorProduct) {

        this.productDetail = productDetail
        // Statuses 1 and 2 both count as a favorite. For example, status 0 or a null record leaves
        // the star empty.
        favorite = if (productDetail.favoriteProduct != null) {
            productDetail.favoriteProduct!!.status == 1 ||
                    (productDetail.favoriteProduct?.status == 2)
        } else {
            false
        }

        // Keeps the value returned by RealmSingleton.copFromRealm for the favorite record, which
        // is null when the product has none.
        previousFavoriteReference =
                RealmSingleton.copFromRealm(productDetail.favoriteProduct)

        // The edit button shows only when the stored USER_TYPE (defaulting to the activity's user
        // type) equals the exhibitor persona string and the product's exhibitorId equals the
        // stored exhibitor_id. For example, exhibitor 7 viewing a product of exhibitor 9 sees no
        // button.
        fabEdit.visibility = if (easyPreference.getString(
            "USER_TYPE", baseActivity.getUserType()
        ) == EnumMobilePersona.EXHIBITOR.string
            && productDetail.exhibitorId == exhibitorId
        ) View.VISIBLE else View.GONE

        // A logged-in user who arrived through the my-product action sees no star. The next check
        // can also hide it even when this line shows it.
        btnFav.visibility = if (baseActivity?.isLoggedIn!! && isMyProductIntent) View.GONE else View.VISIBLE
        if(appPreferenceManager.exhibitorId == exhibitorId){
            btnFav.gone()
        }
        invalidateFavorite()
        textProdName.text = productDetail.name
        // Tooltips are only set up while the star is on screen and the fragment is attached,
        // because initToolTips calls requireActivity and points a target at btnFav.
        if (isAdded && btnFav.visibility == View.VISIBLE) {
            initToolTips()
        }

        val exProductsCategoriesList = productDetail.exProductsCategoriesList
        // Only the first category is shown and linked. With no categories, no title or click
        // handler is set here.
        if (!exProductsCategoriesList.isNullOrEmpty()) {
            val prodCatName = exProductsCategoriesList.first()?.name
            layoutCategory.setTitle(prodCatName)
            layoutCategory.setOnClickListener {
                // Coming from a list, going back returns to it. Otherwise a list filtered by the
                // first category's id (0 if null) and name (empty if null) is opened.
                if (!fromProductList) {
                    val categoryId = exProductsCategoriesList.first()?.productCategoryId ?: 0

                    val categoryName =
                        if (exProductsCategoriesList.first()?.name == null) "" else exProductsCategoriesList.first()?.name

                    (baseActivity as HomePageActivity).showFragment(
                        ProductListActivity.newInstance(categoryId, categoryName!!)
                    )
                } else
                    (baseActivity as HomePageActivity).onBackPressed()
            }
        }
        layoutCategory.setIconColor(mPrimaryColor)
        textDescription.text = ViewUtils.fromHtml(productDetail.description)
        // img pager data
        val productImages = productDetail.productImages
        // For example, three images give three pages and three dots. No images give one empty
        // RMProductImage page and zero dots, so the pager still has a page to draw.
        if (!productImages.isNullOrEmpty()) {
            pageIndicatorView.setCount(productImages.size)
            productPagerAdapter?.addItems(productImages)
        } else {
            productPagerAdapter?.addItems(mutableListOf(RMProductImage()))
            pageIndicatorView.setCount(0)
        }

        // Posted so that it runs after the current layout pass on the main thread. A null
        // exhibitor list leaves this section untouched, and an empty list hides it along with its
        // caption.
        exhibitorLayout.post {
            val exhibitorList = productDetail.exhibitorList
            if (exhibitorList != null) {
                if (exhibitorList.isNotEmpty()) {
                    view!!.findViewById<AppCompatTextView>(R.id.text_ex_name)?.also {
                        it.text = exhibitorList.first()?.catalogName
                    }
                    view!!.findViewById<AppCompatTextView>(R.id.text_booth)?.also {
                        it.setText(R.string.exhibitor)
                    }
                    exhibitorList.first()?.also { exhibitor ->
                        val exLogoUrl = exhibitor.logo
                        // The logo URL is the activity's storageUrl() followed by the logo value.
                        // A null logo leaves the image view unchanged.
                        exLogoUrl?.also {
                            baseActivity?.also { activity ->
                                loadWithPlaceHolder(activity,
                                    activity.storageUrl() + exLogoUrl,
                                    imgExhibitor, R.drawable.exhibitor_place_holder)
                            }
                        }
                    }
                } else {
                    textExCaption.visibility = View.GONE
                    exhibitorLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun invalidateFavorite() {
        // Filled amber star for a favorite, grey outline otherwise.
        btnFav.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (favorite) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )
    }

    /**
     * Called by the presenter after changeFavorite. Only the flag and the icon change: the message
     * is not shown, and previousFavoriteReference keeps its value from the last bind.
     */
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        invalidateFavorite()

    }

    override fun deleteProductSuccess() {
        // Tells receivers of the "MyProductListActivity" action to reload, then leaves this screen
        // through the host's back press.
        sendReloadBroadCast(true)
        (baseActivity as HomePageActivity).onBackPressed()
    }

    /**
     * Sent through LocalBroadcastManager on the application context, so it stays inside this app's
     * process.
     */
    private fun sendReloadBroadCast(isReload: Boolean) {
        val intent = Intent()
        intent.action = "MyProductListActivity"
        intent.putExtra("reload", isReload)
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_prod_detail, menu)
        // The delete item follows the same ownership rule as the edit button. If the menu is built
        // before the product is bound, the item keeps the visibility set in the menu resource.
        productDetail?.also { product ->
            menu.findItem(R.id.item_delete)?.also { menuItem ->
                menuItem.isVisible = (easyPreference.getString(
                    "USER_TYPE", baseActivity.getUserType()
                ) == EnumMobilePersona.EXHIBITOR.string
                        && product.exhibitorId == exhibitorId)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_delete) {
            // Deleting asks for confirmation first and ignores touches outside the dialog. The
            // presenter reports completion through deleteProductSuccess.
            val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.product_delete_confirm)
                .setPositiveButton(
                    R.string.delete
                ) { dialog, which -> productDetail?.also { presenter?.deleteProduct(it) } }
                .setNegativeButton(R.string.cancel, null).create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        // Every item, delete included, also goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun onClickEditProduct() {
        val bundle = Bundle()
        // The edit screen gets the product id and the update action, and its result comes back
        // under REQ_UPDATE_PROD.
        bundle.putInt("product_id", exProductId)
        val intent = Intent(requireActivity(), AddProductActivity::class.java)
        intent.action = "com.dalnobex.dihad032019.UPDATE_PRODUCT"
        intent.putExtras(bundle)
        startActivityForResult(intent, REQ_UPDATE_PROD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success the returned intent is copied and started with FLAG_ACTIVITY_SINGLE_TOP, so
        // an instance of its target already on top is reused instead of stacked.
        if (requestCode == REQ_UPDATE_PROD && resultCode== Activity.RESULT_OK) {
            val launchIntent = Intent(data)
            launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(launchIntent)
        }
    }

    private fun onFavClick() {
        // There are three cases: a guest is offered login, a current favorite asks before
        // removing, and anything else is added at once.
        if (editionPreferences.isGuestUser) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_fav_prompt_msg)
                .setPositiveButton(
                    R.string.str_continue
                ) { dialog, which ->
                    LoginActivity.navigate(
                        requireActivity()
                    )
                }
                .setNegativeButton(R.string.cancel, null).create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else if (favorite) {
            val dialog =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                    .setTitle(getString(R.string.confirmation))
                    .setMessage(getString(R.string.remove_from_fav))
                    .setPositiveButton(R.string.remove) { dialog, i ->
                        presenter?.changeFavorite(
                            previousFavoriteReference, editionID, productDetail?.exhibitorProductId
                                ?: 0, productDetail?.productCategoryId ?: 0, false
                        )
                    }
                    .setNegativeButton(R.string.cancel, null).create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // Nothing is sent if tapped before the product is bound.
            productDetail?.also { product ->
                presenter?.changeFavorite(
                    previousFavoriteReference,
                    editionID,
                    product.exhibitorProductId,
                    product.productCategoryId,
                    true
                )
            }
        }
    }

    private fun initToolTips() {
        val targets = mutableListOf<TapTarget>()
        // Each tip keeps returning until its step is reported as clicked. Only then does
        // onSequenceStep set its shown flag.
        if (!appPreferenceManager.isEditButtonTutorialShown()) {
            // edit prod if applicable
            if (fabEdit.visibility == View.VISIBLE)
                targets.add(
                    TapTarget.forView(
                        fabEdit, getString(R.string.edit_product),
                        getString(R.string.tap_edit_product)
                    ).cancelable(false).drawShadow(false)
                        .titleTextColorInt(Color.WHITE)
                        .descriptionTextColorInt(Color.WHITE)
                        .outerCircleColorInt(mPrimaryColor)
                        .titleTextDimen(R.dimen.text_font_size_sm)
                        .tintTarget(false).id(EDIT_FAB_TARGET_ID)
                )
        }

        // The favorite tip is skipped on the my-product path, matching the star being hidden there
        // for logged-in users.
        if (!appPreferenceManager.isFavProdTutorialShown() && !isMyProductIntent) {
            targets.add(
                TapTarget.forView(
                    btnFav, getString(R.string.add_favorite),
                    getString(R.string.tap_star_favorite)
                ).cancelable(false).drawShadow(false)
                    .titleTextColorInt(Color.WHITE)
                    .descriptionTextColorInt(Color.WHITE)
                    .outerCircleColorInt(mPrimaryColor)
                    .titleTextDimen(R.dimen.text_font_size_sm)
                    .tintTarget(false).id(FAVORITE_TAP_TARGET_ID)
            )
        }

        // With zero, one or two targets, a sequence is started only when at least one is pending,
        // and it runs in the order added: edit first, then favorite.
        if (targets.size > 0) {
            val sequence = TapTargetSequence(requireActivity()).targets(targets)
            sequence.listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    Log.d(TAG, "####onSequenceFinish")
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    // The ids assigned to the targets tell the steps apart, so each flag is set
                    // only for its own target.
                    when (lastTarget.id()) {
                        EDIT_FAB_TARGET_ID ->
                            if (targetClicked)
                                appPreferenceManager.setEditButtonTutorialShown(true)
                        FAVORITE_TAP_TARGET_ID ->
                            if (targetClicked)
                                appPreferenceManager.setFavProdTutorialShown(true)
                    }
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    Log.d(TAG, "####onSequenceCanceled")
                }
            }).start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the arguments written by newInstance. Without arguments nothing is loaded at all.
        val args = arguments
        if (args != null) {
            exProductId = args.getInt("product_id")
            fromProductList = args.getBoolean(FROM_PRODUCT_LISTING, false)
            // The cast requires the ACTION argument to be present; newInstance always writes it.
            val intenAction = args.getString(ACTION) as String

            // A product id of 0, which is also what a missing key reads as, shows a not-found
            // message and stops before any data is requested.
            if (exProductId == 0) {
                showToastMessage(getString(R.string.product_detail_not_found))
                return
            }

            // On first creation the presenter is still null here, so this ?. call does nothing and
            // the request goes through handleIntent instead.
            presenter?.populateProductDetail(editionID, exProductId)
            handleIntent(intenAction)
        }
    }

    private fun getLeadObject(): RMLead {
        val lead = RMLead()
        // First and last names are joined with no separator, so "Ann" and "Lee" become "AnnLee".
        lead.name = baseActivity.loginDetail.firstName + baseActivity.loginDetail.lastName
        lead.email = baseActivity.loginDetail.email
        // A null phone becomes an empty string, and a null company becomes "N/A".
        lead.phone = if (baseActivity.loginDetail.phone == null)
            ""
        else
            baseActivity.loginDetail.phone
        lead.company = if (baseActivity.loginDetail.entityName == null)
            "N/A"
        else
            baseActivity.loginDetail.entityName!!
        lead.editionId = editionID
        lead.status = 1
        lead.isCreate = true
        // Ties the lead to this product: the source is "product" and the source id is exProductId.
        lead.sourceId = exProductId
        lead.source = "product"
        // Marked as a new, unsynced record with status 1 and leadStatus "Normal", stamped with
        // forceDateToDubai applied to the current time.
        lead.isSynced = false
        lead.updatedAt = forceDateToDubai(Date())
        lead.leadStatus="Normal"

        // A fresh product object carrying only the id is attached as the lead's product reference.
        val product= RMExhibitorProduct()
        product.exhibitorProductId = exProductId
        lead.exhibitorProducts.add(product)

        return lead

    }

    /**
     * Builds one ProductImageFragment per image on this fragment's child manager.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
     */
    private class ProductPagerAdapter(detailActivity: ProductDetailActivity, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var detailActivity: ProductDetailActivity
        private var primaryColor = 0
        /**
         * Starts empty, so the pager has zero pages until addItems is called from
         * onBindProductDetail.
         */
        private var productImages: List<RMProductImage>? = mutableListOf()

        init {
            this.detailActivity = detailActivity
        }

        /**
         * Replaces the whole list rather than appending, then tells the pager the count may have
         * changed.
         */
        fun addItems(productImages: List<RMProductImage>) {
            this.productImages = productImages
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            // Each page forwards its click to the fragment's onViewPagerItemClick, where the
            // current pager position picks the image.
            var imageFragment: ProductImageFragment? = null
            imageFragment =
                ProductImageFragment.newInstance(productImages!![position], object :
                    ProductImageFragment.OnImageClicked {
                    override fun methodCalled() {
                        detailActivity.onViewPagerItemClick()
                    }
                })
            // Pages take the color stored at creation time, so setPrimaryColor has to run before
            // pages are built, as it does in onApplyThemeAndFetchData.
            imageFragment!!.setPrimaryColor(primaryColor)
            return imageFragment
        }

        override fun getCount(): Int {
            // The placeholder list from onBindProductDetail keeps this at 1 or more once a product
            // is bound.
            return productImages!!.size
        }

        fun setPrimaryColor(primaryColor: Int) {
            this.primaryColor = primaryColor
        }
    }

    companion object {
        private const val TAG = "ProductDetailActivity"

        /**
         * Argument keys, shared by newInstance and onActivityCreated.
         */
        private const val ACTION = "ACTION"
        private const val FROM_PRODUCT_LISTING = "FROM_PRODUCT_LISTING"

        /**
         * These tooltip ids let onSequenceStep tell which tutorial step finished.
         */
        private const val FAVORITE_TAP_TARGET_ID = 2

        private const val EDIT_FAB_TARGET_ID = 1

        /**
         * Request code that matches the edit screen's result in onActivityResult.
         */
        private const val REQ_UPDATE_PROD = 10

        /**
         * Callers pass this action to mark the my-product path, which hides the star for logged-in
         * users and skips the favorite tooltip.
         */
        const val MY_PRODUCT_INTENT_ACTION = "com.dalnobex.dihad032019.MY_PRODUCT_INTENT_ACTION"

        /**
         * Creates the fragment with its product id, launch action and from-list flag in the
         * arguments. The flag defaults to false, so category taps open a new list.
         */
        @JvmStatic
        fun newInstance(
            exProductId: Int,
            action: String,
            fromProductList: Boolean = false
        ): ProductDetailActivity {
            val args = Bundle()
            val fragment =
                ProductDetailActivity()
            args.putInt("product_id", exProductId)
            args.putString(ACTION, action)
            args.putBoolean(FROM_PRODUCT_LISTING, fromProductList)
            fragment.setArguments(args)
            return fragment
        }
    }
}

/*
 * Shows one exhibitor's detail screen as a fragment: its name, logo, country, booth, description,
 * video, brochures, brands, organisation members and chat, favourite and business-card actions.
 * onViewCreated binds the views, creates the presenter and the adapters, and registers a local
 * broadcast receiver. onActivityCreated then reads the exhibitor id from the arguments and calls
 * applyThemeAndFetchData, which asks the presenter for data. The presenter answers through the
 * ExhibitorDetailContract.View callbacks, such as onBindExhibitorDetail, onBindUserDetail,
 * showMembersLayout, handleChatUi and favoriteUpdated, which fill the shared fields and the views.
 * The favourite and bag records captured in onBindExhibitorDetail are handed back to the presenter
 * when the user changes them.
 */
package com.dalnobex.event.ui.exhibitor.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.model.VimeoThumbnail
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardWithButtonInfoView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.brochure.list.adapter.BrochureListAdapter
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.customWebView.VimeoWebViewActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.exhibitor.detail.adapter.DataItem
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExProductListAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExhibitorBrandsAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.GeneralItem
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersWithOnlineAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.SectionItem
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.LollipopFixedWebView
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isValidServerId
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.onBindImage
import com.dalnobex.event.utils.populateIfNotNullOrEmpty
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils

import io.realm.RealmList

import java.util.Date

/**
 * A BaseFragment despite its name. It acts as the contract View for ExhibitorDetailPresenter and
 * as the click listener for every list adapter it creates, so all row clicks arrive in
 * onItemViewClick.
 */
class ExhibitorDetailActivity : BaseFragment(),
    ExhibitorDetailContract.View,
    OnRecyclerViewClickListener {

    /**
     * Created lazily by initMembersAdapter, which returns early once the adapter exists.
     */
    private var organizationMembersAdapter: OrganizationMembersAdapter? = null
    /**
     * Backs recycler_view_members and receives the sectioned list built in showMembersLayout.
     */
    private var organizationMembersAdapterWithOnline: OrganizationMembersWithOnlineAdapter? =
        null
    private lateinit var textName: TextView
    private lateinit var textProductCaption: TextView
    private lateinit var btnFav: ImageButton
    private lateinit var imgBtnBrochures: ImageButton
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var textDescription: CardWithButtonInfoView
    private lateinit var textAddToBag: CardWithButtonInfoView
    private lateinit var locationLayout: TextViewRichDrawable
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled in onBindExhibitorDetail with either every brochure or only the approved ones,
     * depending on whose exhibitor this is.
     */
    var brochuresAdapter: BrochureListAdapter? = null
    /**
     * Read from the "exhibitor_id" argument in onActivityCreated; 0 means no exhibitor was
     * supplied and nothing is fetched.
     */
    private var exhibitorId: Int = 0
    /**
     * Null until the presenter calls onBindExhibitorDetail, so the click handlers that read it
     * fall back to 0 or null before then.
     */
    private var exhibitorDetail: RMExhibitor? = null
    /**
     * Created once per fragment instance in onViewCreated and kept across view re-creation;
     * onResume and onViewCreated both re-attach this fragment to it.
     */
    private var presenter: ExhibitorDetailContract.Presenter? = null
    private lateinit var headerContainer: View
    private var exProductListAdapter: ExProductListAdapter? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var textExProdMsg: TextView
    private lateinit var productsLayout: RelativeLayout
    private lateinit var layoutProductList: ViewGroup
    private lateinit var btnVisitorMessage: TextViewRichDrawable
    private lateinit var viewMessageExhibitor: View
    /**
     * The logged-in user's own exhibitor id, or 0 when the login record has none; compared with
     * exhibitorId to decide whether this page belongs to the user.
     */
    private var userExhibitorId: Int = 0
    private var userRegistrationId: Int = 0
    /**
     * Records whether the bottom bar was hidden when the user navigated away, so that onResume can
     * put it back into the same state.
     */
    var isBottomBarHidden: Boolean = false
    /**
     * scrollX and scrollY are filled only by restorePreviousStates from the keys that
     * onSaveInstanceState writes.
     */
    var scrollX: Int = 0
    var scrollY: Int = 0
    /**
     * Set when the view is recreated from a saved bundle; it stops applyThemeAndFetchData from
     * repeating presenter.callApi.
     */
    var fromSavedState: Boolean = false
    private lateinit var brochuresLayout: RelativeLayout
    private lateinit var layoutBrochureList: RelativeLayout
    private lateinit var layoutViewBrochures: TextViewRichDrawable
    private lateinit var layoutDropBuisnessCard: TextViewRichDrawable
    private var cardView: CardView? = null
    private var videoThumbnail: ImageView? = null
    private lateinit var playIcon: ImageView
    private var maxLines: Int = 0
    /**
     * Holds the inflated layout so that a later onCreateView returns the same hierarchy instead of
     * inflating a new one.
     */
    private var cachedView: View? = null
    private var exhibitorBrandsAdapter: ExhibitorBrandsAdapter? = null
    private var loginDetail: RMRegistration? = null
    /**
     * True when the exhibitor's favourite record exists with a status other than 3; it picks the
     * star icon and chooses between add and remove in onFavClick.
     */
    private var favorite: Boolean = false
    /**
     * Favourite record taken when the detail is bound, passed to presenter.changeFavorite as the
     * previous state.
     */
    private var previousFavoriteReference: RMFavoriteExhibitor? = null
    private var tapTargetView: TapTargetView? = null
    /**
     * Bag record of the first brochure, taken when the detail is bound; it is null when there are
     * no brochures.
     */
    private var previousBagReference: RMMyBag? = null
    private lateinit var txtCountryName: AppCompatTextView
    private lateinit var imgFlag: ImageView
    private lateinit var imgExhibitor: AppCompatImageView
    private lateinit var btnChat: FloatingActionButton
    /**
     * Kept after registerReceiver; unRegisterReceiver looks the manager up again instead of using
     * this field.
     */
    private var bManager: LocalBroadcastManager? = null

    /**
     * setHasOptionsMenu(true) opts the fragment into the host's options-menu callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only on the first call. onDestroyView detaches the cached view
        // from its old parent so it can be returned here again, because a view that still has a
        // parent cannot be added to a new one.
        if (cachedView == null) {
            cachedView =
                inflater.inflate(R.layout.activity_exhibitor_detail, container, false)
        }
        return cachedView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so an absent argument ends up in the zero
        // check below.
        arguments?.let {
            exhibitorId = it.getInt("exhibitor_id")
        }

        // With no exhibitor id the screen only shows a toast; neither theming nor any presenter
        // fetch runs.
        if (exhibitorId == 0) {
            showToastMessage(getString(R.string.exhibitor_detail_not_found))
            return
        }

        applyThemeAndFetchData()

    }

    /**
     * Runs before onActivityCreated, so every lateinit view, the product adapter and the presenter
     * exist before applyThemeAndFetchData uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.toolbar_title),
            getString(R.string.exhibitor_details),
            true
        )

        // The layout holds an InteractiveNestedScrollView, kept here under its NestedScrollView
        // type.
        nestedScrollView =
            view.findViewById<InteractiveNestedScrollView>(R.id.nested_scroll)

        textName = view.findViewById(R.id.text_name)
        // The generic favourite button is hidden; imgFavoriteExhibitor serves as the star on this
        // screen instead.
        view.findViewById<AppCompatImageButton>(R.id.imgFavorite).hide()
        btnFav = view.findViewById(R.id.imgFavoriteExhibitor)
        imgBtnBrochures = view.findViewById(R.id.imgBrochures)
        imgExhibitor = view.findViewById(R.id.img_exhibitor)
        imgFlag = view.findViewById(R.id.img_flag)
        txtCountryName = view.findViewById(R.id.txt_flag)

        headerContainer = view.findViewById(R.id.header_container)

        textDescription = view.findViewById(R.id.text_description)
        textAddToBag = view.findViewById(R.id.layoutAddToBag)
        // The add-to-bag card and its separator are hidden here, although onBindExhibitorDetail
        // and localMyBagUpdated still set its texts.
        view.findViewById<CardWithButtonInfoView>(R.id.layoutAddToBag).gone()
        view.findViewById<View>(R.id.viewAddToBag).gone()
        locationLayout = view.findViewById(R.id.layout_location)

        recyclerView = view.findViewById(R.id.recycler_view)
        progressBar = view.findViewById(R.id.progress_products)
        textExProdMsg = view.findViewById(R.id.text_error_msg)
        textProductCaption = view.findViewById(R.id.text_product_caption)
        productsLayout = view.findViewById(R.id.products_layout)
        layoutProductList = view.findViewById(R.id.layout_product_list)
        btnVisitorMessage = view.findViewById(R.id.txt_send_message)
        layoutViewBrochures = view.findViewById(R.id.layout_view_brochures)
        brochuresLayout = view.findViewById(R.id.brochures_layout)
        layoutBrochureList = view.findViewById(R.id.layout_brochure_list)
        layoutDropBuisnessCard = view.findViewById(R.id.layout_drop_buisness_card)
        viewMessageExhibitor = view.findViewById(R.id.viewMessage)
        videoThumbnail = view.findViewById(R.id.thumbnailView)
        playIcon = view.findViewById(R.id.img_play_icon)
        cardView = view.findViewById(R.id.card_view)
        btnChat = view.findViewById(R.id.btn_chat);
        // NestedScrollViewBehaviour decides when to call onHide and onShow while the content
        // scrolls, and those calls hide or show the host's bottom bar.
        nestedScrollView.setOnScrollChangeListener( object: NestedScrollViewBehaviour() {
            override fun onHide() {
                hideBottomBar()
            }
            override fun onShow() {
                showBottomBar()
            }
        })

        // A saved bundle restores the bottom-bar flag and the scroll offsets, and it marks the
        // start as restored so the B2B call is not repeated.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
        }

        // The product section is hidden in this build
        if ("expo" == "expo") {
            view.findViewById<AppCompatTextView>(R.id.text_product_caption).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.layout_product_list).visibility = View.GONE
        }

        Log.d("ExhibitorDetailActivity", "onViewCreated: ${getAppPreferenceManager().exhibitorId}--$exhibitorId")


        // White tint over the star drawables that onBindExhibitorDetail and favoriteUpdated set.
        btnFav.setColorFilter(Color.WHITE)
        btnFav.setOnClickListener { onFavClick() }
        btnVisitorMessage.setOnClickListener { onChatClick() }
        // Must be created before applyThemeAndFetchData, which dereferences it with !! to set the
        // primary colour.
        exProductListAdapter = ExProductListAdapter(requireActivity(), this)
        // The base storage URL is applied only when the preferences hold one; otherwise the
        // adapter keeps its own default.
        getAppPreferenceManager().getStorageUrl()?.let {
            exProductListAdapter?.setBaseStorageURL(it)
        }
        recyclerView.adapter = exProductListAdapter

        // Kept when the view is recreated, so pending presenter work is not lost; the fragment is
        // re-attached as its view on each call.
        if (presenter == null)
            presenter = ExhibitorDetailPresenter(this)

        presenter?.onViewAttached(this)

        btnChat.backgroundTintList = ColorStateList.valueOf(mPrimaryColor)

        // Does nothing until the exhibitor detail is bound. The channel name is built from the
        // registration number and whether the logged-in user has an exhibitor id; the exhibitor's
        // catalog name, its id and type "e" go along to SocketChatActivity.
        btnChat.setOnClickListener {
            exhibitorDetail?.let {
                val bundle = Bundle()
                bundle.putString(
                    "channel_name",
                    SocketConstants
                        .getChannelName(
                            registrationNumber,
                            getAppPreferenceManager().exhibitorId != 0
                        )
                )
                bundle.putString("MSG_RECEIVED_FROM_NAME", it.catalogName)
                bundle.putInt("TO_USER_ID", it.exhibitorId)
                bundle.putString("TYPE", "e")
                navigateTo(SocketChatActivity::class.java, bundle)
                // Captures the bottom bar state before leaving, so onResume shows or hides it the
                // same way.
                isBottomBarHidden = getBottomBarVisibilityState()
            }
        }

        // The adapters are initialised after the views are bound because they look up their
        // recycler views through requireView; each one returns early when it already exists.
        initBrochuresAdapter()
        initBrandsAdapter()
        initMembersAdapterWithOnline()
        // Subscribes to the local broadcast that makes the screen reload the exhibitor detail.
        registerReceiver()
    }

    /**
     * Themes the views and starts every data request for the exhibitor in exhibitorId, then
     * configures or hides the video block. It must run after onViewCreated because it touches the
     * lateinit views and exProductListAdapter.
     */
    private fun applyThemeAndFetchData() {
        // The favourite star is hidden on the user's own exhibitor page; onBindExhibitorDetail
        // later shows the tooltip only while the star is visible.
        if (getAppPreferenceManager().exhibitorId == exhibitorId) {
            btnFav.gone()
        }
        nestedScrollView.scrollTo(0, 0)
        // Two-column grid for products. Nested scrolling is off so the outer scroll view moves the
        // whole page instead of the list scrolling on its own.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.isNestedScrollingEnabled = false

        playIcon.setColorFilter(mPrimaryColor)

        headerContainer.setBackgroundColor(mPrimaryColor)
        exProductListAdapter!!.setPrimaryColor(mPrimaryColor)
        btnVisitorMessage.richDrawableHelper.applyDrawableTint(mPrimaryColor)
        locationLayout.richDrawableHelper.applyDrawableTint(mPrimaryColor)

        // The user info is requested only for logged-in users; the exhibitor detail is requested
        // in every case.
        if (baseActivity.isLoggedIn)
            presenter?.fetchUserInfo()

        presenter?.fetchExhibitorDetail(editionID, exhibitorId)

        // presenter.callApi runs only when all three hold: the view was not restored, the user is
        // logged in and B2B access is allowed. For example, a rotation by a logged-in B2B user
        // skips it because fromSavedState is true.
        if (!fromSavedState)
            if (baseActivity.isLoggedIn) {
                if (baseActivity.isB2BAccessAllowed)
                    presenter?.callApi(
                        appToken,
                        editionID,
                        exhibitorId
                    )
            }

        // Makes room below the content through a fixed bottom margin.
        bottomMarginToContent()

        // exhibitorDetail is set only by onBindExhibitorDetail. If that callback has not run by
        // this point, videoId is null and the video layout is hidden by the check below.
        val videoId = exhibitorDetail?.video
        var videoPlayerView: VimeoPlayerView? = null
        if (videoId != null) {
            // The thumbnail is requested from the server's video_thumbnail script, with the video
            // id as the file path.
            onBindImage(requireView().findViewById<AppCompatImageView>(R.id.thumbnailView), "${com.dalnobex.event.BuildConfig.SERVER_URL}video_thumbnail.php?file_path=$videoId")
            videoPlayerView = view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)
            if (videoPlayerView != null) {
                // The player is initialised with the id as an Int only when the id is non-empty
                // and passes isValidVimeoId. Any other id hides the whole video block.
                if (videoId.isNotEmpty() && videoId.isValidVimeoId()) {
                    view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)?.initialize(true, videoId.toInt())
                    view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)
                        ?.setTopicColor(mPrimaryColor)
                    view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)
                        ?.setFullscreenVisibility(true)
                    // The player's fullscreen button opens the video in a separate web view screen
                    // through playVimeoVideo.
                    view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)?.setFullscreenClickListener {
                        playVimeoVideo(videoId)
                    }
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.exhibitor_video_layout).gone()
                }
            }
        }
        // Covers the case with no video id and the case where the layout has no player view.
        if (videoPlayerView == null) {
            requireView().findViewById<ConstraintLayout>(R.id.exhibitor_video_layout).gone()
        }

        // Registers the player as a lifecycle observer of this fragment; view!! requires the view
        // to exist at this point.
        lifecycle.addObserver(view!!.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView))
    }

    /**
     * Picks the viewer by the id's format. An id that passes isValidServerId is sent raw to
     * VimeoWebViewActivity in full-screen mode. Any other id becomes a YouTube watch URL, opened
     * in CustomWebViewActivity with downloads turned off.
     */
    private fun playVimeoVideo(vimeoId: String) {
        if (vimeoId.isValidServerId()) {
            navigateTo(VimeoWebViewActivity::class.java, Bundle().also {
                it.putString("URL", vimeoId)
                it.putString("TITLE", exhibitorDetail?.catalogName)
                it.putBoolean("SHOW_FULL_SCREEN", true)
            })
        } else {
            navigateTo(CustomWebViewActivity::class.java, Bundle().also {
                it.putString(
                    "URL",
                    "https://www.youtube.com/watch?v=" + vimeoId
                )
                it.putString("TITLE", exhibitorDetail?.catalogName)
                it.putBoolean("SHOW_DOWNLOAD", false)
            })
        }
    }

    /**
     * Flat list for the members adapter: one SectionItem header followed by its GeneralItem rows,
     * rebuilt on every showMembersLayout call.
     */
    var consolidatedData: MutableList<DataItem> = mutableListOf()
    /**
     * Stores the login record and the ids used in the ownership checks. A null exhibitorId becomes
     * 0; the visitor message button and its separator are hidden.
     */
    override fun onBindUserDetail(loginDetail: RMRegistration) {
        this.loginDetail = loginDetail
        userExhibitorId = loginDetail.exhibitorId ?: 0
        userRegistrationId = loginDetail.registrationId
        btnVisitorMessage.visibility = View.GONE
        viewMessageExhibitor.visibility = View.GONE
    }

    /**
     * Fills the page from the exhibitor record and keeps the record for the click handlers. It can
     * run again when the broadcast receiver triggers a refetch.
     */
    override fun onBindExhibitorDetail(exhibitorDetail: RMExhibitor) {
        this.exhibitorDetail = exhibitorDetail
        // When there is no favourite record, the flag keeps its previous value, which starts as
        // false.
        exhibitorDetail.favoriteExhibitor?.let { favorite = it.status != 3 }
        // These references are what presenter.changeFavorite and presenter.addToMyBag later
        // receive as the previous state.
        previousFavoriteReference =
            RealmSingleton.copFromRealm(exhibitorDetail.favoriteExhibitor)
        previousBagReference =
            RealmSingleton.copFromRealm(exhibitorDetail.exBrochureList.getOrNull(0)?.myBag)

        // The tooltip is shown only while the fragment is attached and the star is visible. The
        // 500 ms delay runs through a Handler, so initToolTip checks isAdded again before it
        // draws.
        if (isAdded && btnFav.visibility == View.VISIBLE) {
            Handler().postDelayed({
                initToolTip()
            }, 500)
        }


        // No booth number hides the location row; otherwise the row shows the booth text.
        if (exhibitorDetail.boothNumber.isNullOrEmpty()) {
            locationLayout.gone()
        } else {
            locationLayout.show()
            locationLayout.text = exhibitorDetail.boothNumber
        }

        // The row is clickable only when a floor plan with this edition id and floor plan id
        // exists locally; a null floorPlanId is checked as 0.
        if (RealmSingleton.checkValueExist(
            RMFloorPlan::class.java,
            "editionId",
            editionID,
            "floorPlanId",
            exhibitorDetail.floorPlanId ?: 0
        ) > 0
        ) {
            locationLayout.setOnClickListener {
                onLocationClick()
            }
        } else {
            // Relative drawables are ordered start, top, end, bottom, so only the end icon is
            // removed and the other three are kept.
            locationLayout.setCompoundDrawablesRelative(
                locationLayout.compoundDrawablesRelative[0],
                locationLayout.compoundDrawablesRelative[1],
                null,
                locationLayout.compoundDrawablesRelative[3]
            )
        }

        textName.text = exhibitorDetail.catalogName
        // Raw line breaks are stripped before the profile is rendered as HTML, where breaks come
        // from the markup.
        textDescription.setSubTitleFromHtml(exhibitorDetail.profile?.replace("\n", "")?.replace("\r", ""))
        textAddToBag.setTitle(title = getStringRes(R.string.ex_brochures))
        textAddToBag.setSubTitle(title = null)
        textAddToBag.setIconColor(mPrimaryColor)
        // The owner sees "add to my bag" on the brochure card, and everyone else sees "view
        // brochures".
        if (exhibitorId == getAppPreferenceManager().exhibitorId)
            textAddToBag.setClickableText(
                text = getString(R.string.add_to_my_bag),
                color = mPrimaryColor
            )
        else
            textAddToBag.setClickableText(
                text = getString(R.string.view_brouchures),
                color = mPrimaryColor
            )
        textAddToBag.showRightIcon()
        val isMyExhibitor = exhibitorId == getAppPreferenceManager().exhibitorId
        val title = if (isMyExhibitor) {
            getStringRes(R.string.menu_brochure)
        } else {
            getStringRes(R.string.ex_brochures)
        }
        // With brochures present, the "view brochures" row and its separator are hidden and the
        // list is shown. When the list is empty, the layout stays as inflated.
        if (exhibitorDetail.exBrochureList.isNotEmpty()) {
            requireView().findViewById<View>(R.id.view5).gone()
            layoutViewBrochures.gone()
            brochuresLayout.show()
            layoutBrochureList.show()

            // The owner sees every brochure, and other users see only those with approved == 1.
            // For example, brochures approved 1, 0 and 1 show two rows to a visitor.
            val filteredResult = if (isMyExhibitor) exhibitorDetail.exBrochureList
            else RealmList<RMExhibitorBrochure>().also { realmList ->
                exhibitorDetail.exBrochureList.forEach {
                    if (it.approved == 1)
                        realmList.add(it)
                }
            }

            brochuresAdapter?.addItems(filteredResult)
        }

        imgBtnBrochures.setOnClickListener { }
        layoutViewBrochures.addSingleClickListener { }

        // Only logged-in users on someone else's exhibitor page can drop a business card. A tap
        // saves a lead built from their login details, and addSingleClickListener is used for the
        // tap.
        if (baseActivity.isLoggedIn && getAppPreferenceManager().exhibitorId != exhibitorId) {
            layoutDropBuisnessCard.show()
            layoutDropBuisnessCard.addSingleClickListener {
                presenter?.saveLead(exhibitorId, getLeadObject())
            }
        } else
            layoutDropBuisnessCard.gone()

        // The flag loads only when the country has a flag image path, which is appended to the
        // storage URL.
        exhibitorDetail.rmCountry?.flagImage?.let {
            loadImage(requireContext(), baseActivity.storageUrl() + it, imgFlag)
        }
        txtCountryName.text = exhibitorDetail.rmCountry?.countryName

        // A filled amber star marks a favourite, and a grey outline marks the other case.
        btnFav.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (favorite) R.drawable.ic_star_amber_600
                else R.drawable.ic_star_border_grey_600
            )
        )

        // The logo path is appended to the storage URL and passed to a resizing endpoint, loaded
        // as a bitmap by Glide with the exhibitor placeholder until it arrives.
        Glide
            .with(requireContext())
            .asBitmap()
            .load("https://media.events.example/resize.php?file_path=" + (getAppPreferenceManager().getStorageUrl() + exhibitorDetail.logo))
            .apply(
                RequestOptions()
                    .placeholder(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.exhibitor_place_holder
                        )
                    )
            )
            .into(imgExhibitor)

        // Hidden again here whatever onBindUserDetail did, so the visitor message entry stays
        // hidden after the detail binds.
        btnVisitorMessage.gone()
        viewMessageExhibitor.gone()
    }

    private fun callMyBagOrBroucher(isMyExhibitor: Boolean, exhibitorDetail: RMExhibitor, titleString: String) {
        if (isMyExhibitor || exhibitorDetail.exBrochureList.size > 1) {
            (requireActivity() as HomePageActivity).showFragment(
                FragmentBrochureList.newInstance(
                    titleString,
                    exhibitorId
                )
            )
        } else if (isMyExhibitor && exhibitorDetail.exBrochureList.size == 0) {
            (requireActivity() as HomePageActivity).showFragment(
                FragmentBrochureList.newInstance(titleString, exhibitorId)
            )
        } else if (!isMyExhibitor && exhibitorDetail.exBrochureList.size == 1) {
            Log.d("AddToBag", "Call Add To Bag Function")
            onAddToMyBagClick(exhibitorDetail.exBrochureList.getOrNull(0))
        }
    }


    /**
     * Hands the product list to the grid adapter; the adapter must already exist, as onViewCreated
     * guarantees.
     */
    override fun populateExProductList(productDetails: RealmList<RMExhibitorProduct>) {
        exProductListAdapter!!.addItems(productDetails)
    }

    override fun productProgressBarVisibility(visibility: Boolean) {
        progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Branches first on the clicked view's id and then on the type of the bound object. Member
     * rows arrive as GeneralItem wrappers whose data is an AllPeople record.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        when (view.id) {
            com.dalnobex.dihad032019.R.id.btn_go_to_meeting -> {
                if (obj is GeneralItem<*>) {
                    val people = obj.data as AllPeople
                    // The meeting check runs through the presenter, and its answer arrives in
                    // navigateToMeetingScreen.
                    presenter?.validateJoinMeeting(appToken, editionID, people.meetingId)
                    isBottomBarHidden = bottomBarVisibilityState
                }
            }
            else -> when (obj) {
                is RMExhibitorProduct -> {
                    (requireActivity() as HomePageActivity).showFragment(
                        ProductDetailActivity.newInstance(
                            obj.exhibitorProductId, "",
                            false
                        )
                    )
                }

                is GeneralItem<*> -> {
                    val people = obj.data as AllPeople
                    // If a local AllPeople row with this registration id exists, the detail opens
                    // straight away. Otherwise the presenter fetches the person first, with
                    // recommendation 2 in both cases.
                    if (RealmSingleton.checkCount(
                            AllPeople::class.java,
                            "registrationId",
                            people.registrationId
                        ) != 0L
                    )
                        navigateToDetailScreen(people.registrationId, 2)
                    else
                        presenter?.fetchUserDetail(appToken, editionID,people.registrationId,2)
                }

                is RMExhibitorBrochure -> {
                    // The brochure file opens in a web view. ADD_TO_BAG is true unless the
                    // brochure belongs to the user's own exhibitor; with no login, userExhibitorId
                    // is 0, so it is true for any non-zero exhibitor.
                    navigateTo(CustomWebViewActivity::class.java, Bundle().also {
                        it.putInt("ID", obj.id)
                        it.putString(
                            "URL",
                            NetworkController.getInstance().makeUrl(obj.files)
                        )
                        it.putString(
                            "TITLE",
                            exhibitorDetail?.catalogName
                        )
                        it.putBoolean(
                            "ADD_TO_BAG",
                            exhibitorId != userExhibitorId
                        )
                        it.putBoolean("SHOW_BROCHURE_DETAILS", true)
                    })
                    isBottomBarHidden = bottomBarVisibilityState
                }
            }
        }
    }

    /**
     * Can be reached from presenter callbacks after the fragment has left its activity, so it
     * returns without navigating when the fragment is not added.
     */
    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        if (!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(PeopleDetailActivity.newInstance(registrationId, recommendation, true))
    }

    /**
     * Shows both brand containers and passes the list to the adapter created in initBrandsAdapter.
     */
    override fun showBrandsLayout(brands: List<Brands>) {
        requireView().findViewById<RelativeLayout>(R.id.brands_layout)?.show()
        requireView().findViewById<RelativeLayout>(R.id.layout_brands_list)?.show()
        exhibitorBrandsAdapter?.addItems(brands)
    }

    /**
     * Splits the members by their online flag and builds a header-plus-rows list for the adapter.
     * For example, A online, C offline and B online give: the online header, A, B, the offline
     * header, C.
     */
    override fun showMembersLayout(members: List<AllPeople>) {
        requireView().findViewById<RelativeLayout>(R.id.members_layout).gone()
        requireView().findViewById<RelativeLayout>(R.id.layout_members_list).show()
        // Clearing first keeps a repeated call from appending a second copy of every section.
        if(consolidatedData.isNotEmpty()){
            consolidatedData.clear()
        }

        val (onlineMembers, offlineMembers) = members.partition { it.online.isAllowed() }

        // mutableMapOf keeps insertion order, so the online section always comes before the
        // offline one. Each section is sorted by first name, and an empty group gets no header.
        val sections = mutableMapOf<String, List<AllPeople>>().apply {
            if (onlineMembers.isNotEmpty()) put("Members of this Organisation (Online)", onlineMembers.sortedBy { it.firstName })
            if (offlineMembers.isNotEmpty()) put("Members of this Organisation (Offline)", offlineMembers.sortedBy { it.firstName })
        }

        for (date in sections.keys) {
            consolidatedData.add(SectionItem<String>().apply { this.section = date })
            sections[date]?.forEach {
                consolidatedData.add(GeneralItem<AllPeople>().apply { this.data = it })
            }
        }

        // The rebuilt list reaches the adapter through populateIfNotNullOrEmpty.
        populateIfNotNullOrEmpty(consolidatedData) { organizationMembersAdapterWithOnline?.addItems(consolidatedData) }

    }

    /**
     * The chat button appears only when canChat is exactly 1, the user is logged in and the page
     * is not the user's own exhibitor; any other value, such as 0, hides it.
     */
    override fun handleChatUi(canChat: Int) {
        Log.d("ExhibitorDetailActivity", "handleChatUi:${userExhibitorId}--$exhibitorId")
        if (canChat == 1 && baseActivity.isLoggedIn && userExhibitorId != exhibitorId) {
            btnChat.show()
        } else
            btnChat.gone()

    }

    /**
     * Stores the new favourite state and swaps the star icon to match.
     */
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        Log.d("MarkFav", this.favorite.toString())
        btnFav.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (this.favorite) R.drawable.ic_star_amber_600
                else R.drawable.ic_star_border_grey_600
            )
        )
    }
    /**
     * Hides every part of the product section, the error text included.
     */
    override fun setProductErrorMsg(message: String?) {
        textExProdMsg.visibility = View.GONE
        productsLayout.gone()
        textProductCaption.visibility = View.GONE
        layoutProductList.visibility = View.GONE
    }

    /**
     * After an add, the card offers removal in red; otherwise it offers adding in the primary
     * colour.
     */
    override fun localMyBagUpdated(add: Boolean, message: String) {
        if (add)
            textAddToBag.setClickableText(
                text = getString(R.string.remove_from_my_bag),
                color = ContextCompat.getColor(requireContext(), R.color.md_red_500)
            )
        else
            textAddToBag.setClickableText(
                text = getString(R.string.add_to_my_bag),
                color = mPrimaryColor
            )
    }

    /**
     * Replaces the thumbnail with the URL that the presenter resolved.
     */
    override fun loadVimeoThumbnail(vimeoThumbnail: VimeoThumbnail) {
        onBindImage(requireView().findViewById<AppCompatImageView>(R.id.thumbnailView), vimeoThumbnail.thumbnailUrl)
    }

    /**
     * A guest user gets a dialog that can lead to login, and no change is made. A current
     * favourite asks for confirmation before removal, while adding happens at once. Any exception
     * is caught, printed and shown as a toast.
     */
    private fun onFavClick() {
        try {
            if (getEditionPreferences().isGuestUser) {
                // Both dialogs are non-cancelable, so only the buttons close them.
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                return
            }


            if (favorite) {
                val dialog = AlertDialog.Builder(
                    requireContext(),
                    R.style.AlertDialogTheme_Remove
                ).setTitle(R.string.confirmation)
                    .setMessage(R.string.remove_from_fav)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        presenter?.changeFavorite(
                            previousFavoriteReference,
                            editionID,
                            exhibitorDetail!!.exhibitorId,
                            false,
                            registrationNumber
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            } else {
                presenter?.changeFavorite(
                    previousFavoriteReference,
                    editionID,
                    exhibitorDetail?.exhibitorId ?: 0,
                    true,
                    registrationNumber
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    /**
     * Shows the favourite tutorial at most once. A target tap, an outer-circle tap or a dismissal
     * each set the preference, which makes later calls return early.
     */
    private fun initToolTip() {
        val shown = getAppPreferenceManager().isFavExTutorialShown()
        Log.d("TOOL_TIP", "initToolTip: $shown")
        if (shown || !isAdded) return

        tapTargetView = TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                btnFav, getString(R.string.add_fav),
                getString(R.string.tap_star_to_mark_fav_exhibitor)
            )
                .cancelable(false)
                .drawShadow(false)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(true),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    getAppPreferenceManager().setFavExTutorialShown(true)
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(true)
                    Log.d("ExhibitorDetailActivity", "####onOuterCircleClick :(")
                    getAppPreferenceManager().setFavExTutorialShown(true)
                }

                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    Log.d("ExhibitorDetailActivity", "####onTargetDismissed :(")
                    getAppPreferenceManager().setFavExTutorialShown(true)
                }

            })
    }

    /**
     * Listens for the "MyProductListActivity" action on the local broadcast manager; each
     * broadcast triggers a new exhibitor detail fetch.
     */
    private fun registerReceiver() {

        bManager =  LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction("MyProductListActivity")
        bManager!!.registerReceiver(bReceiver, intentFilter)


    }

    /**
     * Any IllegalArgumentException from unregistering is printed instead of being thrown out of
     * onDestroy.
     */
    private fun unRegisterReceiver(){

        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }

    }

    /**
     * Ignores any action other than "MyProductListActivity" and reloads the detail for the current
     * edition and exhibitor.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if(intent.action == "MyProductListActivity")
                presenter?.fetchExhibitorDetail(editionID, exhibitorId)
        }
    }

    /**
     * Dismisses a visible tutorial overlay when the fragment stops, so it does not stay over the
     * next screen.
     */
    override fun onStop() {
        super.onStop()
        tapTargetView?.let {
            if (it.isVisible)
                it.dismiss(true)
        }
    }

    /**
     * Re-attaches the view to the presenter and re-applies the bottom bar state saved before
     * navigating away or restored from the bundle.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.onViewAttached(this)
        if(isBottomBarHidden) hideBottomBar()
        else showBottomBar()
    }

    /**
     * Removes the receiver, detaches from the presenter and cancels its pending call; the !!
     * assumes onViewCreated has created the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        presenter?.onViewDestroy()
        presenter!!.cancelApiCall()


    }

    /**
     * Checks the floor plan again at tap time. An id of 0 or less, or one with no local floor plan
     * for this edition, shows a message instead of opening the map.
     */
    private fun onLocationClick() {
        val floorPlanId = exhibitorDetail?.floorPlanId ?: 0
        if (floorPlanId <= 0 || RealmSingleton.checkValueExist(RMFloorPlan::class.java,
                "editionId",
                editionID,
                "floorPlanId",
                floorPlanId) <= 0
        ) {
            showCustomMessage(getString(R.string.location_not_available), false)
            return
        }
        (baseActivity as HomePageActivity).showFragment(
            FloorPlanFragment.newInstance(
                floorPlanId,
                false, exhibitorId, 0
            )
        )

    }

    /**
     * Detaching the cached view from its parent lets the next onCreateView return it without a
     * parent-conflict error.
     */
    override fun onDestroyView() {
        (view?.parent as ViewGroup?)?.removeView(view)
        super.onDestroyView()
    }

    /**
     * dpToPx(72) converts 72 dp to pixels for the current density. The margin is set only when the
     * content's layout params are FrameLayout params.
     */
    private fun bottomMarginToContent() {
        val layoutParams = requireView().findViewById<LinearLayout>(com.dalnobex.event.R.id.nested_scroll_layout)
            .layoutParams
        if (layoutParams is FrameLayout.LayoutParams)
            layoutParams.bottomMargin = DensityUtils.dpToPx(72)
    }

    /**
     * Opens the visitor chat with the user's registration id and this exhibitor; the exhibitor id
     * falls back to 0 before the detail is bound.
     */
    private fun onChatClick() {
        val intent = Intent(requireContext(), ChatActivity::class.java)
        intent.putExtra("VISITOR_REG_ID", userRegistrationId)
        intent.putExtra("EXHIBITOR_ID", exhibitorDetail?.exhibitorId ?: 0)
        intent.putExtra("MSG_RECEIVED_FROM_NAME", exhibitorDetail?.catalogName)

        startActivity(intent)
        isBottomBarHidden = bottomBarVisibilityState
    }

    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure?) {
        try {
            if (getEditionPreferences().isGuestUser) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _, _ ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                return
            }

            val isRemove = rmExhibitorBrochure?.let { broucher ->
                broucher.myBag?.let { myBag ->
                    broucher.id == myBag.id
                }
            } ?: false
            if (isRemove) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.remove_from_fav)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        presenter?.addToMyBag(
                            previousBagReference, editionID,
                            false,
                            rmExhibitorBrochure
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            } else {
                presenter?.addToMyBag(previousBagReference, editionID, true, rmExhibitorBrochure)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }

    }


    /**
     * Saves the bottom bar state and the scroll offsets under the keys that restorePreviousStates
     * reads back, where missing keys become false and 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, getBottomBarVisibilityState())
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView.scrollX)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView.scrollY)
    }

    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(
            AppConstants.BOTTOM_BAR_STATE
        )
        scrollX = savedInstanceState.getInt(
            AppConstants.SCROLL_X
        )
        scrollY = savedInstanceState.getInt(
            AppConstants.SCROLL_Y
        )
    }

    /**
     * Builds a lead from the logged-in user's profile for this exhibitor. First and last names are
     * joined with no separator, a null phone becomes empty, and a null company becomes "N/A". The
     * lead is flagged as created, with status 1, and not yet synced.
     */
    private fun getLeadObject(): RMLead = RMLead().apply {
        name = "${baseActivity.loginDetail.firstName}${baseActivity.loginDetail.lastName}"
        email = baseActivity.loginDetail.email
        phone = baseActivity.loginDetail.phone ?: ""
        company = baseActivity.loginDetail.entityName ?: "N/A"
        editionId = editionID
        status = 1
        isCreate = true
        sourceId = exhibitorId
        source = "organization"
        isSynced = false
        updatedAt = Date().forceDateToDubai()
        leadStatus = "Normal"
    }

    private fun initMembersAdapter() {

        if (organizationMembersAdapter != null) return

        organizationMembersAdapter = OrganizationMembersAdapter(requireContext(), this).apply {
            setHasStableIds(true)
            getAppPreferenceManager().getStorageUrl()
                ?.let { this.setBaseStorageURL(it) }
            setPrimaryColor(mPrimaryColor)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.apply {
            setHasFixedSize(true)
            adapter = organizationMembersAdapter
        }
        ControlUtil.getInstance()
            .setUpRecyclerViewDivider(requireView().findViewById(R.id.recycler_view_members), 1)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)
            .isNestedScrollingEnabled = false
    }

    /**
     * Creates the online-aware member adapter once, with stable ids and the theme colours, and
     * attaches it to recycler_view_members. Dividers go only between items, and nested scrolling
     * is off so the page scrolls as one.
     */
    private fun initMembersAdapterWithOnline() {

        if (organizationMembersAdapterWithOnline != null) return

        organizationMembersAdapterWithOnline =
            OrganizationMembersWithOnlineAdapter(requireContext(), this).apply {
                setHasStableIds(true)
                getAppPreferenceManager().getStorageUrl()
                    ?.let { this.setBaseStorageURL(it) }
                setPrimaryColor(mPrimaryColor)
                setActionColor(mActionColor)
            }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)?.apply {
            setHasFixedSize(true)
            adapter = organizationMembersAdapterWithOnline
        }
        ControlUtil.getInstance()
            .setUpRecyclerViewDividerOnlyItems(
                requireView().findViewById(R.id.recycler_view_members),
                1
            )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_members)
            .isNestedScrollingEnabled = false
    }

    /**
     * Creates the brand adapter once and attaches it to recycler_view_brands when that view exists
     * in the layout.
     */
    private fun initBrandsAdapter() {

        if (exhibitorBrandsAdapter != null) return

        exhibitorBrandsAdapter = ExhibitorBrandsAdapter(requireContext(), this).apply {
            setHasStableIds(true)
            getAppPreferenceManager().getStorageUrl()
                ?.let { this.setBaseStorageURL(it) }
            setPrimaryColor(mPrimaryColor)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_brands)?.apply {
            setHasFixedSize(true)
            adapter = exhibitorBrandsAdapter
        }
    }

    /**
     * Runs only when no adapter exists yet and the layout contains recycler_view_brochures.
     * isMyBroucher is taken from exhibitorId at the moment of creation.
     */
    private fun initBrochuresAdapter() {
        if (brochuresAdapter == null && requireView().findViewById<RecyclerView>(R.id.recycler_view_brochures) != null) {
            ControlUtil.getInstance()
                .setUpLinearRecyclerView(
                    requireView().findViewById(R.id.recycler_view_brochures),
                    1,
                    false,
                    true
                )

            brochuresAdapter = BrochureListAdapter(requireContext(), this).apply {
                setBaseStorageURL(baseActivity?.storageUrl() ?: "")
                setPrimaryColor(mPrimaryColor)
                isMyBroucher = (exhibitorId == getAppPreferenceManager().exhibitorId)
            }
            requireView().findViewById<RecyclerView>(R.id.recycler_view_brochures)
                .apply {
                    adapter = brochuresAdapter
                }
        }
    }


    var REQUEST_CODE = 1234
    /**
     * Handles only RESULT_OK for REQUEST_CODE. It seeks the inline player to the returned
     * position, where a missing value becomes 0, then pauses or plays by the returned state name;
     * other states leave the player as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                data!!.apply {

                    val videoPlayAt = getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0.0f)
                    view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)?.seekTo(videoPlayAt)

                    when (PlayerState.valueOf(getStringExtra("RESULT_STATE_PLAYER_STATE") ?: "")) {
                        PlayerState.PAUSED -> {
                            view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)?.pause()
                        }
                        PlayerState.PLAYING -> {
                            view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayerView)?.play()
                        }
                        else -> {
                            // Do nothing
                        }
                    }


                }
            }
        }
    }



    private fun loadIFrame(id: String) {
        view?.findViewById<LollipopFixedWebView>(R.id.iframWebView)?.let { iframeWebView ->
            val frameVideo = "<iframe src=\"https://player.vimeo.com/video/" + id + "\" frameborder=\"0\" height=\"100%\" width=\"100%\"></iframe>"
            iframeWebView.settings?.setAppCacheEnabled(true)
            iframeWebView.settings.javaScriptEnabled = true
            iframeWebView.webViewClient = WebViewClient()
            iframeWebView.loadUrl(id)
            iframeWebView.loadData(
                frameVideo,
                "text/html",
                "UTF-8"
            )

        }
    }

    /**
     * Returns early when the fragment is detached. A positive check opens the meeting URL in the
     * browser, tinted and titled with the edition name, and shows a wait message; otherwise it
     * reports that the meeting has not started.
     */
    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return

        if(validateJoinMeeting.flag) {
            NetworkUtil.openChromeBrowser(
                requireActivity(),
                validateJoinMeeting.url,
                mPrimaryColor,
                false,
                baseActivity.getAppEdition().name
            )
            showCustomMessage(getString(R.string.please_wait), true)
        }else
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)

    }


    /**
     * newInstance stores the id under "exhibitor_id", the key that onActivityCreated reads.
     */
    companion object {
        private const val TAG = "ExhibitorDetailActivity"

        @JvmStatic
        fun newInstance(
            exhibitorID: Int
        ): ExhibitorDetailActivity {
            val bundle = Bundle()
            val activity = ExhibitorDetailActivity()
            bundle.putInt("exhibitor_id", exhibitorID)
            activity.arguments = bundle
            return activity
        }
    }

    private fun callApi() {
    }
}

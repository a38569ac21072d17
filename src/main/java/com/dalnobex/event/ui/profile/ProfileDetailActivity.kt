/*
 * Shows the signed-in user's profile as a tabbed screen: personal and organization rows share one
 * list, product interests and B2B matchmaking criteria each have their own list, and the selected
 * tab index decides which is visible. Setup runs in onCreate and handleIntent, then onApplyTheme
 * colors the views, loads the cached ProfileDetail from preferences and asks the presenter for
 * rows. The presenter answers through onBindProfileRowDetail, onBindContactProdCategoryList and
 * populateData. Preferences are the shared state: the profile_reload flag triggers refetches, and
 * the booth availability, can-go-online and meeting id values drive the status switch and the
 * go-to-meeting button, which a status dialog and API call rewrite.
 */
package com.dalnobex.event.ui.profile

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.fab.FloatingSquareTextButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.dao.model.profile.UpdateBoothStatus
import com.dalnobex.event.databinding.UpdateStatusAlertDialogBinding
import com.dalnobex.event.helper.multiselect.MultiSelectDialogFragment
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.b2b.onboarding.fragments.step1.ParentAdapter
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.profile.dialog.EditInterestDialogFragment
import com.dalnobex.event.ui.profile.edit.EditProfileActivity
import com.dalnobex.event.utils.DividerItemDecoration
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.applyColor
import com.dalnobex.event.utils.enable
import com.dalnobex.event.utils.getActionbarHeight
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.isValidServerId
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.toggleVisibilityMultiple

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call

/**
 * Acts as the presenter's view, receives the interest multi-select result, and takes row clicks as
 * a no-op listener for its adapters.
 */
class ProfileDetailActivity : BaseAnimationActivity(), ProfileDetailContract.View,
    MultiSelectDialogFragment.MultiSelectDialogListener<ProdCategoryResponse.ProductCategoryDetail>,
    OnRecyclerViewClickListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var rvInterest: RecyclerView
    private lateinit var rvMatchmaking: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var layoutProdInterest: ViewGroup
    private lateinit var layoutHeader: ViewGroup
    private lateinit var mTabs: TabLayout
    private lateinit var fabEditProfile: FloatingSquareTextButton
    private lateinit var fabMeetNow: FloatingSquareTextButton
    /**
     * Tab handles are captured by position before any tab is removed, so they stay valid
     * references even after the matchmaking tab is dropped.
     */
    private var personalInfoTab: TabLayout.Tab? = null
    private var organizationInfoTab: TabLayout.Tab? = null
    private var interestedProductCategoriesTab: TabLayout.Tab? = null
    private var matchMakingTab: TabLayout.Tab? = null
    private var presenter: ProfileDetailContract.Presenter? = null
    private var adapter: ProfileRowAdapter? = null
    private var userProductCategoryAdapter: ViewProductCategoryAdapter? = null
    private var parentAdapter: ParentAdapter? = null
    /**
     * Rows from the last presenter bind; null until the first fetch returns, which makes tab
     * switches before then do nothing.
     */
    private var profileRowList: List<ProfileRowDetail>? = null
    /**
     * Replaced from the "user_registration_data" preference in onApplyTheme, in
     * updateMatchmakingUi, and in onBindProfileRowDetail when profile_reload is set.
     */
    var profileDetail: ProfileDetail? = null
    /**
     * Starts at 0 to match the personal info tab, which onCreate selects.
     */
    private var selectedTabIndex: Int = 0


    /**
     * Matchmaking criteria shown by parentAdapter; it is reassigned by populateData and
     * updateMatchmakingUi, so it may hold a different list object than the one the adapter was
     * built with.
     */
    var parentData: MutableList<MatchMaking> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_v2)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        recyclerView = findViewById(R.id.recycler_view)
        rvInterest = findViewById(R.id.rv_interest)
        rvMatchmaking = findViewById(R.id.match_making_recycler_view)
        layoutProdInterest = findViewById(R.id.layout_prod_interest)
        layoutHeader = findViewById(R.id.layout_header)
        mTabs = findViewById(R.id.tabs)
        // Positions 0 to 3 assume the layout declares personal, organization, interests and
        // matchmaking tabs in that order; populateProfileData relies on the same indexes.
        personalInfoTab = mTabs.getTabAt(0)
        organizationInfoTab = mTabs.getTabAt(1)
        interestedProductCategoriesTab = mTabs.getTabAt(2)
        matchMakingTab = mTabs.getTabAt(3)
        personalInfoTab?.select()

        val b2bProfileStatus: Int =
            easyPreference.getInt("b2bProfileStatus", 0)
        // With B2B access, tabs switch to auto mode and the matchmaking tab is kept only when the
        // stored b2bProfileStatus passes isAllowed.
        if (isB2BAccessAllowed()) {
            mTabs.tabMode = TabLayout.MODE_AUTO
            //hide tab if b2b profile not completed
            if (!b2bProfileStatus.isAllowed() && matchMakingTab != null) {
                mTabs.removeTab(matchMakingTab!!)
            }
        } else if (!b2bProfileStatus.isAllowed() || matchMakingTab != null) {
            mTabs.removeTab(matchMakingTab!!)
        }
        // Uses the same arrays as tab 0 in populateProfileData, so the first state shown matches
        // the preselected personal tab.
        toggleVisibilityMultiple(arrayOf(layoutProdInterest, rvMatchmaking), arrayOf(recyclerView))
        // The listener is added after personalInfoTab was selected, so that initial selection does
        // not trigger populateProfileData.
        prepareProfileTabs()
        findViewById<AppCompatImageButton>(R.id.img_add_interest).setOnClickListener { onAddInterestClick() }
        fabEditProfile = findViewById<FloatingSquareTextButton>(R.id.fab_edit_profile)
        fabMeetNow = findViewById(R.id.fab_meet_now)
        fabEditProfile.show()
        fabEditProfile.enable()
        // Opens the edit screen with request code 100, the same code the toolbar edit item uses.
        fabEditProfile.setOnClickListener {
            navigateTo(
                EditProfileActivity::class.java,
                100
            )
        }
        // Runs last so the views found above exist before the adapters are attached.
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it, then repeats the same setup as
        // onCreate.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        // A logged-out user never sees the screen; the activity closes before any adapter or
        // presenter is made.
        if (!isLoggedIn) {
            finish()
            return
        }
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        adapter = ProfileRowAdapter(this, this)
        recyclerView.adapter = adapter
        setDivider(layoutManager, recyclerView)
        userProductCategoryAdapter = ViewProductCategoryAdapter(this, this)
        rvInterest.adapter = userProductCategoryAdapter
        setDivider(layoutManager, rvInterest)
        // The presenter is created once and reused across new intents; only the attach call
        // repeats.
        if (presenter == null) presenter = ProfileDetailPresenter(this)
        presenter?.onViewAttached(this)
        getAppEditionDetail()
    }

    /**
     * Adds a divider tinted with icon_bg_color; only the orientation is read from the layout
     * manager, which is why handleIntent can pass one manager for two lists.
     */
    private fun setDivider(
        layoutManager: LinearLayoutManager,
        recyclerView: RecyclerView
    ) {
        val dividerItemDecoration = DividerItemDecoration(
            this,
            layoutManager.orientation
        )
        val divider = DrawableUtil.applyDrawableColor(
            ContextCompat.getDrawable(this,
                R.drawable.simple_divider_line),
            ContextCompat.getColor(this,
                R.color.icon_bg_color))

        // If the drawable cannot be loaded, setDrawable is skipped and the decoration keeps its
        // own drawable.
        divider?.let { dividerItemDecoration.setDrawable(it) }
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Theme callback that finishes setup needing the edition's colors; it also loads the cached
     * profile and starts the first row fetch, so the adapters from handleIntent must already
     * exist.
     */
    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.profile), true, mPrimaryColor
        )
        var appCompatTextView = findViewById<AppCompatTextView>(R.id.toolbar_title)
        var layoutParams = appCompatTextView.layoutParams as ConstraintLayout.LayoutParams
        // The title is offset by one action bar height on the start side, the right edge in RTL
        // and the left edge otherwise.
        if (isRtl) {
            layoutParams.setMargins(0, 0, getActionbarHeight(this@ProfileDetailActivity), 0)

        } else {
            layoutParams.setMargins(getActionbarHeight(this@ProfileDetailActivity), 0, 0, 0)

        }
        findViewById<AppCompatTextView>(R.id.toolbar_title).layoutParams = layoutParams
        // Built here instead of in handleIntent because the matchmaking adapter needs
        // mPrimaryColor.
        createMatchMakingAdapter()
        fabEditProfile.setAndRemoveColor(mPrimaryColor)
        fabEditProfile.setVisibility(View.VISIBLE)

        // Switch thumb uses the primary color when checked and light grey when unchecked; the same
        // list is rebuilt for both dialogs.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf(-android.R.attr.state_checked) // Unchecked state
        )

        // Set the colors for the different states
        val colors = intArrayOf(
            mPrimaryColor,  // Checked color
            ContextCompat.getColor(this, R.color.md_grey_200) // Unchecked color: gray
        )

        // Create the ColorStateList
        val colorStateList = ColorStateList(states, colors)
        val checkBox =
            findViewById<SwitchMaterial>(R.id.switch_status)
        // The switch lookup is nullable-safe, so a layout without switch_status just skips the
        // tint.
        checkBox?.thumbTintList = colorStateList

        // apply primary color to tabs
        mTabs.setSelectedTabIndicatorColor(mPrimaryColor)
        mTabs.setTabTextColors(
            ContextCompat.getColor(this@ProfileDetailActivity, R.color.text_color_dark),
            mPrimaryColor
        )
        swipeRefreshLayout.setColorSchemeColors(mPrimaryColor)
        layoutHeader.setBackgroundColor(mPrimaryColor)
        userProductCategoryAdapter?.setPrimaryColor(mPrimaryColor)

        // Reloads the logged-in registration from Realm by registration number for the base
        // class's loginDetail.
        loginDetail = RealmSingleton.selectRecordAsJavaModel(
            RMRegistration::class.java,
            "registrationId",
            registrationNumber
        )
        // The header is filled from the cached profile preference, not from the network, so it
        // shows before the presenter answers.
        profileDetail =
            easyPreference.getObject(
                "user_registration_data",
                ProfileDetail::class.java
            )

        findViewById<View>(R.id.topView).setBackgroundColor(mPrimaryColor)

        findViewById<AppCompatTextView>(R.id.txtFullName).text = String.format(
            "%s %s %s",
            profileDetail?.salutation?.salutation,
            profileDetail?.getFirstName(),
            profileDetail?.getLastName(),
        )
        findViewById<AppCompatTextView>(R.id.txtDesignation).text =
            profileDetail?.jobTitle?.name ?: ""

        // Pull-to-refresh repeats the row fetch; the presenter reports spinner state back through
        // onSwipeRefreshing.
        swipeRefreshLayout.setOnRefreshListener {
            presenter?.fetchProfileRowDetail()
        }
        // Runs before the fetch so the status switch reflects stored preferences right away.
        handleMeetNowVisibility()
        presenter?.fetchProfileRowDetail()
    }


    override fun onResume() {
        super.onResume()
        // Re-attaches on every resume; onDestroy detaches.
        presenter?.onViewAttached(this)
        // Another screen can set profile_reload to force a refetch here; onBindProfileRowDetail
        // clears it again.
        if (easyPreference.getBoolean("profile_reload", false)) {
            presenter?.fetchProfileRowDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    /**
     * Opens the interest editor preloaded with the categories currently checked in the adapter;
     * any failure is printed and shown as a toast instead of crashing.
     */
    private fun onAddInterestClick() {
        try {
            val dialogFragment: EditInterestDialogFragment =
                EditInterestDialogFragment.newInstance()
            dialogFragment.appendSelectedInterest(userProductCategoryAdapter?.getCheckedList())
            dialogFragment.show(supportFragmentManager, "interest")
        } catch (exception: Exception) {
            exception.printStackTrace()
            showToastMessage(exception.message)
        }
    }

    /**
     * Replaces the interest list wholesale with the dialog's selection; it needs
     * userProductCategoryAdapter, created in handleIntent, to exist already.
     */
    override fun onMultiSelectResponse(
        dialog: Dialog, viewId: Int,
        interestDetails: List<ProdCategoryResponse.ProductCategoryDetail>
    ) {
        userProductCategoryAdapter!!.removeAll()
        userProductCategoryAdapter!!.addItems(interestDetails)
    }

    override fun onBindProfileRowDetail(
        profileDetail: ProfileDetail,
        profileRowList: List<ProfileRowDetail>
    ) {
        // The click has already flipped the switch, so it is flipped back to keep showing the
        // stored status until the dialog's save succeeds; the dialog starts from
        // boothAvailability, the value last read from preferences.
        findViewById<SwitchMaterial?>(R.id.switch_status)?.addSingleClickListener {
            findViewById<SwitchMaterial>(R.id.switch_status).isChecked =
                !findViewById<SwitchMaterial>(R.id.switch_status).isChecked
            showUpdateStatusDialog(boothAvailability.isAllowed())
        }
        // Stored so later tab switches can re-slice the same rows without a new fetch.
        this.profileRowList = profileRowList
        // Only when a reload was requested is the profile re-read; otherwise the copy loaded in
        // onApplyTheme is kept.
        if (easyPreference.getBoolean("profile_reload", false)) {
            this.profileDetail =
                easyPreference
                    .getObject(
                        "user_registration_data",
                        ProfileDetail::class.java
                    )
        }
        handleMeetNowVisibility()

        val b2bProfile = isB2BAccessAllowed()

        // Non-B2B users get initials on a tinted circle; B2B users get their B2B profile image.
        if (!b2bProfile) {
            findViewById<CircleImageView>(R.id.imgProfilePicture)?.gone()
            findViewById<AppCompatTextView>(R.id.text_initials)?.show()
            // Takes the first character of each name, e.g. first name starting with A and last
            // name with B gives "AB".
            val firstLatterOfLastName =
                "${this.profileDetail?.firstName?.get(0)}${this.profileDetail?.lastName?.get(0)}"
            findViewById<AppCompatTextView>(R.id.text_initials).background.applyColor(
                R.id.text_bg_color, mActionColor)
            findViewById<AppCompatTextView>(R.id.text_initials).text = firstLatterOfLastName
        } else {
            findViewById<CircleImageView>(R.id.imgProfilePicture)?.show()
            findViewById<AppCompatTextView>(R.id.text_initials)?.gone()
            Log.d(TAG, "onBindProfileRowDetail: ${this.profileDetail?.b2bProfileImage}")
            this.profileDetail?.run {
                // Loads the B2B image as a bitmap with a placeholder shown until it arrives; it
                // runs only when a profile is present.
                Glide.with(this@ProfileDetailActivity)
                    .asBitmap()
                    .load(this.b2bProfileImage)
                    .apply(RequestOptions().placeholder(R.drawable.profile_place_holder))
                    .into(findViewById(R.id.imgProfilePicture))
            }

        }
        populateProfileData(profileRowList)
        // Clears the reload flag so onResume does not fetch again until something sets it.
        easyPreference.addBoolean("profile_reload", false).save()
        Log.d("ProfileList", profileRowList.size.toString())
        // Waits 500 ms so the edit button is laid out before the tutorial targets it.
        Handler().postDelayed({
            initToolTip()
        }, 500)
    }

    /**
     * Routes rows to the visible tab: 0 and 1 share recyclerView, 2 shows interests, and any other
     * index, meaning the matchmaking tab, goes to updateMatchmakingUi.
     */
    private fun populateProfileData(profileRowList: List<ProfileRowDetail>?) {
        if (profileRowList == null) return
        when (selectedTabIndex) {
            0 -> {
                toggleVisibilityMultiple(
                    arrayOf(layoutProdInterest, rvMatchmaking),
                    arrayOf(recyclerView)
                )
                // Rows 0 to 7 belong to the personal tab and rows from 8 on to the organization
                // tab, e.g. 12 rows split into 8 and 4; the personal slice needs at least 8 rows.
                adapter?.addItems(profileRowList.subList(0, 8))
            }
            1 -> {
                toggleVisibilityMultiple(
                    arrayOf(layoutProdInterest, rvMatchmaking),
                    arrayOf(recyclerView)
                )
                adapter?.addItems(profileRowList.subList(8, profileRowList.size))
            }
            2 -> {
                // interest tabs
                toggleVisibilityMultiple(
                    arrayOf(recyclerView, rvMatchmaking),
                    arrayOf(layoutProdInterest)
                )
                // The empty message shows when there is no adapter or it holds no categories.
                if (userProductCategoryAdapter != null) {
                    if (userProductCategoryAdapter!!.getItemCount() == 0) {
                        findViewById<AppCompatTextView>(
                            R.id.emptyText
                        ).show()
                    } else {
                        findViewById<AppCompatTextView>(
                            R.id.emptyText
                        ).gone()
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.emptyText)
                        .show()
                }
            }
            else -> {
                // it can be same tab or b2b tab. so update matchmaking data
                updateMatchmakingUi()
            }
        }
    }

    /**
     * Shows the matchmaking list and rebuilds it from the cached profile: the "industry" criterion
     * comes first, the rest follow sorted by title, and each stored answer is matched back to an
     * option and marked checked.
     */
    private fun updateMatchmakingUi() {
        toggleVisibilityMultiple(
            arrayOf(layoutProdInterest, recyclerView),
            arrayOf(rvMatchmaking)
        )
        profileDetail =
            easyPreference.getObject(
                "user_registration_data",
                ProfileDetail::class.java
            ) // update profile obj
        profileDetail?.run {
            this.b2bMatchmakingCriteria?.let { matchMakings ->
                parentData = matchMakings
                // singleOrNull gives null when no criterion or more than one is titled "industry",
                // and then none is pinned first.
                val matchMakingGlobalCriteria: MatchMaking? = matchMakings
                    .singleOrNull { it.title == "industry" }
                val filtered: MutableList<MatchMaking> = parentData.filter {
                    it.title != "industry"
                }.toMutableList()
                // Example: titles [size, industry, budget] end up as [industry, budget, size].
                if (filtered.size > 1) filtered.sortWith { first, second ->
                    compareValues(
                        first.title,
                        second.title
                    )
                }

                val temp: MutableList<MatchMaking> = java.util.ArrayList()
                matchMakingGlobalCriteria?.run {
                    temp.add(this)
                }
                temp.addAll(filtered)
                parentData.clear()
                parentData.addAll(temp)

                parentData
                    .forEach { matchMaking -> // matching answers options
                        matchMaking.answers.forEach { answer ->
                            MatchMakingOptions().run {
                                // Numeric server ids fill the option's id and anything else fills
                                // its value, so the probe matches options by whichever field the
                                // answer carries.
                                if (isValidServerId(answer)) {
                                    id = answer.toInt()
                                } else {
                                    value = answer
                                }
                                // indexOf relies on MatchMakingOptions equality; a probe with no
                                // equal option gives -1 and is skipped.
                                val position: Int = matchMaking.options.indexOf(this)
                                Log.d(TAG, "updateMatchmakingUi: $position")
                                if (position != -1) matchMaking.checkedOptions
                                    .add(matchMaking.options[position])
                            }
                        }
                    }

                parentAdapter?.reAddItems(parentData)
            }
        }
    }

    /**
     * Selecting a tab records its position and repopulates from the stored rows; reselecting only
     * logs.
     */
    private fun prepareProfileTabs() {
        mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTabIndex = tab.position
                populateProfileData(profileRowList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TabReselected", tab.toString())
            }
        })
    }

    /**
     * Adds the presenter's categories; the empty message is updated here only while the interest
     * tab is showing, otherwise populateProfileData sets it on the next switch to that tab.
     */
    override fun onBindContactProdCategoryList(productCategories: List<ProdCategoryResponse.ProductCategoryDetail>) {
        userProductCategoryAdapter?.addItems(productCategories)
        // Example: with tab 2 open and no categories, the interest layout is hidden and the empty
        // text is shown.
        if (selectedTabIndex == 2) {
            if (!productCategories.isEmpty()) {
                layoutProdInterest.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.emptyText)
                    .gone()
            } else {
                layoutProdInterest.visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.emptyText)
                    .show()
            }
        }
    }

    override fun onSwipeRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {}


    private fun createMatchMakingAdapter() {
        // The layout must give rvMatchmaking a LinearLayoutManager, otherwise this cast throws.
        val layoutManager = rvMatchmaking.layoutManager as LinearLayoutManager
        setDivider(layoutManager, rvMatchmaking)
        // The adapter starts with the current parentData; later data reaches it through addItems
        // or reAddItems.
        parentAdapter = ParentAdapter(
            isHideDropDown = true,
            isEdit = true,
            parentModels = parentData,
            isFadeProgress = false,
            mIsAnimation = true,
            mPrimaryColor = mPrimaryColor,
            checkedOptionCallback = null,
            null
        )
        rvMatchmaking.adapter = parentAdapter
    }

    /**
     * Presenter callback: keeps the criteria and appends them to the matchmaking adapter.
     */
    override fun populateData(matchMakings: MutableList<MatchMaking>) {
        parentData = matchMakings
        parentAdapter?.addItems(matchMakings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same destination and request code as the edit button.
        if (item.itemId == R.id.item_edit) {
            navigateTo(
                EditProfileActivity::class.java,
                100
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolTip() {
        // The tutorial shows once; any target click, outer click or dismissal marks it shown.
        if (appPreferenceManager.isEditProfileTutorialShown()) return

        // Highlights the edit button with a non-cancelable spotlight in the primary color.
        TapTargetView.showFor(
            this,

            TapTarget.forView(
                fabEditProfile,
                getString(R.string.edit_your_profile),
                getString(R.string.tap_edit_btn_profile)
            )

                .cancelable(false)
                .drawShadow(false)
                .targetRadius(60)
                .outerCircleColorInt(mPrimaryColor)

                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(false),

            object : TapTargetView.Listener() {

                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)

                    this@ProfileDetailActivity.appPreferenceManager.setEditProfileTutorialShown(
                        true)
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view!!.dismiss(true)
                    Log.d(TAG, "####onOuterCircleClick :(")
                    this@ProfileDetailActivity.appPreferenceManager.setEditProfileTutorialShown(
                        true)
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    Log.d(TAG, "####onTargetDismissed :(")
                    this@ProfileDetailActivity.appPreferenceManager.setEditProfileTutorialShown(
                        true)
                }
            })
    }

    /**
     * Builds a non-cancelable status dialog whose switch starts at isBoothAvailable; its buttons
     * only close it.
     */
    private fun createCustomAlertDialog(isBoothAvailable: Boolean = false) {
        // Inflate and set the layout for the dialog
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.update_status))

        val dialogBinding =
            UpdateStatusAlertDialogBinding.inflate(LayoutInflater.from(this))
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf(-android.R.attr.state_checked) // Unchecked state
        )

        // Set the colors for the different states
        val colors = intArrayOf(
            mPrimaryColor,  // Checked color
            ContextCompat.getColor(this, R.color.md_grey_200) // Unchecked color: gray
        )

        // Create the ColorStateList
        val colorStateList = ColorStateList(states, colors)
        dialogBinding.updateStatusSwitch.thumbTintList = colorStateList
        dialogBinding.updateStatusSwitch.isChecked = isBoothAvailable


        builder.setView(dialogBinding.root)


        builder.setCancelable(false)

        // Add custom buttons
        builder.setPositiveButton(R.string.save) { dialog, _ ->
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
        }

        val dialog: AlertDialog = builder.create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show() // Create and show the dialog
    }

    /**
     * Asks for the new status with a switch preset to isBoothAvailable; Save sends whatever the
     * switch shows, Cancel sends nothing and leaves the screen's switch at its stored value.
     */
    private fun showUpdateStatusDialog(isBoothAvailable: Boolean = false) {
        val dialogView =
            UpdateStatusAlertDialogBinding.inflate(LayoutInflater.from(this@ProfileDetailActivity))

        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf(-android.R.attr.state_checked) // Unchecked state
        )

        val colors = intArrayOf(
            mPrimaryColor,  // Checked color
            ContextCompat.getColor(this, R.color.md_grey_200) // Unchecked color
        )
        val colorStateList = ColorStateList(states, colors)
        dialogView.updateStatusSwitch.thumbTintList = colorStateList
        dialogView.updateStatusSwitch.isChecked = isBoothAvailable

        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.update_status)
            .setView(dialogView.root)
            .setPositiveButton(R.string.save) { d, _ ->
                callStatusUpdateApi(dialogView.updateStatusSwitch.isChecked)
            }
            .setNegativeButton(R.string.cancel) { d, _ ->
            }
            .create()

        // Neither an outside touch nor the back key closes it, so the user must pick Save or
        // Cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
    }

    /**
     * Confirms a status change already made on checkBox; Continue sends it, Cancel flips checkBox
     * back to the opposite of the requested value.
     */
    private fun showUpdateStatusDialogPrompt(checkBox: SwitchMaterial, isBoothAvailable: Boolean = false) {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.confirmation)
            .setMessage("This will update your status to ${if (isBoothAvailable) "Available" else "Not Available"}")
            .setPositiveButton(R.string.str_continue) { d, _ ->
                callStatusUpdateApi(isBoothAvailable)
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                // resetting previous state
                checkBox.isChecked = !isBoothAvailable
            }
            .create()

        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    /**
     * Copies of the booth availability, can-go-online and meeting id preferences, refreshed by
     * handleMeetNowVisibility; the switch click reads boothAvailability.
     */
    var boothAvailability = 0
    var canGoOnline = 0
    var meetingId = 0

    /**
     * Sends the requested availability as 1 or 0 with the edition id and app token behind a
     * progress dialog; success stores the returned meet-now values and redraws from them, failure
     * shows the error and unchecks the switch.
     */
    private fun callStatusUpdateApi(boothAvailability: Boolean) {
        showProgressDialog(getStringRes(R.string.please_wait))
        val editionId = getEditionID()
        val appToken = getAppToken()
        val updateBoothStatus = UpdateBoothStatus()
        updateBoothStatus.editionId = editionId
        updateBoothStatus.token = appToken
        updateBoothStatus.boothAvailability = if (boothAvailability) 1 else 0


        val call: Call<BaseResponse<ProfileDetail>> = NetworkController.getInstance().b2BApi
            .updateBoothAvailability(updateBoothStatus)

        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<BaseResponse<ProfileDetail>> {
            override fun onSuccess(data: BaseResponse<ProfileDetail>) {
                hideProgressDialog()

                // The preferences must be written before handleMeetNowVisibility, because it reads
                // the new state from them, not from the response.
                updateMeetNowPreferences(data.data)
                handleMeetNowVisibility()
            }

            override fun onError(throwable: Throwable) {
                hideProgressDialog()
                showCustomMessage(throwable.localizedMessage, false)
                findViewById<SwitchMaterial?>(R.id.switch_status)?.isChecked = false
            }
        })
    }

    /**
     * Writes the three meet-now values from the server profile, each saved right after it is
     * added.
     */
    private fun updateMeetNowPreferences(profileDetail: ProfileDetail) {
        easyPreference.addInt(
            "booth_availability",
            profileDetail.getBoothAvailability()
        ).save()

        easyPreference.addInt("can_go_online", profileDetail.getCanGoOnline())
            .save()

        easyPreference.addInt("meet_now_meeting_id", profileDetail.getMeetingId())
            .save()
    }

    /**
     * Reloads the meet-now preferences into fields and shows the status switch only for B2B users
     * allowed to go online, labeled and colored by availability.
     */
    private fun handleMeetNowVisibility() {
        boothAvailability = easyPreference.getInt("booth_availability", 0)
        canGoOnline = easyPreference.getInt("can_go_online", 0)
        meetingId = easyPreference.getInt("meet_now_meeting_id", 0)

        if (this.isB2BAccessAllowed() && canGoOnline.isAllowed()) {
            // show ui for meet now
            findViewById<SwitchMaterial?>(R.id.switch_status)?.show()
            findViewById<View?>(R.id.divider_top)?.show()
            findViewById<SwitchMaterial?>(R.id.switch_status)?.isChecked =
                boothAvailability.isAllowed()
            val availableText: SpannableString = SpannableString("Current Status: Available")
            val notAvailableText: SpannableString = SpannableString("Current Status: Not Available")

            // Set color
            if (boothAvailability.isAllowed()) {
                // Index 16 is the length of "Current Status: ", so only the status word is
                // colored, primary for Available and red for Not Available.
                availableText.setSpan(
                    ForegroundColorSpan(mPrimaryColor), 16, availableText.length, 0
                )
                findViewById<SwitchMaterial?>(R.id.switch_status)?.text = availableText
            } else {
                notAvailableText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.md_red_500
                        )
                    ), 16, notAvailableText.length, 0
                )
                findViewById<SwitchMaterial?>(R.id.switch_status)?.text = notAvailableText
            }

            // The go-to-meeting button needs both availability and a nonzero meeting id; the
            // meet-now button stays hidden either way.
            findViewById<TextViewRichDrawable?>(R.id.btn_go_to_meeting).also { btnGoToMeeting ->
                if (boothAvailability.isAllowed() && meetingId.isNotZero()) {
                    btnGoToMeeting?.show()
                    fabMeetNow.gone()
                    findViewById<View?>(R.id.divider)?.show()
                } else {
                    fabMeetNow.gone()
                    btnGoToMeeting?.gone()
                }
                // Clicking asks the presenter to validate joining meetingId; the answer arrives in
                // navigateToMeetingScreen.
                findViewById<TextViewRichDrawable>(R.id.btn_go_to_meeting).addSingleClickListener {
                    // navigate to seating screen
                    presenter?.validateJoinMeeting(getAppToken(), getEditionID(), meetingId)
                }
            }
        } else {
            findViewById<SwitchMaterial?>(R.id.switch_status)?.gone()
            findViewById<TextViewRichDrawable?>(R.id.btn_go_to_meeting)?.gone()
        }
    }

    /**
     * A positive validation opens the meeting URL in the browser themed with the primary color and
     * the edition name; otherwise the user is told the meeting has not started.
     */
    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (validateJoinMeeting.flag) {
            // navigate to chrome
            NetworkUtil.openChromeBrowser(
                activity = this,
                url = validateJoinMeeting.url,
                color = mPrimaryColor,
                isDownloadAble = false,
                name = appEdition.name
            )
            showCustomMessage(getString(R.string.please_wait), true)

        } else {
            // show alert
            showCustomMessage(
                getString(R.string.meeting_not_started_yet),
                false
            )
        }
    }

    companion object {
        /**
         * Log tag for the messages above.
         */
        private const val TAG = "ProfileDetail"
    }
}

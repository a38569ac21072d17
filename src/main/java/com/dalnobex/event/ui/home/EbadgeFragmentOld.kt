/*
 * Builds an e-badge screen: a QR code made from the host activity's registration number, the
 * user's name, job function and category, a list of registration item names, and a list of
 * certificates that open in a browser when tapped. onViewCreated binds the views, themes the
 * toolbar and sets up both lists; for a guest user it also shows a login dialog and swaps the
 * scrolling content for an empty state. On each resume, when hosted by HomePageActivity, it
 * selects the badge tab, and it then reloads the cached ProfileDetail from preferences to refill
 * the header and lists. Views are reached through requireView(), so every fill step must run after
 * the view exists.
 */
package com.dalnobex.event.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.custom.EmptyStateLayout
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.adapter.CertificatesAdapter
import com.dalnobex.event.ui.home.adapter.ItemsAdapterV2
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

class EbadgeFragmentOld : BaseFragment() {

    /**
     * Privilege names adapter; null until createRecyclerViews runs, so the safe calls in
     * fetchRegistrationDetails do nothing before then.
     */
    private var itemsAdapter: ItemsAdapterV2? = null
    private lateinit var qrContainer: View
    private lateinit var mToolbar: Toolbar
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var priviligesRecyclerView: RecyclerView
    private lateinit var certificatesRecyclerView: RecyclerView
    /**
     * Certificate list adapter, created alongside itemsAdapter.
     */
    private var certificatesAdapter: CertificatesAdapter? = null

    private var mAppEdition: RMAppEdition? = null
    private var mPrimaryColor: Int = 0
    private lateinit var cardQrcode: CardView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the host to route options-menu callbacks to this fragment.
        setHasOptionsMenu(true)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ebadge_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbar = requireView().findViewById(R.id.toolbar)
        qrContainer = requireView().findViewById(R.id.qr_container)
        toolbarTitle = requireView().findViewById(R.id.toolbar_title)
        priviligesRecyclerView = requireView().findViewById(R.id.rv_priviliges)
        certificatesRecyclerView = requireView().findViewById(R.id.rv_options)
        cardQrcode = requireView().findViewById(R.id.card_qrcode)
        createThemedToolbar(mToolbar, toolbarTitle, true, getString(R.string.e_badge))
        qrContainer.setBackgroundColor(baseActivity.primaryColor)
        // Must follow the findViewById assignments above, because the lateinit recycler fields are
        // read inside; the next statement casts innerLayout's layout params to
        // FrameLayout.LayoutParams, so that view's parent must be a FrameLayout, and it sets a
        // 64dp bottom margin.
        createRecyclerViews()
        (requireView().findViewById<ConstraintLayout>(R.id.innerLayout).layoutParams as FrameLayout.LayoutParams)
                .bottomMargin = DimensionUtil.dpToPx(64)
    }

    /**
     * Fills the badge header from the cached profile plus the activity's login details; a null
     * detail still sets the QR code, card colour and name.
     */
    private fun populateHeaderData(detail: ProfileDetail?) {
        val bitmap: Bitmap? = QRCodeGenerator.createQrCode(
                content = baseActivity.registrationNumber.toString())
        requireView().findViewById<AppCompatImageView>(R.id.img_qr_code)
                .setImageBitmap(bitmap)

        // Falls back to the activity primary colour when loginDetail is null or its screen colour
        // comes back null.
        cardQrcode.setCardBackgroundColor(baseActivity?.loginDetail?.getScreenColorInt() ?: baseActivity.primaryColor)
        // With no salutation, the format gives a leading space that trim removes; a missing first
        // name leaves a double space in the middle that trim keeps.
        requireView().findViewById<AppCompatTextView>(R.id.txt_name).text =
                "%s %s %s".format(
                        detail?.salutation?.salutation ?: "",
                        baseActivity?.loginDetail?.firstName?.firstCapitalOnly() ?: "",
                        baseActivity?.loginDetail?.lastName?.firstCapitalOnly() ?: ""
                ).trim()
        // Without a profile, the designation view keeps whatever text it already had.
        detail?.let {
            requireView().findViewById<TextView>(R.id.txt_designation).text =
                    detail.industryJobFunction?.jobFunction
        }
    }

    private fun createRecyclerViews() {
        ControlUtil.getInstance().setUpLinearRecyclerView(priviligesRecyclerView, 1, false, true)
        ControlUtil.getInstance().setUpLinearRecyclerView(certificatesRecyclerView, 1, false, true)
        // Taps on privilege rows are ignored.
        itemsAdapter = ItemsAdapterV2(requireContext(), OnRecyclerViewClickListener { _, _, _, _ ->

        }).apply { setHasStableIds(true) }
        // Stable ids are switched on inside apply, before the adapter is attached, because
        // RecyclerView rejects that change once observers exist.
        priviligesRecyclerView.adapter = itemsAdapter

        certificatesAdapter = CertificatesAdapter(requireContext(), object : OnRecyclerViewClickListener {
            override fun onItemViewClick(obj: Any?, group: ViewGroup?, view: View?, position: Int) {
                // Only certificate items react; their path opens in a browser tinted with the
                // primary colour.
                if (obj is ProfileDetail.Certificate) {
                    NetworkUtil.openChromeBrowser(requireActivity(),
                            obj.path,
                            baseActivity.primaryColor,
                            false,
                            baseActivity.appEdition.name)
                }
            }

        }).apply { setHasStableIds(true) }
        certificatesRecyclerView.adapter = certificatesAdapter


        // Guest users get the login prompt and the empty state instead of the badge.
        if (editionPreferences.isGuestUser) {

            (baseActivity as HomePageActivity).showLoginAlertDialog(object : HomePageActivity.DialogButtonClick {
                override fun onPositiveButtonClick() {
                    // Login opens at once, while the back navigation is posted 100 ms later, so it
                    // runs after the login launch.
                    Handler().postDelayed({
                        (baseActivity as HomePageActivity).onBackPressed()
                    }, 100L)
                    (baseActivity as HomePageActivity).openLoginActivity()
                }

                override fun onNegativeButtonClick() {
                    (baseActivity as HomePageActivity).onBackPressed()
                }
            })

            // Hides the badge content and shows the not-logged-in illustration, tinted with the
            // primary colour.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).hide()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).show()
            baseActivity?.let {
                requireView().findViewById<EmptyStateLayout>(R.id.empty_layout)
                        .fillVectorColor(R.drawable.ic_not_loggedin, it.primaryColor)
            }

        } else {
            // Signed-in users see the badge content.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).show()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).hide()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments
    }

    /**
     * Swaps the fragment shown in toolbar_inner_view; commitAllowingStateLoss avoids an exception
     * if the activity has already saved its state.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.toolbar_inner_view, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        Log.d("Inbox", "onResume: 1" + (baseActivity as? HomePageActivity)?.curTabId)
        // Keeps the bottom tab bar in step with this screen when it is hosted by HomePageActivity.
        if (baseActivity is HomePageActivity) {
            (baseActivity as HomePageActivity).selectTab(AppConstants.EBADGE_TAB_INDEX)
        }
        // Refills on each resume, so the screen tracks the latest cached profile.
        fetchRegistrationDetails()
    }

    private fun fetchRegistrationDetails() {
        // Returns null when nothing is stored under this key; the header then gets null and both
        // lists get empty input.
        val profileDetail: ProfileDetail? = easyPreference.getObject("user_registration_data", ProfileDetail::class.java)

        populateHeaderData(profileDetail)
        // Drops null entries and entries without an item, then keeps only the names.
        itemsAdapter?.addItems(profileDetail?.registrationItems?.mapNotNull { it?.item }?.map { it.name } ?: emptyList())
        // Personas whose string equals the user type; with no match, firstOrNull gives null and
        // the category text is cleared.
        val categoryData = EnumMobilePersona.values().filter { persona ->
            persona.string == baseActivity?.userType
        }

        // Visitors get a fixed label instead of the raw persona string.
        if (baseActivity?.userType == EnumMobilePersona.VISITOR.string) {
            requireView().findViewById<TextView>(R.id.txt_category_type).text = getString(R.string.trade_visitor)
        } else {
            requireView().findViewById<TextView>(R.id.txt_category_type).text = categoryData.firstOrNull()?.string
        }
        // Flattens certificates from every CPD group, skipping groups whose list is null; groups
        // of 2, null and 3 give 5 items.
        val certificates: ArrayList<ProfileDetail.Certificate> = arrayListOf()
        profileDetail?.cpdCertificates?.forEach {
            it.certificates?.let { its -> certificates.addAll(its) }
        }
        certificatesAdapter?.addItems(certificates)
    }

    companion object {
        /**
         * Takes no arguments and attaches no bundle.
         */
        @JvmStatic
        fun newInstance(

        ) =
                EbadgeFragmentOld()
    }
}

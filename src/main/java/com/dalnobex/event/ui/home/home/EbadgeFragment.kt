/*
 * Shows the user's event badge: a QR code built from the registration number, the user's name and
 * job function, a persona label, and lists of registered items and options. onViewCreated binds
 * the views, themes the toolbar and prepares two vertical lists; for a guest user it shows a login
 * prompt and an empty state instead of the badge. Each onResume selects the badge tab on the home
 * activity and reloads the registration profile stored in preferences, which fills the header and
 * both adapters. onStart calls disableScreenShot and onStop calls enableScreenShot.
 */
package com.dalnobex.event.ui.home.home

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
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.adapter.ItemsAdapterV2
import com.dalnobex.event.ui.home.adapter.OptionsAdapterV2
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DimensionUtil
import com.dalnobex.event.utils.QRCodeGenerator
import com.dalnobex.event.utils.firstCapitalOnly
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.show

/**
 * The guest path casts baseActivity to HomePageActivity without a type check, so the login prompt
 * depends on that host.
 */
class EbadgeFragment: BaseFragment() {
    /**
     * Both adapters are created in createRecyclerViews and read with safe calls, so a call made
     * before setup does nothing.
     */
    private var itemsAdapter: ItemsAdapterV2? = null
    private var optionsAdapter: OptionsAdapterV2? = null
    /**
     * These views are bound in onViewCreated; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var qrContainer: View
    private lateinit var toolbarTitle: AppCompatTextView
    private lateinit var cardQrcode: CardView

    private lateinit var itemsRecyclerView: RecyclerView
    private lateinit var optionsRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ebadge_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView is non-null here because onCreateView returned the inflated layout.
        mToolbar = requireView().findViewById(R.id.toolbar)
        qrContainer = requireView().findViewById(R.id.qr_container)
        toolbarTitle = requireView().findViewById(R.id.toolbar_title)

        itemsRecyclerView = requireView().findViewById(R.id.rv_priviliges)
        optionsRecyclerView = requireView().findViewById(R.id.rv_options)

        cardQrcode = requireView().findViewById(R.id.card_qrcode)

        createThemedToolbar(mToolbar,toolbarTitle,true,getString(R.string.e_badge))
        qrContainer.setBackgroundColor(baseActivity.primaryColor)
        createRecyclerViews()
        // The cast requires innerLayout's parent to be a FrameLayout, or a ClassCastException
        // follows; 64 dp is converted to pixels for the bottom margin.
        val params = requireView().findViewById<ConstraintLayout>(R.id.innerLayout).layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = DimensionUtil.dpToPx(64)

    }

    /**
     * The name comes from the login details rather than the profile, so it is filled even when
     * profileDetail is null; only the salutation and designation need the profile.
     */
    private fun populateHeaderData(profileDetail: ProfileDetail?) {

        val bitmap = QRCodeGenerator.createQrCode(content = "${baseActivity.registrationNumber}")
        requireView().findViewById<AppCompatImageView>(R.id.img_qr_code).setImageBitmap(bitmap)
       val loginDetail = baseActivity?.loginDetail
        // The QR card uses the login's screen color when login details exist, and otherwise falls
        // back to the activity's primary color.
        val color: Int= if(loginDetail != null) {
            loginDetail.getScreenColorInt()
        }else {
            baseActivity.primaryColor
        }
        cardQrcode.setCardBackgroundColor(color)
        // Any null part, such as the salutation or either name, is formatted as an empty string.
        requireView().findViewById<AppCompatTextView>(R.id.txt_name).text = String.format("%s %s %s", profileDetail?.salutation?.salutation ?: "", baseActivity?.loginDetail?.firstName?.firstCapitalOnly() ?: "",
                baseActivity?.loginDetail?.lastName?.firstCapitalOnly() ?: "").trim()
        // When there is no profile, the designation text is left as it already was.
        if(profileDetail!=null) {
            requireView().findViewById<TextView>(R.id.txt_designation).text = profileDetail.industryJobFunction?.jobFunction
        }
    }


    private fun createRecyclerViews(){
        ControlUtil.getInstance().setUpLinearRecyclerView(itemsRecyclerView, RecyclerView.VERTICAL, isScrollable = false, hasFixedSize = true)
        ControlUtil.getInstance().setUpLinearRecyclerView(optionsRecyclerView, RecyclerView.VERTICAL, isScrollable = false, hasFixedSize = true)

        // The click listeners are empty, so tapping a row does nothing.
        itemsAdapter = ItemsAdapterV2(requireContext(), object: OnRecyclerViewClickListener {
            override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {

            }
        })

        optionsAdapter = OptionsAdapterV2(requireContext(), object : OnRecyclerViewClickListener{
            override fun onItemViewClick(item: Any?, parent: ViewGroup?, view: View?, position: Int) {

            }
        })

        // Stable ids are set before the adapter is attached because
        // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers.
        itemsAdapter?.setHasStableIds(true)
        itemsRecyclerView.adapter = itemsAdapter

        optionsAdapter?.setHasStableIds(true)
        optionsRecyclerView.adapter = optionsAdapter

        // A guest gets the login dialog and an empty state, and the badge content stays hidden.
        if(editionPreferences.isGuestUser){
            (baseActivity as HomePageActivity).showLoginAlertDialog(object : HomePageActivity.DialogButtonClick{
                override fun onPositiveButtonClick() {
                    // The login activity opens at once, and the back press runs 150 ms later on
                    // the current thread's looper.
                    Handler().postDelayed({
                        (baseActivity as HomePageActivity).onBackPressed()
                    },150)
                    (baseActivity as HomePageActivity).openLoginActivity()
                }
                override fun onNegativeButtonClick() {
                    Handler().postDelayed({
                        (baseActivity as HomePageActivity).onBackPressed()
                    },150)
                }
            })
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).hide()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).show()
            baseActivity?.let { requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).fillVectorColor(R.drawable.ic_not_loggedin, it.primaryColor) }

        } else {
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).show()
            requireView().findViewById<EmptyStateLayout>(R.id.empty_layout).hide()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
    }

    /**
     * commitAllowingStateLoss lets the replace run even after state is saved, but the change can
     * be lost if the activity is restored.
     */
    private fun replaceFragment(fragment: Fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.toolbar_inner_view, fragment).commitAllowingStateLoss()
    }

    private fun fetchRegistrationDetails() {
        // Returns null when nothing is stored under this key, and both lists then stay empty.
        val registrationDetails: ProfileDetail? = easyPreference.getObject("user_registration_data", ProfileDetail::class.java)
        populateHeaderData(registrationDetails)

        val registrationItem = registrationDetails?.registrationItems
        // Entries whose item is null are skipped, so the list may be shorter than
        // registrationItems.
        val listOfRegistrationItem = ArrayList<String>()
        if (registrationItem != null) {
            for (listOfItems in registrationItem) {
                val item = listOfItems.item
                if (item != null) {
                    listOfRegistrationItem.add(item.name)
                }
            }
        }
        // There is no else branch here, so with no items the header and list keep their layout
        // visibility.
        if (listOfRegistrationItem.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.txt_priviliges).show()
            itemsRecyclerView.show()
            itemsAdapter?.addItems(listOfRegistrationItem)
        }
        // Collects every persona whose string equals the activity's userType.
        val persona: MutableList<EnumMobilePersona> = mutableListOf()
        for (item in EnumMobilePersona.values())
            if (item.string == baseActivity?.userType)
                persona.add(item)
        // Visitors get a localized label from resources instead of the raw persona string.
        if(baseActivity?.userType == EnumMobilePersona.VISITOR.string) {
            requireView().findViewById<TextView>(R.id.txt_category_type).text = getString(R.string.trade_visitor)
        }else {
            // persona holds the EnumMobilePersona entries whose string equals userType; if none
            // match (login stores "" for personas it does not name), the label is left empty.
            requireView().findViewById<TextView>(R.id.txt_category_type).text = persona.firstOrNull()?.string
        }

        val registrationOptions =  ArrayList<String>()
        registrationDetails?.registrationOptions?.forEach {
            registrationOptions.add(it.name)
        }
        // Unlike the items section, this section is hidden explicitly when the profile has no
        // options.
        if (registrationOptions.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.txt_options)?.show()
            optionsRecyclerView.show()
            optionsAdapter?.addItems(registrationOptions)
        }else{
            requireView().findViewById<TextView>(R.id.txt_options).hide()
            optionsRecyclerView.hide()
        }

    }

    /**
     * Reloading on every resume keeps the badge in line with the stored profile after returning
     * from other screens, such as login.
     */
    override fun onResume() {
        super.onResume()
        // Logs null for the tab id if the host is not a HomePageActivity.
        Log.d("Inbox", "onResume: 1${(baseActivity as? HomePageActivity)?.curTabId}")
        // Selecting the tab keeps the home activity's tab bar on the badge tab when this fragment
        // comes back.
        if(baseActivity is HomePageActivity){
            (baseActivity as HomePageActivity).selectTab(AppConstants.EBADGE_TAB_INDEX)
        }
        fetchRegistrationDetails()
    }

    override fun onStart() {
        super.onStart()
        disableScreenShot()
    }

    override fun onStop() {
        super.onStop()
        enableScreenShot()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EbadgeFragment = EbadgeFragment()
    }


}

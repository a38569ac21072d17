/*
 * Shows one partner of the current edition, read from Realm by the partner id argument and
 * editionID. It fills the header, description, contact and website sections and hides each one
 * that has no data. For a partner tied to an exhibitor, PartnerDetailPresenter loads brands and
 * members and calls back into showBrandsLayout and showMembersLayout or the hide methods. Tapping
 * a member opens PeopleDetailActivity in HomePageActivity, either at once or after the presenter
 * fetches the record. The presenter is attached in onViewCreated, then cancelled and detached in
 * onDestroyView before the binding is cleared.
 */
package com.dalnobex.event.ui.partners.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.PartnerDetailActivityBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExhibitorBrandsAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.show

/**
 * A partner's page (a fragment shown by HomePageActivity): logo, name, partner type,
 * description, contact and website, and for a partner linked to an exhibitor its brands and
 * members (B2B).
 */
class PartnerDetailActivity : BaseFragment(), PartnerDetailContract.View, OnRecyclerViewClickListener {

    private var _binding: PartnerDetailActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!
    private var presenter: PartnerDetailContract.Presenter? = null
    private var brandsAdapter: ExhibitorBrandsAdapter? = null
    private var membersAdapter: OrganizationMembersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PartnerDetailActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every products, brands and members section starts hidden. Products are never shown here,
        // and brands and members appear only when the presenter calls showBrandsLayout or
        // showMembersLayout.
        with(binding.includePbm) {
            productsLayout.gone()
            layoutProductList.gone()
            brandsLayout.gone()
            layoutBrandsList.gone()
            membersLayout.gone()
            layoutMembersList.gone()
        }
        brandsAdapter = ExhibitorBrandsAdapter(requireContext(), this).apply {
            setBaseStorageURL(appPreferenceManager.getStorageUrl())
            setPrimaryColor(mPrimaryColor)
        }
        binding.includePbm.recyclerViewBrands.adapter = brandsAdapter
        membersAdapter = OrganizationMembersAdapter(requireContext(), this).apply {
            setBaseStorageURL(appPreferenceManager.getStorageUrl())
            setPrimaryColor(mPrimaryColor)
        }
        binding.includePbm.recyclerViewMembers.adapter = membersAdapter

        binding.authorsView.gone()
        binding.viewAuthors.gone()
        // The presenter is kept across view recreations and only reattached to the new view.
        if (presenter == null) presenter = PartnerDetailPresenter(this)
        presenter?.onViewAttached(this)
        // A missing partner_id argument looks up partnerId 0. When no record matches both fields,
        // the screen shows a toast and closes instead of binding.
        val partnerDetail = RealmSingleton.selectRecordAsJavaModel(
            RMPartner::class.java,
            arrayOf("partnerId", "editionId"),
            arrayOf(arguments?.getInt(PARTNER_ID) ?: 0, editionID)
        )
        if (partnerDetail != null) onBindPartnerDetail(partnerDetail)
        else {
            showToastMessage(getString(R.string.failed_to_open_detail))
            closeActivity()
        }
    }

    private fun onBindPartnerDetail(partnerDetail: RMPartner) {
        binding.headerContainer.setBackgroundColor(mPrimaryColor)
        binding.textName.text = partnerDetail.name
        binding.textCategory.text = partnerDetail.linkOfPartnerType?.name
        // An empty logoDefinedSize falls back to logoThumbnail, and makeUrl turns the chosen path
        // into a full URL.
        loadImage(requireContext(), NetworkController.getInstance().makeUrl(partnerDetail.logoDefinedSize.ifEmpty { partnerDetail.logoThumbnail }), binding.imgSponsor)
        partnerDetail.linkOfPartnerType?.image?.let {
            loadImage(requireContext(), NetworkController.getInstance().makeUrl(it), binding.imgSponsorBadge)
        }
        binding.layoutDescriptionContainer.setIconColor(mPrimaryColor)
        if (partnerDetail.description.isNullOrEmpty()) binding.layoutDescriptionContainer.gone()
        else binding.layoutDescriptionContainer.setSubTitleFromHtml(partnerDetail.description)

        val contact = listOfNotNull(partnerDetail.entityEmail, partnerDetail.entityPhone).filter { it.isNotEmpty() }
        if (contact.isEmpty()) {
            binding.layoutContact.gone()
            binding.viewContact.gone()
        } else {
            binding.layoutContact.setIconColor(mPrimaryColor)
            binding.layoutContact.setSubTitle(contact.joinToString("\n"))
        }

        val website = partnerDetail.entityWebsite
        if (website.isNullOrEmpty()) {
            binding.layoutWebSite.gone()
            binding.viewWebsite.gone()
        } else {
            binding.layoutWebSite.setIconColor(mPrimaryColor)
            binding.layoutWebSite.setSubTitle(website)
            binding.layoutWebSite.setOnClickListener {
                NetworkUtil.openChromeBrowser(requireActivity(), website, mPrimaryColor)
            }
        }

        // Brands and members come from the B2B service, for a signed-in user with B2B access.
        val exhibitorId = partnerDetail.exhibitorId
        // Without an exhibitor id, or when the user is not logged in or lacks B2B access, no call
        // is made and both sections stay hidden.
        if (exhibitorId != null && baseActivity.isLoggedIn && baseActivity.isB2BAccessAllowed) {
            presenter?.callApi(appToken, editionID, exhibitorId)
        }
    }

    override fun showBrandsLayout(brands: List<Brands>) {
        binding.includePbm.brandsLayout.show()
        binding.includePbm.layoutBrandsList.show()
        brandsAdapter?.addItems(brands)
    }

    override fun hideBrandsView() {
        binding.includePbm.brandsLayout.gone()
        binding.includePbm.layoutBrandsList.gone()
    }

    override fun showMembersLayout(members: List<AllPeople>) {
        binding.includePbm.membersLayout.show()
        binding.includePbm.layoutMembersList.show()
        // Members are shown ordered by first name, whatever order the presenter delivers.
        membersAdapter?.addItems(members.sortedBy { it.firstName })
    }

    override fun hideMembersView() {
        binding.includePbm.membersLayout.gone()
        binding.includePbm.layoutMembersList.gone()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        // Only member taps are handled; taps on brand items do nothing here.
        if (obj is AllPeople) {
            // A member already stored opens at once; otherwise the presenter fetches and stores
            // it first.
            if (RealmSingleton.checkCount(AllPeople::class.java, "registrationId", obj.registrationId) != 0L)
                navigateToDetailScreen(obj.registrationId, 2)
            else
                presenter?.fetchUserDetail(appToken, editionID, obj.registrationId, 2)
        }
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // Also reached from presenter callbacks. The isAdded check keeps requireActivity from
        // running on a fragment that is no longer attached.
        if (!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(
            PeopleDetailActivity.newInstance(registrationId, recommendation, true)
        )
    }

    override fun onDestroyView() {
        // Pending calls are cancelled and the presenter detached before _binding is nulled, since
        // the view callbacks read binding.
        presenter?.cancelApiCalls()
        presenter?.onViewDestroy()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val PARTNER_ID = "partner_id"

        /**
         * The partner id travels in the arguments under partner_id, which onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(partnerId: Int): PartnerDetailActivity {
            val fragment = PartnerDetailActivity()
            fragment.arguments = Bundle().apply { putInt(PARTNER_ID, partnerId) }
            return fragment
        }
    }
}

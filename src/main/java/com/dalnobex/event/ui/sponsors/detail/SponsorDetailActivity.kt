/*
 * Shows a sponsor's detail fragment. newInstance stores both the sponsor id and the parcelled
 * sponsor. onViewCreated hides every products, brands and members section, sets up two adapters,
 * and hands the sponsor, or the id when the parcel is missing, to SponsorDetailPresenter. The
 * presenter calls onBindSponsorDetail, which fills the header and the description, contact and
 * website rows, and may ask for B2B data; that data returns through the show and hide methods for
 * brands and members. The binding exists only between onCreateView and onDestroyView.
 */
package com.dalnobex.event.ui.sponsors.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivitySponsorDetailBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.exhibitor.Brands
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.exhibitor.detail.adapter.ExhibitorBrandsAdapter
import com.dalnobex.event.ui.exhibitor.detail.adapter.OrganizationMembersAdapter
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.show
import org.parceler.Parcels

/**
 * A sponsor's page (a fragment shown by HomePageActivity): logo, name, category, description,
 * contact and website, and for a sponsor linked to an exhibitor its brands and members (B2B).
 */
class SponsorDetailActivity : BaseFragment(), SponsorDetailContract.View, OnRecyclerViewClickListener {

    private var _binding: ActivitySponsorDetailBinding? = null
    /**
     * The !! throws if read after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private var presenter: SponsorDetailContract.Presenter? = null
    private var brandsAdapter: ExhibitorBrandsAdapter? = null
    private var membersAdapter: OrganizationMembersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivitySponsorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All six sections start hidden; showBrandsLayout and showMembersLayout can reopen brands
        // and members, but nothing in this class shows products.
        with(binding.includePbm) {
            productsLayout.gone()
            layoutProductList.gone()
            brandsLayout.gone()
            layoutBrandsList.gone()
            membersLayout.gone()
            layoutMembersList.gone()
        }
        // Each adapter gets the storage URL and primary colour before any items arrive; this
        // fragment is the click listener for both.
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

        // onDestroyView only detaches the presenter, so a recreated view reuses the same presenter
        // and attaches it again.
        if (presenter == null) presenter = SponsorDetailPresenter(this)
        presenter?.onViewAttached(this)
        // The sponsor tapped in the list comes with the arguments; its id alone is read again
        // from Realm.
        val sponsor = arguments?.getParcelable<Parcelable>(SPONSOR)?.let { Parcels.unwrap<RMSponsor>(it) }
        // Without a parcelled sponsor, the id argument is fetched instead; a missing id becomes 0.
        if (sponsor != null) presenter?.handleIntentValues(sponsor)
        else presenter?.fetchSponsorDetail(editionID, arguments?.getInt(SPONSOR_ID) ?: 0)
    }

    override fun onBindSponsorDetail(sponsorDetail: RMSponsor) {
        binding.headerContainer.setBackgroundColor(mPrimaryColor)
        binding.textName.text = sponsorDetail.name
        binding.textCategory.text = sponsorDetail.sponsorCategory?.name
        // The defined-size logo is preferred; the thumbnail is the fallback, and either goes
        // through makeUrl.
        loadImage(requireContext(), NetworkController.getInstance().makeUrl(sponsorDetail.logoDefinedSize ?: sponsorDetail.logoThumbnail), binding.imgSponsor)
        sponsorDetail.sponsorCategory?.image?.let {
            loadImage(requireContext(), NetworkController.getInstance().makeUrl(it), binding.imgSponsorBadge)
        }
        binding.layoutDescriptionContainer.setIconColor(mPrimaryColor)
        // A null or empty description hides the whole block; otherwise it is rendered as HTML.
        if (sponsorDetail.description.isNullOrEmpty()) binding.layoutDescriptionContainer.gone()
        else binding.layoutDescriptionContainer.setSubTitleFromHtml(sponsorDetail.description)

        // Null and empty values are dropped: an email with an empty phone shows one line, both
        // values show email then phone on two lines, and neither hides the row and its divider.
        val contact = listOfNotNull(sponsorDetail.entityEmail, sponsorDetail.entityPhone).filter { it.isNotEmpty() }
        if (contact.isEmpty()) {
            binding.layoutContact.gone()
            binding.viewContact.gone()
        } else {
            binding.layoutContact.setIconColor(mPrimaryColor)
            binding.layoutContact.setSubTitle(contact.joinToString("\n"))
        }

        // Copied to a local so the non-null check still holds inside the click lambda.
        val website = sponsorDetail.entityWebsite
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
        val exhibitorId = sponsorDetail.exhibitorId
        // All three conditions must hold; otherwise brands and members stay hidden as set in
        // onViewCreated.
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
        // Members are shown in ascending firstName order.
        membersAdapter?.addItems(members.sortedBy { it.firstName })
    }

    override fun hideMembersView() {
        binding.includePbm.membersLayout.gone()
        binding.includePbm.layoutMembersList.gone()
    }

    /**
     * Only member taps are handled; taps on brands fall through and do nothing.
     */
    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (obj is AllPeople) {
            // A member already stored opens at once; otherwise the presenter fetches and stores
            // it first.
            if (RealmSingleton.checkCount(AllPeople::class.java, "registrationId", obj.registrationId) != 0L)
                // Recommendation 2 matches the default of the contract's fetchUserDetail.
                navigateToDetailScreen(obj.registrationId, 2)
            else
                presenter?.fetchUserDetail(appToken, editionID, obj.registrationId, 2)
        }
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // Ignores a presenter answer arriving after the fragment is detached, where
        // requireActivity would throw.
        if (!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(
            PeopleDetailActivity.newInstance(registrationId, recommendation, true)
        )
    }

    override fun onDestroyView() {
        // Calls are cancelled and the presenter detached before _binding is cleared, so late
        // answers do not reach a cleared binding.
        presenter?.cancelApiCalls()
        presenter?.onViewDestroy()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SPONSOR_ID = "sponsor_id"
        private const val SPONSOR = "sponsor"

        @JvmStatic
        fun newInstance(sponsorId: Int, sponsor: RMSponsor): SponsorDetailActivity {
            val fragment = SponsorDetailActivity()
            fragment.arguments = Bundle().apply {
                putInt(SPONSOR_ID, sponsorId)
                putParcelable(SPONSOR, Parcels.wrap(sponsor))
            }
            return fragment
        }
    }
}

/*
 * Reads the abstract from the local Realm store by its id argument and the current edition, then
 * fills the screen once in onBindAbstract. The presenter is asked for an author's profile or for a
 * meeting check, and it answers through navigateToDetailScreen and navigateToMeetingScreen.
 * Content pages are AbstractSliderItem fragments, each made from a content id and given this
 * fragment as its click and full-screen listener. onDestroyView cancels the presenter's calls
 * before the binding is dropped.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.AbstractDetailActivityBinding
import com.dalnobex.event.databinding.AuthorsTextLayoutBinding
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isPdf
import com.dalnobex.event.utils.loadImageWithRequestOptions
import com.dalnobex.event.utils.show
import com.bumptech.glide.request.RequestOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

/**
 * One e-poster or abstract: its title and type, its content pages (images, PDFs, videos) in a
 * pager, its description, its authors (a visible author opens the person's profile, an author in
 * a meeting can be joined) and its link.
 */
class AbstractDetailActivity : BaseFragment(), AbstractDetailContract.View,
    AbstractSliderItem.ItemClickListener<RMAbstractContent>, YouTubePlayerFullScreenListener {

    private var _binding: AbstractDetailActivityBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var presenter: AbstractDetailContract.Presenter? = null
    private var rmAbstract: RMAbstract? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AbstractDetailActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter survives view re-creation on the same fragment instance: it is made once
        // and attached again to each new view.
        if (presenter == null) presenter = AbstractDetailPresenter(this)
        presenter?.onViewAttached(this)

        // A missing argument falls back to id 0.
        val abstractId = arguments?.getInt(ABSTRACT_ID, 0) ?: 0
        // A null result shows the failure toast and leaves every view unfilled.
        rmAbstract = RealmSingleton.selectRecordAsJavaModel(
            RMAbstract::class.java, arrayOf("abstractId", "editionId"), arrayOf(abstractId, editionID)
        )
        rmAbstract?.let { onBindAbstract(it) } ?: showToastMessage(getString(R.string.failed_to_open_detail))
    }

    private fun onBindAbstract(abstract: RMAbstract) {
        binding.textName.text = abstract.title
        binding.textCategory.text = abstract.linkOfAbstractType?.name
        // The thumbnail address is abstractBaseUrl followed by the stored thumbnail path.
        requireContext().loadImageWithRequestOptions(
            baseActivity.abstractBaseUrl + abstract.thumbnail, binding.imgSponsor,
            RequestOptions().placeholder(R.drawable.sponsor_place_holder)
        )

        val contents = abstract.abstractContents
        // The pages are made anew with the view; a pager state kept from an earlier view would
        // name pages the child fragment manager no longer has.
        binding.viewPager.isSaveEnabled = false
        // The adapter receives only content ids; each page fragment gets its own id and position.
        binding.viewPager.adapter = ContentPagerAdapter(this, contents.map { it.id })
        binding.pageIndicatorView.setSelectedColor(mPrimaryColor)
        // The indicator count is set from the same contents list as the pager, so both agree on
        // the number of pages.
        binding.pageIndicatorView.setCount(contents.size)
        // The callback is registered once per view, since onBindAbstract runs only from
        // onViewCreated.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicatorView.onPageSelected(position)
            }
        })
        // With no contents, both the pager and its indicator are hidden instead of showing an
        // empty frame.
        if (contents.isEmpty()) {
            binding.viewPager.gone()
            binding.pageIndicatorView.gone()
        }

        binding.layoutDescriptionContainer.setSubTitleFromHtml(abstract.description)

        // Cleared first, so binding again does not add a second set of author chips.
        binding.flexAuthors.removeAllViews()
        abstract.authors.forEach { binding.flexAuthors.addView(authorView(it)) }
        if (abstract.authors.isEmpty()) {
            binding.authorsView.gone()
            binding.txtAuthorsLabel.gone()
            binding.viewAuthors.gone()
        }

        // The contact row is hidden for every abstract.
        binding.layoutContact.gone()
        binding.viewContact.gone()

        val link = abstract.link
        // The link picks one of three layouts. With no link, both the download and website rows
        // hide. With a link that isPdf accepts, the download row opens it in the in-app viewer
        // with download shown. Any other link fills the website row, which opens in the browser.
        if (link.isNullOrEmpty()) {
            binding.layoutDownloadEposter.gone()
            binding.viewDownload.gone()
            binding.layoutWebSite.gone()
            binding.viewWebsite.gone()
        } else if (link.isPdf()) {
            binding.layoutWebSite.gone()
            binding.viewWebsite.gone()
            binding.layoutDownloadEposter.text = getString(R.string.download)
            binding.layoutDownloadEposter.setOnClickListener {
                NetworkUtil.openCustomWebView(requireContext(), url = link, title = abstract.title, showDownload = true)
            }
        } else {
            binding.layoutDownloadEposter.gone()
            binding.viewDownload.gone()
            binding.layoutWebSite.setSubTitle(link)
            binding.layoutWebSite.setOnClickListener {
                NetworkUtil.openChromeBrowser(requireActivity(), link, mPrimaryColor, false, abstract.title)
            }
        }
    }

    private fun authorView(author: RMAuthor): View {
        val authorBinding = AuthorsTextLayoutBinding.inflate(layoutInflater, binding.flexAuthors, false)
        // Null name parts are dropped: first name "Ann" with a null last name gives "Ann", not
        // "Ann null".
        authorBinding.authorsLabel.text = listOfNotNull(author.firstName, author.lastName).joinToString(" ")
        // Only online equal to 1 shows the label; any other value hides it.
        if (author.online == 1) authorBinding.authorsOnlineLabel.show() else authorBinding.authorsOnlineLabel.gone()
        // A profile opens only when canView is 1 and the registration id is above 0; the answer
        // arrives in navigateToDetailScreen.
        if (author.canView == 1 && author.registrationId > 0) {
            authorBinding.clickIndicator.show()
            authorBinding.cardLayout.setOnClickListener {
                presenter?.fetchUserDetail(appToken, editionID, author.registrationId)
            }
        } else {
            authorBinding.clickIndicator.gone()
        }
        // A meetingId above 0 shows the join button, and the presenter's check answers through
        // navigateToMeetingScreen.
        if (author.meetingId > 0) {
            authorBinding.btnGoToMeeting.show()
            authorBinding.btnGoToMeeting.setOnClickListener {
                presenter?.validateJoinMeeting(appToken, editionID, author.meetingId)
            }
        } else {
            authorBinding.btnGoToMeeting.gone()
        }
        return authorBinding.root
    }

    /**
     * A tapped PDF page opens in the app's PDF viewer.
     */
    override fun onItemClick(position: Int, data: RMAbstractContent) {
        // The page address is built like the thumbnail: abstractBaseUrl followed by the content's
        // path.
        NetworkUtil.openCustomWebView(
            requireContext(), url = baseActivity.abstractBaseUrl + data.content, title = rmAbstract?.title ?: ""
        )
    }

    override fun navigateToDetailScreen(registrationId: Int, recommendation: Int) {
        // The answer arrives later; a fragment no longer added to its activity skips the
        // navigation.
        if (!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(PeopleDetailActivity.newInstance(registrationId, recommendation, true))
    }

    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return
        // When flag is true the meeting's url opens in the browser; when false, the not-started
        // message shows instead.
        if (validateJoinMeeting.flag) {
            NetworkUtil.openChromeBrowser(requireActivity(), validateJoinMeeting.url, mPrimaryColor, false, baseActivity.appEdition.name)
        } else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)
        }
    }

    /** The video pages open their own full-screen player, so the screen itself does nothing. */
    override fun onYouTubePlayerEnterFullScreen() {
    }

    override fun onYouTubePlayerExitFullScreen() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls are cancelled and the presenter detached before the binding is dropped.
        presenter?.cancelApiCalls()
        presenter?.onViewDestroy()
        _binding = null
    }

    /** One AbstractSliderItem a content page. */
    private class ContentPagerAdapter(private val detail: AbstractDetailActivity, private val contentIds: List<Int>) :
        FragmentStateAdapter(detail) {

        /**
         * One page per content id, in the order of abstractContents.
         */
        override fun getItemCount(): Int = contentIds.size

        override fun createFragment(position: Int): Fragment {
            // This fragment goes in as both of the last two arguments, since it implements
            // ItemClickListener and YouTubePlayerFullScreenListener.
            return AbstractSliderItem.newInstance(position, contentIds[position], detail, detail)
        }
    }

    companion object {
        private const val ABSTRACT_ID = "abstract_id"

        @JvmStatic
        fun newInstance(abstractId: Int): AbstractDetailActivity {
            val fragment = AbstractDetailActivity()
            // The id is kept in the arguments, so a re-created fragment reads the same abstract.
            fragment.arguments = Bundle().apply { putInt(ABSTRACT_ID, abstractId) }
            return fragment
        }
    }
}

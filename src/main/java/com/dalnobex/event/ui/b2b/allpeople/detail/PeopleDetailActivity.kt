/*
 * Shows one person from the stored AllPeople records and leaves every network action to the
 * presenter. onViewCreated reads the record, binds the header, interests and action buttons, then
 * asks the presenter for the stored meetings before the server's; the View methods below are how
 * the presenter answers. Each new view is attached to the same presenter in onViewCreated and
 * again in onResume, and detached in onDestroyView after its calls are cancelled. Several
 * callbacks check _binding or isAdded because replies may arrive after the view is gone. Before
 * leaving for chat or scheduling the bottom bar state is recorded, and onResume applies it again.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityPeopleDetailBinding
import com.dalnobex.event.databinding.ContentPeopleDetailBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.meeting.ValidateJoinMeeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.MeetingWithUserAdapter
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.PeopleAreaOfInterestAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.getSpannableText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadMeetingSuccess
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import org.parceler.Parcels

/**
 * A B2B person (read from the AllPeople records the lists store): profile, areas of interest,
 * favourite, chat, "meet now" for a meeting in progress, scheduling a meeting and the history of
 * meetings with them. Shown in the home screen's content like the other detail fragments.
 */
class PeopleDetailActivity : BaseFragment(), PeopleDetailContract.View, OnRecyclerViewClickListener {

    /** Told when the meeting-created dialog is closed, so the meeting list is loaded again. */
    interface ReloadMeetingListingApi {
        fun reloadApi()
    }

    companion object {
        private const val TAG = "PeopleDetailActivity"
        const val REGISTRATION_ID = "registration_id"
        const val RECOMMENDATION = "recommendation"
        const val CHECK_B2B_ACCESS = "check_b2b_access"
        /**
         * Request code for the scheduling screen; onActivityResult ignores every other code.
         */
        private const val SCHEDULE_MEETING = 111

        /**
         * recommendation is the meeting type sent with a meeting request (2 from a list, 3 from a
         * search). checkB2BAccess is set where the person is opened from outside the B2B part
         * (exhibitor, sponsor, partner or e-poster pages): the B2B actions then show only to a
         * user with B2B access.
         */
        @JvmStatic
        fun newInstance(registrationId: Int, recommendation: Int, checkB2BAccess: Boolean = false): PeopleDetailActivity {
            return PeopleDetailActivity().apply {
                arguments = Bundle().apply {
                    putInt(REGISTRATION_ID, registrationId)
                    putInt(RECOMMENDATION, recommendation)
                    putBoolean(CHECK_B2B_ACCESS, checkB2BAccess)
                }
            }
        }
    }

    /**
     * _binding and _content exist only between onCreateView and onDestroyView; binding and content
     * throw when read outside that span, which is why the late callbacks test _binding first.
     */
    private var _binding: ActivityPeopleDetailBinding? = null
    private val binding get() = _binding!!
    private var _content: ContentPeopleDetailBinding? = null
    private val content get() = _content!!

    /**
     * Kept across views: created once, then attached to each new view and told onViewDestroy when
     * that view is torn down.
     */
    private var presenter: PeopleDetailContract.Presenter? = null
    private var interestAdapter: PeopleAreaOfInterestAdapter? = null
    private var meetingsAdapter: MeetingWithUserAdapter? = null
    private var peopleDetail: AllPeople? = null
    private var registrationId: Int = 0
    /**
     * 2 is the list meeting type; it stays in use when the argument is missing and is passed on to
     * the scheduling screen.
     */
    private var recommendation: Int = 2
    /**
     * Holds the person's favourite state as 1 or 0: callFavoriteApi is sent this current value,
     * and updateFavoriteIcon replaces it with the new one.
     */
    private var favorite: Int = 0
    /**
     * Set from bottomBarVisibilityState just before going to chat or scheduling, and applied in
     * onResume when the user comes back.
     */
    var isBottomBarHidden = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityPeopleDetailBinding.inflate(inflater, container, false)
        // The content layout sits under nested_scroll, so its binding is bound to that view
        // instead of being inflated separately.
        _content = ContentPeopleDetailBinding.bind(binding.root.findViewById(R.id.nested_scroll))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            view.findViewById(R.id.toolbar),
            view.findViewById(R.id.toolbar_title),
            getString(R.string.label_personal_information),
            true
        )
        // Only the first view creates the presenter; a view rebuilt from the back stack reuses it.
        if (presenter == null) presenter = PeopleDetailPresenter(this)
        presenter?.onViewAttached(this)

        registrationId = requireArguments().getInt(REGISTRATION_ID)
        recommendation = requireArguments().getInt(RECOMMENDATION, 2)
        peopleDetail = RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", registrationId)
        val people = peopleDetail
        // With no stored person for the id, the screen shows a message and leaves before any
        // binding or network call.
        if (people == null) {
            showCustomMessage(getString(R.string.person_detail_not_found), false)
            baseActivity.onBackPressed()
            return
        }
        content.headerContainer.setBackgroundColor(mPrimaryColor)
        bindPeople(people)
        prepareAreasOfInterest(people)
        initMeetingsAdapter()
        handleActions(people)
        // The stored meetings show at once; the server's list replaces them when it arrives.
        presenter?.fetchDataFromRealm(registrationId)
        presenter?.getMeetingHistory(appToken, editionID, registrationId)
    }

    private fun bindPeople(people: AllPeople) {
        content.textName.text = people.completeName
        content.imgPerson.loadWithPlaceHolder(people.profilePicture, R.drawable.profile_place_holder)
        val designation = people.jobTitle?.name
        // jobTitle may be null, so both a missing and an empty title hide the row.
        if (designation.isNullOrEmpty()) content.textDesignation.gone()
        else content.textDesignation.setSubTitle(designation)
        // With a country the line reads "Entity, Country" (a null entity name gives ", Country");
        // without one it is the entity name alone, and the row is hidden when that is null or
        // empty.
        val organisation = if (people.country?.countryName != null)
            String.format("%s, %s", people.entityName ?: "", people.country?.countryName)
        else people.entityName
        if (organisation.isNullOrEmpty()) content.txtOrganisation.gone()
        else content.txtOrganisation.setSubTitle(organisation)
        if (people.userBio.isNullOrEmpty()) content.txtBio.gone()
        else content.txtBio.setSubTitle(people.userBio)
        // The group, when there is one, names and colours the persona, as in the lists.
        val personaColor = ColorUtil.getIntColor(people.groupDetail?.color ?: people.screenColor, mPrimaryColor)
        content.txtUserPersona.background = DrawableUtil.setTextFilledDrawable(content.txtUserPersona, personaColor)
        content.txtUserPersona.text = people.groupDetail?.name ?: people.mobilePersona.getPersonaName()
        content.txtMatchPercent.background = DrawableUtil.setTextFilledDrawable(content.txtMatchPercent, mPrimaryColor)
        // R.string.match is a format string for the percentage, which falls back to 0 when the
        // person has no matchmaking criteria.
        content.txtMatchPercent.text = String.format(
            getString(R.string.match), people.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
        )
        // Only online == 1 shows the indicator; any other value hides it.
        if (people.online == 1) content.viewOnlineStatus.show() else content.viewOnlineStatus.gone()
        favorite = people.myFavorite
        showFavoriteIcon()
    }

    private fun prepareAreasOfInterest(people: AllPeople) {
        // With no interests, both the list and its heading are hidden and no adapter is created.
        if (people.matchmakingInterests.isEmpty()) {
            content.areasOfInterestLayout.gone()
            content.txtAreasOfInterest.gone()
            return
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(content.rvAreaOfInterest, 1, false, false)
        interestAdapter = PeopleAreaOfInterestAdapter(requireContext(), this)
        interestAdapter?.setPrimaryColor(mPrimaryColor)
        // RecyclerView refuses setHasStableIds once an adapter has observers, so it must come
        // before the adapter is attached below.
        interestAdapter?.setHasStableIds(true)
        content.rvAreaOfInterest.adapter = interestAdapter
        interestAdapter?.addItems(people.matchmakingInterests)
    }

    private fun initMeetingsAdapter() {
        ControlUtil.getInstance().setUpLinearRecyclerView(content.rvMeetings, 1, false, true)
        meetingsAdapter = MeetingWithUserAdapter(selectedTimeZone, requireContext(), this)
        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        meetingsAdapter?.setRegistrationNumber(registrationNumber)
        content.rvMeetings.adapter = meetingsAdapter
        // The history stays hidden until populateMeeting receives a non-empty list.
        content.txtMeetingHistory.gone()
        content.rvMeetings.gone()
    }

    private fun handleActions(people: AllPeople) {
        val checkAccess = requireArguments().getBoolean(CHECK_B2B_ACCESS, false)
        val itsMe = people.registrationId == registrationNumber
        // The person being the user turns every action off. Otherwise, checkAccess false gives
        // true; checkAccess true with isB2BAccessAllowed false gives false.
        val b2bActions = !itsMe && (!checkAccess || baseActivity.isB2BAccessAllowed)

        if (b2bActions) {
            content.imgFavoriteExhibitor.show()
            content.imgFavoriteExhibitor.addSingleClickListener {
                // Sends the current favorite value, not the wanted one; the new state comes back
                // through updateFavoriteIcon.
                presenter?.callFavoriteApi(appToken, editionID, registrationId, favorite)
            }
            content.layoutScheduleMeeting.show()
            content.layoutScheduleMeeting.addSingleClickListener {
                // Scheduling starts with the presenter's meeting-type request; the scheduling
                // screen itself opens in proceedToScheduleMeeting.
                presenter?.callGetMeetingTypeApi(appToken, editionID, registrationId)
            }
        } else {
            content.imgFavoriteExhibitor.gone()
            content.layoutScheduleMeeting.gone()
        }
        // A meeting with this person that is going on now can be joined from here.
        if (b2bActions && people.meetingId > 0) {
            content.layoutMeetNow.show()
            content.layoutMeetNow.addSingleClickListener {
                // Joining uses the person's meetingId; navigateToMeetingScreen opens the link only
                // when the reply's flag is set.
                presenter?.validateJoinMeeting(appToken, editionID, people.meetingId)
            }
        } else {
            content.layoutMeetNow.gone()
        }
        if (b2bActions && people.canChat == 1) {
            binding.btnChat.show()
            binding.btnChat.addSingleClickListener { openChat(people) }
        } else {
            binding.btnChat.gone()
        }
    }

    /**
     * As from the speaker page: a user of an exhibitor chats for the exhibitor ("e"), any other
     * user person to person ("u").
     */
    private fun openChat(people: AllPeople) {
        // With exhibitorId 0 the channel comes from registrationNumber with false, TYPE is "u" and
        // the recipient is the person's registrationId. A non-zero exhibitorId gives a channel
        // from that id with true, TYPE "e", the entity name and the person's exhibitorId.
        val isPeopleChat = appPreferenceManager.exhibitorId.isZero()
        val bundle = Bundle()
        bundle.putString(
            "channel_name", SocketConstants.getChannelName(
                if (isPeopleChat) registrationNumber else appPreferenceManager.exhibitorId,
                appPreferenceManager.exhibitorId != 0
            )
        )
        bundle.putString("MSG_RECEIVED_FROM_NAME", if (isPeopleChat) people.completeName else people.entityName)
        bundle.putInt("TO_USER_ID", if (isPeopleChat) people.registrationId else people.exhibitorId)
        bundle.putString("TYPE", if (isPeopleChat) "u" else "e")
        navigateTo(SocketChatActivity::class.java, bundle)
        isBottomBarHidden = bottomBarVisibilityState
    }

    private fun showFavoriteIcon() {
        content.imgFavoriteExhibitor.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (favorite == 1) R.drawable.ic_star_amber_600 else R.drawable.ic_star_border_grey_600
            )
        )
    }

    override fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    override fun updateFavoriteIcon(favorite: Boolean) {
        // The field is updated first, so the stored record and the icon both take the new value.
        this.favorite = if (favorite) 1 else 0
        // The stored person follows, so the lists show the new state too.
        RealmSingleton.getRealm().executeTransaction { realm ->
            realm.where(AllPeople::class.java).equalTo("registrationId", registrationId).findFirst()
                ?.myFavorite = this.favorite
        }
        // The Realm write runs even when the view is gone; only the icon redraw needs the binding.
        if (_binding != null) showFavoriteIcon()
    }

    override fun proceedToScheduleMeeting(scheduleMeeting: ScheduleMeeting) {
        val bundle = Bundle()
        bundle.putInt(ScheduleMeetingActivity.PERSON_ID, registrationId)
        // The meeting type read from the arguments (2 by default) goes to the scheduling screen
        // under its TYPE_KEY_.
        bundle.putInt(ScheduleMeetingActivity.TYPE_KEY_, recommendation)
        bundle.putParcelable(ScheduleMeetingActivity.SCHEDULE_MEETING, Parcels.wrap(scheduleMeeting))
        // Opened with SCHEDULE_MEETING, so onActivityResult can show the success dialog when it
        // returns.
        navigateTo(ScheduleMeetingActivity::class.java, bundle, SCHEDULE_MEETING)
        isBottomBarHidden = bottomBarVisibilityState
    }

    override fun populateMeeting(list: List<Meeting>) {
        // An empty list keeps the history hidden, and a list arriving after onDestroyView is
        // dropped.
        if (_binding == null || list.isEmpty()) return
        content.txtMeetingHistory.show()
        content.rvMeetings.show()
        meetingsAdapter?.addItems(list)
    }

    override fun navigateToMeetingScreen(validateJoinMeeting: ValidateJoinMeeting) {
        if (!isAdded) return
        // When flag is false the meeting has not started and only a message shows; when true, url
        // opens in a browser tab coloured with the primary colour and given the edition name.
        if (validateJoinMeeting.flag) {
            NetworkUtil.openChromeBrowser(
                requireActivity(), validateJoinMeeting.url, mPrimaryColor, false, baseActivity.appEdition.name
            )
        } else {
            showCustomMessage(getString(R.string.meeting_not_started_yet), false)
        }
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
        // The interest adapter reports to this same listener, so only Meeting rows react; the
        // detail opens inside the home screen's content.
        if (obj is Meeting) {
            (requireActivity() as HomePageActivity).showFragment(MeetingDetailFragment.newInstance(obj.meetingId))
        }
    }

    /**
     * A meeting was requested: the success dialog names the people, date and time (as the speaker
     * page does), and closing it reloads the meeting history.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != SCHEDULE_MEETING) return
        val extras = data?.extras ?: return
        // Without SELECTED_NAMES no dialog is shown.
        val selectedName = extras.getString("SELECTED_NAMES") ?: return
        val date = extras.getString("SELECTED_DATE")
        val time = extras.getString("SELECTED_TIME")
        Log.d(TAG, "onActivityResult: $selectedName$date$time")
        val nameList = selectedName.split(",")
        val stringBuilder = StringBuilder(getString(R.string.your_meeting_with))
        // Names "A,B,C" give "A,B" + and + "C" + on: the comma goes after every name except the
        // last two, and the and/on words only wrap the last one. A single name "A" is appended
        // alone, without the on text.
        nameList.forEachIndexed { index, name ->
            when {
                nameList.size == 1 -> stringBuilder.append(name)
                index != nameList.size - 1 -> {
                    stringBuilder.append(name)
                    if (index != nameList.size - 2) stringBuilder.append(",")
                }
                else -> {
                    stringBuilder.append(getStringRes(R.string.and))
                    stringBuilder.append(name)
                    stringBuilder.append(getString(R.string.on))
                }
            }
        }
        // The date and time sit on a line of their own between the built sentence and
        // R.string.has_been_created.
        val content = getSpannableText(
            stringBuilder.toString(),
            "\n$date , $time\n",
            getString(R.string.has_been_created),
            ContextCompat.getColor(requireContext(), R.color.text_color_light)
        )
        loadMeetingSuccess(baseActivity as AppCompatActivity, SpannableString(content), object : ReloadMeetingListingApi {
            override fun reloadApi() {
                presenter?.getMeetingHistory(appToken, editionID, registrationId)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Attaching again on each resume makes the presenter report to this view after another
        // screen returns; the recorded bar state is applied right after.
        presenter?.onViewAttached(this)
        if (isBottomBarHidden) hideBottomBar() else showBottomBar()
    }

    override fun onDestroyView() {
        // Calls are cancelled before the bindings are cleared, and any reply that still arrives
        // finds _binding null and returns.
        presenter?.cancelApiCall()
        presenter?.onViewDestroy()
        _content = null
        _binding = null
        super.onDestroyView()
    }
}

/*
 * Shows one speaker's profile in a fragment: the photo, name, favourite star, lectures and
 * sessions in two tabs, and, for a speaker who is also a stored B2B person, a meeting history, a
 * chat button and meeting scheduling. newInstance puts the speaker id and registration id in the
 * arguments. onViewCreated finds the views, builds the adapters and attaches the presenter.
 * onActivityCreated then reads the arguments and asks that presenter for the speaker and the
 * meeting history. The presenter answers through the View callbacks (onBindSpeakerDetail, the list
 * binders, onPrepareTabs, populateMeeting, favoriteUpdated). The scroll offset, the active tab and
 * the bottom-bar state survive recreation through the saved-state bundle, and a local
 * "REFRESH_PREFERENCES" broadcast refetches the speaker.
 */
package com.dalnobex.event.ui.speaker.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.custom.CardSponsorView
import com.dalnobex.event.custom.CardWithButtonInfoView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.b2b.agenda.detail.MeetingDetailFragment
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.MeetingWithUserAdapter
import com.dalnobex.event.ui.b2b.allpeople.detail.adapter.PeopleAreaOfInterestAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.virtual.socket.SocketConstants
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.TextViewRichDrawable
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.checkVisibilityAndHide
import com.dalnobex.event.utils.checkVisibilityAndShow
import com.dalnobex.event.utils.getFormattedString
import com.dalnobex.event.utils.getSpannableText
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.loadMeetingSuccess
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.loadImage
import com.dalnobex.event.utils.loadWithPlaceHolder

import io.realm.RealmList

import org.parceler.Parcels

import kotlin.jvm.JvmStatic

class SpeakerDetailActivity : BaseFragment(), SpeakerDetailContract.View, OnRecyclerViewClickListener, View.OnClickListener {

    companion object {
        private val TAG = "SpeakerDetailActivity"
        const val SPEAKER_ID = "speaker_id"
        const val REGISTRATION_ID = "registration_id"
        @JvmStatic
        fun newInstance(speakerID: Int, registrationId: Int): SpeakerDetailActivity {
            val args = Bundle()
            val fragmentOne = SpeakerDetailActivity()
            args.putInt(SPEAKER_ID, speakerID)
            args.putInt(REGISTRATION_ID, registrationId)
            fragmentOne.arguments = args
            return fragmentOne
        }
    }

    private var spLtAdapter: SpeakerLectureListAdapter? = null
    private var spSeAdapter: SpeakerSessionListAdapter? = null
    private var presenter: SpeakerDetailContract.Presenter? = null
    /**
     * Set of session ids gathered from the session list and from the lectures' sessionId values;
     * being a set, an id seen twice is queried only once.
     */
    private var uniqueSessionIds = HashSet<Int>()
    /**
     * Bottom-bar state recorded when leaving for another screen or restored from saved state;
     * onResume hides or shows the bottom bar from it.
     */
    var isBottomBarHidden = false
    private var adapter: PeopleAreaOfInterestAdapter? = null
    /**
     * Saved scroll offsets, applied once after the first layout when the fragment is restored.
     */
    var scrollX: Int = 0
    var scrollY: Int = 0
    /**
     * Saved tab position that onPrepareTabs selects when fromSavedState is true.
     */
    var activeTabIndex: Int = 0
    var fromSavedState = false
    /**
     * Tab objects captured once, so hideLecturesTab and hideSessionsTab remove the same Tab even
     * after an earlier removal has shifted the remaining tab to index 0.
     */
    private var lectureTab: TabLayout.Tab? = null
    private var sessionTab: TabLayout.Tab? = null
    private var tapTargetView: TapTargetView? = null
    private var speakerId: Int = 0
    private var registrationId: Int = 0
    /**
     * True when the speaker's favourite record has any status other than 3; drives the star icon
     * and which branch onFavClick takes.
     */
    private var favorite: Boolean = false
    private var peopleDetail: AllPeople?= null
    /**
     * Inflated layout kept across view recreation, so onCreateView returns the same hierarchy and
     * the tabs removed earlier stay removed.
     */
    private var cachedView: View? = null
    private lateinit var textName: AppCompatTextView
    private lateinit var imgSpeaker: ImageView
    private lateinit var rvLecture: RecyclerView
    private lateinit var rvSessions: RecyclerView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var textSessionMsg: TextView
    lateinit var txtMatchPercent: AppCompatTextView
    private  var bManager: LocalBroadcastManager?=null
    lateinit var rvAreaOfInterest: RecyclerView
    lateinit var rvMeetings: RecyclerView
    lateinit var layoutSheduleMeeting: TextViewRichDrawable
    lateinit var txtBio: CardWithButtonInfoView
    lateinit var areasOfInteresetLayout: ConstraintLayout
    private lateinit var mTabs: TabLayout

    private var meetingsAdapter: MeetingWithUserAdapter? = null
    /**
     * Session ids of every bound lecture, appended on each lecture bind and then merged into
     * uniqueSessionIds.
     */
    val sessionIds = arrayListOf<Int>()
    private var btnChat: FloatingActionButton? = null
    /**
     * The presenter calls this after an agenda change so that only the changed lecture row is
     * redrawn.
     */
    override fun updateAgendaSuccess(position: Int, lecture: RMLecture) {
        spLtAdapter?.notifyItemChanged(position)
    }

    /**
     * Runs after onViewCreated, so the presenter created there already exists when the fetches
     * below are issued.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            speakerId = arguments!!.getInt(SPEAKER_ID)
            registrationId = arguments!!.getInt(REGISTRATION_ID)
            // Bundle.getInt returns 0 for an absent key, so a fragment built without a speaker id
            // also lands here and is closed with a toast.
            if (speakerId == 0) {
                showToastMessage(getString(R.string.speaker_detail_not_found))
                baseActivity.onBackPressed()
                return
            }
            presenter?.fetchSpeakerDetail(speakerId)
            // A B2B speaker's person record, stored by the list before it opens this screen, gives
            // the chat and the meeting history with them.
            peopleDetail = RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", registrationId)
            // Without a stored person record the meetings adapter is never created and no history
            // is requested, so the meeting callbacks have nothing to fill.
            if (peopleDetail != null) {
                initAdapter()
                presenter?.getMeetingHistory(appToken, editionID, registrationId)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once; later calls hand back the cached view, so the tab and visibility
        // changes made on it are kept.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.activity_speaker_detail, container, false)
        }
        return cachedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Registered here and unregistered in onDestroy, so refresh broadcasts are received for
        // the fragment's whole life, including while its view is off screen.
        registerReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.speaker_details),
            true
        )

        textName = requireView().findViewById(R.id.text_name)
        imgSpeaker = requireView().findViewById(R.id.img_speaker)
        rvSessions = requireView().findViewById(R.id.rv_sessions)
        rvLecture = requireView().findViewById(R.id.rv_lecture)
        textSessionMsg = requireView().findViewById(R.id.text_error_msg)
        nestedScrollView = requireView().findViewById(R.id.nested_scroll)
        txtMatchPercent = requireView().findViewById(R.id.txt_match_percent)
        rvAreaOfInterest = requireView().findViewById(R.id.rv_area_of_interest)
        layoutSheduleMeeting = requireView().findViewById(R.id.layout_schedule_meeting)
        areasOfInteresetLayout = requireView().findViewById(R.id.areas_of_interest_layout)
        btnChat = requireView().findViewById(R.id.btn_chat)
        btnChat?.setOnClickListener(this)

        mTabs = requireView().findViewById(R.id.tabs)
        rvMeetings = requireView().findViewById(R.id.rv_meetings)

        // The elvis keeps a Tab captured on an earlier view creation; re-reading by index after a
        // removal would pick up the other tab.
        lectureTab = lectureTab ?: mTabs.getTabAt(0)
        sessionTab = sessionTab ?: mTabs.getTabAt(1)


        ControlUtil.getInstance().setUpLinearRecyclerView(rvSessions, 1, false, true)
        spSeAdapter = SpeakerSessionListAdapter(requireContext(), this)
        rvSessions.adapter = spSeAdapter

        ControlUtil.getInstance().setUpLinearRecyclerView(rvLecture, 1, false, true)
        spLtAdapter = SpeakerLectureListAdapter(requireContext(), this)
        rvLecture.adapter = spLtAdapter

        // Login state is copied into the lecture adapter once per view creation, so a later login
        // only reaches it when the view is created again.
        spLtAdapter?.isLoggedIn = baseActivity.isLoggedIn

        // The presenter survives view recreation; onViewAttached gives it the current view each
        // time, and onResume attaches it again.
        if (presenter == null) {
            presenter = SpeakerDetailPresenter(this)
        }
        presenter?.onViewAttached(this)

        // Restoring before onApplyThemeAndFetchData lets onPrepareTabs see fromSavedState and the
        // saved tab and scroll values.
        if (savedInstanceState != null) {
            fromSavedState = true
            restorePreviousStates(savedInstanceState)
            Log.d("BottomBar", isBottomBarHidden.toString())
        }
        onApplyThemeAndFetchData()
    }

    /**
     * Colours the header and list adapters from the base theme colours, then schedules the
     * favourite tooltip.
     */
    private fun onApplyThemeAndFetchData() {
        requireView().findViewById<View>(R.id.header_container)
            .setBackgroundColor(mPrimaryColor)
        spSeAdapter?.setPrimaryColor(mPrimaryColor)
        spSeAdapter?.setActionColor(mActionColor)
        spLtAdapter?.setPrimaryColor(mPrimaryColor)
        spLtAdapter?.setActionColor(mActionColor)
        // The tooltip waits 500 ms after view creation; initToolTip checks isAdded again because
        // the fragment may detach during that delay.
        if (isAdded) {
            val handler = Handler()
            handler.postDelayed({ initToolTip() }, 500)
        }
    }

    /**
     * Fills the profile from the presenter's speaker: the image with a placeholder, the name, the
     * favourite star, the title, the organisation, the country badge and the HTML bio.
     */
    override fun onBindSpeakerDetail(speakerDetail: RMSpeaker) {
        baseActivity.loadWithPlaceHolder(
            baseActivity.storageUrl() + speakerDetail.speakerImage,
            imgSpeaker,
            R.drawable.speakers_place_holder
        )
        // The "derma" flavour shows the plain full name; every other flavour shows the name with
        // salutation.
        val speakerName = if (BuildConfig.FLAVOR == "derma")
            speakerDetail.fullName
        else
            speakerDetail.fullNameWithSalutation
        val favoriteSpeaker: RMFavoriteSpeaker? = speakerDetail.favoriteSpeaker
        // Without a favourite record the field keeps its previous value, false on a fresh
        // fragment.
        if (favoriteSpeaker != null) {
            val status = favoriteSpeaker.status
            favorite = status != 3
        }
        textName.text = speakerName
        val imgFav = requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)
        if (imgFav != null) {
            imgFav.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (favorite)
                        R.drawable.ic_star_amber_600
                    else R.drawable.ic_star_border_grey_600
                )
            )
        }
        // Compares the speaker id with the signed-in user's registration number to spot the user's
        // own profile.
        if (speakerDetail.id == registrationNumber) {
            // If account is me then do not show favorite icon
            val imgFav1 = requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)
            if (imgFav1 != null)
                imgFav1.gone()
        }
        val imgFav1 = requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)
        if (imgFav1 != null) {
            // addSingleClickListener takes the current speaker, so each bind attaches a listener
            // for the latest data.
            imgFav1.addSingleClickListener {
                onFavClick(speakerDetail)
            }
        }

        val designation = speakerDetail.speakerTitle
        requireView().findViewById<CardSponsorView>(R.id.text_designation).setSubTitle(designation)
        // Each card is hidden when its text is empty, so no blank title or organisation rows are
        // shown.
        requireView().findViewById<CardSponsorView>(R.id.text_designation).visibility =
            if (designation.isEmpty()) View.GONE else View.VISIBLE

        val entity = speakerDetail.entity.getFormattedString()
        requireView().findViewById<CardSponsorView>(R.id.layout_organization)
            .setSubTitle(entity)
        requireView().findViewById<CardSponsorView>(R.id.layout_organization).visibility =
            if (entity.isEmpty()) View.GONE else View.VISIBLE

        val countryName = speakerDetail.spCountry?.countryName
        val badgeTxt = countryName
        requireView().findViewById<AppCompatTextView>(R.id.text_category).text = badgeTxt
        // isNullOrEmpty covers a speaker without a country, where countryName is null.
        requireView().findViewById<AppCompatTextView>(R.id.text_category).visibility =
            if (badgeTxt.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        baseActivity.loadImage(
            baseActivity.storageUrl() + speakerDetail.spCountry?.flagImage,
            requireView().findViewById<AppCompatImageView>(R.id.img_speaker_badge)
        )
        requireView().findViewById<CardSponsorView>(R.id.layout_bio)
            .setSubTitleFromHtml(speakerDetail.speakerBio, mActionColor, object :
                CardSponsorView.OnLinkClicked {
                // Following a bio link leaves the screen, so the current bottom-bar state is
                // recorded for onResume to restore.
                override fun onLinkClicked() {
                    isBottomBarHidden= bottomBarVisibilityState
                }
            })
        mTabs.setSelectedTabIndicatorColor(mPrimaryColor);
        // This flavor shows no country badge and no organization
        if (BuildConfig.FLAVOR == "dihad") {
            requireView().findViewById<AppCompatImageView>(R.id.img_speaker_badge).gone()
            requireView().findViewById<AppCompatTextView>(R.id.text_category).gone()
            requireView().findViewById<CardSponsorView>(R.id.layout_organization).gone()
            requireView().findViewById<View>(R.id.view_organization).gone()
        }
    }

    /**
     * Shares the text_error_msg view with setLectureListErrorMsg, so the last call decides the
     * message; an empty or null message makes it INVISIBLE, which keeps its space.
     */
    override fun setSessionListErrorMsg(msg: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).visibility =
            if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).text = msg
    }

    override fun setLectureListErrorMsg(msg: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).visibility =
            if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.text_error_msg).text = msg
    }

    /**
     * Only collects ids; the session list is filled in onBindSpeakerLectureList, so ids bound here
     * are shown only once lectures are bound.
     */
    override fun onBindSpeakerSessionList(speakerSessions: RealmList<RMSession>) {
        for (session in speakerSessions) {
            uniqueSessionIds.add(session.id)
        }
    }

    /**
     * Adds the lectures, then loads every session they or the session list refer to from Realm for
     * this edition. For example, session ids {4, 7} plus lectures in sessions 7 and 9 give {4, 7,
     * 9}, and inQuery is asked for those three ids.
     */
    override fun onBindSpeakerLectureList(speakerLectures: RealmList<RMLecture>) {
        spLtAdapter?.addItems(speakerLectures)
        rvLecture.checkVisibilityAndShow()
        for (lecture in speakerLectures) {
            sessionIds.add(lecture.sessionId)
        }
        uniqueSessionIds.addAll(sessionIds)
        val sessionIdArray = uniqueSessionIds.toTypedArray()

        val sessions = RealmSingleton.inQuery(
            RMSession::class.java,
            "id",
            sessionIdArray,
            editionID
        )
        spSeAdapter?.addItems(sessions)
        rvSessions.checkVisibilityAndShow()
    }

    /**
     * Both lists start hidden; the tab choice and the item counts then decide which list is shown
     * and which tabs stay.
     */
    override fun onPrepareTabs() {
        rvSessions.hide()
        rvLecture.hide()

        // Clearing first keeps repeated calls from stacking listeners that would each switch the
        // lists.
        mTabs.clearOnTabSelectedListeners()
        mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d("TabSelected", tab.toString())
                if (tab.position == 0) {
                    lecturesTabSelected()
                }
                if (tab.position == 1) {
                    sessionTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TabReselected", tab.toString())
            }
        })

        // When restored, the saved tab is selected and its list shown directly, because select()
        // on an already selected tab does not call onTabSelected.
        if (fromSavedState) {
            mTabs.getTabAt(activeTabIndex)?.select()
            if (activeTabIndex == 0)
                lecturesTabSelected()
            else
                sessionTabSelected()
            // The saved scroll offset is applied after layout, because scrolling before the
            // content is measured would be clamped to zero. The listener removes itself after
            // the first layout pass.
            nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    nestedScrollView.scrollTo(scrollX, scrollY)
                }
            })
        } else {
            mTabs.getTabAt(0)?.select()
            lecturesTabSelected()
        }

        // Item counts decide the tabs: 2 lectures and 0 sessions remove the sessions tab and show
        // lectures; 0 lectures and 3 sessions remove the lectures tab and show sessions; 0 of both
        // hide the whole tab bar. A null adapter counts as neither empty nor filled.
        if (spLtAdapter?.itemCount == 0 && spSeAdapter?.itemCount == 0) {
            mTabs.hide()
        } else {
            if (spLtAdapter?.itemCount == 0) {
                hideLecturesTab()
            }
            if (spSeAdapter?.itemCount == 0) {
                hideSessionsTab()
            }

            if (spLtAdapter?.itemCount != 0 && spSeAdapter?.itemCount == 0) {
                lecturesTabSelected()
            } else if (spLtAdapter?.itemCount == 0) {
                if (spSeAdapter?.itemCount != 0)
                    sessionTabSelected()
            }
        }
    }

    /**
     * Shows the lectures list and hides sessions; with no lectures it shows the "no lectures"
     * message in the shared error view.
     */
    private fun lecturesTabSelected() {
        rvSessions.checkVisibilityAndHide()
        if(spLtAdapter?.itemCount == 0)
            setLectureListErrorMsg(getString(R.string.no_lectures_found))
        rvLecture.show()
    }

    /**
     * Mirror of lecturesTabSelected for the sessions list and its empty message.
     */
    private fun sessionTabSelected() {
        rvSessions.show()
        if(spSeAdapter?.itemCount == 0)
            setSessionListErrorMsg(getString(R.string.no_sessions_found))
        rvLecture.checkVisibilityAndHide()
    }

    /**
     * Routes row clicks by item type: lectures open detail or change the agenda, sessions open
     * session detail, and meetings open meeting detail, all through HomePageActivity.showFragment.
     */
    override fun onItemViewClick(
        obj: Any,
        parent: ViewGroup,
        view: View,
        position: Int
    ) {
        Log.d("OnPosition", position.toString())
        if (obj is RMLecture) {
            Log.d("OnPosition", obj.toString())
            when {
                view.id == com.dalnobex.dihad032019.R.id.img_agenda -> {
                    // Guests are asked to log in instead of changing the agenda; the dialog cannot
                    // be dismissed by back or an outside tap, so only its buttons close it.
                    if (editionPreferences!!.isGuestUser) {
                        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                            .setTitle(R.string.confirmation)
                            .setMessage(R.string.guest_agenda_prompt_msg)
                            .setPositiveButton(R.string.str_continue) { di: DialogInterface, i: Int ->
                                LoginActivity.navigate(requireActivity())
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                        return
                    }
                    obj.id
                    obj.agenda
                    if (isNetworkConnected()) {
                        // An agenda status of 1 takes the remove path behind a confirmation and
                        // passes 3 to updateAgenda; any other status adds directly with 1. The
                        // position lets updateAgendaSuccess redraw only that row.
                        if (obj.agenda?.status == 1) {
                            val alertDialog =
                                AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme_Remove)
                                    .setTitle(R.string.confirmation)
                                    .setMessage(R.string.update_agenda_confirmation)
                                    .setPositiveButton(R.string.remove) { di: DialogInterface, i: Int ->
                                        if (obj.agenda?.canBeRemoved != 0) {
                                            presenter?.updateAgenda(
                                                editionID,
                                                obj,
                                                3,
                                                position
                                            )
                                        }
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .create()
                            alertDialog.setCancelable(false)
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()
                        } else {
                            presenter?.updateAgenda(
                                editionID,
                                obj,
                                1,
                                position
                            )
                        }
                    } else {
                        // Without a network no agenda request is sent, only a toast.
                        showToastMessage(R.string.no_internet)
                    }
                }
                else -> {
                    // Any click on a lecture row other than the agenda icon opens the lecture
                    // detail.
                    val fragmentLecturesOne =
                        LectureDetailActivity.newInstance(obj.id, obj.name, position)
                    (activity as HomePageActivity).showFragment(fragmentLecturesOne)
                }
            }

        } else if (obj is RMSession) {
            // Session and meeting rows always open their detail screens; clicks on any other item
            // type do nothing.
            val fragmentSessionsOne = SessionDetailActivity.newInstance(obj.id, obj.name)
            (activity as HomePageActivity).showFragment(fragmentSessionsOne)
        } else if (obj is Meeting) {

            val fragmentOne = MeetingDetailFragment.newInstance(obj.meetingId)
            (requireActivity() as HomePageActivity).showFragment(fragmentOne)
        }
    }

    /**
     * Stores the bottom-bar state, the scroll offset and the selected tab under the same keys that
     * restorePreviousStates reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView.scrollX)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView.scrollY)
        outState.putInt(AppConstants.ACTIVE_TAB, mTabs.selectedTabPosition)
    }

    /**
     * Only fills the fields; onPrepareTabs and onResume apply them later.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
        activeTabIndex = savedInstanceState.getInt(AppConstants.ACTIVE_TAB)
    }

    /**
     * Re-attaches the presenter and applies the recorded bottom-bar state, which covers returning
     * from chat, scheduling or a bio link.
     */
    override fun onResume() {
        super.onResume()
        presenter?.onViewAttached(this)
        if(isBottomBarHidden)
        hideBottomBar()
        else
            showBottomBar()
    }

    /**
     * removeTab with the captured Tab object removes it wherever it now sits; the list is hidden
     * and the shared error message is cleared with it.
     */
    private fun hideLecturesTab() {
        if (lectureTab != null) {
            mTabs.removeTab(lectureTab!!)
        }
        /*Hide an RecyclerView*/
        rvLecture.checkVisibilityAndHide()
        textSessionMsg.gone()
    }

    private fun hideSessionsTab() {
        if (sessionTab != null) {
            mTabs.removeTab(sessionTab!!)
        }
        /*Hide an RecyclerView*/
        rvSessions.checkVisibilityAndHide()
        textSessionMsg.gone()
    }


    /**
     * Guests get a login prompt, a current favourite needs a confirmed removal, and a
     * non-favourite is added at once; the presenter reports back through favoriteUpdated.
     */
    private fun onFavClick(speakerDetail: RMSpeaker) {
        try {
            if (editionPreferences!!.isGuestUser) {
                val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { di: DialogInterface, i: Int ->
                        LoginActivity.navigate(requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            } else if (favorite) {
                val builder =
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.remove_from_fav)
                        .setPositiveButton(R.string.remove) { di: DialogInterface, i: Int ->
                            presenter?.changeFavorite(speakerDetail, false)
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                builder.setCanceledOnTouchOutside(false)
                builder.setCancelable(false)
                builder.show()
            } else {
                presenter?.changeFavorite(speakerDetail, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    /**
     * Stores the presenter's result and redraws the star, so the icon follows the server answer
     * rather than the tap.
     */
    override fun favoriteUpdated(favorite: Boolean, message: String) {
        this.favorite = favorite
        Log.d("MarkFav", this.favorite.toString())
        val imgFav = requireView().findViewById<AppCompatImageButton>(R.id.img_fav_speaker)
        if(imgFav != null) {
            imgFav.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (this.favorite)
                        R.drawable.ic_star_amber_600
                    else R.drawable.ic_star_border_grey_600
                )
            )
        }
    }

    /**
     * Shows a one-time tooltip on the favourite star; any of the three ways of closing it sets the
     * preference, so it is not shown again.
     */
    private fun initToolTip() {
        if (appPreferenceManager.isFavoriteSpeakerShown())
            return
        // Attached to Activity and
        // we have an Activity reference
        if (isAdded) {
            tapTargetView = TapTargetView.showFor(requireActivity(), TapTarget.forView(
                requireView().findViewById(R.id.img_fav_speaker),
                getString(R.string.add_fav),
                getString(R.string.tap_star_favorite_speaker)
            )
                .cancelable(false)
                .drawShadow(false)
                .targetRadius(60)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(true), object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // Tapping on target circle
                    view.dismiss(true)
                    appPreferenceManager.setFavoriteSpeakerShown(true)
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    // Clicking outside the circle
                    view!!.dismiss(true)
                    Log.d(TAG, "####onOuterCircleClick :(")
                    appPreferenceManager.setFavoriteSpeakerShown(true)
                }

                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    Log.d(TAG, "####onTargetDismissed :(")
                    appPreferenceManager.setFavoriteSpeakerShown(true)
                }


            })
        }
    }

    /**
     * Dismisses a tooltip still on screen so that it does not outlive the visible fragment.
     */
    override fun onStop() {
        super.onStop()
        if (tapTargetView != null && tapTargetView!!.isVisible) {
            tapTargetView?.dismiss(true)
        }
    }

    /**
     * The adapter check makes repeated calls keep the first adapter instead of building a new one.
     */
    private fun prepareMatchMakingUi() {

        if (adapter != null) {
            return
        }
        ControlUtil.getInstance().setUpLinearRecyclerView(rvAreaOfInterest, 1, false, false)
        adapter = PeopleAreaOfInterestAdapter(
            requireContext(),
            this
        )
        adapter?.setPrimaryColor(mPrimaryColor)
        adapter?.setHasStableIds(true)
        rvAreaOfInterest.adapter = adapter
    }

    /**
     * Built once with the selected time zone and the user's registration number; populateMeeting
     * adds to whatever adapter exists.
     */
    private fun initAdapter() {
        if (meetingsAdapter != null)
            return
        ControlUtil.getInstance().setUpLinearRecyclerView(rvMeetings, 1, false, true)
        val seletedZone = getSelectedTimeZone()


        meetingsAdapter =
            MeetingWithUserAdapter(
                seletedZone,
                requireContext(), this
            )
        meetingsAdapter?.setPrimaryColor(mPrimaryColor)
        meetingsAdapter?.setRegistrationNumber(registrationNumber)
        rvMeetings.adapter = meetingsAdapter
    }

    /**
     * Opens scheduling with request code 111, the code onActivityResult waits for, and records the
     * bottom-bar state before leaving.
     */
    override fun proceedToScheduleMeeting(userId: Int, scheduleMeeting: ScheduleMeeting) {

        val bundle = Bundle()
        bundle.putInt("PERSON_ID", userId)
        bundle.putInt("type_key_", 3)
        bundle.putParcelable(
            "SCHEDULE_MEETING",
            Parcels.wrap(scheduleMeeting)
        )
        navigateTo(ScheduleMeetingActivity::class.java, bundle, 111)
        isBottomBarHidden= bottomBarVisibilityState
    }

    /**
     * An empty list changes nothing, so the meeting section keeps its current visibility.
     */
    override fun populateMeeting(list: List<Meeting>) {
        if (list.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.meetings_layout)?.show()
            requireView().findViewById<TextView>(R.id.txtMeetingHistory)?.show()
            rvMeetings.show()
            meetingsAdapter?.addItems(list)
        }
    }

    /**
     * Opens a chat with the stored person; without a person record the button does nothing.
     */
    override fun onClick(v: View?) {
        if (v == null)
            return
        when (v.id) {
            com.dalnobex.dihad032019.R.id.btn_chat -> {
                peopleDetail?.let {
                    val bundle = Bundle()
                    // An exhibitorId of zero means a person chat: for example exhibitorId 0 gives
                    // a channel built from registrationNumber with false, the person's
                    // completeName, their registrationId and type "u"; a non-zero exhibitorId uses
                    // it for the channel with true, the entityName, the person's exhibitorId and
                    // type "e".
                    val isPeopleChat = appPreferenceManager.exhibitorId.isZero()
                    bundle.putString(
                        "channel_name", SocketConstants.getChannelName(
                            if (isPeopleChat)
                                registrationNumber
                            else
                                appPreferenceManager.exhibitorId,
                            appPreferenceManager.exhibitorId != 0
                        )
                    )

                    bundle.putString("MSG_RECEIVED_FROM_NAME",
                        if (isPeopleChat)
                            it.completeName
                        else
                            it.entityName)
                    bundle.putInt("TO_USER_ID", if (isPeopleChat) it.registrationId else it.exhibitorId)
                    bundle.putString("TYPE", if (isPeopleChat) "u" else "e")
                    navigateTo(SocketChatActivity::class.java, bundle)
                    isBottomBarHidden= bottomBarVisibilityState
                }
            }
        }
    }
    /**
     * Only a successful result for request 111 from scheduling is handled; the names, date and
     * time come back as extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            intent?.let {
                it.extras?.apply {
                    val selectedName = getString("SELECTED_NAMES")
                    val date = getString("SELECTED_DATE")
                    val time = getString("SELECTED_TIME")
                    Log.d("Meeting_Created", "onActivityResult: $selectedName$date$time")
                    if (selectedName != null) {
                        // The comma list becomes a sentence: "A,B,C" gives A, a comma, B, then the
                        // "and" text, C and the "on" text; a single name is appended on its own.
                        val nameList = selectedName.split(",")
                        val meetingWithText = getString(R.string.your_meeting_with)
                        val onText = getString(R.string.on)
                        val dateTimeText = "\n$date , $time\n"
                        val createdText = getString(R.string.has_been_created)
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(meetingWithText)
                        nameList.forEachIndexed { index, name ->
                            when {
                                nameList.size == 1 -> stringBuilder.append(name)
                                index != nameList.size - 1 -> {
                                    stringBuilder.append(name)
                                    if (index != nameList.size - 2)
                                        stringBuilder.append(",")
                                }
                                index == nameList.size - 1 -> {
                                    stringBuilder.append(getStringRes(R.string.and))
                                    stringBuilder.append(name)
                                    stringBuilder.append(onText)
                                }
                            }

                        }
                        val msg = stringBuilder.toString()
                        // The date/time line and the "created" text are handed to getSpannableText
                        // with the light text colour.
                        val content = getSpannableText(
                            msg,
                            dateTimeText,
                            createdText,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_light
                            )
                        )
                        // The success dialog gets a callback that requests the meeting history
                        // again, so the new meeting appears in the list.
                        loadMeetingSuccess(
                            baseActivity as AppCompatActivity,
                            SpannableString(content), object : PeopleDetailActivity.ReloadMeetingListingApi {
                                override fun reloadApi() {
                                    presenter?.getMeetingHistory(appToken, editionID, registrationId)
                                }

                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Listens on the application context's LocalBroadcastManager instance; onDestroy unregisters
     * from that same instance.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        val intent = IntentFilter()
        intent.addAction("REFRESH_PREFERENCES")
        bManager!!.registerReceiver(bReceiver, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * only printed here.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }
    override fun lectureProgressVisibility(visibility: Boolean) {

    }
    override fun sessionProgressVisibility(visibility: Boolean) {
    }
    /**
     * Created with the fragment, so it already exists when onCreate registers it; on a refresh
     * broadcast it refetches the speaker, which rebinds the favourite state.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("REFRESH_PREFERENCES")) {
                Log.d(TAG, "onReceive: LogIN")
                presenter?.fetchSpeakerDetail(speakerId)
            }
        }
    }
}

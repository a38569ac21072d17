/*
 * Shows the details of one event session, picked by the id in the fragment arguments, and lets a
 * signed-in user join or watch it online, change its agenda entry, enter a CME code and open its
 * speakers. onViewCreated finds the views, builds the lecture and speaker adapters and attaches a
 * SessionDetailPresenter. The fragment lifecycle then runs onActivityCreated, which asks that
 * presenter for the session; the presenter answers through onBindSessionDetail. That method fills
 * every card and both tabs, and it loads speakers through an asynchronous Realm query. Scroll,
 * bottom bar and tab state are restored before binding, and a local broadcast refreshes lecture
 * rows changed elsewhere.
 */
package com.dalnobex.event.ui.session.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.custom.fab.FloatingTextButton
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.base.ActionBottomDialogFragment
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.list.adapter.LectureListAdapter
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.InteractiveNestedScrollView
import com.dalnobex.event.utils.NestedScrollViewBehaviour
import com.dalnobex.event.utils.NetworkUtil
import com.dalnobex.event.utils.SessionDetailDialog
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.checkVisibilityAndHide
import com.dalnobex.event.utils.checkVisibilityAndShow
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isGreaterThenZero
import com.dalnobex.event.utils.show
import com.rd.utils.DensityUtils
import com.squareup.picasso.Picasso
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Fragment screen for one session, created through newInstance so that SESSION_ID and SESSION_NAME
 * are in its arguments. It acts as the View side of SessionDetailContract, so the presenter pushes
 * data and navigation back into it. It is also the item listener of the bottom sheet opened by
 * openBottomSheetDialog.
 */
class SessionDetailActivity : BaseFragment(), SessionDetailContract.View, ActionBottomDialogFragment.ItemClickListener {
    private val TAG = "SessionDetailActivity"

    /**
     * View references are lateinit and are assigned in onViewCreated, so no method that touches
     * them may run before that point.
     */
    private lateinit var rvLecture: RecyclerView
    private lateinit var rvSpeaker: RecyclerView
    private lateinit var layoutDateTime: ViewGroup
    internal lateinit var layoutLocation: ViewGroup
    internal lateinit var layoutDescription: CardAgendaView
    internal lateinit var layoutCme: CardAgendaView
    private lateinit var textSessionMsg: TextView
    private lateinit var textSessionName: TextView
    private lateinit var btnJoin: FloatingTextButton
    private lateinit var btnScan: FloatingActionButton
    internal lateinit var layoutHeader: ViewGroup
    private lateinit var mTabs: TabLayout
    private lateinit var nestedScrollView: InteractiveNestedScrollView
    private lateinit var layoutSessions: ConstraintLayout

    /**
     * Handles to the first two tabs of mTabs, read once in onViewCreated; position 0 is lectures
     * and position 1 is speakers throughout this class.
     */
    private var speakerTab: TabLayout.Tab? = null
    private var lectureTab: TabLayout.Tab? = null
    /**
     * Kept from registerReceiver; unRegisterReceiver looks the manager up again rather than using
     * this field.
     */
    private var bManager: LocalBroadcastManager? = null

    /**
     * Public so that helper listeners built with this fragment, such as LectureItemClickListener,
     * can reach the adapters.
     */
    var lectureListAdapter: LectureListAdapter? = null
    var seSpListAdapter: SessionSpeakerListAdapter? = null

    private var sessionName: String? = null
    /**
     * Zero means no session: onActivityCreated treats a zero id from the arguments as not found
     * and leaves the screen.
     */
    internal var sessionId = 0

    /**
     * Set at the start of onBindSessionDetail; it stays null until the first bind, and
     * onAgendaClickListener ignores clicks while it is null.
     */
    var session: RMSession? = null
    internal var presenter: SessionDetailContract.Presenter? = null

    internal var cmeCode: String? = null
    private var cmeCodeDialogFragment: CMECodeDialogFragment? = null

    /**
     * These four values come from restorePreviousStates when there is saved state, and each
     * defaults to 0 or false otherwise, so a fresh screen opens on the lectures tab.
     */
    private var isBottomBarHidden: Boolean = false
    private var scrollY: Int = 0
    private var scrollX: Int = 0

    private var activeTabIndex: Int = 0
    private var fromSavedState: Boolean = false
    /**
     * True only while the join button is shown with a valid title; onBindSessionDetail recomputes
     * it on every bind.
     */
    var joinAllowed: Boolean = false

    private var tapTargetView: TapTargetView? = null

    /**
     * Ids of every speaker to show, filled from session speakers and lecture speakers in
     * onBindSessionDetail. It is a field and nothing here clears it, so ids from earlier bind
     * calls stay in the set.
     */
    val speakerIds = HashSet<Int>()

    /**
     * Lecture row clicks go to LectureItemClickListener, which gets this fragment; speaker row
     * clicks are handled inline below.
     */
    private val onItemLectureClickListener = LectureItemClickListener(this)
    /**
     * Speaker list rows hand over the bound item; only RMSpeaker items react, and any other type
     * is ignored by the when.
     */
    private val onItemSpeakerClickListener = object : OnRecyclerViewClickListener {
        override fun onItemViewClick(o: Any?, group: ViewGroup?, view: View?, sectionPosition: Int) {
            when (o) {
                is RMSpeaker -> handleSpeakerDetailClick(o.id, o.registrationId)
            }
        }
    }

    // Refreshes the lecture row whose agenda state changed elsewhere
    private val bReceiver = object : BroadcastReceiver() {
        // Only the LECTURE_UI_UPDATE action with a "position" extra triggers a refresh. A
        // broadcast without the extra does nothing, so the -1 default is never used as a row
        // index.
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("INTENT", intent.action + intent.extras)
            if (intent.action == LECTURE_UI_UPDATE) {
                if (intent.hasExtra("position")) {
                    val position = intent.getIntExtra("position", -1)
                    lectureListAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Only inflates the layout; the views are looked up later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_session_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu starts disabled; onApplyThemeAndFetchData turns it on only for a logged-in
        // user.
        setHasOptionsMenu(false)
    }

    /**
     * Runs after onViewCreated, so the presenter created there already exists when
     * fetchSessionDetail is called. Without arguments it returns silently and never fetches.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments ?: return
        sessionId = bundle.getInt(SESSION_ID)
        sessionName = bundle.getString(SESSION_NAME)
        // getInt returns 0 when the key is missing, so absent and zero ids both end here: a toast,
        // then back navigation, and no fetch.
        if (sessionId == 0) {
            showToastMessage(getString(R.string.session_detail_not_found))
            baseActivity.onBackPressed()
            return
        }
        presenter?.fetchSessionDetail(sessionId)
    }

    /**
     * Wires the whole view before any data arrives: toolbar, view references, receiver, both
     * adapters, presenter and any saved state. It finishes by applying theme colours.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            getString(R.string.session_details),
            true
        )

        rvLecture = requireView().findViewById(R.id.rv_lecture)
        rvSpeaker = requireView().findViewById(R.id.rv_speaker)
        layoutHeader = requireView().findViewById(R.id.layout_header)
        layoutDateTime = requireView().findViewById(R.id.layout_date_time)
        layoutLocation = requireView().findViewById(R.id.layout_location)
        layoutDescription = requireView().findViewById(R.id.layout_description)
        layoutCme = requireView().findViewById(R.id.layout_cpd_attendance)
        textSessionMsg = requireView().findViewById(R.id.text_error_msg)
        textSessionName = requireView().findViewById(R.id.text_session_name)
        btnScan = requireView().findViewById(R.id.btn_scan)
        btnJoin = requireView().findViewById(R.id.fab_join_meeting)
        nestedScrollView = requireView().findViewById(R.id.nested_scroll)
        layoutSessions = requireView().findViewById(R.id.layout_sessions)
        mTabs = requireView().findViewById(R.id.tabs)
        // getTabAt returns null if the layout has fewer tabs; the tab fields are nullable and
        // every later use goes through ?. for that reason.
        lectureTab = mTabs.getTabAt(0)
        speakerTab = mTabs.getTabAt(1)
        // The receiver is registered here and unregistered only in onDestroy.
        registerReceiver()
        ControlUtil.getInstance().setUpLinearRecyclerView(rvLecture, RecyclerView.VERTICAL, false, true)
        lectureListAdapter = LectureListAdapter(requireContext(), onItemLectureClickListener)
        lectureListAdapter?.fromSessionDetail = true
        // The login flag is copied once at creation, so the lecture adapter does not see a login
        // that happens while this screen is open.
        lectureListAdapter?.isLoggedIn = baseActivity.isLoggedIn
        rvLecture.adapter = lectureListAdapter
        ControlUtil.getInstance().setUpLinearRecyclerView(rvSpeaker, RecyclerView.VERTICAL, false, true)
        seSpListAdapter = SessionSpeakerListAdapter(requireContext(), onItemSpeakerClickListener)
        seSpListAdapter?.baseStorageURL = baseActivity.storageUrl()
        rvSpeaker.adapter = seSpListAdapter
        textSessionName.text = sessionName
        // Reuses an existing presenter if one was kept, otherwise creates one bound to this
        // fragment. onViewAttached then gives it the view on each view creation.
        if (presenter == null) presenter = SessionDetailPresenter(this@SessionDetailActivity)
        presenter?.onViewAttached(this)
        // State is read before onBindSessionDetail runs, so that bind can reselect the saved tab;
        // fromSavedState switches the bind to its restore path.
        savedInstanceState?.let {
            fromSavedState = true
            restorePreviousStates(it)
            Log.d("BottomBar", isBottomBarHidden.toString())
        }

        onApplyThemeAndFetchData()
    }

    /**
     * Applies mPrimaryColor to the header and both adapters and turns the options menu on only for
     * a logged-in user. Despite the name, it starts no data request.
     */
    private fun onApplyThemeAndFetchData() {
        layoutHeader.setBackgroundColor(mPrimaryColor)
        lectureListAdapter?.primaryColor = mPrimaryColor
        seSpListAdapter?.setPrimaryColor(mPrimaryColor)
        if (baseActivity.isLoggedIn) {
            setHasOptionsMenu(true)
            btnScan.backgroundTintList = ColorStateList.valueOf(mActionColor)
            gone(btnScan)
        } else {
            setHasOptionsMenu(false)
            gone(btnScan)
        }
    }

    /**
     * Reapplies the bottom bar state, which restorePreviousStates may have loaded, each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        if (isBottomBarHidden)
            hideBottomBar()
        else
            showBottomBar()
    }

    /**
     * Unregisters the broadcast receiver, then detaches the presenter and cancels its calls, so no
     * late response binds into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        presenter?.apply {
            onViewDestroy()
            cancelApiCalls()
        }
    }


    @SuppressLint("DefaultLocale")
    override fun onBindSessionDetail(sessionDetail: RMSession) {
        Log.d(TAG, "${createLiveSessionUrl()}")
        this.session = sessionDetail
        val isVirtual = isAllowed(sessionDetail.isVirtual)
        val canWatch = isAllowed(sessionDetail.videoIdLink)
        val videoStatus = sessionDetail.videoStatus
        val videoOnDemand = isAllowed(sessionDetail.videoOnDemand)


        // The join button needs network, a login, a virtual session, a non-empty B2B base URL and
        // edition segment, and a video link. If any of these fails, the button is gone and
        // joinAllowed is false.
        val canJoinVirtual = isNetworkConnected && baseActivity.isLoggedIn
                && isVirtual && b2BBaseURL.isNotEmpty()
                && baseActivity.appEdition.b2bUrlSegment.isNotEmpty()
                && canWatch

        if (canJoinVirtual) {
            show(btnJoin)
            joinAllowed = true
            // The title follows videoStatus: 2 shows the join label, 1 the watch label, 3 the
            // watch label only if video on demand is allowed. Any other value, including 3 without
            // on demand, hides the button again and clears joinAllowed.
            when {
                videoStatus == 2 -> btnJoin.setTitle(
                    getStringRes(R.string.join_now)
                )

                videoStatus == 1 -> btnJoin.setTitle(
                    getString(R.string.watch_now)
                )

                videoStatus == 3 && videoOnDemand -> btnJoin.setTitle(
                    getString(R.string.watch_now)
                )

                else -> {
                    gone(btnJoin)
                    joinAllowed = false
                }
            }

            // The scroll listener hides the join button while scrolling and shows it again; onStop
            // removes it.
            if (joinAllowed) {
                nestedScrollView.setOnScrollChangeListener(object : NestedScrollViewBehaviour() {
                    override fun onHide() = hideView(btnJoin)
                    override fun onShow() = showView(btnJoin)
                })
            }

            btnJoin.setCardBackgroundColor(mPrimaryColor)
            // Each tap shows a please-wait message, but the browser opens only when the user is
            // logged in and registrationNumber is above zero. Offline, a no-internet message is
            // shown instead.
            btnJoin.addSingleClickListener {
                when (isNetworkConnected) {
                    true -> {
                        showCustomMessage(getString(R.string.please_wait), true)

                        val url = createLiveSessionUrl()
                        if (baseActivity.isLoggedIn && registrationNumber > 0) {
                            Log.d(TAG, "onBindSessionDetail: $url" )
                            NetworkUtil.openChromeBrowser(
                                requireActivity(), url, mPrimaryColor, false, baseActivity.appEdition.name
                            )
                        }
                    }
                    else -> showCustomMessage(getStringRes(R.string.no_internet), false)
                }
            }
        } else {
            gone(btnJoin)
            joinAllowed = false
        }


        // The header speaker block starts hidden and is shown only when the first session speaker
        // has a speaker object. Any other speakers never appear in the header.
        layoutHeader.post {
            layoutHeader.findViewById<ConstraintLayout>(R.id.layout_session_detail_speaker)
                .visibility = View.GONE
            val sessionSpeakers = sessionDetail.sessionSpeaker
            if (sessionSpeakers != null && !sessionSpeakers.isEmpty()) {
                val speaker: RMSpeaker? = sessionSpeakers[0]!!.speaker
                if (speaker != null) {
                    val speakerImgUrl =
                        baseActivity.storageUrl() + speaker.speakerImage
                    // Wraps layoutHeader in the speaker adapter's ViewHolder, so the header's
                    // speaker name, position and image views are reached through the same lookups
                    // as list rows.
                    val viewHolder = SessionSpeakerListAdapter.ViewHolder(layoutHeader)
                    viewHolder.textSpeaker.text = String.format(
                        "%s %s %s",
                        speaker.spSalutation?.salutation,
                        speaker.speakerFirstName,
                        speaker.speakerLastName
                    )
                    viewHolder.textSpeaker.tag = speaker
                    // Clicks go through handleSpeakerDetailClick only for a non-zero speaker id; a
                    // null registrationId is passed as 0.
                    viewHolder.textSpeaker.setOnClickListener { v ->
                        if (speaker.id != 0) {
                            handleSpeakerDetailClick(speaker.id, speaker.registrationId ?: 0)
                        }
                    }
                    // The position line appears only for a real speaker with non-empty position
                    // text, as "<position> at <entity>"; otherwise it keeps its layout visibility.
                    if (speaker.id != 0 && !TextUtils.isEmpty(sessionDetail.speakerPositionTxt)) {
                        viewHolder.textPositionInstitute.visibility = View.VISIBLE
                        viewHolder.textPositionInstitute.text =
                            (sessionDetail.speakerPositionTxt + " at " + speaker.entity) ?: ""
                    }
                    // The same profile placeholder covers both loading and failure, and fit waits
                    // until the image view has a measured size before loading.
                    Picasso.get()
                        .load(speakerImgUrl)
                        .placeholder(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.pic_profile_placeholder_200
                            )!!
                        )
                        .error(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.pic_profile_placeholder_200
                            )!!
                        )
                        .fit()
                        .centerInside()
                        .into(viewHolder.imageSpeaker)
                    val textView =
                        layoutHeader.findViewById<TextView>(R.id.text_speaker_position)
                    textView.setTextColor(Color.WHITE)
                    textView.text = speaker.speakerTitle
                    layoutHeader.findViewById<ConstraintLayout>(R.id.layout_session_detail_speaker)
                        .visibility = View.VISIBLE
                }
            }
        }

        // The CME card is active only for the "Delegate" user type when the edition's CPD
        // configuration is session based (sessionBased == 1); in every other case the card is
        // gone.
        if (baseActivity.userType == "Delegate" && baseActivity.appEdition.cpdConfiguration?.sessionBased == 1) {
            layoutCme.toggleIconVisibility()
            // Subtitle is the first CME code of the session if there is one, otherwise the
            // enter-CME prompt string.
            val subTitle = when {
                sessionDetail.sessionCmeCode != null && sessionDetail.sessionCmeCode?.getOrNull(0) != null -> {
                    val rmCmeSession = sessionDetail.sessionCmeCode?.first()
                    rmCmeSession?.cmeCode
                }

                else -> getString(R.string.enter_cme)
            }
            layoutCme.setSubTitle(subTitle)
            // With CME codes present, a click opens the validation dialog with the subtitle code;
            // without codes, the click goes to SessionDetailCmeClickListener.
            layoutCme.setOnClickListener {
                if (baseActivity.userType == "Delegate" && !sessionDetail.sessionCmeCode.isNullOrEmpty()) {
                    showCMEDialog(
                        sessionDetail.id, getString(R.string.cme_code_validate), subTitle
                    )
                } else {
                    SessionDetailCmeClickListener(this, sessionDetail).onClick(it)
                }
            }
        } else {
            gone(layoutCme)
        }


        layoutDateTime.post(object : Runnable {
            @SuppressLint("DefaultLocale")
            override fun run() {
                val layoutDate =
                    layoutDateTime.findViewById<CardAgendaView>(com.dalnobex.dihad032019.R.id.layout_date_time)
                layoutDate.iconColor = mPrimaryColor
                val date: String
                // The date line is one day when start and end share a date, otherwise "start -
                // end".
                if (sessionDetail.isSameDate) {
                    date = java.lang.String.format(
                        "%s", sessionDetail.startUIDateDay
                    )
                } else {
                    date = java.lang.String.format(
                        "%s - %s",
                        sessionDetail.startUIDateDay,
                        sessionDetail.endUIDateDay
                    )
                }
                layoutDate.setTitle(date)
                val time =
                    java.lang.String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
                layoutDate.setSubTitle(time)
                // Duration comes from the start and end times in milliseconds, split into whole
                // hours and leftover minutes. For example, 5,400,000 ms gives diffHours 1 and
                // diffMins 30.
                val diffinMilliSec = (sessionDetail.endTime.time - sessionDetail.startTime.time)
                val diffHours = (diffinMilliSec / (60 * 60 * 1000)).toInt()
                val diffMins = ((diffinMilliSec / (60 * 1000)) % 60).toInt()
                var timeToSpend: String = diffHours.toString() + ":" + diffMins
                Log.d("DATE_DIFFERENCE", "onBindSessionDetail: $timeToSpend")
                // Builds the duration label from parts: 1 h 30 min gives "1 " + hr + ", 30 " +
                // mins; 45 min gives "45 " + min; exactly 2 h gives "2 " + hr. Zero length leaves
                // an empty string.
                timeToSpend = if (diffHours > 0) {
                    diffHours.toString() + " " + getString(R.string.hr)
                } else {
                    ""
                }
                timeToSpend = if (diffMins > 0) {
                    timeToSpend + (if (timeToSpend == "") {
                        diffMins.toString() + " " + getString(R.string.min)
                    } else {
                        ", " + diffMins + " " + getString(R.string.mins)
                    })
                } else {
                    timeToSpend
                }
                layoutDate.setTime(timeToSpend, mPrimaryColor)
                // The agenda label defaults to add. With an agenda entry, status 3 keeps the add
                // label and any other status shows remove in red.
                layoutDate.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)
                layoutDate.visibility = View.VISIBLE
                if (sessionDetail.agendaSession != null) {
                    if (sessionDetail.agendaSession!!.status == 3) {
                        layoutDate.setAgendaText(
                            getString(R.string.add_to_agenda), mPrimaryColor
                        )
                    } else {
                        layoutDate.setAgendaText(
                            getString(R.string.remove_from_agenda), ContextCompat.getColor(
                                requireContext(), R.color.md_red_500
                            )
                        )
                    }
                }
                // Agenda clicks go through onAgendaClickListener, which ignores them until session
                // is set.
                layoutDate.txtAddToMyAgenda.setOnClickListener(onAgendaClickListener)
                show(layoutDate.txtAddToMyAgenda)
            }
        })



        layoutLocation.post {
            val layoutMap = layoutLocation.findViewById<CardAgendaView>(R.id.layout_location)
            layoutMap.iconColor = mPrimaryColor
            var location: String? = null
            // Room text is empty when roomNo is null, so getFormattedSubTitle skips it.
            val roomNo =
                if (sessionDetail.roomNo != null) "Room No :" + sessionDetail.roomNo else ""
            val locationType =
                if (sessionDetail.locationType != null) sessionDetail.locationType else ""
            val isVirtual = isAllowed(sessionDetail.isVirtual)
            // A virtual session shows the hall string as its location, otherwise the session
            // location's name or an empty string.
            if (isVirtual) {
                roomNo?.let {
                    location = getString(R.string.hall)

                }
            } else {
                location =
                    if (sessionDetail.sessionLocation != null) sessionDetail.sessionLocation?.name else ""
            }
            // Room and location type are appended in order, each only if non-empty. For example,
            // "Main", room 5 and an empty type give "Main, Room No :5".
            location = getFormattedSubTitle(location, roomNo)
            location = getFormattedSubTitle(location, locationType)
            layoutMap.setSubTitle(location)
            layoutMap.setTitle(getString(R.string.location))
            layoutMap.visibility = View.VISIBLE
            // visibilityOfView is given false here, so the location card is always visible, even
            // with an empty subtitle.
            layoutMap.visibility = visibilityOfView(
                false, layoutLocation.findViewById(R.id.layout_location)
            )

            val layoutDesc = layoutDescription.findViewById<CardAgendaView>(R.id.layout_description)

            layoutDesc.iconColor = mPrimaryColor
            layoutDesc.title = getString(R.string.description)
            layoutDesc.visibility = View.VISIBLE
            // The description card is gone when the description is blank, that is null, empty or
            // whitespace only, as judged by commons-lang StringUtils.
            layoutDesc.visibility = visibilityOfView(
                org.apache.commons.lang3.StringUtils.isBlank(sessionDetail.description), layoutDescription.findViewById(R.id.layout_description)
            )

            // Tapping the description card opens the full text in a dialog, through
            // loadGeneralMessageDialog.
            layoutDescription.setOnClickListener {
                loadGeneralMessageDialog(sessionDetail.description)
            }
        }
        // Both runnables get this fragment and the session and are queued on the same views as the
        // blocks above.
        layoutHeader.post(SessionDetailNameRunnable(this, sessionDetail))
        layoutLocation.post(SessionDetailLocationRunnable(this, sessionDetail))

        RealmList<Int>()
        var sessionSpeakerList: List<RMSessionSpeaker?>? = null
        // Only session speakers of the current edition whose status is not 3 count toward the
        // speaker tab.
        sessionDetail.sessionSpeaker?.let { speaker ->
            sessionSpeakerList =
                speaker.filter { it?.editionId == editionID && it?.status != 3 }
        }


        if (sessionSpeakerList != null) {
            for (rmSessionSpeaker in sessionSpeakerList!!) {
                Log.d(
                    "SessionSpeakerRoleDeta1",
                    rmSessionSpeaker!!.speaker?.id.toString() + "---" + sessionId.toString()
                )
                // Null speakers or ids are skipped; because the set is a HashSet, a speaker linked
                // twice is kept once.
                rmSessionSpeaker.speaker?.id?.let { speakerIds.add(it) }
            }
        }
        seSpListAdapter?.sessionId = sessionId
        val lectureList: RealmList<RMLecture>? = sessionDetail.lecturesList
        // A null or empty lecture list hides the lectures tab; otherwise its lectures go straight
        // into the adapter.
        if (lectureList.isNullOrEmpty()) {
            hideLecturesTab()
        } else {
            showLecturesTab()
            lectureListAdapter?.addItems(lectureList)
        }
        // Lecture speakers join the same id set, so people who only speak in a lecture still
        // appear in the speakers tab.
        lectureList?.forEach { lecture ->
            lecture.lectureSpeaker?.forEach { speaker ->
                speakerIds.add(speaker.speakerId)
            }
        }
        // Runs the speaker lookup off the UI thread through RealmSingleton, passing the collected
        // ids, the edition id and the speakerFirstName field. Results arrive through onChange.
        RealmSingleton.inQueryAsync(
            RMSpeaker::class.java, "id", speakerIds.toTypedArray(), "editionId",
            editionID, "speakerFirstName", object :
                RealmSingleton.CallBackWithChangeListener<RealmResults<RMSpeaker>> {
                override fun onChange(
                    result: RealmResults<RMSpeaker>,
                    changeListener: RealmChangeListener<RealmResults<RMSpeaker>>
                ) {
                    // The callback can arrive after the fragment is detached; it then returns
                    // before touching views.
                    if (!isAdded) return
                    toggleTabVisibility()

                    if (fromSavedState) {
                        val tabAt = mTabs.getTabAt(activeTabIndex)
                        tabAt?.select()
                    }

                    // When speakers are found and the lecture list exists but is empty, the
                    // speakers tab is selected and shown. A null lecture list does not switch
                    // tabs. No results hides the speakers tab.
                    if (result.isNotEmpty()) {
                        if (lectureList != null && lectureList.isEmpty()) {
                            if (activeTabIndex == 0 || activeTabIndex == 1) {
                                val tabAt = mTabs.getTabAt(1)
                                tabAt?.select()
                                showSpeakersTab()
                            }
                        }
                        with(seSpListAdapter) {
                            this?.addRealmResultItems(result)
                        }
                    } else {
                        hideSpeakersTab()
                    }
                }
            })


        // Both lists are hidden first; the tab selection below then decides which one to show.
        mTabs.setSelectedTabIndicatorColor(mPrimaryColor)
        hide(rvLecture)
        hide(rvSpeaker)

        // Position 0 shows lectures, position 1 shows speakers; reselecting or unselecting a tab
        // only logs or does nothing.
        mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TabReselected", tab.toString())
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabSelected: $tab")
                if (tab.position == 0) {
                    selectLecturesTab()
                }
                if (tab.position == 1) selectSpeakersTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        // With saved state, the saved tab is reselected after layout, and lectures are shown at
        // once when that tab is 0. A fresh screen always starts on lectures.
        if (fromSavedState) {
            mTabs.post {
                val tabAt = mTabs.getTabAt(activeTabIndex)
                tabAt?.select()
            }

            if (activeTabIndex == 0) {
                selectLecturesTab()
            }

            nestedScrollView.scrollTo(nestedScrollView.scrollX, nestedScrollView.scrollY)
        } else {
            val tabAt = mTabs.getTabAt(0)
            tabAt?.select()
            selectLecturesTab()
        }

        // Runs before the speaker query returns, so with no lectures the tabs are hidden for now.
        // A later showSpeakersTab shows them again if speakers are found.
        toggleTabVisibility()

        // Any tap on btnScan opens the same bottom sheet as the scan menu item.
        btnScan.setOnClickListener {
            openBottomSheetDialog()
        }
    }

    /**
     * Hides the whole tab bar only when both adapters exist and both are empty; in any other case
     * it leaves the tabs as they are.
     */
    private fun toggleTabVisibility() {
        if (lectureListAdapter != null) {
            if (lectureListAdapter?.itemCount == 0) {
                if (seSpListAdapter != null) {
                    if (seSpListAdapter?.itemCount == 0) {
                        hide(mTabs)
                    }
                }
            }
        }
    }

    private fun toggleSelection() {
        toggleLecturesSelection()
        toggleSpeakersSelection()
    }

    private fun toggleSelection(tabPosition: Int) {
        if (tabPosition == 0) {
            toggleLecturesSelection()
        }
        if (tabPosition == 1) {
            toggleSpeakersSelection()
        }
    }

    private fun toggleLecturesSelection() {
        if (lectureListAdapter != null && lectureListAdapter?.itemCount == 0) return
        if (seSpListAdapter == null) return
        if (seSpListAdapter?.itemCount == 0) selectLecturesTab()
    }

    private fun toggleSpeakersSelection() {
        if (lectureListAdapter == null) return
        if (lectureListAdapter?.itemCount != 0) return
        if (seSpListAdapter?.itemCount != 0) selectSpeakersTab()
    }

    /**
     * Shows the lecture list and hides the speaker list; an empty lecture adapter also routes an
     * error message through setSessionListErrorMsg.
     */
    private fun selectLecturesTab() {
        Log.d(TAG, "selectLecturesTab: ")
        show(rvLecture)
        lectureListAdapter?.let {
            if (it.itemCount == 0) setSessionListErrorMsg("No Lectures found")
        }
        hide(rvSpeaker)
    }

    /**
     * Mirrors selectLecturesTab for speakers, using setSpeakerListErrorMsg when the speaker
     * adapter is empty.
     */
    private fun selectSpeakersTab() {
        Log.d(TAG, "selectSpeakersTab: ")
        hide(rvLecture)
        seSpListAdapter?.let {
            if (it.itemCount == 0) setSpeakerListErrorMsg("No Speakers found")
        }
        show(rvSpeaker)
    }

    override fun setSpeakerListErrorMsg(msg: String?) {
        gone(rvSpeaker)
        textSessionMsg.visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        textSessionMsg.text = msg
        hide(textSessionMsg)
    }

    /**
     * Hiding a tab removes its tab view and list and clears the message text view; showing a tab
     * also shows the whole tab bar first.
     */
    private fun hideSpeakersTab() {
        speakerTab?.view?.let { gone(it) }
        gone(rvSpeaker)
        gone(textSessionMsg)
    }

    private fun showSpeakersTab() {
        show(mTabs)
        speakerTab?.view?.let { show(it) }
        checkVisibilityAndShow(rvSpeaker)
        gone(textSessionMsg)
    }

    private fun showLecturesTab() {
        show(mTabs)
        lectureTab?.view?.let { show(it) }
        checkVisibilityAndShow(rvLecture)
        gone(textSessionMsg)
    }

    private fun hideLecturesTab() {
        lectureTab?.view?.let { gone(it) }
        checkVisibilityAndHide(rvLecture)
        gone(textSessionMsg)
    }

    override fun setSessionListErrorMsg(msg: String?) {
        checkVisibilityAndHide(rvLecture)
        textSessionMsg.visibility = if (TextUtils.isEmpty(msg)) View.INVISIBLE else View.VISIBLE
        textSessionMsg.text = msg
        hide(textSessionMsg)
    }

    /**
     * Called by the presenter after a lecture's agenda state changes; only that adapter row is
     * rebound.
     */
    override fun onUpdateAgendaStatus(lectureDetail: RMLecture, position: Int) {
        Log.d("UpdateAgendA", "$lectureDetail--$position")
        lectureListAdapter?.notifyItemChanged(position)
    }

    /**
     * Session agenda label after a change: status 1 shows remove in red, anything else, including
     * no entry, shows add.
     */
    override fun onUpdateAgendaSessionStatus(sessionDetail: RMSession, position: Int) {
        layoutDateTime.post {
            val layoutDate =
                layoutDateTime.findViewById<CardAgendaView>(com.dalnobex.dihad032019.R.id.layout_date_time)

            if (sessionDetail.agendaSession != null && sessionDetail.agendaSession!!.status == 1) {
                layoutDate.setAgendaText(
                    getString(R.string.remove_from_agenda), ContextCompat.getColor(
                        requireContext(), R.color.md_red_500
                    )
                )
            } else {
                layoutDate.setAgendaText(
                    getString(R.string.add_to_agenda), mPrimaryColor
                )
            }
        }
    }

    /**
     * The bottom sheet gets the login detail, colour, session id, a 0 argument and the edition id,
     * with this fragment as its listener.
     */
    override fun openBottomSheetDialog() {
        val loginDetail = baseActivity.loginDetail
        val bottomSheetDialog = ActionBottomDialogFragment.newInstance(
            loginDetail, mPrimaryColor, sessionId, 0, editionID
        )
        bottomSheetDialog.setOnItemCLickListener(this)
        bottomSheetDialog.show(childFragmentManager, "BOTTOM_DIALOG")
    }

    /**
     * Listens only for the LECTURE_UI_UPDATE action on the local broadcast manager, so only
     * broadcasts from inside this app reach bReceiver.
     */
    private fun registerReceiver() {
        bManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction(LECTURE_UI_UPDATE)
        bManager!!.registerReceiver(bReceiver, intentFilter)
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; that case
     * is caught and only printed.
     */
    private fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }
    }

    override fun onItemClick(item: String) {
    }

    /**
     * Accessors for the state that onSaveInstanceState writes and restorePreviousStates reads.
     */
    fun isBottomBarHidden(): Boolean {
        return isBottomBarHidden
    }

    fun setBottomBarHidden(bottomBarHidden: Boolean) {
        isBottomBarHidden = bottomBarHidden
    }

    fun getScrollX(): Int {
        return scrollX
    }

    fun setScrollX(scrollX: Int) {
        this.scrollX = scrollX
    }

    fun getScrollY(): Int {
        return scrollY
    }

    fun setScrollY(scrollY: Int) {
        this.scrollY = scrollY
    }

    fun getActiveTabIndex(): Int {
        return activeTabIndex
    }

    fun setActiveTabIndex(activeTabIndex: Int) {
        this.activeTabIndex = activeTabIndex
    }

    fun getFromSavedState(): Boolean {
        return fromSavedState
    }

    fun setFromSavedState(fromSavedState: Boolean) {
        this.fromSavedState = fromSavedState
    }

    private var viewScrolled = 0f

    /**
     * Saves the base class's bottom bar state, the current scroll offsets and the selected tab
     * position under AppConstants keys. restorePreviousStates reads back the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AppConstants.BOTTOM_BAR_STATE, bottomBarVisibilityState)
        outState.putInt(AppConstants.SCROLL_X, nestedScrollView.scrollX)
        outState.putInt(AppConstants.SCROLL_Y, nestedScrollView.scrollY)
        outState.putInt(AppConstants.ACTIVE_TAB, mTabs.selectedTabPosition)
    }

    /**
     * Missing keys read as false or 0, so partial state restores to the lectures tab at the top of
     * the screen.
     */
    private fun restorePreviousStates(savedInstanceState: Bundle) {
        isBottomBarHidden = savedInstanceState.getBoolean(AppConstants.BOTTOM_BAR_STATE)
        scrollX = savedInstanceState.getInt(AppConstants.SCROLL_X)
        scrollY = savedInstanceState.getInt(AppConstants.SCROLL_Y)
        activeTabIndex = savedInstanceState.getInt(AppConstants.ACTIVE_TAB)
    }

    private fun bottomMarginToContent() {
        val params = layoutSessions.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.width = 0
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DensityUtils.dpToPx(72))

            layoutSessions.layoutParams = params
        }
    }


    /**
     * Any description dialog already showing under the same tag is dismissed first, so at most one
     * is open.
     */
    internal fun loadGeneralMessageDialog(description: String?) {
        val fm = childFragmentManager
        val fragment = fm.findFragmentByTag("detail_message")
        if (fragment != null && fragment is BaseDialogFragment) {
            fragment.dismiss()
        }
        val generalMessageDialog = SessionDetailDialog.newInstance(
            null, description
        )
        generalMessageDialog.iDialogClickCallBack = GeneralMessageDialogCallBack()
        generalMessageDialog.show(fm, "detail_message")
    }

    /**
     * Works like loadGeneralMessageDialog: it dismisses any open CME dialog with the tag first.
     * The new dialog gets the edition and registration numbers, and SessionDetailCmeAuthResult
     * handles its result. The last dialog shown is kept in cmeCodeDialogFragment.
     */
    internal fun showCMEDialog(sessionId: Int, header: String, cmeCode: String?) {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.findFragmentByTag("cmeDialog")
        if (fragment != null && fragment is BaseDialogFragment) {
            fragment.dismiss()
        }
        val typeFlag = 1

        val cmeCodeDialogFragment = CMECodeDialogFragment.newInstance(
            0, sessionId, header, cmeCode, typeFlag, editionID, registrationNumber
        )
        cmeCodeDialogFragment.setAuthResult(
            SessionDetailCmeAuthResult(
                cmeCodeDialogFragment, this, fragmentManager
            )
        )
        cmeCodeDialogFragment.show(fragmentManager, "cmeDialog")
        this.cmeCodeDialogFragment = cmeCodeDialogFragment
    }

    /**
     * The scan item is inflated but set invisible, so it cannot be tapped from the menu while
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_scan_badge, menu)
        val menuScan = menu.findItem(R.id.item_scan_badge)
        menuScan?.isVisible = false
    }

    /**
     * Handles the scan item, then always returns the base class result rather than consuming the
     * event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        with(item) {
            when (itemId) {
                R.id.item_scan_badge -> openBottomSheetDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun initToolTip() {
        if (appPreferenceManager.isSessionScanShown()) return
        if (!isAdded) return
        tapTargetView = TapTargetView.showFor(
            requireActivity(), TapTarget.forToolbarMenuItem(
                requireView().findViewById<Toolbar?>(R.id.toolbar), R.id.item_scan_badge, getString(R.string.scan_badge), getString(
                    R.string.scan_qr_code
                )
            )
                .cancelable(false)
                .drawShadow(false)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .titleTextDimen(R.dimen.text_font_size_sm)
                .tintTarget(true), object : TapTargetView.Listener() {

                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    view.dismiss(true)
                    appPreferenceManager.setSessionScanShown(true)
                }

                override fun onOuterCircleClick(view: TapTargetView?) {
                    super.onOuterCircleClick(view)
                    view?.dismiss(true)
                    appPreferenceManager.setSessionScanShown(true)
                }

                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    appPreferenceManager.setSessionScanShown(true)
                }
            })
    }

    /**
     * Dismisses any open tooltip and removes the scroll listener set for the join button, so
     * neither outlives the visible screen.
     */
    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop SessionDetail: ${tapTargetView?.isVisible}")
        tapTargetView?.dismiss(true)
        nestedScrollView.removeScrollListener()
    }

    /**
     * Builds the live session link: B2B base URL + edition segment + "/live-session-lecture/" +
     * Base64 of "session-<sessionId>" + "/" + Base64 of "<registration>-<event>-<edition>". For
     * example, session 42 encodes the text "session-42".
     */
    private fun createLiveSessionUrl(): String {
        val encodedString = Base64.encodeToString(
            "${registrationNumber}-${eventID}-${editionID}".toByteArray(), Base64.DEFAULT
        )
        Base64.encodeToString("Android".toByteArray(), Base64.DEFAULT)
        val sessionEncodedString = Base64.encodeToString("session-${sessionId}".toByteArray(), Base64.DEFAULT)
        return "${b2BBaseURL}${baseActivity.appEdition.b2bUrlSegment}" +
                "/live-session-lecture/${sessionEncodedString}/${encodedString}"
    }

    /**
     * With B2B access, a registration id above zero and network, a person already in the local
     * AllPeople table opens directly. Otherwise the presenter fetches the user detail first. If
     * any condition fails, the detail screen opens without that check. Each path passes 3 as the
     * recommendation value.
     */
    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        val isAllowed = baseActivity.isB2BAccessAllowed && isGreaterThenZero(registrationId) && isNetworkConnected
        if (isAllowed) {
            val isPeopleInDb = RealmSingleton.checkCount(
                AllPeople::class.java, "registrationId", registrationId
            ) != 0L
            if (isPeopleInDb) {
                navigateToDetailScreen(speakerId, registrationId, 3)
            } else {
                presenter?.fetchUserDetail(
                    appToken, editionID, speakerId, registrationId, 3
                )
            }
        } else {
            navigateToDetailScreen(speakerId, registrationId, 3)
        }
    }

    /**
     * Clicks before the session is bound do nothing; after that, AgendaClickListener handles them
     * with this fragment.
     */
    private val onAgendaClickListener =
        View.OnClickListener {
            if (session != null) AgendaClickListener(this).onClick(it)
        }

    private fun googleTranslate() {
    }

    /**
     * Presenter callbacks can come after detachment, so it returns if not added. The host must be
     * a HomePageActivity, since any other activity makes the cast throw ClassCastException.
     */
    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {
        if (!isAdded) return
        val speakerDetailActivity = SpeakerDetailActivity.newInstance(speakerId, registrationId)
        (requireActivity() as HomePageActivity).showFragment(speakerDetailActivity)
    }

    override fun progressBarVisibility(visibility: Boolean) {
    }

    /**
     * A card whose content is empty is gone, else visible.
     */
    private fun visibilityOfView(isEmpty: Boolean, view: View): Int {
        return if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Appends a non-empty part to the location text, separated by a comma.
     */
    private fun getFormattedSubTitle(subTitle: String?, part: String?): String? {
        // Null and empty values count as missing. ("Hall", null) gives "Hall", (null, "Room No
        // :3") gives "Room No :3", and ("Hall", "Online") gives "Hall, Online".
        if (part.isNullOrEmpty()) return subTitle
        if (subTitle.isNullOrEmpty()) return part
        return "$subTitle, $part"
    }

    /**
     * Argument keys and the broadcast action shared with callers; LECTURE_UI_UPDATE must match the
     * action that senders use.
     */
    companion object {
        const val SESSION_ID = "SESSION_ID"
        const val SESSION_NAME = "session_name"
        const val LECTURE_UI_UPDATE = "LECTURE_ADDED"

        @JvmStatic
        fun newInstance(sessionID: Int, sessionName: String) : SessionDetailActivity{
            val bundle = Bundle()
            val fragment = SessionDetailActivity()
            bundle.putInt(SESSION_ID, sessionID)
            bundle.putString(SESSION_NAME, sessionName)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a lecture in a fragment hosted by HomePageActivity, built by newInstance from the lecture
 * id, name and row position. onViewCreated reads those arguments, wires the cards and the speaker
 * list, then attaches the presenter and asks for the lecture. onBindLectureDetail fills the cards
 * and posts the header and location binders. Agenda taps go through AgendaClickListener, and each
 * answer comes back in onUpdateAgendaStatus, which restyles the header and broadcasts the row
 * position. Speaker taps go through handleSpeakerDetailClick, which may fetch the person first.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityLectureDetailBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.base.BaseDialogFragment
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.detail.GeneralMessageDialogCallBack
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.SessionDetailDialog
import com.dalnobex.event.utils.isGreaterThenZero
import io.realm.RealmList

/**
 * Detail of one lecture, shown inside HomePageActivity: name, course and session, date and time
 * with the agenda toggle, description, location, CME code and speakers. It is opened from the
 * session detail, the agenda lists, a speaker and the lecture reminder; the position it was opened
 * from is sent back with LECTURE_UI_UPDATE when the agenda changes, so the session's row follows.
 */
class LectureDetailActivity : BaseFragment(), LectureDetailContract.View {

    /**
     * These views are set from the binding in onViewCreated and left internal, like presenter and
     * lectureDetail, so other classes in the module that are given this fragment can reach them.
     */
    internal lateinit var imgIconAgenda: AppCompatImageView
    internal lateinit var textName: AppCompatTextView
    internal lateinit var layoutHeader: ViewGroup
    internal lateinit var layoutDateTime: CardAgendaView
    internal lateinit var layoutDescription: CardAgendaView
    internal lateinit var layoutLocation: CardAgendaView
    internal lateinit var layoutCme: CardAgendaView
    private lateinit var binding: ActivityLectureDetailBinding
    private var seSpListAdapter: LectureSpeakerListAdapter? = null

    internal var presenter: LectureDetailContract.Presenter? = null
    /**
     * The lecture last bound or updated; it is null until onBindLectureDetail runs.
     */
    internal var lectureDetail: RMLecture? = null
    /**
     * Read from the arguments; it is 0 when the argument is missing.
     */
    internal var lectureId = 0
    internal var cmeCode: String? = null
    /**
     * The row position from the opener, sent back in the LECTURE_UI_UPDATE broadcast.
     */
    private var position = 0

    /**
     * Created once with this fragment and attached to the agenda text only for lectures whose
     * addToAgenda is 1.
     */
    internal val onAgendaClickListener = AgendaClickListener(this)

    private val onItemSpeakerClickListener = object : OnRecyclerViewClickListener {
        // Only taps on an RMSpeaker open a speaker; any other item is ignored.
        override fun onItemViewClick(o: Any?, group: ViewGroup?, view: View?, sectionPosition: Int) {
            if (o is RMSpeaker) handleSpeakerDetailClick(o.id, o.registrationId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityLectureDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before anything else, because the toolbar title, the speaker
        // adapter and the fetch all depend on them.
        lectureId = arguments?.getInt(LECTURE_ID) ?: 0
        position = arguments?.getInt(POSITION) ?: 0
        createThemedToolbar(
            requireView().findViewById(R.id.toolbar),
            requireView().findViewById(R.id.toolbar_title),
            arguments?.getString(LECTURE_NAME),
            true
        )
        imgIconAgenda = binding.imgIcAgenda
        textName = binding.textLectureName
        layoutHeader = binding.layoutHeader
        layoutDateTime = binding.layoutDateTime
        layoutDescription = binding.layoutDescription
        layoutLocation = binding.layoutLocation
        layoutCme = binding.layoutCpdAttendance
        // Location, the join-meeting button and scan start hidden; the location runnable posted
        // later decides whether location shows.
        layoutLocation.visibility = View.GONE
        binding.fabJoinMeeting.visibility = View.GONE
        binding.btnScan.visibility = View.GONE

        ControlUtil.getInstance().setUpLinearRecyclerView(binding.rvSpeaker, RecyclerView.VERTICAL, false, true)
        seSpListAdapter = LectureSpeakerListAdapter(requireContext(), onItemSpeakerClickListener)
        // The adapter is given the storage URL and the lecture id before it is attached.
        seSpListAdapter?.baseStorageURL = baseActivity.storageUrl()
        seSpListAdapter?.lectureId = lectureId
        binding.rvSpeaker.adapter = seSpListAdapter

        // A presenter kept from an earlier view is reused, and it is attached again to this view
        // before the fetch.
        if (presenter == null) presenter = LectureDetailPresenter(this)
        presenter?.onViewAttached(this)
        presenter?.fetchLectureDetail(lectureId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter and cancels its requests after the fragment's own teardown.
        presenter?.apply {
            onViewDestroy()
            cancelApiCalls()
        }
    }

    override fun onBindLectureDetail(lectureDetail: RMLecture) {
        this.lectureDetail = lectureDetail
        layoutHeader.setBackgroundColor(mPrimaryColor)

        layoutDateTime.iconColor = mPrimaryColor
        layoutDateTime.title = lectureDetail.startUIDate
        // Example: a start time of "09:00" and an end time of "10:30" give "09:00 - 10:30".
        layoutDateTime.subTitle = String.format("%s - %s", lectureDetail.startUITime, lectureDetail.endUITime)
        // The agenda text and its click are set only when addToAgenda is 1; any other value leaves
        // the row without the toggle.
        if (lectureDetail.addToAgenda == 1) {
            layoutDateTime.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)
            layoutDateTime.txtAddToMyAgenda.setOnClickListener(onAgendaClickListener)
        }
        layoutDescription.iconColor = mPrimaryColor
        layoutDescription.title = getString(R.string.description)
        layoutCme.iconColor = mPrimaryColor
        layoutCme.title = getString(R.string.cme_code)

        // The header and location are bound on a later pass of each view's message queue, not
        // during this call.
        layoutHeader.post(LectureHeaderBinder(this, lectureDetail))
        layoutLocation.post(LocationBindRunnable(this, lectureDetail))

        val speakers = RealmList<RMSpeaker>()
        // The sorted copy goes into a new RealmList for the adapter, so the lecture's own speaker
        // list keeps its order.
        speakers.addAll(lectureDetail.speakers.sortedWith(SpeakerFirstNameComparator()))
        // With no speakers, both the label and the list are hidden.
        if (speakers.isEmpty()) {
            binding.labelSpeaker.visibility = View.GONE
            binding.rvSpeaker.visibility = View.GONE
        } else {
            binding.labelSpeaker.setTextColor(mPrimaryColor)
            seSpListAdapter?.addItems(speakers)
        }
    }

    override fun onUpdateAgendaStatus(lectureDetail: RMLecture) {
        this.lectureDetail = lectureDetail
        // The update runs on the header's queue. It resets the add state when the agenda record is
        // gone, restyles the header, and broadcasts LECTURE_UI_UPDATE with position so the session
        // screen can refresh that row.
        layoutHeader.post {
            // The fragment can be detached before the post runs, and requireContext would throw at
            // that point.
            if (!isAdded) return@post
            // The header binder only restyles a lecture that has an agenda record, so the add
            // state of a removed lecture is set here.
            if (lectureDetail.agenda == null) {
                imgIconAgenda.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_agenda_svg))
                layoutDateTime.setAgendaText(getString(R.string.add_to_agenda), mPrimaryColor)
            }
            LectureHeaderBinder(this, lectureDetail).run()
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                Intent(SessionDetailActivity.LECTURE_UI_UPDATE).putExtra("position", position)
            )
        }
    }

    override fun navigateToDetailScreen(speakerId: Int, registrationId: Int, recommendation: Int) {
        // recommendation is not used here, and the cast assumes the host activity is
        // HomePageActivity.
        if (!isAdded) return
        (requireActivity() as HomePageActivity).showFragment(SpeakerDetailActivity.newInstance(speakerId, registrationId))
    }

    /**
     * Example: a B2B user who is online taps a speaker whose registrationId passes
     * isGreaterThenZero and has no AllPeople row, and fetchUserDetail runs. With a stored row, no
     * network, no B2B access, or an id that fails the check, the speaker screen opens at once.
     * Both paths pass recommendation 3.
     */
    private fun handleSpeakerDetailClick(speakerId: Int, registrationId: Int) {
        // B2B users get the speaker's person record first (from Realm, else from the server).
        val isAllowed = baseActivity.isB2BAccessAllowed && isGreaterThenZero(registrationId) && isNetworkConnected
        if (isAllowed && RealmSingleton.checkCount(AllPeople::class.java, "registrationId", registrationId) == 0L) {
            presenter?.fetchUserDetail(appToken, editionID, speakerId, registrationId, 3)
        } else {
            navigateToDetailScreen(speakerId, registrationId, 3)
        }
    }

    /**
     * Points the user once at the agenda icon of the lecture.
     */
    internal fun initToolTip() {
        // The tip shows only while the preference is unset; dismissing it sets the preference, so
        // later openings skip it.
        if (appPreferenceManager.isLectureScanShown()) return
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(imgIconAgenda, getString(R.string.add_to_agenda), getString(R.string.agenda_info_text))
                .cancelable(true)
                .drawShadow(false)
                .outerCircleColorInt(mPrimaryColor)
                .titleTextColor(android.R.color.white)
                .descriptionTextColor(android.R.color.white)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                // This runs on any dismissal, whether the user made it or not.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    appPreferenceManager.setLectureScanShown(true)
                }
            })
    }

    /**
     * Dismisses any dialog already shown under "detail_message" before showing a new one built
     * from the description, whose button only closes it.
     */
    internal fun loadGeneralMessageDialog(description: String?) {
        val fm = childFragmentManager
        val fragment = fm.findFragmentByTag("detail_message")
        // Only a BaseDialogFragment found under the tag is dismissed.
        if (fragment != null && fragment is BaseDialogFragment) {
            fragment.dismiss()
        }
        val generalMessageDialog = SessionDetailDialog.newInstance(null, description)
        generalMessageDialog.iDialogClickCallBack = GeneralMessageDialogCallBack()
        generalMessageDialog.show(fm, "detail_message")
    }

    /**
     * Follows the same dismiss-then-show pattern under "cmeDialog". CmeAuthResultListener receives
     * the dialog, this fragment and the child fragment manager.
     */
    internal fun showCMEDialog(lectureId: Int, header: String, cmeCode: String?) {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.findFragmentByTag("cmeDialog")
        if (fragment != null && fragment is BaseDialogFragment) {
            fragment.dismiss()
        }
        // cpdFor 2: the code is stored for a lecture.
        val cmeCodeDialogFragment = CMECodeDialogFragment.newInstance(
            0, lectureId, header, cmeCode, 2, editionID, registrationNumber
        )
        cmeCodeDialogFragment.setAuthResult(CmeAuthResultListener(cmeCodeDialogFragment, this, fragmentManager))
        cmeCodeDialogFragment.show(fragmentManager, "cmeDialog")
    }

    companion object {
        const val LECTURE_ID = "LECTURE_ID"
        const val LECTURE_NAME = "lecture_name"
        const val POSITION = "position"

        @JvmStatic
        fun newInstance(lectureId: Int, lectureName: String, position: Int): LectureDetailActivity {
            val bundle = Bundle()
            val fragment = LectureDetailActivity()
            bundle.putInt(LECTURE_ID, lectureId)
            bundle.putString(LECTURE_NAME, lectureName)
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}

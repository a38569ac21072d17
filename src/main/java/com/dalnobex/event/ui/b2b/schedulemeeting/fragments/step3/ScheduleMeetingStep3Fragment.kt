/*
 * Shows the last step of scheduling a meeting: a summary of the chosen date, time and duration,
 * the invitee and the selected participants, with a proceed button. On each resume,
 * handleDefaultData reads the meeting held by the host ScheduleMeetingActivity and converts its
 * date to the service format unless that was already done. It loads the invitee from Realm using
 * the id passed to newInstance and fills the views. It also joins the participant names with
 * commas and writes them to the activity's participantNames, so callApi, started by the button,
 * sees the names from the latest resume.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ScheduleMeetingStep3FragmentBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.SelectedParticipantsAdapter
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.interfaces.HandleData
import com.dalnobex.event.ui.base.BaseFragment
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder

class ScheduleMeetingStep3Fragment : BaseFragment(), ScheduleMeetingStep3Contract.View, OnRecyclerViewClickListener {

    companion object {
        const val INVITEE_ID = "invitee_id"
        /**
         * Use this factory rather than the constructor, because handleDefaultData reads INVITEE_ID
         * with requireArguments and throws if the arguments are missing.
         */
        fun newInstance(inviteeId: Int): ScheduleMeetingStep3Fragment {
            val fragment = ScheduleMeetingStep3Fragment()
            val args = Bundle()
            args.putInt(INVITEE_ID, inviteeId)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ScheduleMeetingStep3FragmentBinding? = null

    /**
     * Throws unless called between onCreateView and onDestroyView, which sets _binding back to
     * null.
     */
    private val bi get() = _binding!!
    private val TAG = "Step1Fragment"
    private var inviteeId = 0
    var handleData: HandleData? = null
    private var selectedPeoples: List<AllPeople>? = null
    private var selectedParticipantsAdapter: SelectedParticipantsAdapter? = null
    private var presenter: ScheduleMeetingStep3Contract.Presenter? = null
    private var inviteeDetail: AllPeople? = null
    private var participants: StringBuilder? = null
    /**
     * Caches the date already converted to the service format, so a later resume does not try to
     * parse an already converted date with the UI pattern.
     */
    private var serviceMeetingDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScheduleMeetingStep3FragmentBinding.inflate(inflater, container, false)
        return bi.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = ScheduleMeetingStep3Presenter(this@ScheduleMeetingStep3Fragment)
        }
        presenter?.onViewAttached(this)
        val drawable = DrawableUtil.setButtonFilledDrawable(bi.btnProceed, mPrimaryColor)
        bi.btnProceed.background = drawable
        createRecyclerAdapter()
    }

    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }

    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // handleData stays null when the host does not implement HandleData.
        if (context is HandleData)
            handleData = context
    }

    override fun onResume() {
        super.onResume()
        // Views are refilled on every resume, so changes made in the activity's earlier steps show
        // up when the user returns here.
        presenter?.onViewAttached(this)
        handleDefaultData()
    }

    private fun handleDefaultData() {
        inviteeId = requireArguments().getInt(INVITEE_ID)
        inviteeDetail = RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", inviteeId)
        participants = StringBuilder()
        (requireActivity() as ScheduleMeetingActivity).storeMeeting?.let {
            bi.layoutDateTime.setTitle(it.smDateOfMeetingForUi)
            // Convert the meeting date from the UI format to the service format
            if (it.smDateOfMeeting != serviceMeetingDate) {
                // Parses with the "E, dd MMM yyyy" pattern and rewrites the meeting's own field in
                // the "yyyy-MM-dd" pattern, then records the result in the cache.
                it.smDateOfMeeting = DateTimeUtil.getInstance()
                    .getServiceDateAsString(it.smDateOfMeeting, "E, dd MMM yyyy", "yyyy-MM-dd")
                serviceMeetingDate = it.smDateOfMeeting
            }
            bi.layoutDateTime.setSubTitle(it.meetingTimeWithDateForUi)
            // Durations above 59 use the hours string with the duration divided by 60. With an
            // integer duration, 90 shows as 1 hour and 45 shows as 45 minutes.
            val message = String.format(
                getString(
                    if (it.smDurationOfMeeting > 59)
                        R.string.meeting_hours
                    else
                        R.string.meeting_mins
                ),
                if (it.smDurationOfMeeting > 59) (it.smDurationOfMeeting / 60) else it.smDurationOfMeeting
            )
            bi.layoutDateTime.setTime(message, mPrimaryColor)
        }
        inviteeDetail?.let {
            bi.textName.text = it.completeName
            bi.textTitle.text = String.format("%s, %s ", it.entityName, it.country?.countryName)
            bi.imgPerson.loadWithPlaceHolder(inviteeDetail?.profilePicture, R.drawable.profile_place_holder)
            participants?.apply {
                append(it.completeName)
                append(",")
            }
        } ?: run {
            // Without an invitee record, the step cannot be shown, so the user is sent back.
            requireActivity().onBackPressed()
        }
        (requireActivity() as ScheduleMeetingActivity).selectedParticipants?.let {
            // A fresh adapter replaces the one from createRecyclerAdapter, so participants are not
            // added twice across resumes.
            selectedParticipantsAdapter = SelectedParticipantsAdapter(requireContext(), this)
            bi.participantsRecyclerView.adapter = selectedParticipantsAdapter
            selectedParticipantsAdapter?.addItems(it)
            if (it.isNotEmpty()) {
                it.forEach { invitee ->
                    participants?.apply {
                        append(invitee.completeName)
                        append(",")
                    }
                }
            } else {
                // The participants section title is hidden when the list is empty or absent.
                hide(bi.textSectionTitle2)
            }
        } ?: run {
            hide(bi.textSectionTitle2)
        }
        // Every name is appended with a trailing comma, so the last character is dropped. An
        // invitee "A" and participants "B" and "C" give "A,B,C".
        participants?.let {
            if (it.isNotEmpty()) {
                it.deleteCharAt(it.length - 1)
            }
        }
        (requireActivity() as ScheduleMeetingActivity).participantNames = participants.toString()

        // The listener is set again on each resume and replaces the earlier one.
        bi.btnProceed.setOnClickListener {
            (requireActivity() as ScheduleMeetingActivity).callApi()
        }
    }


    private fun createRecyclerAdapter() {
        // Sets up a vertical linear layout for the list before an adapter is attached.
        ControlUtil.getInstance()
            .setUpLinearRecyclerView(bi.participantsRecyclerView, RecyclerView.VERTICAL, true)
        selectedParticipantsAdapter = SelectedParticipantsAdapter(requireContext(), this)
        bi.participantsRecyclerView.adapter = selectedParticipantsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * An empty array gives "". Null elements are appended as the text "null", so ["x", null] gives
     * "x,null".
     */
    fun toCSV(array: Array<String?>): String? {
        var result = ""
        if (array.isNotEmpty()) {
            val sb = StringBuilder()
            for (s in array) {
                sb.append(s).append(",")
            }
            result = sb.deleteCharAt(sb.length - 1).toString()
        }
        return result
    }

    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {

    }

    fun proceedToNext(forward: Boolean) {

    }

}

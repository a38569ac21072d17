/*
 * Lets the user review and change the participants of a scheduled meeting with one invitee, within
 * the meeting's minimum and maximum participant counts. Theming drives setup: onApplyTheme builds
 * the toolbar and calls onViewCreated, which creates the list adapter and then reads the intent
 * extras. handlerParticipantsSelectionCount is the shared recount step. It runs at startup, after
 * each removal from the list, and after the selection screen returns its result. It updates
 * selectedIds, minimumParticipants and the card's subtitle and click action, and handleNextStep
 * later checks the chosen count against that minimum.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaView
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.databinding.ActivityUpdateParticipantsBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.schedulemeeting.ScheduleMeeting
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.allpeople.list.adapter.AllPeopleRemoveAdapter
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.addSingleClickListener
import com.dalnobex.event.utils.loadWithPlaceHolder
import org.parceler.Parcels

class UpdateParticipantsActivity : BaseAnimationActivity(), OnRecyclerViewClickListener {


    companion object {
        const val CANCEL_MEETING_CODE = 1666
        private const val TAG = "CancelMeetingActivity"
        const val COMMENT = "reason"
    }

    private lateinit var binding: ActivityUpdateParticipantsBinding
    /**
     * Starts false and becomes true after the first removal in the list; it stays true from then
     * on, so every later recount rebuilds selectedIds from the adapter's checked items.
     */
    var fetchDataFromAdapter = false
    private var selectedPeoples: List<AllPeople>? = null
    private var peopleRemoveAdapter: AllPeopleRemoveAdapter? = null
    private var inviteeId = 0
    /**
     * Stays 0 until a recount runs with a non-null scheduleMeeting, so the submit check cannot
     * fail before that.
     */
    var minimumParticipants = 0
    private var inviteeDetail: AllPeople? = null
    private var scheduleMeeting: ScheduleMeeting? = null
    /**
     * Registration ids of the currently chosen participants. They are sent to the selection screen
     * and counted against the meeting's limits.
     */
    var selectedIds = ArrayList<Int>()


    lateinit var layoutAddParticipants: CardAgendaView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateParticipantsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.statusBarLightMode(this, false)
        getAppEditionDetail()
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.update_participants), true
        )
        // View setup runs only from here, once the theme is known, so mPrimaryColor is available
        // for the button and the card title.
        onViewCreated()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        menu?.findItem(R.id.item_submit)?.title = getStringRes(R.string.submit)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_submit -> {
                handleNextStep()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }


    override fun onBackPressed() {
        super.onBackPressed()
        setCancelIntent()
    }


    private fun setCancelIntent() {
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
    }


    /**
     * Sets RESULT_OK with an empty Intent and closes the screen; the comment argument is not
     * placed in the result.
     */
    private fun setSuccessIntent(comment: String) {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem = menu.findItem(R.id.item_submit)
        val title = item.title
        val s = SpannableString(title)
        // Colours the whole submit title white, from index 0 to its full length, each time the
        // menu is prepared.
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), 0, s.length, 0)
        item.title = s
        return super.onPrepareOptionsMenu(menu)
    }


    fun onViewCreated() {
        initViews()
        val btnDrawable = DrawableUtil.setButtonFilledDrawable(
            binding.btnProceed,
            mPrimaryColor
        )
        binding.btnProceed.background = btnDrawable

        // Must be assigned before handleDefaultData, which uses this lateinit card straight away.
        layoutAddParticipants = binding.layoutAddParticipants

        handleDefaultData()
    }


    private fun hasEmptySelection(): Boolean {
        return listOf(true).contains(false)
    }


    fun showErrorMessage(message: String?) {
        showCustomMessage(message, false)
    }


    fun showSuccessMessage(message: String) {
        showCustomMessage(message, true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode$resultCode$data")
        if (requestCode == AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE && resultCode == RESULT_OK) {
            data?.let {

                // Replaces the earlier id list completely with the ids returned by the selection
                // screen, or with an empty list if that extra is missing.
                selectedIds = it.getIntegerArrayListExtra("SELECTED_IDS") ?: arrayListOf<Int>()

                // The TypeToken keeps the List<AllPeople> element type for Gson; if the extra is
                // absent, fromJson gets null, gives null, and nothing is added to the adapter.
                selectedPeoples = NetworkController.getInstance().gson.fromJson(
                    it.getStringExtra("SELECTED_PEOPLE"),
                    object : TypeToken<List<AllPeople>>() {}.type
                )
                selectedPeoples?.let {
                    peopleRemoveAdapter?.addItems(it)
                }

            }

            handlerParticipantsSelectionCount()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun populateData(matchMakings: List<MatchMaking>){

    }

    private fun handleDefaultData() {
        // Defaults to 0 when the extra is missing; the Realm lookup then matches by
        // registrationId, and the header is left unfilled if no record comes back.
        inviteeId = intent.getIntExtra("invitee_id", 0)
        inviteeDetail =
            RealmSingleton.selectRecordAsJavaModel(AllPeople::class.java, "registrationId", inviteeId)
        scheduleMeeting = Parcels.unwrap<ScheduleMeeting>(intent.getParcelableExtra("SCHEDULE_MEETING"))
        inviteeDetail?.let {
            binding.textName.text = it.completeName
            // A null country makes %s print "null" in the second slot.
            binding.textTitle.text = String.format(
                "%s , %s ",
                it.entityName,
                it.country?.countryName
            )
            binding.imgPerson.loadWithPlaceHolder(
                it.profilePicture,
                R.drawable.speakers_place_holder
            )
        }

        layoutAddParticipants.removeCardRadius()
        layoutAddParticipants.applyParentBackground()


        // participants selection
        handlerParticipantsSelectionCount()



        binding.btnProceed.setOnClickListener {
            handleNextStep()
        }


    }

    private fun handleNextStep() {
        // Example: minimum 2 with one id selected shows the "more items" message with 2. When the
        // count meets the minimum, this method does nothing further.
        if (selectedIds.size < minimumParticipants) {
            showCustomMessage(
                String.format(getString(R.string.more_items), minimumParticipants),
                false
            )
        }
    }


    private fun handlerParticipantsSelectionCount() {

        // change UI
        layoutAddParticipants.showRightIcon()
        layoutAddParticipants.setTitle(
            getStringRes(R.string.add_more_participants),
            mPrimaryColor
        )


        if (fetchDataFromAdapter) {
            // The adapter's checked people are mapped to their registration ids, which replace any
            // ids set earlier, including those returned by the selection screen.
            selectedIds = peopleRemoveAdapter?.getCheckedList()?.map { it.registrationId } as ArrayList<Int>
        }



        // With no meeting, the subtitle, the minimum and the click action are all left unchanged.
        scheduleMeeting?.let { meeting ->

            val pendingCount = meeting.maximumParticipants - selectedIds.size

            layoutAddParticipants.setSubTitle(
                String.format(
                    getString(R.string.you_can_add_more_participants), pendingCount
                )
            )

            minimumParticipants = meeting.minimumParticipants

            // The lambda captures the pendingCount from this recount, so a click acts on the count
            // as it stood when this call last ran.
            layoutAddParticipants.addSingleClickListener {
                // At 0 the maximum is already reached, so the selection screen is not opened and
                // the message is shown instead.
                if (pendingCount != 0) {

                    val args = Bundle()
                    args.putInt(
                        "MIN_SELECTION",
                        meeting.minimumParticipants
                    )
                    args.putInt(
                        "MAX_SELECTION",
                        pendingCount
                    )
                    args.putInt(
                        "INVITEE_ID",
                        inviteeId
                    )
                    // The current ids are passed so that the selection screen receives the
                    // existing choices together with the remaining capacity.
                    args.putIntegerArrayList("SELECTED_IDS", selectedIds)
                    navigateTo(
                        AllPeopleSelectionActivity::class.java,
                        args,
                        AllPeopleSelectionActivity.PARTICIPANTS_SELECTION_CODE
                    )
                } else {
                    showCustomMessage(
                        String.format(
                            getString(
                                R.string.you_already_selected_max
                            ), pendingCount
                        ), false
                    )
                }


            }
        }

    }


    private fun initViews() {
        createRecyclerAdapter()
    }



    private fun createRecyclerAdapter() {
        binding.participantsRecyclerView.apply {
            ControlUtil.getInstance().setUpLinearRecyclerView(this, 1, true)
            // This activity is given for both constructor arguments.
            peopleRemoveAdapter = AllPeopleRemoveAdapter(this@UpdateParticipantsActivity, this@UpdateParticipantsActivity)
            // Puts the adapter in selection mode so that its checked list reflects the removals
            // made by the user.
            peopleRemoveAdapter?.isInSelectionMode = true
            peopleRemoveAdapter?.removed = object : AllPeopleRemoveAdapter.PeopleRemoved {
                // Turns on adapter-driven counting before the recount, so the removed person's id
                // is dropped from selectedIds and pendingCount rises by one.
                override fun onRemove() {
                    fetchDataFromAdapter = true
                    handlerParticipantsSelectionCount()
                }

            }
            adapter = peopleRemoveAdapter
        }
    }


    override fun onItemViewClick(obj: Any?, parent: ViewGroup?, view: View?, position: Int) {
    }



}

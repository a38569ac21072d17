/*
 * Drives the meeting-request flow end to end under Robolectric: from a person's detail screen the
 * test taps the schedule action, follows the started ScheduleMeetingActivity, and walks its three
 * step fragments in order. Each step's view is found by fragment type. Buttons are clicked
 * directly, and the test waits for toasts, field errors or list rows before moving on, because the
 * screens load their data asynchronously. After the last step it checks that the activity finished
 * with RESULT_OK. It then reads back, through serverMeetings, the meeting the server received.
 * TestApp.reset runs before each test, so no state carries over between them.
 */
package com.dalnobex.event.b2b

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps
import com.dalnobex.event.b2b.B2bSteps.VERA
import com.dalnobex.event.b2b.B2bSteps.follow
import com.dalnobex.event.b2b.B2bSteps.openPeople
import com.dalnobex.event.b2b.B2bSteps.openPerson
import com.dalnobex.event.b2b.B2bSteps.pick
import com.dalnobex.event.b2b.B2bSteps.pickFirst
import com.dalnobex.event.b2b.B2bSteps.returnResult
import com.dalnobex.event.b2b.B2bSteps.serverMeetings
import com.dalnobex.event.b2b.B2bSteps.string
import com.dalnobex.event.b2b.B2bSteps.tapRow
import com.dalnobex.event.b2b.B2bSteps.tickSlot
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleSelectionActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.ScheduleMeetingActivity
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1.ScheduleMeetingStep1Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step2.ScheduleMeetingStep2Fragment
import com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3.ScheduleMeetingStep3Fragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Asking a person for a meeting: participants, place, day, length and slot, then the request. */
@RunWith(RobolectricTestRunner::class)
// A tall phone screen: the 470dp default leaves the lists no height under their app bars.
@Config(qualifiers = "w411dp-h1400dp")
class ScheduleMeetingTest {

    @Before
    fun setUp() = TestApp.reset()

    /**
     * Returns the first attached fragment of type T; reified lets filterIsInstance test the type
     * at runtime. first() throws NoSuchElementException if that step is not attached yet, which is
     * why callers settle after proceeding and before asking for the next step.
     */
    private inline fun <reified T> ScheduleMeetingActivity.step(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Step 2 after its place: Table 1, the first day and length; gives the free slots once listed. */
    private fun pickTableDayAndLength(schedule: ScheduleMeetingActivity, view2: View): RecyclerView {
        // Each field opens a chooser when clicked. pick selects an entry by its label, while
        // pickFirst takes whatever the chooser lists first, so the day and length are the earliest
        // ones offered.
        view2.findViewById<View>(R.id.etSubLocation).performClick()
        pick(schedule, "Table 1")
        view2.findViewById<View>(R.id.etDate).performClick()
        pickFirst(schedule)
        view2.findViewById<View>(R.id.etDuration).performClick()
        pickFirst(schedule)
        // The slot list fills only after day and length are set. waitFor polls until at least one
        // row exists; returning earlier would leave tickSlot(slots, 0) with no row to tick.
        val slots = view2.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        waitFor("the free slots") { slots.childCount > 0 }
        return slots
    }

    @Test
    fun requestsAMeetingStepByStepAndRefusesMissingChoices() {
        val home = B2bSteps.home(VERA)
        val detail = openPerson(home, openPeople(home), "Bruno Buyer")
        // follow yields a pair: the request that started the activity and the activity itself.
        // Only the activity is needed here, so the request is dropped.
        detail.requireView().findViewById<View>(R.id.layout_schedule_meeting).performClick()
        val (_, schedule) = follow(ScheduleMeetingActivity::class.java)

        // Step 1: the meeting type wants one more participant besides Bruno.
        val step1 = schedule.step<ScheduleMeetingStep1Fragment>().requireView()
        // Proceeding before anyone is added must be refused. The toast text is the
        // minimum_selected_participants string formatted with 1, the one extra participant this
        // meeting type wants.
        step1.findViewById<View>(R.id.btnProceed).performClick()
        waitForToast(string(R.string.minimum_selected_participants, 1))
        step1.findViewById<View>(R.id.layout_add_participants).performClick()
        val (request, picker) = follow(AllPeopleSelectionActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.rv_all_people)
        // The picker loads its people asynchronously, so the test polls for the name before
        // tapping its row.
        waitFor("Amina in the picker") { "Amina Rahman" in B2bSteps.names(list) }
        tapRow(list, "Amina Rahman")
        shadowOf(picker).clickMenuItem(R.id.item_submit)
        // returnResult hands the picker's result back to the schedule activity using the request
        // that started the picker. This way step 1 holds the added participant when proceed is
        // clicked again.
        returnResult(schedule, request, picker)
        step1.findViewById<View>(R.id.btnProceed).performClick()
        // Lets the fragment transaction to step 2 run, so that
        // step<ScheduleMeetingStep2Fragment>() finds it.
        TestApp.settle(500)

        // Step 2: no place chosen yet is refused; then place, table, day, length and slot.
        val view2 = schedule.step<ScheduleMeetingStep2Fragment>().requireView()
        // Step 2 opens a place chooser on arrival (the second test picks from it without clicking
        // etLocation). Closing it here leaves no place chosen, so the empty-place refusal can be
        // checked.
        B2bSteps.closeDialog(schedule)
        view2.findViewById<View>(R.id.btnProceed).performClick()
        // error is a nullable CharSequence. toString turns it into a comparable String, and a null
        // error makes the assertion fail.
        assertEquals(string(R.string.cannot_be_empty), view2.findViewById<TextInputLayout>(R.id.tilLocation).error?.toString())
        view2.findViewById<View>(R.id.etLocation).performClick()
        pick(schedule, "B2B Lounge")
        val slots = pickTableDayAndLength(schedule, view2)
        // Proceeding with no slot ticked must give the select_a_time toast; after that, the first
        // free slot is ticked.
        view2.findViewById<View>(R.id.btnProceed).performClick()
        waitForToast(string(R.string.select_a_time))
        tickSlot(slots, 0)
        view2.findViewById<View>(R.id.btnProceed).performClick()
        TestApp.settle(500)

        // Step 3: the review sends the request.
        schedule.step<ScheduleMeetingStep3Fragment>().requireView().findViewById<View>(R.id.btnProceed).performClick()
        // isFinishing turns true once the activity calls finish after the send. Because the send
        // is asynchronous, the test polls for it.
        waitFor("the request to be sent") { schedule.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).resultCode)

        // single picks the one stored meeting whose id is above 3, the one this request created;
        // it fails if there is none or more than one.
        val sent = serverMeetings().single { it.meetingId > 3 }
        assertEquals(100101, sent.hostId)
        assertEquals(100401, sent.inviteeId)
        assertEquals(EnumMeetingStatus.PENDING.value, sent.meetingStatus)
        // The extra participant chosen in step 1 travels in participants, separately from the
        // invitee in inviteeId.
        assertTrue(sent.participants.any { it.maestroRegistrationId == 100402 })
    }

    @Test
    fun aOneToOneMeetingIsRequestedWithTheInviteeAlone() {
        // homeIn opens the home screen in a different edition, whose meeting type is one-to-one.
        val home = AgendaSteps.homeIn("Dalnobex Health Forum 2027", VERA, "100101")
        openPerson(home, openPeople(home), "Bruno Buyer").requireView().findViewById<View>(R.id.layout_schedule_meeting).performClick()
        val (_, schedule) = follow(ScheduleMeetingActivity::class.java)

        // Step 1: a one-to-one meeting needs no one besides Bruno, and offers to add no one.
        val view1 = schedule.step<ScheduleMeetingStep1Fragment>().requireView()
        // isShown is false when the view or any ancestor is not visible, so the add-participants
        // row must be hidden.
        assertFalse(view1.findViewById<View>(R.id.layout_add_participants).isShown)
        view1.findViewById<View>(R.id.btnProceed).performClick()
        TestApp.settle(500)

        val view2 = schedule.step<ScheduleMeetingStep2Fragment>().requireView()
        // The place chooser is already open when step 2 appears, so pick selects from it without
        // clicking etLocation first.
        pick(schedule, "B2B Lounge")
        val slots = pickTableDayAndLength(schedule, view2)
        tickSlot(slots, 0)
        view2.findViewById<View>(R.id.btnProceed).performClick()
        TestApp.settle(500)
        // Left and come back to, the review still sends the chosen day.
        B2bSteps.controller(schedule).pause().resume()
        schedule.step<ScheduleMeetingStep3Fragment>().requireView().findViewById<View>(R.id.btnProceed).performClick()
        waitFor("the request to be sent") { schedule.isFinishing }

        // serverMeetings(2) must hold exactly one meeting, or single throws.
        val sent = serverMeetings(2).single()
        assertEquals(100401, sent.inviteeId)
        // The date sent must be the first day picked in step 2, kept through the pause and resume.
        assertEquals("2027-03-09", sent.dateOfMeeting)
        // A one-to-one request carries no participants besides the invitee.
        assertTrue(sent.participants.isEmpty())
    }
}

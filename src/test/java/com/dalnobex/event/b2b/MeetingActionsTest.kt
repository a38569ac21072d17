/*
 * Robolectric tests that act on a meeting's detail screen as Bruno or Vera. They check the outcome
 * on the fake server's meeting records and, where noted, on the phone's Realm copy or the screen.
 * Each test opens a home screen for one user and opens a meeting by the other person's name.
 * Answers needing a reason or a new time go through CancelMeetingActivity or
 * ProposeNewTimeActivity, whose starting intent and finished screen are passed to returnResult
 * with home. Outcomes are polled with waitFor rather than asserted at once.
 */
package com.dalnobex.event.b2b

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.b2b.B2bSteps.BRUNO
import com.dalnobex.event.b2b.B2bSteps.VERA
import com.dalnobex.event.b2b.B2bSteps.follow
import com.dalnobex.event.b2b.B2bSteps.openMeeting
import com.dalnobex.event.b2b.B2bSteps.openMeetingActions
import com.dalnobex.event.b2b.B2bSteps.returnResult
import com.dalnobex.event.b2b.B2bSteps.serverMeeting
import com.dalnobex.event.b2b.B2bSteps.string
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.enums.EnumMeetingStatus
import com.dalnobex.event.master.dialog.MasterDialogFragment
import com.dalnobex.event.networking.b2b.meeting.Meeting
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.agenda.actions.CancelMeetingActivity
import com.dalnobex.event.ui.b2b.agenda.actions.ProposeNewTimeActivity
import androidx.recyclerview.widget.RecyclerView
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
import server.b2b

/**
 * Answering meeting requests. Seed: meeting 3 is Vera's request to Bruno, waiting for his answer;
 * meeting 1 is Bruno's confirmed meeting with Erik.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone screen: the 470dp default leaves the lists no height under their app bars.
@Config(qualifiers = "w411dp-h1400dp")
class MeetingActionsTest {

    /**
     * Every test changes meeting 1 or 3, so each relies on TestApp.reset() running first.
     */
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun theInviteeAcceptsARequest() {
        val home = B2bSteps.home(BRUNO)
        val detail = openMeeting(home, "Vera Visitor")
        // Accept must be shown before it is clicked; success is judged on the server's meeting 3
        // status, not on the screen.
        val accept = detail.requireView().findViewById<View>(R.id.btn_accept)
        assertTrue(accept.isShown)
        accept.performClick()
        waitFor("the meeting to be confirmed") { serverMeeting(3).meetingStatus == EnumMeetingStatus.CONFIRMED.value }
    }

    @Test
    fun theRequesterCannotAnswerHerOwnRequestButWithdrawsIt() {
        val home = B2bSteps.home(VERA)
        val detail = openMeeting(home, "Bruno Buyer")
        // The requester is offered neither Accept nor Reject; her way out is the actions menu,
        // ending in WITH_DRAW.
        assertFalse(detail.requireView().findViewById<View>(R.id.btn_accept).isShown)
        assertFalse(detail.requireView().findViewById<View>(R.id.btn_reject).isShown)
        openMeetingActions(home, detail).findViewById<View>(R.id.btn_with_draw_request).performClick()
        waitFor("the request to be withdrawn") { serverMeeting(3).meetingStatus == EnumMeetingStatus.WITH_DRAW.value }
    }

    @Test
    fun theHostAcceptsTheNewTimeTheInviteeProposed() {
        // Bruno answered Vera's request with a new time: now Vera answers.
        TestApp.server.b2b("meetings").map { it.asJsonObject }.first { it.get("meeting_id").asInt == 3 }.addProperty("proposed_by", 100401)
        val detail = openMeeting(B2bSteps.home(VERA), "Bruno Buyer")
        val accept = detail.requireView().findViewById<View>(R.id.btn_accept)
        assertTrue(accept.isShown)
        accept.performClick()
        waitFor("the meeting to be confirmed") { serverMeeting(3).meetingStatus == EnumMeetingStatus.CONFIRMED.value }
    }

    @Test
    fun theInviteeDeclinesWithAReasonAndCannotWithdraw() {
        val home = B2bSteps.home(BRUNO)
        val detail = openMeeting(home, "Vera Visitor")
        // Only the requester withdraws: the invitee of a request is offered no actions menu.
        assertEquals(detail.NO_ACTION, detail.action)

        detail.requireView().findViewById<View>(R.id.btn_reject).performClick()
        val (request, reason) = follow(CancelMeetingActivity::class.java)
        // An empty reason is refused with the cannot_be_empty error on til_address; the second
        // submit carries the typed reason.
        shadowOf(reason).clickMenuItem(R.id.item_submit)
        assertEquals(string(R.string.cannot_be_empty), reason.findViewById<TextInputLayout>(R.id.til_address).error?.toString())
        reason.findViewById<EditText>(R.id.edit_comment).setText("Fully booked that day")
        shadowOf(reason).clickMenuItem(R.id.item_submit)
        returnResult(home, request, reason)
        waitFor("the request to be declined") { serverMeeting(3).meetingStatus == EnumMeetingStatus.REJECTED.value }
        // The typed reason ends up in the server's reasonForDecline.
        assertEquals("Fully booked that day", serverMeeting(3).reasonForDecline)
    }

    @Test
    fun theHostCancelsAConfirmedMeetingWithAReason() {
        val home = B2bSteps.home(BRUNO)
        val detail = openMeeting(home, "Erik Exhibitor")
        openMeetingActions(home, detail).findViewById<View>(R.id.btn_cancel_meeting).performClick()
        val (request, reason) = follow(CancelMeetingActivity::class.java)
        reason.findViewById<EditText>(R.id.edit_comment).setText("Flight moved")
        shadowOf(reason).clickMenuItem(R.id.item_submit)
        returnResult(home, request, reason)
        waitFor("the meeting to be cancelled") { serverMeeting(1).meetingStatus == EnumMeetingStatus.CANCELLED.value }
        // A cancellation reason lands in the same reasonForDecline field as a decline.
        assertEquals("Flight moved", serverMeeting(1).reasonForDecline)
        // The detail screen, still open, must also show the cancelled status text.
        waitFor("the cancelled status on the screen") {
            B2bSteps.texts(detail.requireView()).any { it.contains(EnumMeetingStatus.CANCELLED.string) }
        }
    }

    @Test
    fun theHostProposesANewTimeAndTheMeetingWaitsForAnAnswerAgain() {
        val home = B2bSteps.home(BRUNO)
        val detail = openMeeting(home, "Erik Exhibitor")
        openMeetingActions(home, detail).findViewById<View>(R.id.btn_propose_new_time).performClick()
        val (request, propose) = follow(ProposeNewTimeActivity::class.java)
        // The meeting's place, day and length come filled in; a free slot is chosen.
        assertEquals("30", propose.findViewById<EditText>(R.id.etDuration).text.toString())
        val slots = propose.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // Waits for laid-out rows, which tickSlot needs.
        waitFor("the free slots") { slots.childCount > 0 }
        // The last slot of the day is an afternoon one.
        B2bSteps.tickSlot(slots, slots.childCount - 1)
        shadowOf(propose).clickMenuItem(R.id.item_submit)
        waitFor("the proposal to be sent") { propose.isFinishing }
        val meeting = serverMeeting(1)
        // Asserted before returnResult, so by the time the propose screen finishes, the phone's
        // Realm copy of meeting 1 must match the server's new start and end.
        val cached = RealmSingleton.selectRecordAsJavaModel(Meeting::class.java, "meetingId", 1)!!
        assertEquals(meeting.startOfMeeting to meeting.endOfMeeting, cached.startOfMeeting to cached.endOfMeeting)
        returnResult(home, request, propose)
        // A proposal sends the meeting back to PENDING, with Bruno's id as proposedBy and the
        // 30-minute length that was filled in.
        assertEquals(EnumMeetingStatus.PENDING.value, meeting.meetingStatus)
        assertEquals(100401, meeting.proposedBy)
        assertEquals(30, meeting.durationOfMeeting)
    }

    @Test
    fun aProposalForAMeetingNotStoredOnThePhoneStillClosesTheScreen() {
        val home = B2bSteps.home(BRUNO)
        openMeetingActions(home, openMeeting(home, "Erik Exhibitor")).findViewById<View>(R.id.btn_propose_new_time).performClick()
        val (_, propose) = follow(ProposeNewTimeActivity::class.java)
        val slots = propose.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        waitFor("the free slots") { slots.childCount > 0 }
        B2bSteps.tickSlot(slots, 0)
        // The phone's copy of meeting 1 is removed just before submit; the screen must still
        // finish with RESULT_OK, and the server still gets the proposal.
        RealmSingleton.deleteRowsFromTable(Meeting::class.java, "meetingId", 1)
        shadowOf(propose).clickMenuItem(R.id.item_submit)
        waitFor("the proposal to be sent") { propose.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(propose).resultCode)
        assertEquals(EnumMeetingStatus.PENDING.value, serverMeeting(1).meetingStatus)
    }

    @Test
    fun aListDialogKeepsItsEntriesWhenTheScreenIsRecreated() {
        val home = B2bSteps.home(BRUNO)
        openMeetingActions(home, openMeeting(home, "Erik Exhibitor")).findViewById<View>(R.id.btn_propose_new_time).performClick()
        val (_, propose) = follow(ProposeNewTimeActivity::class.java)
        // Tapping the length field opens a MasterDialogFragment list of lengths.
        propose.findViewById<View>(R.id.etDuration).performClick()
        val length = "15 " + string(R.string.mins)
        waitFor("the lengths") { propose.supportFragmentManager.fragments.any { it is MasterDialogFragment } }
        // A turn of the phone rebuilds the screen and the list it shows.
        val again = B2bSteps.controller(propose).recreate().get() as ProposeNewTimeActivity
        // Picking on the recreated screen needs the rebuilt list to hold its entries; the choice,
        // "15 " plus the mins string, lands in etDuration.
        B2bSteps.pick(again, length)
        assertEquals(length, again.findViewById<EditText>(R.id.etDuration).text.toString())
    }
}

/*
 * Checks the ways into a B2B meeting's room. A test may first edit a seeded meeting in the fake
 * server's JSON, then logs in through B2bSteps, opens the person or the meeting, and taps. The
 * outcome is either a start of CustomWebViewActivity whose WEB_URL ends in the meeting's room
 * path, or a toast.
 */
package com.dalnobex.event.b2b

import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.b2b.B2bSteps.BRUNO
import com.dalnobex.event.b2b.B2bSteps.VERA
import com.dalnobex.event.b2b.B2bSteps.openMeeting
import com.dalnobex.event.b2b.B2bSteps.openPeople
import com.dalnobex.event.b2b.B2bSteps.openPerson
import com.dalnobex.event.b2b.B2bSteps.string
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.b2b
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * "Meet now" on a person's page, or the join button on a virtual meeting's detail, joins the
 * confirmed meeting with them. Seed: meeting 2 (Amina with Vera) has started; meeting 1 (Bruno with
 * Erik) has not.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone screen: the 470dp default leaves the lists no height under their app bars.
@Config(qualifiers = "w411dp-h1400dp")
class JoinMeetingTest {

    /**
     * Reset per test, since tests edit seeded meetings in place.
     */
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun aStartedMeetingOpensItsRoom() {
        val home = B2bSteps.home(VERA)
        val amina = openPerson(home, openPeople(home), "Amina Rahman")
        // Meet now must show for a person with whom a confirmed meeting has started.
        val meetNow = amina.requireView().findViewById<View>(R.id.layout_meet_now)
        assertTrue(meetNow.isShown)
        meetNow.performClick()
        val room = SignInSteps.startedIntent(CustomWebViewActivity::class.java)
        // Only the end of the URL, the path holding meeting id 2, is checked, so the host part may
        // differ.
        assertTrue(room.getStringExtra(CustomWebViewActivity.WEB_URL)!!.endsWith("storage/b2b/meeting/2"))
    }

    @Test
    fun aVirtualMeetingUnderWayIsJoinedFromItsDetail() {
        // Meeting 2 (Amina with Vera, virtual) is moved to span the whole of today (UTC).
        val meeting = TestApp.server.b2b("meetings").map { it.asJsonObject }.first { it.get("meeting_id").asInt == 2 }
        // Edits the JsonObject inside the server's own list, so the API hands back the new times.
        // Today's UTC date with 00:00:00 to 23:59:59 keeps the meeting under way at whatever hour
        // the test runs.
        meeting.addProperty("date_of_meeting", LocalDate.now(ZoneOffset.UTC).toString())
        meeting.addProperty("start_of_meeting", "00:00:00")
        meeting.addProperty("end_of_meeting", "23:59:59")
        val detail = openMeeting(B2bSteps.home(VERA), "Amina Rahman")
        val join = detail.requireView().findViewById<View>(R.id.fab_join_meeting)
        // For a virtual meeting under way, fab_join_meeting must be visible.
        assertTrue(join.isShown)
        join.performClick()
        val room = SignInSteps.startedIntent(CustomWebViewActivity::class.java)
        assertTrue(room.getStringExtra(CustomWebViewActivity.WEB_URL)!!.endsWith("storage/b2b/meeting/2"))
    }

    @Test
    fun anInviteeCheckedInOnSiteIsOfferedTheCheckOut() {
        // Erik checked in to meeting 1 (with Bruno, on site).
        TestApp.server.b2b("meetings").map { it.asJsonObject }.first { it.get("meeting_id").asInt == 1 }.addProperty("invitee_check_in", "2027-03-09 07:01:00")
        val detail = openMeeting(B2bSteps.home(B2bSteps.ERIK), "Bruno Buyer")
        val checkOut = detail.requireView().findViewById<View>(R.id.fab_join_meeting)
        assertTrue(checkOut.isShown)
        // The label is read from the texts inside the button's view.
        assertTrue("Host Check Out" in B2bSteps.texts(checkOut))
    }

    @Test
    fun aMeetingNotStartedIsRefused() {
        val home = B2bSteps.home(BRUNO)
        val erik = openPerson(home, openPeople(home), "Erik Exhibitor")
        erik.requireView().findViewById<View>(R.id.layout_meet_now).performClick()
        // Meeting 1 has not started, so the tap must give this toast and start no room.
        waitForToast(string(R.string.meeting_not_started_yet))
    }
}

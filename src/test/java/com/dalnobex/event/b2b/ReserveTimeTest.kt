/*
 * Drives ReserveMeetingActivity for a user logged in as VERA, first with an end time before the
 * start and then with a valid range. Each outcome is checked twice: by the toast the screen shows
 * and by the reserved-time titles the server returns through reserved().
 */
package com.dalnobex.event.b2b

import android.widget.EditText
import com.dalnobex.event.R
import com.dalnobex.event.b2b.B2bSteps.VERA
import com.dalnobex.event.b2b.B2bSteps.api
import com.dalnobex.event.b2b.B2bSteps.string
import com.dalnobex.event.b2b.B2bSteps.token
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.schedulemeeting.activities.ReserveMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reserving personal time (the agenda's "reserve time" opens this screen). */
@RunWith(RobolectricTestRunner::class)
// A tall phone screen: the 470dp default leaves the lists no height under their app bars.
@Config(qualifiers = "w411dp-h1400dp")
class ReserveTimeTest {

    @Before
    fun setUp() = TestApp.reset()

    /**
     * Asks the server for page 1 of the meetings with the stored token and keeps only the
     * reserved-time titles, in the order returned; the !! fails the test if the body is missing.
     */
    private fun reserved() = api().getMeetings(token(), 1).execute().body()!!.data.reserveRestrictTime.map { it.title }

    @Test
    fun reservesTimeAndRefusesAnEndBeforeTheStart() {
        B2bSteps.loggedIn(VERA)
        val screen = TestApp.launch(ReserveMeetingActivity::class.java)
        screen.findViewById<EditText>(R.id.et_title).setText("Board call")
        screen.findViewById<EditText>(R.id.et_select_date).setText("10 Mar 2027")
        screen.findViewById<EditText>(R.id.et_select_start_time).setText("11:00 AM")
        screen.findViewById<EditText>(R.id.et_select_end_time).setText("10:00 AM")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        waitForToast(string(R.string.start_time_less_then_end_time))
        // 11:00 AM to 10:00 AM is refused, and the server's list still holds only "Lunch", the
        // entry that was there before any submit.
        assertEquals(listOf("Lunch"), reserved())

        // Only the end time changes, while title, date and start stay as typed, so the second
        // submit asks for 11:00 AM to 12:00 PM.
        screen.findViewById<EditText>(R.id.et_select_end_time).setText("12:00 PM")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        waitForToast(string(R.string.time_reserve_success))
        // The server list is read only after the screen finishes, following the success toast.
        waitFor("the screen to close") { screen.isFinishing }
        // The new title is appended after the existing one, so the order of the list is part of
        // the check.
        assertEquals(listOf("Lunch", "Board call"), reserved())
    }
}

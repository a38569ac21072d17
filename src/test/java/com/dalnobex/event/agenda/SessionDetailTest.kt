/*
 * Drives the session detail screen in Robolectric through four scenarios. In the first, a
 * logged-in user browses lectures, the speakers tab, the description dialog and the floor-plan
 * location. In the second, the same user opens a speaker from the tab. In the third, a delegate of
 * another edition sees the CME code dialog and the QR sheet. In the fourth, a guest is asked to
 * log in before adding to the agenda. Each scenario reaches the session through openSession via
 * the drawer's session list. Each dialog is looked up by its fragment tag and waited for until
 * isShowing is true.
 */
package com.dalnobex.event.agenda

import android.view.View
import androidx.fragment.app.DialogFragment
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps.openMenu
import com.dalnobex.event.agenda.AgendaSteps.see
import com.dalnobex.event.agenda.AgendaSteps.shown
import com.dalnobex.event.agenda.AgendaSteps.tap
import com.dalnobex.event.agenda.AgendaSteps.tapText
import com.dalnobex.event.agenda.AgendaSteps.texts
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A session opened from the session list: lectures, speakers, description and location. */
@RunWith(RobolectricTestRunner::class)
// a phone's screen, where the lists show more than their first row
@Config(qualifiers = "w411dp-h891dp")
class SessionDetailTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    private fun openSession(home: HomePageActivity, name: String): SessionDetailActivity {
        // AgendaSteps.sessions closes the list's first-run tutorial, so this tap reaches the
        // session row.
        tapText(AgendaSteps.sessions(home).requireView(), name)
        return shown(home, SessionDetailActivity::class.java)
    }

    @Test
    fun showsLecturesSpeakersDescriptionAndLocation() {
        val home = HomeSteps.home()
        val detail = openSession(home, "Robotics in Logistics")
        val root = detail.requireView()
        see(root, "Autonomous Warehouses")
        see(root, "Safety Standards for Robots")

        val tabs = root.findViewById<TabLayout>(R.id.tabs)
        // The second tab is the one this test expects to list the session's speakers.
        tabs.getTabAt(1)!!.select()
        // Matching by part finds the first name inside the speaker's full-name text.
        waitFor("the session's speaker") { texts(root).any { it.contains("Jonas") } }

        tap(root.findViewById(R.id.layout_description))
        waitFor("the description dialog") {
            (detail.childFragmentManager.findFragmentByTag("detail_message") as? DialogFragment)?.dialog?.isShowing == true
        }
        (detail.childFragmentManager.findFragmentByTag("detail_message") as DialogFragment).dismiss()
        TestApp.settle(300)

        see(root, "Conference Room 1")
        tap(root.findViewById<View>(R.id.layout_location))
        // The plan opens on the session's location; its marker lists the lectures held there.
        val plan = shown(home, FloorPlanFragment::class.java)
        val markers = plan.requireView().findViewById<android.view.ViewGroup>(R.id.marker_container)
        // Only the marker container is searched, so texts elsewhere on the plan can't satisfy the
        // wait.
        waitFor("the location's marker") { texts(markers).contains("Conference Room 1") }
        tapText(markers, "Conference Room 1")
        waitFor("the lectures at the location") {
            val list = home.supportFragmentManager.findFragmentByTag("session_loc") as? DialogFragment
            // This dialog is looked up on the activity's manager, not the detail's child manager,
            // and it must both show and list the lecture.
            list?.dialog?.isShowing == true && texts(list.dialog!!.window!!.decorView).contains("Autonomous Warehouses")
        }
    }

    @Test
    fun speakerOfTheSessionOpensTheSpeaker() {
        val home = HomeSteps.home()
        val detail = openSession(home, "Opening Keynote")
        val root = detail.requireView()
        root.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitFor("the speaker row") { texts(root).any { it.contains("Amina") } }
        // The full name text is taken from the screen so tapText can match it exactly, whatever
        // stands between the first and last names.
        tapText(root, texts(root).first { it.contains("Amina") && it.contains("Rahman") })
        val speaker = shown(home, SpeakerDetailActivity::class.java)
        see(speaker.requireView(), "Amina leads research on smart cities.")
    }

    @Test
    fun delegateSeesTheCmeCardAndTheSessionQrSheet() {
        // Logs in to a second edition as the delegate, because the CME card is checked on that
        // edition's session.
        val home = AgendaSteps.homeIn("Dalnobex Health Forum 2027", AgendaSteps.DANA, AgendaSteps.DANA_REG_NO)
        val detail = openSession(home, "Advances in Cardiology")
        val root = detail.requireView()
        see(root, "CPD-2004")

        tap(root.findViewById(R.id.layout_cpd_attendance))
        waitFor("the CME code dialog") {
            (detail.childFragmentManager.findFragmentByTag("cmeDialog") as? DialogFragment)?.dialog?.isShowing == true
        }
        (detail.childFragmentManager.findFragmentByTag("cmeDialog") as DialogFragment).dismiss()
        TestApp.settle(300)

        tap(root.findViewById(R.id.btn_scan))
        waitFor("the session's QR sheet") {
            (detail.childFragmentManager.findFragmentByTag("BOTTOM_DIALOG") as? DialogFragment)?.dialog?.isShowing == true
        }
    }

    @Test
    fun guestIsAskedToLogInBeforeAddingASession() {
        val home = HomeSteps.guestHome()
        val detail = openSession(home, "Opening Keynote")
        val root = detail.requireView()
        // rowOf waits for the label and climbs to the row with that id, so the tap below lands on
        // the add control.
        val add = AgendaSteps.rowOf(root, "Add to my agenda", R.id.txtAddToMyAgenda)

        tap(add)

        // Any dialog ends this wait; the assertion then checks by its message that it is the login
        // prompt.
        waitFor("the login prompt") { TestApp.dialog() != null }
        assertEquals(true, TestApp.texts(TestApp.dialog()!!.window!!.decorView).contains("Please log in to add items to your agenda."))
    }
}

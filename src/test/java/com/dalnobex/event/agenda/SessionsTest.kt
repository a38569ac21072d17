/*
 * Exercises the session list reached from the drawer in Robolectric. It covers day paging with the
 * next and previous buttons, search filtering of lectures, the filter sheet that switches the list
 * to tracks or locations, and the empty state after a search with no match. sortBy opens the
 * toolbar filter item's action view through Robolectric's shadow menu and taps a label in the
 * dialog that appears. toEnd jumps the recycler to its last row so lower rows are laid out before
 * their text is checked.
 */
package com.dalnobex.event.agenda

import android.widget.EditText
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps.openMenu
import com.dalnobex.event.agenda.AgendaSteps.see
import com.dalnobex.event.agenda.AgendaSteps.shown
import com.dalnobex.event.agenda.AgendaSteps.tap
import com.dalnobex.event.agenda.AgendaSteps.texts
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.session.list.SessionListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The session list from the drawer: days, track and location filters, search and the empty search. */
@RunWith(RobolectricTestRunner::class)
// a phone's screen, where the lists show more than their first row
@Config(qualifiers = "w411dp-h891dp")
class SessionsTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    @Test
    fun switchesDaysAndSearchesLectures() {
        val home = HomeSteps.home()
        val list = AgendaSteps.sessions(home)
        val root = list.requireView()
        see(root, "Opening Keynote")
        assertTrue(texts(root).containsAll(listOf("Day 1", "Robotics in Logistics", "Autonomous Warehouses")))

        tap(root.findViewById(R.id.btn_next))
        see(root, "Clean Energy Panel")
        assertTrue(texts(root).contains("Day 2"))
        // Day 1's keynote must be gone, so the next button replaces the list rather than adding to
        // it.
        assertFalse(texts(root).contains("Opening Keynote"))

        tap(root.findViewById(R.id.btn_prev))
        see(root, "Opening Keynote")
        // Setting the text alone starts the search; no button is tapped.
        root.findViewById<EditText>(R.id.et_search).setText("safety")
        // The wait is on a row disappearing, since the filtered list replaces the old one only
        // after the text changes.
        waitFor("only the matching lecture") { !texts(root).contains("Opening Keynote") }
        // The matching lecture's session still shows, while that session's other lecture,
        // Autonomous Warehouses, must not.
        assertTrue(texts(root).containsAll(listOf("Robotics in Logistics", "Safety Standards for Robots")))
        assertFalse(texts(root).contains("Autonomous Warehouses"))
    }

    /** Opens the filter sheet from the toolbar and picks the sort [label]. */
    private fun sortBy(home: com.dalnobex.event.ui.home.HomePageActivity, label: String) {
        shadowOf(home).optionsMenu.findItem(R.id.item_filter).actionView!!.performClick()
        TestApp.settle(300)
        // settle lets the sheet appear before TestApp.dialog() is read; the non-null assertion
        // fails the test if no dialog showed.
        val sheet = TestApp.dialog()!!.window!!.decorView
        AgendaSteps.tapText(sheet, label)
    }

    /** Scrolls the session list to its last row, as a swipe up does (the rows are tall). */
    private fun toEnd(root: android.view.View) {
        val rv = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        TestApp.settle(300)
    }

    @Test
    fun filtersByTrackAndByLocation() {
        val home = HomeSteps.home()
        val root = AgendaSteps.sessions(home).requireView()
        see(root, "Opening Keynote")

        sortBy(home, "Track")
        // The filter label names the current group, and Innovation is expected to come first.
        waitFor("the first track") { root.findViewById<TextView>(R.id.text_filter).text.toString() == "Innovation" }
        see(root, "The Next Decade of Expos")
        toEnd(root)
        see(root, "Autonomous Warehouses")
        // Financing Solar belongs to another track, so it must not show even at the end of this
        // list.
        assertFalse(texts(root).contains("Financing Solar"))
        // In track mode the next button moves to the next track instead of the next day.
        tap(root.findViewById(R.id.btn_next))
        waitFor("the second track") { root.findViewById<TextView>(R.id.text_filter).text.toString() == "Sustainability" }
        see(root, "Financing Solar")
        toEnd(root)
        assertFalse(texts(root).contains("Autonomous Warehouses"))

        sortBy(home, "Location")
        waitFor("the first location") { root.findViewById<TextView>(R.id.text_filter).text.toString() == "Conference Room 1" }
        see(root, "Robotics in Logistics")
        toEnd(root)
        // Opening Keynote is not held in Conference Room 1, so even the end of that list lacks it.
        assertFalse(texts(root).contains("Opening Keynote"))
    }

    @Test
    fun searchWithoutMatchShowsEmptyState() {
        val home = HomeSteps.home()
        val root = AgendaSteps.sessions(home).requireView()
        see(root, "Opening Keynote")

        root.findViewById<EditText>(R.id.et_search).setText("no such lecture")

        // isShown is true only when the empty layout and all its parents are visible.
        waitFor("the empty state") { root.findViewById<android.view.View>(R.id.empty_layout).isShown }
        assertFalse(texts(root).contains("Opening Keynote"))
    }
}

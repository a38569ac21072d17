/*
 * Checks the drawer's speaker list and a speaker's favourite mark in Robolectric. The first test
 * waits for the edition's speakers, checks that one name is absent, and filters with a search. The
 * second opens a speaker, marks them as a favourite, waits for the Realm record, then opens My
 * Favorites and its Speakers tab to find the same speaker. The name helper takes the first full
 * text containing a part, so later taps can match a row's text exactly.
 */
package com.dalnobex.event.agenda

import android.widget.EditText
import androidx.core.view.GravityCompat
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps.openMenu
import com.dalnobex.event.agenda.AgendaSteps.see
import com.dalnobex.event.agenda.AgendaSteps.shown
import com.dalnobex.event.agenda.AgendaSteps.tap
import com.dalnobex.event.agenda.AgendaSteps.tapText
import com.dalnobex.event.agenda.AgendaSteps.texts
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.expo.ExpoSteps
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.FavoriteSpeakerListActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The speakers from the drawer: list and search, a speaker's page, a favourite under My Favorites. */
@RunWith(RobolectricTestRunner::class)
// a phone's screen, where the lists show more than their first row
@Config(qualifiers = "w411dp-h891dp")
class SpeakersTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /**
     * first throws if no text contains the part, so each caller waits for that part to show before
     * calling it.
     */
    private fun name(root: android.view.View, part: String) = texts(root).first { it.contains(part) }

    @Test
    fun listsAndSearchesSpeakers() {
        val home = HomeSteps.home()
        openMenu(home, "Speakers")
        val root = shown(home, SpeakerListActivity::class.java).requireView()
        waitFor("the edition's speakers") { texts(root).any { it.contains("Amina") } && texts(root).any { it.contains("Jonas") } }
        // Priya must not be listed for this edition.
        assertFalse(texts(root).any { it.contains("Priya") })

        root.findViewById<EditText>(R.id.et_search).setText("weber")

        waitFor("only the match") { texts(root).none { it.contains("Amina") } }
        // name() reads the full text after filtering, so see waits for that exact row text.
        see(root, name(root, "Jonas"))
    }

    @Test
    fun favouriteSpeakerShowsUnderFavourites() {
        val home = HomeSteps.home()
        openMenu(home, "Speakers")
        val list = shown(home, SpeakerListActivity::class.java).requireView()
        waitFor("Jonas in the list") { texts(list).any { it.contains("Jonas") } }
        tapText(list, name(list, "Jonas"))
        val detail = shown(home, SpeakerDetailActivity::class.java)
        see(detail.requireView(), "Jonas builds autonomous warehouses.")

        tap(detail.requireView().findViewById(R.id.img_fav_speaker))

        waitFor("the favourite stored") {
            // Speaker id 2 is the record expected for Jonas, and status 1 marks it stored as a
            // favourite; while no record exists the safe call gives null and the wait goes on.
            RealmSingleton.selectRecordAsJavaModel(RMFavoriteSpeaker::class.java, "speakerId", 2)?.status == 1
        }
        home.drawerLayout.closeDrawer(GravityCompat.START, false) // closed at once: its animation does not end here
        ExpoSteps.openModule(home, "My Favorites")
        val favourites = shown(home, FavoriteActivity::class.java).requireView()
        // tapClickable picks the tab labelled Speakers inside the tab layout.
        HomeSteps.tapClickable(favourites.findViewById(R.id.tab_layout), "Speakers")
        val page = shown(home, FavoriteActivity::class.java).childFragmentManager.fragments
            .filterIsInstance<FavoriteSpeakerListActivity>().first().requireView()
        waitFor("Jonas among the favourite speakers") { texts(page).any { it.contains("Jonas") } }
    }
}

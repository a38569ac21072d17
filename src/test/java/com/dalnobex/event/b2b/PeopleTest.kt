package com.dalnobex.event.b2b

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps
import com.dalnobex.event.b2b.B2bSteps.VERA
import com.dalnobex.event.b2b.B2bSteps.api
import com.dalnobex.event.b2b.B2bSteps.names
import com.dalnobex.event.b2b.B2bSteps.openPeople
import com.dalnobex.event.b2b.B2bSteps.openPerson
import com.dalnobex.event.b2b.B2bSteps.peopleNames
import com.dalnobex.event.b2b.B2bSteps.string
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.allpeople.list.AllPeopleFragment
import com.dalnobex.event.ui.b2b.favorite.list.FavoriteFragment
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.speaker.detail.SpeakerDetailActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.b2b
import server.user
import server.users

/** The B2B people: the list and its search, a person's page, favourites both ways. */
@RunWith(RobolectricTestRunner::class)
// A tall phone screen: the 470dp default leaves the lists no height under their app bars.
@Config(qualifiers = "w411dp-h1400dp")
class PeopleTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun listsTheB2bPeopleAndSearchesThem() {
        val home = B2bSteps.home(VERA)
        val people = openPeople(home)
        waitFor("the people of the edition") { "Bruno Buyer" in peopleNames(people) }
        val shown = peopleNames(people)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bruno Buyer", "Erik Exhibitor", "Amina Rahman")))
        // Not the user herself, nor a registrant without B2B.
        assertFalse(shown.toString(), "Vera Visitor" in shown || "Dana Delegate" in shown)
        // Bruno's chips: what he and Vera both answered, as plain words.
        assertEquals(listOf("Industries: Robotics", "Looking for: Buying"), chips(people, "Bruno Buyer"))
        assertFalse(string(R.string.loading) in B2bSteps.texts(people.requireView()))

        people.requireView().findViewById<EditText>(R.id.et_search).setText("Acme")
        people.requireView().findViewById<View>(R.id.txtSearch).performClick()
        waitFor("the search result") { peopleNames(people) == listOf("Erik Exhibitor") }
    }

    @Test
    fun aFavouritedPersonShowsInMyFavouritesAndWhoFavouritedMeToo() {
        val home = B2bSteps.home(VERA)
        val people = openPeople(home)
        // A search sorted by name, then one as recommended: its rows open the people they show.
        sortBy(home, R.id.sort_by_alphabet)
        search(people, "gulf")
        waitFor("Bruno under B") { "B" in B2bSteps.texts(people.requireView()) }
        sortBy(home, R.id.sort_by_all)
        search(people, "u")
        waitFor("the second search") { peopleNames(people) == listOf("Bruno Buyer", "Amina Rahman", "Nadia New") }
        val detail = openPerson(home, people, "Bruno Buyer")
        detail.requireView().findViewById<View>(R.id.imgFavoriteExhibitor).performClick()
        waitForToast(string(R.string.your_favorite_list_updated))
        assertEquals(listOf(100401), api().fetchUserFavourite(100101, 1, 0).execute().body()!!.data.map { it.registrationId })
        // 22 more who favourited Vera (Fan 01..) and 22 more of her favourites (Pick 01..): both lists run past a page of 20.
        for (i in 1..22) for ((name, id) in listOf("Fan" to 200100 + i, "Pick" to 200200 + i)) {
            TestApp.server.users().add(TestApp.server.user(100401).deepCopy().apply { addProperty("registration_id", id); addProperty("first_name", name); addProperty("last_name", "%02d".format(i)) })
            TestApp.server.b2b("favourite_people").add(JsonObject().apply { addProperty("user_id", if (name == "Fan") id else 100101); addProperty("favourite_id", if (name == "Fan") 100101 else id) })
        }

        B2bSteps.openModule(home, "MY_FAVORITES", "My Favorites")
        waitFor("my favourites") { B2bSteps.shown<FavoriteActivity>(home)?.view != null }
        val pager = B2bSteps.shown<FavoriteActivity>(home)!!.requireView().findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 3
        TestApp.settle(300)
        fun tab(mine: Boolean) = (B2bSteps.shown<FavoriteActivity>(home)!!.childFragmentManager.fragments + home.supportFragmentManager.fragments)
            .filterIsInstance<FavoriteFragment>().first { it.view != null && it.requireArguments().getBoolean("is_for") == mine }
        fun rows(f: FavoriteFragment) = names(f.requireView().findViewById<RecyclerView>(R.id.rv_favoites))
        // Scrolled to its end, a tab offers "Load more"; once tapped, its next page ends the list.
        fun loadMore(f: FavoriteFragment): List<String> {
            val list = f.requireView().findViewById<RecyclerView>(R.id.rv_favoites)
            val load = f.requireView().findViewById<View>(R.id.btn_load_more)
            fun toEnd() = list.smoothScrollBy(0, 100_000).also { waitFor("the end of the list") { list.scrollState == RecyclerView.SCROLL_STATE_IDLE } }
            // Scrolled down, again while it does not show (the list may change under a scroll), until it offers Load more.
            waitFor("Load more") { load.isShown || false.also { if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) list.smoothScrollBy(0, 100_000) } }
            load.performClick()
            waitFor("the next page") { !f.requireView().findViewById<View>(R.id.footerLoaderLayout).isShown }
            toEnd()
            return rows(f).takeLast(3)
        }
        waitFor("Bruno among my favourites") { "Bruno Buyer" in rows(tab(true)) }
        // Back from the first tab, the list loads its first page again in place of the old one.
        pager.currentItem = 0
        TestApp.settle(300)
        pager.currentItem = 3
        waitFor("my favourites again") { "Bruno Buyer" in rows(tab(true)) }
        // Once loaded, neither tab keeps the footer's "Loading…" on screen.
        assertFalse(string(R.string.loading) in B2bSteps.texts(tab(true).requireView()))
        assertEquals(listOf("Pick 20", "Pick 21", "Pick 22"), loadMore(tab(true)))
        // Erik marked Vera as a favourite: she sees him under "Favorited me".
        pager.currentItem = 4
        waitFor("Erik among who favourited me") { "Erik Exhibitor" in rows(tab(false)) }
        assertFalse(string(R.string.loading) in B2bSteps.texts(tab(false).requireView()))
        assertEquals(listOf("Fan 20", "Fan 21", "Fan 22"), loadMore(tab(false)))
        // A further page is empty: the list stays, with word that there are no more.
        assertEquals(listOf("Fan 20", "Fan 21", "Fan 22"), loadMore(tab(false)))
        waitForToast(string(R.string.no_more_result_found))
    }

    @Test
    fun everySortOfTheMenuListsThePeople() {
        val home = B2bSteps.home(VERA)
        val people = openPeople(home)
        val search = people.requireView().findViewById<EditText>(R.id.et_search)
        for (sort in listOf(R.id.sort_by_all, R.id.sort_by_alphabet, R.id.sort_by_country, R.id.sort_by_track)) {
            // The chosen sort orders the list that comes back when the search field is emptied.
            search.setText("a")
            sortBy(home, sort)
            search.setText("")
            val (label, firsts) = if (sort == R.id.sort_by_alphabet) "Alphabetical" to listOf("Amina Rahman", "Bruno Buyer", "Erik Exhibitor")
                else "Recommended" to listOf("Bruno Buyer", "Erik Exhibitor", "Amina Rahman")
            waitFor("the people sorted by $sort") {
                people.requireView().findViewById<TextView>(R.id.toolbar_subtitle).text.toString() == label && peopleNames(people).take(3) == firsts
            }
        }
    }

    @Test
    fun aB2bSpeakersPageListsHerMeetingsAndOpensTheChat() {
        val home = B2bSteps.home(VERA)
        AgendaSteps.openMenu(home, "Speakers")
        val list = AgendaSteps.shown(home, SpeakerListActivity::class.java).requireView()
        waitFor("Amina among the speakers") { AgendaSteps.texts(list).any { it.contains("Amina") } }
        AgendaSteps.tapText(list, AgendaSteps.texts(list).first { it.contains("Amina") })
        val speaker = AgendaSteps.shown(home, SpeakerDetailActivity::class.java).requireView()
        waitFor("her meeting with Vera") { "Meeting with Amina Rahman" in B2bSteps.texts(speaker.findViewById<View>(R.id.rv_meetings)) }

        speaker.findViewById<View>(R.id.btn_chat).performClick()
        val (intent, _) = B2bSteps.follow(SocketChatActivity::class.java)
        assertEquals(100402, intent.getIntExtra("TO_USER_ID", 0))
        assertEquals("Amina Rahman", intent.getStringExtra("MSG_RECEIVED_FROM_NAME"))
    }

    private fun sortBy(home: HomePageActivity, sort: Int) = shadowOf(home).optionsMenu.performIdentifierAction(sort, 0)

    /** The matchmaking chips on the row of [name]. */
    private fun chips(people: AllPeopleFragment, name: String): List<String> {
        val list = people.requireView().findViewById<RecyclerView>(R.id.rv_all_people)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name)?.text?.toString() == name }
        return B2bSteps.texts(row.findViewById<View>(R.id.flexMatchInterest))
    }

    private fun search(people: AllPeopleFragment, text: String) {
        people.requireView().findViewById<EditText>(R.id.et_search).setText(text)
        people.requireView().findViewById<View>(R.id.txtSearch).performClick()
        TestApp.settle(1000) // the button takes one tap a second
    }
}

/*
 * UI tests of the exhibitor features for a logged-in visitor. Each test resets through ExpoSteps,
 * logs in, opens the Exhibitors menu entry, and works on the screens that shown returns for an
 * activity class. Text checks go through texts, which gathers the strings of a view tree; waitFor
 * polls because lists and details load asynchronously. Outcomes are checked on screen and in
 * stored data: RealmSingleton records for favourites and bag entries, and, for leads, a direct
 * synchronous request to the server through ApiMethods.
 */
package com.dalnobex.event.expo

import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.leads.GetLeadRequest
import com.dalnobex.event.expo.ExpoSteps.logIn
import com.dalnobex.event.expo.ExpoSteps.openMenu
import com.dalnobex.event.expo.ExpoSteps.shown
import com.dalnobex.event.expo.ExpoSteps.tap
import com.dalnobex.event.expo.ExpoSteps.tapText
import com.dalnobex.event.expo.ExpoSteps.texts
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.startedIntent
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.bag.list.FragmentMyBagList
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.favorite.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf

/** The exhibitors as a visitor (Vera) meets them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ExhibitorsTest {

    @Before
    fun setUp() {
        ExpoSteps.reset()
    }

    @Test
    fun listsAndSearchesExhibitors() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        val list = shown(home, ExhibitorListActivity::class.java)
        // The message includes the screen's current texts, so a timeout shows what was listed
        // instead.
        waitFor("both exhibitors of the edition in ${texts(list.requireView())}") {
            texts(list.requireView()).containsAll(listOf("Acme Robotics", "Green Energy Co"))
        }
        // A third exhibitor must stay out of this edition's list.
        assertFalse(texts(list.requireView()).contains("MedTech Labs"))

        // Typing filters the list; lowercase "green" must match the capitalised name, so the
        // search ignores case.
        list.requireView().findViewById<EditText>(R.id.et_search).setText("green")

        waitFor("only the match") { !texts(list.requireView()).contains("Acme Robotics") }
        assertTrue(texts(list.requireView()).contains("Green Energy Co"))
        // The list reloaded (by sort) keeps the search typed.
        list.onOptionsItemSelected(RoboMenuItem(R.id.sort_by_alphabet))
        TestApp.settle(500)
        // Maps the two names to their presence: the first must be gone and the second still shown.
        assertEquals(listOf(false, true), listOf("Acme Robotics", "Green Energy Co").map { texts(list.requireView()).contains(it) })

        // By country: the exhibitors under their countries' headers.
        list.requireView().findViewById<EditText>(R.id.et_search).setText("")
        list.onOptionsItemSelected(RoboMenuItem(R.id.sort_by_country))
        waitFor("the country headers") {
            texts(list.requireView()).containsAll(listOf("Germany", "Acme Robotics", "United Arab Emirates", "Green Energy Co"))
        }
    }

    @Test
    fun favouriteExhibitorShowsUnderFavourites() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        tapText(shown(home, ExhibitorListActivity::class.java).requireView(), "Green Energy Co")
        val detail = shown(home, ExhibitorDetailActivity::class.java)

        tap(detail.requireView().findViewById(R.id.imgFavoriteExhibitor))

        // !! fails the test if exhibitor 2 is not stored. Its favourite record must have status 1
        // after the tap.
        val green = RealmSingleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", 2)!!
        assertEquals(1, green.favoriteExhibitor?.status)
        ExpoSteps.openModule(home, "My Favorites")
        val favourites = shown(home, FavoriteActivity::class.java)
        waitFor("the exhibitor among the favourites") { texts(favourites.requireView()).contains("Green Energy Co") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // images with their pixels
    fun videoSectionShowsTheThumbnailOfItsVideo() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        tapText(shown(home, ExhibitorListActivity::class.java).requireView(), "Green Energy Co")
        val thumbnail = shown(home, ExhibitorDetailActivity::class.java).requireView().findViewById<ImageView>(R.id.thumbnailView)
        // Green Energy's video 1084537 has storage/images/video.png, a dark grey (#212121).
        waitFor("the video's thumbnail") { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == 0xFF212121.toInt() }
    }

    @Test
    fun brochureGoesToTheBagAndOpensFromMyBag() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        tapText(shown(home, ExhibitorListActivity::class.java).requireView(), "Green Energy Co")
        val detail = shown(home, ExhibitorDetailActivity::class.java)

        // Tapping the brochure title opens the web viewer, whose add-to-bag menu item stores bag
        // record 2 with status 1.
        tapText(detail.requireView(), "Green Energy Overview")
        val viewer = follow(CustomWebViewActivity::class.java)
        shadowOf(viewer).clickMenuItem(R.id.item_add_to_bag)
        waitFor("the brochure in the bag") {
            RealmSingleton.selectRecordAsJavaModel(RMMyBag::class.java, "id", 2)?.status == 1
        }

        // Finishing the viewer returns to the home activity before the bag is opened.
        viewer.finish()
        openMenu(home, "My Bag")
        val bag = shown(home, FragmentMyBagList::class.java)
        // The bag must list one other brochure besides the one just added.
        waitFor("both brochures in the bag") { texts(bag.requireView()).containsAll(listOf("Acme Catalogue 2027", "Green Energy Overview")) }
        bag.requireView().findViewById<EditText>(R.id.et_search).setText("green")
        waitFor("only the match") { !texts(bag.requireView()).contains("Acme Catalogue 2027") }
        tapText(bag.requireView(), "Green Energy Overview")
        // startedIntent reads the intent that started the viewer instead of following the
        // activity; the URL extra must end with the document's path, and !! fails if it is
        // missing.
        val opened = startedIntent(CustomWebViewActivity::class.java)
        assertTrue(opened.getStringExtra("URL")!!.endsWith("documents/sample.pdf"))
    }

    @Test
    fun dropsBusinessCardAsLeadOfTheExhibitor() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        tapText(shown(home, ExhibitorListActivity::class.java).requireView(), "Green Energy Co")
        val detail = shown(home, ExhibitorDetailActivity::class.java)

        tap(detail.requireView().findViewById(R.id.layout_drop_buisness_card))

        // What the server stored: Vera among Green Energy's leads.
        val leads = { exhibitorLeads(2) }
        waitFor("the lead on the server") { leads().any { it.email == ExpoSteps.VISITOR_EMAIL } }
    }

    /**
     * A blocking Retrofit call on the test thread, using the token saved in prefs, or an empty
     * token if none is saved. A missing body or missing data gives an empty list, which leaves
     * waitFor polling.
     */
    private fun exhibitorLeads(exhibitorId: Int) =
        ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            .getExhibitorLeads(GetLeadRequest().apply {
                token = ExpoSteps.prefs.getString("token", "")
                this.exhibitorId = exhibitorId
            }).execute().body()?.data.orEmpty()
}

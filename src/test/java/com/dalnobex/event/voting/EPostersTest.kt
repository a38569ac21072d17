package com.dalnobex.event.voting

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.b2b.allpeople.detail.PeopleDetailActivity
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.epostersabstracts.detail.AbstractDetailActivity
import com.dalnobex.event.ui.epostersabstracts.detail.AbstractSliderItem
import com.dalnobex.event.ui.epostersabstracts.list.AbstractListActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.voting.VotingSteps.EXPO
import com.dalnobex.event.voting.VotingSteps.clickText
import com.dalnobex.event.voting.VotingSteps.textsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The e-posters: the list by type, an abstract with its pages (again back from its author), its
 * PDF page and its web link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so that every row of the short lists is laid out
class EPostersTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /**
     * The abstract's detail is a fragment on the home screen, found among its fragments rather
     * than started as an activity.
     */
    private fun openAbstract(home: HomePageActivity, title: String): AbstractDetailActivity {
        val list = VotingSteps.openModule(home, "Abstracts", AbstractListActivity::class.java)
        // The list shows the type heading before its titles; both must be laid out before the tap.
        VotingSteps.waitForTexts(list.requireView(), listOf("E-Posters", title))
        clickText(list.requireView(), title)
        var detail: AbstractDetailActivity? = null
        TestApp.waitUntil(what = "the abstract") {
            // Only the resumed instance counts, so a detail left in the back stack is never taken.
            detail = home.supportFragmentManager.fragments.filterIsInstance<AbstractDetailActivity>().firstOrNull { it.isResumed }
            detail != null
        }
        return detail!!
    }

    @Test
    fun abstractShowsItsTitleAuthorAndPages() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val detail = openAbstract(home, "Robots That Share the Aisle")

        TestApp.waitUntil(what = "the abstract's details") {
            textsOf(detail.requireView()).containsAll(listOf("Robots That Share the Aisle", "E-Posters", "Amina Rahman"))
        }
        val pager = detail.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // There are three pages, in order: the image (item 0), the Vimeo video (item 1) and the
        // PDF (item 2).
        assertEquals(3, pager.adapter!!.itemCount)
        val first = detail.childFragmentManager.fragments.filterIsInstance<AbstractSliderItem>().first()
        // first() throws if the pager has created no page fragment yet.
        assertEquals("poster.png", first.data?.content)
        assertTrue(first.requireView().findViewById<View>(R.id.img_product).isShown)

        // The Vimeo page shows its video's thumbnail (76979871: the 60 x 80 poster).
        pager.currentItem = 1
        TestApp.waitUntil(what = "the Vimeo page's thumbnail") {
            // view != null skips page fragments the pager keeps without a view, on which
            // requireView would throw.
            val video = detail.childFragmentManager.fragments.filterIsInstance<AbstractSliderItem>().firstOrNull { it.data?.content == "76979871" && it.view != null }
            (video?.requireView()?.findViewById<View>(R.id.vimeo_player_view)?.background as? BitmapDrawable)?.bitmap?.height == 80
        }

        // The author's profile, and back to the abstract with its pages.
        clickText(detail.requireView(), "Amina Rahman")
        TestApp.waitUntil(what = "the author's profile") { home.supportFragmentManager.fragments.any { it is PeopleDetailActivity && it.isResumed } }
        home.closeDrawer(false) // closed at once: the module entry's closing animation does not end here
        home.onBackPressed()
        TestApp.waitUntil(what = "the abstract's pages again") {
            // It is the same fragment instance, resumed again, and its pager must be rebuilt with
            // all three pages.
            detail.isResumed && detail.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 3
        }
    }

    @Test
    fun pdfPageOpensInThePdfViewer() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val detail = openAbstract(home, "Robots That Share the Aisle")
        detail.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        var page: AbstractSliderItem? = null
        TestApp.waitUntil(what = "the PDF page") {
            page = detail.childFragmentManager.fragments.filterIsInstance<AbstractSliderItem>()
                .firstOrNull { it.data?.content == "poster.pdf" && it.view != null }
            page != null
        }
        // Tapping the image on the PDF page starts the PDF viewer as a separate activity.
        page!!.requireView().findViewById<View>(R.id.img_product).performClick()

        val viewer = TestApp.follow(home, CustomWebViewActivity::class.java)
        // The viewer gets the file's URL on the test server.
        assertTrue(viewer.fromIntent!!.endsWith("storage/abstracts/poster.pdf"))
        // The viewer writes the download under this dot-prefixed name in the app's download
        // directory.
        val saved = File(com.dalnobex.event.utils.DownloadUtils.getRootDirPath(viewer), ".poster.pdf")
        // The loader gives way to the PDF viewer once the download is written to disk.
        TestApp.waitUntil(what = "the downloaded PDF in its viewer") {
            // length() is 0 for a missing file, so this also waits for the file to exist.
            saved.length() > 0 && viewer.findViewById<View>(R.id.pdfView).isShown
        }
    }

    @Test
    fun webLinkOpensInTheWebView() {
        val home = VotingSteps.homeAsDana(EXPO).get()
        val detail = openAbstract(home, "Solar on Desert Roofs")
        // The link's row is filled only after the details load, so the tap waits for its text.
        TestApp.waitUntil(what = "the link") { textsOf(detail.requireView()).contains("https://solar.example.com/paper") }
        detail.requireView().findViewById<View>(R.id.layout_web_site).performClick()

        val page = TestApp.follow(home, CustomWebViewActivity::class.java)
        val webView = page.findViewById<WebView>(R.id.webView)
        // The page loads behind the loader until the WebView reports it finished, which Robolectric's
        // WebView never does: the web viewer is the one chosen and the link is what it loads.
        assertEquals(View.VISIBLE, webView.visibility)
        // lastLoadedUrl is the URL of the last loadUrl call on this WebView.
        assertEquals("https://solar.example.com/paper", shadowOf(webView).lastLoadedUrl)
    }
}

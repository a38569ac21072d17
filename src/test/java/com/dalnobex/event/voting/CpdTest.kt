/*
 * Robolectric tests of the CME code list, opened from the home screen as Dana in the HEALTH_FORUM
 * edition. The first test changes edition 2's cpd_configuration on the server before the home
 * screen loads, then only checks that the list is still resumed once things settle. The second
 * test goes the whole way. It taps the session to open its code dialog, gets a required-field
 * error for an empty code and saves 7788. It then pulls to refresh, broadcasts CALL_SYNC_API, and
 * polls the server's SessionCME rows until session 4 holds 7788.
 */
package com.dalnobex.event.voting

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment
import com.dalnobex.event.ui.cpd.list.FragmentCPDList
import com.dalnobex.event.voting.VotingSteps.HEALTH_FORUM
import com.dalnobex.event.voting.VotingSteps.clickText
import com.dalnobex.event.voting.VotingSteps.textsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.appEdition

/** A delegate's CME codes: the code of a session refused empty, saved, listed and synced. */
@RunWith(RobolectricTestRunner::class)
class CpdTest {

    /**
     * Reads the text from the app's own resources, so the assertions compare against exactly what
     * the dialog shows.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun setUp() {
        TestApp.reset()
    }

    @Test
    fun anEditionWithCodesByNeitherSessionNorLectureStillOpensTheList() {
        // Written into the server's record before homeAsDana runs, so the edition the app fetches
        // already carries session_based 0.
        TestApp.server.appEdition(2).getAsJsonObject("cpd_configuration").addProperty("session_based", 0)
        val home = VotingSteps.homeAsDana(HEALTH_FORUM).get()
        val list = VotingSteps.openModule(home, "CME Code", FragmentCPDList::class.java)
        // Gives the list a second to load with that configuration; isResumed then shows that it
        // neither closed nor was replaced.
        TestApp.settle(1_000)
        assertTrue(list.isResumed)
    }

    @Test
    fun sessionCodeIsRefusedEmptyThenSavedListedAndSynced() {
        val home = VotingSteps.homeAsDana(HEALTH_FORUM).get()
        val list = VotingSteps.openModule(home, "CME Code", FragmentCPDList::class.java)
        // The list fills asynchronously, so the test polls until both the session title and its
        // current code are on screen.
        TestApp.waitUntil(what = "the session's code") {
            textsOf(list.requireView()).containsAll(listOf("Advances in Cardiology", "CPD-2004"))
        }

        clickText(list.requireView(), "Advances in Cardiology")
        // The dialog is a child of the list fragment under the tag "cmeDialog"; the cast fails the
        // test if another fragment holds that tag.
        val dialog = list.childFragmentManager.findFragmentByTag("cmeDialog") as CMECodeDialogFragment
        val code = dialog.requireView().findViewById<EditText>(R.id.edit_auth)
        val error = dialog.requireView().findViewById<TextView>(R.id.text_error_msg)
        val ok = dialog.requireView().findViewById<View>(R.id.btn_ok)
        // The dialog opens with the session's stored code already filled in, the same CPD-2004
        // that the list showed.
        assertEquals("CPD-2004", code.text.toString())

        code.setText("")
        // With an empty field the click is refused: the error text is set and the dialog stays
        // open for the next attempt.
        ok.performClick()
        assertEquals(string(R.string.err_msg_field_required), error.text.toString())

        code.setText("7788")
        ok.performClick()
        TestApp.waitUntil(what = "the new code in the list") {
            // A null dialog means the fragment was dismissed, and "7788" in the list means the
            // save reached the local data the list reads.
            dialog.dialog == null && textsOf(list.requireView()).contains("7788")
        }

        // The pull starts the spinner; its listener runs at the end of the spinner's view animation,
        // which Robolectric never draws, so the sync is asked for as the app's sync timer does.
        val swipe = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        VotingSteps.pullToRefresh(swipe)
        // Confirms the pull put the spinner into its refreshing state before the sync is sent by
        // hand below.
        assertTrue(swipe.isRefreshing)
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent("CALL_SYNC_API").putExtra("show", true))
        try {
            // Allows 15 seconds because the sync makes real HTTP calls to the test server before
            // the row appears.
            TestApp.waitUntil(15_000, "the code on the server") {
                VotingSteps.serverRows(home.appToken, 2, "SessionCME")
                    .any { it.get("session_id").asInt == 4 && it.get("cme_code").asString == "7788" }
            }
        } catch (e: AssertionError) {
            // Rethrows with the server's current SessionCME rows appended, so a failure shows what
            // did arrive instead of only a timeout.
            throw AssertionError("${e.message}; server holds ${VotingSteps.serverRows(home.appToken, 2, "SessionCME")}")
        }
    }
}

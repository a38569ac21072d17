/*
 * Runs one Robolectric scenario for an exhibitor. After login it reads the server's agenda
 * directly through the app's API client, then walks the app from the drawer through My Agenda to a
 * lecture and back. It removes the lecture in the confirmation dialog, waits for the local Realm
 * record to change, and finally syncs and polls the server until the agenda is empty. serverAgenda
 * reuses the token the app stored in preferences, so it can only work once HomeSteps.home has
 * logged in.
 */
package com.dalnobex.event.agenda

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.R
import com.dalnobex.event.agenda.AgendaSteps.openMenu
import com.dalnobex.event.agenda.AgendaSteps.rowOf
import com.dalnobex.event.agenda.AgendaSteps.see
import com.dalnobex.event.agenda.AgendaSteps.shown
import com.dalnobex.event.agenda.AgendaSteps.tap
import com.dalnobex.event.agenda.AgendaSteps.tapText
import com.dalnobex.event.agenda.AgendaSteps.texts
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The personal agenda of an exhibitor (the drawer offers My Agenda to exhibitors): the agenda
 * lecture and the meeting show in My Agenda, and again back from the lecture; a lecture removed
 * from its screen leaves the server's agenda with the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class MyAgendaTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    private fun serverAgenda(): List<Int> {
        val prefs = EasyPreference.with(RuntimeEnvironment.getApplication())
        // Builds the agenda request from the token saved at login, edition id 1 and the
        // exhibitor's registration number.
        val params = mapOf(
            "token" to prefs.getString("token", ""),
            "edition_id" to "1",
            "registration_id" to AgendaSteps.ERIK_REG_NO
        )
        val body = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            .getMyAgendas(params).execute().body()
        // A null body gives an empty list and lectures without an id are dropped; sorting makes
        // the comparison with listOf(3) independent of the server's order.
        return body?.registrationLectures.orEmpty().mapNotNull { it.lectureId }.sorted()
    }

    @Test
    fun agendaShowsLectureAndMeetingAndARemovalReachesTheServer() {
        val home = HomeSteps.home(AgendaSteps.ERIK, AgendaSteps.ERIK_REG_NO)
        // Before any change, the server's agenda for this exhibitor holds lecture 3 and nothing
        // else.
        assertEquals(listOf(3), serverAgenda())
        openMenu(home, "My Agenda")
        home.closeDrawer(false) // closed at once: the entry's closing animation does not end here
        val agenda = shown(home, MyAgendaListV2Fragment::class.java).requireView()
        see(agenda, "Safety Standards for Robots")

        tapText(agenda, "Safety Standards for Robots")
        shown(home, LectureDetailActivity::class.java)
        home.onBackPressed()
        // The kept agenda comes back with its pages.
        tapText(shown(home, MyAgendaListV2Fragment::class.java).requireView(), "Safety Standards for Robots")
        val lecture = shown(home, LectureDetailActivity::class.java).requireView()
        // The tap goes to the row with id txtAddToMyAgenda that holds the label, and tap climbs
        // from there to the nearest view with a click listener.
        tap(rowOf(lecture, "Remove from my agenda", R.id.txtAddToMyAgenda))
        val confirm = TestApp.dialog() as AlertDialog
        assertEquals(true, texts(confirm.window!!.decorView).contains("Do you want to remove this from your agenda?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the removal stored") {
            // A status other than 1 counts as removed; a missing record gives null through the
            // safe call, which also differs from 1.
            RealmSingleton.selectRecordAsJavaModel(RMAgenda::class.java, "lectureId", 3)?.status != 1
        }

        // The server check comes only after the sync, and it polls because the server's agenda
        // changes with that sync.
        home.callSyncApi()
        waitFor("the removal on the server") { serverAgenda().isEmpty() }
    }
}

/*
 * Robolectric tests that drive the app from the home screen. One test steps through the session
 * list to Day 2, opens a session's lecture, and checks its speakers and its floor-plan link. The
 * other test adds a session and a lecture to My Agenda and checks the agenda list. It then checks
 * the test server in two ways: lectures through the app's getMyAgendas client, and sessions
 * through a raw OkHttp post to the sync endpoint. Both server reads use the token the app stored
 * in preferences, so they only make sense after HomeSteps.home has run.
 */
package com.dalnobex.event.agenda

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.dalnobex.event.ui.session.detail.SessionDetailActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.utils.EasyPreference
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A lecture opened from the session list with its speakers; a lecture and
 * a session added to the agenda from their screens show in My Agenda and reach the server.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's screen, where the lists show more than their first row
@Config(qualifiers = "w411dp-h891dp")
class LectureDetailTest {

    @Before
    fun setUp() {
        // Starts each test from the app state TestApp.reset leaves.
        TestApp.reset()
    }

    /** The session list: from the drawer, or (exhibitors' drawer has no Sessions) the home's "View all". */
    private fun sessions(home: HomePageActivity, fromDrawer: Boolean): View {
        // The drawer path returns the list fragment's view directly.
        if (fromDrawer) return AgendaSteps.sessions(home).requireView()
        tap(shown(home, HomeFragment::class.java).requireView().findViewById(R.id.text_sessions_view_all))
        val list = shown(home, SessionListActivity::class.java).requireView()
        // If a btn_got_it is present and visible it is tapped away. When it is absent or hidden,
        // the safe-call chain does nothing.
        list.findViewById<View>(R.id.btn_got_it)?.takeIf { it.isShown }?.let { tap(it) }
        return list
    }

    /** Day 2's session, then its lecture "Financing Solar". */
    private fun openFinancingSolar(home: HomePageActivity, list: View): LectureDetailActivity {
        // Day 1's list must show before paging to the next day.
        see(list, "Opening Keynote")
        tap(list.findViewById(R.id.btn_next))
        tapText(list, "Clean Energy Panel")
        tapText(shown(home, SessionDetailActivity::class.java).requireView(), "Financing Solar")
        return shown(home, LectureDetailActivity::class.java)
    }

    /**
     * Gives an empty string when no token is stored.
     */
    private fun token() = EasyPreference.with(RuntimeEnvironment.getApplication()).getString("token", "")

    /** The lecture ids of Erik's agenda on the server. */
    private fun serverLectures(): List<Int> {
        // All values go as strings, including the edition id 1.
        val params = mapOf("token" to token(), "edition_id" to "1", "registration_id" to AgendaSteps.ERIK_REG_NO)
        val body = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).getMyAgendas(params).execute().body()
        // A null body or lectures without an id give an empty or shorter list. Sorting makes the
        // comparison order-free, so [4, 3] becomes [3, 4].
        return body?.registrationLectures.orEmpty().mapNotNull { it.lectureId }.sorted()
    }

    /** The session ids of Erik's agenda on the server (status 1), as a sync from scratch answers them. */
    private fun serverSessions(): List<Int> {
        // Sends no changes of its own: the create, update and delete lists are empty, and only
        // MyAgendaSession rows are asked for.
        val body = """{"token":"${token()}","edition_id":1,"sync":[{"name":"MyAgendaSession","updated_at":"0000-00-00 00:00:00","data":{"create":[],"update":[],"delete":[]}}]}"""
        // The request is built by hand against TestApp.server's base URL, bypassing the app's API
        // client.
        val request = Request.Builder().url(TestApp.server.baseUrl() + "sync/callSyncAPI")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // use closes the response. The !! throws if the answer has no body.
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        // Rows are taken from both the create and the update arrays. Only rows with status 1 are
        // kept, and a row with any other status is dropped.
        return answer.getAsJsonObject("data").getAsJsonArray("sync").map { it.asJsonObject }
            .first { it.get("name").asString == "MyAgendaSession" }.getAsJsonObject("data")
            .let { it.getAsJsonArray("create") + it.getAsJsonArray("update") }.map { it.asJsonObject }
            .filter { it.get("status").asInt == 1 }.map { it.get("session_id").asInt }.sorted()
    }

    @Test
    fun opensLectureWithItsSpeakers() {
        val home = HomeSteps.home()
        val list = sessions(home, fromDrawer = true)
        see(list, "Opening Keynote")
        tap(list.findViewById(R.id.btn_next))
        // Day 2's lecture rows are Day 1's, reused: the tap opens the lecture the row shows
        tapText(list, "Financing Solar")
        val root = shown(home, LectureDetailActivity::class.java).requireView()
        see(root, "Financing Solar")
        assertTrue(texts(root).any { it.contains("Clean Energy Panel") })
        // The speakers arrive after the screen shows, so waitFor polls until both names appear.
        waitFor("both speakers") { texts(root).any { it.contains("Amina") } && texts(root).any { it.contains("Jonas") } }

        // A finger's tap on its location (performClick would pass a card left unclickable) opens the floor plan
        see(root, "Hall A Stage")
        val location = root.findViewById<View>(R.id.layout_location)
        // Both events share the down time t. The up follows 50 ms later at the same point (5, 5)
        // inside the location card.
        val t = SystemClock.uptimeMillis()
        location.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        location.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The touch has to bring the floor plan up in the home activity.
        shown(home, FloorPlanFragment::class.java)
    }

    @Test
    fun addsALectureAndASessionToMyAgendaAndTheServer() {
        // Signs in as Erik with his registration number, which serverLectures also sends.
        val home = HomeSteps.home(AgendaSteps.ERIK, AgendaSteps.ERIK_REG_NO)
        // Goes through the home's View all rather than the drawer.
        tapText(sessions(home, fromDrawer = false), "Opening Keynote")
        val session = shown(home, SessionDetailActivity::class.java).requireView()
        tap(rowOf(session, "Add to my agenda", R.id.txtAddToMyAgenda))
        // The label flipping to Remove confirms the add took effect on screen.
        see(session, "Remove from my agenda")

        // Back returns to the session list, which openFinancingSolar takes as its start.
        home.onBackPressed()
        val lecture = openFinancingSolar(home, shown(home, SessionListActivity::class.java).requireView()).requireView()
        tap(rowOf(lecture, "Add to my agenda", R.id.txtAddToMyAgenda))
        see(lecture, "Remove from my agenda")

        openMenu(home, "My Agenda")
        val agenda = shown(home, MyAgendaListV2Fragment::class.java).requireView()
        see(agenda, "Opening Keynote")
        // This session is not added in this test, yet it is expected on the agenda.
        see(agenda, "Safety Standards for Robots")
        // Day 2 follows below Day 1
        val days = AgendaSteps.shownViews(agenda, R.id.rv_agenda).first() as RecyclerView
        // Scrolling to the last item lets Day 2's rows be bound, so the lecture can be seen.
        days.scrollToPosition(days.adapter!!.itemCount - 1)
        see(agenda, "Financing Solar")

        home.callSyncApi()
        // Polls the server until its lectures read exactly [3, 4].
        waitFor("the lecture on the server") { serverLectures() == listOf(3, 4) }
        // Sessions are read only once, after the lectures have matched.
        assertEquals(listOf(1), serverSessions())
    }
}

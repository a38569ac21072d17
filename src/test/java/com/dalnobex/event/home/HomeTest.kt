/*
 * Exercises the home activity's drawer, bottom tabs, dashboard, connections, inbox, offline notes,
 * push handling and timed sync under Robolectric, against the server reached through
 * TestApp.server. Each test resets through TestApp, builds the home activity with HomeSteps, then
 * reads the current fragment or the intent it started. Network results are awaited with waitFor or
 * TestApp.settle. The private helpers at the end post to the server's sync endpoint directly with
 * OkHttp, acting as a second device of the same user, and drive the swipe-to-refresh gesture by
 * hand. Rows are read only from a RecyclerView's laid-out children, so a row must be on screen to
 * be found.
 */
package com.dalnobex.event.home

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.home.HomeSteps.current
import com.dalnobex.event.home.HomeSteps.home
import com.dalnobex.event.home.HomeSteps.tapClickable
import com.dalnobex.event.home.HomeSteps.tapText
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.service.ClearFromRecents
import com.dalnobex.event.service.MyMessagingService
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.enotes.EnotesActivity
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.home.home.connect.ConnectFragment
import com.dalnobex.event.ui.inbox.detail.InboxDetailFromNotificationActivity
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.ui.news.NewsFeedActivity
import com.dalnobex.event.ui.notes.NotesFragment
import com.dalnobex.event.ui.session.list.SessionListActivity
import com.dalnobex.event.ui.speaker.list.SpeakerListActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import server.announce
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The home screen's jobs, from the launcher and login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        // Each test starts from the state TestApp.reset() restores, so seeded content and login do
        // not depend on test order.
        TestApp.reset()
    }

    @Test
    fun drawerListsTheVisitorsModulesAndOpensThem() {
        val home = home()
        HomeSteps.openDrawer(home)
        val drawer = home.findViewById<View>(R.id.nav_recycler_view)
        val shown = TestApp.texts(drawer)
        // A visitor's drawer must list all of these modules; the check ignores order and any extra
        // rows.
        assertTrue(shown.containsAll(listOf("Sessions", "Speakers", "Exhibitors", "Sponsors", "Offline Notes", "Visitor Guide")))

        tapText(drawer, "Speakers")
        // Drawer modules such as speakers open inside the home activity, so the test inspects the
        // current screen rather than a started intent.
        assertTrue(current(home) is SpeakerListActivity)
        HomeSteps.openDrawer(home)
        tapText(drawer, "Offline Notes")
        assertTrue(current(home) is NotesFragment)
        HomeSteps.openDrawer(home)
        // Twitter Feeds starts a separate activity, which is followed and checked for the expected
        // feed handle.
        tapText(drawer, "Twitter Feeds")
        assertTrue(TestApp.texts(TestApp.follow(home, NewsFeedActivity::class.java)).contains("@dalnobexexpo"))
    }

    @Test
    fun eachTabOpensItsScreenAndBackTwiceExits() {
        val home = home()
        // The cold start started the service that closes the chat socket when the task is swiped away.
        val started = generateSequence { shadowOf(home).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.contains(ClearFromRecents::class.java.name))

        home.getBottomBar()!!.selectTab(1, true)
        TestApp.settle(300)
        assertTrue(current(home) is EventGuideActivity)
        // Visiting tab 1 and then tab 3 builds the history that the back presses below unwind.
        home.getBottomBar()!!.selectTab(3, true)
        TestApp.settle(300)
        assertTrue(current(home) is InboxActivity)

        // Back goes through the tabs visited, newest first; at the dashboard it asks for a second press, which exits.
        home.onBackPressed()
        TestApp.settle(300)
        assertTrue(current(home) is EventGuideActivity)
        home.onBackPressed()
        TestApp.settle(300)
        assertTrue(current(home) is HomeFragment)
        // At the dashboard the first press only shows the "back again" toast and leaves the
        // activity running.
        home.onBackPressed()
        assertEquals(home.getString(R.string.back_again), SignInSteps.lastToast())
        assertFalse(home.isFinishing)
        // A second press right after the first finishes the activity.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun dashboardShowsTheSeededContentAndTheGridOpensAModule() {
        val home = home()
        val dashboard = current(home)!!.requireView()
        // The dashboard loads its data asynchronously, so the test waits for both the upcoming
        // sessions and the module grid.
        waitFor("the upcoming sessions and the module grid") {
            TestApp.texts(dashboard).containsAll(listOf("Sessions", "Speakers", "The Next Decade of Expos", "Acme Robotics"))
        }
        // Upcoming meetings: the one of March 2027, not Vera's past one of January 2025.
        waitFor("the upcoming meeting") { TestApp.texts(dashboard).contains("Meeting between Vera Visitor and Bruno Buyer") }
        // No shown text may contain the past meeting's month, so past meetings are filtered out,
        // not just sorted last.
        assertFalse(TestApp.texts(dashboard).any { it.contains("Jan 2025") })

        // Tapping an exhibitor on the dashboard opens its detail inside the home activity; one
        // back press returns to the dashboard.
        tapClickable(dashboard, "Acme Robotics")
        assertTrue(current(home) is ExhibitorDetailActivity)
        home.onBackPressed()
        TestApp.settle(300)
        assertTrue(current(home) is HomeFragment)

        tapText(home.findViewById(R.id.rv_tools), "Sessions")
        // The grid does not switch screens itself. It starts an intent with its own action, which
        // the test checks.
        val moduleIntent = shadowOf(home).nextStartedActivity
        assertEquals("com.dalnobex.dihad032019.VISITOR_SESSIONS", moduleIntent.action)
        // The captured intent is handed back to the same activity through newIntent, as the system
        // would deliver it, and that is what brings up the session list.
        HomeSteps.controller.newIntent(moduleIntent)
        assertTrue(current(home) is SessionListActivity)
    }

    @Test
    fun aScannedBadgeIsListedAsAConnectionFoundBySearchAndDeleted() {
        val home = home()
        tapText(home.findViewById(R.id.rv_tools), "Connections")
        // Connections is opened the same way, by feeding the grid's intent back through newIntent.
        HomeSteps.controller.newIntent(shadowOf(home).nextStartedActivity)
        TestApp.settle(300)
        val connect = current(home) as ConnectFragment
        // The add item starts the QR scanner for a result; the test captures that intent instead
        // of launching a camera.
        connect.onOptionsItemSelected(RoboMenuItem(R.id.item_add_new))
        val scan = SignInSteps.startedIntent(QRScannerActivity::class.java)
        // The scanner is built on its own from the captured intent. Its frame's first child is an
        // EditText the test types the badge number into, and the done action makes it finish with
        // a result.
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, scan).setup().get()
        val code = scanner.findViewById<FrameLayout>(R.id.frame_container).getChildAt(0) as EditText
        code.setText("100401")
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Passes the scanner's result code and data back to the home activity, matched to the
        // original request, as the system would on return.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The name is the server's: the scanned number is looked up there.
        val view = connect.requireView()
        waitFor("the scanned visitor among the connections") { TestApp.texts(view).contains("Bruno Buyer") }

        // A search with no match must empty the list, showing the filter applies to the loaded
        // connections.
        view.findViewById<EditText>(R.id.et_search).setText("nobody")
        waitFor("no match") { !TestApp.texts(view).contains("Bruno Buyer") }
        view.findViewById<EditText>(R.id.et_search).setText("bruno")
        tapText(view, "Bruno Buyer")
        (TestApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the deleted connection gone from the list") { !TestApp.texts(view).contains("Bruno Buyer") }
    }

    @Test
    fun inboxListsTheAnnouncementsAndOpensOneMarkingItRead() {
        val home = home()
        home.getBottomBar()!!.selectTab(3, true)
        TestApp.settle(500)
        val inbox = current(home)!!.requireView()
        // The inbox starts with the two seeded announcements.
        assertTrue(TestApp.texts(inbox).containsAll(listOf("Welcome to Dalnobex Expo 2027", "Keynote in 30 minutes")))

        // An announcement sent now and pushed is fetched at once, dated at the Dubai time it was sent.
        val sentAt = System.currentTimeMillis()
        // The announcement is created on the server first, so the push only has to make the app
        // fetch it.
        TestApp.server.announce("Hall C opens", "Hall C opens at 14:00.")
        // The push carries only an edition id, so the new entry must come from a fetch, not from
        // the message itself.
        Robolectric.buildService(MyMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("dalnobex@fcm.googleapis.com").addData("edition_id", "1").build())
        waitFor("the pushed announcement in the inbox") { TestApp.texts(inbox).contains("Hall C opens") }
        val dubai = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("Asia/Dubai") }
        // The shown date has minute precision and is parsed as Dubai time. It must lie within
        // 120,000 ms, two minutes, of the moment read just before sending; reading it in any other
        // zone would be off by hours.
        assertEquals(sentAt.toDouble(), dubai.parse(rowText(inbox.findViewById(R.id.recycler_view), "Hall C opens", R.id.text_date))!!.time.toDouble(), 120_000.0)
        tapText(inbox, "Welcome to Dalnobex Expo 2027")

        // The read flag is checked in Realm right after the tap, for the seeded announcement with
        // id 1.
        assertTrue(RealmSingleton.selectRecordAsJavaModel(RMNotification::class.java, "id", 1)!!.isRead)
        waitFor("the announcement's text") { TestApp.dialog()?.let { TestApp.texts(it.window!!.decorView).contains("Doors open at 9:00 in Hall A.") } == true }
    }

    @Test
    fun aNoteIsRefusedWithoutTitleThenWrittenEditedListedAndSynced() {
        val home = home()
        // Goes straight to the notes screen by its side-menu key and title, without using the
        // drawer.
        home.replaceFragmentsFromSideMenu("OFFLINE_NOTES", "Offline Notes")
        TestApp.settle(300)
        val notes = current(home)!!.requireView()
        notes.findViewById<View>(R.id.fab_add).performClick()
        val editor = SignInSteps.follow(EnotesActivity::class.java)
        editor.findViewById<EditText>(R.id.edit_notes).setText("Visit Acme at A12")
        editor.findViewById<View>(R.id.toolbar_submit).performClick()
        // A note with body text but no title is refused, and the title field shows the
        // required-field error.
        assertEquals(home.getString(R.string.err_msg_field_required), editor.findViewById<EditText>(R.id.edit_title).error?.toString())

        editor.findViewById<EditText>(R.id.edit_title).setText("Booths")
        editor.findViewById<View>(R.id.toolbar_submit).performClick()
        waitFor("the note in the list") { TestApp.texts(notes).contains("Booths") }

        tapText(notes, "Booths")
        val edit = SignInSteps.follow(EnotesActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_title).setText("Booths to visit")
        // Editing saves through btn_save, a different control from the toolbar_submit used when
        // creating.
        edit.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the edited note in the list") { TestApp.texts(notes).contains("Booths to visit") }
        val list = notes.findViewById<RecyclerView>(R.id.rv_notes)
        // Parses the row's time in the default zone at minute precision, so the comparison after
        // the sync is between two wall-clock readings.
        val shown = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)
        val savedAt = shown.parse(rowText(list, "Booths to visit", R.id.text_date_time))!!.time

        // Pulling the list down syncs: the note goes up, and a note written on another device comes down.
        val token = home.appToken
        // The note from the other device is uploaded before the pull, so this sync has something
        // to bring down.
        uploadNote(token, "tablet-1", "From the tablet")
        pullToRefresh(notes.findViewById(R.id.swipe_refresh))
        // The end of the sync is read from the spinner, which stops only when the refresh work
        // finishes.
        waitFor("the end of the sync") { !notes.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        // Scrolls to the last row so the downloaded note is laid out; rowText and TestApp.texts
        // only see attached children.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestApp.settle(300)
        assertTrue(TestApp.texts(notes).containsAll(listOf("Booths to visit", "From the tablet")))
        // The server's stamp is the event's wall-clock, as the app's own: the shown time stays (within the minute).
        assertEquals(savedAt.toDouble(), shown.parse(rowText(list, "Booths to visit", R.id.text_date_time))!!.time.toDouble(), 60_000.0)
        // The server's copy must hold the edited title, which shows the local edit was uploaded.
        assertTrue(serverNotes(token).contains("Booths to visit"))
    }

    @Test
    fun aPushedAnnouncementIsNotifiedAndItsTapOpensTheDetail() {
        val home = home()
        val service = Robolectric.buildService(MyMessagingService::class.java).create().get()
        // A push with a title and body is shown as a notification directly, unlike the id-only
        // push in the inbox test.
        service.onMessageReceived(RemoteMessage.Builder("dalnobex@fcm.googleapis.com")
            .addData("edition_id", "1").addData("title", "Hall B opens").addData("body", "Hall B opens at noon.").build())

        // single() requires exactly one notification, so a duplicate post would fail the test.
        val notification = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped in the notification's PendingIntent, which is what a
        // tap would launch.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap's intent launches a second home activity, which must forward to the detail
        // screen; it is finished afterwards so it does not outlive the test.
        val again = TestApp.launch(HomePageActivity::class.java, tap)
        val detail = SignInSteps.follow(InboxDetailFromNotificationActivity::class.java)
        assertTrue(TestApp.texts(detail).containsAll(listOf("Hall B opens", "Hall B opens at noon.")))
        again.finish()
    }

    @Test
    fun theTimedSyncBroadcastFetchesWhatChangedOnTheServer() {
        val home = home()
        uploadNote(home.appToken, "tablet-2", "Seen on the tablet")
        // The local broadcast alone must start a sync, and the result is checked in Realm rather
        // than on screen.
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("CALL_SYNC_API"))
        waitFor("the note from the server in the app") {
            RealmSingleton.getRealm().where(RMNote::class.java).equalTo("title", "Seen on the tablet").findFirst() != null
        }
    }

    /**
     * Builds one sync section in the app's request shape with only create entries, and reads the
     * server's whole JSON reply. Since use closes the response, the return inside it still
     * releases the connection. With no create entries, the call adds nothing and serves only to
     * read the server's data.
     */
    private fun sync(token: String, section: String, create: String): JsonObject {
        val body = """{"token":"$token","edition_id":1,"sync":[{"name":"$section","updated_at":"0000-00-00 00:00:00","data":{"create":[$create],"update":[],"delete":[]}}]}"""
        val request = Request.Builder().url(TestApp.server.baseUrl() + "sync/callSyncAPI")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body()!!.string()).asJsonObject
        }
    }

    /** The same user writes a note on another device. */
    private fun uploadNote(token: String, localId: String, title: String) {
        // The local id is the other device's own note id, and status is sent as 1.
        sync(token, "OfflineNotes", """{"id":"$localId","title":"$title","notes":"Written elsewhere","status":1}""")
    }

    /** The titles of the user's notes the server holds. */
    private fun serverNotes(token: String): List<String> =
        sync(token, "OfflineNotes", "").getAsJsonObject("data").getAsJsonArray("sync")
            .map { it.asJsonObject }.first { it.get("name").asString == "OfflineNotes" }
            .getAsJsonObject("data").getAsJsonArray("create").map { it.asJsonObject.get("title").asString }

    /** The text of view [id] in the shown row of [list] that holds [title]. */
    private fun rowText(list: RecyclerView, title: String, id: Int): String =
        (0 until list.childCount).map { list.getChildAt(it) }.first { TestApp.texts(it).contains(title) }
            .findViewById<TextView>(id).text.toString()

    /** Pulls the list down past the refresh distance, as a finger would. */
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // Moves down the middle of the layout in ten steps of 40 dp each, e.g. 40 px at density 1,
        // 16 ms apart. That carries the finger 400 dp below where it went down, and the assertion
        // confirms the release left the layout refreshing.
        val x = swipe.width / 2f
        val step = 40f * swipe.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (i in 1..10) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, 10f + i * step, 0))
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200L, MotionEvent.ACTION_UP, x, 10f + 10 * step, 0))
        assertTrue(swipe.isRefreshing)
        // The layout tells its listener at the end of the spinner's animation, which needs drawn
        // frames that do not run here; the listener is told as that animation would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Gives the sync started by onRefresh time to run before the caller checks the spinner.
        TestApp.settle(500)
    }
}

/*
 * Drives the agenda reminders end to end under Robolectric. Each test logs in as ERIK through
 * HomeSteps, opens My Agenda and turns its pager to the lectures page. It then polls with waitFor
 * until Realm, or the fake calendar provider, holds what that page stored. The notification tests
 * then move the paused main looper's clock six minutes ahead so that WorkManager's delayed work
 * comes due. They read the posted notifications through the NotificationManager shadow.
 */
package com.dalnobex.event.agenda

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.CalendarContract
import androidx.viewpager2.widget.ViewPager2
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.agenda.AgendaSteps.openMenu
import com.dalnobex.event.agenda.AgendaSteps.see
import com.dalnobex.event.agenda.AgendaSteps.shown
import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.agenda.UpdateAgendaRequest
import com.dalnobex.event.home.HomeScreensTest
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps.otherDevice
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.agenda.list.AgendaLecturesListActivity
import com.dalnobex.event.ui.agenda.list.MyAgendaListV2Fragment
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The reminder of an agenda lecture: with calendar access, the agenda lectures page sets a reminder
 * five minutes ahead; the worker then posts a notification whose tap opens the lecture.
 */
@RunWith(RobolectricTestRunner::class)
// androidx is not instrumented by default, so WorkManager would time the reminder's delay by the
// real clock while its delayed check runs on the main looper's paused one: it would never be due.
@Config(instrumentedPackages = ["androidx.work"])
class ReminderTest {

    @Before
    fun setUp() {
        // Reset before every test because the assertions count stored reminders and posted
        // notifications exactly (2L, size == 2), and anything carried over would spoil those
        // counts.
        TestApp.reset()
    }

    @Test
    fun reminderOfAnAgendaLectureNotifiesAndOpensTheLecture() {
        val app = RuntimeEnvironment.getApplication()
        // Without both calendar grants the lectures page stores no reminder, and the Realm poll
        // below would time out.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Erik added Financing Solar to his agenda on another device, so his agenda has two lectures.
        val token = otherDevice(AgendaSteps.ERIK, 100201)
        // The lecture is added through the API with the other device's token before this device
        // logs in, so the first sync already brings both lectures. execute() is synchronous, so
        // the change is on the server before home() runs.
        ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).updateAgenda(UpdateAgendaRequest().apply {
            this.token = token; editionId = 1; lectureId = 4; status = 1
        }).execute()
        val home = HomeSteps.home(AgendaSteps.ERIK, AgendaSteps.ERIK_REG_NO)
        openMenu(home, "My Agenda")
        val agenda = shown(home, MyAgendaListV2Fragment::class.java)
        // Index 1 of the agenda pager is the lectures page. Setting currentItem is what creates
        // that page and so stores the reminders.
        agenda.requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // The pages are the agenda's own fragments
        waitFor("the agenda lectures page") {
            // Both conditions are needed: first() below picks the resumed instance, and
            // requireView() would throw on one that has no view yet.
            agenda.childFragmentManager.fragments.any { it is AgendaLecturesListActivity && it.isResumed && it.view != null }
        }
        val lectures = agenda.childFragmentManager.fragments.first { it is AgendaLecturesListActivity && it.isResumed }
        see(lectures.requireView(), "Safety Standards for Robots")
        waitFor("the reminders stored") {
            // Ids 3 and 4 are the reminders of the two agenda lectures. The count must be exactly
            // 2, so a missing or a doubled reminder both fail the wait.
            RealmSingleton.getRealm().where(RMLocalNotification::class.java).`in`("id", arrayOf(3, 4)).count() == 2L
        }

        // Five minutes pass on the main looper's clock, which WorkManager reads too (see @Config).
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Nothing may be posted before the looper's clock moves, which shows that no reminder
        // fires early.
        assertTrue(notifications.allNotifications.isEmpty())
        // Six minutes rather than five leave a margin past the reminder's delay. The looper then
        // runs every task that came due, WorkManager's delayed check among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        try {
            waitFor("the reminders' notifications") { notifications.allNotifications.size == 2 }
        } catch (e: AssertionError) {
            // On timeout, the failure message also gets the states of the work tagged "31002011".
            // An ENQUEUED state then shows that the delay never came due, while SUCCEEDED or
            // FAILED points at the notification step.
            val work = androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("31002011").get()
            throw AssertionError("${e.message}; work: ${work.map { it.state }}")
        }
        // Each text is the lecture title, " in ", then its place. Comparing sets ignores the order
        // in which the notifications were posted.
        assertEquals(setOf("Safety Standards for Robots in Conference Room 1", "Financing Solar in Hall A Stage"),
            notifications.allNotifications.map { shadowOf(it).contentText.toString() }.toSet())

        // Each one's tap starts the home screen afresh with its own reminder's extras.
        for (notification in notifications.allNotifications) {
            assertEquals("You have an upcoming lecture", shadowOf(notification).contentTitle.toString())
            // savedIntent is the Intent wrapped by the notification's PendingIntent, so building
            // HomePageActivity with it replays the tap on a fresh home screen.
            val opened = shadowOf(notification.contentIntent).savedIntent
            val again = Robolectric.buildActivity(HomePageActivity::class.java, opened).setup().get()
            val lecture = shown(again, LectureDetailActivity::class.java)
            // The title is the content text up to " in ". For example, "Financing Solar in Hall A
            // Stage" gives "Financing Solar", which the opened lecture detail must show.
            see(lecture.requireView(), shadowOf(notification).contentText.toString().substringBefore(" in "))
        }
    }

    /**
     * Checks that a reminder stored by a later sync sits beside the one already stored instead of
     * replacing it: ids 3 and 2 must both be stored and both must notify.
     */
    @Test
    fun aLectureAddedLaterKeepsItsReminderBesideTheOneAlreadySet() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val home = HomeSteps.home(AgendaSteps.ERIK, AgendaSteps.ERIK_REG_NO)
        openMenu(home, "My Agenda")
        shown(home, MyAgendaListV2Fragment::class.java).requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // The wait for id 3 comes first, so the second reminder is surely stored later and not in
        // the same pass.
        waitFor("the reminder of Safety Standards for Robots") {
            RealmSingleton.getRealm().where(RMLocalNotification::class.java).equalTo("id", 3).count() == 1L
        }
        // Erik adds Autonomous Warehouses (earlier that day) to his agenda; a sync brings it here.
        ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).updateAgenda(UpdateAgendaRequest().apply {
            // Uses this device's own token from preferences, since the same logged-in user adds
            // the lecture. Lecture 2 becomes the reminder with id 2 below.
            token = EasyPreference.with(app).getString("token", ""); editionId = 1; lectureId = 2; status = 1
        }).execute()
        // The sync alone must store the new reminder; the lectures page is not visited again.
        home.callSyncApi()
        waitFor("its reminder stored") { RealmSingleton.getRealm().where(RMLocalNotification::class.java).equalTo("id", 2).count() == 1L }

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        // Exactly two: had the new reminder replaced the first one, only one would be posted.
        waitFor("both reminders' notifications") { notifications.allNotifications.size == 2 }
    }

    @Test
    fun theAgendaLectureGoesToTheDeviceCalendarWithItsStartAndEnd() {
        // Calendar.events is reached through the class, so it outlives each test. It is cleared
        // before the fake provider is registered under the "com.android.calendar" authority, so
        // size == 1 counts only this test's event.
        HomeScreensTest.Calendar.events.clear()
        Robolectric.setupContentProvider(HomeScreensTest.Calendar::class.java, "com.android.calendar")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val home = HomeSteps.home(AgendaSteps.ERIK, AgendaSteps.ERIK_REG_NO)
        openMenu(home, "My Agenda")
        shown(home, MyAgendaListV2Fragment::class.java).requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // Exactly one event, the single seeded agenda lecture. A second would mean the lecture was
        // written twice.
        waitFor("the lecture in the calendar") { HomeScreensTest.Calendar.events.size == 1 }
        val event = HomeScreensTest.Calendar.events[0]
        // Formats in the JVM's default time zone, so 11:45 to 12:30 (a 45-minute lecture) checks
        // the millisecond values DTSTART and DTEND as read in that zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        assertEquals("Safety Standards for Robots", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals("2027-03-09 11:45", time.format(Date(event.getAsLong(CalendarContract.Events.DTSTART))))
        assertEquals("2027-03-09 12:30", time.format(Date(event.getAsLong(CalendarContract.Events.DTEND))))
    }
}

/*
 * Drives the home screen's event-guide tab and the drawer's fixed entries under Robolectric,
 * checking what each screen shows or starts. Every test begins from TestApp.reset() and builds the
 * home activity through HomeSteps. It then reaches a screen by selecting a bottom-bar tab or
 * tapping a drawer row by its visible text, and follows each started activity with TestApp.follow.
 * A nested ContentProvider is registered under the calendar authority so the guide's calendar
 * export writes into its static list. Asynchronous loading is awaited with waitFor or
 * TestApp.settle rather than assumed done.
 */
package com.dalnobex.event.home

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.dalnobex.event.R
import com.dalnobex.event.home.HomeSteps.current
import com.dalnobex.event.home.HomeSteps.tapText
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.about.AboutActivity
import com.dalnobex.event.ui.guide.EventGuideActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.setting.SettingActivity
import com.dalnobex.event.ui.support.SupportActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The event guide tab and the drawer's fixed screens: settings, support, about. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    @Before
    fun setUp() {
        // Runs before every test, so each one starts from what TestApp.reset() sets up rather than
        // from what an earlier test left behind.
        TestApp.reset()
    }

    /**
     * The drawer is opened first so its rows are laid out and can be found. Item is matched
     * against the row's visible text, so it must be given in the active language, as the Arabic
     * steps do.
     */
    private fun openFromDrawer(home: HomePageActivity, item: String) {
        HomeSteps.openDrawer(home)
        tapText(home.findViewById(R.id.nav_recycler_view), item)
    }

    /**
     * Reads the direction the window's root view actually resolved, not a flag the activity keeps,
     * so it shows whether the locale change reached layout.
     */
    private fun rtl(screen: Activity) = screen.window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The device calendar: the events it holds, and how many were deleted. */
    class Calendar : ContentProvider() {
        /**
         * Kept in the companion so the provider instance Robolectric creates and the test read one
         * shared list and counter. This state outlives each test instance, which is why the
         * calendar test clears it before use.
         */
        companion object { val events = ArrayList<ContentValues>(); var deleted = 0 }
        override fun onCreate() = true
        /**
         * Answers every query with one row per stored event, with ids counting from 1. After one
         * insert, a lookup therefore sees exactly one event. Each row always holds five values, so
         * the projection asked for must have five columns or MatrixCursor.addRow throws.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { events.indices.forEach { addRow(arrayOf<Any>(it + 1, 1, "", 0, 0)) } }
        /**
         * Only inserts whose path contains "events" are kept; rows for other tables are dropped.
         * The returned id is the event count, e.g. 1 after the first event, which keeps ids in
         * step with the ones query hands out.
         */
        override fun insert(u: Uri, v: ContentValues?): Uri {
            if (u.path!!.contains("events")) events.add(v!!)
            return ContentUris.withAppendedId(u, events.size.toLong())
        }
        /**
         * Counts every delete whatever its selection and always reports one row removed, so the
         * test can tell whether any removal was attempted.
         */
        override fun delete(u: Uri, s: String?, a: Array<String>?): Int { deleted++; return 1 }
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun getType(u: Uri): String? = null
    }

    @Test
    fun theEventGoesToTheDeviceCalendarWithItsDatesAndStaysThere() {
        // Resets the shared companion state, since another test in the same JVM may already have
        // filled it.
        Calendar.events.clear(); Calendar.deleted = 0
        // Registers the provider under the calendar authority, so calendar URIs the app resolves
        // reach this class instead of a real calendar.
        Robolectric.setupContentProvider(Calendar::class.java, "com.android.calendar")
        val home = HomeSteps.home()
        // Tab 1 is the event guide, as the cast below checks; the settle lets the fragment
        // transaction run first.
        home.getBottomBar()!!.selectTab(1, true)
        TestApp.settle(300)
        val guide = current(home) as EventGuideActivity
        HomeSteps.tapClickable(guide.requireView(), "Add to device calendar")
        // The user grants the calendar permissions asked for.
        val asked = arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // Granting in the shadow application first makes later permission checks pass. The
        // callback is then fed request code 11 and two results of 0, which is
        // PackageManager.PERMISSION_GRANTED, as if the user had accepted both.
        shadowOf(home.application).grantPermissions(*asked)
        guide.onRequestPermissionsResult(11, asked, intArrayOf(0, 0))
        // The insert may happen after the callback returns, so the test waits for it instead of
        // checking at once.
        waitFor("the event in the calendar") { Calendar.events.size == 1 }
        // DTSTART is epoch milliseconds. Formatted in the default time zone, it must fall on the
        // event's first day.
        val start = Date(Calendar.events[0].getAsLong(CalendarContract.Events.DTSTART))
        assertEquals("2027-03-09", SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(start))
        // Looking for it again (a second tap) leaves it there.
        HomeSteps.tapClickable(guide.requireView(), "Added to device calendar")
        // No deletes means tapping the button after its label has changed to "Added" does not
        // remove the stored event.
        assertEquals(0, Calendar.deleted)
    }

    @Test
    fun theEventGuideShowsTheEventAndDialsItsManager() {
        // The tab is selected and settled before the view is read, because the guide fragment is
        // created by that selection.
        val home = HomeSteps.home()
        home.getBottomBar()!!.selectTab(1, true)
        TestApp.settle(300)
        val guide = current(home) as EventGuideActivity
        // Waits for the whole set of details together, since the name, date range, duration and
        // contact can arrive in separate steps.
        waitFor("the event's details") {
            TestApp.texts(guide.requireView()).containsAll(listOf("Dalnobex Expo", "09 Mar - 11 Mar, 2027", "9 hr", "Feedback", "+971 4 000 0001"))
        }

        // Tapping the number must start ACTION_DIAL, which only opens the dialer. The tel: URI
        // keeps the spaces exactly as the number is shown.
        HomeSteps.tapClickable(guide.requireView(), "+971 4 000 0001")
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+971 4 000 0001", dial.data.toString())
    }

    @Test
    fun switchingToArabicAndBackRebuildsTheHomeScreenInEachLanguage() {
        val home = HomeSteps.home()
        // Position and id 1 in the language list pick Arabic, as the Arabic drawer labels checked
        // below confirm.
        openFromDrawer(home, "Switch Language")
        (TestApp.dialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        TestApp.settle(500)
        // The locale change recreates the activity, so the controller's current instance is
        // fetched again; the old home reference would be stale.
        val arabic = HomeSteps.controller.get()
        HomeSteps.openDrawer(arabic)
        waitFor("the drawer in Arabic") {
            TestApp.texts(arabic.findViewById<View>(R.id.nav_recycler_view)).containsAll(listOf("تغيير اللغة", "تغريدات تويتر"))
        }

        assertTrue(rtl(arabic))
        // The support label is taken from resources, so it matches the drawer row in whichever
        // language is active.
        openFromDrawer(arabic, arabic.getString(R.string.support))
        assertTrue(rtl(TestApp.follow(arabic, SupportActivity::class.java)))

        openFromDrawer(arabic, "تغيير اللغة")
        (TestApp.dialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestApp.settle(500)
        val english = HomeSteps.controller.get()
        // Both the activity's own isRtl flag and the window's resolved direction must be left to
        // right again, so neither one may keep the Arabic state.
        assertFalse(english.isRtl || rtl(english))
        HomeSteps.openDrawer(english)
        waitFor("the drawer in English") {
            TestApp.texts(english.findViewById<View>(R.id.nav_recycler_view)).containsAll(listOf("Switch Language", "Twitter Feeds"))
        }
        openFromDrawer(english, english.getString(R.string.support))
        val support = TestApp.follow(english, SupportActivity::class.java)
        assertFalse(support.isRtl || rtl(support))
    }

    @Test
    fun pushCannotBeTurnedOffWithoutAPushTokenSoTheSwitchReverts() {
        val home = HomeSteps.home()
        openFromDrawer(home, home.getString(R.string.settings))
        // The settings screen is a separate activity, so it is reached by following the intent the
        // drawer row started.
        val settings = TestApp.follow(home, SettingActivity::class.java)
        val switch = settings.findViewById<SwitchCompat>(R.id.switch_notification)
        // The notification switch starts checked, so the click below is an attempt to turn push
        // off.
        assertTrue(switch.isChecked)

        // The switch is held pressed around the click so the change looks user-made, as it would
        // with a real finger.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        // Without a push token the change is refused. The switch ends checked again and no dialog
        // is left open.
        waitFor("the switch to revert") { switch.isChecked && TestApp.dialog() == null }
        // The stored preference must also stay enabled, not only the switch's visual state.
        assertTrue(settings.editionPreferences.isNotificationEnabled)
    }

    @Test
    fun supportRefusesABadEmailAndAnEmptyCommentThenSends() {
        // A guest home is used, so the email field holds whatever the test types.
        val home = HomeSteps.guestHome()
        openFromDrawer(home, home.getString(R.string.support))
        val support = TestApp.follow(home, SupportActivity::class.java)
        val email = support.findViewById<EditText>(R.id.edit_email)
        val comment = support.findViewById<EditText>(R.id.edit_comment)
        val send = support.findViewById<View>(R.id.toolbar_submit)
        val required = support.getString(R.string.err_msg_field_required)

        email.setText("guest.example.com")
        comment.setText("Where is the prayer room?")
        send.performClick()
        // An address with no at sign is refused, and the field shows the generic required-field
        // message, not a separate format message.
        assertEquals(required, email.error?.toString())

        email.setText("guest@example.com")
        // A comment made only of spaces counts as empty, so the check trims the text before
        // testing it.
        comment.setText("  ")
        send.performClick()
        assertEquals(required, comment.error?.toString())

        comment.setText("Where is the prayer room?")
        send.performClick()
        // With both fields valid, the send succeeds, and the success shows as a toast rather than
        // a new screen.
        SignInSteps.waitForToast("Thank you, your request has been received.")
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLicences() {
        val home = HomeSteps.home()
        openFromDrawer(home, home.getString(R.string.about_app))
        val about = TestApp.follow(home, AboutActivity::class.java)
        // Passes if any shown text contains the version string, so labels around it do not matter.
        assertTrue(TestApp.texts(about).any { it.contains("1.1.3") })

        // The button starts the open-source licences screen, which lists the bundled libraries by
        // name.
        about.findViewById<View>(R.id.button).performClick()
        val licences = TestApp.follow(about, OssLicensesMenuActivity::class.java)
        assertTrue(TestApp.texts(licences).any { it.startsWith("Glide") })
    }

    @Test
    fun aGuestIsAskedToLogInForAMembersModuleAndTheDrawerFollowsTheLogin() {
        val home = HomeSteps.guestHome()
        // Offline Notes is for members, so a guest gets a prompt instead of the screen.
        openFromDrawer(home, "Offline Notes")
        val prompt = TestApp.dialog() as AlertDialog
        // The positive button leads to the login screen, which the next step follows.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Logs in on the started login activity while the original home activity stays alive
        // underneath.
        val login = SignInSteps.follow(LoginActivity::class.java)
        SignInSteps.logIn(login, HomeSteps.VERA, HomeSteps.VERA_REG_NO)
        HomeSteps.openDrawer(home)
        // The same home instance must rebuild its drawer after login; the log-out row appears only
        // for a member.
        waitFor("the member's drawer") { TestApp.texts(home.findViewById<View>(R.id.nav_recycler_view)).contains(home.getString(R.string.nav_log_out)) }
    }
}

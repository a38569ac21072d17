/*
 * Checks the three ways a session ends. In the first, the user logs out from the drawer and
 * confirms; the login screen starts, the stored session and the logged-in flag are cleared, and a
 * later launch lands on the login again. In the second, the server is reset while the home screen
 * is open and a sync broadcast is sent; the app then returns to the login with a toast. In the
 * third, the reset comes before an edition's splash is opened, and the login shows the same
 * message in a dialog.
 */
package com.dalnobex.event.signin

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.networking.response.user.UserSession
import com.dalnobex.event.signin.SignInSteps.chooseEdition
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.logIn
import com.dalnobex.event.signin.SignInSteps.openLogin
import com.dalnobex.event.signin.SignInSteps.startedIntent
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.splash.SplashActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** Leaving the session: from the drawer, and when the server no longer knows it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /**
     * A getter, so the preferences belong to the current test's application.
     */
    private val prefs get() = EasyPreference.with(RuntimeEnvironment.getApplication())

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Before
    fun setUp() {
        TestApp.reset()
    }

    @Test
    fun logoutReturnsToLoginAndALaterStartGoesToLogin() {
        val home = HomeSteps.home("dana.delegate@example.com", "100301")

        // Opened without animation, because the slide would need frames that never run here.
        home.drawerLayout.openDrawer(GravityCompat.START, false)
        val drawer = home.findViewById<View>(R.id.nav_recycler_view)
        waitFor("the drawer") { drawer.isShown }
        // Matches the entry by its string resource, so it follows the app's own wording.
        HomeSteps.tapText(drawer, string(R.string.nav_log_out))
        // Confirms the logout in the dialog that the drawer entry opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        startedIntent(LoginActivity::class.java)
        // No session row is left for app id 1.
        assertNull(RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", 1))
        // The default true makes the assertion fail if the key were missing instead of false.
        assertFalse(prefs.getBoolean("is_user_logged_in", true))

        // A later start from the launcher ends on the login screen again.
        openLogin()
    }

    @Test
    fun sessionTheServerNoLongerKnowsEndsOnLoginWithItsMessage() {
        HomeSteps.home("dana.delegate@example.com", "100301")

        // The reset comes after the login, so the app still holds its session while the server
        // starts over.
        TestApp.server.reset()
        // The app's sync timer asks the home screen for a sync: the server refuses the session.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(Intent("CALL_SYNC_API"))

        // startedIntent skips any other starts until the login screen's.
        startedIntent(LoginActivity::class.java)
        waitForToast("Session expired. Please login again.")
        assertNull(RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", 1))
    }

    @Test
    fun sessionTheServerRefusesOnTheEditionSplashShowsItsMessageOnLogin() {
        // Logs in, but the home screen is only taken off the start queue, never built.
        logIn(openLogin(), "dana.delegate@example.com", "100301")
        startedIntent(HomePageActivity::class.java)
        TestApp.server.reset()

        // The extra opens the edition choice directly, without the launcher.
        val choice = TestApp.launch(ExhibitionSelectionActivity::class.java,
            Intent().putExtra(ExhibitionSelectionActivity.CHOOSE_EXHIBITION_KEY, true))
        chooseEdition(choice, "Dalnobex Expo 2027")
        follow(SplashActivity::class.java)

        follow(LoginActivity::class.java)
        // On this path the message comes as a dialog on the login screen, not as a toast.
        waitFor("the forced-logout message") { TestApp.dialog() != null }
        assertEquals("Session expired. Please login again.",
            TestApp.dialog()!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertNull(RealmSingleton.selectRecordAsJavaModel(UserSession::class.java, "appId", 1))
    }
}

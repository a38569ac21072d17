package com.dalnobex.event.signin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authuser.AuthData
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.splash.AppSplashActivity
import com.dalnobex.event.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The ways into the sign-in screens as a new user goes them: the launcher, the edition choice,
 * the edition's splash and the login. The app waits on timers (splash delays), so waiting here
 * also moves the main looper's clock on.
 */
object SignInSteps {

    /** Runs the main looper, moving its clock on, until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        // The deadline is wall-clock time, because idleFor moves only the looper's own clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the main clock on by 100 ms and runs what falls due. A 3000 ms
            // splash delay therefore passes after about 30 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Gives background threads, such as network calls, real time to finish between rounds.
            Thread.sleep(10)
        }
    }

    /** The next screen the app starts, of class [cls] (other starts are skipped). */
    fun startedIntent(cls: Class<out Activity>): Intent {
        // Starts of other classes are taken off the queue and lost, so later checks cannot see
        // them.
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            next = app.nextStartedActivity
            while (next != null && next!!.component?.className != cls.name) next = app.nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * Builds the screen from the intent the app started, so extras reach it, then sets it up
     * through resume.
     */
    fun <T : Activity> follow(cls: Class<T>): T =
        Robolectric.buildActivity(cls, startedIntent(cls)).setup().get()

    /** No screen was started since the last look. */
    fun nothingStarted(): Boolean =
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null

    /** From the launcher to the edition choice (the seed has two active editions). */
    fun openChoice(): ExhibitionSelectionActivity {
        // Only the two active editions in the seed make the launcher stop at the choice screen.
        TestApp.launch(AppSplashActivity::class.java)
        return follow(ExhibitionSelectionActivity::class.java)
    }

    /** Taps the edition called [name] on the choice screen. */
    fun chooseEdition(choice: ExhibitionSelectionActivity, name: String) {
        waitFor("edition $name on the choice screen") { findText(choice.window.decorView, name) != null }
        var v: View? = findText(choice.window.decorView, name)
        // The tappable view is the item's container, an ancestor of the text.
        while (v != null && v.id != R.id.container) v = v.parent as? View
        v!!.performClick()
    }

    /** From the launcher through the choice and the edition's splash to the login screen. */
    fun openLogin(edition: String = "Dalnobex Expo 2027"): LoginActivity {
        chooseEdition(openChoice(), edition)
        follow(SplashActivity::class.java)
        return follow(LoginActivity::class.java)
    }

    /** Types the e-mail and registration number and taps Log in. */
    fun logIn(login: LoginActivity, email: String, regNo: String) {
        login.findViewById<EditText>(R.id.edit_email).setText(email)
        login.findViewById<EditText>(R.id.edit_reg_no).setText(regNo)
        login.findViewById<View>(R.id.btn_login).performClick()
        // Runs the main-thread work posted by the tap. Server replies still need waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    /** Logs [email] in on another device (a plain call to the server) and gives its token. */
    fun otherDevice(email: String, registrationNumber: Int): String {
        val response = NetworkController.getInstance().apiMethods.authenticateUser(GuestRequest().apply {
            this.email = email; registrationID = registrationNumber; appEditionId = 1
        }).execute()
        // The cast fixes the body type, so the token can be read from AuthData.
        return (response.body() as BaseResponse<AuthData>).data.token
    }

    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Plain toasts give their text directly. Custom-view toasts fall back to the first
        // non-empty TextView in their view.
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: toast.view?.let { firstText(it) }
    }

    fun waitForToast(text: String) = waitFor("toast \"$text\"") { lastToast() == text }

    private fun firstText(v: View): String? {
        if (v is TextView && v.text.isNotEmpty()) return v.text.toString()
        // Depth-first in child order, so the first non-empty text wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) firstText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The shown TextView whose text is [text], if any. */
    fun findText(v: View, text: String): TextView? {
        // isShown skips hidden views that carry the same text.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}

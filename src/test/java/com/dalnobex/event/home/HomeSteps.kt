package com.dalnobex.event.home

import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The way to the home screen as a new user goes it (launcher, edition choice, splash, login), and
 * small looks at what the home screen shows.
 */
object HomeSteps {

    /**
     * The same visitor as the expo steps' visitor constants.
     */
    const val VERA = "vera.visitor@example.com"
    const val VERA_REG_NO = "100101"

    /** Logs in from the launcher and opens the home screen the login starts, with its first sync done. */
    fun home(email: String = VERA, regNo: String = VERA_REG_NO): HomePageActivity {
        val login = SignInSteps.openLogin()
        SignInSteps.logIn(login, email, regNo)
        return openHome()
    }

    /** Continues as a guest from the launcher's login screen. */
    fun guestHome(): HomePageActivity {
        val login: LoginActivity = SignInSteps.openLogin()
        login.findViewById<View>(R.id.text_continue_guest).performClick()
        return openHome()
    }

    /** The home screen's controller, to hand it the intents the app starts for it. */
    lateinit var controller: ActivityController<HomePageActivity>

    private fun openHome(): HomePageActivity {
        // Built from the intent the login actually started, so the home screen gets the same
        // extras.
        controller = Robolectric.buildActivity(HomePageActivity::class.java, SignInSteps.startedIntent(HomePageActivity::class.java)).setup()
        val home = controller.get()
        // The first-run introduction is closed with its skip button.
        SignInSteps.waitFor("the introduction") { home.supportFragmentManager.findFragmentByTag("Introduction") != null }
        // Closed with its skip button. While the introduction is up, the dashboard checks below do
        // not pass.
        home.supportFragmentManager.findFragmentByTag("Introduction")!!.requireView().findViewById<View>(R.id.txtSkip).performClick()
        SignInSteps.waitFor("the dashboard after the first sync") {
            // The dashboard is shown, the first-launch flag is written false, and taps are
            // allowed. An absent flag counts as the first launch.
            current(home) is HomeFragment && !home.easyPreference.getBoolean("app_first_launch", true) && home.clickAllowed
        }
        // A last settle for work the first sync posted.
        TestApp.settle(500)
        return home
    }

    /** The screen shown in the home screen's content area. */
    fun current(home: HomePageActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_attacher)

    /** Opens the drawer at once (its slide animation needs frames that do not run here). */
    fun openDrawer(home: HomePageActivity) {
        // Opened without animation, since the slide needs frames that do not run here.
        home.drawerLayout.openDrawer(home.findViewById<View>(R.id.drawer_view), false)
        TestApp.settle(300)
    }

    /** Taps the nearest clickable view around the shown text [text] below [root]. */
    fun tapClickable(root: View, text: String) {
        SignInSteps.waitFor("\"$text\" on the screen") { SignInSteps.findText(root, text) != null }
        var v: View? = SignInSteps.findText(root, text)
        // Looks for `isClickable`, unlike the row search in `tapText`. `v!!` throws if no ancestor
        // is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        TestApp.settle(300)
    }

    /**
     * Taps the row that shows [text] below [root]: the nearest clickable row (item_view,
     * nav_item_view) around the text.
     */
    fun tapText(root: View, text: String) {
        SignInSteps.waitFor("\"$text\" on the screen") { SignInSteps.findText(root, text) != null }
        var v: View? = SignInSteps.findText(root, text)
        // Stops only at the row ids. If neither encloses the text, the text view itself is
        // clicked.
        while (v != null && v.id != R.id.item_view && v.id != R.id.nav_item_view) v = v.parent as? View
        (v ?: SignInSteps.findText(root, text)!!).performClick()
        TestApp.settle(300)
    }
}

package com.dalnobex.event.people

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dalnobex.event.R
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The ways to the people screens as a user goes them: the launcher, the login, the home screen's
 * module grid, and screens started for a result that hand their result back.
 */
object PeopleSteps {

    const val VERA = "vera.visitor@example.com"
    const val VERA_REG_NO = "100101"
    const val ERIK = "erik.exhibitor@example.com"
    const val ERIK_REG_NO = "100201"

    /**
     * Each screen's controller is kept so later steps can drive that screen's lifecycle. Entries
     * are never removed here.
     */
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Logs in from the launcher and opens the home screen with its first sync done. */
    fun home(email: String, regNo: String): HomePageActivity {
        val login = SignInSteps.openLogin()
        SignInSteps.logIn(login, email, regNo)
        val controller = Robolectric.buildActivity(HomePageActivity::class.java, SignInSteps.startedIntent(HomePageActivity::class.java)).setup()
        val home = controller.get()
        controllers[home] = controller
        // The introduction shows before the dashboard and must be skipped first.
        SignInSteps.waitFor("the introduction") { home.supportFragmentManager.findFragmentByTag("Introduction") != null }
        home.supportFragmentManager.findFragmentByTag("Introduction")!!.requireView().findViewById<View>(R.id.txtSkip).performClick()
        SignInSteps.waitFor("the dashboard after the first sync") {
            // The wait needs all three: the dashboard attached, the first-launch flag cleared, and
            // home accepting clicks.
            current(home) is HomeFragment && !home.easyPreference.getBoolean("app_first_launch", true) && home.clickAllowed
        }
        TestApp.settle(500)
        return home
    }

    /** The screen shown in the home screen's content area. */
    fun current(home: HomePageActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_attacher)

    /** Taps the module called [name] in the dashboard's grid and opens the screen it asks for. */
    fun openModule(home: HomePageActivity, name: String): Fragment {
        val grid = home.findViewById<View>(R.id.rv_tools)
        tap(grid, name)
        // The module restarts HomePageActivity. The intent is handed to the same instance as a new
        // intent, so the module shows as a fragment in home.
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        (controllers[home] as ActivityController<HomePageActivity>).newIntent(intent)
        TestApp.settle(500)
        // This throws if the module attached no fragment.
        return current(home)!!
    }

    /** Taps the clickable row around the text [text] below [root]. */
    fun tap(root: View, text: String) {
        SignInSteps.waitFor("\"$text\" on the screen") { SignInSteps.findText(root, text) != null }
        var v: View? = SignInSteps.findText(root, text)
        // The loop climbs from the text to the nearest clickable ancestor. If there is none, the
        // text view itself is clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: SignInSteps.findText(root, text)!!).performClick()
        TestApp.settle(300)
    }

    /** The intent of the next screen of class [cls] the app starts, and that screen, launched. */
    fun <T : Activity> follow(cls: Class<T>): Pair<Intent, T> {
        val intent = SignInSteps.startedIntent(cls)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // The controller is stored so that backTo and returnResult can reach this screen later.
        controllers[controller.get()] = controller
        return intent to controller.get()
    }

    /** [screen], which started another one, comes to the front again. */
    fun backTo(screen: Activity) {
        // Pausing then resuming is what the caller goes through when the screen on top of it goes
        // away.
        controllers[screen]!!.pause().resume()
        TestApp.settle(300)
    }

    /** Hands the result [finished] set back to [caller], which started it with [request]. */
    fun returnResult(caller: Activity, request: Intent, finished: Activity) {
        val shadow = shadowOf(finished)
        // The request intent is what receiveResult matches against the request code the caller
        // started it with.
        shadowOf(caller).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        TestApp.settle(300)
    }

    fun texts(activity: Activity) = TestApp.texts(activity)

    fun texts(fragment: Fragment) = TestApp.texts(fragment.requireView())
}

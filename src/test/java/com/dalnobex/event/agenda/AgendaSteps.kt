package com.dalnobex.event.agenda

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnobex.event.R
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import org.robolectric.Robolectric

/**
 * The steps of the programme screens as a user takes them: open a drawer entry, wait for the
 * screen the home screen shows, find and tap what it shows.
 */
object AgendaSteps {

    /**
     * Test accounts with the registration numbers they log in with.
     */
    const val VERA = "vera.visitor@example.com"
    const val VERA_REG_NO = "100101"
    const val ERIK = "erik.exhibitor@example.com"
    const val ERIK_REG_NO = "100201"
    const val DANA = "dana.delegate@example.com"
    const val DANA_REG_NO = "100301"

    /** Opens Sessions from the drawer; the first time, the list's tutorial is closed with its button. */
    fun sessions(home: HomePageActivity): com.dalnobex.event.ui.session.list.SessionListActivity {
        openMenu(home, "Sessions")
        val list = shown(home, com.dalnobex.event.ui.session.list.SessionListActivity::class.java)
        // The tutorial appears only the first time, so its button is tapped only when shown.
        list.requireView().findViewById<View>(R.id.btn_got_it)?.takeIf { it.isShown }?.let { tap(it) }
        return list
    }

    /**
     * Logs in to the edition called [edition] from the launcher and opens the home screen, as
     * HomeSteps.home does for the first edition (introduction skipped, first sync done).
     */
    fun homeIn(edition: String, email: String, regNo: String): HomePageActivity {
        SignInSteps.logIn(SignInSteps.openLogin(edition), email, regNo)
        HomeSteps.controller = Robolectric.buildActivity(HomePageActivity::class.java, SignInSteps.startedIntent(HomePageActivity::class.java)).setup()
        val home = HomeSteps.controller.get()
        SignInSteps.waitFor("the introduction") { home.supportFragmentManager.findFragmentByTag("Introduction") != null }
        home.supportFragmentManager.findFragmentByTag("Introduction")!!.requireView().findViewById<View>(R.id.txtSkip).performClick()
        // All three must hold: the dashboard is current, the first-launch flag is cleared, and
        // clicks are allowed.
        SignInSteps.waitFor("the dashboard after the first sync") {
            HomeSteps.current(home) is HomeFragment && !home.easyPreference.getBoolean("app_first_launch", true) && home.clickAllowed
        }
        // Gives the screen 500 ms to settle before the steps start.
        TestApp.settle(500)
        return home
    }

    /** Opens the drawer entry whose text is [entry], as a tap on it does. */
    fun openMenu(home: HomePageActivity, entry: String) {
        HomeSteps.openDrawer(home)
        val nav = home.findViewById<View>(R.id.nav_recycler_view)
        try {
            SignInSteps.waitFor("drawer entry $entry") { SignInSteps.findText(nav, entry) != null }
        } catch (e: AssertionError) {
            // Lists the drawer's texts and the current screen, so a failure shows what was there
            // instead.
            throw AssertionError("${e.message}; the drawer shows ${texts(nav)}, current ${HomeSteps.current(home)}")
        }
        tap(SignInSteps.findText(nav, entry)!!)
    }

    /** The fragment of class [cls] the home screen shows, once it is there. */
    fun <T : Fragment> shown(home: HomePageActivity, cls: Class<T>): T {
        SignInSteps.waitFor("${cls.simpleName} on screen") {
            home.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed && it.view != null }
        }
        // If several match, the one last in the manager's list is taken.
        return cls.cast(home.supportFragmentManager.fragments.last { cls.isInstance(it) && it.isResumed })!!
    }

    /** Waits for [text] below [root]. */
    fun see(root: View, text: String) =
        SignInSteps.waitFor("\"$text\" on screen") { SignInSteps.findText(root, text) != null }

    /** Taps the row (the nearest clickable parent) of the text [text] inside [root]. */
    fun tapText(root: View, text: String) {
        see(root, text)
        tap(SignInSteps.findText(root, text)!!)
    }

    fun tap(view: View) {
        var v: View? = view
        // Walks up to the first view with a click listener; if there is none, the given view
        // itself is clicked.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        // Gives the click's work 300 ms to settle.
        TestApp.settle(300)
    }

    fun texts(root: View): List<String> = TestApp.texts(root)

    /** The shown views with id [id] below [root]. */
    fun shownViews(root: View, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // Hidden views are skipped, but the children of a group are still walked.
            if (v.id == id && v.isShown) out.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The row view (nearest ancestor with id [rowId]) that holds the text [text]. */
    fun rowOf(root: View, text: String, rowId: Int): View {
        see(root, text)
        var v: View? = SignInSteps.findText(root, text)
        while (v != null && v.id != rowId) v = v.parent as? View
        // Throws if no ancestor has rowId.
        return v!!
    }

    fun TextView.str() = text.toString()
}

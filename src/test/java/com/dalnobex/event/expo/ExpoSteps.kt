package com.dalnobex.event.expo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.HomeFragment
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The steps of the exhibition screens as a user takes them: log in from the launcher, open a
 * drawer entry, find and tap what the screen shows.
 */
object ExpoSteps {

    const val VISITOR_EMAIL = "vera.visitor@example.com"
    const val VISITOR_REG_NO = "100101"
    const val EXHIBITOR_EMAIL = "erik.exhibitor@example.com"
    const val EXHIBITOR_REG_NO = "100201"

    /**
     * A getter, so every read builds the preference wrapper again on the application Robolectric
     * holds for the running test, never on one kept from an earlier test.
     */
    val prefs get() = EasyPreference.with(RuntimeEnvironment.getApplication())

    /** Fresh server data. */
    fun reset() {
        TestApp.reset()
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** From the launcher through the login to the home screen, once the first sync has stored the exhibitors and products. */
    fun logIn(email: String, regNo: String): HomePageActivity {
        val home = HomeSteps.home(email, regNo)
        // Both tables must be non-empty before returning. The exhibitor and product screens read
        // Realm, and opening them sooner can show empty lists.
        SignInSteps.waitFor("the first sync") {
            RealmSingleton.getTableCountAsInt(RMExhibitor::class.java) > 0 && RealmSingleton.getTableCountAsInt(RMExhibitorProduct::class.java) > 0
        }
        return home
    }

    /** Opens the side menu and taps its entry whose text is [entry]. */
    fun openMenu(home: HomePageActivity, entry: String) {
        home.drawerLayout.openDrawer(GravityCompat.START, false)
        val nav = home.findViewById<View>(R.id.nav_recycler_view)
        // The drawer texts in the message are taken once, before the wait starts, so a failure
        // shows the drawer as it was first opened.
        SignInSteps.waitFor("drawer entry $entry in ${texts(nav)}") { findAny(nav, entry) != null }
        // The first shown text in view order that contains the entry wins. An entry name found
        // inside an earlier row's text picks that row instead.
        tap(findAny(nav, entry)!!)
        // The entry closes the drawer with its animation, which does not end here: closed at once,
        // as it was opened, so that back goes through the screens.
        home.drawerLayout.closeDrawer(GravityCompat.START, false)
    }

    /**
     * Back to the dashboard (back pressed screen by screen), taps the module [name] of its grid and
     * hands the home screen the intent the tap starts (the module's action), as the system does.
     */
    fun openModule(home: HomePageActivity, name: String) {
        // At most six back presses, 500 ms apart. The assertion below fails if the dashboard is
        // deeper than that.
        for (i in 0 until 6) {
            if (HomeSteps.current(home) is HomeFragment) break
            home.onBackPressed()
            TestApp.settle(500)
        }
        assertTrue("the dashboard, not ${HomeSteps.current(home)}", HomeSteps.current(home) is HomeFragment)
        // Drains the intents recorded so far, so the one read after the tap is the one the tile
        // started.
        while (shadowOf(home).nextStartedActivity != null) Unit
        HomeSteps.tapText(home.findViewById(R.id.rv_tools), name)
        // The shadow only records the started intent. It reaches the same home activity through
        // its controller, as a new intent.
        HomeSteps.controller.newIntent(shadowOf(home).nextStartedActivity)
    }

    /** The fragment of class [cls] the home screen shows, once it is there. */
    fun <T : Fragment> shown(home: HomePageActivity, cls: Class<T>): T {
        SignInSteps.waitFor("${cls.simpleName} on screen") {
            // Needs a resumed fragment with a view, so `requireView()` on the result does not
            // throw.
            home.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed && it.view != null }
        }
        // The last match is the most recently added resumed one, so an older instance of the same
        // class behind it is not returned.
        return cls.cast(home.supportFragmentManager.fragments.last { cls.isInstance(it) && it.isResumed })!!
    }

    /** Taps the row (the nearest clickable parent) of the text [text] inside [root]. */
    fun tapText(root: View, text: String) {
        SignInSteps.waitFor("\"$text\" on screen, showing ${texts(root)}") { SignInSteps.findText(root, text) != null }
        tap(SignInSteps.findText(root, text)!!)
    }

    fun tap(view: View) {
        var v: View? = view
        // Climbs to the nearest ancestor with a click listener. If none has one, the view itself
        // gets the click.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        SignInSteps.waitFor("the tap to settle", 2_000) { true }
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Only shown, non-empty TextViews, depth first. EditTexts count too, so typed search
            // text appears, while rows scrolled out of a RecyclerView do not.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** A shown TextView whose text contains [text] (drawer rows may carry more than the name). */
    private fun findAny(v: View, text: String): TextView? {
        // Matches on containment, not equality, and the first hit in depth order is returned.
        if (v is TextView && v.isShown && v.text.toString().contains(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findAny(v.getChildAt(i), text)?.let { return it }
        return null
    }
}

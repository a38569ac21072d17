package com.dalnobex.event.voting

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnobex.event.R
import com.dalnobex.event.home.HomeSteps
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The ways into this area's screens as a user goes them: from the launcher through the login of
 * Dana (a delegate with CPD) to the home screen, and from the drawer to a module.
 */
object VotingSteps {

    /**
     * Editions are chosen by the name the edition list shows, so these must match the server's
     * seed.
     */
    const val EXPO = "Dalnobex Expo 2027"
    const val HEALTH_FORUM = "Dalnobex Health Forum 2027"

    /** Launcher, edition choice, splash, login as Dana; the home screen's controller. */
    fun homeAsDana(edition: String): ActivityController<HomePageActivity> {
        val login = SignInSteps.openLogin(edition)
        SignInSteps.logIn(login, "dana.delegate@example.com", "100301")
        // The intent the login started is reused, so the extras it carries reach the home screen.
        val controller = Robolectric.buildActivity(
            HomePageActivity::class.java, SignInSteps.startedIntent(HomePageActivity::class.java)
        ).setup()
        val home = controller.get()
        // The first-run introduction is closed with its skip button.
        TestApp.waitUntil(what = "the introduction") { home.supportFragmentManager.findFragmentByTag("Introduction") != null }
        // The introduction appears only on a first run, and the wait above fails if it never
        // shows.
        home.supportFragmentManager.findFragmentByTag("Introduction")!!.requireView().findViewById<View>(R.id.txtSkip).performClick()
        TestApp.waitUntil(15_000, "the first sync") {
            // The flag's default of true means a missing preference counts as the first sync not
            // yet done. clickAllowed must also be true before any test taps.
            !home.easyPreference.getBoolean("app_first_launch", true) && home.clickAllowed
        }
        // This gives the home screen's post-sync work a moment before the caller starts tapping.
        TestApp.settle(500)
        return controller
    }

    /** Opens the drawer, taps its entry [name] and returns the screen it shows. */
    fun <T : Fragment> openModule(home: HomePageActivity, name: String, cls: Class<T>): T {
        HomeSteps.openDrawer(home)
        HomeSteps.tapText(home.findViewById(R.id.nav_recycler_view), name)
        var shown: T? = null
        TestApp.waitUntil(what = "${cls.simpleName} on the home screen") {
            // The module's screen is a fragment on the home screen; only a resumed instance
            // counts, so one in the back stack is ignored.
            shown = home.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.isResumed }
            shown != null
        }
        return shown!!
    }

    /** Clicks the nearest clickable view around the shown text [text] under [root]. */
    fun clickText(root: View, text: String) {
        var v: View? = SignInSteps.findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs from the text view to its nearest clickable ancestor; v!! throws if none up to
        // the root is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // Lets the click's posted work and any background call run before the caller looks again.
        TestApp.settle(300)
    }

    fun textsOf(root: View): List<String> = TestApp.texts(root)

    /** Waits until [root] shows all of [texts]; a failure tells what it showed instead. */
    fun waitForTexts(root: View, texts: List<String>, timeoutMs: Long = 10_000) {
        try {
            TestApp.waitUntil(timeoutMs, "$texts") { textsOf(root).containsAll(texts) }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${textsOf(root)}")
        }
    }

    /** The first view under [root] of class [cls] whose text is [text]. */
    fun <V : TextView> viewWithText(root: View, cls: Class<V>, text: String): V? {
        // Only an exact match of the whole text counts; the first match, depth first, is returned.
        if (cls.isInstance(root) && (root as TextView).text.toString() == text) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), cls, text)?.let { return it }
        return null
    }

    /** The rows of sync section [section] the server holds for the session of [token]. */
    fun serverRows(token: String, editionId: Int, section: String): List<JsonObject> {
        // Asks for one section only. The request goes straight to the test server, so the app's
        // own sync state is untouched.
        val body = """{"token":"$token","edition_id":$editionId,"sync":[{"name":"$section","updated_at":"0000-00-00 00:00:00"}]}"""
        val request = Request.Builder().url(TestApp.server.baseUrl() + "sync/callSyncAPI")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // use closes the response. first throws if the server returns no entry for the section,
        // and only the rows under "create" are returned.
        OkHttpClient().newCall(request).execute().use { response ->
            val json = JsonParser.parseString(response.body()!!.string()).asJsonObject
            val entry = json.getAsJsonObject("data").getAsJsonArray("sync")
                .map { it.asJsonObject }.first { it.get("name").asString == section }
            return entry.getAsJsonObject("data").getAsJsonArray("create").map { it.asJsonObject }
        }
    }

    /** Pulls the list down past the refresh distance, as a finger would. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        val x = swipe.width / 2f
        // 40 dp a step: at density 2 that is 80 px, so ten moves take the finger from y = 10 to y
        // = 810 px.
        val step = 40f * swipe.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // All events share the down time t; the moves are 16 ms apart, like frames.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (i in 1..10) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, 10f + i * step, 0))
        }
        // The lift comes 40 ms after the last move, at the last move's position.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200L, MotionEvent.ACTION_UP, x, 10f + 10 * step, 0))
        // Lets the refresh's listener and the spinner's posts run.
        TestApp.settle(1_000)
    }
}

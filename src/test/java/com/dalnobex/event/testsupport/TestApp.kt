/*
 * Holds the shared server fixture and the polling helpers that every test relies on. waitUntil and
 * settle alternate between advancing the main looper by 20 ms and sleeping 20 ms of real time, so
 * main-thread posts and real background threads both make progress between checks. launch and
 * follow turn intents into running activities, follow only after polling for a matching start.
 * texts collects what a user would read, so tests can assert on screens by their words. reset must
 * come before any of these in each test.
 */
package com.dalnobex.event.testsupport

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.dalnobex.event.BuildConfig
import com.dalnobex.event.tools.DeviceStart
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.EventServer

/**
 * What the tests share: the stand-in event server (started once per test sandbox on a free port,
 * with BuildConfig.SERVER_URL pointing at it, and reset to its seed before each test), and small
 * helpers that let the main looper and the app's background calls run.
 */
object TestApp {

    /**
     * Port 0 lets the system pick a free port; baseUrl then gives the address the app is pointed
     * at.
     */
    val server: EventServer by lazy { EventServer.start(0) }

    /** Call first in each test (a @Before): the device's start, fresh server data, the app pointed at the server. */
    fun reset() {
        // The server is reset before its URL is written, and both happen before any activity
        // starts, so every request in the test reaches fresh seed data.
        DeviceStart.start()
        server.reset()
        BuildConfig.SERVER_URL = server.baseUrl()
        // LocalBroadcastManager is a process-wide singleton: screens of earlier tests must not
        // answer this test's broadcasts
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs the main looper until [done] holds, giving background threads time; fails after [timeoutMs].
     * The looper's clock moves on with the real one, so delayed posts (splash timers...) run too.
     */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        // With the default 10,000 ms and about 40 ms per round, the condition is checked roughly
        // 250 times before the timeout fires.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and background calls run for [ms], by the app's clock and at least as long for real. */
    fun settle(ms: Long = 1_000) {
        // Integer division makes 20 ms steps: 300 gives 15, 50 gives 2, and anything under 20
        // gives none. That leaves only the final idle, which runs what is due at the current
        // looper time.
        repeat((ms / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setClass pins the component, so a passed intent with extras still targets cls; that
        // intent is changed in place.
        val start = intent ?: Intent()
        start.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, start).setup().get()
    }

    /** Waits for [from] to start an activity of class [cls] and launches it. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>, timeoutMs: Long = 10_000): T {
        var next: Intent? = null
        waitUntil(timeoutMs, "start of ${cls.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            // Started intents for other classes are taken and dropped until one for cls turns up,
            // so later checks can no longer see them.
            while (next != null && next!!.component?.className != cls.name) next = shadowOf(from).nextStartedActivity
            next != null
        }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** The texts a user sees in [root] (the visible TextViews, depth first). */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // isShown leaves out views hidden themselves or through an ancestor, and empty texts
            // are skipped.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}

package com.dalnobex.event.voting

import android.os.Looper
import android.view.View
import com.dalnobex.event.R
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.voting.VotingSteps.HEALTH_FORUM
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A full-screen ad the server sends shows over the home screen at its time and goes after its stay. */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    @Test
    fun fullScreenAdShowsAtItsTimeAndGoes() {
        // The ads come with the first sync; the home screen reads them when it opens, so the ad
        // is timed from the next opening of the home screen.
        VotingSteps.homeAsDana(HEALTH_FORUM).pause().stop().destroy()
        // The new home screen reads the ads stored by the first sync and times the ad from this
        // opening.
        TestApp.launch(HomePageActivity::class.java)
        TestApp.settle(500)
        // 500 ms after opening, no ad shows yet.
        assertNull(TestApp.dialog())

        // This moves the looper clock 31 s at once, past the ad's start time, without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val ad = TestApp.dialog()
        assertNotNull(ad)
        assertNotNull(ad!!.findViewById<View>(R.id.iv_preview_image))

        // Another 6 s on the looper clock passes the ad's stay. The same dialog object must then
        // no longer be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(ad.isShowing)
    }
}

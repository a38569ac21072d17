/*
 * Drives the floor plan in Robolectric as the visitor, on a tall screen set by the qualifiers. One
 * test taps the plan image at a booth's position and follows the exhibitor marker that appears to
 * the exhibitor's page. The other goes from the exhibitor list through the booth location to the
 * plan and checks that it carries only that exhibitor's marker. Both log in through ExpoSteps,
 * which waits for the first sync to store exhibitors and products. Every wait runs through
 * waitFor, which moves the main looper's clock on as it polls.
 */
package com.dalnobex.event.expo

import android.graphics.Matrix
import android.view.ViewGroup
import com.dalnobex.event.R
import com.dalnobex.event.expo.ExpoSteps.logIn
import com.dalnobex.event.expo.ExpoSteps.openMenu
import com.dalnobex.event.expo.ExpoSteps.shown
import com.dalnobex.event.expo.ExpoSteps.tap
import com.dalnobex.event.expo.ExpoSteps.tapText
import com.dalnobex.event.expo.ExpoSteps.texts
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.exhibitor.list.ExhibitorListActivity
import com.dalnobex.event.ui.map.FloorPlanFragment
import com.github.chrisbanes.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The floor plan of Hall A (stubs/server/data/seed.json) with its exhibitor booths. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FloorPlanTest {

    @Before
    fun setUp() {
        // Each test logs in from the launcher, so the stub server's data starts fresh every time.
        ExpoSteps.reset()
    }

    /**
     * The tap point is worked out from the drawable's intrinsic size, so the image has to be
     * loaded before any coordinates are taken.
     */
    private fun planLoaded(plan: FloorPlanFragment): PhotoView {
        val photo = plan.requireView().findViewById<PhotoView>(R.id.iv_photo)
        waitFor("the plan's image") { photo.drawable != null }
        return photo
    }

    @Test
    fun tappingNearABoothShowsItsExhibitorWhoseMarkerOpensTheDetail() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Floor Plan")
        val plan = shown(home, FloorPlanFragment::class.java)
        val photo = planLoaded(plan)

        // Green Energy's booth lies at 65 % of the plan's width and half its height.
        val drawable = photo.drawable
        // The image matrix maps drawable pixels to view pixels: view x = MTRANS_X + drawable x ×
        // MSCALE_X. With a translation of 0, a 1000 px wide plan and a scale of 0.36, x = 0.65 ×
        // 1000 × 0.36 = 234.
        val values = FloatArray(9).also { photo.imageMatrix.getValues(it) }
        val x = values[Matrix.MTRANS_X] + 0.65f * drawable.intrinsicWidth * values[Matrix.MSCALE_X]
        val y = values[Matrix.MTRANS_Y] + 0.5f * drawable.intrinsicHeight * values[Matrix.MSCALE_Y]
        val markers = plan.requireView().findViewById<ViewGroup>(R.id.marker_container)
        // The tap is made again on every poll, so a tap that lands before the plan can answer it
        // is simply repeated until the marker shows the name.
        waitFor("the markers") {
            // Calls the fragment's tap handler directly with view coordinates instead of sending
            // touch events.
            plan.onViewTap(photo, x, y)
            texts(markers).contains("Green Energy Co")
        }

        tapText(markers, "Green Energy Co")

        // The detail screen is looked up among the fragments the home screen shows.
        val detail = shown(home, ExhibitorDetailActivity::class.java)
        waitFor("the exhibitor's page") { texts(detail.requireView()).contains("Green Energy Co") }
    }

    @Test
    fun boothLocationOfAnExhibitorOpensThePlanOnItsMarker() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitors")
        tapText(shown(home, ExhibitorListActivity::class.java).requireView(), "Acme Robotics")
        val detail = shown(home, ExhibitorDetailActivity::class.java)
        waitFor("the booth") { texts(detail.requireView()).contains("A12") }

        // tap climbs from this view to the nearest ancestor with a click listener before clicking.
        tap(detail.requireView().findViewById(R.id.layout_location))

        val plan = shown(home, FloorPlanFragment::class.java)
        planLoaded(plan)
        val markers = plan.requireView().findViewById<ViewGroup>(R.id.marker_container)
        waitFor("the exhibitor's marker") { texts(markers).contains("Acme Robotics") }
        // An exact list: the marker container shows no text except this one exhibitor's name.
        assertEquals(listOf("Acme Robotics"), texts(markers))
    }
}

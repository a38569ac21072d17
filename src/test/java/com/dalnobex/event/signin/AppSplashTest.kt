/*
 * Changes the stub server's app settings, launches AppSplashActivity and checks what the launcher
 * then starts, stores or shows. With a single active edition it goes straight to that edition's
 * splash and on to the login. When the server reports another version, it shows an update dialog
 * that cannot be cancelled and leads to the store. When the offline image cannot load, it shows
 * the bundled splash image and goes on to the edition choice after a retry.
 */
package com.dalnobex.event.signin

import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.R
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.nothingStarted
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.splash.AppSplashActivity
import com.dalnobex.event.ui.splash.SplashActivity
import com.dalnobex.event.utils.EasyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.app
import server.appEdition

/** The launcher: the app's settings from the server, its version check, the offline image and the routes it takes. */
@RunWith(RobolectricTestRunner::class)
class AppSplashTest {

    /**
     * A getter, so every use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private val prefs get() = EasyPreference.with(app)

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** The next screen the app starts, whatever it is. */
    private fun nextStarted(): Intent {
        // Takes whatever start comes next; SignInSteps.startedIntent would skip starts of other
        // classes.
        var next: Intent? = null
        waitFor("a screen to start") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    private fun shownDialog(what: String): AlertDialog {
        waitFor(what) { TestApp.dialog() is AlertDialog }
        return TestApp.dialog() as AlertDialog
    }

    @Test
    fun theOnlyActiveEditionOpensItsSplashWithoutAChoice() {
        // The seed has two active editions; deactivating the second leaves one, so no choice
        // screen is shown.
        TestApp.server.appEdition(2).addProperty("status", 0)

        TestApp.launch(AppSplashActivity::class.java)

        val next = nextStarted()
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(1, prefs.getInt("selected_app_edition_id", 0))
        // The storage URL is the server's base URL with "storage/" appended.
        assertEquals(TestApp.server.baseUrl() + "storage/", prefs.getString("storage_url", ""))
        // A new user: the edition's splash goes on to the login.
        Robolectric.buildActivity(SplashActivity::class.java, next).setup()
        follow(LoginActivity::class.java)
    }

    @Test
    fun anotherVersionOnTheServerAsksForTheUpdateAndGoesNoFurther() {
        // A version other than the app's own brings up the update dialog.
        TestApp.server.app().addProperty("android_version", "1.2.0")

        TestApp.launch(AppSplashActivity::class.java)

        val dialog = shownDialog("the update dialog")
        assertEquals(app.getString(R.string.app_update).format(app.getString(R.string.app_name), "1.2.0"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        // Nothing is stored, so the launcher stops before saving the server's settings.
        assertNull(prefs.getString("storage_url", null))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
        // The store intent is the only start; the launcher goes no further.
        assertTrue(nothingStarted())
    }

    @Test
    fun offlineImageThatCannotLoadShowsTheSplashAndRetriesOnceTheAppIsBack() {
        // Turns the offline image on and points it at a path the test expects not to load.
        TestApp.server.app().addProperty("show_offline_image", 1)
        TestApp.server.app().addProperty("offline_image", "images/missing.png")

        val launcher = TestApp.launch(AppSplashActivity::class.java)

        val dialog = shownDialog("the offline dialog")
        assertEquals(app.getString(R.string.app_offline), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The bundled splash image fills the screen behind it.
        val image = launcher.findViewById<ImageView>(R.id.img_bg)
        // The FIT_XY scale type is how the test sees the bundled image in place.
        waitFor("the bundled splash image") { image.scaleType == ImageView.ScaleType.FIT_XY }
        assertTrue(nothingStarted())

        // The flag is cleared before the retry, so the second attempt carries on to the edition
        // choice.
        TestApp.server.app().addProperty("show_offline_image", 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        follow(ExhibitionSelectionActivity::class.java)
    }
}

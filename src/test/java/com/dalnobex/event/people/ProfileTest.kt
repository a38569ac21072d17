/*
 * Logs in through PeopleSteps and checks the e-badge, the profile's tabs and the profile editor in
 * Robolectric. The badge tests open it from the bottom bar's third tab, which shows a dialog, then
 * follow a tap on its code to EbadgeFragment, whose image readQr decodes with ZXing. The profile
 * tests start at openProfile, which waits for the rows, and the editor test uses pick for each
 * list dialog. The saved change is then read back from the server and from the app's SQLite
 * contact table.
 */
package com.dalnobex.event.people

import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileRequest
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.people.PeopleSteps.VERA
import com.dalnobex.event.people.PeopleSteps.VERA_REG_NO
import com.dalnobex.event.people.PeopleSteps.current
import com.dalnobex.event.people.PeopleSteps.follow
import com.dalnobex.event.people.PeopleSteps.returnResult
import com.dalnobex.event.people.PeopleSteps.texts
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.signin.SignInSteps.waitForToast
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.home.home.EbadgeFragment
import com.dalnobex.event.ui.profile.ProfileDetailActivity
import com.dalnobex.event.ui.profile.dialog.EditInterestDialogFragment
import com.dalnobex.event.ui.profile.edit.EditProfileActivity
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The e-badge and the profile, from the launcher and login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** The text a QR code image carries. */
    private fun readQr(bitmap: Bitmap): String {
        // Copies the bitmap's ARGB pixels row by row (stride equal to the width) into one array,
        // as RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns grey levels into black and white; decode throws a ZXing exception
        // when no readable code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The profile, opened from the initials on the dashboard, with its rows loaded. */
    private fun openProfile(home: HomePageActivity): ProfileDetailActivity {
        // The initials sit on the fragment the home screen shows now; current can give null, hence
        // !!.
        current(home)!!.requireView().findViewById<View>(R.id.text_initials).performClick()
        val (_, profile) = follow(ProfileDetailActivity::class.java)
        // The rows load after the screen opens; Vera's login (VERA) showing among them marks them
        // as loaded.
        waitFor("the profile rows") { texts(profile).contains(VERA) }
        return profile
    }

    /** Picks [text] in the list dialog on top, once it is shown (a progress dialog may come first). */
    private fun pick(text: String) {
        waitFor("\"$text\" to pick") {
            // The safe cast gives null while the latest dialog is not an AlertDialog, such as a
            // progress dialog, so the wait goes on instead of failing.
            val d = ShadowDialog.getLatestDialog() as? AlertDialog
            // Only a shown dialog whose list already holds the item counts, so a list filled later
            // is waited for.
            d != null && d.isShowing && d.listView?.adapter?.let { a -> (0 until a.count).any { a.getItem(it).toString() == text } } == true
        }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first cannot fail here, since the wait above already found the item.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // A view is built for the row so the click carries one, as a real tap on the list would;
        // the settle lets the choice reach its field.
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        TestApp.settle(300)
    }

    @Test
    fun theBadgeShowsTheQrCodeOfTheRegistrationNumber() {
        val home = PeopleSteps.home(VERA, VERA_REG_NO)
        // Tab 2 opens a full-screen dialog with the badge holder's name, not a new screen.
        home.getBottomBar()!!.selectTab(2, true)
        TestApp.settle(500)
        val fullScreen = ShadowDialog.getLatestDialog()
        assertTrue(TestApp.texts(fullScreen.window!!.decorView).contains("Vera Visitor"))

        // A tap on the code opens the badge screen.
        fullScreen.findViewById<View>(R.id.qrcode).performClick()
        TestApp.settle(500)
        // The tap makes EbadgeFragment the home screen's current fragment.
        val badge = current(home) as EbadgeFragment
        val qr = badge.requireView().findViewById<ImageView>(R.id.img_qr_code).drawable as BitmapDrawable
        // The badge's QR code encodes the registration number itself.
        assertEquals(VERA_REG_NO, readQr(qr.bitmap))
    }

    @Test
    fun theBadgeOfABuyerOpens() {
        // A buyer's persona (5) is stored as a user type that names no persona.
        val home = PeopleSteps.home("bruno.buyer@example.com", "100401")
        home.getBottomBar()!!.selectTab(2, true)
        TestApp.settle(500)
        // Same path as for Vera: the code in the full-screen dialog opens the badge.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qrcode).performClick()
        TestApp.settle(500)
        // Its set-up ran to the end: Bruno has no options, so their heading is hidden.
        val badge = current(home) as EbadgeFragment
        // The badge puts the salutation before the name.
        assertTrue(texts(badge).contains("Mr. Bruno Buyer"))
        assertFalse(texts(badge).contains("Options"))
    }

    @Test
    fun interestsNeedAChoiceAndTheChosenOnesShow() {
        val profile = openProfile(PeopleSteps.home(VERA, VERA_REG_NO))
        // Tab 2 is the interests tab; its add button opens the dialog tagged "interest".
        profile.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        TestApp.settle(300)
        profile.findViewById<View>(R.id.img_add_interest).performClick()
        TestApp.settle(300)
        val dialog = profile.supportFragmentManager.findFragmentByTag("interest") as EditInterestDialogFragment
        val chips = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric's dialog window takes the width of its widest fixed-size child (a device
        // gives a dialog the theme's minimum width): widened so that the chips fit.
        dialog.dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Two categories, Robotics and Solar Energy, both chosen by Vera beforehand.
        waitFor("the categories") { chips.childCount == 2 }
        // Found by its text among the rows shown at the time of each call.
        val chip = { name: String -> (0 until chips.childCount).map { chips.getChildAt(it).findViewById<CheckBox>(R.id.text_title) }.first { it.text == name } }
        fun toggle(name: String) {
            // A tap: pressed while it clicks, released after.
            chip(name).isPressed = true
            chip(name).performClick()
            chip(name).isPressed = false
            TestApp.settle(100)
        }

        // Both of Vera's interests taken off: refused.
        toggle("Robotics")
        toggle("Solar Energy")
        // With no category left, OK is refused with a toast and the dialog stays added.
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        waitForToast(profile.getString(R.string.select_atleast_onee))
        assertTrue(dialog.isAdded)

        // One category back on is enough for OK to close the dialog and update the profile.
        toggle("Robotics")
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        TestApp.settle(300)
        val interests = texts(profile)
        assertTrue(interests.contains("Robotics"))
        // The profile shows just the interest that was kept.
        assertFalse(interests.contains("Solar Energy"))
    }

    @Test
    fun theMatchmakingTabShowsTheStoredAnswers() {
        val profile = openProfile(PeopleSteps.home(VERA, VERA_REG_NO))
        // Tab 3 shows the matchmaking answers stored for Vera, which load after the tab opens.
        profile.findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.select()
        waitFor("Vera's answers") { texts(profile).containsAll(listOf("Robotics", "Buying")) }
    }

    @Test
    fun theProfileEditRefusesAnEmptyEmailAndACountryWithoutACityThenSavesTheChange() {
        val profile = openProfile(PeopleSteps.home(VERA, VERA_REG_NO))
        profile.findViewById<View>(R.id.fab_edit_profile).performClick()
        val (edit, editor) = follow(EditProfileActivity::class.java)
        val field = { id: Int -> editor.findViewById<EditText>(id) }
        // The editor fills from the profile after it opens; Vera's email in its field marks the
        // form as loaded.
        waitFor("the profile in the form") { field(R.id.edit_email).text.toString() == VERA }

        field(R.id.edit_email).setText("")
        editor.findViewById<View>(R.id.btn_update).performClick()
        waitForToast(editor.getString(R.string.err_msg_field_required))
        // The same required-field message is both shown as a toast and set as the email field's
        // error.
        assertEquals(editor.getString(R.string.err_msg_field_required), field(R.id.edit_email).error.toString())
        field(R.id.edit_email).setText(VERA)

        // A new country and state without a city.
        field(R.id.edit_country).performClick()
        pick("United Arab Emirates")
        field(R.id.edit_state).performClick()
        pick("Dubai")
        editor.findViewById<View>(R.id.btn_update).performClick()
        waitForToast("Select a city")
        assertEquals("Select a city", field(R.id.edit_city).error.toString())

        field(R.id.edit_city).performClick()
        pick("Dubai")
        field(R.id.edit_mob_no).setText("+971 50 123 4567")
        field(R.id.edit_industry).performClick()
        pick("Energy")
        field(R.id.edit_job_function).performClick()
        pick("Engineering")
        field(R.id.edit_job_title).performClick()
        // Job title is the last picker; after it the update closes the editor once the save is
        // done.
        pick("Energy Engineer")
        editor.findViewById<View>(R.id.btn_update).performClick()
        waitFor("the saved profile") { editor.isFinishing }

        // Read straight from the server with the session's token, so the check does not rest on
        // the app's local copy.
        val reply = NetworkController.getInstance().apiMethods.getProfile(ProfileRequest().apply {
            token = profile.appToken; registrationId = VERA_REG_NO.toInt(); editionId = 1
        }).execute()
        // A reply without data fails with its HTTP code and error body, which tell why the read
        // failed.
        val onServer = reply.body()?.data ?: throw AssertionError("getProfile: ${reply.code()} ${reply.errorBody()?.string()}")
        assertEquals("+971 50 123 4567", onServer.mobile)
        // The saved contact row keeps what only the server's copy carries, such as the request status.
        assertEquals(1L, DatabaseUtils.longForQuery(profile.sqLiteDatabase, "SELECT request_status_id FROM contact WHERE ct_registration_id = ?", arrayOf(VERA_REG_NO)))

        // Hands the editor's result back and returns to the profile, which must then show the
        // saved number.
        returnResult(profile, edit, editor)
        PeopleSteps.backTo(profile)
        waitFor("the new number on the profile") { texts(profile).contains("+971 50 123 4567") }
        // Tab 1 shows the work details, including the picked job title.
        profile.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitFor("the chosen job title on the profile") { texts(profile).contains("Energy Engineer") }
    }
}

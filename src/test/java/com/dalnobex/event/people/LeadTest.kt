/*
 * Drives an exhibitor through the leads screens in Robolectric and checks each step against the
 * server's copy. It then checks that records wrapped with Parceler survive a Parcel round trip.
 * The first test chains screens with PeopleSteps.follow, whose pair holds the started activity
 * second, and hands each result back with returnResult before going on. Each wait covers work that
 * finishes after the click. serverLeads reads leads straight from the server, so the assertions do
 * not rest on what the list has synced.
 */
package com.dalnobex.event.people

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.leads.GetLeadRequest
import com.dalnobex.event.dao.model.leads.LeadDetail
import com.dalnobex.event.networking.response.authuser.AuthData
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.authuser.RMUserExhibitor
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.people.PeopleSteps.ERIK
import com.dalnobex.event.people.PeopleSteps.ERIK_REG_NO
import com.dalnobex.event.people.PeopleSteps.follow
import com.dalnobex.event.people.PeopleSteps.returnResult
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.leads.QRScannerActivity
import com.dalnobex.event.ui.leads.list.LeadListActivity
import com.dalnobex.event.ui.leads.registration.LeadRegistrationActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The exhibitor's leads, from the launcher and login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LeadTest {

    /**
     * Bruno's registration id as the server's lead records hold it, since registrationId is
     * compared with this Int; BRUNO_REG_NO is the same number as the text a badge scan yields.
     */
    private val BRUNO = 100401
    private val BRUNO_REG_NO = "100401"

    @Before
    fun setUp() {
        TestApp.reset()
    }

    /** The exhibitor's leads as the server holds them. */
    private fun serverLeads(home: HomePageActivity): List<LeadDetail> {
        // Same token and edition as the logged-in home screen, so the server answers for that
        // session; exhibitor 1 is the one whose leads hold the lead created below.
        val request = GetLeadRequest().apply {
            token = home.appToken
            editionId = home.editionID
            exhibitorId = 1
        }
        // execute() runs the call on the test thread and waits for the reply; a reply without a
        // body makes !! throw, failing the test rather than giving an empty list.
        return ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).getExhibitorLeads(request).execute().body()!!.data
    }

    @Test
    fun aScannedBadgeBecomesALeadThatIsEditedAndDeleted() {
        val home = PeopleSteps.home(ERIK, ERIK_REG_NO)
        val leads = PeopleSteps.openModule(home, "Leads") as LeadListActivity

        // A new lead from the badge the scanner reads.
        leads.requireView().findViewById<View>(R.id.fab_add).performClick()
        // The form is the activity started by the add button; newLead is kept for returnResult
        // once the form is done.
        val (newLead, form) = follow(LeadRegistrationActivity::class.java)
        form.findViewById<View>(R.id.btn_scan).performClick()
        val (scan, scanner) = follow(QRScannerActivity::class.java)
        // The scanner screen puts an EditText first in its frame; typing the number and sending
        // the Done action makes the screen take that text as the scanned code.
        val code = scanner.findViewById<FrameLayout>(R.id.frame_container).getChildAt(0) as EditText
        code.setText(BRUNO_REG_NO)
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Delivers the scanner's result to the form, which then looks up the visitor, so the name
        // appears only later, hence the wait.
        returnResult(form, scan, scanner)
        waitFor("the scanned visitor in the form") { form.findViewById<EditText>(R.id.edit_name).text.toString() == "Bruno Buyer" }
        assertEquals("Gulf Logistics", form.findViewById<EditText>(R.id.edit_company).text.toString())

        // A lead needs a name.
        form.findViewById<EditText>(R.id.edit_name).setText("")
        form.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(form.getString(R.string.cannot_be_empty), form.findViewById<TextInputLayout>(R.id.til_name).error)

        form.findViewById<EditText>(R.id.edit_name).setText("Bruno Buyer")
        form.findViewById<EditText>(R.id.edit_notes).setText("Wants two robots")
        // The first product row in the form's list; it is set pressed before the click, as a
        // finger would leave it, so the check counts as a tap.
        val product = form.findViewById<RecyclerView>(R.id.rv_leads).getChildAt(0).findViewById<CheckBox>(R.id.check_ex_product)
        product.isPressed = true
        product.performClick()
        form.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the saved lead") { form.isFinishing }
        // single() also fails if Bruno has two leads, so a save that made a duplicate lead fails
        // here.
        val saved = serverLeads(home).single { it.registrationId == BRUNO }
        assertEquals("Wants two robots", saved.note)
                // Only the one product checked above is sent with the lead.
                assertEquals(1, saved.selectedExhibitorProducts!!.size)

        // Back in the list, which syncs and shows the lead; a tap opens it for editing.
        returnResult(home, newLead, form)
        // The list refreshes from the server after the form closes, which can take a while, hence
        // the longer 20-second limit.
        waitFor("the lead in the list", 20_000) { PeopleSteps.texts(leads).contains("Bruno Buyer") }
        PeopleSteps.tap(leads.requireView().findViewById(R.id.recycler_view), "Bruno Buyer")
        val (edit, editForm) = follow(LeadRegistrationActivity::class.java)
        // The edit form fills its fields after it opens, so the old notes are awaited before they
        // are replaced.
        waitFor("the lead's notes") { editForm.findViewById<EditText>(R.id.edit_notes).text.toString() == "Wants two robots" }
        editForm.findViewById<EditText>(R.id.edit_notes).setText("Call back on Monday")
        editForm.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the updated lead") { editForm.isFinishing }
        assertEquals("Call back on Monday", serverLeads(home).single { it.registrationId == BRUNO }.note)
        returnResult(home, edit, editForm)

        // Deleted after the confirmation.
        waitFor("the list after the sync", 20_000) { !leads.swipeRefreshLayout.isRefreshing }
        PeopleSteps.tap(leads.requireView().findViewById(R.id.recycler_view), "Bruno Buyer")
        val (delete, deleteForm) = follow(LeadRegistrationActivity::class.java)
        waitFor("the lead to delete") { deleteForm.findViewById<EditText>(R.id.edit_name).text.isNotEmpty() }
        // In a form opened on a saved lead the cancel button asks for confirmation, and the
        // dialog's positive button deletes the lead.
        deleteForm.findViewById<View>(R.id.btn_cancel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the deleted lead") { deleteForm.isFinishing }
        assertTrue(serverLeads(home).none { it.registrationId == BRUNO })
        returnResult(home, delete, deleteForm)
        // The list must drop the row after its next sync.
        waitFor("the empty list", 20_000) { !PeopleSteps.texts(leads).contains("Bruno Buyer") }
    }

    /** A wrapped record, put into a Parcel and read back as a Bundle or Intent would be. */
    private fun <T> parcelled(record: T): T {
        // Parcels.wrap gives a Parcelable wrapper; writing it and reading it back goes through the
        // same code an Intent extra would.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Parcels.wrap(record), 0)
        // Rewinds to the start: after writing, the position is at the end, and reading from there
        // would find nothing.
        parcel.setDataPosition(0)
        // The test's class loader finds the wrapper class; unwrap returns the record inside, typed
        // as T by the caller.
        return Parcels.unwrap(parcel.readParcelable<Parcelable>(javaClass.classLoader))
    }

    /** Records wrapped for a Bundle or Intent, like the leads' registration, keep their fields. */
    @Test
    fun parcelledRecordsKeepTheirFields() {
        // The nested exhibitor checks that a linked record is written along with its parent.
        val registration = RMRegistration().apply {
            registrationId = BRUNO
            firstName = "Bruno"
            exhibitor = RMUserExhibitor().apply { setCompanyName("Gulf Logistics") }
        }
        val back = parcelled(registration)
        assertEquals(BRUNO, back.registrationId)
        assertEquals("Gulf Logistics", back.exhibitor!!.getCompanyName())
        // AuthData holds a Gson JsonObject and the registration above, so both a JSON field and a
        // nested record pass through the Parcel.
        val auth = parcelled(AuthData().apply { token = "t1"; registrationJson = JsonObject(); this.registration = registration })
        assertEquals("Bruno", auth.registration!!.firstName)
        // Lists of records: here the product's images, and below a floor plan's exhibitors, each
        // carrying its own brochure list and country.
        val product = parcelled(RMExhibitorProduct().apply { name = "Robot arm"; productImages.add(RMProductImage().apply { path = "arm.png" }) })
        assertEquals("Robot arm", product.name)
        assertEquals("arm.png", product.productImages[0]!!.path)
        assertEquals("Hall A", parcelled(RMFloorPlan().apply { title = "Hall A" }).title)
        val plan = parcelled(RMFloorPlan().apply { linkedExhibitor.add(RMExhibitor().apply {
            catalogName = "Gulf Robotics"; exBrochureList.add(RMExhibitorBrochure()); rmCountry = RMCountry().apply { countryName = "Oman" }
        }) })
        assertEquals("Gulf Robotics", plan.linkedExhibitor[0]!!.catalogName)
        assertEquals("Oman", plan.linkedExhibitor[0]!!.rmCountry!!.countryName)
        // Single-field records of other kinds, each checked on the one field that was set.
        assertEquals("Dr.", parcelled(RMSalutation().apply { salutation = "Dr." }).salutation)
        assertEquals("Robotics", parcelled(RMTrack().apply { trackName = "Robotics" }).trackName)
        assertEquals("CPD-1", parcelled(RMCmeLecture().apply { cmeCode = "CPD-1" }).cmeCode)
    }
}

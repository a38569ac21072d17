/*
 * Drives the exhibitor side of the app from HomePageActivity. Products are added, edited and
 * deleted through My products and its forms, brochures through the brochure list, and each change
 * is checked on the server through the legacy product call or in the lists after their sync.
 * openProductForm walks the path the app enforces: list, add button, terms screen, accept, form.
 * pickImage feeds a generated PNG through the picker result and CropActivity, while confirm and
 * rowOf handle the confirmation dialogs and list rows. Each test ends by waiting on its last
 * result, on screen or on the server.
 */
package com.dalnobex.event.expo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.expo.ExpoSteps.logIn
import com.dalnobex.event.expo.ExpoSteps.shown
import com.dalnobex.event.expo.ExpoSteps.tap
import com.dalnobex.event.expo.ExpoSteps.tapText
import com.dalnobex.event.expo.ExpoSteps.texts
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.signin.SignInSteps
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.startedIntent
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.brochure.create.AddBrochureActivity
import com.dalnobex.event.ui.brochure.list.FragmentBrochureList
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.create.AddProductActivity
import com.dalnobex.event.ui.product.create.CropActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.terms.ProductTermsActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The exhibitor's own products and brochures, as Erik of Acme Robotics keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ExhibitorUserTest {

    @Before
    fun setUp() {
        // Runs before each test, so the product ids asserted below, 1 and 2, refer to the same
        // initial data in every run.
        ExpoSteps.reset()
    }

    private fun myProducts(home: HomePageActivity): MyProductListActivity {
        // Opens My products as the side menu does, by its key and title, and returns the fragment
        // once shown() finds it.
        home.replaceFragmentsFromSideMenu("MY_PRODUCTS", ExpoSteps.string(R.string.my_products))
        return shown(home, MyProductListActivity::class.java)
    }

    /** From My products' add button through the accepted terms to the product form. */
    private fun openProductForm(home: HomePageActivity): AddProductActivity {
        val list = myProducts(home)
        val fab = list.requireView().findViewById<View>(R.id.fab_add)
        // The add button is waited for before tap(), because it becomes visible only after the
        // fragment's view exists.
        waitFor("the add button") { fab.isShown }
        tap(fab)
        // The add button leads to the terms screen first; the form is followed only after accept
        // is clicked.
        val terms = follow(ProductTermsActivity::class.java)
        // The accept click waits until the terms screen shows the exhibitor's name, that is, until
        // the screen has loaded its data.
        waitFor("the exhibitor on the terms") { texts(terms).contains("Acme Robotics") }
        terms.findViewById<View>(R.id.btn_accept).performClick()
        return follow(AddProductActivity::class.java)
    }

    /** The server's rows of Acme's products (exhibitor 1), by the app's product call. */
    private fun serverProducts(): List<JsonObject> {
        // Uses the token the app saved at login, with edition 1 and exhibitor 1, as plain query
        // parameters.
        val params = mapOf("token" to ExpoSteps.prefs.getString("token", "")!!, "edition_id" to "1", "exhibitor" to "1")
        // A separate OkHttp request reads the server directly, so this check does not depend on
        // the app's own lists.
        val body = okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(TestApp.server.baseUrl() + "legacy/getProducts?" +
                params.entries.joinToString("&") { it.key + "=" + it.value }).build()
        ).execute().body()!!.string()
        // Each element of the response's data array is one product row, returned as a JsonObject.
        return com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
    }

    private fun pickImage(form: AddProductActivity) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // Writes a real 40 by 30 PNG into the cache dir, so the picker result points to an
        // existing file that can be decoded.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        form.findViewById<View>(R.id.btn_capture).performClick()
        // The capture button must start an ACTION_GET_CONTENT activity for a result; that result
        // is then delivered by hand with the file's Uri.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = follow(CropActivity::class.java)
        // Confirms the crop by the platform's OK label; CropActivity's result code and intent are
        // then passed back to the form.
        tapText(crop.window.decorView, RuntimeEnvironment.getApplication().getString(android.R.string.ok))
        val result = shadowOf(crop)
        shadowOf(form).receiveResult(startedCropIntent(form), result.resultCode, result.resultIntent)
    }

    private fun startedCropIntent(form: AddProductActivity): Intent =
        shadowOf(form).peekNextStartedActivityForResult()?.intent ?: Intent(form, CropActivity::class.java)

    @Test
    fun addsAProductAfterAcceptingTheTermsAndRefusesAnEmptyName() {
        val home = logIn(ExpoSteps.EXHIBITOR_EMAIL, ExpoSteps.EXHIBITOR_REG_NO)
        val form = openProductForm(home)
        val nameLayout = form.findViewById<TextInputLayout>(R.id.til_prod_name)

        // Saving with no name sets the name field's error and keeps the form open.
        form.findViewById<View>(R.id.btn_save).performClick()

        assertEquals(ExpoSteps.string(R.string.cannot_be_empty), nameLayout.error?.toString())
        assertFalse(form.isFinishing)

        form.findViewById<EditText>(R.id.edit_prod_name).setText("Delivery Drone D1")
        form.findViewById<View>(R.id.edit_prod_category).performClick()
        waitFor("the categories") { ShadowDialog.getLatestDialog() is AlertDialog }
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The category is chosen in an AlertDialog list: clicking position 0 with its own item
        // view picks the first category.
        chooser.listView.performItemClick(chooser.listView.adapter.getView(0, null, chooser.listView), 0, 0)
        pickImage(form)
        form.findViewById<View>(R.id.btn_save).performClick()

        waitFor("the form to close") { form.isFinishing }
        // single() fails if the name is missing or appears twice on the server; one product_images
        // entry shows the picked file was uploaded.
        val stored = serverProducts().single { it["name"].asString == "Delivery Drone D1" }
        assertEquals(1, stored.getAsJsonArray("product_images").size())
        // The error set by the first save is cleared after the successful one.
        assertNull(nameLayout.error)
        // The save makes My products sync: the test ends once that sync has listed the product, not
        // with it in flight (its answer would land in the next test's fresh database).
        val list = shown(home, MyProductListActivity::class.java)
        waitFor("the new product in My products") { texts(list.requireView()).contains("Delivery Drone D1") }
    }

    /** Taps the positive button of the confirmation on top. */
    private fun confirm() {
        // Polls for a dialog, then clicks its positive button; the cast fails the test if the
        // dialog on top is not an AlertDialog.
        waitFor("the confirmation") { TestApp.dialog() != null }
        (TestApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The row of the list [root] that shows [text]. */
    private fun rowOf(root: View, text: String): View {
        waitFor("\"$text\" in the list") { SignInSteps.findText(root, text) != null }
        var v: View = SignInSteps.findText(root, text)!!
        // Climbs from the view that shows the text up through its parents to the first one with id
        // item_view, the row's root.
        while (v.id != R.id.item_view) v = v.parent as View
        return v
    }

    @Test
    fun unpublishesAndRenamesOneProductAndDeletesAnother() {
        val home = logIn(ExpoSteps.EXHIBITOR_EMAIL, ExpoSteps.EXHIBITOR_REG_NO)
        val list = myProducts(home)

        // The edit button inside the row opens the form; tapping the row itself opens the detail
        // page, as done further down.
        tap(rowOf(list.requireView(), "Robot Arm X").findViewById(R.id.btn_edit_product))
        val form = follow(AddProductActivity::class.java)
        val name = form.findViewById<EditText>(R.id.edit_prod_name)
        // The form fills from the stored product after it opens, so the name is awaited before
        // editing; the product starts published.
        waitFor("the stored product in the form") { name.text.toString() == "Robot Arm X" }
        assertTrue(form.findViewById<SwitchCompat>(R.id.switch_publish).isChecked)
        name.setText("Robot Arm X2")
        form.findViewById<SwitchCompat>(R.id.switch_publish).isChecked = false
        form.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the form to close") { form.isFinishing }
        val edited = serverProducts().single { it["exhibitor_product_id"].asInt == 2 }
        assertEquals("Robot Arm X2", edited["name"].asString)
        // Product 2 is the renamed one; status 0 on the server shows the switch change was saved
        // along with the new name.
        assertEquals(0, edited["status"].asInt)

        tap(rowOf(list.requireView(), "Warehouse Robot R2"))
        val detail = shown(home, ProductDetailActivity::class.java)
        waitFor("the product's page") { texts(detail.requireView()).contains("Warehouse Robot R2") }
        // Delete goes through the fragment's options handler with a RoboMenuItem and is then
        // confirmed in the dialog.
        detail.onOptionsItemSelected(RoboMenuItem(R.id.item_delete))
        confirm()
        // The server is polled, since the deletion completes after the confirmation click returns.
        waitFor("the product gone from the server") { serverProducts().none { it["exhibitor_product_id"].asInt == 1 } }
    }

    @Test
    fun addsABrochureWithItsFileAndRemovesIt() {
        val home = logIn(ExpoSteps.EXHIBITOR_EMAIL, ExpoSteps.EXHIBITOR_REG_NO)
        ExpoSteps.openMenu(home, "Brochures")
        val list = shown(home, FragmentBrochureList::class.java)
        // The existing brochure must be listed before adding, so that its presence at the end
        // shows the delete removed only the new one.
        waitFor("Acme's brochure") { texts(list.requireView()).contains("Acme Catalogue 2027") }

        tap(list.requireView().findViewById(R.id.fab_add))
        val form = follow(AddBrochureActivity::class.java)
        form.findViewById<View>(R.id.btn_save).performClick()
        // An empty name is refused, as on the product form.
        assertEquals(ExpoSteps.string(R.string.cannot_be_empty), form.findViewById<TextInputLayout>(R.id.til_prod_name).error?.toString())
        form.findViewById<EditText>(R.id.edit_prod_name).setText("Acme Price List")
        // A minimal PDF is written to filesDir and returned as the picked file's Uri.
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "price-list.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        form.findViewById<View>(R.id.chooseFiles).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        form.findViewById<View>(R.id.btn_save).performClick()
        waitFor("the form to close") { form.isFinishing }

        // The list syncs after the save: the new brochure comes back from the server.
        tapText(list.requireView(), "Acme Price List")
        // Tapping the brochure's title opens the same form again, filled from the stored brochure.
        val edit = follow(AddBrochureActivity::class.java)
        waitFor("the stored brochure in the form") { edit.findViewById<EditText>(R.id.edit_prod_name).text.toString() == "Acme Price List" }
        // Here delete is a menu item of the form itself, clicked through the activity's shadow.
        shadowOf(edit).clickMenuItem(R.id.item_delete)
        confirm()
        waitFor("the form to close") { edit.isFinishing }
        // Both conditions must hold together: the deleted brochure is gone and the original is
        // still listed once the list has synced.
        waitFor("the brochure gone after the sync") {
            !texts(list.requireView()).contains("Acme Price List") && texts(list.requireView()).contains("Acme Catalogue 2027")
        }
    }
}

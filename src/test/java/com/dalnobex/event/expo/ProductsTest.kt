/*
 * UI tests of the product catalogue for a logged-in visitor: browsing categories and their
 * products, searching, opening a product's images full screen, and marking a product as a
 * favourite. openProduct walks the menu, category list and product list to a product's detail
 * screen and waits for its name. Results are checked on screen through texts, for the gallery
 * through the activity followed from the detail, and for favourites through the stored
 * RMExhibitorProduct record. ExpoSteps.reset runs before each test.
 */
package com.dalnobex.event.expo

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.expo.ExpoSteps.logIn
import com.dalnobex.event.expo.ExpoSteps.openMenu
import com.dalnobex.event.expo.ExpoSteps.shown
import com.dalnobex.event.expo.ExpoSteps.tap
import com.dalnobex.event.expo.ExpoSteps.tapText
import com.dalnobex.event.expo.ExpoSteps.texts
import com.dalnobex.event.helper.gallery.GalleryActivity
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.signin.SignInSteps.follow
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.exhibitor.detail.ExhibitorDetailActivity
import com.dalnobex.event.ui.favorite.FavoriteActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.category.ProductCategoryListActivity
import com.dalnobex.event.ui.product.detail.ProductDetailActivity
import com.dalnobex.event.ui.product.list.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product catalogue as a visitor (Vera) browses it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ProductsTest {

    @Before
    fun setUp() {
        ExpoSteps.reset()
    }

    /**
     * Waits until the detail shows the product's name, so callers get a loaded screen.
     */
    private fun openProduct(home: HomePageActivity, category: String, product: String): ProductDetailActivity {
        openMenu(home, "Exhibitor Products")
        tapText(shown(home, ProductCategoryListActivity::class.java).requireView(), category)
        tapText(shown(home, ProductListActivity::class.java).requireView(), product)
        val detail = shown(home, ProductDetailActivity::class.java)
        waitFor("the product's page") { texts(detail.requireView()).contains(product) }
        return detail
    }

    @Test
    fun browsesCategoriesAndProductsAndOpensTheImagesFullScreen() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Exhibitor Products")
        val categories = shown(home, ProductCategoryListActivity::class.java)
        waitFor("the categories") { texts(categories.requireView()).containsAll(listOf("Robotics", "Solar Energy")) }
        tapText(categories.requireView(), "Robotics")
        val products = shown(home, ProductListActivity::class.java)
        // On a timeout the error is rethrown with the screen's texts appended, to show what the
        // list held instead.
        try {
            waitFor("the category's products") {
                texts(products.requireView()).containsAll(listOf("Warehouse Robot R2", "Robot Arm X"))
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; the screen shows ${texts(products.requireView())}")
        }
        assertFalse(texts(products.requireView()).contains("Solar Panel 400W"))

        // Typing "arm" must leave only the matching product.
        products.requireView().findViewById<android.widget.EditText>(R.id.et_search).setText("arm")
        waitFor("only the match") { !texts(products.requireView()).contains("Warehouse Robot R2") }
        assertTrue(texts(products.requireView()).contains("Robot Arm X"))
        // a sync reloads the list: the typed search still applies
        home.callSyncApi()
        TestApp.settle(3000)
        assertFalse(texts(products.requireView()).contains("Warehouse Robot R2"))
        // The search is cleared so the other product can be tapped.
        products.requireView().findViewById<android.widget.EditText>(R.id.et_search).setText("")

        tapText(products.requireView(), "Warehouse Robot R2")
        val detail = shown(home, ProductDetailActivity::class.java)
        // The image pager must be shown before its first page fragment is reached; its img_product
        // view opens the gallery.
        waitFor("the product's image") { detail.requireView().findViewById<android.view.View>(R.id.view_pager).isShown }
        tap(detail.childFragmentManager.fragments.first().requireView().findViewById(R.id.img_product))

        val gallery = follow(GalleryActivity::class.java)
        // The gallery is titled with the product's name and pages through its single image.
        assertEquals("Warehouse Robot R2", gallery.title)
        assertEquals(1, gallery.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun favouriteProductShowsUnderFavourites() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        val detail = openProduct(home, "Solar Energy", "Solar Panel 400W")

        // Taps the favourite button, then opens the product's exhibitor from the same detail
        // screen.
        tap(detail.requireView().findViewById(R.id.btn_fav))
        // Its exhibitor, and back to the kept product.
        tap(detail.requireView().findViewById(R.id.exhibitor_layout))
        shown(home, ExhibitorDetailActivity::class.java)
        // Back must return to the very same detail screen object, not a new one, so the favourite
        // state it holds is kept.
        home.onBackPressed()
        assertEquals(detail, shown(home, ProductDetailActivity::class.java))

        // !! fails if product 3 is not stored; its favourite record must have status 1.
        val panel = RealmSingleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", 3)!!
        assertEquals(1, panel.favoriteProduct?.status)
        ExpoSteps.openModule(home, "My Favorites")
        val favourites = shown(home, FavoriteActivity::class.java)
        // The tab views take the tap themselves (no click listener to find): the Products tab is selected as a tap does.
        val tabs = favourites.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == ExpoSteps.string(R.string.products) }.select()
        // The products tab loads asynchronously, so the test polls for the favourited product's
        // name.
        waitFor("the product among the favourites") { texts(favourites.requireView()).contains("Solar Panel 400W") }
    }
}

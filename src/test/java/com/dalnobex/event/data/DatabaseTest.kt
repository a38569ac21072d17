/*
 * Exercises RealmSingleton's insert and fetch helpers, the saving of sync answers
 * (SyncResponseHandler, SaveResponseAsync, CreateSyncRequest) and change notices to open queries,
 * all under Robolectric. Each test writes records with the synchronous insert helpers or as a sync
 * answer built by changes() and section(). It then reads them back through the same queries the
 * screens run. Work that finishes on another thread is awaited with TestApp.waitUntil on a
 * condition, or with TestApp.settle, before any assertion runs.
 */
package com.dalnobex.event.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.annotations.CreateSyncRequest
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType
import com.dalnobex.event.networking.response.syncresponse.response.SaveResponseAsync
import com.dalnobex.event.networking.response.syncresponse.response.SyncInnerObject
import com.dalnobex.event.networking.response.syncresponse.response.SyncResponseHandler
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.testsupport.TestApp
import com.google.gson.JsonParser
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's database layer (RealmSingleton, RealmBackground, the sync's saving) on the Realm replacement. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @Before
    fun setUp() {
        // Runs before every test; the assertions below compare exact lists, so they assume the
        // database holds only what that test inserts.
        TestApp.reset()
    }

    @Test
    fun partnersComeBackByEditionInTheOrderOfTheirTypeWithoutDeletedOnes() {
        // Gold has order 2 and Platinum order 1, so sorting on linkOfPartnerType.order puts
        // Platinum's partners first even though Gold is inserted first.
        val gold = RMPartnerType().apply { id = 1; name = "Gold"; order = 2; setEditionId(1) }
        val platinum = RMPartnerType().apply { id = 2; name = "Platinum"; order = 1; setEditionId(1) }
        RealmSingleton.insertObjectSyncT(gold)
        RealmSingleton.insertObjectSyncT(platinum)
        // Only two of the four partners should match: partner 3 has status 3 and partner 4 is in
        // edition 2, so the query has to filter on edition and leave out status 3.
        RealmSingleton.insertListSyncT(listOf(
            partner(1, "Acme", gold, edition = 1),
            partner(2, "Borealis", platinum, edition = 1),
            partner(3, "Cobalt", platinum, edition = 1, status = 3),
            partner(4, "Delta", gold, edition = 2)))

        // The query the partner list runs (PartnerListPresenter.getData).
        val partners = RealmSingleton.fetchRealmResults(RMPartner::class.java, "editionId", 1, "linkOfPartnerType.order")

        // Partner 2 (type order 1) comes before partner 1 (type order 2); partners 3 and 4 are
        // absent.
        assertEquals(listOf("Borealis", "Acme"), partners.map { it.name })
        // The linked type object is read back, not only partnerTypeId, so the stored partner keeps
        // the object set in partner().
        assertEquals("Platinum", partners[0].linkOfPartnerType.name)
    }

    @Test
    fun productsOfACategoryAreFoundThroughTheBacklinkToAPublishedExhibitor() {
        // Both products get category 5, approval 1 and edition 1 from product(); they differ only
        // in the publish flag of the exhibitor that owns them, so the backlink condition alone
        // decides.
        val shown = product(11, "Robot arm")
        val hidden = product(12, "Gripper")
        RealmSingleton.insertListSyncT(listOf(exhibitor(1, publish = 1, shown), exhibitor(2, publish = 0, hidden)))

        // The query of the product list by category (ProductDao.getProductListByCategory).
        val products = RealmSingleton.fetchRealmListWithBackLinkQuery(RMExhibitorProduct::class.java,
            arrayOf("editionId", "productCategoryId", "approved", "exhibitorList.publish"), arrayOf(1, 5, 1, 1))

        // Only the product under the exhibitor with publish 1 comes back; "exhibitorList.publish"
        // is resolved through the backlink from product to exhibitor.
        assertEquals(listOf("Robot arm"), products.map { it.name })
        // The backlink list is filled and points at exhibitor 1, which owns the product.
        assertEquals(1, products[0].exhibitorList!!.first().getExhibitorId())
    }

    @Test
    fun anAsyncSaveReportsSuccessAndTheOpenQueryHearsOfIt() {
        // One track exists before the async query opens, so its first result has a single name.
        RealmSingleton.insertObjectSyncT(track(1, "Robotics"))
        var seen: List<String> = emptyList()
        // The callback replaces seen with the names of the latest result on each notice, so seen
        // always shows the most recent refill.
        RealmSingleton.fetchRealmListWithBackLinksAsync(RMTrack::class.java, arrayOf("editionId", "editionId"), arrayOf(1, 1),
            object : RealmSingleton.RealmChangeCallBack<RealmResults<RMTrack>> {
                override fun onChange(results: RealmResults<RMTrack>) {
                    seen = results.map { it.trackName }
                }
            })
        // Stays null until onSuccess runs, which makes it both the "done" flag and the record of
        // the calling thread.
        var savedOn: Looper? = null

        RealmSingleton.insertObjectASyncT(track(2, "Health"), object : RealmSingleton.RealmCallBack {
            override fun onSuccess() {
                savedOn = Looper.myLooper()
            }

            override fun onFailed(error: Throwable) {
                // A failed save fails the test at once instead of leaving waitUntil to wait for a
                // result that never comes.
                throw AssertionError(error)
            }
        })

        // Both conditions are checked because the success callback and the query refill with two
        // tracks can arrive in either order.
        TestApp.waitUntil(what = "the save and its change notice") { savedOn != null && seen.size == 2 }
        // The success callback is expected on the main looper, whatever thread did the write.
        assertEquals(Looper.getMainLooper(), savedOn)
        // Names come in insertion order: track 1 first, then track 2.
        assertEquals(listOf("Robotics", "Health"), seen)
    }

    @Test
    fun aSyncAnswerThatCannotBeReadIsReportedAndChangesNothing() {
        // Country 1 is the record the answer's update would rename; the test checks that it
        // survives unchanged.
        RealmSingleton.insertObjectSyncT(RMCountry().apply { countryId = 1; countryName = "Norway" })
        // Collects every intent broadcast under SaveDataService.TAG while the sync runs.
        val reports = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    reports.add(intent)
                }
            }, IntentFilter(SaveDataService.TAG))

        // One transaction for the whole answer: a good "Country" section, then a "Track" section
        // without its "delete" list.
        SyncResponseHandler.handleParsingAndStorageInBackgroundThread(listOf(
            section("Country", """{"create":[{"country_id":2,"country_name":"Chile","status":1}],
                "update":[{"country_id":1,"country_name":"Norge","status":2}],"delete":[],"client":[]}"""),
            section("Track", """{"create":[{"id":7,"track_name":"Space","status":1}],"update":[],"client":[]}""")),
            1, false, 100101)
        TestApp.settle(200)

        // Neither the new country 2 nor the rename of country 1 is kept: the failing Track section
        // rolls back the Country section too, because both run in one transaction.
        assertEquals(listOf("Norway"), RealmSingleton.fetchRealmResults(RMCountry::class.java).map { it.countryName })
        // The track from the faulty section is not stored either.
        assertNull(RealmSingleton.selectRecordAsJavaModel(RMTrack::class.java, "id", 7))
        // One report flags the exception and carries it as an extra.
        assertTrue(reports.any { it.getBooleanExtra("isException", false) && it.hasExtra("exception") })
        // Another report has isSuccess and isShow both false; the defaults of true mean the extras
        // must be present and false for this to pass.
        assertTrue(reports.any { it.hasExtra("isSuccess") && !it.getBooleanExtra("isShow", true) && !it.getBooleanExtra("isSuccess", true) })
    }

    @Test
    fun aSyncUpdateKeepsTheLinksOfAProductAndAnExhibitorAndDeletesTheNamedRecords() {
        // Runs one sync answer and waits, so the second answer below only starts after the first
        // is stored.
        fun sync(vararg sections: SyncInnerObject) {
            SyncResponseHandler.handleParsingAndStorageInBackgroundThread(sections.toList(), 1, false, 100101)
            TestApp.settle(200)
        }
        // The first answer creates a country, an exhibitor linked to it by country_id, a product
        // of that exhibitor, two images of the product and two voting categories.
        sync(changes("Country", create = """{"country_id":1,"country_name":"Norway"}"""),
            changes("Exhibitor", create = """{"exhibitor_id":1,"country_id":1}"""),
            changes("ExProduct", create = """{"exhibitor_product_id":11,"exhibitor_id":1,"name":"Robot arm"}"""),
            changes("ExProductImage", create = """{"product_image_id":21,"product_id":11},{"product_image_id":22,"product_id":11}"""),
            changes("VotingCategory", create = """{"id":1},{"id":2}"""))

        // In the second answer the image delete comes before the product update, so the update
        // must neither drop image 21 nor bring back 22. The exhibitor update repeats country_id 1
        // and must keep its link.
        sync(changes("Exhibitor", update = """{"exhibitor_id":1,"country_id":1}"""),
            changes("ExProductImage", delete = """{"product_image_id":22,"product_id":11}"""),
            changes("ExProduct", update = """{"exhibitor_product_id":11,"exhibitor_id":1,"name":"Robot arm 2"}"""),
            changes("VotingCategory", delete = """{"id":2}"""))

        // The country link survives the exhibitor update.
        assertEquals("Norway", RealmSingleton.fetchRealmResults(RMExhibitor::class.java).single().rmCountry?.countryName)
        // Image 21 keeps status 1, while image 22, named in the delete list, is kept with status 3
        // rather than removed.
        assertEquals(mapOf(21 to 1, 22 to 3), RealmSingleton.fetchRealmResults(RMProductImage::class.java).associate { it.productImageId to it.getStatus() })
        // The updated product still links image 21.
        assertTrue(RealmSingleton.fetchRealmResults(RMExhibitorProduct::class.java).single().productImages.any { it.productImageId == 21 })
        // Voting category 2 is marked status 3 the same way; category 1 stays at status 1.
        assertEquals(mapOf(1 to 1, 2 to 3), RealmSingleton.fetchRealmResults(RMVotingCategory::class.java).associate { it.id to it.getStatus() })
    }

    @Test
    fun itemsSavedBeforeTheirSessionsAreLinkedToThemAfterwards() {
        // The item and the session are stored first, with no link between them.
        RealmSingleton.insertObjectSyncT(RMItem().apply { id = 1 })
        RealmSingleton.insertObjectSyncT(RMSession().apply { id = 7 })
        // saveItemRelations works on SaveResponseAsync.realm, so the field is set just before the
        // call and cleared just after.
        val realm = Realm.getDefaultInstance()
        SaveResponseAsync.realm = realm

        // The item passed in carries only sessionIds [7]; the call resolves that id to the stored
        // session 7 inside the open transaction.
        realm.executeTransaction { SaveResponseAsync.saveItemRelations(listOf(RMItem().apply { id = 1; sessionIds = arrayListOf(7) })) }
        SaveResponseAsync.realm = null

        // Stored item 1 now lists session 7.
        assertEquals(listOf(7), RealmSingleton.selectRecordAsJavaModel(RMItem::class.java, "id", 1)!!.sessions.map { it.id })
    }

    @Test
    fun theThreadPoolSyncSavesTheAnswerItIsGiven() {
        // savingDataUsingThreadPool returns before the save ends, so the test polls until the
        // country appears.
        CreateSyncRequest().savingDataUsingThreadPool(mutableListOf(
            changes("Country", create = """{"country_id":2,"country_name":"Chile","status":1}""")), 1, false, 100101)

        TestApp.waitUntil(what = "the saved country") { RealmSingleton.fetchRealmResults(RMCountry::class.java).isNotEmpty() }
        assertEquals(listOf("Chile"), RealmSingleton.fetchRealmResults(RMCountry::class.java).map { it.countryName })
    }

    @Test
    fun aSearchOfTwoWordsFindsThePeopleWithBoth() {
        // Only person 1 has both "Ann" and "Lee"; person 2 shares the first name and person 3 the
        // last name.
        RealmSingleton.insertListSyncT(listOf(person(1, "Ann", "Lee"), person(2, "Ann", "Smith"), person(3, "Bob", "Lee")))

        // The people list's search in the database (AllPeoplePresenter), and the one without sort.
        assertEquals(listOf(1), RealmSingleton.fetchRealmResultWithOutStatusAndSort(AllPeople::class.java,
            searchValue = "ann  lee", fieldNames = null, fieldSorts = null).map { it.registrationId })
        // The variant that keeps its sort gives the same single hit for the single-space search.
        assertEquals(listOf(1), RealmSingleton.fetchRealmResultWithOutStatus(AllPeople::class.java, searchValue = "ann lee").map { it.registrationId })
    }

    @Test
    fun theSyncedRecordsOfThreeStatusesAreOnlyThoseSynced() {
        // Items 1, 2 and 3 get a status equal to their id, and only item 3 is marked synced.
        RealmSingleton.insertListSyncT((1..3).map { s -> RMItem().apply { id = s; setStatus(s); setSynced(s == 3) } })

        // All three statuses are asked for, yet only item 3, the one with setSynced(true), is
        // returned.
        assertEquals(listOf(3), RealmSingleton.fetchModifiedRecords(RMItem::class.java, 1, 2, 3).map { it.id })
    }

    @Test
    fun aChangeRefillsTheListsOfTheOpenQueries() {
        // Track 1 exists before either query opens, so both first loads hold one name.
        RealmSingleton.insertObjectSyncT(track(1, "Robotics"))
        var heard: List<String> = emptyList()
        RealmSingleton.fetchRealmListWithBackLinkAsync(RMTrack::class.java, 1, object : RealmSingleton.RealmChangeCallBack<RealmList<RMTrack>> {
            override fun onChange(results: RealmList<RMTrack>) {
                heard = results.map { it.trackName }
            }
        })
        // This list is returned at once and is expected to be filled, and refilled, in place
        // rather than through a callback.
        val list = RealmSingleton.fetchRealmListWithBackLinksAsyncExample(RMTrack::class.java, arrayOf("editionId", "editionId"), arrayOf(1, 1))
        // The first load has to arrive before the insert so that the change below is a separate,
        // second notice.
        TestApp.waitUntil(what = "the first load") { heard.isNotEmpty() }

        // A plain synchronous insert is enough to trigger the notices of both open queries.
        RealmSingleton.insertObjectSyncT(track(2, "Health"))
        TestApp.waitUntil(what = "the change notice") { heard.size > 1 }
        // The extra wait is for the returned list, which has no callback to poll.
        TestApp.settle(200)

        assertEquals(listOf("Robotics", "Health"), heard)
        assertEquals(listOf("Robotics", "Health"), list.map { it.trackName })
    }

    /**
     * Sets both partnerTypeId and the linked type object; status defaults to 1, so only partner 3
     * is left out by status.
     */
    private fun partner(id: Int, name: String, type: RMPartnerType, edition: Int, status: Int = 1) = RMPartner().apply {
        partnerId = id
        this.name = name
        partnerTypeId = type.id
        linkOfPartnerType = type
        editionId = edition
        this.status = status
    }

    private fun person(id: Int, first: String, last: String) = AllPeople().apply {
        registrationId = id
        firstName = first
        lastName = last
    }

    /**
     * Every product gets category 5, approval 1 and edition 1, which match the values 5, 1 and 1
     * the category query asks for.
     */
    private fun product(id: Int, name: String) = RMExhibitorProduct().apply {
        exhibitorProductId = id
        this.name = name
        productCategoryId = 5
        approved = 1
        setEditionId(1)
    }

    /**
     * The product is added to the exhibitor's product list, and the product's exhibitorList
     * backlink reflects that list.
     */
    private fun exhibitor(id: Int, publish: Int, product: RMExhibitorProduct) = RMExhibitor().apply {
        setExhibitorId(id)
        setPublish(publish)
        setEditionId(1)
        setStatus(1)
        getExProductList().add(product)
    }

    /**
     * Every track gets edition 1, the value the open queries filter on.
     */
    private fun track(id: Int, name: String) = RMTrack().apply {
        this.id = id
        trackName = name
        setEditionId(1)
    }

    /**
     * Each argument is spliced raw into a JSON array, so it may hold several comma-separated
     * objects or be empty, which gives [].
     */
    private fun changes(name: String, create: String = "", update: String = "", delete: String = "") =
        section(name, """{"create":[$create],"update":[$update],"delete":[$delete],"client":[]}""")

    /**
     * Parses the text with Gson into the section's data, so badly formed JSON would throw here,
     * before any sync runs.
     */
    private fun section(name: String, data: String) = SyncInnerObject().apply {
        this.name = name
        this.data = JsonParser.parseString(data)
    }
}

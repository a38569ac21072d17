/*
 * Exercises the app's sync path from login to stored records. logIn() gets a token through the
 * login call and stores it in preferences, sync() starts CallAndParseSyncApi from a launched
 * activity and blocks until AppConstants.syncInProcess is false, and failure() runs one Retrofit
 * call through NetworkController and returns the FailureException it reported. The first test
 * counts the Realm tables after a full sync, changes two favourites locally, and checks that a
 * second sync marks them synced and a third brings back the server's state. The other two tests
 * check how an expired token and the server's error bodies reach the app.
 */
package com.dalnobex.event.data

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.FailureException
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.request.sync.CallAndParseSyncApi
import com.dalnobex.event.networking.request.sync.Sync
import com.dalnobex.event.networking.request.sync.SyncData
import com.dalnobex.event.networking.request.sync.SyncRequest
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.authuser.AuthData
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartnerType
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.TestActivity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.forceDateToDubai
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The sync (CallAndParseSyncApi and what it starts) and the server's error bodies, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * Serves as the registration number at login, as the user id given to CallAndParseSyncApi, and
     * as userId on the locally written favourites, so all three carry the same id.
     */
    private val vera = 100101

    @Before
    fun setUp() {
        TestApp.reset()
        // sync() treats a false flag as the end of a sync, so every test starts with it cleared.
        AppConstants.syncInProcess = false
    }

    @Test
    fun aSyncSavesEveryKindOfRecordAndTheNextOneUploadsLocalChanges() {
        val token = logIn("vera.visitor@example.com", vera)
        val screen = TestApp.launch(TestActivity::class.java)

        // The first sync fills the local tables that are counted below.
        sync(screen, token)

        // What the server holds for a visitor of edition 1 (stubs/server/data/seed.json).
        val expected = linkedMapOf<Class<out RealmModel>, Int>(
            RMEdition::class.java to 1, RMEvent::class.java to 1, RMCountry::class.java to 4,
            RMSalutation::class.java to 4, RMRole::class.java to 2, RMLocation::class.java to 2,
            RMTrack::class.java to 2, RMExhibitor::class.java to 2, RMFloorPlan::class.java to 1,
            RMProductCategory::class.java to 2, RMExhibitorProduct::class.java to 3, RMProductImage::class.java to 2,
            RMExhibitorBrochure::class.java to 2, RMSpeaker::class.java to 2, RMItem::class.java to 2,
            RMSession::class.java to 3, RMLecture::class.java to 4, RMSessionSpeaker::class.java to 4,
            RMLectureSpeaker::class.java to 5, RMAbstractType::class.java to 1, RMAbstract::class.java to 2,
            RMAbstractContent::class.java to 4, RMAuthor::class.java to 2, RMVotingSubject::class.java to 2,
            RMVotingCategory::class.java to 2, RMVotingQuestion::class.java to 3, RMVotingOption::class.java to 7,
            RMPartnerType::class.java to 1, RMPartner::class.java to 2, RMSponsorCategory::class.java to 2,
            RMSponsor::class.java to 2, RMNotification::class.java to 2, RMAds::class.java to 1,
            RMFavoriteSpeaker::class.java to 1, RMFavoriteExhibitor::class.java to 1, RMFavoriteProduct::class.java to 1,
            RMAgenda::class.java to 1, RMMyBag::class.java to 1, RMNote::class.java to 1)
        // Comparing whole maps reports every table whose count differs in one failure instead of
        // stopping at the first, and linkedMapOf keeps the listed order in the message.
        assertEquals(expected, expected.mapValues { RealmSingleton.getTableCountAsInt(it.key) })
        // Counts alone would pass with wrong rows; the speakers' first names show that the record
        // contents were stored as well.
        assertEquals(setOf("Amina", "Jonas"), RealmSingleton.fetchRealmResults(RMSpeaker::class.java).map { it.speakerFirstName }.toSet())

        // Locally: speaker 2 becomes a favourite, exhibitor 1 stops being one (as the detail screens write it).
        val speaker = RealmSingleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", 2)!!
        // The write runs in a transaction on the speaker's own Realm. copyToRealmOrUpdate returns
        // the managed copy, and that copy is what the speaker's link must point to.
        speaker.realm.executeTransaction {
            val favorite = RMFavoriteSpeaker().apply {
                // synced = false marks the record as a local change still waiting for upload.
                speakerId = 2; editionId = 1; userId = vera; updatedAt = Date().forceDateToDubai(); status = 1; synced = false
            }
            speaker.favoriteSpeaker = it.copyToRealmOrUpdate(favorite)
        }
        val exhibitor = RealmSingleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", 1)!!
        exhibitor.realm.executeTransaction {
            it.insertOrUpdate(RMFavoriteExhibitor().apply {
                exhibitorId = 1; editionId = 1; userId = vera; updatedAt = Date().forceDateToDubai(); status = 3; isSynced = false
            })
            // Only the exhibitor's link is cleared; the favourite row stays, with status 3 and
            // isSynced false, so the change is still there to upload.
            exhibitor.setFavoriteExhibitor(null)
        }

        // Second sync: the two unsynced favourites go up, and the assertions below read them back
        // with their synced flags set.
        sync(screen, token)

        assertTrue(RealmSingleton.selectRecordAsJavaModel(RMFavoriteSpeaker::class.java, "speakerId", 2)!!.isSynced)
        assertTrue(RealmSingleton.selectRecordAsJavaModel(RMFavoriteExhibitor::class.java, "exhibitorId", 1)!!.isSynced)

        // The server kept both: with the local favourites gone, the next sync brings back its state.
        RealmSingleton.deleteFromRealm(listOf(RMFavoriteSpeaker::class.java, RMFavoriteExhibitor::class.java))
        // With both local tables emptied, the favourites can now come only from the server.
        sync(screen, token)

        // Speaker 2 comes back next to favourite speaker 1, which the first sync already brought,
        // so the server kept the upload.
        assertEquals(setOf(1, 2), RealmSingleton.fetchAsMutableList(RMFavoriteSpeaker::class.java, "editionId", 1).map { it.speakerId }.toSet())
        // No favourite exhibitor counts as active for edition 1, matching the state that was
        // written locally and uploaded.
        assertEquals(0, RealmSingleton.getActiveCountOnly(RMFavoriteExhibitor::class.java, "editionId", 1))
    }

    @Test
    fun anExpiredSessionEndsTheSyncWithTheServersMessageAndLogsOut() {
        // Collects every FORCE_LOGOUT intent sent through LocalBroadcastManager, so the test can
        // read the message the app attaches to the logout.
        val logouts = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    logouts.add(intent)
                }
            }, IntentFilter("FORCE_LOGOUT"))
        val screen = TestApp.launch(TestActivity::class.java)

        // No logIn here: the token the server does not accept is what ends this sync.
        sync(screen, "no-longer-valid")

        // Exactly one logout broadcast, carrying the server's text in its "message" extra.
        assertEquals(listOf("Session expired. Please login again."), logouts.map { it.getStringExtra("message") })
        // The toast is polled rather than read once, since it appears only after the sync's answer
        // has been handled.
        TestApp.waitUntil(what = "the toast") { toastText() == "Session expired. Please login again." }
        // The refused sync stored no speakers.
        assertEquals(0, RealmSingleton.checkCount(RMSpeaker::class.java))
    }

    @Test
    fun errorBodiesReachTheCallerAsTheirMessage() {
        // 422: a refused login, as the login screen shows it (error.message).
        val refused = failure(NetworkController.getInstance().apiMethods.authenticateUser(
            GuestRequest().apply { email = "vera.visitor@example.com"; registrationID = 999999; appEditionId = 1 }))
        // The 422 body's message arrives on FailureException.error; 999999 is a registration
        // number the server refuses for this e-mail.
        assertEquals(422, refused.code)
        assertEquals("Please enter a valid e-mail address and registration number.", refused.error.message)

        // 500: the server fails on a sync upload it cannot read, as the sync shows it (errorJsonObject.message).
        val token = logIn("vera.visitor@example.com", vera)
        // The upload is built by hand, with its token set to the one from logIn and edition 1.
        val broken = SyncRequest().apply {
            this.token = token
            editionId = 1
            // The create list for MyBag holds a bare Int, 7, where a record object would go.
            sync = mutableListOf(Sync("MyBag", "0000-00-00 00:00:00", SyncData<Any>().apply { create = mutableListOf<Any>(7) }))
        }
        val failed = failure(NetworkController.getInstance().syncAPI.callSyncAPI(broken))
        assertEquals(500, failed.code)
        // Only the start of the message is compared: the name of the exception raised on the
        // server side.
        assertTrue(failed.errorJsonObject.message.startsWith("java.lang.IllegalStateException"))
    }

    // ---------------------------------------------------------------------------------------

    /** Logs in through the app's login call and stores the token where the app keeps it. */
    private fun logIn(email: String, registrationNumber: Int): String {
        val response = NetworkController.getInstance().apiMethods.authenticateUser(GuestRequest().apply {
            this.email = email; registrationID = registrationNumber; appEditionId = 1
        }).execute()
        // The cast assumes a successful login; on a refusal Retrofit's body() is null and this
        // line throws, which fails the test.
        val token = (response.body() as BaseResponse<AuthData>).data.token
        // Saved under "token", so app code that reads that preference uses the same value as the
        // calls made here.
        EasyPreference.with(RuntimeEnvironment.getApplication()).addString("token", token).save()
        return token
    }

    /** One sync as a list screen starts it (CallAndParseSyncApi), waited for to its end. */
    private fun sync(screen: Activity, token: String) {
        // Arguments after the activity are 0, the token, edition 1 and the user id. The wait below
        // covers a sync that goes on after this call.
        CallAndParseSyncApi(screen, 0, token, 1, vera).callSyncWebApi(false, null, false, false)
        // Waits up to 20 seconds for syncInProcess to drop; settle(100) then adds a short pause
        // before the assertions.
        TestApp.waitUntil(20_000, "the end of the sync") { !AppConstants.syncInProcess }
        TestApp.settle(100)
    }

    /**
     * Turns the callback-style NetworkCall into a value. onError stores the throwable; onSuccess
     * stores an AssertionError, so a call that unexpectedly succeeds fails at the cast to
     * FailureException.
     */
    private fun <T> failure(call: retrofit2.Call<T>): FailureException {
        var error: Throwable? = null
        NetworkController.getInstance().NetworkCall(call, object : IApiResponse<T> {
            override fun onSuccess(response: T) {
                error = AssertionError("no error: $response")
            }

            override fun onError(throwable: Throwable) {
                error = throwable
            }
        })
        // Either callback ends this wait, since both set error.
        TestApp.waitUntil(what = "the answer") { error != null }
        return error as FailureException
    }

    /**
     * Reads the text of the latest toast through its standard text view; returns null when no
     * toast with a view has been shown.
     */
    private fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return null
        return view.findViewById<android.widget.TextView>(com.dalnobex.event.R.id.text)?.text?.toString()
    }
}

/*
 * Collects locally changed Realm records that are not yet synced into one SyncRequest for an
 * edition, running as an IntentService so the work happens off the main thread. onHandleIntent
 * reads the token and edition id from the intent. createSyncParentObject wraps them with the list
 * that getLocalCreatedRecords builds, which holds one Sync per listed entity type, each filled by
 * createSyncObjectWithData from three status queries. Every query opens and closes its own default
 * Realm instance and returns detached copies. The finished request is only written to the log.
 */
package com.dalnobex.event.service

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.request.sync.Sync
import com.dalnobex.event.networking.request.sync.SyncData
import com.dalnobex.event.networking.request.sync.SyncRequest
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory

import io.realm.Realm
import io.realm.RealmModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The superclass constructor receives TAG, which names the worker thread that IntentService runs
 * onHandleIntent on.
 */
class SyncRequestService : IntentService(TAG) {

    /**
     * Both fields are overwritten from each handled intent; createSyncObjectWithData reads
     * editionId again and falls back to 0 when it is null.
     */
    private var token: String? = null
    private var editionId: Int? = 0

    override fun onHandleIntent(intent: Intent?) {
        Log.d(TAG, "onHandleIntent")
        // Lowers the priority of the worker thread so the Realm queries below yield to foreground
        // threads.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        intent?.let {
            token = it.extras?.getString("token")
            // Bundle.getInt yields 0 when the key is missing, so editionId is null only when the
            // intent carries no extras at all.
            editionId = it.extras?.getInt("editionId")
            // The elvis branch logs when token is null, and also when editionId is null, because
            // the inner let then returns null; when both are present the inner let returns the Int
            // from Log.d, so nothing extra is logged.
            token?.let { tempToken ->
                editionId?.let { editionID ->
                    val createdSyncObject = createSyncParentObject(tempToken, editionID)
                    // The built request is only logged here; it is neither returned nor stored.
                    Log.d("SyncRequest", createdSyncObject.toString())
                }
            } ?: Log.d(TAG, "Intent is Null")
        }
    }


    /**
     * Runs every Realm query synchronously on the calling worker thread before it returns.
     */
    private fun createSyncParentObject(token: String, editionID: Int): SyncRequest {
        val model = SyncRequest()
        model.token = token
        model.editionId = editionID
        model.sync = getLocalCreatedRecords()
        return model
    }

    /**
     * Builds 22 Sync entries in a fixed order, one key per Realm model class; each entry costs
     * three Realm queries, and the time for the whole pass is logged.
     */
    private fun getLocalCreatedRecords(): java.util.ArrayList<Sync> {
        val startTime = System.nanoTime()
        val syncArrayList = arrayListOf<Sync>()

        syncArrayList.add(createSyncObjectWithData("Sponsor", RMSponsor::class.java))
        syncArrayList.add(createSyncObjectWithData("SponsorCategory", RMSponsorCategory::class.java))

        syncArrayList.add(createSyncObjectWithData("Country", RMCountry::class.java))
        syncArrayList.add(createSyncObjectWithData("Exhibitor", RMExhibitor::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProductCategory", RMProductCategory::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProduct", RMExhibitorProduct::class.java))
        syncArrayList.add(createSyncObjectWithData("ExProductImage", RMProductImage::class.java))

        syncArrayList.add(createSyncObjectWithData("Location", RMLocation::class.java))
        syncArrayList.add(createSyncObjectWithData("Role", RMRole::class.java))
        syncArrayList.add(createSyncObjectWithData("Salutation", RMSalutation::class.java))
        syncArrayList.add(createSyncObjectWithData("Item", RMItem::class.java))

        syncArrayList.add(createSyncObjectWithData("Session", RMSession::class.java))
        syncArrayList.add(createSyncObjectWithData("Lecture", RMLecture::class.java))
        syncArrayList.add(createSyncObjectWithData("Speaker", RMSpeaker::class.java))
        syncArrayList.add(createSyncObjectWithData("LSPivot", RMLectureSpeaker::class.java))
        syncArrayList.add(createSyncObjectWithData("SSPivot", RMSessionSpeaker::class.java))

        syncArrayList.add(createSyncObjectWithData("Notification", RMNotification::class.java))
        syncArrayList.add(createSyncObjectWithData("Edition", RMEdition::class.java))
        syncArrayList.add(createSyncObjectWithData("Event", RMEvent::class.java))

        syncArrayList.add(createSyncObjectWithData("FavExhibitor", RMFavoriteExhibitor::class.java))
        syncArrayList.add(createSyncObjectWithData("FavProduct", RMFavoriteProduct::class.java))

        syncArrayList.add(createSyncObjectWithData("MyAgenda", RMAgenda::class.java))

        // Argument order is end first, then start.
        calculateTimeElapsed(System.nanoTime(), startTime)
        return syncArrayList
    }

    /**
     * The key labels the entity type in the request; the second Sync value is the timestamp
     * RealmSingleton reports for this class and edition, turned into a string, with edition 0 used
     * when editionId is null.
     */
    private fun <T : RealmModel> createSyncObjectWithData(key: String, clazz: Class<T>): Sync {
        val syncData = SyncData<T>()
        // status 1 = created, 2 = updated, 3 = deleted
        syncData.create = getUnsyncedRecordsWithStatus(clazz, 1)
        syncData.update = getUnsyncedRecordsWithStatus(clazz, 2)
        syncData.delete = getUnsyncedRecordsWithStatus(clazz, 3)
        return Sync(
            key,
            "${RealmSingleton.getUpdatedAt(clazz, editionId ?: 0)}",
            syncData
        )
    }

    /**
     * Returns detached copies of rows with the given status that also have isSynced equal to false;
     * the list is empty when none match.
     */
    private fun <T : RealmModel> getUnsyncedRecordsWithStatus(aClass: Class<T>, status: Int): MutableList<T> {
        // Each class passed in must have fields named status and isSynced for this query to be
        // built.
        val realm = Realm.getDefaultInstance()
        var mArrayList: MutableList<T> = mutableListOf()
        // use closes the instance when the block ends, so copyFromRealm is needed to detach the
        // results; without it they could not be read after the close.
        realm.use {
            mArrayList = realm.copyFromRealm(
                realm.where(aClass).equalTo("status", status).and()
                    .equalTo("isSynced", false).findAll()
            )
        }
        return mArrayList
    }

    /**
     * TimeUnit.convert truncates, so 1,999,999,999 ns logs as 1999 ms and 1 s.
     */
    fun calculateTimeElapsed(end: Long, start: Long) {
        val timeInNanoSeconds = end - start
        val milliseconds = TimeUnit.MILLISECONDS.convert(timeInNanoSeconds, TimeUnit.NANOSECONDS)
        val seconds = TimeUnit.SECONDS.convert(timeInNanoSeconds, TimeUnit.NANOSECONDS)
        Log.d("TimeTookService", "$milliseconds ms")
        Log.d("TimeTookService", "$seconds s")

    }

    companion object {
        /**
         * Serves both as the log tag and as the worker thread name passed to IntentService.
         */
        val TAG: String = SyncRequestService::class.java.simpleName
    }
}

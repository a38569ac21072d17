/*
 * Writes a server sync response, a list of named sections, into Realm in one transaction and tells
 * the rest of the app how the work went through in-process local broadcasts. The entry point first
 * sets the edition and registration ids on the parser, the Realm wrapper and the shared saver. It
 * then sends each section by name to a parse call and a save call, and finally links items,
 * sessions and lectures. The result is reported in a fixed order: the geofence notice on success,
 * the loader hide with its success flag, then the reload maps. Shared state is the saver
 * singleton, AppConstants.syncInProcess and PassDataToIntent.syncArrayList, which are reset on the
 * way out.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.networking.response.announcements.RMNotification
import com.dalnobex.event.networking.response.authapp.RMEdition
import com.dalnobex.event.networking.response.authapp.RMEvent
import com.dalnobex.event.networking.response.notes.RMNote
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractType
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAuthor
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLeadProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence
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
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMFavoriteSpeaker
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.AppConstants

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Stateless singleton, so any thread can call its broadcast helpers; the sync entry point does all
 * its Realm work on the thread that calls it.
 */
object SyncResponseHandler {

    /**
     * Logs the duration of one sync in two units; both arguments must come from System.nanoTime(),
     * because the difference is read as nanoseconds.
     */
    private fun calculateTimeElapsed(endTime: Long, startTime: Long) {
        val elapsedTime = endTime - startTime
        // TimeUnit.convert truncates toward zero, so 1,999,999,999 ns gives 1999 ms here.
        val milliSeconds =
            TimeUnit.MILLISECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS)
        // The same interval in whole seconds is also truncated, so 1,999,999,999 ns logs as 1 s
        // and anything under a second logs as 0 s.
        val second = TimeUnit.SECONDS.convert(elapsedTime, TimeUnit.NANOSECONDS)
        Log.d("TimeTook", "$milliSeconds ms")
        Log.d("TimeTook", "$second s")
    }

    /**
     * Sends the final result of a sync: whether screens should reload, plus per-key maps from
     * String to (Int to Boolean) for persona and ads reloads; either map defaults to empty when
     * left out.
     */
    fun sendReloadBroadCast(
        isReload: Boolean,
        personaReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(),
        adsReloadMap: HashMap<String, HashMap<Int, Boolean>> = HashMap(),
    ) {
        val intent = Intent()
        // Loader, exception, progress and reload messages all share this action, so a receiver
        // registered for it must tell them apart by which extras are present.
        intent.action = SaveDataService.TAG
        intent.putExtra("reload", isReload)
        // HashMap is Serializable, so these maps go in through the Serializable overload of
        // putExtra and arrive at the receiver as deserialized copies of the same shape.
        intent.putExtra("reload_map", personaReloadMap)
        intent.putExtra("reload_ads", adsReloadMap)
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }

    /**
     * Tells listeners that stored geofences changed; it is sent only after the sync transaction
     * commits, so a receiver that reloads fences from Realm sees the new rows.
     */
    fun sendGeoFenceUpdated() {
        val intent = Intent()
        // This action differs from SaveDataService.TAG, so only receivers registered for this
        // exact string get the notice.
        intent.action = "GEO_FENCE_UPDATED_OR_CREATED"
        intent.putExtra("updated", true)
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }

    /**
     * Shows or hides the sync loader; isSuccess only matters on the hide call, because the show
     * call at the start of a sync always passes false.
     */
    fun sendLoaderBroadCast(isShow: Boolean, isSuccess: Boolean) {
        val intent = Intent()
        // Carries isShow and isSuccess under the shared SaveDataService.TAG action.
        intent.action = SaveDataService.TAG
        intent.putExtra("isShow", isShow)
        intent.putExtra("isSuccess", isSuccess)
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }

    /**
     * Reports a failed sync; the message extra is added only when non-null, so a receiver has to
     * handle a missing "exception" key.
     */
    private fun sendExceptionBroadCast(
        isException: Boolean,
        exception: String?,
        throwable: Throwable? = null
    ) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra("isException", isException)
        // On the sync failure path the message comes from String.format, which turns a null
        // localized message into the text "null", so this check does not fail there.
        if (exception != null) {
            intent.putExtra("exception", exception)
        }
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }

    /**
     * Sends a completion percentage under the shared action with only the "percentage" extra set.
     */
    private fun sendProgressBroadCast(percentage: Int) {
        val intent = Intent()
        intent.action = SaveDataService.TAG
        intent.putExtra("percentage", percentage)
        LocalBroadcastManager.getInstance(MyApp.myAppContext).sendBroadcast(intent)
    }

    /**
     * Entry point for one sync pass: every section is parsed and saved inside a single Realm
     * transaction, so a failure in any section rolls back all of them. Section names that are null
     * or not matched below are skipped. Broadcasts go out on both success and failure, and
     * AppConstants.syncInProcess is false when it returns.
     */
    fun handleParsingAndStorageInBackgroundThread(
        response: List<SyncInnerObject>,
        editionId: Int,
        isReload: Boolean,
        registrationId: Int, desiredTimeZone: String = "Asia/Dubai",
        isInitialRequest: Boolean = false,
    ) {
        Log.d(SaveDataService.TAG, "onHandleIntent")
        // Shows the loader before any parsing; the matching hide is sent after the transaction
        // whether it succeeds or fails.
        sendLoaderBroadCast(true, false)
        // Start time in nanoseconds, passed to calculateTimeElapsed at the very end so the logged
        // time covers the transaction and every broadcast.
        val start = System.nanoTime()
        // Becomes true only in the catch block; it picks the success flag of the closing loader
        // broadcast.
        var forceException = false
        // Set inside the transaction but read only after it, so the geofence broadcast is sent
        // only when the transaction committed and at least one fence came in.
        var geoFencesUpdated = false
        // Grows by 3.3333333 for each matched section, about one thirtieth of 100; after three
        // sections it holds about 10.0. Null-named and unmatched sections add nothing.
        var perItemPercentage = 0.0f
        // The Realm wrapper is shared; its editionID is set inside the transaction before any
        // section is saved.
        val realm = RealmBackground.getSingleton()
        Log.d("RealmInstance", "${realm}")
        try {
            // Realm's executeTransaction runs the block on the calling thread and commits at the
            // end; if the block throws, it cancels the transaction and rethrows, which is how the
            // catch below is reached with nothing from this pass saved.
            realm.realm.executeTransaction {
                val saveResponse = SaveResponseBackgroundThread.instance
                // The ids go to the parser, the Realm wrapper and the saver before the loop
                // starts, so every section in this pass is parsed and saved under the same edition
                // and registration.
                ParseSyncResponse.editionId = editionId
                ParseSyncResponse.userRegistrationId = registrationId
                realm.editionID = editionId
                saveResponse.editionID = editionId
                saveResponse.userRegistrationId = registrationId
                // Sections are handled in the order the server sent them. Each one is parsed with
                // the same true flag and saved before the next is read, all inside this one
                // transaction.
                for (syncInnerObject in response) {
                    // The elvis with continue skips any section whose name is null, so a nameless
                    // entry neither fails the sync nor adds to the percentage.
                    when (syncInnerObject.name ?: continue) {
                        "Country" -> {
                            perItemPercentage += 3.3333333f
                            // Sections that need no handling beyond a plain insert go to
                            // insertListSync on getInstance(); the rest use a dedicated saver
                            // method, and the parse call returns a MutableList or a RealmList to
                            // match what that method takes.
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMCountry>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Speaker" -> {
                            perItemPercentage += 3.3333333f
                            // Speakers are parsed as a RealmList and given to a saver method that
                            // handles their country and salutation together, not to the plain
                            // insert.
                            saveResponse.saveSpeakerWithCountryAndSalutation(
                                ParseSyncResponse.responseAsRealmList<RMSpeaker>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Event" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMEvent>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Ads" -> {
                            perItemPercentage += 3.3333333f
                            // Ads go through their own saver method; after the transaction, the
                            // adsReloadMap read from the saver is sent in the reload broadcast.
                            saveResponse.saveAds(
                                ParseSyncResponse.responseAsMutableList<RMAds>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Item" -> {
                            perItemPercentage += 3.3333333f
                            // Items use a saver method named for sessions, and
                            // saveItemBasedSessionLecturesRelation also runs once after the loop
                            // for the whole edition.
                            saveResponse.saveItemsWithSessions(
                                ParseSyncResponse.responseAsRealmList<RMItem>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Location" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMLocation>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "AbstractType" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveAbstractTypes(
                                ParseSyncResponse.responseAsRealmList<RMAbstractType>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Lecture" -> {

                            perItemPercentage += 3.3333333f
                            Log.d("CallingSequence", "Lecture")
                            saveResponse.saveLectures(
                                ParseSyncResponse.responseAsRealmList<RMLecture>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "LectureCME" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveCMELectures(
                                ParseSyncResponse.responseAsMutableList<RMCmeLecture>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "LSPivot" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveLectureSpeaker(
                                ParseSyncResponse.responseAsMutableList<RMLectureSpeaker>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Track" -> {
                            perItemPercentage += 3.3333333f
                            Log.d("CallingSequence", "Track")
                            saveResponse.saveTracks(
                                ParseSyncResponse.responseAsMutableList<RMTrack>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Session" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.saveSessionsWithItemsAndLectures(
                                ParseSyncResponse.responseAsRealmList<RMSession>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "SessionCME" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveCMESessions(
                                ParseSyncResponse.responseAsMutableList<RMCmeSession>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "SSPivot" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveSessionSpeaker(
                                ParseSyncResponse.responseAsMutableList<RMSessionSpeaker>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "FavSpeaker" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveFavoriteSpeakers(
                                ParseSyncResponse.responseAsMutableList<RMFavoriteSpeaker>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "FavExhibitor" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveFavoriteExhibitors(
                                ParseSyncResponse.responseAsMutableList<RMFavoriteExhibitor>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "MyAgenda" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveLecturesWithAgenda(
                                ParseSyncResponse.responseAsMutableList<RMAgenda>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "MyAgendaSession" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveSessionsWithAgenda(
                                ParseSyncResponse.responseAsMutableList<RMAgendaSession>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "MyBag" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.saveMyBags(
                                ParseSyncResponse.responseAsMutableList<RMMyBag>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Abstract" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveAbstracts(
                                ParseSyncResponse.responseAsRealmList<RMAbstract>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "AbstractContent" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveAbstractContent(
                                ParseSyncResponse.responseAsRealmList<RMAbstractContent>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "AbstractAuthor" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveAbstractAuthors(
                                ParseSyncResponse.responseAsRealmList<RMAuthor>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Subject" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveSubjects(
                                ParseSyncResponse.responseAsMutableList<RMVotingSubject>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Question" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveQuestionWithSubject(
                                ParseSyncResponse.responseAsMutableList<RMVotingQuestion>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Partner" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.savePartners(
                                ParseSyncResponse.responseAsRealmList<RMPartner>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "FloorPlan" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveFloorPlanWithExhibitor(
                                ParseSyncResponse.responseAsMutableList<RMFloorPlan>(
                                    syncInnerObject, true
                                )

                            )
                        }
                        "Exhibitor" -> {

                            perItemPercentage += 3.3333333f
                            // The exhibitor list is parsed into a local first and then given to
                            // the saver; the result is the same as passing the call inline.
                            val mapper = ParseSyncResponse.responseAsRealmList<RMExhibitor>(
                                syncInnerObject, true
                            )
                            saveResponse.saveExhibitorWithCountries(mapper)
                        }
                        "ExBrochure" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveExhibitorBrochures(
                                ParseSyncResponse.responseAsRealmList<RMExhibitorBrochure>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "ExLead" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveLead(
                                ParseSyncResponse.responseAsRealmList<RMLead>(syncInnerObject, true)
                            )
                        }
                        "Sponsor" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMSponsor>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "SponsorCategory" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMSponsorCategory>(
                                    syncInnerObject, true
                                )

                            )
                        }
                        "VotingCategory" -> {
                            perItemPercentage += 3.3333333f
                            // This is the only section that passes a second value:
                            // AppConstants.registrationCategoryId, read when the section is
                            // handled, not when the sync starts.
                            saveResponse.saveVotingCategory(
                                ParseSyncResponse.responseAsMutableList<RMVotingCategory>(
                                    syncInnerObject, true
                                ), AppConstants.registrationCategoryId
                            )
                        }
                        "Option" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.saveOptionWithQuestions(
                                ParseSyncResponse.responseAsMutableList<RMVotingOption>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Answer" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveAnswersWithQuestionId(
                                ParseSyncResponse.responseAsMutableList<RMVotingAnswer>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "OfflineNotes" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.saveOfflineNotes(
                                ParseSyncResponse.responseAsMutableList<RMNote>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "PartnerType" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.savePartnerTypes(
                                ParseSyncResponse.responseAsRealmList<RMPartnerType>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Salutation" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMSalutation>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Role" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMRole>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Edition" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMEdition>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "Notification" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMNotification>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "ExLeadProduct" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveLeadProduct(
                                ParseSyncResponse.responseAsMutableList<RMLeadProduct>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "FavProduct" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveFavoriteProducts(
                                ParseSyncResponse.responseAsMutableList<RMFavoriteProduct>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "ExProductCategory" -> {
                            perItemPercentage += 3.3333333f
                            saveResponse.getInstance().insertListSync(
                                ParseSyncResponse.responseAsMutableList<RMProductCategory>(
                                    syncInnerObject, true
                                )
                            )
                        }
                        "ExProduct" -> {

                            perItemPercentage += 3.3333333f
                            // The product list is parsed once and the same list object is used for
                            // both saver calls below.
                            val mapper = ParseSyncResponse.responseAsRealmList<RMExhibitorProduct>(
                                syncInnerObject, true
                            )
                            // Products are saved before the category counts are updated, and both
                            // happen in the same transaction, so the count update can see the
                            // products just written.
                            saveResponse.saveProductsWithExhibitorsAndCategories(mapper)
                            // Runs on the same parsed product list right after the save; a failure
                            // here still rolls back the whole pass, products included.
                            saveResponse.updateProductCategoryCount(mapper)
                        }
                        "ExProductImage" -> {

                            perItemPercentage += 3.3333333f
                            saveResponse.saveImageWithProductImage(
                                ParseSyncResponse.responseAsRealmList<RMProductImage>(
                                    syncInnerObject, true
                                )
                            )
                        }

                        "Geofencing" -> {
                            perItemPercentage += 3.3333333f
                            // The parsed fences are kept in a local so the list can be checked for
                            // emptiness after the insert.
                            val rmGeoFences =
                                ParseSyncResponse.responseAsMutableList<RMGeoFence>(
                                    syncInnerObject, true
                                )
                            saveResponse.getInstance().insertListSync(
                                rmGeoFences
                            )
                            // An empty fence section still counts toward the percentage but raises
                            // no flag, so no geofence broadcast goes out for it.
                            if (rmGeoFences.isNotEmpty()) {
                                geoFencesUpdated = true
                            }
                        }

                        else -> {

                        }
                    }
                }

                // Runs once after every section, inside the same transaction, so it works on all
                // rows written in this pass; an exception here also rolls back the whole sync.
                saveResponse.saveItemBasedSessionLecturesRelation(editionId)
            }
            // Reached only when executeTransaction returned normally, so the geofence notice never
            // follows a rolled-back sync.
            if (geoFencesUpdated) {
                sendGeoFenceUpdated()
            }

        } catch (e: Exception) {
            // Cleared at once so the in-progress flag is already off when the exception broadcast
            // below reaches its receivers; it is set false again at the end of the method.
            AppConstants.syncInProcess = false
            // The exception is sent to Crashlytics before the saver is torn down and before the
            // failure broadcast goes out.
            FirebaseCrashlytics.getInstance().recordException(e)
            //unknown error occur while handling job.
            e.printStackTrace()
            // Destroys the saver used by the failed transaction so that the later reads of the
            // reload maps come from a new instance.
            SaveResponseBackgroundThread.instance.destroy()
            // Forces the closing loader broadcast to report isSuccess false.
            forceException = true
            var exp = ""
            for (j in e.stackTrace.indices) {
                exp += e.stackTrace[j].toString()
            }
            // A %s format of a null localized message yields the text "null", so the broadcast
            // below always carries a non-null exception extra.
            val message = String.format("%s", e.localizedMessage)
            // Sent before the loader hide and the reload broadcast, so receivers learn of the
            // failure first.
            sendExceptionBroadCast(true, message)
        }
        Log.d("ReloadTakeTime1", "$isReload")
        // Both maps are read before the destroy call below, so these locals still hold the map
        // objects the saver had at that point.
        val personaReloadMap = SaveResponseBackgroundThread.instance.personaReloadMap
        val adsReloadMap = SaveResponseBackgroundThread.instance.adsReloadMap
        // The saver is destroyed on every path. On failure it was already destroyed in the catch,
        // so this second call runs against a fresh instance from instance.
        SaveResponseBackgroundThread.instance.destroy()

        // The loader is hidden on both paths; only the isSuccess flag differs, false after any
        // exception in the transaction.
        if (forceException) {
            sendLoaderBroadCast(false, false)
        } else {
            sendLoaderBroadCast(false, true)
        }

        // On an initial request the reload broadcast carries empty maps, so no per-key reloads are
        // signalled, while isReload still goes through unchanged.
        if (isInitialRequest) {
            personaReloadMap.clear()
            adsReloadMap.clear()
        }

        // Always sent, after the loader hide, including after a failure; on that path the maps
        // come from the new saver instance.
        sendReloadBroadCast(
            isReload = isReload,
            personaReloadMap = personaReloadMap,
            adsReloadMap = adsReloadMap
        )

        // Cleared once this pass is done, whether it succeeded or failed; the size check only
        // skips clearing a list that is already empty.
        if (PassDataToIntent.syncArrayList.size > 0) PassDataToIntent.syncArrayList.clear()
        // Measured after every broadcast has gone out, so the logged time covers the whole method
        // and not just the transaction.
        calculateTimeElapsed(System.nanoTime(), start)
        // Set last on both paths, so a new sync started after this returns will not see this pass
        // as still running.
        AppConstants.syncInProcess = false
    }
}

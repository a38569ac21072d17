/*
 * Turns the local Realm store into one sync request body. Reading syncArray walks the fixed
 * sections list in order, so the request keeps that order. For each section it asks RealmSingleton
 * for the newest updated_at of editionID. Only where the model class implements SyncRequired does
 * it also run three detached queries, for unconfirmed creates, updates and deletes.
 * createSyncParentObject then wraps the resulting list, 46 entries, with the four shared fields,
 * read at the moment it is called. Those fields are mutable singleton state, so every caller reads
 * and overwrites the same values.
 */
package com.dalnobex.event.networking.request.sync

import com.dalnobex.event.dao.db.RealmSingleton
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
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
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
import io.realm.Realm
import io.realm.RealmModel

/**
 * Builds the sync request: for every section the sync answer is read into, the newest
 * updated_at the app holds for the edition, and, for the tables the app changes itself, the
 * records created (status 1), changed (2) or deleted (3) here that the server has not confirmed
 * (isSynced false). Set token, editionID, cpdFor and isLoggedIn before reading syncArray.
 */
object CreateSyncRequestUsingAsync {

    /**
     * Read only by createSyncParentObject and copied into each request it builds, so a later
     * change does not reach a request that is already built.
     */
    var token: String = ""

    /**
     * Used twice: as the edition passed to RealmSingleton.getUpdatedAt for every section while
     * syncArray is read, and as the request's edition_id. Changing it between those two calls
     * sends updated_at values of one edition under another edition's id.
     */
    var editionID: Int = 0

    /**
     * Starts at -1, the same default SyncRequest uses, and is sent unchanged as cpd_for.
     */
    var cpdFor: Int = -1

    var isLoggedIn: Boolean = false

    /** The sections in the names SyncResponseHandler reads them under. */
    private val sections: List<Pair<String, Class<out RealmModel>>> = listOf(
        "Country" to RMCountry::class.java,
        "Speaker" to RMSpeaker::class.java,
        "Event" to RMEvent::class.java,
        "Ads" to RMAds::class.java,
        "Item" to RMItem::class.java,
        "Location" to RMLocation::class.java,
        "AbstractType" to RMAbstractType::class.java,
        "Lecture" to RMLecture::class.java,
        "LectureCME" to RMCmeLecture::class.java,
        "LSPivot" to RMLectureSpeaker::class.java,
        "Track" to RMTrack::class.java,
        "Session" to RMSession::class.java,
        "SessionCME" to RMCmeSession::class.java,
        "SSPivot" to RMSessionSpeaker::class.java,
        "FavSpeaker" to RMFavoriteSpeaker::class.java,
        "FavExhibitor" to RMFavoriteExhibitor::class.java,
        "MyAgenda" to RMAgenda::class.java,
        "MyAgendaSession" to RMAgendaSession::class.java,
        "MyBag" to RMMyBag::class.java,
        "Abstract" to RMAbstract::class.java,
        "AbstractContent" to RMAbstractContent::class.java,
        "AbstractAuthor" to RMAuthor::class.java,
        "Subject" to RMVotingSubject::class.java,
        "Question" to RMVotingQuestion::class.java,
        "Partner" to RMPartner::class.java,
        "FloorPlan" to RMFloorPlan::class.java,
        "Exhibitor" to RMExhibitor::class.java,
        "ExBrochure" to RMExhibitorBrochure::class.java,
        "ExLead" to RMLead::class.java,
        "Sponsor" to RMSponsor::class.java,
        "SponsorCategory" to RMSponsorCategory::class.java,
        "VotingCategory" to RMVotingCategory::class.java,
        "Option" to RMVotingOption::class.java,
        "Answer" to RMVotingAnswer::class.java,
        "OfflineNotes" to RMNote::class.java,
        "PartnerType" to RMPartnerType::class.java,
        "Salutation" to RMSalutation::class.java,
        "Role" to RMRole::class.java,
        "Edition" to RMEdition::class.java,
        "Notification" to RMNotification::class.java,
        "ExLeadProduct" to RMLeadProduct::class.java,
        "FavProduct" to RMFavoriteProduct::class.java,
        "ExProductCategory" to RMProductCategory::class.java,
        "ExProduct" to RMExhibitorProduct::class.java,
        "ExProductImage" to RMProductImage::class.java,
        "Geofencing" to RMGeoFence::class.java
    )

    /** A new list of all sections, read from Realm on the calling thread. */
    val syncArray: ArrayList<Sync>
        get() = sections.mapTo(ArrayList()) { (name, clazz) -> createSyncObjectWithData(name, clazz) }

    /**
     * Wraps a list from syncArray into the body. The list is assigned as it is, not copied, so
     * adding to syncList afterwards also changes request.sync.
     */
    fun createSyncParentObject(syncList: ArrayList<Sync>): SyncRequest {
        val request = SyncRequest()
        request.token = token
        request.editionId = editionID
        request.cpdFor = cpdFor
        request.isLoggedIn = isLoggedIn
        request.sync = syncList
        return request
    }

    /**
     * Builds one section entry. Which branch runs depends only on the class, not on its rows. A
     * class outside SyncRequired keeps the three empty lists that SyncData starts with, so its
     * entry carries only updated_at.
     */
    private fun <T : RealmModel> createSyncObjectWithData(name: String, clazz: Class<T>): Sync {
        val syncData = SyncData<T>()
        // isAssignableFrom tests the class object itself, so no rows are needed for the check.
        // RMNotification and RMEvent implement SyncRequired and pass it.
        if (SyncRequired::class.java.isAssignableFrom(clazz)) {
            syncData.create = unconfirmedRecords(clazz, 1)
            syncData.update = unconfirmedRecords(clazz, 2)
            syncData.delete = unconfirmedRecords(clazz, 3)
        }
        // getUpdatedAt runs for every section, whether or not the section has pending records.
        return Sync(name, RealmSingleton.getUpdatedAt(clazz, editionID), syncData)
    }

    /**
     * Filters on the Realm field names "status" and "isSynced", which RMNotification and RMEvent
     * declare under exactly those names. Renaming either field makes the query fail. A record left
     * at the defaults, status 1 and isSynced true, is not returned; it appears under create only
     * after setSynced(false). copyFromRealm detaches the rows, so they stay readable after use
     * closes the Realm instance.
     */
    private fun <T : RealmModel> unconfirmedRecords(clazz: Class<T>, status: Int): MutableList<T> =
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where(clazz).equalTo("status", status).and().equalTo("isSynced", false).findAll()
            )
        }
}

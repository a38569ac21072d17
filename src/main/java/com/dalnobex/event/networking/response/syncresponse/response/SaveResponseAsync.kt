/*
 * Writes sync-response models into the Realm held in the shared `realm` field, turning the foreign
 * ids they carry into object links before each record is stored with insertOrUpdate. Each public
 * save method walks an incoming list and acts only on records with the status values it checks. It
 * looks up related rows by id, attaches what it finds, writes the record, and some then patch the
 * reverse side of many-to-many links through the private relation helpers. No method opens a
 * transaction, so the caller must have one open on `realm`. Links resolve only to rows already
 * stored, so the order of the save calls decides which links are made.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.util.Log

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.pivot.RMSessionSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

import java.util.concurrent.TimeUnit

/**
 * Stateless apart from `realm`, so every caller shares one database handle and the object needs no
 * setup beyond assigning it.
 */
object SaveResponseAsync {
    /**
     * Must be assigned before any save call; while it is null every lookup returns null and every
     * write is skipped, so the save methods finish without storing anything. A Realm instance may
     * only be used on the thread that opened it, and that thread must also be the one running the
     * transaction.
     */
    var realm: Realm? = null


    //***************************************************************
    //************* Synchronous transaction methods *****************
    //***************************************************************
    fun saveExhibitorWithCountries(exhibitorsList: List<RMExhibitor>, editionID: Int) {
        // Stores exhibitors with status 1 or 2 and links each to a stored RMCountry; an empty list
        // returns before any lookup.
        if (exhibitorsList.isEmpty())
            return

        for (exhibitor in exhibitorsList) {
            // Set before the status check, so skipped exhibitors in the caller's list also get the
            // edition id, although they are never written.
            exhibitor.setEditionId(editionID)
            if (exhibitor.status == 1 || exhibitor.status == 2) {
                // Finds the first RMCountry whose countryId matches; it is null when no country is
                // stored yet or `realm` is null, and is passed to setRmCountry without a check.
                val RMCountry = selectRecordAsJavaModel(RMCountry::class.java, "countryId", exhibitor.countryId)
                exhibitor.setRmCountry(RMCountry)
                insertObjectSync(exhibitor)
            } else {
                val status = exhibitor.status
            }
        }
    }

    /**
     * Status 1 images are appended to their stored product's productImages before being written;
     * status 2 images are written with no link; other values are skipped.
     */
    fun saveImageWithProductImage(imagesList: List<RMProductImage>) {
        Log.d("RealmInstanceProduct", "$realm")
        if (imagesList.isNotEmpty()) {
            for (image in imagesList) {
                if (image.status == 1) {
                    // Resolves only products already in Realm, so products must be saved first for
                    // new images to be linked.
                    val imgProduct = selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", image.productId)
                    // The product came from a Realm query, so this change goes to the stored
                    // product inside the caller's transaction without a separate write.
                    imgProduct?.productImages?.add(image)
                    insertObjectSync(image)
                } else if (image.status == 2) {
                    insertObjectSync(image)
                } else {
                    val status = image.status
                }
            }
        }
    }

    /**
     * Every product gets the edition id first. Status 1 products are linked into their stored
     * category and exhibitor lists; status 2 products are updates and keep their stored image
     * list.
     */
    fun saveProductsWithExhibitorsAndCategories(productList: List<RMExhibitorProduct>, editionID: Int) {
        Log.d("RealmInstanceExhibitor", "$realm")
        if (productList.isNotEmpty()) {
            for (product in productList) {
                product.editionId = editionID
                if (product.status == 1) {
                    // Category and exhibitor are queried from Realm, so the list additions below
                    // change stored rows directly; a missing category or exhibitor just leaves out
                    // that link.
                    val productCat = selectRecordAsJavaModel(RMProductCategory::class.java, "productCategoryId", product.productCategoryId)
                    productCat?.listofProducts?.add(product)
                    val exhibProduct = selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", product.exhibitorId)
                    exhibProduct?.exProductList?.add(product)
                    insertObjectSync(product)
                } else if (product.status == 2) {
                    val exProduct = selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", product.exhibitorProductId)
                    // If no RMExhibitorProduct with this exhibitorProductId is stored or realm is
                    // null, the incoming image list is kept.
                    if (exProduct != null) {
                        // Without this, insertOrUpdate would overwrite the stored product with the
                        // incoming image list and drop images linked earlier by
                        // saveImageWithProductImage.
                        product.productImages = exProduct.productImages
                    }
                    insertObjectSync(product)
                } else {
                    val status = product.status
                }
            }
        }
    }

    /**
     * Only status 1 items are stored. Each gets the stored sessions named in sessionIds, is
     * written, and is then passed through saveItemSessionRelation once per id.
     */
    fun saveItemsWithSessions(items: List<RMItem>) {
        Log.d("RealmInstanceItem", "$realm")
        if (items.isEmpty())
            return

        for (item in items) {
            if (item.status == 1) {
                // Copy the session ids into an array
                val sessionIdsList = Array<Int?>(item.sessionIds.size) { item.sessionIds[it] }
                // Ids with no stored session simply add nothing; the result is null only when
                // `realm` is null, and then no sessions are added.
                val sessionListItem = inQuery(RMSession::class.java, "id",
                        item.sessionIds.toTypedArray())

                if (sessionListItem != null) {
                    // Appends to whatever sessions the parsed item already holds rather than
                    // replacing them.
                    item.sessions.addAll(sessionListItem)
                }
                insertObjectSync(item)

                // Only the last relation save is timed
                var startTime = 0L
                // Sessions added above are found by id in saveItemSessionRelation, so for those
                // ids it adds nothing and rewrites nothing. It still runs its lookup and debug
                // logging.
                for (sessionId in item.sessionIds) {
                    val intSessionId: Int = sessionId
                    startTime = System.nanoTime()
                    saveItemSessionRelation(intSessionId, item)
                }
                // When sessionIds is empty the loop never sets startTime, which stays 0, so the
                // logged duration is the raw nanoTime reading.
                val endTime = System.nanoTime()
                calculateTimeElapsed(endTime, startTime)
            } else {
                val status = item.status
            }
        }
    }

    /**
     * Relation pass only: it applies no status filter and writes an item only when
     * saveItemSessionRelation adds a session to it.
     */
    fun saveItemRelations(items: List<RMItem>) {
        for (item in items) {
            for (sessionId in item.sessionIds) {
                val intSessionId: Int = sessionId
                saveItemSessionRelation(intSessionId, item)
            }
        }
    }


    /**
     * Stores status 1 sessions with their items, lectures, speakers and location resolved from
     * ids. It then adds the session to each named item and speaker so both sides of those links
     * hold it.
     */
    fun saveSessionsWithItemsAndLectures(sessions: List<RMSession>) {
        Log.d("RealmInstanceSession", "$realm")
        if (sessions.isEmpty())
            return

        for (session in sessions) {
            if (session.status == 1) {
                // Each inQuery returns only rows already stored, so items, lectures and speakers
                // saved before sessions are the only ones linked here.
                val itemsListSession = inQuery(RMItem::class.java, "id",
                        session.itemIds.toTypedArray())
                if (itemsListSession != null) {
                    session.itemsList.addAll(itemsListSession)
                }
                val lecturesListSession = inQuery(RMLecture::class.java, "id",
                        session.lectureIds.toTypedArray())
                if (lecturesListSession != null) {
                    session.lecturesList.addAll(lecturesListSession)
                }
                val speakersListSession = inQuery(RMSpeaker::class.java, "id",
                        session.speakerIds.toTypedArray())
                if (speakersListSession != null) {
                    session.speakers.addAll(speakersListSession)
                }
                val sessionLocation = selectRecordAsJavaModel(RMLocation::class.java, "sessionLocationId", session.sessionLocationId)
                // Set even when the lookup found nothing, so a session whose location is not yet
                // stored is written with a null location.
                session.setSessionLocation(sessionLocation)
                insertObjectSync(session)
                for (itemId in session.itemIds) {
                    saveSessionItemRelation(itemId, session)
                }
                // Passes the session object, so Kotlin picks the overload that compares by id, not
                // the one taking two ids.
                for (speakerId in session.speakerIds) {
                    saveSessionSpeakerRelation(session, speakerId)
                }
            } else {
                val status = session.status
            }
        }
    }

    /**
     * Reruns only the item side of session links, with no status filter, for sessions that are
     * already stored.
     */
    fun saveSessionRelationWithItems(sessions: List<RMSession>) {

        for (session in sessions) {
            for (itemId in session.itemIds) {
                saveSessionItemRelation(itemId, session)
            }
        }
    }

    /**
     * Reruns only the speaker side of session links; like the method above, it writes a speaker
     * only when the session is missing from its list.
     */
    fun saveSessionRelationWithSpeakers(sessions: List<RMSession>) {

        for (session in sessions) {
            for (speakerId in session.speakerIds) {
                saveSessionSpeakerRelation(session, speakerId)
            }
        }
    }

    /**
     * Matches by id rather than object equality, so a session already in the speaker's list is not
     * added twice, even when that entry is a different instance with the same id.
     */
    private fun saveSessionSpeakerRelation(session: RMSession, speakerId: Int) {
        // Get or fetch the Speaker object based on speaker ID
        val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

        // If the speaker exists, add the session to the speaker's session list
        if (speaker != null && speaker.sessions.none { it.id == session.id }) {
            speaker.sessions.add(session)
            insertObjectSync(speaker)
        }
    }

    /**
     * Same by-id check as above but on the item side; nothing is written when the item is not
     * stored or already lists the session.
     */
    private fun saveSessionItemRelation(itemId: Int, session: RMSession) {
        // Get or fetch the RMItem object based on item ID
        val item = selectRecordAsJavaModel(RMItem::class.java, "id", itemId)

        // If the item exists, add the session to the item's session list
        if (item != null) {
            // Check if the item's session list already contains the session
            val listSessionContains = item.sessions.any { it.id == session.id }

            // If not, add the session to the item's session list
            if (!listSessionContains) {
                item.sessions.add(session)
                insertObjectSync(item)
            }
        }
    }

    private fun saveSessionsInItemObject(itemId: Int, session: RMSession) {
        // Get or fetch the item based on item ID
        val item = selectRecordAsJavaModel(RMItem::class.java, "id", itemId)

        // If the item exists, add the session to the item's session list
        if (item != null && !item.sessions.contains(session)) {
            item.sessions.add(session)
            insertObjectSync(item)
        }
    }

    /**
     * Stores lectures with status 1 or 2, linking location, parent session and speakers when
     * found, then adds the lecture to each stored speaker's lectures.
     */
    fun saveLectures(lectures: List<RMLecture>) {
        Log.d("RealmInstanceLecture", "$realm")
        if (lectures.isEmpty())
            return

        for (lecture in lectures) {
            if (lecture.status == 1 || lecture.status == 2) {

                // Unlike sessions, a lecture keeps its incoming location when no stored RMLocation
                // matches.
                val RMLocation = selectRecordAsJavaModel(RMLocation::class.java, "sessionLocationId", lecture.sessionLocationId)
                if (RMLocation != null) {
                    lecture.location = RMLocation
                }

                // Looks up the session by sessionId, so sessions must be stored before lectures
                // for this link and the back-link below to be made.
                val speakerSession = selectRecordAsJavaModel(RMSession::class.java, "id", lecture.sessionId)
                if (speakerSession != null) {
                    lecture.session = speakerSession
                    // Adds to the managed session's list directly; a lecture already listed with
                    // the same id is not added again.
                    if (speakerSession.lecturesList.none { it.id == lecture.id }) {
                        speakerSession.lecturesList.add(lecture)
                    }
                }

                val speakerList = inQuery(RMSpeaker::class.java, "id", lecture.speakersIds.toTypedArray())
                if (speakerList != null) {
                    lecture.speakers.addAll(speakerList)
                }
                insertObjectSync(lecture)
                // Runs after the insert because saveLectureSpeakerRelation looks the lecture up in
                // Realm and finds nothing until it is stored.
                for (speakerId in lecture.speakersIds) {
                    saveLectureSpeakerRelation(lecture.id, speakerId)
                }
            } else {
                val status = lecture.status
            }
        }
    }

    /**
     * Stores speakers with status 1 or 2, keeping incoming country and salutation when no stored
     * match exists, and links lectures and sessions on both sides. Edition id is set on every
     * speaker, including skipped ones.
     */
    fun saveSpeakerWithCountryAndSalutation(speakers: List<RMSpeaker>, editionID: Int) {
        Log.d("RealmInstanceSpeaker", "$realm")
        if (speakers.isEmpty())
            return

        for (speaker in speakers) {
            speaker.setEditionId(editionID)
            if (speaker.status == 1 || speaker.status == 2) {
                val RMCountry = selectRecordAsJavaModel(RMCountry::class.java, "countryId", speaker.countryId)
                if (RMCountry != null) {
                    speaker.spCountry = RMCountry
                }
                val rmSalutation = selectRecordAsJavaModel(RMSalutation::class.java, "salutationId", speaker.salutationId)
                if (rmSalutation != null) {
                    speaker.spSalutation = rmSalutation
                }
                val lecturesList = inQuery(RMLecture::class.java, "id", speaker.lectureIds.toTypedArray())
                if (lecturesList != null) {
                    speaker.lectures.addAll(lecturesList)
                }
                val sessionspakerList = inQuery(RMSession::class.java, "id", speaker.sessionIds.toTypedArray())
                if (sessionspakerList != null) {
                    speaker.sessions.addAll(sessionspakerList)
                }
                insertObjectSync(speaker)
                // Each helper re-reads the speaker from Realm, so these loops must follow the
                // insert above.
                for (lectureId in speaker.lectureIds) {
                    saveSpeakerLectureRelation(speaker.id, lectureId)
                }
                for (sessionId in speaker.sessionIds) {
                    saveSpeakerSessionRelation(speaker.id, sessionId)
                }
            } else {
                val status = speaker.status
            }
        }
        Log.d("RealmInstanceSpeaker", "END")
    }

    /**
     * Fills in the role, session and speaker of each status 1 or 2 pivot row from stored data. Any
     * that are not found keep their incoming value, so roles, sessions and speakers should be
     * saved first.
     */
    fun saveSessionSpeaker(sessionSpeakers: List<RMSessionSpeaker>) {
        if (sessionSpeakers.isEmpty())
            return

        for (sessionSpeaker in sessionSpeakers) {
            if (sessionSpeaker.status == 1 || sessionSpeaker.status == 2) {
                val role = selectRecordAsJavaModel(RMRole::class.java, "id", sessionSpeaker.speakerRoleId)
                if (role != null) {
                    sessionSpeaker.role = role
                }
                val session = selectRecordAsJavaModel(RMSession::class.java, "id", sessionSpeaker.sessionId)
                if (session != null) {
                    sessionSpeaker.session = session
                }
                val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", sessionSpeaker.speakerId)
                if (speaker != null) {
                    sessionSpeaker.speaker = speaker
                }

                insertObjectSync(sessionSpeaker)
            } else {
                val status = sessionSpeaker.status
            }
        }
    }

    /**
     * Same as saveSessionSpeaker but for lecture-speaker pivot rows, resolving a stored lecture
     * instead of a session.
     */
    fun saveLectureSpeaker(lectureSpeakers: List<RMLectureSpeaker>) {
        if (lectureSpeakers.isEmpty())
            return

        for (lectureSpeaker in lectureSpeakers) {
            if (lectureSpeaker.status == 1 || lectureSpeaker.status == 2) {
                val role = selectRecordAsJavaModel(RMRole::class.java, "id", lectureSpeaker.speakerRoleId)
                if (role != null) {
                    lectureSpeaker.role = role
                }
                val lecture = selectRecordAsJavaModel(RMLecture::class.java, "id", lectureSpeaker.lectureId)
                if (lecture != null) {
                    lectureSpeaker.lecture = lecture
                }
                val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", lectureSpeaker.speakerId)
                if (speaker != null) {
                    lectureSpeaker.speaker = speaker
                }
                insertObjectSync(lectureSpeaker)

            } else {
                val status = lectureSpeaker.status
            }
        }
    }

    /**
     * Adds the speaker to the lecture's speakers; both must be stored, and contains keeps an
     * existing link from being added again.
     */
    private fun saveSpeakerLectureRelation(speakerId: Int, lectureId: Int) {
        // Get or fetch the speaker based on speaker ID
        val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)
        if (speaker != null) {
            // Get or fetch the lecture based on lecture ID
            val lecture = selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)
            // If the lecture exists, add the speaker to the lecture's speaker list
            if (lecture != null && !lecture.speakers.contains(speaker)) {
                lecture.speakers.add(speaker)
                insertObjectSync(lecture)
            }
        }
    }

    /**
     * Adds the speaker to the stored session's speakers. It does nothing when either row is
     * missing or the link already exists.
     */
    private fun saveSpeakerSessionRelation(speakerId: Int, sessionId: Int) {
        // Get or fetch the speaker based on speaker ID
        val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

        // If the speaker exists, add the speaker to the session's speaker list
        if (speaker != null) {
            val session = selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)
            if (session != null && !session.speakers.contains(speaker)) {
                session.speakers.add(speaker)
                insertObjectSync(session)
            }
        }
    }
    /**
     * Two-id overload, reverse of the one taking a session: adds the session to the speaker's
     * sessions and checks with contains, not by id.
     */
    private fun saveSessionSpeakerRelation(sessionId: Int, speakerId: Int) {
        // Get or fetch the RMSession object based on session ID
        val session = selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

        // If the session exists, add the session to the speaker's session list
        if (session != null) {
            val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)
            if (speaker != null && !speaker.sessions.contains(session)) {
                speaker.sessions.add(session)
                insertObjectSync(speaker)
            }
        }
    }

    /**
     * Adds the lecture to the stored speaker's lectures, the reverse of
     * saveSpeakerLectureRelation; the lecture must be stored first.
     */
    private fun saveLectureSpeakerRelation(lectureId: Int, speakerId: Int) {
        // Get or fetch the lecture based on lecture ID
        val lecture = selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)
        if (lecture != null) {
            // Get or fetch the speaker based on speaker ID
            val speaker = selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)
            // If the speaker exists, add the lecture to the speaker's lecture list
            if (speaker != null && !speaker.lectures.contains(lecture)) {
                speaker.lectures.add(lecture)
                insertObjectSync(speaker)
            }
        }
    }

    /**
     * Here the item is the caller's instance, not one re-read from Realm. Adding a session
     * therefore changes that object, and the whole item is written again with insertOrUpdate.
     */
    private fun saveItemSessionRelation(sessionId: Int, item: RMItem) {
        // Get or fetch the RMSession object based on session ID
        val session = selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

        // If the session exists, add the session to the item's session list
        if (session != null) {
            val listContains = item.sessions.any { it.id == session.id }
            if (!listContains) {
                item.sessions.add(session)
                insertObjectSync(item)
            }

            Log.d("SyncDebug", checkListWithContains(item.sessions, "id", 12L).toString())

            Log.d("SyncDebug", checkListWithContains(item.sessions, "id",
                    item.sessionIds.toTypedArray()).toString())
        }
    }

    /**
     * Returns the first row whose key column equals id, or null when none matches or `realm` is
     * null. The row comes from a query, so changes to it go to the database and need an open
     * transaction.
     */
    private fun <T : RealmModel> selectRecordAsJavaModel(table: Class<T>, key: String, id: Int): T? {
        return realm?.where(table)?.equalTo(key, id)?.findFirst()
    }


    /**
     * Returns the entries of the list whose primaryKey value is one of ids.
     */
    private inline fun<reified T : RealmModel> checkListWithContains(realmList: RealmList<T>, primaryKey: String, ids: Array<Int>): RealmResults<T> {
        return realmList.where().`in`(primaryKey, ids).findAll()
    }

    /**
     * True when no entry in the list has primaryKey equal to id, false when at least one does.
     */
    private inline fun<reified T : RealmModel> checkListWithContains(realmList: RealmList<T>, primaryKey: String, id: Long): Boolean {
        return realmList.where().equalTo(primaryKey, id).count() == 0L
    }
    /**
     * insertOrUpdate writes by primary key and leaves the passed object as it is, so later changes
     * to that object are not saved unless it is written again.
     */
    private fun <T : RealmModel> insertObjectSync(response: T) {
        realm?.insertOrUpdate(response)
    }

    private fun <T : RealmModel> copyObject(response: T) {
        realm?.copyToRealmOrUpdate(response)
    }

    /**
     * Returns every row whose column holds one of the given values, or null when `realm` is null;
     * ids with no stored row are simply absent.
     */
    fun <T : RealmModel> inQuery(aClass: Class<T>, columnName: String, columnValues: Array<Int>): RealmResults<T>? {
        return realm?.where(aClass)?.`in`(columnName, columnValues)?.findAll()
    }
    /**
     * Both conversions truncate: 1,500,000,000 ns logs as 1500 ms and 1 s, and anything under
     * 1,000,000 ns logs as 0 ms.
     */
    private fun calculateTimeElapsed(endTime: Long, startTime: Long){
        val duration = endTime - startTime
        val convertedValue = TimeUnit.MILLISECONDS.convert(duration, TimeUnit.NANOSECONDS)
        val seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.NANOSECONDS)
        Log.d("TimeDebug", "$convertedValue ms")
        Log.d("TimeDebug", "$seconds s")
    }

}

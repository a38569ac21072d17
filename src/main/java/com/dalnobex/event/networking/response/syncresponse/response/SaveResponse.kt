/*
 * Writes synced event records into the Realm store through RealmSingleton, turning each record's
 * foreign ids into object links before it is saved. Each public save method walks an incoming list
 * and stamps an edition id where it takes one. It then acts on the record's status: status 1 and 2
 * records are written, while status 0 and any other value are passed over. Forward links come from
 * lookups by id, and private relation helpers then reload the stored counterpart and add the
 * back-link when it is absent. Those helpers read stored rows, so each record is inserted before
 * its helpers run, and ids with no stored match are skipped.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.util.Log

import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.networking.response.syncresponse.items.RMItem
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.items.RMSalutation
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory

import io.realm.RealmList

/**
 * Holds no state of its own; every read and write goes through RealmSingleton.
 */
object SaveResponse {
    /**
     * Saves status 1 and 2 exhibitors, each linked to the country matching its countryId.
     */
    fun saveExhibitorWithCountries(exhibitorsList: RealmList<RMExhibitor>, editionID: Int) {
        if (exhibitorsList.isEmpty()) return
        for (exhibitor in exhibitorsList) {
            // The edition id is set before the status check, so skipped exhibitors also carry it
            // on the incoming object.
            exhibitor.editionId = editionID
            if (exhibitor.getStatus() == 1 || exhibitor.getStatus() == 2) {
                val getCountry =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMCountry::class.java, "countryId", exhibitor.getCountryId()
                    )
                // Unlike the speaker path, the lookup result goes in even when no country matched,
                // so a missing country passes null to setRmCountry.
                exhibitor.setRmCountry(getCountry)
                RealmSingleton.insertObjectSync(exhibitor)
            }
        }
    }

    /**
     * Saves product images; only status 1 images are also appended to their product's image list.
     */
    fun saveImageWithProductImage(imagesList: RealmList<RMProductImage>) {
        Log.d("RealmInstanceProduct", RealmSingleton.getRealm().toString())
        if (imagesList.isEmpty()) return
        for (image in imagesList) {
            if (image.getStatus() == 1) {
                val product =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMExhibitorProduct::class.java,
                        "exhibitorProductId", image.productId
                    )
                // An image whose product is not stored yet is still inserted, just without being
                // added to any product list.
                if (product != null) {
                    val productImagesEx: RealmList<RMProductImage>? = product.productImages
                    productImagesEx?.add(image)
                }
                RealmSingleton.insertObjectSync(image)
            } else if (image.getStatus() == 2) {
                // Status 2 images are inserted as they arrive, without touching the product's
                // list.
                RealmSingleton.insertObjectSync(image)
            } else if (image.getStatus() == 0) {
            }
        }
    }

    /**
     * Saves products for an edition, linking new ones into their category and exhibitor product
     * lists.
     */
    fun saveProductsWithExhibitorsAndCategories(
        productList: RealmList<RMExhibitorProduct>,
        editionID: Int
    ) {
        Log.d("RealmInstanceExhibitor", RealmSingleton.getRealm().toString())
        if (productList.isEmpty()) return
        for (product in productList) {
            // Every product gets the edition id, whatever its status.
            product.setEditionId(editionID)
            if (product.getStatus() == 1) {
                val category =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMProductCategory::class.java,
                        "productCategoryId", product.productCategoryId
                    )
                // Each side is only linked when its record is found and its list is non-null, so a
                // product can be saved with one link, both, or neither.
                if (category != null) {
                    val productListCat: RealmList<RMExhibitorProduct>? =
                        category.listofProducts
                    productListCat?.add(product)
                }

                val exhibitor =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMExhibitor::class.java,
                        "exhibitorId", product.exhibitorId
                    )
                if (exhibitor != null) {
                    val productListEx: RealmList<RMExhibitorProduct>? =
                        exhibitor.getExProductList()
                    productListEx?.add(product)
                }
                // Status 1 products are inserted after both list additions have been tried.
                RealmSingleton.insertObjectSync(product)
            } else if (product.getStatus() == 2) {
                // keep the images already stored for this product
                val productUp =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMExhibitorProduct::class.java,
                        "exhibitorProductId",
                        product.exhibitorProductId
                    )
                val productImages: RealmList<RMProductImage>? = productUp?.productImages
                // When a status-2 product is already stored with an image list, its stored images
                // are copied onto the incoming object before the insert, so the insert keeps them.
                if (productImages != null) product.productImages = productImages
                RealmSingleton.insertObjectSync(product)
            } else if (product.getStatus() == 0) {
            }
        }
    }

    /**
     * Saves status 1 and 2 items with the sessions named by their sessionIds.
     */
    fun saveItemsWithSessions(items: RealmList<RMItem>) {
        Log.d("RealmInstanceItem", RealmSingleton.getRealm().toString())
        if (items.isEmpty()) return
        for (item in items) {
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                val sessionIds = arrayOfNulls<Int>(item.sessionIds.size)
                var i = 0
                for (sessionId in item.sessionIds) {
                    sessionIds[i] = sessionId
                    i++

                }
                // The id list becomes an array for the in-query, which returns only sessions
                // already stored; for sessionIds [4, 7] with only session 4 saved, just session 4
                // is added.
                val stringArray = item.sessionIds.toTypedArray<Int>()
                val results = RealmSingleton.inQuery(
                    RMSession::class.java, "id",
                    stringArray
                )
                item.sessions.addAll(results)
                // The item must be stored before the loop below, because the relation helper
                // reloads it by id.
                RealmSingleton.insertObjectSync(item)
                // For each id, the helper adds the session to the stored item unless it is already
                // there; the session already added by the in-query is found and skipped, and a
                // missing session is ignored.
                for (id in item.sessionIds) {
                    saveItemSessionRelation(id, item.id)
                }
            } else if (item.getStatus() == 0) {
            }
        }
    }

    /**
     * Saves status 1 and 2 sessions with their items, lectures, speakers and location, then
     * back-links the items and speakers.
     */
    fun saveSessionsWithItemsAndLectures(sessions: RealmList<RMSession>) {
        Log.d("RealmInstanceSession", RealmSingleton.getRealm().toString())
        if (sessions.isEmpty()) return
        for (session in sessions) {
            if (session.getStatus() == 1 || session.getStatus() == 2) {
                // The same array variable is reused for the item, lecture and speaker id lists in
                // turn.
                var query = session.getItemIds().toTypedArray<Int>()
                val results = RealmSingleton.inQuery(RMItem::class.java, "id", query)
                session.getItemsList().addAll(results)
                query = session.getLectureIds().toTypedArray<Int>()
                val lectureResults = RealmSingleton.inQuery(RMLecture::class.java, "id", query)
                session.getLecturesList().addAll(lectureResults)
                query = session.getSpeakerIds().toTypedArray<Int>()
                val speakerResults = RealmSingleton.inQuery(RMSpeaker::class.java, "id", query)
                session.getSpeakers().addAll(speakerResults)
                // The location is looked up by the session's location id and set even when no
                // record matched.
                val loc =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMLocation::class.java, "sessionLocationId",
                        session.getSessionLocationId()
                    )
                session.setSessionLocation(loc)
                // The session is inserted before the relation loops, which look it up by id.
                RealmSingleton.insertObjectSync(session)
                // Adds this session to each stored item's session list, so an item saved before
                // this session still gets the link.
                for (id in session.getItemIds()) {
                    saveSessionItemRelation(id, session.getId())
                }
                // Adds this session to each stored speaker's session list; note the argument order
                // is session id, then speaker id.
                for (speaker_id in session.getSpeakerIds()) {
                    saveSessionSpeakerRelation(session.getId(), speaker_id)
                }
            } else if (session.getStatus() == 0) {
            }
        }
    }

    /**
     * Reloads the session, then the item, and adds the session to the item's list only when both
     * exist and it is not already present, so repeated syncs add no duplicates.
     */
    private fun saveSessionItemRelation(itemId: Int, sessionId: Int) {
        val session = RealmSingleton.selectRecordAsJavaModel(
            RMSession::class.java, "id",
            sessionId
        )
        if (session != null) {
            val item = RealmSingleton.selectRecordAsJavaModel(
                RMItem::class.java, "id",
                itemId
            )
            if (item != null && !item.sessions.contains(session)) {
                item.sessions.add(session)
                RealmSingleton.insertObjectSync(item)
            }
        }
    }

    /**
     * Saves status 1 and 2 lectures with their location, session and speakers, then back-links the
     * speakers.
     */
    fun saveLectures(lectures: RealmList<RMLecture>) {
        Log.d("RealmInstanceLecture", RealmSingleton.getRealm().toString())
        if (lectures.isEmpty()) return
        for (lecture in lectures) {
            if (lecture.getStatus() == 1 || lecture.getStatus() == 2) {
                val location =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMLocation::class.java, "sessionLocationId",
                        lecture.sessionLocationId
                    )
                // A location or session that is not found leaves the lecture's existing value in
                // place.
                if (location != null) lecture.location = location
                val session =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMSession::class.java, "id",
                        lecture.sessionId
                    )
                // The lecture is also appended to the fetched session's lecture list; that session
                // is not inserted again here.
                if (session != null) {
                    lecture.session = session
                    session.lecturesList.add(lecture)
                }
                val speakersQuery = lecture.speakersIds.toTypedArray<Int>()
                val speakers = RealmSingleton.inQuery(
                    RMSpeaker::class.java, "id",
                    speakersQuery
                )
                lecture.speakers.addAll(speakers)
                // The lecture is stored before the speaker loop, which reloads it by id.
                RealmSingleton.insertObjectSync(lecture)
                // The loop runs over the id array, so ids with no stored speaker do nothing in the
                // helper.
                for (id in speakersQuery) {
                    saveLectureSpeakerRelation(lecture.id, id)
                }
            } else if (lecture.getStatus() == 0) {
            }
        }
    }

    /**
     * Saves speakers for an edition with country, salutation, lectures and sessions, then
     * back-links lectures and sessions.
     */
    fun saveSpeakerWithCountryAndSalutation(
        speakers: List<RMSpeaker>,
        editionID: Int
    ) {
        Log.d("RealmInstanceSpeaker", RealmSingleton.getRealm().toString())
        if (speakers.isEmpty()) return
        for (speaker in speakers) {
            // Every speaker gets the edition id, whatever its status.
            speaker.setEditionId(editionID)
            if (speaker.getStatus() == 1 || speaker.getStatus() == 2) {
                val rmCountry =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMCountry::class.java, "countryId", speaker.countryId
                    )
                // Country and salutation are only replaced when the lookup finds a record.
                if (rmCountry != null) {
                    speaker.spCountry = rmCountry
                }
                val rmSalutation =
                    RealmSingleton.selectRecordAsJavaModel(
                        RMSalutation::class.java, "salutationId",
                        speaker.salutationId
                    )
                if (rmSalutation != null) {
                    speaker.spSalutation = rmSalutation
                }
                // Lectures and sessions are found by in-queries on the id lists, so only ids
                // already stored add links.
                var query = speaker.lectureIds.toTypedArray<Int>()
                val results = RealmSingleton.inQuery(
                    RMLecture::class.java, "id",
                    query
                )
                speaker.lectures.addAll(results)
                query = speaker.sessionIds.toTypedArray<Int>()
                val sessionResults = RealmSingleton.inQuery(RMSession::class.java, "id", query)
                speaker.sessions.addAll(sessionResults)
                // The speaker is stored first, since both relation loops reload it by id.
                RealmSingleton.insertObjectSync(speaker)
                // Adds this speaker to each stored lecture's speaker list unless it is already
                // there.
                for (id in speaker.lectureIds) {
                    saveSpeakerLectureRelation(speaker.id, id)
                }
                // Adds this speaker to each stored session's speaker list unless it is already
                // there.
                for (speaker_id in speaker.sessionIds) {
                    saveSpeakerSessionRelation(speaker.id, speaker_id)
                }
            } else if (speaker.getStatus() == 0) {
            }
        }
        Log.d("RealmInstanceSpeaker", "END")
    }

    /**
     * Reloads speaker and lecture and adds the speaker to the lecture's speakers when both exist
     * and it is absent, then reinserts the lecture.
     */
    private fun saveSpeakerLectureRelation(speakerId: Int, lectureId: Int) {
        val speaker = RealmSingleton.selectRecordAsJavaModel(
            RMSpeaker::class.java,
            "id",
            speakerId
        )
        if (speaker != null) {
            val lecture = RealmSingleton.selectRecordAsJavaModel(
                RMLecture::class.java,
                "id",
                lectureId
            )
            if (lecture != null && !lecture.speakers.contains(speaker)) {
                lecture.speakers.add(speaker)
                RealmSingleton.insertObjectSync(lecture)
            }
        }
    }

    /**
     * Same pattern as the lecture helper: adds the speaker to the session's speakers when both
     * exist and it is absent, then reinserts the session.
     */
    private fun saveSpeakerSessionRelation(speakerId: Int, sessionId: Int) {
        val speaker = RealmSingleton.selectRecordAsJavaModel(
            RMSpeaker::class.java,
            "id",
            speakerId
        )
        if (speaker != null) {
            val session = RealmSingleton.selectRecordAsJavaModel(
                RMSession::class.java,
                "id",
                sessionId
            )
            if (session != null && !session.speakers.contains(speaker)) {
                session.speakers.add(speaker)
                RealmSingleton.insertObjectSync(session)
            }
        }
    }

    /**
     * Mirror of the speaker-session helper: adds the session to the speaker's sessions when both
     * exist and it is absent, then reinserts the speaker.
     */
    private fun saveSessionSpeakerRelation(sessionId: Int, speakerId: Int) {
        val session = RealmSingleton.selectRecordAsJavaModel(
            RMSession::class.java,
            "id",
            sessionId
        )
        if (session != null) {
            val speaker = RealmSingleton.selectRecordAsJavaModel(
                RMSpeaker::class.java,
                "id",
                speakerId
            )
            if (speaker != null && !speaker.sessions.contains(session)) {
                speaker.sessions.add(session)
                RealmSingleton.insertObjectSync(speaker)
            }
        }
    }

    /**
     * Adds the lecture to the speaker's lectures when both exist and it is absent, then reinserts
     * the speaker.
     */
    private fun saveLectureSpeakerRelation(lectureId: Int, speakerId: Int) {
        val lecture = RealmSingleton.selectRecordAsJavaModel(
            RMLecture::class.java,
            "id",
            lectureId
        )
        if (lecture != null) {
            val speaker = RealmSingleton.selectRecordAsJavaModel(
                RMSpeaker::class.java,
                "id",
                speakerId
            )
            if (speaker != null && !speaker.lectures.contains(lecture)) {
                speaker.lectures.add(lecture)
                RealmSingleton.insertObjectSync(speaker)
            }
        }
    }

    /**
     * Same body as saveSessionItemRelation with the parameters swapped: the first argument is the
     * session id and the second the item id.
     */
    private fun saveItemSessionRelation(sessionId: Int, itemId: Int) {
        val session = RealmSingleton.selectRecordAsJavaModel(
            RMSession::class.java, "id",
            sessionId
        )
        if (session != null) {
            val item = RealmSingleton.selectRecordAsJavaModel(
                RMItem::class.java, "id",
                itemId
            )
            if (item != null && !item.sessions.contains(session)) {
                item.sessions.add(session)
                RealmSingleton.insertObjectSync(item)
            }
        }
    }

    fun saveCategoriesWithSponsors(categories: RealmList<RMSponsorCategory>) {
    }

    fun saveSponsors(sponsors: RealmList<RMSponsor>) {
    }
}

/*
 * Applies a server sync response to the local Realm store. For each entity kind, a save method
 * walks the incoming records and branches on each record's status code: 1 creates, 2 updates, 3
 * marks the stored record deleted by copying updatedAt and setting status 3, and any other value
 * is passed over. Every read and write goes through RealmBackground.singleton, and links between
 * records are rebuilt by looking up the other record by id, so a link forms only when that record
 * is already stored. The relation helpers near the middle also write the link from the other
 * record's side, skipping it when it is already present. Callers set editionID and
 * userRegistrationId on the shared instance before saving, because those values are stamped onto
 * the records, and read personaReloadMap and adsReloadMap afterwards to learn which kinds of
 * change a batch held.
 */
package com.dalnobex.event.networking.response.syncresponse.response

import android.util.Log

import com.dalnobex.event.dao.db.RealmBackground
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
import com.dalnobex.event.networking.response.syncresponse.speakers.RMItemBased
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsor
import com.dalnobex.event.networking.response.syncresponse.sponsors.RMSponsorCategory
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingCategory
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingOption
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingQuestion
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.ifContainThenRemove

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * One shared instance, reached through instance, carries the edition and user ids and the reload
 * flags from one save call to the next during a sync. The methods keep no other state of their own
 * and start no threads.
 */
class SaveResponseBackgroundThread {
    /**
     * Sentinel checked only in saveVotingCategory: a userCategoryId equal to -1 means there is no
     * voting subject to attach the categories to.
     */
    private val UN_DEFINED: Int = -1
    private val TAG = "SaveResponseBackgroundT"
    /**
     * Copied onto many records as they are saved, such as exhibitors, products, images, items,
     * sessions, lectures, speakers, pivot rows, leads, partner types and brochures. It stays -1
     * until a caller sets it, and the instance built after destroy starts at -1 again.
     */
    var editionID: Int = -1
    /**
     * Written as userId onto user-owned records: notes, agenda entries, agenda sessions,
     * favorites, bag entries and CME records. It stays 0 until a caller sets it.
     */
    var userRegistrationId = 0

    companion object {
        /**
         * Held until destroy() sets it back to null.
         */
        private var ourInstance: SaveResponseBackgroundThread? = null
        /**
         * Built on first read and reused after that. After destroy, the next read builds a new
         * object whose editionID, userRegistrationId and reload maps are back to their defaults.
         */
        val instance: SaveResponseBackgroundThread
            get() {
                if (ourInstance == null) {
                    ourInstance = SaveResponseBackgroundThread()
                }
                return ourInstance!!
            }
    }

    /**
     * The constructor is public, so objects other than the shared one can be made. Those objects
     * do not share editionID, userRegistrationId or the reload maps with instance.
     */
    constructor() {

    }

    /**
     * Outer keys are entity names ("Exhibitor", "ExProduct", "Session", "Lecture"), and inner keys
     * are status codes. A later record overwrites an earlier flag. Example: exhibitor statuses 1,
     * 3 (found), 3 (not stored) leave {1=true, 3=false}. A save method replaces its inner map only
     * when its input is non-empty, so an empty batch leaves the previous batch's flags in place.
     */
    internal val personaReloadMap = HashMap<String, HashMap<Int, Boolean>>()
    /**
     * Same shape as personaReloadMap, but only saveAds fills it, under the key "Ads". Statuses 1
     * and 2 both set key 1. Status 3 sets 3=true whether or not a stored ad was found.
     */
    internal val adsReloadMap = HashMap<String, HashMap<Int, Boolean>>()

    /**
     * Status 1 goes to createExhibitor. Status 2 goes to updateExhibitor, which falls back to
     * creating when the exhibitor is not stored. Status 3 marks the stored exhibitor deleted.
     * editionID is stamped before the branch, so both create and update write it.
     */
    fun saveExhibitorWithCountries(exhibitorsList: RealmList<RMExhibitor>) {
        if (exhibitorsList.isEmpty()) return
        // A fresh inner map for each non-empty batch, so the flags describe only this batch.
        personaReloadMap["Exhibitor"] = HashMap<Int, Boolean>()
        for (exhibitor in exhibitorsList) {
            exhibitor.editionId = editionID
            //checking the status and then accordingly adding the value to the realm database table
            when (exhibitor.status) {
                1 -> {
                    // The flag is set after the create returns. A failing create would throw
                    // before the flag is recorded.
                    createExhibitor(exhibitor)
                    personaReloadMap["Exhibitor"]?.set(1, true)
                }

                2 -> {
                    updateExhibitor(exhibitor)
                    personaReloadMap["Exhibitor"]?.set(2, true)
                }
                3 -> {
                    // Only the exhibitorId and updatedAt of the incoming record are used. The
                    // stored record is marked deleted and written back, then detached from its
                    // floor plan and from the partner that refers to it.
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", exhibitor.exhibitorId)
                    if (objExhibitor != null) {
                        personaReloadMap["Exhibitor"]?.set(3, true)
                        objExhibitor.updatedAt = exhibitor.updatedAt
                        objExhibitor.status = 3
                        RealmBackground.singleton.insertObjectSync(objExhibitor)
                        // The floor plan id comes from the stored exhibitor, not the incoming one,
                        // so the plan the exhibitor is actually linked to is the one cleaned.
                        val floorPlanId: Int? = objExhibitor.floorPlanId
                        var floorPlan: RMFloorPlan? = null
                        if (floorPlanId != null) {
                            floorPlan = RealmBackground.singleton.selectRecordAsJavaModel(RMFloorPlan::class.java, "floorPlanId", floorPlanId)
                        }
                        if (floorPlan != null) {
                            val linkedExhibitors = floorPlan.linkedExhibitor
                            if (linkedExhibitors != null) {
                                // Removes the entry whose exhibitorId matches from the plan's
                                // linkedExhibitor list.
                                ifContainThenRemove(linkedExhibitors, objExhibitor, "exhibitorId", objExhibitor.exhibitorId)
                            }
                        }

                        // The single-record lookup returns one partner for this exhibitorId. Only
                        // that partner's exhibitor link is set to null.
                        val objPartner: RMPartner? = RealmBackground.singleton.selectRecordAsJavaModel(RMPartner::class.java, "exhibitorId", objExhibitor.exhibitorId)

                        objPartner?.let {
                            it.exhibitor = null
                        }

                    } else {
                        // No stored exhibitor with this id: only the flag 3=false is recorded, and
                        // nothing is written.
                        personaReloadMap["Exhibitor"]?.set(3, false)
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * The country is attached by countryId before the write. When no country is stored, rmCountry
     * becomes null and replaces whatever the incoming object carried.
     */
    private fun createExhibitor(exhibitor: RMExhibitor) {
        //here we have to copy our Country object in Exhibitor Object
        val countryId: Int = exhibitor.countryId
        val objCountry: RMCountry? = RealmBackground.singleton.selectRecordAsJavaModel(RMCountry::class.java, "countryId", countryId)
        exhibitor.rmCountry = objCountry
        RealmBackground.singleton.insertObjectSync(exhibitor)

        //check for the floor plan
        val floorPlanId: Int? = exhibitor.floorPlanId
        // The floor-plan link is made after the write because saveExhibitorFloorPlanRelation reads
        // the exhibitor back from the store by id; a new exhibitor would not be found before it
        // was written.
        if (floorPlanId != null) saveExhibitorFloorPlanRelation(exhibitor.exhibitorId, floorPlanId)
    }

    /**
     * When the exhibitor is stored, its product and brochure lists are carried over, the country
     * is re-attached, the record is rewritten, category counts for its products are refreshed and
     * the floor plan is relinked. When it is not stored, the update is treated as a create.
     */
    private fun updateExhibitor(exhibitor: RMExhibitor) {
        val tmpExhibitor: RMExhibitor? = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", exhibitor.exhibitorId)

        if (tmpExhibitor != null) {
            //keep the stored product and brochure relations
            Log.d(TAG, "updateExhibitor: " + tmpExhibitor.exProductList.size)
            // The lists are copied before the write, so the written record keeps the stored
            // product and brochure links instead of those on the incoming object.
            exhibitor.exProductList = tmpExhibitor.exProductList
            exhibitor.exBrochureList = tmpExhibitor.exBrochureList

            //here we have to copy our Country object in Exhibitor Object

            val objCountry: RMCountry? = RealmBackground.singleton.selectRecordAsJavaModel(RMCountry::class.java, "countryId", exhibitor.countryId)
            exhibitor.rmCountry = objCountry

            //Here we have pass the value of the exhibitor
            RealmBackground.singleton.insertObjectSync(exhibitor)


            Log.d(TAG, "updateExhibitor: " + exhibitor.exProductList.size)

            // Refreshes the counts of the categories that the stored products belong to.
            // updateProductCategoryCount also stamps editionID onto those products.
            if (tmpExhibitor.exProductList.isNotEmpty()) updateProductCategoryCount(tmpExhibitor.exProductList)

            //check for the floor plan
            val floorPlanId: Int? = exhibitor.floorPlanId
            // Adds the exhibitor to the floor plan it now names. The helper skips the add when the
            // exhibitor is already linked.
            if (floorPlanId != null) saveExhibitorFloorPlanRelation(exhibitor.exhibitorId, floorPlanId)
        } else {
            createExhibitor(exhibitor)
        }
    }

    /**
     * Both records are read back by id, and nothing happens when either is missing. The contains
     * check keeps repeated creates and updates from listing one exhibitor twice. The floor plan is
     * written only when the exhibitor was added.
     */
    private fun saveExhibitorFloorPlanRelation(exhibitorId: Int, floorPlanId: Int) {
        val exhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", exhibitorId)
        exhibitor?.let {
            val floorPlan = RealmBackground.singleton.selectRecordAsJavaModel(RMFloorPlan::class.java, "floorPlanId", floorPlanId)
            floorPlan?.let {
                if (floorPlan != null && !floorPlan.linkedExhibitor.contains(exhibitor)) {
                    floorPlan?.linkedExhibitor?.add(exhibitor)
                    RealmBackground.singleton.insertObjectSync(floorPlan!!)
                }
            }

        }
    }

    /**
     * A product image is linked into its product's productImages list by productId. A status 1 or
     * 2 image is written even when its product is not stored yet, just without that link, so
     * products are expected to be saved first in a sync.
     */
    fun saveImageWithProductImage(imagesList: RealmList<RMProductImage>) {
        if (imagesList.isEmpty()) return
        for (image: RMProductImage in imagesList) {
            //Here we have to check the status of ProductImage and then accordingly add it to the respective database table.
            when (image.status) {
                1 -> {
                    //Here we add the productImage.
                    val exhibitorProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", image.productId)
                    exhibitorProduct?.let {
                        // Appended without a duplicate check, unlike the status 2 branch below.
                        exhibitorProduct.productImages?.add(image)
                    }
                    // editionId is set per branch rather than before the when, so a deleted image
                    // keeps the edition id already stored on it.
                    image.editionId = editionID
                    RealmBackground.singleton.insertObjectSync(image)
                }

                2 -> {
                    //Here we update the productImage.
                    image.editionId = editionID
                    RealmBackground.singleton.insertObjectSync(image)
                    val exhibitorProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", image.productId)
                    exhibitorProduct?.let {
                        // The image is added to the product only when no entry with this
                        // productImageId is in the list, so an update does not list it twice.
                        if (com.dalnobex.event.utils.isNotExist(it.productImages, "productImageId", image.productImageId))
                            exhibitorProduct.productImages.add(image)
                    }
                }

                3 -> {
                    //Delete the productImage
                    val objProductImage = RealmBackground.singleton.selectRecordAsJavaModel(RMProductImage::class.java, "productImageId", image.productImageId)

                    objProductImage?.let {
                        it.updatedAt = image.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                        //remove the image from the exhibitor product
                        val objExhibitorProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", it.productId)
                        objExhibitorProduct?.let {

                            val objProductImages = it.productImages

                            objProductImages?.let {
                                ifContainThenRemove(it, objProductImage, "productImageId", objProductImage.productImageId)
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Status 1 appends the product to its category's and exhibitor's lists without duplicate
     * checks, then writes it. Status 2 keeps the stored favorite, rebuilds images, writes, adds
     * the product to both lists if absent and refreshes the category count. Status 3 marks the
     * product deleted, removes it from both lists and refreshes the count. Categories and
     * exhibitors need to be stored first for these links to form.
     */
    fun saveProductsWithExhibitorsAndCategories(productList: RealmList<RMExhibitorProduct>) {
        if (productList.isEmpty()) return
        // A fresh flag map for each non-empty product batch.
        personaReloadMap["ExProduct"] = HashMap<Int, Boolean>()
        for (product: RMExhibitorProduct in productList) {
            product.editionId = editionID
            // here we have to check the status and add or update the table.
            when (product.status) {
                1 -> {
                    //here we add the productExhibitor.

                    // Category part.
                    val productCategory = RealmBackground.singleton.selectRecordAsJavaModel(RMProductCategory::class.java, "productCategoryId", product.productCategoryId)
                    productCategory?.let {
                        productCategory.listofProducts.add(product)

                    }
                    // Exhibitor part.
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", product.exhibitorId)
                    objExhibitor?.let {
                        it.exProductList.add(product)
                    }
                    // Written after being appended to the two lists.
                    RealmBackground.singleton.insertObjectSync(product)

                    personaReloadMap["ExProduct"]?.set(1, true)
                }

                2 -> {
                    //here we update the productExhibitor
                    val existProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", product.exhibitorProductId)
                    // Carries the stored favorite link over, so an update does not drop it. When
                    // no stored product exists, the favorite stays null.
                    product.favoriteProduct = existProduct?.favoriteProduct ?: null

                    // Images are rebuilt from the stored product images by productId, because the
                    // incoming object does not carry them.
                    product.productImages = RealmBackground.singleton.fetchAsRealmList(RMProductImage::class.java, "productId", product.exhibitorProductId)

                    RealmBackground.singleton.insertObjectSync(product)

                    //Category part.
                    val productCategory = RealmBackground.singleton.selectRecordAsJavaModel(RMProductCategory::class.java, "productCategoryId", product.productCategoryId)
                    productCategory?.let {
                        // The product is added only when no entry with this exhibitorProductId is
                        // in listofProducts, so repeated updates leave one entry.
                        if (com.dalnobex.event.utils.isNotExist(it.listofProducts, "exhibitorProductId", product.exhibitorProductId))
                            it.listofProducts.add(product)
                        // productCount is copied from productsCount after the add, so it is taken
                        // once this product is in listofProducts.
                        it.productCount = it.productsCount
                    }
                    // Exhibitor part.
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", product.exhibitorId)
                    objExhibitor?.let {
                        if (com.dalnobex.event.utils.isNotExist(it.exProductList, "exhibitorProductId", product.exhibitorProductId))
                            it.exProductList.add(product)
                    }

                    //This is to keep checking if a product has been updated yet.
                    personaReloadMap["ExProduct"]?.set(2, true)
                }
                3 -> {
                    //here we have to delete the ExhibitorProduct.
                    val objExhibitorProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", product.exhibitorProductId)
                    if (objExhibitorProduct != null) {
                        objExhibitorProduct.updatedAt = product.updatedAt
                        objExhibitorProduct.status = 3
                        RealmBackground.singleton.insertObjectSync(objExhibitorProduct)
                        Log.d("UpdatedAfterSetting", objExhibitorProduct.updatedAt.toString())
                        //remove object from product category
                        val objProductCategory = RealmBackground.singleton.selectRecordAsJavaModel(RMProductCategory::class.java, "productCategoryId", objExhibitorProduct.productCategoryId)

                        objProductCategory?.let {
                            val objProducts = it.listofProducts
                            objProducts?.let {
                                ifContainThenRemove(it, objExhibitorProduct, "exhibitorProductId", objExhibitorProduct.exhibitorProductId)
                            }

                        }
                        // The count is refreshed after the removal above, so it is taken once the
                        // product is out of listofProducts.
                        objProductCategory?.productCount = objProductCategory!!.productsCount

                        //remove object from RM Exhibitor
                        val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", product.exhibitorId)

                        objExhibitor?.let {
                            val objProducts = it.exProductList

                            objProducts?.let {
                                ifContainThenRemove(it, objExhibitorProduct, "exhibitorProductId", objExhibitorProduct.exhibitorProductId)
                            }
                        }

                        //This is to keep checking if a product has been deleted.
                        personaReloadMap["ExProduct"]?.set(3, true)
                    } else {
                        // No stored product with this id: the flag 3=false is recorded, and
                        // nothing else changes.
                        personaReloadMap["ExProduct"]?.set(3, false)
                    }

                }
                else -> {

                }
            }

        }
    }

    /**
     * For each product with status 1, 2 or 3, its category's productCount is set from
     * productsCount, and other statuses are skipped. editionID is stamped onto each product passed
     * in. This method makes no insertObjectSync call itself.
     */
    fun updateProductCategoryCount(productList: RealmList<RMExhibitorProduct>) {
        if (productList.isEmpty()) return
        for (product: RMExhibitorProduct in productList) {
            product.editionId = editionID
            // here we have to check the status and refresh the category count.
            when (product.status) {
                1, 2, 3 -> {
                    // Category part.
                    val productCategory = RealmBackground.singleton.selectRecordAsJavaModel(RMProductCategory::class.java, "productCategoryId", product.productCategoryId)
                    productCategory?.let {
                        productCategory.productCount = productCategory.productsCount
                    }
                }

            }
        }
    }

    //here i will check the status and the assign the value accordingly.
    fun saveItemsWithSessions(items: RealmList<RMItem>) {
        // Statuses 1 and 2 are handled the same: sessions are attached by sessionIds, editionID is
        // stamped, the item is written, and each session is then added to item.sessions through
        // the helper, which skips sessions already present. Status 3 marks the item and removes it
        // from the itemsList of the sessions that point at it. Items set no reload flag.
        Log.d("RealmInstanceItem", RealmBackground.singleton.realm.toString())
        if (items.isEmpty()) return
        for (item: RMItem in items) {
            // here we have to check the status and add or update the table.
            when (item.status) {
                1, 2 -> {
                    //here we insert the items
                    item.sessions?.addAll(RealmBackground.singleton.inQuery(RMSession::class.java, "id", item.sessionIds.toTypedArray()))

                    item.editionId = editionID
                    RealmBackground.singleton.insertObjectSync(item)

                    // Runs after the write because saveItemSessionRelation reads the item back by
                    // id.
                    for (sessionId: Int in item.sessionIds) {
                        saveItemSessionRelation(sessionId, item.id)
                    }
                }

                3 -> {
                    //now when we get status 3 it means we have to delete the item so find the item with the id in
                    // realm and if we get it then we have to remove it from its sessions also.
                    val objItem = RealmBackground.singleton.selectRecordAsJavaModel(RMItem::class.java, "id", item.id)
                    objItem?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)

                        //now i have to get the session to remove the Item from it.
                        val arrSessions = RealmBackground.singleton.fetchRealmListWithbackLinks(RMSession::class.java, "itemsList.id", it.id)

                        for (objSession: RMSession in arrSessions) {
                            val objItemList = objSession.itemsList
                            objItemList?.let {
                                ifContainThenRemove(it, objItem, "id", objItem.id)
                            }
                        }
                    }
                }
            }

        }
    }

    //here we have to make the same changed like upper method
    fun saveSessionsWithItemsAndLectures(sessions: RealmList<RMSession>) {
        // Statuses 1 and 2 attach items, lectures, speakers and location by id, write the session,
        // and then add the session to each item's and each speaker's sessions and each lecture to
        // lecturesList, skipping links already present. Status 3 marks the session and detaches it
        // from its items, speakers and lectures.
        Log.d("RealmInstanceSession", RealmBackground.singleton.realm.toString())
        if (sessions.isEmpty()) return
        // A fresh flag map for each non-empty session batch.
        personaReloadMap["Session"] = HashMap<Int, Boolean>()
        for (session: RMSession in sessions) {
            session.editionId = editionID
            // here we have to check the status and add or update the table.
            when (session.status) {
                1, 2 -> {
                    //now we have to insert the session
                    //itemIds associations.

                    session.itemsList.addAll(RealmBackground.singleton.inQuery(RMItem::class.java, "id", session.itemIds.toTypedArray()))
                    // Ids with no stored lecture are dropped by the in-query. A lecture saved
                    // later joins lecturesList through saveLectureSessionRelation.
                    session.lecturesList.addAll(RealmBackground.singleton.inQuery(RMLecture::class.java, "id", session.lectureIds.toTypedArray()))

                    session.speakers.addAll(RealmBackground.singleton.inQuery(RMSpeaker::class.java, "id", session.speakerIds.toTypedArray()))

                    // The location is replaced by the lookup result, which is null when no
                    // location with this sessionLocationId is stored.
                    session.sessionLocation = RealmBackground.singleton.selectRecordAsJavaModel(RMLocation::class.java, "sessionLocationId", session.sessionLocationId)
                    RealmBackground.singleton.insertObjectSync(session)
                    // These loops run after the write because each helper reads the session back
                    // by id.
                    for (itemId: Int in session.itemIds) {
                        saveSessionItemRelation(itemId, session.id)
                    }

                    for (speakerId: Int in session.speakerIds) {
                        saveSessionSpeakerRelation(session.id, speakerId)
                    }

                    for (lectureId: Int in session.lectureIds) {
                        saveSessionLectureRelation(lectureId, session.id)
                    }

                    // The flag is keyed by the record's own status, so a batch holding both
                    // creates and updates sets both 1 and 2.
                    personaReloadMap["Session"]?.set(session.status, true)
                }

                3 -> {
                    // Now here we have to delete the object and also remove it from all linking objects.
                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", session.id)

                    if (objSession != null) {
                        personaReloadMap["Session"]?.set(session.status, true)
                        objSession.updatedAt = session.updatedAt
                        objSession.status = 3
                        RealmBackground.singleton.insertObjectSync(objSession)
                        //remove from item.
                        for (itemId: Int in objSession.itemIds!!) {
                            val objItem = RealmBackground.singleton.selectRecordAsJavaModel(RMItem::class.java, "id", itemId)

                            objItem?.let {
                                val objItemSession = it.sessions

                                objItemSession?.let {
                                    ifContainThenRemove(it, objSession, "id", objSession.id)
                                }
                            }
                        }

                        for (speakerId: Int in objSession.speakerIds!!) {
                            val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

                            objSpeaker?.let {
                                val objSpeakerSession = it.sessions

                                objSpeakerSession?.let {
                                    ifContainThenRemove(it, objSession, "id", objSession.id)
                                }
                            }
                        }
                        //for lecture we first assign null.

                        for (lectureId: Int in objSession.lectureIds!!) {
                            // Each stored lecture named by the stored lectureIds has its session
                            // link set to null. The session's own lecturesList is left as it is.
                            val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)

                            objLecture?.let {
                                it.session = null
                            }
                        }
                    } else {
                        // No stored session with this id: the flag 3=false is recorded.
                        personaReloadMap["Session"]?.set(session.status, false)
                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * Status 1 goes to createLecture, which sets flag 1. Status 2 goes to updateLecture, which
     * sets flag 2, or flag 1 when it falls back to creating. Status 3 marks the lecture and
     * removes it from its session and its speakers. Other statuses are skipped.
     */
    fun saveLectures(lectures: RealmList<RMLecture>) {
        Log.d("RealmInstanceLecture", RealmBackground.singleton.realm.toString())
        if (lectures.isEmpty()) return
        // A fresh flag map for each non-empty lecture batch.
        personaReloadMap["Lecture"] = HashMap<Int, Boolean>()
        for (lecture: RMLecture in lectures) {
            lecture.editionId = editionID
            // here we have to check the status and add or update the table.
            when (lecture.status) {
                1 -> {
                    createLecture(lecture)
                }

                2 -> {
                    //now we have to update the Lecture
                    updateLecture(lecture)

                }

                3 -> {
                    //Now here we have to delete the object and also remove it from all linking objects.
                    val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lecture.id)

                    if (objLecture != null) {
                        objLecture.updatedAt = lecture.updatedAt
                        objLecture.status = 3
                        RealmBackground.singleton.insertObjectSync(objLecture)
                        //remove from the session.
                        val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", objLecture.sessionId)
                        objSession?.let {
                            val objSessionLectures = it.lecturesList
                            objSessionLectures?.let {
                                ifContainThenRemove(it, objLecture, "id", objLecture.id)
                            }
                        }

                        //remove from speaker.
                        val lectureSpeakersIds = objLecture.speakersIds

                        // Speakers are fetched in one in-query. The lecture is then removed from
                        // each speaker's lectures list by id.
                        val arrSpeaker = RealmBackground.singleton.inQuery(RMSpeaker::class.java, "id", lectureSpeakersIds.toTypedArray())

                        for (objSpeaker: RMSpeaker in arrSpeaker) {
                            val objSpeakerLecture = objSpeaker.lectures
                            objSpeakerLecture?.let {
                                ifContainThenRemove(it, objLecture, "id", objLecture.id)
                            }
                        }

                        personaReloadMap["Lecture"]?.set(3, true)
                    } else {
                        // No stored lecture with this id: the flag 3=false is recorded.
                        personaReloadMap["Lecture"]?.set(3, false)
                    }
                }

            }

        }
    }

    /**
     * The stored lecture is read first, the incoming lecture is written, and the track, location,
     * session and speaker links are then set on the record read before the write. When the lecture
     * is not stored, the update becomes a create.
     */
    private fun updateLecture(lecture: RMLecture) {
        val tmpLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lecture.id)

        if (tmpLecture != null) {
            RealmBackground.singleton.insertObjectSync(lecture)

            // The track is looked up by the stored record's sessionTrackId, not the incoming one.
            val trackId = tmpLecture.sessionTrackId
            if (trackId != null) {
                val objTrack = RealmBackground.singleton.selectRecordAsJavaModel(RMTrack::class.java, "id", trackId)

                objTrack?.let {
                    tmpLecture.track = it
                }
            }

            val objLocation = RealmBackground.singleton.selectRecordAsJavaModel(RMLocation::class.java, "sessionLocationId", lecture.sessionLocationId)

            objLocation?.let {
                tmpLecture.location = it
            }

            val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", lecture.sessionId)

            objSession?.let {
                tmpLecture.session = it
            }

            // Moves the lecture between sessions. Example: stored sessionId 5 and incoming 9
            // remove lecture id from session 5's lecturesList, and saveLectureSessionRelation
            // below adds it to session 9's list.
            if (tmpLecture.sessionId != lecture.sessionId) {
                val oldSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", tmpLecture.sessionId)
                if (oldSession != null) {
                    val list = oldSession.lecturesList
                    if (list != null) {
                        var oldVal = selectDatafromRealmList(list, lecture.id)
                        if (oldVal != null)
                            list.remove(oldVal)
                    }
                }
            }

            val lectureSpeakersIds = lecture.speakersIds.toTypedArray()
            val arrSpeaker = RealmBackground.singleton.inQuery(RMSpeaker::class.java, "id", lectureSpeakersIds)

            // Appended to the stored lecture's speakers without a duplicate check.
            tmpLecture.speakers.addAll(arrSpeaker)
            saveLectureSessionRelation(lecture.id, lecture.sessionId)

            // Adds this lecture to each named speaker's lectures list, skipping speakers that
            // already list it.
            for (speakerId: Int in lectureSpeakersIds) {
                saveLectureSpeakerRelation(lecture.id, speakerId)
            }
            Log.d(TAG, "updateLecture: UPDATE")
            personaReloadMap["Lecture"]?.set(2, true)
        } else {
            // The fallback sets flag 1, not 2.
            createLecture(lecture)
        }
    }

    /**
     * Location, track, session and speakers are attached from their ids, the lecture is written,
     * and it is then added to its session's lecturesList and to each speaker's lectures list. A
     * missing location or track leaves the incoming field as it was.
     */
    private fun createLecture(lecture: RMLecture) {
        //location i will get with id and using session Id i will again get a session with session Id in the lecture model.
        //Location part
        val objLocation = RealmBackground.singleton.selectRecordAsJavaModel(RMLocation::class.java, "sessionLocationId", lecture.sessionLocationId)

        objLocation?.let {
            lecture.location = objLocation
        }

        //session Track part.
        val trackId = lecture.sessionTrackId
        if (trackId != null) {
            val objTrack = RealmBackground.singleton.selectRecordAsJavaModel(RMTrack::class.java, "id", trackId)

            objTrack?.let {
                lecture.track = it
            }
        }

        val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", lecture.sessionId)
        objSession?.let {
            lecture.session = it
        }

        val lectureSpeakersIds = lecture.speakersIds.toTypedArray()
        val arrSpeaker = RealmBackground.singleton.inQuery(RMSpeaker::class.java, "id", lectureSpeakersIds)

        lecture.speakers.addAll(arrSpeaker)

        // Written before the relation helpers because they read the lecture back by id.
        RealmBackground.singleton.insertObjectSync(lecture)
        saveLectureSessionRelation(lecture.id, lecture.sessionId)

        for (speakerId: Int in lectureSpeakersIds) {
            saveLectureSpeakerRelation(lecture.id, speakerId)
        }
        Log.d(TAG, "updateLecture: CRETE")
        personaReloadMap["Lecture"]?.set(1, true)
    }

    /**
     * Both records must be stored. The lecture is added to session.lecturesList only when no entry
     * with its id is present, and only then is the session written. This has the same effect as
     * saveSessionLectureRelation.
     */
    private fun saveLectureSessionRelation(lectureId: Int, sessionId: Int) {
        val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)
        objLecture?.let {
            val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

            objSession?.let {
                if (isNotExist(objSession.lecturesList, objLecture.id)) {
                    objSession.lecturesList.add(objLecture)
                    RealmBackground.singleton.insertObjectSync(objSession)
                }
            }
        }
    }

    /**
     * A lecture-speaker pivot row links a role, a lecture and a speaker. Statuses 1 and 2 attach
     * whichever of the three are stored, link the lecture and speaker both ways and write the row.
     * Status 3 marks the row and removes the speaker from the lecture's speakers.
     */
    fun saveLectureSpeaker(lectureSpeakers: List<RMLectureSpeaker>) {
        if (lectureSpeakers.isEmpty()) return

        for (lectureSpeaker: RMLectureSpeaker in lectureSpeakers) {
            lectureSpeaker.editionId = editionID
            when (lectureSpeaker.status) {
                1, 2 -> {
                    //Now we have to add or update the lecture speaker

                    val objRole = RealmBackground.singleton.selectRecordAsJavaModel(RMRole::class.java, "id", lectureSpeaker.speakerRoleId)
                    objRole?.let {
                        lectureSpeaker.role = it
                    }

                    // The two helper calls below cover both directions: saveLectureSpeakerRelation
                    // adds the lecture to speaker.lectures, and saveSpeakerLectureRelation adds
                    // the speaker to lecture.speakers.
                    val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureSpeaker.lectureId)
                    objLecture?.let {
                        lectureSpeaker.lecture = it
                        saveLectureSpeakerRelation(it.id, lectureSpeaker.speakerId)
                    }

                    val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", lectureSpeaker.speakerId)

                    objSpeaker?.let {
                        lectureSpeaker.speaker = it
                        saveSpeakerLectureRelation(it.id, lectureSpeaker.lectureId)
                    }
                    Log.d("LectureSpeaker", lectureSpeaker.toString())
                    RealmBackground.singleton.insertObjectSync(lectureSpeaker)
                }

                3 -> {
                    // Now we have to delete the lecture speaker.
                    val objLectureSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMLectureSpeaker::class.java, "id", lectureSpeaker.id)

                    objLectureSpeaker?.let {
                        objLectureSpeaker.updatedAt = lectureSpeaker.updatedAt
                        objLectureSpeaker.status = 3
                        RealmBackground.singleton.insertObjectSync(objLectureSpeaker)
                        //remove the from speaker
                        val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", lectureSpeaker.speakerId)

                        objSpeaker?.let {
                            //now remove the lectures
                            val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureSpeaker.lectureId)

                            objLecture?.let {
                                val objLectureSpeakers = it.speakers
                                objLectureSpeakers?.let {
                                    ifContainThenRemove(it, objSpeaker, "id", lectureSpeaker.speakerId)
                                }
                            }

                        }
                    }
                }

            }

        }
    }

    /**
     * Same pattern as saveLectureSpeaker, for sessions. Statuses 1 and 2 attach the role, session
     * and speaker, add the session to speaker.sessions and the speaker to session.speakers, then
     * write the row. Status 3 marks the row and removes the speaker from the session's speakers.
     */
    fun saveSessionSpeaker(sessionSpeakers: List<RMSessionSpeaker>) {
        if (sessionSpeakers.isEmpty()) return

        for (sessionSpeaker: RMSessionSpeaker in sessionSpeakers) {
            sessionSpeaker.editionId = editionID
            when (sessionSpeaker.status) {
                1, 2 -> {
                    //Now we have to add or update the session speaker
                    val objRole = RealmBackground.singleton.selectRecordAsJavaModel(RMRole::class.java, "id", sessionSpeaker.speakerRoleId)
                    Log.d("RoleID", sessionSpeaker.speakerRoleId.toString())
                    Log.d("Role", objRole.toString())
                    objRole?.let {
                        sessionSpeaker.role = it
                    }

                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionSpeaker.sessionId)

                    objSession?.let {

                        sessionSpeaker.session = it
                        // saveSessionSpeakerRelation adds the session to speaker.sessions.
                        // saveSpeakerSessionRelation below adds the speaker to session.speakers.
                        saveSessionSpeakerRelation(it.id, sessionSpeaker.speakerId)
                    }

                    val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", sessionSpeaker.speakerId)

                    objSpeaker?.let {
                        sessionSpeaker.speaker = objSpeaker
                        saveSpeakerSessionRelation(it.id, sessionSpeaker.sessionId)
                    }
                    RealmBackground.singleton.insertObjectSync(sessionSpeaker)
                }

                3 -> {
                    // Now we have to delete the session speaker.
                    val objSessionSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSessionSpeaker::class.java, "id", sessionSpeaker.id)

                    objSessionSpeaker?.let {
                        objSessionSpeaker.updatedAt = sessionSpeaker.updatedAt
                        objSessionSpeaker.status = 3
                        RealmBackground.singleton.insertObjectSync(objSessionSpeaker)

                        //remove the from speaker
                        val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", sessionSpeaker.speakerId)

                        objSpeaker?.let {
                            //now remove the Session
                            val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionSpeaker.sessionId)

                            objSession?.let {
                                val objSessionSpeakers = it.speakers
                                objSessionSpeakers?.let {
                                    ifContainThenRemove(it, objSpeaker, "id", sessionSpeaker.speakerId)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Statuses 1 and 2 write the lead as received, with editionID stamped. Status 3 sets updatedAt
     * and status 3 on the lead looked up by its string exhibitorLeadId.
     */
    fun saveLead(leads: List<RMLead>) {
        if (leads.isEmpty()) return
        Log.d("LeadBug Size", leads.size.toString())
        for (lead: RMLead in leads) {
            Log.d("LeadBug Status", lead.status.toString())
            lead.editionId = editionID
            // here we have to check the status and add or update the table.
            when (lead.status) {
                1, 2 -> {
                    //here we add the lead.
                    RealmBackground.singleton.insertObjectSync(lead)
                }

                3 -> {
                    //Here we mark the Lead as deleted.
                    val objLead = RealmBackground.singleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", lead.exhibitorLeadId)

                    objLead?.let {
                        objLead.updatedAt = lead.updatedAt
                        objLead.status = 3
                    }
                }
            }
        }
        Log.d("LeadBug Saved", leads.size.toString())
    }

    /**
     * Lead products are attached to their lead and exhibitor product when those are stored,
     * written, and then added to the lead's exhibitorProducts and products lists. Lead ids and
     * lead-product ids are strings, which is why the string overloads of isNotExist are used.
     */
    fun saveLeadProduct(productLeads: List<RMLeadProduct>) {
        if (productLeads.isEmpty()) return
        Log.d("LeadsSize", productLeads.size.toString())
        for (leadProduct: RMLeadProduct in productLeads) {
            Log.d("LeadStaus", leadProduct.status.toString())
            leadProduct.editionId = editionID
            when (leadProduct.status) {
                1, 2 -> {
                    //Here we add the Lead or update the lead product.
                    //see if lead availabe or not.
                    val lead = RealmBackground.singleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", leadProduct.exhibitorLeadId)
                    lead?.let {
                        Log.d("LeadRealmSave", it.products.size.toString())
                        leadProduct.lead = it
                    }

                    //see if product is still exist in base
                    val product = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", leadProduct.exhibitorProductId)

                    product?.let {
                        leadProduct.exhibitorProduct = it
                    }

                    //here we insert lead product.
                    RealmBackground.singleton.insertObjectSync(leadProduct)

                    // Both relation calls run after the write because
                    // saveLeadAndLeadProductRelation reads the lead product back by id.
                    saveLeadAndExhibitorProductRelation(leadProduct.exhibitorLeadId, leadProduct.exhibitorProductId)

                    saveLeadAndLeadProductRelation(leadProduct.exhibitorLeadId, leadProduct.id)

                }

                3 -> {
                    //here we have to delete the LeadProduct along with all the relation.
                    val objLeadProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMLeadProduct::class.java, "id", leadProduct.id)

                    objLeadProduct?.let {
                        //now delete the lead product along with all the relation.
                        objLeadProduct.updatedAt = leadProduct.updatedAt
                        objLeadProduct.status = 3

                        //get the lead object and remove the product.
                        val objLead = RealmBackground.singleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", leadProduct.exhibitorLeadId)

                        objLead?.let {
                            val objLeadProducts = it.products
                            objLeadProducts?.let {
                                // The entry is removed from lead.products by matching
                                // exhibitorProductId, not the lead product's own id.
                                ifContainThenRemove(it, objLeadProduct, "exhibitorProductId", leadProduct.exhibitorProductId)
                            }
                        }
                    }

                }


            }
        }
    }

    /**
     * Adds the product to lead.exhibitorProducts when both are stored and the product id is not
     * listed yet, then writes the lead.
     */
    private fun saveLeadAndExhibitorProductRelation(leadId: String, exhibitorProductId: Int) {
        val lead = RealmBackground.singleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", leadId)
        lead?.let {
            val product = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", exhibitorProductId)
            product?.let {
                if (isNotExist(lead.exhibitorProducts, "exhibitorProductId", exhibitorProductId)) {
                    lead.exhibitorProducts.add(product)
                    RealmBackground.singleton.insertObjectSync(lead)
                }

            }
        }
    }

    /**
     * Adds the lead product to lead.products when both are stored and its id is not listed yet,
     * then writes the lead.
     */
    private fun saveLeadAndLeadProductRelation(leadId: String, leadProductId: String) {
        val lead = RealmBackground.singleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", leadId)
        lead?.let {
            val product = RealmBackground.singleton.selectRecordAsJavaModel(RMLeadProduct::class.java, "id", leadProductId)
            product?.let {
                if (isNotExist(lead.products, leadProductId)) {
                    lead.products.add(product)
                    RealmBackground.singleton.insertObjectSync(lead)
                }

            }
        }
    }

    /**
     * Statuses 1 and 2 attach country, salutation, lectures and sessions by id, write the speaker,
     * and then add the speaker to each lecture's and session's speakers list. Status 3 clears the
     * speaker's own lists, removes it from those lectures and sessions, and marks the matching
     * pivot rows deleted. count is only the running position that is logged.
     */
    fun saveSpeakerWithCountryAndSalutation(speakers: RealmList<RMSpeaker>) {
        if (speakers.isEmpty()) return
        var count = 0
        for (speaker: RMSpeaker in speakers) {
            count++
            Log.d("SpeakersCount", count.toString())
            speaker.editionId = editionID
            // here we have to check the status and add or update the table.
            when (speaker.status) {
                1, 2 -> {
                    //here we add the speaker.
                    val objCountry: RMCountry? = RealmBackground.singleton.selectRecordAsJavaModel(RMCountry::class.java, "countryId", speaker.countryId)

                    // A missing country or salutation leaves the incoming field unchanged instead
                    // of clearing it.
                    objCountry?.let { speaker.spCountry = objCountry }

                    val objSalutation: RMSalutation? = RealmBackground.singleton.selectRecordAsJavaModel(RMSalutation::class.java, "salutationId", speaker.salutationId)

                    objSalutation?.let { speaker.spSalutation = objSalutation }

                    //add Lectures
                    speaker.lectures.addAll(RealmBackground.singleton.inQuery(RMLecture::class.java, "id", speaker.lectureIds.toTypedArray()))

                    speaker.sessions.addAll(RealmBackground.singleton.inQuery(RMSession::class.java, "id", speaker.sessionIds.toTypedArray()))

                    RealmBackground.singleton.insertObjectSync(speaker)
                    // These loops run after the write because the helpers read the speaker back by
                    // id.
                    for (lectureId in speaker.lectureIds) {
                        saveSpeakerLectureRelation(speaker.id, lectureId)
                    }

                    for (sessionId in speaker.sessionIds) {
                        saveSpeakerSessionRelation(speaker.id, sessionId)
                    }
                }

                3 -> {
                    // delete speaker and remove it from all related thing.
                    val objSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speaker.id)

                    objSpeaker?.let {
                        objSpeaker.updatedAt = speaker.updatedAt
                        objSpeaker.status = 3
                        // The lists are cleared before the write, so the marked record keeps no
                        // lecture or session links.
                        objSpeaker.lectures.clear()
                        objSpeaker.sessions.clear()
                        RealmBackground.singleton.insertObjectSync(it)

                        // The incoming speaker's lectureIds and sessionIds are used here, not the
                        // stored ones.
                        val arrLectures = RealmBackground.singleton.inQuery(RMLecture::class.java, "id", speaker.lectureIds.toTypedArray())

                        for (lecture: RMLecture in arrLectures) {
                            val speakers = lecture.speakers
                            speakers?.let {
                                ifContainThenRemove(it, objSpeaker, "id", speaker.id);
                            }
                        }

                        val arrSession = RealmBackground.singleton.inQuery(RMSession::class.java, "id", speaker.sessionIds.toTypedArray())

                        for (session: RMSession in arrSession) {
                            val speakers = session.speakers
                            speakers?.let {
                                ifContainThenRemove(it, objSpeaker, "id", speaker.id);
                            }
                        }

                        // Marks the session-speaker rows whose speakerId is this speaker and whose
                        // sessionId is among the incoming sessionIds. Example: speaker 12 with
                        // sessionIds [3, 8] marks the rows for (12, 3) and (12, 8).
                        val linkedSessionSpeakers = RealmBackground.singleton.inQuery(RMSessionSpeaker::class.java, "speakerId", speaker.id, "sessionId", speaker.sessionIds.toTypedArray())

                        for (item: RMSessionSpeaker in linkedSessionSpeakers) {
                            item.status = 3
                        }

                        val linkedLectureSpeakers = RealmBackground.singleton.inQuery(RMLectureSpeaker::class.java, "speakerId", speaker.id, "lectureId", speaker.lectureIds.toTypedArray())

                        for (item: RMLectureSpeaker in linkedLectureSpeakers) {
                            item.status = 3
                        }
                    }
                }

            }

        }
        Log.d("RealmInstanceSpeaker", "END")
    }

    /**
     * Adds the session to item.sessions when both are stored and the session id is not there yet,
     * then writes the item. Its effect matches saveItemSessionRelation, which takes the same two
     * ids in the other order.
     */
    private fun saveSessionItemRelation(itemId: Int, sessionId: Int) {
        val session = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

        session?.let {
            val item = RealmBackground.singleton.selectRecordAsJavaModel(RMItem::class.java, "id", itemId)

            item?.let {
                if (isNotExist(it.sessions, session.id)) {
                    it.sessions.add(session)
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Adds the lecture to session.lecturesList when both are stored and the id is not listed yet,
     * then writes the session.
     */
    private fun saveSessionLectureRelation(lectureId: Int, sessionId: Int) {
        val lecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)

        lecture?.let {
            val session = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

            session?.let {
                if (isNotExist(it.lecturesList, lecture.id)) {
                    it.lecturesList.add(lecture)
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Adds the speaker to lecture.speakers when both are stored and the speaker is not listed yet,
     * then writes the lecture.
     */
    private fun saveSpeakerLectureRelation(speakerId: Int, lectureId: Int) {
        val speaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

        speaker?.let {
            val lecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)

            lecture?.let {
                if (isNotExist(it.speakers, speaker.id)) {
                    it.speakers.add(speaker)
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Adds the speaker to session.speakers when both are stored and the speaker is not listed yet,
     * then writes the session.
     */
    private fun saveSpeakerSessionRelation(speakerId: Int, sessionId: Int) {
        val speaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

        speaker?.let {
            val session = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

            session?.let {
                if (isNotExist(it.speakers, speaker.id)) {
                    it.speakers.add(speaker)
                    Log.d("SessionObj", it.toString())
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Adds the session to speaker.sessions when both are stored and the session is not listed yet,
     * then writes the speaker.
     */
    private fun saveSessionSpeakerRelation(sessionId: Int, speakerId: Int) {
        val session = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)

        session?.let {
            val speaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

            speaker?.let {
                if (isNotExist(it.sessions, session.id)) {
                    it.sessions.add(session)
                    Log.d("SpeakerObj", it.toString())
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Adds the lecture to speaker.lectures when both are stored and the lecture is not listed yet,
     * then writes the speaker.
     */
    private fun saveLectureSpeakerRelation(lectureId: Int, speakerId: Int) {
        val lecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", lectureId)

        lecture?.let {
            val speaker = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", speakerId)

            speaker?.let {
                if (isNotExist(it.lectures, lecture.id)) {
                    it.lectures.add(lecture)
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Arguments are (sessionId, itemId): the session is added to item.sessions if absent, and the
     * item is written.
     */
    private fun saveItemSessionRelation(sessionId: Int, itemId: Int) {
        val session = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", sessionId)
        session?.let {

            val item = RealmBackground.singleton.selectRecordAsJavaModel(RMItem::class.java, "id", itemId)

            item?.let {
                if (isNotExist(it.sessions, session.id)) {
                    it.sessions.add(session)
                    RealmBackground.singleton.insertObjectSync(it)
                }
            }
        }
    }

    /**
     * Statuses 1 and 2 write the type as received, and unlike partner types no editionId is
     * stamped. Status 3 sets updatedAt and status on the type looked up by id.
     */
    fun saveAbstractTypes(abstractTypes: RealmList<RMAbstractType>) {
        if (abstractTypes.isEmpty()) return

        for (abstractType: RMAbstractType in abstractTypes) {
            when (abstractType.status) {
                1, 2 -> {
                    //Now here we have to add and update the abstract type
                    RealmBackground.singleton.insertObjectSync(abstractType)
                }

                3 -> {
                    // Now we have to delete the abstract Type.
                    val objAbstractType = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstractType::class.java, "id", abstractType.id)

                    objAbstractType?.let {
                        it.updatedAt = abstractType.updatedAt
                        it.status = 3
                        //but here nothing to do because we don't have any thing linked with AbstractType.
                        //so keep going.
                    }
                }

            }

        }

    }

    /**
     * Statuses 1 and 2 link the abstract type and write the abstract. Status 3 sets updatedAt and
     * status on the abstract looked up by abstractId.
     */
    fun saveAbstracts(abstracts: RealmList<RMAbstract>) {
        if (abstracts.isEmpty()) return

        for (abstract: RMAbstract in abstracts) {
            when (abstract.status) {
                1, 2 -> {
                    //here we have to first find the Abstract type if found then we have to insert the object.
                    Log.d(TAG, "saveAbstracts: ${abstract.abstractTypeId}")
                    val objAbstractType = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstractType::class.java, "id", abstract.abstractTypeId)

                    // Assigned even when the lookup returns null, so an abstract whose type is not
                    // stored is written with no type link.
                    abstract.linkOfAbstractType = objAbstractType
                    RealmBackground.singleton.insertObjectSync(abstract)
                }

                3 -> {
                    // Now we have to delete the abstract.
                    val objAbstract = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", abstract.abstractId)

                    objAbstract?.let {
                        it.updatedAt = abstract.updatedAt
                        it.status = 3
                    }
                }

            }

        }

    }

    /**
     * Statuses 1 and 2 add the author to its abstract's authors list and write the author. Status
     * 3 finds the stored author by registrationId, marks it, and removes it from the abstract
     * named by the stored author's abstractId.
     */
    fun saveAbstractAuthors(authors: RealmList<RMAuthor>) {
        if (authors.isEmpty()) return

        for (author: RMAuthor in authors) {
            when (author.status) {
                1, 2 -> {
                    //now here first we have to find the abstract and if we get it then we have to add the authors in that.
                    val abstract = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", author.abstractId)
                    abstract?.let {
                        // The author is added only when no entry with this id is in the list, so
                        // repeated updates leave one entry.
                        if (isNotExist(abstract.authors, "id", author.id))
                            it.authors.add(author)
                    }

                    RealmBackground.singleton.insertObjectSync(author)
                }

                3 -> {
                    //when we have to delete the author then there is only one thing to take care of
                    //first we have to find the object and then we have to delete it from the abstract.
                    val objAuthor = RealmBackground.singleton.selectRecordAsJavaModel(RMAuthor::class.java, "registrationId", author.registrationId)

                    objAuthor?.let {
                        it.updatedAt = author.updatedAt
                        it.status = 3

                        RealmBackground.singleton.insertObjectSync(objAuthor)

                        val objAbstract = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", objAuthor.abstractId)
                        objAbstract?.let {
                            val abstractAuthors = objAbstract.authors
                            abstractAuthors?.let {
                                // The removal matches on registrationId, the same key the lookup
                                // above used.
                                ifContainThenRemove(it, objAuthor, "registrationId", objAuthor.registrationId);
                            }
                        }
                    }


                }

            }

        }

    }

    /**
     * Statuses 1 and 2 append the content to its abstract's abstractContents list without a
     * duplicate check, then write it. Status 3 marks the stored content and removes it from the
     * abstract named by its stored abstractId.
     */
    fun saveAbstractContent(abstractContents: RealmList<RMAbstractContent>) {
        if (abstractContents.isEmpty()) return

        for (abstractContent in abstractContents) {
            when (abstractContent.status) {
                1, 2 -> {
                    val objAbstract = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", abstractContent.abstractId)
                    objAbstract?.let {
                        val abstractContents = it.abstractContents
                        abstractContents?.let {
                            it.add(abstractContent)
                        }
                    }
                    RealmBackground.singleton.insertObjectSync(abstractContent)
                }

                3 -> {
                    //Now we have to delete the abstract Content.
                    val objAbstractContent = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstractContent::class.java, "id", abstractContent.id)

                    objAbstractContent?.let {
                        it.updatedAt = abstractContent.updatedAt
                        it.status = 3

                        RealmBackground.singleton.insertObjectSync(objAbstractContent)

                        //now remove it from the Abstract.
                        val objAbstract = RealmBackground.singleton.selectRecordAsJavaModel(RMAbstract::class.java, "abstractId", objAbstractContent.abstractId)

                        objAbstract?.let {
                            val objAbstractContents = it.abstractContents
                            objAbstractContents?.let {
                                // The content is removed from the abstract's list matched by
                                // id.
                                ifContainThenRemove(objAbstractContents, objAbstractContent, "id", objAbstractContent.id)
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * editionID is stamped before the branch. Statuses 1 and 2 write the type, and status 3 sets
     * updatedAt and status on the type looked up by id.
     */
    fun savePartnerTypes(partnerTypes: RealmList<RMPartnerType>) {
        if (partnerTypes.isEmpty()) return

        for (partnerType: RMPartnerType in partnerTypes) {
            //set editionID
            partnerType.editionId = editionID
            when (partnerType.status) {
                1, 2 -> {
                    //Now here we have to add and update the partner type
                    RealmBackground.singleton.insertObjectSync(partnerType)
                }

                3 -> {
                    // Now we have to delete the partner Type.
                    val objPartnerType = RealmBackground.singleton.selectRecordAsJavaModel(RMPartnerType::class.java, "id", partnerType.id)

                    objPartnerType?.let {
                        it.updatedAt = partnerType.updatedAt
                        it.status = 3
                        //but here nothing to do because we don't have any thing linked with PartnerType.
                        //so keep going.
                    }
                }

            }

        }
    }

    /**
     * Statuses 1 and 2 attach the partner type and, when exhibitorId is set, the exhibitor, then
     * write the partner. Status 3 sets updatedAt and status on the partner looked up by partnerId.
     */
    fun savePartners(partners: RealmList<RMPartner>) {
        if (partners.isEmpty()) return

        for (partner: RMPartner in partners) {
            when (partner.status) {
                1, 2 -> {
                    //first we have to check the partner and then add it into the type.
                    partner.linkOfPartnerType = RealmBackground.singleton.selectRecordAsJavaModel(RMPartnerType::class.java, "id", partner.partnerTypeId)

                    // When exhibitorId is null, the incoming exhibitor link is left as it was
                    // received.
                    if (partner.exhibitorId != null)
                        partner.exhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", partner.exhibitorId!!)

                    RealmBackground.singleton.insertObjectSync(partner)
                }

                3 -> {
                    //for status 3 we mark the stored partner as deleted.
                    val objPartner = RealmBackground.singleton.selectRecordAsJavaModel(RMPartner::class.java, "partnerId", partner.partnerId)

                    objPartner?.let {
                        it.updatedAt = partner.updatedAt
                        it.status = 3
                    }
                }
            }

        }
    }

    /**
     * userRegistrationId is stamped only for statuses 1 and 2 before the write. Status 3 sets
     * updatedAt and status on the note looked up by id.
     */
    fun saveOfflineNotes(notes: List<RMNote>) {
        if (notes.isEmpty()) return

        for (note: RMNote in notes) {
            when (note.status) {
                1, 2 -> {
                    note.userId = userRegistrationId
                    RealmBackground.singleton.insertObjectSync(note)
                }

                3 -> {
                    val objNote = RealmBackground.singleton.selectRecordAsJavaModel(RMNote::class.java, "id", note.id)

                    objNote?.let {
                        it.updatedAt = note.updatedAt
                        it.status = 3
                    }
                }

            }

        }
    }

    /**
     * Returns RealmBackground.singleton, not the companion's instance of this class.
     */
    fun getInstance() = RealmBackground.singleton

    /**
     * Closes the background realm only when no write transaction is open and it is not closed yet.
     * Otherwise it leaves it as it is.
     */
    private fun closeRealm() {
        if (!RealmBackground.singleton.realm.isInTransaction && !RealmBackground.singleton.realm.isClosed) {
            RealmBackground.singleton.realm.close()
        }
    }

    /**
     * Queries the list for an entry whose "id" equals columnValue and returns true when none is
     * found. Example: ids [2, 5] with value 5 give false, and with value 3 give true.
     */
    private fun <T : RealmModel> isNotExist(realmList: RealmList<T>, columnValue: Int): Boolean {
        return realmList.where()
                .equalTo("id", columnValue)
                .count() == 0L
    }

    /**
     * Returns the first list entry whose "id" equals columnValue, or null when there is none.
     */
    private fun <T : RealmModel> selectDatafromRealmList(realmList: RealmList<T>, columnValue: Int): T? {
        return realmList.where()
                .equalTo("id", columnValue)
                .findFirst()
    }

    /**
     * String-keyed version of the "id" check, used for lead products.
     */
    private fun <T : RealmModel> isNotExist(realmList: RealmList<T>, columnValue: String): Boolean {
        return realmList.where()
                .equalTo("id", columnValue)
                .count() == 0L
    }

    /**
     * Same check against a caller-named column. Example: columnName "exhibitorProductId" and 7
     * give true when no entry has that product id.
     */
    private fun <T : RealmModel> isNotExist(realmList: RealmList<T>, columnName: String, columnValue: Int): Boolean {
        return realmList.where()
                .equalTo(columnName, columnValue)
                .count() == 0L
    }

    /**
     * String version of the named-column check, used for lead ids.
     */
    private fun <T : RealmModel> isNotExist(realmList: RealmList<T>, columnName: String, columnValue: String): Boolean {
        return realmList.where()
                .equalTo(columnName, columnValue)
                .count() == 0L
    }


    /**
     * destroy() on RealmBackground runs first, then closeRealm. The companion's instance is kept,
     * unlike destroy() below.
     */
    fun closeRealmInstance() {
        RealmBackground.singleton.destroy()
        closeRealm()

    }

    /**
     * An IllegalStateException from closing is swallowed, so ourInstance is still cleared and the
     * next instance read builds a fresh object.
     */
    fun destroy() {
        try {
            RealmBackground.singleton.destroyAndCloseRealm()
        } catch (ex: IllegalStateException) {
        }
        ourInstance = null
    }

    //Agenda Saves.
    fun saveLecturesWithAgenda(agendas: List<RMAgenda>) {
        // For statuses 1 and 2, the agenda is copied into the lecture's realm and set as
        // lecture.agenda. Realm requires an open write transaction for copyToRealmOrUpdate and
        // insertOrUpdate. When no lecture with this id is stored, the agenda entry is not saved at
        // all.
        for (agenda: RMAgenda in agendas) {
            agenda.userId = this.userRegistrationId
            when (agenda.status) {
                1, 2 -> {
                    val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", agenda.lectureId)

                    objLecture?.let {
                        val objAgenda = objLecture.realm?.copyToRealmOrUpdate(agenda)
                        objAgenda?.let {
                            objLecture.agenda = objAgenda
                            objLecture.realm?.insertOrUpdate(objLecture)
                        }
                    }
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objAgenda = RealmBackground.singleton.selectRecordAsJavaModel(RMAgenda::class.java, "lectureId", agenda.lectureId)

                    objAgenda?.let {
                        it.status = 3
                        it.updatedAt = agenda.updatedAt
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    //now we have to remove the link from lecture.
                    val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", agenda.lectureId)

                    objLecture?.let {
                        it.agenda = null
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }

            }

        }
    }

    //Agenda Sessions.
    fun saveSessionsWithAgenda(agendaSessions: List<RMAgendaSession>) {
        // Same pattern as saveLecturesWithAgenda, keyed by sessionId. The entry is copied into the
        // session's realm and set as agendaSession only when the session is stored. Status 3 marks
        // the stored agenda session and clears the session's link.
        for (session: RMAgendaSession in agendaSessions) {
            session.userId = this.userRegistrationId
            when (session.status) {
                1, 2 -> {
                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", session.sessionId)

                    objSession?.let {
                        val objAgenda = objSession.realm?.copyToRealmOrUpdate(session)
                        objAgenda?.let {
                            objSession.agendaSession = objAgenda
                            objSession.realm?.insertOrUpdate(objSession)
                        }
                    }

                }

                3 -> {
                    //here we have to delete it from our base.
                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMAgendaSession::class.java, "sessionId", session.sessionId)

                    objSession?.let {
                        it.status = 3
                        it.updatedAt = session.updatedAt
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    //now we have to remove the link from session.
                    val objLecture = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", session.sessionId)

                    objLecture?.let {
                        it.agendaSession = null
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }

            }

        }
    }

    /**
     * For statuses 1 and 2, the favorite is copied into the exhibitor's realm and linked as
     * favoriteExhibitor, so no favorite is saved when the exhibitor is not stored. Status 3 marks
     * the stored favorite and clears the exhibitor's link.
     */
    fun saveFavoriteExhibitors(favoriteExhibitors: List<RMFavoriteExhibitor>) {
        for (favorite in favoriteExhibitors) {
            favorite.userId = this.userRegistrationId
            when (favorite.status) {

                1, 2 -> {
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", favorite.exhibitorId)

                    objExhibitor?.let {
                        val objFavorite = objExhibitor.realm?.copyToRealmOrUpdate(favorite)
                        objFavorite?.let {
                            objExhibitor.favoriteExhibitor = objFavorite
                            objExhibitor.realm?.insertOrUpdate(objExhibitor)
                        }
                    }
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objFavoriteExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMFavoriteExhibitor::class.java, "exhibitorId", favorite.exhibitorId)

                    objFavoriteExhibitor?.let {
                        it.updatedAt = favorite.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    //Now here we have to remove the real time relationship
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", favorite.exhibitorId)
                    objExhibitor?.let {
                        it.favoriteExhibitor = null

                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }
        }


    }

    /**
     * Same as saveFavoriteExhibitors, keyed by exhibitorProductId. The favorite is stored through
     * the product and linked as favoriteProduct. Status 3 marks it and clears the product's link.
     */
    fun saveFavoriteProducts(favoriteProducts: List<RMFavoriteProduct>) {
        for (favorite in favoriteProducts) {
            favorite.userId = this.userRegistrationId
            when (favorite.status) {
                1, 2 -> {
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", favorite.exhibitorProductId)

                    objExhibitor?.let {
                        val objFavorite = objExhibitor.realm?.copyToRealmOrUpdate(favorite)
                        objFavorite?.let {
                            objExhibitor.favoriteProduct = objFavorite
                            objExhibitor.realm?.insertOrUpdate(objExhibitor)
                        }
                    }
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objFavoriteProduct = RealmBackground.singleton.selectRecordAsJavaModel(RMFavoriteProduct::class.java, "exhibitorProductId", favorite.exhibitorProductId)

                    objFavoriteProduct?.let {
                        it.updatedAt = favorite.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    //Delete favorite product from real time
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorProduct::class.java, "exhibitorProductId", favorite.exhibitorProductId)
                    objExhibitor?.let {
                        it.favoriteProduct = null

                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }
        }

    }

    /**
     * Same as saveFavoriteExhibitors, keyed by speakerId. The favorite is stored through the
     * speaker and linked as favoriteSpeaker. Status 3 marks it and clears the speaker's link.
     */
    fun saveFavoriteSpeakers(favoriteSpeakers: List<RMFavoriteSpeaker>) {
        for (favorite: RMFavoriteSpeaker in favoriteSpeakers) {
            favorite.userId = this.userRegistrationId
            when (favorite.status) {
                1, 2 -> {
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", favorite.speakerId)

                    objExhibitor?.let {
                        val objFavorite = objExhibitor.realm?.copyToRealmOrUpdate(favorite)
                        objFavorite?.let {
                            objExhibitor.favoriteSpeaker = objFavorite
                            objExhibitor.realm?.insertOrUpdate(objExhibitor)
                        }
                    }
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objFavoriteSpeaker = RealmBackground.singleton.selectRecordAsJavaModel(RMFavoriteSpeaker::class.java, "speakerId", favorite.speakerId)

                    objFavoriteSpeaker?.let {
                        it.updatedAt = favorite.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    //Now remove the Speaker and remove the real time relation.
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMSpeaker::class.java, "id", favorite.speakerId)
                    objExhibitor?.let {
                        it.favoriteSpeaker = null

                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }

            }
        }

    }

    /**
     * Status 1 writes the subject as received. Status 2 rebuilds it, as described below. Status 3
     * marks a copy of the stored subject and writes it back.
     */
    fun saveSubjects(subjects: List<RMVotingSubject>) {
        for (item in subjects) {

            when (item.status) {

                1 -> {
                    RealmBackground.singleton.insertObjectSync(item)
                }

                2 -> {
                    // Questions stored with this subjectId are fetched first. They are appended to
                    // the incoming votingQuestions only when a stored subject exists, so the
                    // update keeps them.
                    val arrQuestions = RealmBackground.singleton.fetchRealmResults(RMVotingQuestion::class.java, "subjectId", item.id)

                    val objSubject = RealmBackground.singleton.selectRecordAsCopy(RMVotingSubject::class.java, "id", item.id)?.also {
                        // accessFlag is carried over only when the access code is unchanged. When
                        // the code differs, the incoming flag is kept.
                        if (item.accessCode == it.accessCode) {
                            item.accessFlag = it.accessFlag
                        }
                        item.votingQuestions.addAll(arrQuestions)
                    }

                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objSubject = RealmBackground.singleton.selectRecordAsCopy(RMVotingSubject::class.java, "id", item.id)

                    objSubject?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }

        }
    }

    /**
     * For statuses 1 and 2, the category is appended without a duplicate check to the categories
     * of the subject whose id is userCategoryId, unless that id is -1, and is then written. Status
     * 3 marks a copy of the stored category and writes it.
     */
    fun saveVotingCategory(categories: List<RMVotingCategory>, userCategoryId: Int) {
        for (item in categories) {

            when (item.status) {

                1, 2 -> {
                    if (userCategoryId != UN_DEFINED) {
                        val objSubject: RMVotingSubject? = RealmBackground.singleton.selectRecordAsJavaModel(RMVotingSubject::class.java, "id", userCategoryId)
                        objSubject?.let {
                            it.categories?.let {
                                it.add(item)
                            }
                        }
                    }
                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objCategory: RMVotingCategory? = RealmBackground.singleton.selectRecordAsCopy(RMVotingCategory::class.java, "id", item.id)

                    objCategory?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }
        }
    }

    /**
     * Statuses 1 and 2 append the question to its subject's votingQuestions without a duplicate
     * check, then write it. Status 3 marks a copy of the stored question.
     */
    fun saveQuestionWithSubject(questions: List<RMVotingQuestion>) {

        for (item in questions) {

            when (item.status) {

                1, 2 -> {
                    val objSubject: RMVotingSubject? = RealmBackground.singleton.selectRecordAsJavaModel(RMVotingSubject::class.java, "id", item.subjectId)

                    objSubject?.let {
                        it.votingQuestions?.let {
                            it.add(item)
                        }
                    }
                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objQuestion: RMVotingQuestion? = RealmBackground.singleton.selectRecordAsCopy(RMVotingQuestion::class.java, "id", item.id)

                    objQuestion?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }


            }

        }
    }

    /**
     * Status 1 appends the option to its question's list and writes it. Status 2 keeps the stored
     * answers, adds the option to its question if absent, and writes it. Status 3 marks a copy of
     * the stored option.
     */
    fun saveOptionWithQuestions(options: List<RMVotingOption>) {

        for (item in options) {

            when (item.status) {

                1 -> {
                    val objQuestion: RMVotingQuestion? = RealmBackground.singleton.selectRecordAsJavaModel(RMVotingQuestion::class.java, "id", item.questionId)

                    // perBatchCounts is built with getString from answersCountPerBatch, or set to
                    // an empty string when that is null.
                    item.perBatchCounts = item.answersCountPerBatch?.let { getString(it) } ?: ""
                    objQuestion?.let {
                        it.votingOptions?.let {
                            it.add(item)
                        }
                    }
                    RealmBackground.singleton.insertObjectSync(item)

                }

                2 -> {
                    val realmOption = RealmBackground.singleton.selectRecordAsCopy(RMVotingOption::class.java, "id", item.id)
                    realmOption?.let {
                        // The stored answers are carried over, so the rewrite does not drop
                        // answers saved through saveAnswersWithQuestionId.
                        item.votingAnswer.addAll(it.votingAnswer)
                    }
                    item.perBatchCounts = item.answersCountPerBatch?.let { getString(it) } ?: ""

                    val objQuestion = RealmBackground.singleton.selectRecordAsJavaModel(RMVotingQuestion::class.java, "id", item.questionId)

                    // The option is added only when its question is stored and no entry with this
                    // id is in votingOptions.
                    if (objQuestion != null && com.dalnobex.event.utils.isNotExist(objQuestion.votingOptions, "id", item.id)) {
                        objQuestion.votingOptions?.add(item)
                    }
                    RealmBackground.singleton.insertObjectSync(item)
                }

                3 -> {
                    val objOption: RMVotingOption? = RealmBackground.singleton.selectRecordAsCopy(RMVotingOption::class.java, "id", item.id)

                    objOption?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }


            }

        }
    }

    /**
     * For statuses 1 and 2, stored exhibitors with this floorPlanId are added to linkedExhibitor
     * before the write. Together with saveExhibitorFloorPlanRelation, this links plan and
     * exhibitor whichever is saved first. Status 3 marks a copy of the stored plan.
     */
    fun saveFloorPlanWithExhibitor(floorPlans: List<RMFloorPlan>) {
        for (item in floorPlans) {

            when (item.status) {

                1, 2 -> {
                    //find already exist exhibitor
                    val arrExhibitor = RealmBackground.singleton.fetchRealmResults(RMExhibitor::class.java, "floorPlanId", item.floorPlanId)
                    if (arrExhibitor.size > 0)
                        item.linkedExhibitor.addAll(arrExhibitor)

                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objFloorPlan: RMFloorPlan? = RealmBackground.singleton.selectRecordAsCopy(RMFloorPlan::class.java, "floorPlanId", item.floorPlanId)

                    objFloorPlan?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }


            }

        }
    }

    /**
     * Statuses 1 and 2 write the ad and set flag 1. Status 3 marks a copy of the stored ad when
     * there is one. The flag map is replaced only for a non-empty batch.
     */
    fun saveAds(ads: List<RMAds>) {

        if (ads.isEmpty()) return
        adsReloadMap["Ads"] = HashMap<Int, Boolean>()
        for (item in ads) {

            when (item.status) {

                1, 2 -> {
                    RealmBackground.singleton.insertObjectSync(item)
                    adsReloadMap["Ads"]?.set(1, true)

                }
                3 -> {
                    val objAds: RMAds? = RealmBackground.singleton.selectRecordAsCopy(RMAds::class.java, "id", item.id)
                    if (objAds != null) {
                        adsReloadMap["Ads"]?.set(3, true)
                        objAds.updatedAt = item.updatedAt
                        objAds.status = 3
                        RealmBackground.singleton.insertObjectSync(objAds)
                    } else {
                        adsReloadMap["Ads"]?.set(3, true)
                    }
                }


            }

        }
    }

    fun saveCategoriesWithSponsors(categories: RealmList<RMSponsorCategory>) {

    }

    fun saveSponsors(sponsors: RealmList<RMSponsor>) {

    }

    /**
     * Statuses 1 and 2 write the track. Status 3 marks a copy of the stored track and clears the
     * track link of the lecture found by sessionTrackId.
     */
    fun saveTracks(tracks: List<RMTrack>) {
        for (item in tracks) {

            when (item.status) {

                1, 2 -> {
                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objTrack: RMTrack? = RealmBackground.singleton.selectRecordAsCopy(RMTrack::class.java, "id", item.id)

                    objTrack?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)

                        // The single-record lookup returns one lecture, so only that lecture's
                        // track link is cleared.
                        val lecture: RMLecture? = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "sessionTrackId", item.id)

                        if (lecture != null) {
                            lecture.track = null;
                        }

                    }
                }


            }

        }
    }

    /**
     * Writes options with statuses 1 and 2 as received, with no link to their question. Status 3
     * marks a copy of the stored option.
     */
    fun saveOptionsWithQuestionIds(options: List<RMVotingOption>) {

        for (item in options) {

            when (item.status) {

                1, 2 -> {

                    RealmBackground.singleton.insertObjectSync(item)

                }

                3 -> {
                    val objOption: RMVotingOption? = RealmBackground.singleton.selectRecordAsCopy(RMVotingOption::class.java, "id", item.id)

                    objOption?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }


            }

        }
    }

    /**
     * For statuses 1 and 2, when the answer's option is stored, the answer takes the option's
     * questionId, the option records the answer's id, and the answer is appended to votingAnswer.
     * The answer is written either way. Status 3 marks a copy of the stored answer.
     */
    fun saveAnswersWithQuestionId(answers: List<RMVotingAnswer>) {

        for (item in answers) {

            when (item.status) {

                1, 2 -> {

                    val objOption = RealmBackground.singleton.selectRecordAsJavaModel(RMVotingOption::class.java, "id", item.optionId)

                    objOption?.let {
                        item.questionId = it.questionId
                        it.answerId = item.id
                        it.votingAnswer.add(item)
                    }

                    RealmBackground.singleton.insertObjectSync(item)
                }

                3 -> {
                    val objAnswer: RMVotingAnswer? = RealmBackground.singleton.selectRecordAsCopy(RMVotingAnswer::class.java, "id", item.id)

                    objAnswer?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }


            }

        }
    }

    /**
     * Builds one RMItemBased per item id that holds the ids of the speakers of that item's
     * sessions and of those sessions' lectures. The items come from fetchActiveRealmResults for
     * status value 3, and an item with no sessions gets no record. Each speaker list is filled by
     * going over the item's sessions one by one.
     */
    fun saveItemBasedSessionLecturesRelation(editionId: Int) {

        val items: RealmResults<RMItem> = RealmBackground.singleton.fetchActiveRealmResults(RMItem::class.java, "status", 3)


        for (item in items) {

            for (session in item.sessions) {
                // Looked up once per session, so after insertObjectSync has stored the record for
                // an item's first session, later sessions merge into it instead of making a new
                // one.
                val tempModel = RealmBackground.singleton.selectRecordAsCopy(RMItemBased::class.java, "id", item.id)

                if (tempModel != null) {

                    for (speaker: RMSpeaker in session.speakers) {
                        // The merge path skips ids already listed. Example: stored
                        // sessionSpeakerIds [1, 2] and session speakers 2 and 3 give [1, 2, 3].
                        if (!tempModel.sessionSpeakerIds.contains(speaker.id)) {
                            tempModel.sessionSpeakerIds.add(speaker.id)
                        }
                    }

                    for (lecture: RMLecture in session.lecturesList) {
                        for (speaker: RMSpeaker in lecture.speakers) {
                            if (!tempModel.lectureSpeakerIds.contains(speaker.id)) {
                                tempModel.lectureSpeakerIds.add(speaker.id)
                            }
                        }
                    }

                    RealmBackground.singleton.insertObjectSync(tempModel)
                } else {
                    // A new record adds ids without duplicate checks. A speaker on two lectures of
                    // the same session is listed twice in lectureSpeakerIds.
                    val objItemSessionSpeaker = RMItemBased()
                    objItemSessionSpeaker.id = item.id

                    for (speaker: RMSpeaker in session.speakers) {
                        objItemSessionSpeaker.sessionSpeakerIds.add(speaker.id)
                    }

                    for (lecture: RMLecture in session.lecturesList) {
                        for (speaker: RMSpeaker in lecture.speakers) {
                            objItemSessionSpeaker.lectureSpeakerIds.add(speaker.id)
                        }
                    }

                    // The editionId parameter is used only here. Merged records keep the edition
                    // id already stored on them.
                    objItemSessionSpeaker.editionId = editionId
                    RealmBackground.singleton.insertObjectSync(objItemSessionSpeaker)
                }
            }

        }
    }

    /**
     * Status 1 appends the brochure to its exhibitor's list and writes it. Status 2 replaces the
     * list entry with the same id. Status 3 marks the stored brochure and removes it from the
     * exhibitor named by its stored exhibitorId.
     */
    fun saveExhibitorBrochures(brochures: RealmList<RMExhibitorBrochure>) {
        if (brochures.isEmpty()) return

        for (item in brochures) {
            item.editionId = editionID
            when (item.status) {

                1 -> {
                    //see whether the exhibitor exist.
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", item.exhibitorId)
                    objExhibitor?.let {
                        it.exBrochureList?.add(item)
                    }
                    RealmBackground.singleton.insertObjectSync(item)
                }

                2 -> {
                    val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", item.exhibitorId)

                    objExhibitor?.let {
                        // The entry with this id is removed first and the incoming brochure
                        // appended after it, so the list holds one entry for it.
                        it.exBrochureList?.let { list ->
                            ifContainThenRemove(list, "id", item.id)
                        }
                    }
                    objExhibitor?.let {
                        it.exBrochureList?.add(item)
                    }
                    RealmBackground.singleton.insertObjectSync(item)
                }

                3 -> {
                    //delete the object.
                    val objBrochure = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorBrochure::class.java, "id", item.id)
                    objBrochure?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)

                        val objExhibitor = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitor::class.java, "exhibitorId", it.exhibitorId)

                        objExhibitor?.let {
                            it.exBrochureList?.let { list ->
                                ifContainThenRemove(list, objBrochure, "id", objBrochure.id)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * A bag entry shares its id with the brochure it belongs to, so the brochure is looked up by
     * item.id. The bag is stored through the brochure's realm and linked as myBag only when the
     * brochure is stored. Status 3 marks the stored bag and clears the brochure's link.
     */
    fun saveMyBags(bags: List<RMMyBag>) {
        for (item in bags) {
            item.userId = this.userRegistrationId

            when (item.status) {
                1, 2 -> {
                    val brochure = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorBrochure::class.java, "id", item.id)
                    brochure?.let {
                        val storedBag = it.realm?.copyToRealmOrUpdate(item)
                        storedBag?.let {
                            brochure.myBag = it
                            brochure.realm?.insertOrUpdate(brochure)
                        }
                    }
                }
                3 -> {
                    //here we have to delete it from our base.
                    val objMyBag = RealmBackground.singleton.selectRecordAsJavaModel(RMMyBag::class.java, "id", item.id)

                    objMyBag?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        RealmBackground.singleton.insertObjectSync(it)
                    }

                    val brochure = RealmBackground.singleton.selectRecordAsJavaModel(RMExhibitorBrochure::class.java, "id", item.id)
                    brochure?.let {
                        it.myBag = null
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }

        }
    }

    /**
     * For statuses 1 and 2, the CME record is linked to its session, or to null when the session
     * is not stored, and written. Status 3 marks the stored record and clears its session link in
     * the same write.
     */
    fun saveCMESessions(cmeSessions: List<RMCmeSession>) {

        for (item in cmeSessions) {
            item.userId = userRegistrationId
            when (item.status) {

                1, 2 -> {
                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMSession::class.java, "id", item.sessionId)
                    item.session = objSession
                    RealmBackground.singleton.insertObjectSync(item)
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objCMESession = RealmBackground.singleton.selectRecordAsJavaModel(RMCmeSession::class.java, "id", item.id)

                    objCMESession?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        it.session = null
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }

        }
    }

    /**
     * Same as saveCMESessions, linked through lectureId to a lecture. Status 3 marks the stored
     * record and clears its lecture link in the same write.
     */
    fun saveCMELectures(cmeLectures: List<RMCmeLecture>) {

        for (item in cmeLectures) {
            item.userId = userRegistrationId
            Log.d("CMELEcture", item.lectureId.toString())
            when (item.status) {

                1, 2 -> {
                    val objSession = RealmBackground.singleton.selectRecordAsJavaModel(RMLecture::class.java, "id", item.lectureId)
                    item.lecture = objSession
                    RealmBackground.singleton.insertObjectSync(item)
                }

                3 -> {
                    //here we have to delete it from our base.
                    val objCMELecture = RealmBackground.singleton.selectRecordAsJavaModel(RMCmeLecture::class.java, "id", item.id)

                    objCMELecture?.let {
                        it.updatedAt = item.updatedAt
                        it.status = 3
                        it.lecture = null
                        RealmBackground.singleton.insertObjectSync(it)
                    }
                }
            }

        }
    }

    private fun saveLectureTrackRelation(trackId: Int, lectureId: Int) {

    }

}

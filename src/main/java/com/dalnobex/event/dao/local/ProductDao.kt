/*
 * Serves exhibitor products and their categories from two local stores: the SQLite tables (queried
 * with raw SQL) and Realm objects. The public methods that touch the network run on a new Thread
 * each and report back through a Handler Message; the outcome is a Bundle with "SUCCESS",
 * "MESSAGE" and sometimes "response_code", with msg.what used as the status code on some paths.
 * Other public methods run on the caller's thread and answer through an IPass* callback. Every
 * Realm write for an added, edited or deleted product goes through
 * saveProductsWithExhibitorsAndCategories, which picks its action by the product's status (1, 2 or
 * 3). The sectioning helpers sort the caller's list in place and return SparseArrays of
 * ProductSection, keyed by position, for sectioned lists.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmBackground
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.product.DeleteProductResponse
import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.dao.model.product.ProdStatusResponse
import com.dalnobex.event.dao.remote.ExhibitorDownload
import com.dalnobex.event.dao.remote.FavoriteProductDownload
import com.dalnobex.event.dao.remote.ProductCategoryDownload
import com.dalnobex.event.dao.remote.ProductDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListBackLinked
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassSectionsRealmListBackLinked
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.product.create.AddProductDetail
import com.dalnobex.event.ui.product.list.adapter.ProductSection
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.Realm
import io.realm.RealmList
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayOutputStream
import java.util.HashSet
import java.util.Locale

/**
 * Takes the SQLite database and the preference manager from dataManager once, at construction, and
 * keeps using those same instances afterwards.
 */
class ProductDao(val dataManager: IDataManager) {

    companion object {
        private const val TAG = "ProductDao"
    }

    /**
     * Set by the private getProductDetail on every lookup, so after a failed lookup it holds null
     * rather than the previous product.
     */
    var productDetail: RMExhibitorProduct? = null
    private val db = dataManager.sqLiteDatabase
    private val appPreferences = dataManager.appPreferenceManager

    /**
     * Tries a category sync first when the device is online, then always reads the local
     * product_categories table for the edition. On success, msg.obj holds MasterData items and
     * SUCCESS is true. On failure, msg.what carries a status code and MESSAGE carries the text. An
     * unauthorized sync error ends the thread with only msg.what set.
     */
    fun getMasterProductCategories(appEditionId: Int, handler: Handler) {
        val thread = Thread {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            var errorMsg: String? = null
            // Fallback text handed to validateDownloadException if reading the local table fails
            // below.
            errorMsg = dataManager.getStringRes(R.string.failed_to_download)
            var error: Exception? = null
            try {
                if (dataManager.isNetworkConnected) {
                    ApiDownloadManager(dataManager).syncData(ProductCategoryDownload::class.java)
                }
            } catch (e: Exception) {
                // Only an unauthorized WebServiceException stops the work here; any other sync
                // failure is swallowed, so already stored categories are still delivered offline
                // or after a server error.
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        msg.what = e.statusCode
                        handler.sendMessage(msg)
                        return@Thread
                    }
                }
            }
            try {
                val list = getMasterProductCategories(appEditionId)
                if (list.isNotEmpty()) {
                    val dataList = mutableListOf<MasterData>()
                    for (d in list) {
                        // A null name becomes an empty string, and the active flag is true only
                        // when status equals 1 (status 0 or 2 gives false).
                        dataList.add(MasterData(d.productCategoryId, d.name ?: "", d.status == 1))
                    }
                    msg.obj = dataList
                    bundle.putBoolean("SUCCESS", true)
                } else {
                    // An empty table is reported as an error with code 500, so the handler never
                    // gets a successful empty list from this method.
                    throw WebServiceException(dataManager.getStringRes(R.string.no_product_cat), 500)
                }
            } catch (e: Exception) {
                error = e
            }
            if (error != null) {
                // The returned exception's statusCode goes into msg.what and its message into
                // MESSAGE; SUCCESS stays unset on this path.
                val exception =
                    ServiceValidationUtil.validateDownloadException(error, errorMsg, 500)
                msg.what = exception.statusCode
                bundle.putString("MESSAGE", exception.message)
            }
            handler.sendMessage(msg)
        }
        thread.start()
    }

    /**
     * Reads every category row of the edition, ordered by pc_name ignoring case. Each row is
     * parsed by ProductCategoryDetail.parseCursorDetail, and no rows gives an empty list.
     * appEditionId is an Int, so it is concatenated into the SQL text directly.
     */
    @Throws(Exception::class)
    private fun getMasterProductCategories(appEditionId: Int): List<ProductCategoryDetail> {
        val list = mutableListOf<ProductCategoryDetail>()
        val query =
            "SELECT * FROM product_categories " +
                " WHERE app_edition_id = " + appEditionId + " " +
                " ORDER BY pc_name COLLATE NOCASE ASC"
        val cursor = db.rawQuery(query, null)
        // moveToFirst returns false for an empty result, which skips the loop and leaves the list
        // empty.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val productCategoryDetail = ProductCategoryDetail().parseCursorDetail(cursor)
                list.add(productCategoryDetail)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    /**
     * Syncs exhibitors, favourites, products and categories when online and either refresh is true
     * or the edition has no rows in product. It then delivers the status-1 category counts from
     * SQLite. A non-empty local list is reported as success even if the sync failed. An empty list
     * after a failed sync reports that failure, and an empty list with no failure is a successful
     * empty list.
     */
    fun getProductCategoryList(refresh: Boolean, handler: Handler) {
        val thread = Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            // Stays 0 if reading activeAppEditionId throws, and the local query below then runs
            // with edition 0.
            var appEditionId = 0
            var error: Exception? = null

            try {
                appEditionId = appPreferences.activeAppEditionId

                // Counts stored products of the active edition; for example, a count of 0 forces
                // the sync even when refresh is false.
                val count = DatabaseUtils.longForQuery(
                    db, "SELECT COUNT(prod_product_id) FROM product  WHERE app_edition_id = " + appEditionId,
                    null
                ).toInt()
                if (dataManager.isNetworkConnected && (refresh || count <= 0)) {
                    ApiDownloadManager(dataManager).syncData(
                        ExhibitorDownload::class.java,
                        FavoriteProductDownload::class.java,
                        ProductDownload::class.java,
                        ProductCategoryDownload::class.java
                    )
                }
            } catch (e: Exception) {
                error = e
                // MESSAGE is written as soon as the sync fails and stays in the Bundle, even if
                // the cached list is later delivered with SUCCESS true.
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                    // An unauthorized error is sent right away with MESSAGE and response_code, and
                    // the local read is skipped.
                    if (e.isUnAuthorized) {
                        handler.sendMessage(message)
                        return@Thread
                    }
                }
            }
            try {
                // Status 1 restricts the counts to products whose prod_status is 1.
                val list = getProductCategoryList(appEditionId, 1)
                if (list.isNotEmpty()) {
                    message.obj = list
                    bundle.putBoolean("SUCCESS", true)
                } else if (error != null) {
                    // Rethrows the sync failure so the catch below copies its message and status
                    // code into the Bundle.
                    throw error
                } else {
                    message.obj = list
                    bundle.putBoolean("SUCCESS", true)
                }
            } catch (e: Exception) {
                bundle.putString("MESSAGE", e.message)
                if (e is WebServiceException) {
                    bundle.putInt("response_code", e.statusCode)
                }
            }
            handler.sendMessage(message)
        }
        thread.start()
    }

    /**
     * Counts approved products per prod_category, joined to their exhibitor within the same
     * edition. Status 0 or 1 adds a prod_status filter, 2 adds none, and any other value throws
     * IllegalArgumentException. For example, edition 5 with status 1 ends with "WHERE
     * P.app_edition_id = 5 AND P.prod_approved = 1 AND P.prod_status = 1 GROUP BY
     * P.prod_category".
     */
    @Throws(Exception::class)
    private fun getProductCategoryList(
        appEditionId: Int,
        status: Int
    ): MutableList<ProductCategoryDetail> {
        val list = mutableListOf<ProductCategoryDetail>()
        var query: String = "SELECT "
            .plus("prod_category_id, ")
            .plus("prod_category, ")
            .plus("COUNT(P.prod_category) AS totalCount ")
            .plus("FROM product P ")
            .plus("  INNER JOIN exhibitor E ON E.ex_exhibitor_id = P.prod_exhibitor_id ")
            .plus(" AND E.app_edition_id = P.app_edition_id ")
            .plus(
                " WHERE P.app_edition_id = " + appEditionId
            ).plus(
                " AND P.prod_approved = 1 "
            )

        // GROUP BY is appended in both accepted branches, so it always follows the status filter
        // when one is present.
        query = when (status) {
            0, 1 -> query.plus(
                " AND P.prod_status = " + status
            ).plus(
                " GROUP BY P.prod_category"
            )
            2 -> query.plus(
                " GROUP BY P.prod_category"
            )
            else -> throw IllegalArgumentException("Invalid status Id")
        }

        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val productCategoryDetail = ProductCategoryDetail()
                // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks the
                // column, and the caller's catch then reports that message.
                val colIdx = cursor.getColumnIndexOrThrow("prod_category_id")
                productCategoryDetail.productCategoryId = cursor.getInt(colIdx)
                val catColIdx = cursor.getColumnIndexOrThrow("prod_category")
                productCategoryDetail.name = cursor.getString(catColIdx)
                val totalCountIdx = cursor.getColumnIndexOrThrow("totalCount")
                // totalCount is the COUNT alias of the query, i.e. the number of matching products
                // in this category group.
                productCategoryDetail.totalProdCount = cursor.getInt(totalCountIdx)
                list.add(productCategoryDetail)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return list
    }

    fun getProductListByCategory(
        editionId: Int,
        categoryId: Int,
        sortByType: Int,
        refresh: Boolean
    ): List<RMExhibitorProduct> {
        // Three positional arguments resolve to the three-parameter Realm overload, not to the
        // two-parameter overload that copies objects out of the default Realm.
        return getProductListByCategory(editionId, categoryId, sortByType)
    }

    /**
     * Picks the section builder from the sort menu id; any other id yields an empty SparseArray.
     * Both builders reorder the caller's list in place, so the list and the returned sections
     * match only if the caller uses the same list afterwards.
     */
    fun getSectionsData(
        productCategoryDetails: MutableList<RMExhibitorProduct>,
        sortByType: Int,
        refresh: Boolean
    ): SparseArray<ProductSection> {
        return when (sortByType) {
            R.id.sort_by_alphabet -> getAlphabetSortBy(productCategoryDetails)
            R.id.sort_by_exhibitor -> getExhibitorSortBy(productCategoryDetails)
            else -> SparseArray()
        }
    }

    /*    Using Realm  */
    private fun getProductListByCategory(
        appEditionId: Int,
        categoryId: Int = 0,
        sortByType: Int
    ): List<RMExhibitorProduct> {
        // Field names and values are paired by position: editionId with appEditionId,
        // productCategoryId with categoryId, approved with 1, and the back-linked
        // exhibitorList.publish with 1.
        val list = RealmSingleton.fetchRealmListWithBackLinkQuery(
            RMExhibitorProduct::class.java, arrayOf(
                "editionId",
                "productCategoryId",
                "approved",
                "exhibitorList.publish"
            ), arrayOf(appEditionId, categoryId, 1, 1)
        )
        return list
    }

    /*    Get the products of a category using the default Realm instance  */
    private fun getProductListByCategory(
        appEditionId: Int,
        categoryId: Int
    ): List<RMExhibitorProduct> {
        // Collects detached copies so the returned products stay readable after the Realm instance
        // is closed in the finally block.
        val list = RealmList<RMExhibitorProduct>()
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            realm!!.executeTransaction { r ->
                val proList =
                    realm!!.where(RMExhibitorProduct::class.java)
                        .equalTo("editionId", appEditionId)
                        .and()
                        .equalTo("productCategoryId", categoryId)
                        .findAll()
                // copyFromRealm produces unmanaged objects; the managed results from findAll would
                // become invalid once the Realm closes.
                list.addAll(r.copyFromRealm(proList))
            }
        } finally {
            // The null check covers the case where getDefaultInstance itself threw before realm
            // was assigned.
            realm?.close()
        }
        return list
    }

    /**
     * Runs synchronously on the caller's thread and always reports success. Sections are built
     * only for a non-empty list, sorted by name or by first product category as the menu id
     * chooses. For an empty or null list, data.sections is left as PassSectionsRealmListBackLinked
     * initialises it.
     */
    fun getMyProductList(
        userExhibitorId: Int,
        sortByType: Int,
        isRefresh: Boolean,
        iPassRealmList: IPassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct>
    ) {
        // Uses appPreferences.editionId here, while the category list above uses
        // activeAppEditionId.
        val editionId = appPreferences.editionId
        val data: PassSectionsRealmListBackLinked<ProductSection, RMExhibitorProduct> =
            PassSectionsRealmListBackLinked(RMExhibitorProduct::class.java)
        data.list = getMyProductList(editionId, userExhibitorId)
        data.success = true

        if (!data.list.isNullOrEmpty()) {
            when (sortByType) {
                R.id.sort_by_alphabet -> data.sections = getAlphabetSortBy(data.list)
                R.id.sort_by_product_category -> data.sections =
                    getProductCategorySortBy(data.list)
                else -> data.sections = SparseArray()
            }
        }
        iPassRealmList.handleData(data)
    }

    private fun getMyProductList(appEditionId: Int, userExhibitorId: Int): RealmList<RMExhibitorProduct> {
        val regNo = appPreferences.registrationNumber
        val exhibitorId = appPreferences.exhibitorId
        // Products are matched by the exhibitor id passed in by the caller together with the
        // edition, paired by position.
        return RealmSingleton.fetchRealmListWithBackLinks(
            RMExhibitorProduct::class.java, arrayOf(
                "exhibitorId",
                "editionId"
            ), arrayOf(userExhibitorId, appEditionId)
        )
    }

    /**
     * Sorts by name ignoring case, then opens a section at each new uppercase first letter. Each
     * section's key, sectionedPosition, is its first row index plus the number of headers before
     * it. For example, "apple", "Avocado", "banana" give A at key 0 with count 2, and B at
     * firstPosition 2, key 3, count 1. Any exception, such as an empty name making substring(0, 1)
     * throw, discards all sections and returns an empty SparseArray.
     */
    private fun getAlphabetSortBy(productDetailList: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        var sparseArray: SparseArray<ProductSection>
        try {
            val ignoreCase = String.CASE_INSENSITIVE_ORDER
            productDetailList.sortWith { productDetail1, productDetail2 -> ignoreCase.compare(productDetail1.name, productDetail2.name) }
            sparseArray = SparseArray()
            // Holds the letters that already have a section; because the list is sorted first,
            // rows sharing a letter are adjacent and s is always the section being filled.
            val tempSet = HashSet<String>()
            var iCurrentSeparator = 0
            var iCurrentAddedRowInSection = 0
            var s: ProductSection? = null
            val size: Int = productDetailList.size
            for (i in 0 until size) {
                val first = productDetailList[i].name.substring(0, 1)
                    .uppercase(Locale.ENGLISH)
                // HashSet.add returns true only the first time a key is seen, which marks the row
                // where a new section starts.
                if (tempSet.add(first)) {
                    s = ProductSection(i, first)
                    s.count = 1
                    iCurrentAddedRowInSection = 1
                    // Each earlier header shifts the following rows by one, so the separator count
                    // is added to the row index.
                    s.sectionedPosition = s.firstPosition + iCurrentSeparator
                    iCurrentSeparator++
                    sparseArray.append(s.sectionedPosition, s)
                } else {
                    // Counts rows in the current section; it is reset to 1 whenever a new section
                    // starts.
                    iCurrentAddedRowInSection++
                    s?.count = iCurrentAddedRowInSection
                }
            }
        } catch (e: Exception) {
            sparseArray = SparseArray()
        }
        return sparseArray
    }


    /**
     * Sorts by the name of each product's first category, with null names first through
     * compareValues. Sections are then grouped as in the alphabet version but keyed by the whole
     * category name. For example, Tools, Food, Food becomes Food (key 0, count 2) and Tools
     * (firstPosition 2, key 3). A product with an empty category list makes first() throw, and a
     * missing list makes first!! throw. Either way the catch returns an empty SparseArray.
     */
    private fun getProductCategorySortBy(productDetailList: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        var sparseArray: SparseArray<ProductSection>
        try {
            productDetailList.sortWith { productDetail1, productDetail2 ->
                compareValues(
                    productDetail1.exProductsCategoriesList?.first()?.name,
                    productDetail2.exProductsCategoriesList?.first()?.name
                )
            }
            sparseArray = SparseArray()
            val tempSet = HashSet<String>()
            var iCurrentSeparator = 0
            var iCurrentAddedRowInSection = 0
            var s: ProductSection? = null
            val size: Int = productDetailList.size
            for (i in 0 until size) {
                val first = productDetailList[i].exProductsCategoriesList?.first()?.name
                // The !! rejects products whose first category name is null; the resulting
                // exception ends in the empty-result catch.
                if (tempSet.add(first!!)) {
                    s = ProductSection(i, first)
                    s.count = 1
                    iCurrentAddedRowInSection = 1
                    s.sectionedPosition = s.firstPosition + iCurrentSeparator
                    iCurrentSeparator++
                    sparseArray.append(s.sectionedPosition, s)
                } else {
                    iCurrentAddedRowInSection++
                    s?.count = iCurrentAddedRowInSection
                }
            }
        } catch (e: Exception) {
            sparseArray = SparseArray()
        }
        return sparseArray
    }


    /**
     * Groups products by the catalogName of their first exhibitor. Lists of zero or one item are
     * not sorted. A null catalogName or a missing exhibitor list both become the key "", so those
     * products share one section with a blank title. compareValues puts nulls first, and an empty
     * name sorts before any other name, so these products sit together at the top.
     */
    private fun getExhibitorSortBy(productDetails: MutableList<RMExhibitorProduct>): SparseArray<ProductSection> {
        var sparseArray: SparseArray<ProductSection>
        try {
            if (productDetails.size > 1) {
                productDetails.sortWith { o1, o2 ->
                    compareValues(
                        o1.exhibitorList?.first()?.catalogName,
                        o2.exhibitorList?.first()?.catalogName
                    )
                }
            }
            sparseArray = SparseArray()
            val tempSet = HashSet<String>()
            var iCurrentSeparator = 0
            var iCurrentAddedRowInSection = 0
            var s: ProductSection? = null
            val size: Int = productDetails.size
            for (i in 0 until size) {
                // first() throws on an empty exhibitor list, and the catch below then returns no
                // sections at all.
                val first = productDetails[i].exhibitorList?.first()?.catalogName ?: ""
                if (tempSet.add(first)) {
                    s = ProductSection(i, first)
                    s.count = 1
                    iCurrentAddedRowInSection = 1
                    s.sectionedPosition = s.firstPosition + iCurrentSeparator
                    iCurrentSeparator++
                    sparseArray.append(s.sectionedPosition, s)
                } else {
                    iCurrentAddedRowInSection++
                    if (s != null) {
                        s.count = iCurrentAddedRowInSection
                    }
                }
            }
        } catch (e: Exception) {
            sparseArray = SparseArray()
        }
        return sparseArray
    }
    
    /**
     * Runs the private overload on a new thread. Its list goes into msg.obj with SUCCESS true, and
     * a failure puts MESSAGE (and response_code for a WebServiceException) into the Bundle.
     * Message.obtain gives a message with no target, and handler.sendMessage assigns the handler
     * as its target.
     */
    fun getProductListByExhibitorId(
        appEditionId: Int,
        exhibitorId: Int,
        handler: Handler
    ) {
        val thread = Thread {
            val b = Bundle()
            val msg = Message.obtain()
            msg.data = b
            try {
                msg.obj = getProductListByExhibitorId(appEditionId, exhibitorId)
                b.putBoolean("SUCCESS", true)

            } catch (e: Exception) {
                if (e is WebServiceException) {
                    b.putInt("response_code", e.statusCode)
                }
                b.putString("MESSAGE", e.message)
            }
            handler.sendMessage(msg)
        }
        thread.start()
    }

    @Throws(Exception::class)
    private fun getProductListByExhibitorId(
        appEditionId: Int,
        exhibitorId: Int
    ): MutableList<RMExhibitorProduct> {
        return mutableListOf()
    }

    private fun deleteProductFromRealm(appEditionId: Int, productId: Int): RMExhibitorProduct? {
        var mProduct: RMExhibitorProduct? = null
        val instance: RealmBackground = RealmBackground.singleton
        instance.realm.use { realm ->
            val rmProduct = instance.selectRecordAsJavaModel(
                RMExhibitorProduct::class.java, arrayOf(
                    "editionId",
                    "exhibitorProductId"
                ),
                arrayOf(appEditionId, productId)
            )
            if (null != rmProduct) {
                mProduct = realm.copyFromRealm(rmProduct)
            }
        }
        return mProduct
    }

    /**
     * Runs synchronously and always calls handler.handleData exactly once. errorCode is set only
     * for a WebServiceException; the plain "not found" Exception thrown below leaves it at its
     * default.
     */
    fun getProductDetail(appEditionId: Int, productId: Int, handler: IPassData<RMExhibitorProduct>) {
        val data = PassDataObject<RMExhibitorProduct>()
        try {
            data.data = getProductDetail(appEditionId, productId)
            data.success = true
            data.message = "Success"
        } catch (e: Exception) {
            if (e is WebServiceException) {
                data.errorCode = e.statusCode
            }
            data.message = e.message.toString()
        }
        handler.handleData(data)
    }

    @Throws(Exception::class)
    private fun getProductDetail(appEditionId: Int, productId: Int): RMExhibitorProduct {
        val rmProduct = RealmSingleton.selectRecordAsJavaModel(
            RMExhibitorProduct::class.java, arrayOf(
                "editionId",
                "exhibitorProductId"
            ),
            arrayOf(appEditionId, productId)
        )
        productDetail = rmProduct
        if (null == productDetail) {
            throw Exception("Product details not found")
        }
        return productDetail as RMExhibitorProduct
    }

    /**
     * Returns pi_name of one image row for the product, or null when it has none. LIMIT 1 without
     * ORDER BY does not fix which row is picked when there are several.
     */
    @Throws(Exception::class)
    fun getProductImagePath(exProductId: Int): String? {
        var path: String? = null
        val query = "SELECT * " +
                "FROM product_image " +
                "WHERE pi_product_id = " + exProductId + " LIMIT 1"

        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            val idx = cursor.getColumnIndexOrThrow("pi_name")
            path = cursor.getString(idx)
        }
        cursor.close()
        return path
    }

    /**
     * Fills the request with exhibitor, registration, event and edition ids, embeds every local
     * image as Base64 JPEG, and posts it. The saved product is then written to Realm with status
     * 1, and the server's exhibitorProductId and image records are stored. Any failure, including
     * an image that cannot be decoded, is reported through response_code and MESSAGE; SUCCESS is
     * set only on the saved path.
     */
    fun addProductDetail(addProductDetail: AddProductDetail, handler: Handler) {
        val thread = Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {
                val editionId = appPreferences.editionId
                val editionPreference = appPreferences.editionPreferences
                val userDetail = LoginDao(dataManager).getUserDetail(editionId)
                addProductDetail.exhibitorId = userDetail.exhibitorId
                addProductDetail.registrationId = userDetail.registrationId
                addProductDetail.eventId = editionPreference.eventId
                addProductDetail.editionId = editionPreference.editionId

                // Entries without a localFilePath are sent unchanged, with their img left as it
                // was.
                addProductDetail.imagePaths?.forEach {
                    if (it.localFilePath != null) {
                        val imageUri = Uri.parse(it.localFilePath)
                        val bitmap = BitmapFactory.decodeFile(imageUri.path)
                        if (null != bitmap) {
                            val bao = ByteArrayOutputStream()
                            // Re-encodes at JPEG quality 100. Base64.DEFAULT inserts line breaks
                            // every 76 characters of output.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao)
                            val bytes = bao.toByteArray()
                            it.img = Base64.encodeToString(bytes, Base64.DEFAULT)
                        }
                        else throw Exception("Failed to convert into Base64")
                    }
                }

                val token = editionPreference.token
                val response = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                    .postExhibitorProduct(token, addProductDetail).execute()
                // Runs before the body is read; anything it throws is handled by the catch below
                // with the upload failure text.
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to upload product")
                val data = response.body()?.data
                if (null != data) {
                    val product = RMExhibitorProduct().apply {
                        exhibitorId = addProductDetail.exhibitorId
                        productCategoryId = addProductDetail.productCategoryId
                        exhibitorProductId = data.exhibitorProductId
                        name = addProductDetail.name
                        description = addProductDetail.description
                        approved = addProductDetail.approved
                        status = 1
                        this.editionId = editionId

                        // updatedAt is set only when the server sends an object with a "date"
                        // member; otherwise the product keeps its default value.
                        if (data.updatedAt is JsonObject) {
                            val jsonObject = data.updatedAt as JsonObject
                            val date = jsonObject.get("date")
                            updatedAt = DateTimeUtil.stringToDate(date.asString)
                        }
                    }

                    Log.d("UpdatedAt", product.updatedAt.toString())

                    data.imagePaths?.forEach {
                        product.productImages.add(RMProductImage().apply {
                            productImageId = it.productImageId
                            productId = it.productId
                            path = it.path
                            updatedAt = it.updatedAt
                            this.editionId = editionId
                        })
                    }
                    // oldProduct is null for a new product; status 1 is the add branch of the save
                    // method.
                    saveProductsWithExhibitorsAndCategories(product, null)
                    bundle.putBoolean("SUCCESS", true)
                    bundle.putString("MESSAGE", response.message())
                } else {
                    val msg = data?.message ?: "Response not found"
                    val exp = WebServiceException(msg, 500)
                    bundle.putInt("response_code", exp.statusCode)
                    bundle.putString("MESSAGE", exp.message)
                }
            } catch (e: Exception) {
                val ex = ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to upload product",
                    500
                )
                // Unlike updateProductDetail, this method reports failures in response_code, and
                // msg.what is left at 0.
                bundle.putInt("response_code", ex.statusCode)
                bundle.putString("MESSAGE", ex.message)
            }
            handler.sendMessage(message)
        }
        thread.start()
    }

    /**
     * Runs in one transaction on the default Realm, which the use block closes afterwards. Status
     * 1 adds the product to its category's and exhibitor's lists and stores it. Status 2 takes the
     * stored record's images and relinks the category and exhibitor only when oldProduct is null
     * or the id changed. Status 3 marks the stored product as deleted. Any other status writes
     * nothing.
     */
    private fun saveProductsWithExhibitorsAndCategories(
        product: RMExhibitorProduct,
        oldProduct: RMExhibitorProduct?
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                if (product.status == 1) {
                    // Add product to Product Category
                    val rmProCat = realm.where(RMProductCategory::class.java)
                        .equalTo(
                            "productCategoryId", product.productCategoryId
                        )
                        .findFirst()
                    // A category or exhibitor that is not stored is skipped silently through the
                    // safe calls, and the product itself is still inserted.
                    rmProCat?.listofProducts?.add(product)

                    //Add products to Exhibitor
                    val rmExhibitor = realm.where(RMExhibitor::class.java)
                        .equalTo(
                            "exhibitorId", product.exhibitorId
                        )
                        .findFirst()
                    rmExhibitor?.exProductList?.add(product)

                    //Add the new product
                    realm.insertOrUpdate(product)

                } else if (product.status == 2) {

                    val rmPro = realm.where(RMExhibitorProduct::class.java)
                        .equalTo("exhibitorProductId",
                            product.exhibitorProductId).findFirst()

                    // Replaces any images already put on product with the stored record's list. If
                    // no stored product has this id, the !! throws and executeTransaction cancels
                    // the whole transaction.
                    product.productImages = rmPro?.productImages!!

                    // Edit products to Product Category
                    val catsEqual: Boolean = product.productCategoryId == oldProduct?.productCategoryId
                    if (oldProduct == null || !catsEqual) {
                        // The category is looked up by the product's current id; the stored entry
                        // is removed from that list and the edited one added, so the entry is not
                        // listed twice.
                        val rmProCatEdit = realm.where(RMProductCategory::class.java)
                            .equalTo(
                                "productCategoryId",
                                product.productCategoryId
                            )
                            .findFirst()
                        rmProCatEdit?.listofProducts?.remove(rmPro)

                        rmProCatEdit?.listofProducts?.add(product)
                    }

                    //Edit Products to Exhibitor

                    val catsEqualExhi: Boolean = product.exhibitorId == oldProduct?.exhibitorId
                    if (oldProduct == null || !catsEqualExhi) {
                        val rmProExhiEdit = realm.where(RMExhibitor::class.java)
                            .equalTo(
                                "exhibitorId",
                                product.exhibitorId
                            )
                            .findFirst()
                        rmProExhiEdit?.exProductList?.remove(rmPro)

                        rmProExhiEdit?.exProductList?.add(product)
                    }
                    //Add the new Edited product
                    realm.insertOrUpdate(product)

                }
                else if (product.status == 3) {

                    val rmPro = realm.where(RMExhibitorProduct::class.java)
                        .equalTo("exhibitorProductId",
                            product.exhibitorProductId).findFirst()

                    // Deleting an id with no stored product changes nothing and raises no error.
                    if(rmPro != null) {
                        rmPro.status = 3

                        // Mark the stored product as deleted
                        realm.insertOrUpdate(rmPro)
                    }
                }
            }
        }
    }

    fun updateProductDetail(newProductDetail: AddProductDetail, oldProductDetail: RMExhibitorProduct, handler: Handler) {
        val thread = Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle
            try {

                val dao = LoginDao(dataManager)
                val editionPreference = appPreferences.editionPreferences
                val editionId = appPreferences.editionId

                newProductDetail.eventId = editionPreference.eventId
                newProductDetail.editionId = editionPreference.editionId
                val userDetail = dao.getUserDetail(editionId)
                newProductDetail.registrationId = userDetail.registrationId
                newProductDetail.exhibitorId = userDetail.exhibitorId

                val token = editionPreference.token

                // A separate Gson and Retrofit pair is built on each call so that only this
                // request uses the custom adapter.
                val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapter(
                        AddProductDetail::class.java, UpdateProductTypeAdapter(newProductDetail, oldProductDetail)).create()

                val retrofit = Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(ApiServiceUtil.getHttpClient())
                    .build()

                val response = retrofit.create(ApiV2Methods::class.java)
                    .updateExhibitorProduct(token, newProductDetail).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to upload product")
                val data = response.body()?.data

                Log.d("ProductResponse", data.toString())

                if (null != data) {
                    val product = RMExhibitorProduct().apply {
                        exhibitorId = newProductDetail.exhibitorId
                        productCategoryId = newProductDetail.productCategoryId
                        exhibitorProductId = data.exhibitorProductId
                        name = newProductDetail.name
                        description = newProductDetail.description
                        this.editionId = editionId
                        status = 2
                        // approved is taken from the request's status field, converted with
                        // toInt(); a failed conversion ends in the catch with the upload failure
                        // text.
                        approved = newProductDetail.status.toInt()

                        if (data.updatedAt is JsonObject) {
                            val jsonObject = data.updatedAt as JsonObject
                            val date = jsonObject.get("date")
                            updatedAt = DateTimeUtil.stringToDate(date.asString)
                        }
                    }

                    data.imagePaths?.forEach {
                        product.productImages.add(RMProductImage().apply {
                            productImageId = it.productImageId
                            productId = it.productId
                            path = it.path
                            updatedAt = it.updatedAt
                            this.editionId = editionId
                        })
                    }
                    // Passing the old product lets the save method skip relinking when the
                    // category and exhibitor ids are unchanged.
                    saveProductsWithExhibitorsAndCategories(product, oldProductDetail)
                    bundle.putBoolean("SUCCESS", true)
                    bundle.putString("MESSAGE", response.message())
                } else {
                    val msg = data?.message ?: "Response not found"
                    val exp = WebServiceException(msg, 500)
                    bundle.putInt("response_code", exp.statusCode)
                    bundle.putString("MESSAGE", exp.message)
                }

                // SUCCESS is set only when data was returned.
                bundle.putBoolean("SUCCESS", null != data)
            } catch (e: Exception) {
                e.printStackTrace()
                val ex = ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to upload product",
                    500
                )
                message.what = ex.statusCode
                bundle.putString("MESSAGE", ex.message)
            }
            handler.sendMessage(message)
        }
        thread.start()
    }

    /**
     * Posts the new status for the product and, once the response passes validation, writes
     * prod_status into the SQLite product row. SUCCESS is set only when at least one row changed;
     * zero rows gives MESSAGE "Failed to change status". Realm records are not changed here.
     */
    fun changePublishStatus(productId: Int, status: Int, handler: Handler) {
        val thread = Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val api = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
                val token = appPreferences.editionPreferences.token
                val requestMap = ProdStatusResponse().apply {
                    exhibitorProductId = productId
                    this.status = status
                }

                val response = api.postExhibitorProductChangeStatus(token, requestMap).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to change status")
                val data = response.body()
                val cv = ContentValues().apply {
                    put("prod_status", status)
                }
                // Matches the row by prod_product_id only, without an edition filter.
                val updated = db.update(
                    "product", cv,
                    "prod_product_id = " + productId,
                    null
                )
                Log.d(TAG, "####product update = $updated")
                if (updated > 0) {
                    bundle.putBoolean("SUCCESS", true)
                } else bundle.putString("MESSAGE", "Failed to change status")
            } catch (e: java.lang.Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to change status",
                    500
                )
                msg.what = exception.statusCode
                bundle.putString("MESSAGE", exception.message)
                e.printStackTrace()
            }
            handler.sendMessage(msg)
        })
        thread.start()
    }

    /**
     * Posts a delete request. On HTTP 200 it marks the Realm product as status 3 and sets SUCCESS.
     * Failures put the status code in msg.what and the text in MESSAGE. Nothing is changed in
     * SQLite.
     */
    fun deleteProduct(productId: Int, handler: Handler) {
        val thread = Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {

                val api = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                val token = appPreferences.editionPreferences.token
                val requestMap = DeleteProductResponse().apply {
                    exhibitorProductId = productId
                }

                val response = api.deleteExhibitorProduct(token, requestMap).execute()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to delete product")
                val data = response.body()
                ServiceValidationUtil.validateDownloadResponse(response, "Failed to Delete")
                if(response.code() == 200){
                    // Only exhibitorProductId and status are needed, because the status-3 branch
                    // of the save method reads just the id and updates the stored record.
                    val product = RMExhibitorProduct().apply {
                        exhibitorProductId = productId
                        status = 3 }

                    saveProductsWithExhibitorsAndCategories(product,null)

                    bundle.putBoolean("SUCCESS", true)
                }
                else {
                    ServiceValidationUtil.validateDownloadResponse(response, "Failed to Delete")
                }
            } catch (e: java.lang.Exception) {
                val exception = ServiceValidationUtil.validateDownloadException(
                    e,
                    "Failed to delete product",
                    500
                )
                msg.what = exception.statusCode
                bundle.putString("MESSAGE", exception.message)
                e.printStackTrace()
            }
            handler.sendMessage(msg)
        })
        thread.start()
    }
}

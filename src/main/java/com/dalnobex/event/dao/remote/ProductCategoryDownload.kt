/*
 * Downloads the product categories of the current edition from the remote API and mirrors them
 * into the local SQLite table product_categories. downloadData checks connectivity, reads the
 * edition ID and token from preferences, runs the call synchronously and validates the response.
 * It then hands the list to saveProductCategories, which inserts or updates each row keyed by app
 * edition and category ID. Afterwards it deletes rows of that edition whose IDs were not in the
 * download. A Realm-based variant writes to Realm only the categories not already stored there.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.product.ProdCategoryResponse
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory
import com.dalnobex.event.utils.ServiceValidationUtil

import io.realm.Realm

import java.net.HttpURLConnection
import java.util.Date

class ProductCategoryDownload : ApiDownloadService {

    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)


    /**
     * Blocks the calling thread because execute() is synchronous. Any exception raised inside the
     * try, including save failures, is passed to validateDownloadException, and whatever that
     * returns is thrown.
     */
    @Throws(WebServiceException::class)
    override fun downloadData() {
        // Checked before the try block, so the no-internet exception reaches the caller directly
        // instead of going through validateDownloadException.
        if (!dataManager.isNetworkConnected) {
            throw WebServiceException(dataManager.getStringRes(R.string.no_internet), HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        try {
            val editionPref = appPreferences.editionPreferences
            val eventId = editionPref.eventId
            val editionId = editionPref.editionId
            val token = editionPref.token
            // Rows are stored under appPreferences.editionId, while the request uses the edition
            // ID held in editionPreferences.
            val appEditionId = appPreferences.editionId

            val api = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
            val response = api.getProductCategoriesData(editionId, token).execute()

            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download product categories")

            // A missing body or data list becomes an empty list, which makes saveProductCategories
            // delete every category of this edition.
            val productCategories = response.body()?.data ?: emptyList()

            saveProductCategories(appEditionId, productCategories)

        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download product categories", HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }

    /**
     * Each valid category is written one by one, and the table is then pruned to the downloaded
     * set. Rows belonging to other app editions are never touched.
     */
    private fun saveProductCategories(appEditionId: Int, productCategoriesList: List<ProdCategoryResponse.ProductCategoryDetail>) {
        val db = dataManager.sqLiteDatabase

        val IDs = mutableListOf<String>()
        for (productCategory in productCategoriesList) {
            val prodCategoryId = productCategory.productCategoryId
            // IDs of zero or less are skipped and kept out of IDs, so a stored row with such an ID
            // is removed by the cleanup below.
            if (prodCategoryId <= 0) {
                continue
            }

            IDs.add(prodCategoryId.toString())
            val values = ContentValues()
            values.put("pc_prod_category_id", prodCategoryId)
            values.put("app_edition_id", appEditionId)
            values.put("pc_name", productCategory.name)
            values.put("pc_status", productCategory.status)

            //Checking if Product category is already saved or needs to be updated
            val where = "pc_prod_category_id = " + prodCategoryId
            val whereClause = ("app_edition_id = " + appEditionId
                    + "  AND " + where)
            // The count chooses between insert and update. For example, with edition 5 and
            // category 12 it counts rows where app_edition_id = 5 AND pc_prod_category_id = 12.
            val sqlQuery = "SELECT COUNT(pc_prod_category_id) FROM product_categories  WHERE " + whereClause

            val idExist = DatabaseUtils.longForQuery(db, sqlQuery, null)

            var result: Int

            if (idExist <= 0) {
                //Add Product Category details to database
                result = db.insertWithOnConflict("product_categories", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE).toInt()

            } else {
                //Updating Product Category details in database
                result = db.updateWithOnConflict("product_categories", values, whereClause, null, SQLiteDatabase.CONFLICT_REPLACE)

            }
            // Insert returns the new row ID (-1 on failure) and update returns the number of
            // affected rows, so zero or less means nothing was written. Throwing here stops the
            // loop: earlier rows stay saved and the cleanup is skipped.
            if (result <= 0) {
                throw Exception("Failed to save - " + productCategory.name)
            }
        }

        // Deletes this edition's categories that were not downloaded. The ID strings go both into
        // the clause built by prepareInArgument and in as bind arguments.
        if (IDs.size > 0) {
            val args = IDs.toTypedArray()
            db.delete("product_categories", "app_edition_id = " + appEditionId + "  AND pc_prod_category_id NOT IN (" + prepareInArgument(args) + ")", args)
        } else {
            // With no valid category IDs, every category of this edition is removed.
            db.delete("product_categories", "app_edition_id = " + appEditionId, null)
        }
    }


    /**
     * Looks up each category in Realm by ID and edition and queues only those not found, so
     * existing Realm objects keep their old values. All queued objects are written in one
     * transaction through insertOrUpdate.
     */
    private fun prepareRealmProductCategory(appEditionId: Int, productCategoriesList: List<ProdCategoryResponse.ProductCategoryDetail>) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { realm ->
                val categoryList = mutableListOf<RMProductCategory>()
                for( productCategory  in productCategoriesList) {
                    val rlProductCategory = realm.where(RMProductCategory::class.java)
                            .equalTo("productCategoryId", productCategory.productCategoryId)
                            .equalTo("editionId", appEditionId).findFirst()
                    var realmObject = rlProductCategory
                    if(realmObject == null){
                        realmObject = RMProductCategory()
                        realmObject.productCategoryId =productCategory.productCategoryId
                        realmObject.name = productCategory.name
                        realmObject.description = productCategory.description
                        realmObject.updatedAt = Date()
                        realmObject.editionId=appEditionId
                        categoryList.add(realmObject)
                    }

                }
                realm.insertOrUpdate(categoryList)
            } }

    }


    companion object {
        private val TAG = "SpeakerDownload"
    }
}

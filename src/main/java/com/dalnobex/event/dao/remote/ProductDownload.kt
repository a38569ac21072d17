/*
 * Downloads products with their images for the active app edition and mirrors them into the SQLite
 * tables product and product_image. It also stores locally a product that was created or edited,
 * using the add/update response. downloadData builds the request parameters, executes the call and
 * passes the product list to saveProductDetail. Every write goes through updateProductDetails or
 * updateProductImages. These count existing rows per edition and ID to choose between insert and
 * update, and throw when nothing was written. Only a full download deletes the products and images
 * of the edition that were not returned.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.product.ProdDataResponse
import com.dalnobex.event.dao.model.product.ProductDetail
import com.dalnobex.event.dao.model.product.ProductImage
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.ui.product.create.AddProductDetail
import com.dalnobex.event.ui.product.create.AddProductResponse
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection
import java.security.InvalidParameterException

class ProductDownload : ApiDownloadService {

    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)

    /**
     * Any exception inside the try, including null bodies, invalid IDs and failed writes, is
     * passed to validateDownloadException, and its result is thrown.
     */
    @Throws(WebServiceException::class)
    override fun downloadData() {
        if (!dataManager.isNetworkConnected) {
            throw WebServiceException(dataManager.getStringRes(R.string.no_internet), HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        try {
            // Local rows use the active app edition ID, while the request carries the event and
            // edition IDs from editionPreferences.
            val appEditionId = appPreferences.activeAppEditionId
            val editionPref = appPreferences.editionPreferences
            val token = editionPref.token
            val params = HashMap<String, String>()
            params["event"] = editionPref.eventId.toString()
            params["edition_id"] = editionPref.editionId.toString()
            params["token"] = token


            // The exhibitor parameter is added only when the user is logged in and their stored
            // exhibitor ID is positive.
            if (editionPref.isUserLoggedIn) {
                val user = LoginDao(dataManager).getUserDetail(appEditionId)
                val exhibitorId = user.exhibitorId
                if (exhibitorId > 0) {
                    params["exhibitor"] = exhibitorId.toString()
                }
            }


            val api = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val response = api.getProducts(params).execute()
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download product")

            val prodResponse = response.body()
            // A null body or null data list throws NullPointerException here, which the catch
            // below passes on as a download error.
            val productDetail = prodResponse!!.data

            saveProductDetail(appEditionId, productDetail!!)

        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download product", HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

    }

    /**
     * Products are written first and their images after them, inside the same loop. Collected IDs
     * then drive the deletion of products and images of this edition that were absent from the
     * download. Any throw skips that cleanup, while rows already written stay saved.
     */
    private fun saveProductDetail(appEditionId: Int, productDetails: List<ProductDetail>) {
        val storageUrl = appPreferences.getStorageUrl()

        val prodIDs = ArrayList<String>(productDetails.size)
        val prodImageIDs = mutableListOf<String>()

        for (prodDetail in productDetails) {
            val prodProductId = prodDetail.exhibitorProductId

            // A zero product ID aborts the whole save. Negative IDs pass this check.
            if (prodProductId == 0)
                throw InvalidParameterException(dataManager.getStringRes(R.string.invalid_product_id))

            prodIDs.add(prodProductId.toString())
            val prodValues = ContentValues()
            prodValues.put("prod_product_id", prodProductId)
            prodValues.put("app_edition_id", appEditionId)
            prodValues.put("prod_exhibitor_id", prodDetail.getExhibitorId())
            prodValues.put("prod_name", prodDetail.name)
            prodValues.put("prod_description", prodDetail.description)
            prodValues.put("prod_category_id", prodDetail.getProductCategoryId())
            prodValues.put("prod_status", prodDetail.status)
            prodValues.put("prod_approved", prodDetail.approved)
            // Every product must carry its category detail, because the category name is stored
            // alongside the product.
            if (prodDetail.getProductCategoryDetail() == null) {
                throw Exception("Product Category not found")
            }
            prodValues.put("prod_category", prodDetail.getProductCategoryDetail()?.name)

            //Save Product Details to database
            updateProductDetails(appEditionId, prodProductId, prodValues)

            // Save product images

            val prodImage = prodDetail.getProductImages() ?: emptyList()

            for (image in prodImage) {
                val prodImageId = image.productImageId
                // The ID is collected before it is checked. A zero ID still throws, so the cleanup
                // never runs with it.
                prodImageIDs.add(prodImageId.toString())
                if (prodImageId == 0) {
                    throw InvalidParameterException("Invalid Product Image Id")
                }

                val prodImageValues = ContentValues()
                prodImageValues.put("pi_product_image_id", prodImageId)
                prodImageValues.put("pi_product_id", image.productId)
                prodImageValues.put("app_edition_id", appEditionId)
                // The image path is stored after passing through validateUrl together with the
                // storage URL from preferences.
                prodImageValues.put("pi_name", ApiServiceUtil.validateUrl(storageUrl, image.path))
                prodImageValues.put("pi_created_at", image.createdAt)
                prodImageValues.put("pi_updated_at", image.updatedAt)

                updateProductImages(appEditionId, prodImageId, prodImageValues)
            }
        }

        // Removes products of this edition that were not downloaded. With an empty download, every
        // product of the edition is removed.
        if (prodIDs.size > 0) {
            val args = prodIDs.toTypedArray()
            val stringBuilder = prepareInArgument(args)
            db.delete("product", "app_edition_id = " + appEditionId + " AND prod_product_id NOT IN (" + stringBuilder + ")", args)
        } else {
            db.delete("product", "app_edition_id = " + appEditionId, null)
        }

        // Images are pruned across the whole edition, not per product, so images of products that
        // were removed above are deleted as well.
        if (prodImageIDs.size > 0) {
            val args = prodImageIDs.toTypedArray()
            val stringBuilder = prepareInArgument(args)
            db.delete("product_image", "app_edition_id = " + appEditionId + " AND pi_product_image_id NOT IN (" + stringBuilder + ")", args)
        } else {
            db.delete("product_image", "app_edition_id = " + appEditionId, null)
        }
    }

    /**
     * Stores a newly created product from the submitted detail and the ID returned by the server.
     * The product's stored images are then replaced with the ones in the response. No pruning of
     * other products happens here.
     */
    fun addNewProduct(appEditionId: Int, productDetail: AddProductDetail, productResponse: AddProductResponse) {
        val db = dataManager.sqLiteDatabase
        val storageUrl = appPreferences.getStorageUrl()
        val prodProductId = productResponse.exhibitorProductId
        val prodValues = ContentValues()
        prodValues.put("prod_product_id", productResponse.exhibitorProductId)
        prodValues.put("app_edition_id", appEditionId)
        prodValues.put("prod_exhibitor_id", productDetail.exhibitorId)
        prodValues.put("prod_name", productDetail.name)
        prodValues.put("prod_description", productDetail.description)
        prodValues.put("prod_category_id", productDetail.productCategoryId)
        prodValues.put("prod_category", productDetail.productCategory)
        prodValues.put("prod_status", productDetail.status)
        prodValues.put("prod_approved", productDetail.approved)

        updateProductDetails(appEditionId, prodProductId, prodValues)

        // Clears any images already stored for this product ID, so afterwards only the response's
        // images remain.
        if (prodProductId >= 0) {
            db.delete("product_image",
                    "pi_product_id = " + prodProductId + " AND app_edition_id = " + appEditionId + " ", null)
        }

        // A null image list leaves the product with no images.
        val prodImage = productResponse.imagePaths ?: emptyList()

        for (image in prodImage) {
            val prodImageId = image.productImageId

            val prodImageValues = ContentValues()
            prodImageValues.put("pi_product_image_id", prodImageId)
            prodImageValues.put("pi_product_id", image.productId)
            prodImageValues.put("app_edition_id", appEditionId)
            prodImageValues.put("pi_name", ApiServiceUtil.validateUrl(storageUrl, image.path))
            prodImageValues.put("pi_created_at", image.createdAt)

            updateProductImages(appEditionId, prodImageId, prodImageValues)
        }


    }

    /**
     * Writes an edited product and the images from the response. It then removes the old product's
     * images whose status is 0. prod_approved is not set here, so an update leaves the stored
     * value as it was.
     */
    fun updateProduct(appEditionId: Int, newProductDetail: AddProductDetail, oldProductDetail: ProductDetail, productResponse: AddProductResponse) {
        // Throws before any write when the edited detail has no product ID.
        val prodProductId = newProductDetail.exhibitorProductId ?: throw Exception("Product ID not found")
        val prodValues = ContentValues()
        // The stored ID comes from the response, while the row is located by the ID taken from
        // newProductDetail.
        prodValues.put("prod_product_id", productResponse.exhibitorProductId)
        prodValues.put("prod_exhibitor_id", newProductDetail.exhibitorId)
        prodValues.put("app_edition_id", appEditionId)
        prodValues.put("prod_name", newProductDetail.name)
        prodValues.put("prod_description", newProductDetail.description)
        prodValues.put("prod_category_id", newProductDetail.productCategoryId)
        prodValues.put("prod_category", newProductDetail.productCategory)
        prodValues.put("prod_status", newProductDetail.status)

        updateProductDetails(appEditionId, prodProductId, prodValues)

        val storageUrl = appPreferences.getStorageUrl()
        val prodImage = productResponse.imagePaths ?: emptyList()

        for (image in prodImage) {
            val prodImageId = image.productImageId

            val prodImageValues = ContentValues()
            prodImageValues.put("pi_product_image_id", prodImageId)
            prodImageValues.put("pi_product_id", image.productId)
            prodImageValues.put("app_edition_id", appEditionId)
            prodImageValues.put("pi_name", ApiServiceUtil.validateUrl(storageUrl, image.path))
            prodImageValues.put("pi_created_at", image.createdAt)

            updateProductImages(appEditionId, prodImageId, prodImageValues)
        }

        // Each old image with status 0 is deleted by image ID within this edition, and the number
        // of deleted rows is logged.
        oldProductDetail.getProductImages().filter { it.status==0 }?.forEach { delete ->
           val result = db.delete("product_image",
                                   "pi_product_image_id = " + delete.productImageId + " AND app_edition_id = " + appEditionId, null)
            Log.d(TAG,"####PRoduct Image Delete Result -> "+result)
        }
    }

    /**
     * Upserts one product row identified by app edition and product ID. It is shared by the
     * download, add and update paths.
     */
    private fun updateProductDetails(appEditionId: Int, prodProductId: Int, prodValues: ContentValues) {
        val where = "prod_product_id = " + prodProductId
        var result: Int

        val whereClause = ("app_edition_id = " + appEditionId + " AND " + where)
        val sqlQuery = "SELECT COUNT(prod_product_id) FROM product WHERE " + whereClause

        val idExist = DatabaseUtils.longForQuery(db, sqlQuery, null)

        // insert returns -1 on failure and the updated row count is 0 when nothing matched, so
        // both cases reach the exception below.
        if (idExist <= 0) {
            //Add Product details to database
            result = db.insert("product", null, prodValues).toInt()
        } else {
            //Update Product details in database
            result = db.updateWithOnConflict("product", prodValues, whereClause, null, SQLiteDatabase.CONFLICT_REPLACE)

        }

        // Stops the caller's loop. In saveProductDetail this also skips the image saves and the
        // cleanup.
        if (result <= 0) {
            throw Exception("Failed to update Product - " + prodValues.get("prod_name"))
        }
    }

    /**
     * Upserts one image row identified by app edition and image ID, and throws when neither the
     * insert nor the update wrote a row.
     */
    private fun updateProductImages(appEditionId: Int, prodImageId: Int, prodImageValues: ContentValues) {
        val where = "pi_product_image_id = " + prodImageId
        var prodImageResult: Int

        val whereClause = ("app_edition_id = " + appEditionId + " AND " + where)
        val sqlQuery = "SELECT COUNT(pi_product_image_id) FROM product_image  WHERE " + whereClause

        val imgIdExist = DatabaseUtils.longForQuery(db, sqlQuery, null)

        if (imgIdExist <= 0) {
            //Add Product image details to database
            prodImageResult = db.insertWithOnConflict("product_image", null, prodImageValues,
                    SQLiteDatabase.CONFLICT_REPLACE).toInt()

        } else {
            //Updating Product image details in database
            prodImageResult = db.updateWithOnConflict("product_image", prodImageValues, whereClause, null, SQLiteDatabase.CONFLICT_REPLACE)

        }
        if (prodImageResult <= 0) {
            throw Exception("Failed to save - " + prodImageValues.get("pi_product_image_id"))
        }
    }

    companion object {
        private val TAG = "ProductDownload"
    }
}

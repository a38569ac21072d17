/*
 * Fetches the active edition's sponsors from the web service and mirrors them into the local
 * sponsor table. downloadData checks the network, builds the event, edition and token parameters
 * from appPreferences, runs the call synchronously and hands the body's list to saveSponsorDetail.
 * That method writes each sponsor with a valid ID for the active edition, then deletes rows of
 * that edition whose IDs were not in the response. Any failure during the call or the save is
 * rethrown through ServiceValidationUtil.validateDownloadException.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.sponsor.SponsorData
import com.dalnobex.event.dao.model.sponsor.SponsorDetail
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class SponsorDownload : ApiDownloadService {

    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)

    /**
     * Blocks the calling thread, since the request uses execute() rather than an asynchronous
     * callback.
     */
    @Throws(WebServiceException::class)
    override fun downloadData() {
        // Validate network connection
        if (!dataManager.isNetworkConnected()) {
            // This check sits outside the try block, so the no-internet WebServiceException
            // reaches the caller directly and is not passed through validateDownloadException.
            val exceptionMsg = dataManager.getStringRes(R.string.no_internet)
            throw WebServiceException(exceptionMsg, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        // Define exception message here
        val exceptionMsg = "Failed to download sponsors"

        // Everything in this block, including database errors from saveSponsorDetail, ends up in
        // the catch below.
        try {
            // Get active edition id
            val activeAppEditionId = appPreferences.activeAppEditionId

            // Get active edition preference
            val activeEdition = appPreferences.editionPreferences
            val eventId = activeEdition.eventId
            val editionId = activeEdition.editionId
            val editionToken = activeEdition.token

            // Create web-service method parameter
            val parameters = HashMap<String, String>()
            parameters["event"] = eventId.toString()
            parameters["edition_id"] = editionId.toString()
            parameters["token"] = editionToken

            // Make web call for getting sponsor details
            val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java).getSponsorData(parameters).execute()

            // Validate response value
            ServiceValidationUtil.validateDownloadResponse(response, exceptionMsg)

            // Save sponsor details
            val sponsorData: SponsorData? = response.body()
            // A null body or null data list becomes an empty list, and saving an empty list
            // removes every sponsor row of the active edition.
            val sponsorDetailArray = sponsorData?.data ?: listOf()
            saveSponsorDetail(activeAppEditionId, sponsorDetailArray)
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(exception, exceptionMsg, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }

    /**
     * Rows are keyed by app_edition_id together with sponsor_web_id, so different editions never
     * overwrite each other.
     */
    @Throws(Exception::class)
    private fun saveSponsorDetail(appEditionId: Int, sponsorDetailList: List<SponsorDetail>) {
        val database = dataManager.getSQLiteDatabase()
        val storageUrl = appPreferences.getStorageUrl()

        val sponsorIDArray = ArrayList<String>()

        // Save sponsor detail
        for (sponsor in sponsorDetailList) {
            // A missing or non-positive sponsor ID skips the sponsor entirely, so it is neither
            // saved nor added to the list of IDs kept during cleanup.
            val sponsorWebId = sponsor.sponsorId ?: 0
            if (sponsorWebId <= 0)
                continue

            sponsorIDArray.add(sponsorWebId.toString())

            // Prepare content value
            val contentValues = ContentValues()
            contentValues.put("sponsor_web_id", sponsorWebId)
            contentValues.put("app_edition_id", appEditionId)
            contentValues.put("category_order", sponsor.categoryOrder)
            contentValues.put("category_id", sponsor.sponsorCategoryId)
            contentValues.put("category", sponsor.category)
            // When the category or entity is null, those columns are left out of the values, so an
            // update keeps whatever the row already held.
            sponsor.sponsorCategory?.let {
                contentValues.put("category_image_url", ApiServiceUtil.validateUrl(storageUrl, it.image))
            }
            contentValues.put("name", sponsor.name)
            contentValues.put("description", sponsor.description)
            sponsor.entity?.let {
                contentValues.put("phone", it.phone)
                contentValues.put("web_site", it.website)
                contentValues.put("email", it.email)
            }
            // Both image paths are passed through validateUrl with the storage URL read once
            // before the loop.
            contentValues.put("sponsor_logo_thumbnail", ApiServiceUtil.validateUrl(storageUrl, sponsor.logoThumbnail))
            contentValues.put("sponsor_img_url", ApiServiceUtil.validateUrl(storageUrl, sponsor.logoDefinedSize))
            contentValues.put("sponsor_created_on", sponsor.added)
            contentValues.put("sponsor_status_id", sponsor.status)

            // Save sponsor locally (insert when no row exists yet, otherwise update it)
            val isSuccess = (if (DatabaseUtils.longForQuery(
                            database,
                            "SELECT COUNT(sponsor_web_id) FROM sponsor WHERE app_edition_id = $appEditionId AND sponsor_web_id = $sponsorWebId",
                            null
                    ) <= 0L)
                database.insertWithOnConflict("sponsor", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
            else
                database.updateWithOnConflict(
                        "sponsor", contentValues,
                        "app_edition_id = $appEditionId AND sponsor_web_id = $sponsorWebId",
                        null, SQLiteDatabase.CONFLICT_REPLACE
                ).toLong()) > 0

            // Validate is data saved locally or not
            if (!isSuccess)
                // Throwing here stops the loop, so the cleanup delete below does not run for this
                // download.
                throw Exception("Failed to save - ${sponsor.name}")
        }

        // Delete old sponsor details which is no more available in latest data
        if (sponsorDetailList.isNotEmpty()) {
            // Delete old sponsor data
            val inId = sponsorIDArray.toTypedArray()
            // The collected IDs are passed as bound where-arguments. For example, if the response
            // holds sponsors 4 and 7, rows of this edition with any other sponsor_web_id are
            // removed, and rows of other editions are untouched.
            database.delete(
                    "sponsor",
                    "app_edition_id = $appEditionId AND sponsor_web_id NOT IN (${prepareInArgument(inId)})",
                    inId
            )
        } else {
            // Delete all data
            database.delete("sponsor", "app_edition_id = $appEditionId", null)
        }
    }

    companion object {
        private const val TAG = "SponsorDownload"
    }
}

/*
 * Downloads an event edition's floor plans and mirrors them into the local floor_plan table.
 * downloadData checks connectivity, reads the edition ids and token from preferences, fetches the
 * list, and passes it to saveDetail. saveDetail inserts or updates one row per plan id for the
 * active app edition. It then deletes that edition's rows whose ids did not come back, so the
 * table ends up matching the response.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.map.FloorPlanData
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class FloorPlanDownload : ApiDownloadService {

    constructor()

    constructor(dataManager: IDataManager) : super(dataManager)

    @Throws(Exception::class)
    override fun downloadData() {
        // The check sits outside the try, so the no-internet WebServiceException reaches the
        // caller directly and does not pass through validateDownloadException.
        if (!dataManager.isNetworkConnected) {
            val errorMessage: String = dataManager.getStringRes(R.string.no_internet)
            throw WebServiceException(errorMessage, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        try {
            // Rows are keyed by this app edition id, while the request uses the event and edition
            // ids from editionPreferences.
            val activeAppEditionId = appPreferences.activeAppEditionId
            val preference = appPreferences.editionPreferences
            val eventId = preference.eventId
            val editionId = preference.editionId
            val token = preference.token

            val apiMethod = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val response = apiMethod.getFloorPlanData(eventId, editionId, token).execute()
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download floor-plan")
            // A null body or null data becomes an empty list, and saveDetail then deletes every
            // floor_plan row of the active edition.
            val data: List<FloorPlanData.FloorPlanDetail> = response.body()?.data ?: emptyList()

            saveDetail(activeAppEditionId, data)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including one thrown by saveDetail, is rethrown as whatever
            // validateDownloadException returns for it.
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download floor-plan", HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }

    @Throws(Exception::class)
    private fun saveDetail(appEditionId: Int, fpDetailList: List<FloorPlanData.FloorPlanDetail>) {
        val database = dataManager.sqLiteDatabase

        // The storage URL is read once and combined with each plan's imagePath by validateUrl
        // before it is stored.
        val storageUrl = appPreferences.getStorageUrl()

        val fpIdList = arrayListOf<String>()

        for (fpDetail in fpDetailList) {
            val fpId = fpDetail.floorPlanId
            // Plans with a null or zero id are neither saved nor added to the keep list, so a
            // stored row with that id would be removed by the cleanup below.
            if (fpId == null || fpId == 0) {
                continue
            }

            fpIdList.add(fpId.toString())

            val mapValues = ContentValues()
            mapValues.put("fp_id", fpId)
            mapValues.put("fp_app_edition_id", appEditionId)
            mapValues.put("map_title", fpDetail.title)
            mapValues.put("map_parent_id", fpDetail.parent)
            mapValues.put("map_parent_x", fpDetail.xAxis)
            mapValues.put("map_parent_y", fpDetail.yAxis)
            mapValues.put("map_img_width", fpDetail.imageWidth)
            mapValues.put("map_img_height", fpDetail.imageHeight)
            mapValues.put("map_img_path", ApiServiceUtil.validateUrl(storageUrl, fpDetail.imagePath))

            val existQuery = "SELECT COUNT(fp_id) FROM floor_plan "
                .plus(" WHERE fp_app_edition_id = $appEditionId AND fp_id = $fpId")

            // The count decides between insert and update; because the pair of edition id and
            // fp_id is matched, the same plan id under another edition is a separate row.
            val recordCount = DatabaseUtils.longForQuery(database, existQuery, null)
            val result: Long

            if (recordCount <= 0) {
                // insert
                result = database.insertWithOnConflict("floor_plan", null, mapValues, SQLiteDatabase.CONFLICT_REPLACE)

            } else {
                // update
                result = database.updateWithOnConflict("floor_plan",
                        mapValues,
                        "fp_app_edition_id = $appEditionId AND fp_id = $fpId",
                        null,
                        SQLiteDatabase.CONFLICT_REPLACE).toLong()
            }

            // An insert returns -1 on failure and an update returns the number of rows changed, so
            // a result of zero or less means nothing was written.
            if (result <= 0) {
                throw Exception("Failed to save - $fpId")
            }

        }

        // Rows of this edition not listed in the response are dropped, e.g. stored ids 3, 5 and 7
        // with a response of 3 and 7 delete only 5.
        if (fpIdList.size > 0) {
            val args = fpIdList.toTypedArray()
            database.delete("floor_plan",
                    "fp_app_edition_id = $appEditionId AND fp_id NOT IN (" + prepareInArgument(args) + ")",
                    args)
        } else {
            // With no valid ids in the response, all of this edition's plans are deleted.
            database.delete("floor_plan", "fp_app_edition_id = $appEditionId", null)
        }
    }

    companion object {
        private val TAG = FloorPlanDownload::class.java.simpleName
    }
}

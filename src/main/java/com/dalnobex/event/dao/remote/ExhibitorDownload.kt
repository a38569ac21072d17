/*
 * Downloads the exhibitor list for the current event edition and mirrors it into the local
 * exhibitor table. downloadData checks connectivity, reads ids and token from appPreferences,
 * calls getExhibitorData synchronously and passes the body's data list to saveExhibitorDetail.
 * That method inserts or updates each exhibitor, keyed by app edition and exhibitor id, and then
 * deletes rows of the same edition that the server did not return.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.exhibitor.ExhibitorDetail
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class ExhibitorDownload : ApiDownloadService {
    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)

    /**
     * Blocks the calling thread because execute() is synchronous. The offline check sits outside
     * the try, so its WebServiceException reaches the caller unchanged.
     */
    override fun downloadData() {
        if (!dataManager.isNetworkConnected()) {
            throw WebServiceException(
                dataManager.getStringRes(R.string.no_internet),
                HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }

        try {
            // activeAppEditionId keys the local rows, while the event and edition ids from
            // editionPreferences choose what the server sends.
            val activeAppEditionId = appPreferences.activeAppEditionId
            val editionPreferences = appPreferences.editionPreferences

            val eventId = editionPreferences.eventId
            val editionId = editionPreferences.editionId

            val token = editionPreferences.token

            val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
                .getExhibitorData(eventId, editionId, token)
                .execute()
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download exhibitor")

            // A missing body or data list becomes an empty list, which still reaches
            // saveExhibitorDetail and so clears this edition's exhibitors.
            val exhibitorDetails = response.body()?.data ?: listOf()
            saveExhibitorDetail(activeAppEditionId, exhibitorDetails)
        } catch (e: Exception) {
            throw ServiceValidationUtil.validateDownloadException(
                e,
                "Failed to download exhibitor",
                HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    private fun saveExhibitorDetail(
        appEditionId: Int,
        exhibitorDetails: List<ExhibitorDetail>
    ) {

        val storageUrl = appPreferences.getStorageUrl()
        // Holds the ids of the exhibitors written, as strings, so the final delete keeps exactly
        // those rows.
        val webIds = ArrayList<String>(exhibitorDetails.size)
        for (exhibitor in exhibitorDetails) {
            val items: ContentValues?
            val webId = exhibitor.exhibitorId
            // An entry with a null id, or an id of zero or less, is neither saved nor kept. For
            // example, an exhibitor with id 0 that was stored earlier is removed by the delete
            // below.
            if (webId == null || webId <= 0) continue

            webIds.add("$webId")

            items = ContentValues().apply {
                put("ex_exhibitor_id", webId)
                put("app_edition_id", appEditionId)
                put("ex_short_name", exhibitor.shortName)
                put("ex_catalog_name", exhibitor.catalogName)
                put("ex_booth_number", exhibitor.boothNumber)
                put("ex_profile", exhibitor.profile)
                put(
                    "ex_logo",
                    ApiServiceUtil.validateUrl(storageUrl, exhibitor.logo)
                )
                put(
                    "ex_flag_image",
                    ApiServiceUtil.validateUrl(storageUrl, exhibitor.flagUrl)
                )
                put("ex_country", exhibitor.countryName)
                put("ex_map_id", exhibitor.floorPlanId)
                put("ex_map_x", exhibitor.xAxis)
                put("ex_map_y", exhibitor.yAxis)
                put("ex_status", exhibitor.status)
                put("ex_prod_need_approval", exhibitor.productNeedApproval)
            }

            // Counts the rows for this edition and exhibitor id, to choose between update and
            // insert.
            val checkExist = DatabaseUtils.longForQuery(
                db,
                "SELECT COUNT(ex_exhibitor_id) FROM exhibitor " +
                        "WHERE app_edition_id = $appEditionId " +
                        "AND ex_exhibitor_id = $webId",
                null
            )

            val item =
                if (checkExist > 0) db.updateWithOnConflict(
                    "exhibitor",
                    items,
                    "app_edition_id = $appEditionId AND ex_exhibitor_id = $webId",
                    null,
                    SQLiteDatabase.CONFLICT_REPLACE
                ).toLong()
                else db.insertWithOnConflict(
                    "exhibitor",
                    null,
                    items,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
            // updateWithOnConflict returns the number of rows changed, and insertWithOnConflict
            // returns the row id or -1. Zero or less therefore means nothing was written, and the
            // exception stops the loop before the stale-row delete.
            if (item <= 0) {
                throw Exception("Failed to save - ${exhibitor.catalogName}")
            }
        }

        // The same array builds the NOT IN list and is passed as its bind arguments. With ids 3
        // and 7 saved, a stored exhibitor 5 of this edition is deleted.
        if (webIds.size > 0) {
            val args = webIds.toTypedArray()
            db.delete(
                "exhibitor",
                "app_edition_id = $appEditionId " +
                        "AND ex_exhibitor_id NOT IN (${prepareInArgument(args)}) ",
                args
            )
        } else {
            // No valid exhibitor came back, so every exhibitor row of this edition is removed.
            db.delete(
                "exhibitor",
                "app_edition_id = $appEditionId",
                null
            )
        }
    }

    companion object {
        private const val TAG = "ExhibitorDownload"
    }
}

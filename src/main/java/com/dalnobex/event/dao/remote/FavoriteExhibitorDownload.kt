/*
 * Downloads the signed-in user's favorite exhibitors and merges them into the local fav_exhibitor
 * table for the active app edition. downloadData returns early for guests, builds a
 * GetFavExRequest carrying the registration id read through LoginDao, and calls
 * getFavoriteExhibitor synchronously. saveFavExhibitorDetail then inserts or updates the server
 * favorites by web id and removes synced rows the server no longer lists. Rows with
 * fav_ex_is_synced = 0 are never written or deleted here, so local changes that are waiting for
 * upload survive the download.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.exhibitor.FavExDetail
import com.dalnobex.event.dao.model.exhibitor.GetFavExRequest
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class FavoriteExhibitorDownload : ApiDownloadService {

	constructor() : super()

	constructor(dataManager: IDataManager) : super(dataManager)

	override fun downloadData() {
		if (!dataManager.isNetworkConnected()) {
			throw WebServiceException(
				dataManager.getStringRes(R.string.no_internet),
				HttpURLConnection.HTTP_INTERNAL_ERROR
			)
		}

		try {
			val activeAppEditionId = appPreferences.activeAppEditionId
			val editionPreferences = appPreferences.editionPreferences

			// Guests make no request, and the local table is left as it is.
			if (editionPreferences.isGuestUser)
				return

			val token = editionPreferences.token

			val request = GetFavExRequest().apply {
				// The registration id comes from the stored user detail of the active edition.
				registrationId = LoginDao(dataManager).getUserDetail(activeAppEditionId).registrationId
			}

			val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
				.getFavoriteExhibitor(token, request)
				.execute()
			ServiceValidationUtil.validateDownloadResponse(response, "Failed to download favorite exhibitors")

			val favExDetails = response.body()?.data ?: listOf()
			saveFavExhibitorDetail(activeAppEditionId, favExDetails)

		} catch (e: Exception) {
			// The stack trace is printed before the exception is converted, and the result is
			// rethrown like the other downloads.
			e.printStackTrace()
			throw ServiceValidationUtil.validateDownloadException(
				e,
				"Failed to download favorite exhibitors",
				HttpURLConnection.HTTP_INTERNAL_ERROR
			)
		}
	}

	@Throws(java.lang.Exception::class)
	private fun saveFavExhibitorDetail(
		appEditionId: Int,
		favExDetails: List<FavExDetail>
	) {
		val sqLiteDatabase = dataManager.getSQLiteDatabase()
		val webIds = ArrayList<String>()

		for (detail in favExDetails) {
			// Skip favorites changed locally that are not yet synced
			val checkItemExist = DatabaseUtils.longForQuery(
				sqLiteDatabase,
				"SELECT COUNT(fav_ex_exhibitor_id) FROM fav_exhibitor " +
						" WHERE fav_ex_is_synced = 0 " +
						"AND fav_ex_exhibitor_id = ${detail.exhibitorId} " +
						" AND app_edition_id = $appEditionId",
				null
			)
			// An unsynced local row for the same exhibitor takes precedence. Its server entry is
			// not written and not added to webIds, but the delete below also spares unsynced rows.
			if (checkItemExist > 0)
				continue

			// Entries without a server id are skipped and are not kept.
			val webId = detail.id ?: continue
			webIds.add("$webId")

			val items = ContentValues()
			items.put("fav_ex_web_id", webId)
			items.put("fav_ex_exhibitor_id", detail.exhibitorId)
			items.put("app_edition_id", appEditionId)
			// Rows copied from the server are marked as synced with status 1, which makes them
			// subject to the stale-row delete on a later download.
			items.put("fav_ex_status_id", 1)
			items.put("fav_ex_is_synced", 1)
			items.put("fav_ex_created_at", detail.createdAt)
			items.put("fav_ex_updated_at", detail.updatedAt)

			// Existence is matched by web id within this edition, not by exhibitor id.
			val checkExist: Long = DatabaseUtils.longForQuery(
				sqLiteDatabase,
				"SELECT COUNT(fav_ex_exhibitor_id) FROM fav_exhibitor " +
						" WHERE app_edition_id = $appEditionId " +
						" AND fav_ex_web_id = $webId",
				null
			)
			val item: Long = if (checkExist <= 0) sqLiteDatabase.insertWithOnConflict(
				"fav_exhibitor",
				null,
				items,
				SQLiteDatabase.CONFLICT_REPLACE
			)
			else sqLiteDatabase.updateWithOnConflict(
				"fav_exhibitor",
				items,
				"app_edition_id = $appEditionId AND fav_ex_web_id = $webId",
				null,
				SQLiteDatabase.CONFLICT_REPLACE
			).toLong()
			// Zero or less means no row was inserted or updated, and the caller's catch converts
			// this exception.
			if (item <= 0)
				throw Exception("Failed to save - $webId")
		}

		// Deletes synced favorites of this edition whose web id the server no longer returned. For
		// example, with server ids 12 and 15, a synced row with web id 10 is removed, while an
		// unsynced row stays.
		if (webIds.isNotEmpty()) {
			val args = webIds.toTypedArray()
			sqLiteDatabase.delete(
				"fav_exhibitor",
				"fav_ex_web_id NOT IN (${prepareInArgument(args)})" +
						"  AND fav_ex_is_synced <> 0" +
						"  AND app_edition_id = $appEditionId",
				args
			)
		} else {
			// An empty server list deletes all synced favorites of this edition but keeps the
			// unsynced ones.
			sqLiteDatabase.delete(
				"fav_exhibitor",
				"fav_ex_is_synced <> 0 AND app_edition_id = $appEditionId",
				null
			)
		}
	}

	companion object {
		private const val TAG = "FavoriteExhibitorDownload"
	}
}

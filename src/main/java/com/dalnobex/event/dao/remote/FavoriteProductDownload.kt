/*
 * Downloads the signed-in user's favorite products and merges them into the local fav_product
 * table for the active app edition. downloadData skips guests, builds a GetFavProdRequest from
 * LoginDao's registration id, and calls getFavoriteProduct synchronously. saveFavProdDetail
 * inserts or updates each server favorite by fav_web_prod_id and then deletes synced rows whose
 * web id was not returned. Rows with fav_prod_is_synced = 0 are left untouched, so local changes
 * that are waiting for upload are kept.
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
import com.dalnobex.event.dao.model.product.FavProdDetail
import com.dalnobex.event.dao.model.product.GetFavProdRequest
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class FavoriteProductDownload : ApiDownloadService {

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

			// Guests make no request, and their local favorites stay as they are.
			if (editionPreferences.isGuestUser)
				return

			val token = editionPreferences.token

			val request = GetFavProdRequest().apply {
				// Unlike the exhibitor favorites, the registration id here is read with
				// getRegistrationId rather than from the active edition's user detail.
				registrationId = LoginDao(dataManager).getRegistrationId()
			}

			val response = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
				.getFavoriteProduct(token, request)
				.execute()
			ServiceValidationUtil.validateDownloadResponse(response, "Failed to download favorite products")

			// An absent body or data list becomes empty, which removes every synced favorite of
			// this edition.
			val favProdDetails = response.body()?.data ?: listOf()
			saveFavProdDetail(activeAppEditionId, favProdDetails)

		} catch (e: Exception) {
			throw ServiceValidationUtil.validateDownloadException(
				e,
				"Failed to download favorite products",
				HttpURLConnection.HTTP_INTERNAL_ERROR
			)
		}
	}

	@Throws(java.lang.Exception::class)
	private fun saveFavProdDetail(
		appEditionId: Int,
		favProdDetails: List<FavProdDetail>
	) {
		val sqLiteDatabase = dataManager.getSQLiteDatabase()
		val webIds = ArrayList<String>()

		for (detail in favProdDetails) {
			// Skip favorites changed locally that are not yet synced
			val checkItemExist = DatabaseUtils.longForQuery(
				sqLiteDatabase,
				"SELECT COUNT(fav_prod_product_id) FROM fav_product " +
						" WHERE fav_prod_is_synced = 0 " +
						" AND fav_prod_product_id = ${detail.exhibitorProductId} " +
						" AND app_edition_id = $appEditionId",
				null
			)
			// A pending local change for this product wins. The server entry is neither saved nor
			// kept in webIds, but the final delete skips unsynced rows anyway.
			if (checkItemExist > 0)
				continue

			val webId = detail.id
			webIds.add("$webId")

			val items = ContentValues()
			items.put("fav_web_prod_id", webId)
			items.put("app_edition_id", appEditionId)
			items.put("fav_prod_product_id", detail.exhibitorProductId)
			items.put("fav_prod_status_id", 1)
			// Server rows are stored as synced with status 1, so a later download may delete them
			// once the server stops listing them.
			items.put("fav_prod_is_synced", 1)
			items.put("fav_prod_created_at", detail.createdAt)
			items.put("fav_prod_updated_at", detail.updatedAt)

			// The existing row is located by web id within the edition, which decides between
			// insert and update.
			val checkExist: Long = DatabaseUtils.longForQuery(
				sqLiteDatabase,
				"SELECT COUNT(fav_prod_product_id) FROM fav_product " +
						" WHERE app_edition_id = $appEditionId " +
						" AND fav_web_prod_id = $webId",
				null
			)
			val item: Long = if (checkExist <= 0) sqLiteDatabase.insertWithOnConflict(
				"fav_product",
				null,
				items,
				SQLiteDatabase.CONFLICT_REPLACE
			)
			else sqLiteDatabase.updateWithOnConflict(
				"fav_product",
				items,
				"app_edition_id = $appEditionId AND fav_web_prod_id = $webId",
				null,
				SQLiteDatabase.CONFLICT_REPLACE
			).toLong()
			// Zero or less means nothing was written. The exception ends the loop and skips the
			// stale-row delete.
			if (item <= 0)
				throw Exception("Failed to save - $webId")
		}

		// With server ids 4 and 8 saved, a synced row with web id 6 in this edition is deleted.
		// The args array fills the NOT IN list and is also passed as its bind arguments.
		if (webIds.isNotEmpty()) {
			val args = webIds.toTypedArray()
			sqLiteDatabase.delete(
				"fav_product",
				"fav_web_prod_id NOT IN (${prepareInArgument(args)})" +
						" AND fav_prod_is_synced <> 0" +
						" AND app_edition_id = $appEditionId",
				args
			)
		} else {
			// No favorites were kept, so all synced favorite products of this edition are removed.
			sqLiteDatabase.delete(
				"fav_product",
				"fav_prod_is_synced <> 0 AND app_edition_id = $appEditionId",
				null
			)
		}
	}

	companion object {
		private const val TAG = "FavoriteProductDownload"
	}
}

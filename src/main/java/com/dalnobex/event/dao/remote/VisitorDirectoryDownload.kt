/*
 * Keeps a signed-in visitor's favourite exhibitors, favourite products and linked visitor records
 * in the local SQLite database in step with a server response, per app edition. downloadData first
 * requires network access and returns at once for guest users. It then reads the event id and
 * token from the edition preferences and the exhibitor id from LoginDao to build request
 * arguments, and rethrows any exception in that block through ServiceValidationUtil with code 500.
 * saveVisitorDirectory upserts each favourite after checking a row count, passes any attached
 * registration to saveVisitorInfo, and then deletes this edition's rows whose ids were absent from
 * the response.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.dao.model.vd.VisitorDirectoryResponse
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.utils.ServiceValidationUtil

/**
 * Visitor directory download; saves favourite exhibitors, favourite products and visitor info in db (also update)
 */
class VisitorDirectoryDownload : ApiDownloadService {

    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager)

    override fun downloadData() {

        // This check sits before the try block, so the no-internet exception reaches the caller as
        // it is rather than through validateDownloadException.
        if (!dataManager.isNetworkConnected) {

            throw WebServiceException(
                dataManager.getStringRes(R.string.no_internet),
                500
            )
        }

        try {

            val editionId = appPreferences.activeAppEditionId
            val editionPreference = appPreferences.editionPreferences
            // Guest users end the download quietly, with no exception and no database change.
            if (editionPreference.isGuestUser) {

                return
            }

            val eventId = editionPreference.eventId
            val appEditionId = editionPreference.editionId
            val token = editionPreference.token

            val loginDao = LoginDao(dataManager)
            // The exhibitor id is looked up by activeAppEditionId, not by the editionId read from
            // the edition preferences.
            val exhibitorId = loginDao.getUserExhibitorId(editionId)


            // All request arguments are strings, so the numeric event and exhibitor ids are
            // converted with toString.
            val args = HashMap<String, String>()
            args["token"] = token
            args["event"] = eventId.toString()
            args["exhibitor_id"] = exhibitorId.toString()
            val methods = ApiServiceUtil.getInstance()
                .createInstance(ApiV2Methods::class.java)

        } catch (e: Exception) {

            // Any failure inside the try, including one from LoginDao, is replaced by the
            // exception that validateDownloadException returns for this message and code 500, and
            // that exception is thrown.
            throw ServiceValidationUtil.validateDownloadException(
                e,
                "Download failed",
                500
            )

        }
    }

    /**
     * Mirrors the response into three tables for one app edition: an upsert for each favourite, a
     * visitor row for each attached registration, and finally deletion of favourites the response
     * no longer contains.
     */
    private fun saveVisitorDirectory(appEditionId: Int, response: VisitorDirectoryResponse) {

        // These lists collect the kept ids as strings for the NOT IN deletions at the end.
        val visitorsFavExIds = mutableListOf<String>()
        val visitorsFavProductIds = mutableListOf<String>()

        response.visitorsFavExhibitor?.let { list ->

            for (exhibitor in list) {

                val exhibitorId = exhibitor.id
                // An entry with a null or non-positive id is skipped entirely: it is not saved,
                // its id is not kept, and its registration is not stored.
                if (exhibitorId != null && exhibitorId > 0) {

                    visitorsFavExIds.add("$exhibitorId")

                    val cv = ContentValues()

                    cv.put("v_fav_ex_web_id", exhibitorId)
                    cv.put("v_fav_ex_reg_id", exhibitor.registrationId)
                    cv.put("v_fav_ex_app_edition_id", appEditionId)
                    cv.put("v_fav_ex_exhibitor_id", exhibitor.exhibitorId)

                    val q =
                        "SELECT COUNT(v_fav_ex_web_id) FROM visitor_fav_exhibitor " +
                                " WHERE v_fav_ex_app_edition_id = $appEditionId" +
                                " AND v_fav_ex_web_id = $exhibitorId"

                    // longForQuery returns the first column of the first row, here the count. For
                    // example, with edition 7 and id 42, a count of 0 leads to an insert and a
                    // count of 1 to an update.
                    val exhibitorRowCount = DatabaseUtils.longForQuery(this.db, q, null)

                    var resultId = 0L

                    if (exhibitorRowCount <= 0) {

                        resultId = this.db.insertWithOnConflict(
                            "visitor_fav_exhibitor",
                            null,
                            cv,
                            SQLiteDatabase.CONFLICT_REPLACE
                        )

                    } else {

                        // updateWithOnConflict returns the number of rows changed, converted to
                        // Long so that one check covers both paths.
                        resultId = this.db.updateWithOnConflict(
                            "visitor_fav_exhibitor", cv,
                            "v_fav_ex_app_edition_id = $appEditionId AND v_fav_ex_web_id = $exhibitorId",
                            null,
                            SQLiteDatabase.CONFLICT_REPLACE
                        ).toLong()
                    }

                    // An insert returns -1 on error and an update returns 0 when no row matched,
                    // so both cases throw here and abort the rest of the method; rows saved
                    // earlier stay written.
                    if (resultId <= 0) {

                        throw Exception("Failed to save - $exhibitorId")
                    }


                    exhibitor.registration?.let { data ->

                        saveVisitorInfo(appEditionId, data)
                    }


                }
            }
        }

        // Products use the same upsert as exhibitors, keyed by edition and product web id, but
        // with no exhibitor id column.
        response.visitorsFavProducts?.let { list ->

            for (product in list) {

                val productId = product.id
                if (productId != null && productId > 0) {

                    visitorsFavProductIds.add("$productId")
                    val cv = ContentValues()

                    cv.put("v_fav_prod_web_id", productId)
                    cv.put("v_fav_prod_reg_id", product.registrationId)
                    cv.put("v_fav_prod_app_edition_id", appEditionId)

                    val q =
                        "SELECT COUNT(v_fav_prod_web_id) FROM visitor_fav_product " +
                                " WHERE v_fav_prod_app_edition_id = $appEditionId" +
                                " AND v_fav_prod_web_id = $productId"

                    val productRowCount = DatabaseUtils.longForQuery(this.db, q, null)
                    var resultId = 0L

                    if (productRowCount <= 0) {

                        resultId = this.db.insertWithOnConflict(
                            "visitor_fav_product",
                            null,
                            cv,
                            SQLiteDatabase.CONFLICT_REPLACE
                        )

                    } else {

                        resultId = this.db.updateWithOnConflict(
                            "visitor_fav_product",
                            cv,
                            "v_fav_prod_app_edition_id = $appEditionId AND v_fav_prod_web_id = $productId",
                            null,
                            SQLiteDatabase.CONFLICT_REPLACE
                        ).toLong()
                    }

                    if (resultId <= 0) {

                        throw Exception("Failed to save - $productId")
                    }

                    product.registration?.let { data ->

                        saveVisitorInfo(appEditionId, data)
                    }

                }

            }

        }

        // When the response has exhibitors, this edition's rows are removed unless their web id is
        // among the kept ids. For example, kept ids 3 and 5 delete a stored row with id 9 for the
        // same edition.
        if ((response.visitorsFavExhibitor?.size ?: 0) > 0) {

            val stringArr = visitorsFavExIds.toTypedArray<String>()
            val arg = prepareInArgument(stringArr)

            this.db.delete(
                "visitor_fav_exhibitor",
                "v_fav_ex_app_edition_id = $appEditionId AND v_fav_ex_web_id NOT IN (" + arg + ")",
                stringArr
            )

        } else {

            // A null or empty exhibitor list clears every favourite exhibitor of this edition.
            this.db.delete(
                "visitor_fav_exhibitor",
                "v_fav_ex_app_edition_id = $appEditionId",
                null
            )
        }

        // This follows the exhibitor rule: only products listed in the response survive for this
        // edition.
        if ((response.visitorsFavProducts?.size ?: 0) > 0) {
            val stringArr = visitorsFavProductIds.toTypedArray()
            val arg = prepareInArgument(stringArr)

            this.db.delete(
                "visitor_fav_product",
                "v_fav_prod_app_edition_id = $appEditionId AND v_fav_prod_web_id NOT IN (" + arg + ")",
                stringArr
            )

        } else {

            // A null or empty product list removes all of this edition's favourite products.
            this.db.delete(
                "visitor_fav_product",
                "v_fav_prod_app_edition_id = $appEditionId",
                null
            )

        }

    }

    /**
     * Inserts or updates one visitor row keyed by edition and registration id. Any failed write
     * throws an exception, which also stops the favourite loop that called it.
     */
    private fun saveVisitorInfo(
        appEditionId: Int,
        visitorInfo: VisitorInfo,
        updateRequire: Boolean = true
    ) {

        val cv = ContentValues()
        cv.put("v_reg_id", visitorInfo.registrationId)
        cv.put("v_app_edition_id", appEditionId)
        cv.put("v_first_name", visitorInfo.firstName)
        cv.put("v_middle_name", visitorInfo.middleName)
        cv.put("v_last_name", visitorInfo.lastName)

        cv.put("v_job_title_id", visitorInfo.jobTitleId)
        // Only the job title's name is stored, and a null jobTitle stores null.
        cv.put("v_job_title", visitorInfo.jobTitle?.name)

        cv.put("v_other_title", visitorInfo.otherTitle)
        cv.put("v_entity_name", visitorInfo.entityName)

        val q = "SELECT COUNT(v_reg_id) FROM visitor " +
                " WHERE v_app_edition_id = $appEditionId" +
                " AND v_reg_id = ${visitorInfo.registrationId}"

        // The registration id is placed directly into the SQL text, so the count matches on its
        // string form.
        val rowCount = DatabaseUtils.longForQuery(this.db, q, null)

        if (rowCount <= 0) {

            val id = this.db.insertWithOnConflict(
                "visitor",
                null,
                cv,
                SQLiteDatabase.CONFLICT_REPLACE
            )

            if (id <= 0) {

                throw Exception("Failed to save visitor info - ${visitorInfo.registrationId}")
            }

        } else {

            // Both callers here use the default of true, so an existing visitor is always
            // overwritten with the response's values.
            if (updateRequire) {

                val id = this.db.updateWithOnConflict(
                    "visitor",
                    cv,
                    "v_app_edition_id = $appEditionId AND v_reg_id = ${visitorInfo.registrationId}",
                    null,
                    SQLiteDatabase.CONFLICT_REPLACE
                )

                // Zero rows updated counts as a failure even though the count query just found a
                // matching row.
                if (id <= 0) {

                    throw Exception("Failed to update visitor info - ${visitorInfo.registrationId}")
                }
            }
        }

    }
}

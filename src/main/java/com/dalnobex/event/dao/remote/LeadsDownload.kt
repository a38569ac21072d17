/*
 * Downloads the signed-in exhibitor's leads for the active edition and rebuilds the local lead
 * tables from them. downloadData returns early for guest users, builds a GetLeadRequest from
 * preferences and the exhibitor id found by LoginDao, and passes the returned list to
 * saveExhibitorLeadDetail. That method first clears the edition's exhibitor_lead rows. For each
 * lead it then writes the lead row, replaces its product-interest rows in exl_prod_interest, and
 * stores any attached visitor info through DirectoryDao.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.leads.ExhibitorLeadProduct
import com.dalnobex.event.dao.model.leads.GetLeadRequest
import com.dalnobex.event.dao.model.leads.LeadDetail
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.utils.ServiceValidationUtil

import java.net.HttpURLConnection

class LeadsDownload : ApiDownloadService {

    constructor()

    constructor(dataManager: IDataManager) : super(dataManager)

    @Throws(Exception::class)
    override fun downloadData() {
        // Thrown before the try, so this error reaches the caller as it is and is not passed
        // through validateDownloadException.
        if (!dataManager.isNetworkConnected) {
            val errorMessage: String = dataManager.getStringRes(R.string.no_internet)
            throw WebServiceException(errorMessage, HttpURLConnection.HTTP_INTERNAL_ERROR)
        }

        try {
            val activeAppEditionId = appPreferences.activeAppEditionId
            val preference = appPreferences.editionPreferences
            // Guest users get no request and no local change; the method returns normally, so
            // callers cannot tell this case apart from a successful download.
            if (preference.isGuestUser) {
                return
            }

            val request = GetLeadRequest()
            request.token = preference.token
            request.eventId = preference.eventId
            request.editionId = preference.editionId
            // The exhibitor id is looked up for the active app edition, the same id the saved rows
            // are keyed by.
            request.exhibitorId = LoginDao(dataManager).getUserExhibitorId(activeAppEditionId)

            val apiMethod = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val response = apiMethod.getExhibitorLeads(request).execute()
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download leads")
            // A null body or null data gives an empty list, which still clears the edition's leads
            // in the save step.
            val data: List<LeadDetail> = response.body()?.data ?: emptyList()

            saveExhibitorLeadDetail(activeAppEditionId, data)
        } catch (e: Exception) {
            // Any failure, including the SQLiteException from the save step, is rethrown as
            // whatever validateDownloadException returns for it.
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download leads", HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }

    @Throws(Exception::class)
    private fun saveExhibitorLeadDetail(appEditionId: Int, leadDetails: List<LeadDetail>) {
        try {
            val database = dataManager.sqLiteDatabase
            var values: ContentValues
            var result: Long

            // All leads of the edition are removed before the loop, so leads missing from the
            // response do not survive. Product-interest rows are cleared only per lead inside the
            // loop.
            database.delete("exhibitor_lead", "app_edition_id = $appEditionId ", null)

            for (leadDetail in leadDetails) {
                val leadId = leadDetail.exhibitorLeadId

                values = ContentValues()
                values.put("exl_ex_lead_id", leadId)
                values.put("app_edition_id", appEditionId)
                values.put("exl_exhibitor_id", leadDetail.exhibitorId)
                values.put("exl_registration_id", leadDetail.registrationId)
                values.put("exl_name", leadDetail.name)
                values.put("exl_email", leadDetail.email)
                values.put("exl_mob_no", leadDetail.phone)
                values.put("exl_company", leadDetail.company)
                values.put("exl_notes", leadDetail.note)
                values.put("exl_status", leadDetail.status)
                values.put("exl_lead_status", leadDetail.leadStatus)
                values.put("exl_created_on", leadDetail.createdAt)
                values.put("exl_updated_on", leadDetail.updatedAt)

                //created by
                val createdByRegistration = leadDetail.createdByRegistration
                val createdByUser = leadDetail.createdByUser
                // A registration creator takes precedence over a user creator. With neither,
                // exl_created_by is not put, so the column keeps its default on insert.
                if (createdByRegistration != null) {
                    val firstName = createdByRegistration.firstName ?: ""
                    val lastName = createdByRegistration.lastName
                    // The name is built as first name plus a space and the last name only when the
                    // last name is non-empty, e.g. "Ana" and "Lee" give "Ana Lee", "Ana" and null
                    // give "Ana", and null and "Lee" give " Lee".
                    values.put("exl_created_by", firstName + if (lastName.isNullOrEmpty()) "" else " $lastName")
                } else if (createdByUser != null) {
                    val firstName = createdByUser.firstName ?: ""
                    val lastName = createdByUser.lastName
                    values.put("exl_created_by", firstName + if (lastName.isNullOrEmpty()) "" else " $lastName")
                }
                //updated by
                val updatedByRegistration = leadDetail.updatedByRegistration
                if (updatedByRegistration != null) {
                    val firstName = updatedByRegistration.firstName ?: ""
                    val lastName = updatedByRegistration.lastName
                    values.put("exl_updated_by", firstName + if (lastName.isNullOrEmpty()) "" else " $lastName")
                }

                //check if lead record exists
                val existQuery = "SELECT COUNT(exl_ex_lead_id) FROM exhibitor_lead WHERE app_edition_id = $appEditionId " +
                        " AND exl_ex_lead_id = $leadId"
                // Since this edition's rows were deleted at the start, the count is above zero
                // only when the same lead id already appeared earlier in this list, and the later
                // entry then overwrites the earlier one.
                val leadRecordCount = DatabaseUtils.longForQuery(database, existQuery, null)
                if (leadRecordCount <= 0) {
                    // insert
                    result = database.insertWithOnConflict("exhibitor_lead", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                } else {
                    // update
                    result = database.updateWithOnConflict("exhibitor_lead",
                            values,
                            "app_edition_id = $appEditionId AND exl_ex_lead_id = $leadId", null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                }

                // Insert yields -1 on failure and update yields the number of changed rows, so
                // zero or less aborts the whole save.
                if (result <= 0) {
                    throw Exception("Failed to save - $leadId")
                }

                //remove already added product interest relations
                database.delete("exl_prod_interest",
                        "exl_pi_app_edition_id = $appEditionId AND exl_pi_exl_id = $leadId",
                        null)

                //product interest
                val selectedExhibitorProducts = leadDetail.selectedExhibitorProducts
                // A null product list leaves the lead with no product-interest rows, since its old
                // rows were just deleted.
                if (selectedExhibitorProducts != null) {
                    for (selectedExhibitorProduct in selectedExhibitorProducts) {

                        // Products without a pivot, or whose pivot lead id or product id is null,
                        // zero or negative, are skipped without error.
                        val pivot = selectedExhibitorProduct.pivot ?: continue
                        val pivotLeadId = pivot.exhibitorLeadId ?: continue
                        if (pivotLeadId <= 0) {
                            continue
                        }
                        val pivotProductId = pivot.exhibitorProductId ?: continue
                        if (pivotProductId <= 0) {
                            continue
                        }

                        val epValues = prepareExProdValues(appEditionId, selectedExhibitorProduct)

                        val prodRecordCount = DatabaseUtils.longForQuery(
                                database, "SELECT COUNT(exl_pi_prod_id) FROM exl_prod_interest " +
                                " WHERE exl_pi_app_edition_id = $appEditionId " +
                                " AND exl_pi_exl_id = $pivotLeadId " +
                                " AND exl_pi_prod_id = $pivotProductId", null)
                        if (prodRecordCount <= 0) {
                            // insert
                            result = database.insertWithOnConflict("exl_prod_interest", null, epValues, SQLiteDatabase.CONFLICT_REPLACE)
                        } else {
                            // update
                            result = database.updateWithOnConflict("exl_prod_interest",
                                    epValues,
                                    "exl_pi_app_edition_id = $appEditionId AND exl_pi_exl_id = $leadId", null, SQLiteDatabase.CONFLICT_REPLACE).toLong()
                        }
                        if (result <= 0) {
                            throw Exception("Failed to save - $leadId")
                        }
                    }
                }

                //save visitor info
                val visitorInfo: VisitorInfo? = leadDetail.visitorInfo
                if (visitorInfo != null) {
                    // Visitor info is saved per lead as it is met, so a later failure does not
                    // undo visitor rows that were already written.
                    DirectoryDao(dataManager).saveVisitorInfo(appEditionId, visitorInfo, false)
                }
            }
        } catch (e: Exception) {
            // Every failure in the save, whether from SQLite, a zero result or DirectoryDao,
            // becomes one SQLiteException with a fixed message, and the original exception is
            // dropped.
            throw SQLiteException("Failed to save leads")
        }
    }

    /**
     * The lead id is taken from the pivot, while the product id comes from the product's own
     * exhibitorProductId rather than from the pivot.
     */
    private fun prepareExProdValues(appEditionId: Int, selectedExhibitorProduct: ExhibitorLeadProduct): ContentValues {
        val values = ContentValues()
        values.put("exl_pi_exl_id", selectedExhibitorProduct.pivot?.exhibitorLeadId)
        values.put("exl_pi_prod_id", selectedExhibitorProduct.exhibitorProductId)
        values.put("exl_pi_app_edition_id", appEditionId)
        return values
    }

    companion object {
        private val TAG = LeadsDownload::class.java.simpleName
    }
}

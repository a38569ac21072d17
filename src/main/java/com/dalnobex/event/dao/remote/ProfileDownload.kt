/*
 * Fetches the signed-in user's profile from the remote API and caches it on the device, both in
 * EasyPreference entries and in SQLite tables. downloadData checks connectivity and the login
 * state, then builds a ProfileRequest and runs it on the calling thread. It validates the reply,
 * stores four preference entries, and hands the profile to saveProfileDetail. saveProfileDetail
 * upserts one contact row and replaces the edition's product-category and business-activity rows.
 * updateProfileDetail writes a locally edited profile into the same three tables but requires the
 * contact row to exist already. Every path reads dataManager through !!, so it must be set before
 * any method runs.
 */
package com.dalnobex.event.dao.remote

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log

import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.dao.model.profile.ProfileRequest
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.ServiceValidationUtil

/**
 * Download service for a single user profile; the dataManager and appPreferences it uses are
 * inherited from ApiDownloadService.
 */
class ProfileDownload : ApiDownloadService {
    /**
     * Passes no data manager to the base class, so downloadData and both save methods throw a
     * NullPointerException at dataManager!! unless the inherited field is set some other way.
     */
    constructor() : super()

    constructor(dataManager: IDataManager) : super(dataManager) {}

    /**
     * Returns normally only when the profile was fetched and stored, or silently for guest users.
     * Every other outcome is thrown as an exception.
     */
    override fun downloadData() {
        // This check sits outside the try block, so the offline WebServiceException (code 500)
        // reaches the caller unchanged rather than passing through validateDownloadException.
        if (!dataManager!!.isNetworkConnected()) {
            val nonetMsg = dataManager!!.getStringRes(R.string.no_internet)
            throw WebServiceException(nonetMsg!!, 500)
        }
        try {
            val editionId = appPreferences!!.editionId
            val editionPreferences = appPreferences!!.editionPreferences
            // Guest sessions return before any request is made, leaving both the preferences and
            // the database untouched.
            if (editionPreferences.isGuestUser) {
                return
            }
            // Unlike the offline case, this 401 is thrown inside the try block, so it is handed to
            // validateDownloadException along with every other failure.
            if (!editionPreferences.isUserLoggedIn) {
                throw WebServiceException("Session expired. Please login again.", 401)
            }
            val token = editionPreferences.token
            LoginDao(dataManager!!)
            val profileRequest = ProfileRequest()
            profileRequest.token = token
            // The registration number comes from the app-wide preference manager, while the event,
            // edition and token come from the edition preferences.
            profileRequest.registrationId = dataManager!!.getAppPreferenceManager()!!.registrationNumber
            profileRequest.eventId = editionPreferences.eventId
            profileRequest.editionId = editionPreferences.editionId
            val apiv2Service = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
            // execute() blocks until the server replies, so this method has to run off Android's
            // main thread, where network calls are refused.
            val response = apiv2Service.getProfile(profileRequest).execute()
            val this404ResBody = response.body()
            // Both a 404 status and an empty body are turned into a NullPointerException here. The
            // catch below then wraps it with the "Failed to download profile" message.
            if (response.code() == 404 || null == this404ResBody) {
                throw NullPointerException("Profile details not found")
            }
            // Further validation runs only after the null-body check, so it always sees a non-null
            // body.
            ServiceValidationUtil.validateDownloadResponse(response, "Failed to download profile")
            // A body without a data field is treated the same way as a missing profile.
            val profileDetail = this404ResBody.data ?: throw NullPointerException("Profile details not found")
            // Each entry is written and saved on its own, before the database write. If
            // saveProfileDetail then fails, these four preference values already hold the new
            // profile while SQLite still holds the old one.
            EasyPreference.with(dataManager!!.getEditionPreferences().context)
                    .addObject("user_registration_data", profileDetail)
                    .save()
            EasyPreference.with(dataManager!!.getEditionPreferences().context)
                    .addInt("booth_availability", profileDetail.getBoothAvailability())
                    .save()
            EasyPreference.with(dataManager!!.getEditionPreferences().context)
                    .addInt("can_go_online", profileDetail.getCanGoOnline())
                    .save()
            EasyPreference.with(dataManager!!.getEditionPreferences().context)
                    .addInt("meet_now_meeting_id", profileDetail.getMeetingId())
                    .save()
            // The edition id passed here is read from appPreferences, while the request above took
            // it from editionPreferences. Both must name the same edition for the rows to match
            // the fetched profile.
            saveProfileDetail(editionId, profileDetail)
        } catch (e: Exception) {
            // Every failure in the block is logged and then converted, so callers only ever see
            // the exception returned by validateDownloadException.
            Log.e("Profile Download", "###ProfileDownlaod.e$e")
            throw ServiceValidationUtil.validateDownloadException(e, "Failed to download profile", 500)
        }

    }

    /**
     * Writes the downloaded profile as the edition's contact row and replaces that edition's
     * product-category and business-activity rows. Any failure inside, including the 404 for a
     * missing registration id, is rethrown as a WebServiceException "Profile details not found"
     * with code 500.
     */
    private fun saveProfileDetail(appEditionId: Int, profileDetail: ProfileDetail) {
        try {
            val sqLiteDatabase = dataManager!!.getSQLiteDatabase()
            val registrationId = profileDetail.getRegistrationId()

            // A registration id of null, 0 or a negative number stops the save before any table is
            // touched. For example, an id of 0 throws here, and the catch at the end turns it into
            // a 500.
            if (registrationId == null || registrationId <= 0) {
                throw WebServiceException("Registration ID not found", 404)
            }

            val values = ContentValues()
            values.put("ct_registration_id", registrationId)
            values.put("request_status_id", profileDetail.getRequestStatus())
            values.put("app_edition_id", appEditionId)
            values.put("salutation_id", profileDetail.getSalutationId())
            val salutation = profileDetail.getSalutation()
            if (null != salutation) {
                values.put("salutation_name", salutation.getSalutation())
            }
            values.put("first_name", profileDetail.getFirstName())
            values.put("middle_name", profileDetail.getMiddleName())
            values.put("last_name", profileDetail.getLastName())
            values.put("email", profileDetail.getEmail())
            values.put("phone", profileDetail.getPhone())
            values.put("mobile", profileDetail.getMobile())
            values.put("age_group_id", profileDetail.getAgeGroupId())
            values.put("age_group_name", profileDetail.getAgeGroup()?.ageGroup)
            values.put("gender", profileDetail.getGender())
            values.put("nationality_id", profileDetail.getNationalityId())
            values.put("nationality_name", profileDetail.getNationality()?.country)
            values.put("address", profileDetail.getAddress())
            values.put("zip_code", profileDetail.getZipCode())
            values.put("p_o_box", profileDetail.getPOBox())
            values.put("country_id", profileDetail.getCountryId())
            val countryDetail = profileDetail.getCountry()
            values.put("country_name", countryDetail?.country)
            values.put("state_id", profileDetail.getStateId())
            val stateDetail = profileDetail.getState()
            values.put("state_name", stateDetail?.state)
            values.put("city_id", profileDetail.getCityId())
            val cityDetail = profileDetail.getCity()
            values.put("city_name", cityDetail?.name)
            values.put("industry_id", profileDetail.getIndustryId())
            val industry = profileDetail.getIndustry()
            values.put("industry_name", industry?.name)
            values.put("job_function_id", profileDetail.getIndustryJobFunctionId())
            val jobFunction = profileDetail.getIndustryJobFunction()
            values.put("job_function_name", jobFunction?.jobFunction)
            // A non-empty other title forces the "Others" job title. For otherTitle "Curator", the
            // row gets job_title_id 0, job_title_name "Others" and other_title "Curator". With
            // null or "", the server's job title id and name are stored instead, and other_title
            // keeps that null or "".
            val otherTitle = profileDetail.getOtherTitle()
            if (otherTitle == null || otherTitle.isEmpty()) {
                values.put("job_title_id", profileDetail.getJobTitleId())
                val jobTitle = profileDetail.getJobTitle()
                values.put("job_title_name", jobTitle?.name)
            } else {
                values.put("job_title_id", 0)
                values.put("job_title_name", "Others")
            }
            values.put("other_title", otherTitle)
            values.put("entity_name", profileDetail.getEntityName())
            val entityType = profileDetail.getEntityType()
            values.put("entity_type_id", profileDetail.getEntityTypeId())
            values.put("entity_type", entityType?.entityType)
            values.put("entity_phone", profileDetail.getEntityPhone())
            values.put("entity_email", profileDetail.getEntityEmail())
            values.put("entity_fax", profileDetail.getEntityFax())
            val entityIndustry = profileDetail.getEntityIndustry()
            values.put("entity_industry_id", profileDetail.getEntityIndustryId())
            values.put("entity_industry", entityIndustry?.name)

            // The count query is keyed by both the edition and the registration id, so the same
            // registration can have separate rows in different editions.
            val query = "SELECT COUNT(" + "ct_registration_id" + ") FROM " + "contact" + " " +
                    " WHERE " + "app_edition_id" + " = " + appEditionId +
                    " AND " + "ct_registration_id" + " = " + registrationId
            val longCount = DatabaseUtils.longForQuery(sqLiteDatabase, query, null)
            // Update the existing contact row, insert a new one otherwise
            val contactId = if (longCount > 0) {
                // update returns the number of rows changed and insert returns the new row id, or
                // -1 on failure. Both end up in contactId, so the check below treats 0 rows or -1
                // as a failed save.
                sqLiteDatabase.updateWithOnConflict("contact", values,
                        "app_edition_id" + " = " + appEditionId + " AND " + "ct_registration_id" + " = " + registrationId, null,
                        SQLiteDatabase.CONFLICT_REPLACE).toLong()
            } else {
                sqLiteDatabase.insertWithOnConflict("contact", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            if (contactId <= 0) {
                throw Exception("Failed to save - " + profileDetail.getFirstName())
            }

            // All product-category rows for the edition are deleted, whatever their registration
            // id, before the new ones are inserted. A null or empty list from the server therefore
            // leaves the edition with no categories.
            sqLiteDatabase.delete("ui_product_category", "app_edition_id" + " = " + appEditionId, null)
            val interestedProducts = profileDetail.getInterestedProductCategories()
            if (null != interestedProducts && !interestedProducts.isEmpty()) {
                // Each category becomes one row. CONFLICT_REPLACE lets a repeated category
                // overwrite a row the table's constraints consider equal, instead of failing. The
                // returned row id is only logged, so a failed insert of -1 does not stop the save.
                for (productCategory in interestedProducts) {
                    val prodData = ContentValues()
                    prodData.put("ui_prod_category_id", productCategory.productCategoryId)
                    prodData.put("ui_registration_id", registrationId)
                    prodData.put("app_edition_id", appEditionId)
                    prodData.put("ui_prod_category_name", productCategory.name)

                    val pcInserted = sqLiteDatabase.insertWithOnConflict("ui_product_category", null,
                            prodData, SQLiteDatabase.CONFLICT_REPLACE)
                    Log.d(TAG, "pcInsert = $pcInserted")
                }
            }


            // Business activities follow the same delete-then-insert pattern, scoped by
            // uba_app_edition_id. The mixed-case column names still match, because SQLite compares
            // column names without regard to case.
            sqLiteDatabase.delete("user_business_activity", "uba_app_edition_id" + " = " + appEditionId, null)
            val entityActivities = profileDetail.getEntityBusinessActivities()
            if (null != entityActivities && !entityActivities.isEmpty()) {
                for (businessActivity in entityActivities) {
                    val buData = ContentValues()
                    buData.put("uba_business_activity_id", businessActivity.id)
                    buData.put("uba_registration_id", registrationId)
                    buData.put("UBA_INDUSTRY_ID", businessActivity.industryId)
                    buData.put("uba_app_edition_id", appEditionId)
                    buData.put("UBA_NAME", businessActivity.name)
                    buData.put("UBA_DESC", businessActivity.description)

                    val businessId = sqLiteDatabase.insertWithOnConflict("user_business_activity", null,
                            buData, SQLiteDatabase.CONFLICT_REPLACE)
                    Log.d(TAG, "####Business Activities Insert = $businessId")
                }
            }

        } catch (e: Exception) {
            // The original exception and its message are dropped here; only this fixed message and
            // code reach downloadData's catch.
            throw WebServiceException("Profile details not found", 500)
        }

    }

    /**
     * Applies a locally edited profile to the existing contact row for the edition and
     * registration. Nested objects that are null leave their id and name columns unchanged. The
     * first name, last name and email are never written here.
     */
    fun updateProfileDetail(appEditionId: Int, newProfileDetail: ProfileDetail) {
        try {
            val sqLiteDatabase = dataManager!!.getSQLiteDatabase()

            val values = ContentValues()
            // The edition id written here is the same value the WHERE clause matches on, so it
            // never moves the row to another edition.
            values.put("app_edition_id", appEditionId)
            val salutation = newProfileDetail.getSalutation()
            if (null != salutation) {
                values.put("salutation_id", salutation.salutationId)
                values.put("salutation_name", salutation.salutation)
            }
            values.put("middle_name", newProfileDetail.getMiddleName())
            values.put("phone", newProfileDetail.getPhone())
            values.put("mobile", newProfileDetail.getMobile())
            val ageGroup = newProfileDetail.getAgeGroup()
            if (null != ageGroup) {
                values.put("age_group_id", ageGroup.ageGroupId)
                values.put("age_group_name", ageGroup.ageGroup)
            }
            values.put("gender", newProfileDetail.getGender())
            val nationality = newProfileDetail.getNationality()
            if (null != nationality) {
                values.put("nationality_id", nationality.countryId)
                values.put("nationality_name", nationality.country)
            }
            values.put("address", newProfileDetail.getAddress())
            values.put("p_o_box", newProfileDetail.getPOBox())
            values.put("zip_code", newProfileDetail.getZipCode())
            val country = newProfileDetail.getCountry()
            if (null != country) {
                values.put("country_id", country.countryId)
                values.put("country_name", country.country)
            }
            val state = newProfileDetail.getState()
            if (null != state) {
                values.put("state_id", state.stateId)
                values.put("state_name", state.state)
            }
            val city = newProfileDetail.getCity()
            if (null != city) {
                values.put("city_id", city.cityId)
                values.put("city_name", city.name)
            }
            val industry = newProfileDetail.getIndustry()
            if (null != industry) {
                values.put("industry_id", industry.industryId)
                values.put("industry_name", industry.name)
            }
            val jobfunction = newProfileDetail.getIndustryJobFunction()
            if (null != jobfunction) {
                values.put("job_function_id", jobfunction.jobFunctionId)
                values.put("job_function_name", jobfunction.jobFunction)
            }
            val jobtitle = newProfileDetail.getJobTitle()
            // TextUtils.isEmpty treats null and "" alike. In that case other_title is cleared to
            // "", and a null job title writes nulls into both job title columns.
            if (TextUtils.isEmpty(newProfileDetail.getOtherTitle())) {
                values.put("job_title_id", jobtitle?.jobTitleId)
                values.put("job_title_name", jobtitle?.name)
                values.put("other_title", "")
            } else {
                values.put("job_title_id", 0)
                values.put("job_title_name", "Others")
                values.put("other_title", newProfileDetail.getOtherTitle())
            }
            values.put("entity_name", newProfileDetail.getEntityName())
            val entityType = newProfileDetail.getEntityType()
            if (null != entityType) {
                values.put("entity_type_id", entityType.id)
                values.put("entity_type", entityType.entityType)
            }
            values.put("entity_fax", newProfileDetail.getEntityFax())
            values.put("entity_phone", newProfileDetail.getEntityPhone())
            val entityIndustry = newProfileDetail.getEntityIndustry()
            if (null != entityIndustry) {
                values.put("entity_industry_id", entityIndustry.industryId)
                values.put("entity_industry", entityIndustry.name)
            }

            // The row is matched by edition and registration id, so only this edition's row for
            // that registration gets these values.
            val rowsUpdated = sqLiteDatabase.update("contact", values,
                    "app_edition_id" + " = " + appEditionId + " AND " +
                    "ct_registration_id" + " = " + newProfileDetail.getRegistrationId(), null)
            // Zero rows means there is no contact row yet for this edition and registration, for
            // example before saveProfileDetail has ever run. That case becomes the "Failed to
            // update contact" WebServiceException.
            if (rowsUpdated <= 0L) {
                throw Exception("Failed to update contact- " + newProfileDetail.getFirstName())
            }

            val interestedProducts = newProfileDetail.getInterestedProductCategories()

            // As in saveProfileDetail, every category row for the edition is removed first. An
            // edited profile with no categories therefore clears them all.
            sqLiteDatabase.delete("ui_product_category", "app_edition_id" + " = " + appEditionId, null)
            if (null != interestedProducts && !interestedProducts.isEmpty()) {
                for (productCategory in interestedProducts) {
                    val prodData = ContentValues()
                    prodData.put("ui_registration_id", newProfileDetail.getRegistrationId())
                    prodData.put("app_edition_id", appEditionId)
                    prodData.put("ui_prod_category_id", productCategory.productCategoryId)
                    prodData.put("ui_prod_category_name", productCategory.name)

                    val pcInserted = sqLiteDatabase.insertWithOnConflict("ui_product_category", null,
                            prodData, SQLiteDatabase.CONFLICT_REPLACE)
                    Log.d(TAG, "pcInsert = $pcInserted")
                }
            }


            // Business activities for the edition are likewise wiped and rebuilt from the edited
            // profile, so an empty list removes every stored activity.
            sqLiteDatabase.delete("user_business_activity", "uba_app_edition_id" + " = " + appEditionId, null)
            val entityActivities = newProfileDetail.getEntityBusinessActivities()
            if (null != entityActivities && !entityActivities.isEmpty()) {
                for (businessActivity in entityActivities) {
                    val buData = ContentValues()
                    buData.put("uba_business_activity_id", businessActivity.id)
                    buData.put("uba_registration_id", newProfileDetail.getRegistrationId())
                    buData.put("UBA_INDUSTRY_ID", businessActivity.industryId)
                    buData.put("uba_app_edition_id", appEditionId)
                    buData.put("UBA_NAME", businessActivity.name)
                    buData.put("UBA_DESC", businessActivity.description)

                    val businessId = sqLiteDatabase.insertWithOnConflict("user_business_activity", null,
                            buData, SQLiteDatabase.CONFLICT_REPLACE)
                    Log.d(TAG, "####Business Activities Insert = $businessId")
                }
            }
        } catch (e: Exception) {
            // Both the zero-row failure and any database error are reported to the caller as this
            // single 500.
            throw WebServiceException("Failed to update contact", 500)
        }

    }

    /**
     * TAG labels the debug logs written by the insert loops in both save methods.
     */
    companion object {
        private val TAG = "ProfileDownload"
    }
}

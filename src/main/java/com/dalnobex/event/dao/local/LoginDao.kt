/*
 * Handles sign-in, guest access and the signed-in user's local profile for an app edition. Each
 * public method that takes a Handler starts a new Thread, does blocking Retrofit calls or SQLite
 * and Realm reads there, and always posts one Message back whose Bundle carries "SUCCESS",
 * "MESSAGE" and, for status-bearing failures, "response_code". A login request is checked first by
 * HTTP status, then by the body status, then by its event and edition ids. The user and contact
 * rows for the edition are then replaced, and the token and ids are written to the edition
 * preferences. Profile reads join the user and contact tables by registration id. A profile update
 * validates input, posts it to the server, and rewrites the contact, product category and business
 * activity rows from the reply.
 */
package com.dalnobex.event.dao.local

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.api.ApiMethods
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.model.auth.GuestRequest
import com.dalnobex.event.dao.model.auth.GuestResponse
import com.dalnobex.event.dao.model.auth.LoginRequest
import com.dalnobex.event.dao.model.auth.LoginResponse
import com.dalnobex.event.dao.model.product.ProdCategoryResponse.ProductCategoryDetail
import com.dalnobex.event.dao.model.profile.LoginDetail
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.dao.model.profile.UpdateProfileRequest
import com.dalnobex.event.dao.model.profile.UpdateProfileResponse
import com.dalnobex.event.dao.model.register.RegisterResponseData
import com.dalnobex.event.dao.model.register.SendRequestRegister
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.ProductCategoryDownload
import com.dalnobex.event.dao.remote.ProfileDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.master.model.BusinessActivityResponse.BusinessActivity
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.b2b.onboarding.response.AnswerB2B
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.ui.profile.ProfileRowDetail
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.ServiceValidationUtil
import com.dalnobex.event.utils.ValidationUtil
import com.dalnobex.event.utils.parseJsonObject

import io.realm.Realm

import java.io.ByteArrayOutputStream
import java.io.IOException

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Everything is keyed by an app edition id, and each edition holds at most one signed-in user row,
 * because every save first deletes that edition's rows. The database, preferences, string
 * resources, device id and network state all come from the injected dataManager.
 */
class LoginDao(private val dataManager: IDataManager) {

    companion object {
        private const val TAG = "LoginDao"
    }

    /**
     * Captured once at construction; a few methods below read dataManager.sqLiteDatabase again
     * instead of using this field.
     */
    private val db = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager


    /**
     * Runs login() and saveUserLoginDetail() on a new thread and reports to the handler's thread.
     * On success the Bundle holds SUCCESS true and a localized message. On failure SUCCESS is
     * simply absent, so a getBoolean read with default false sees false. Preferences are written
     * only after both the request and the database save succeed.
     */
    fun loginAuth(appEditionId: Int, loginDetail: LoginDetail, handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val loginResponse = login(appEditionId, loginDetail)

                saveUserLoginDetail(appEditionId, loginResponse)

                val editionPreferences = appPreferences.editionPreferences
                // login() does not check the token, so a null token throws here. That failure is
                // reported through the catch block below like any other error.
                editionPreferences.token = loginResponse.token!!
                editionPreferences.putString("user_email_address", loginDetail.email)
                // These non-null assertions cannot fail here, because login() has already rejected
                // a missing registration and any null or non-positive event or edition id.
                editionPreferences.editionId = loginResponse.registration?.editionId!!
                editionPreferences.eventId = loginResponse.registration?.eventId!!
                editionPreferences.isUserLoggedIn = true
                editionPreferences.isGuestUser = false
                // Cleared on every new session, the same as in the guest path.
                editionPreferences.notifyFromDate = null

                data.putBoolean("SUCCESS", true)
                data.putString(
                    "MESSAGE",
                    dataManager.getStringRes(R.string.logged_in_success)
                )
            } catch (e: Exception) {
                // Only WebServiceException carries a status. Any other failure reaches the handler
                // with a message but no response_code.
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }

            // Sent on both paths, so each call delivers exactly one message.
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * Blocking, so it must run off the main thread; loginAuth supplies that thread. The response
     * passes three gates in order: the HTTP status, the statusCode inside the body, then a
     * registration with positive event and edition ids. Every exception raised inside the try,
     * including the WebServiceExceptions thrown here, is caught below and rethrown. JSON and
     * illegal-state errors become a generic invalid-response message, and everything else goes
     * through validateDownloadException with a default message and status 500.
     */
    private fun login(appEditionId: Int, loginDetail: LoginDetail): LoginResponse {
        try {
            val request = LoginRequest()
            request.email = loginDetail.email
            request.registrationId = loginDetail.regNo
            // The request carries the app's unique id as its device id, together with the email
            // and registration number the user typed.
            request.deviceId = dataManager.appUniqueId
            request.appEditionId = appEditionId

            val apiService = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val response = apiService.authenticateUser(request).execute()

            val defaultErrorMessage = dataManager.getStringRes(R.string.login_failed_enter_valid)

            val status = response.code()
            // HTTP status mapping: 200 and 201 fall through, while 401 and 403 use the default
            // message. 503 reports the app as inactive and 404 reports a missing registration. Any
            // other code becomes a plain Exception with the status appended; for example, 500
            // gives "<default message> - [500]".
            when (status) {
                200, 201 -> {
                }
                401 -> {
                    throw WebServiceException(defaultErrorMessage, status)
                }
                403 -> {
                    throw WebServiceException(defaultErrorMessage, status)
                }
                503 -> {
                    throw WebServiceException(
                        "App is currently inactive. Please try again later.",
                        status
                    )
                }
                404 -> {
                    throw WebServiceException("Registration not found", status)
                }
                else -> {
                    throw Exception("$defaultErrorMessage - [$status]")
                }
            }

            // A 2xx reply with no parsable body still fails, carrying the HTTP status.
            val loginResponse = response.body()
                ?: throw WebServiceException(
                    dataManager.getStringRes(R.string.login_failed_response_not_found),
                    status
                )

            val statusCode = loginResponse.statusCode
            // Checked before the when below, so this code gets its own inactive-exhibitor message
            // instead of falling into the generic branches.
            if (statusCode == Constants.EXHIBITOR_IN_ACTIVE) {
                val message = dataManager.getStringRes(R.string.exhibitr_inactive_contact_admin)
                throw WebServiceException(message, statusCode)
            }

            // Same shape as the HTTP check, but here 403 uses the invalid-access message. Any
            // unlisted body status, even a 2xx one other than 200 or 201, is rejected with the
            // default message.
            when (statusCode) {
                200, 201 -> {
                }
                401 -> {
                    throw WebServiceException(defaultErrorMessage, statusCode)
                }
                403 -> {
                    throw WebServiceException(
                        dataManager.getStringRes(R.string.login_failed_invalid_access),
                        statusCode
                    )
                }
                404 -> {
                    throw WebServiceException("Registration not found", statusCode)
                }
                else -> {
                    throw WebServiceException(defaultErrorMessage, statusCode)
                }
            }

            // A null id counts as 0 and is rejected. For example, eventId null becomes 0, which
            // fails with "Invalid RMEvent id".
            val registration = loginResponse.registration ?: throw Exception("Registration not found")
            if ((registration.eventId ?: 0) <= 0) throw Exception("Invalid RMEvent id")
            if ((registration.editionId ?: 0) <= 0) throw Exception("Invalid RMEdition id")

            return loginResponse

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            throw Exception(dataManager.getStringRes(R.string.invalid_response))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            throw Exception(dataManager.getStringRes(R.string.invalid_response))
        } catch (e: Exception) {
            e.printStackTrace()
            val defaultMessage = dataManager.getStringRes(R.string.login_failed_something)
            throw ServiceValidationUtil.validateDownloadException(e, defaultMessage, 500)
        }
    }

    /**
     * Uses the same message protocol as loginAuth. It writes no database rows, only the token and
     * ids, and it marks the session as guest and not logged in.
     */
    fun continueGuestUser(appEditionId: Int, handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val guestResponse = authenticateGuest(appEditionId)

                val editionPreferences = appPreferences.editionPreferences
                // The non-null assertions are backed by authenticateGuest, which has already
                // rejected an empty token, a missing appEdition and non-positive ids.
                editionPreferences.token = guestResponse.token!!
                editionPreferences.editionId = guestResponse.appEdition!!.editionId!!
                editionPreferences.eventId = guestResponse.appEdition!!.eventId!!
                editionPreferences.isGuestUser = true
                editionPreferences.isUserLoggedIn = false

                editionPreferences.notifyFromDate = null

                data.putBoolean("SUCCESS", true)
                data.putString(
                    "MESSAGE",
                    dataManager.getStringRes(R.string.continue_as_guest)
                )
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * Only IOException is remapped here, through validateDownloadException with status 500. The
     * plain Exceptions thrown for a bad body or bad ids, and whatever validateErrorResponse
     * returns, propagate unchanged to continueGuestUser.
     */
    private fun authenticateGuest(appEditionId: Int): GuestResponse {
        try {
            val request = GuestRequest()
            request.deviceId = dataManager.appUniqueId
            request.appEditionId = appEditionId

            val apiService = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
            val response = apiService.authenticateGuest(request).execute()

            val status = response.code()
            // The range is inclusive, so only 200 and 201 pass. The status is appended to the
            // message with no separator; for example, 404 gives "<message>404".
            if (status !in 200..201) {
                val errorMessage = dataManager.getStringRes(R.string.failed_continue_guest)
                throw ServiceValidationUtil.validateErrorResponse(response, "$errorMessage$status")
            }

            val guestResponse =
                response.body() ?: throw Exception(dataManager.getStringRes(R.string.failed_continue_guest))
            // Rejects both a null and an empty token.
            if (guestResponse.token.isNullOrEmpty()) throw Exception("Invalid Token")
            val appEdition = guestResponse.appEdition ?: throw Exception("App Edition details not found")
            if ((appEdition.eventId ?: 0) <= 0) throw Exception("Invalid RMEvent id")
            if ((appEdition.editionId ?: 0) <= 0) throw Exception("Invalid RMEdition id")

            return guestResponse

        } catch (e: IOException) {
            val defaultErrorMessage = dataManager.getStringRes(R.string.failed_continue_guest)
            throw ServiceValidationUtil.validateDownloadException(e, defaultErrorMessage, 500)
        }
    }

    /**
     * Called from loginAuth after a successful login. It removes every user and contact row for
     * the edition, then inserts one of each built from the login response. insertWithOnConflict
     * returns -1 on failure, and either failed insert raises an exception. The deletes run first,
     * so a row left over from a previous session never survives beside the new one.
     */
    @Throws(Exception::class)
    fun saveUserLoginDetail(appEditionId: Int, loginResponse: LoginResponse) {
        val dbUtil = dataManager.sqLiteDatabase

        dbUtil.delete("user", "user_app_edition_id = $appEditionId", null)
        dbUtil.delete("contact", "app_edition_id = $appEditionId", null)

        val userDetail = prepareUserDetail(appEditionId, loginResponse)
        var id: Long = dbUtil.insertWithOnConflict(
            "user",
            null,
            userDetail,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (id <= 0) {
            throw Exception("Failed to save login detail")
        }

        loginResponse.registration ?: throw Exception("Registration not found")

        val contactDetail = prepareContactDetail(appEditionId, loginResponse)
        id = dbUtil.insertWithOnConflict(
            "contact",
            null,
            contactDetail,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (id <= 0) {
            throw Exception("Failed to save login detail")
        }
    }

    /**
     * Same delete-then-insert flow, fed from an RMRegistration such as the one returned by a
     * profile update. The RMRegistration builders fill fewer columns than the LoginResponse
     * builders, and because the rows are deleted first, any column they leave out takes the table
     * default in the new row.
     */
    @Throws(Exception::class)
    fun saveUserDetails(appEditionId: Int, loginResponse: RMRegistration) {
        val dbUtil = dataManager.sqLiteDatabase

        dbUtil.delete("user", "user_app_edition_id = $appEditionId", null)
        dbUtil.delete("contact", "app_edition_id = $appEditionId", null)

        val userDetail = prepareUserDetail(appEditionId, loginResponse)
        var id: Long = dbUtil.insertWithOnConflict(
            "user",
            null,
            userDetail,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (id <= 0) {
            throw Exception("Failed to save login detail")
        }


        val contactDetail = prepareContactDetail(appEditionId, loginResponse)
        id = dbUtil.insertWithOnConflict(
            "contact",
            null,
            contactDetail,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (id <= 0) {
            throw Exception("Failed to save login detail")
        }

    }

    /**
     * Maps the login registration onto contact columns, keyed by ct_registration_id and
     * app_edition_id so that the join in getUserDetail can match the user row. It throws a
     * NullPointerException with its own message when the registration is missing.
     */
    private fun prepareContactDetail(
        appEditionId: Int,
        loginResponse: LoginResponse
    ): ContentValues {
        val detail = loginResponse.registration
        if (detail == null) {
            throw NullPointerException("Registration details not found")
        } else {
            val values = ContentValues()
            values.put("ct_registration_id", detail.registrationId)
            values.put("app_edition_id", appEditionId)
            values.put("first_name", detail.firstName)
            values.put("middle_name", detail.middleName)
            values.put("last_name", detail.lastName)
            values.put("email", detail.email)
            values.put("gender", detail.gender)
            values.put("mobile", detail.mobile)
            values.put("phone", detail.phone)
            values.put("email", detail.email)
            values.put("entity_name", detail.entityName)
            return values
        }
    }

    /**
     * Fills only the registration id, edition and name and email columns. Middle name, gender,
     * phone numbers and entity name are left to the table defaults.
     */
    private fun prepareContactDetail(
        appEditionId: Int,
        loginResponse: RMRegistration
    ): ContentValues {
        val values = ContentValues()
        values.put("ct_registration_id", loginResponse.registrationId)
        values.put("app_edition_id", appEditionId)
        values.put("first_name", loginResponse.firstName)
        values.put("last_name", loginResponse.lastName)
        values.put("email", loginResponse.email)
        values.put("email", loginResponse.email)
        return values
    }


    /**
     * Builds the user row from the login registration. The three exhibitor columns are added only
     * when an exhibitor object is present; otherwise they take the table defaults.
     */
    private fun prepareUserDetail(appEditionId: Int, loginResponse: LoginResponse): ContentValues {
        val detail = loginResponse.registration
        if (detail == null) {
            throw NullPointerException("Registration details not found")
        } else {
            val values = ContentValues()
            values.put("user_registration_id", detail.registrationId)
            values.put("user_app_edition_id", appEditionId)
            values.put("exhibitor_app_access", detail.exhibitorAppAccess)
            values.put("user_edition_id", detail.editionId)
            values.put("user_event_id", detail.eventId)
            values.put("user_reg_category_id", detail.registrationCategoryId)
            values.put("user_exhibitor_id", detail.exhibitorId)

            val exhibitorDetail = detail.exhibitor
            if (exhibitorDetail != null) {
                values.put("user_exhibitor_name", exhibitorDetail.shortName)
                values.put("user_exhibitor_logo", exhibitorDetail.logo)
                values.put("user_exhibitor_catalog_name", exhibitorDetail.catalogName)
            }

            return values
        }
    }

    /**
     * Unlike the LoginResponse variant, this writes no user_event_id and no exhibitor short name.
     */
    private fun prepareUserDetail(
        appEditionId: Int,
        loginResponse: RMRegistration
    ): ContentValues {
        val values = ContentValues()
        values.put("user_registration_id", loginResponse.registrationId)
        values.put("user_app_edition_id", appEditionId)
        values.put("exhibitor_app_access", loginResponse.exhibitorAppAccess)
        values.put("user_edition_id", loginResponse.editionId)
        values.put("user_reg_category_id", loginResponse.registrationCategoryId)
        values.put("user_exhibitor_id", loginResponse.exhibitorId)

        val exhibitorDetail = loginResponse.exhibitor
        if (exhibitorDetail != null) {
            values.put("user_exhibitor_logo", exhibitorDetail.logo)
            values.put("user_exhibitor_catalog_name", exhibitorDetail.catalogName)
        }

        return values
    }


    /**
     * Reads the edition id from preferences and looks up the Realm registration. When nothing
     * matches, message.obj is null but SUCCESS is still true, so receivers must check obj
     * themselves.
     */
    fun getActiveUserDetail(handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val appEditionId = appPreferences.editionId
                val loginDetail = getUserDetailRealm(appEditionId)
                message.obj = loginDetail
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)

        }

        Thread(runnable).start()
    }

    /**
     * Same as getActiveUserDetail, except that the caller chooses the edition instead of
     * preferences. A missing record again gives SUCCESS true with a null obj.
     */
    fun getUserDetail(appEditionId: Int, handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val loginDetail = getUserDetailRealm(appEditionId)
                message.obj = loginDetail
                data.putBoolean("SUCCESS", true)
            } catch (e: Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }

            handler.sendMessage(message)

        }

        Thread(runnable).start()
    }

    /**
     * Synchronous; updateProfile uses it to learn the stored registration id. It uses the first
     * row of the user-to-contact LEFT JOIN. Contact columns come back null when no matching
     * contact row exists. When the edition has no user row, it throws WebServiceException with
     * status 0.
     */
    @Throws(Exception::class)
    fun getUserDetail(appEditionId: Int): LoginDetail {
        val query = "SELECT * FROM user U " +
                " LEFT JOIN contact C ON U.user_registration_id = C.ct_registration_id " +
                " AND U.user_app_edition_id = C.app_edition_id " +
                " WHERE U.user_app_edition_id = $appEditionId"
        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            val loginDetail = LoginDetail().parseUserDetail(cursor)
            cursor.close()
            return loginDetail
        } else throw WebServiceException("User detail not found", 0)
    }


    /**
     * Looks up the registration for this edition and the registration number held in preferences.
     * copyFromRealm detaches the object, so it stays readable after use closes the Realm instance,
     * including on the early return inside the block. It returns null when no record matches.
     */
    @Throws(Exception::class)
    fun getUserDetailRealm(appEditionId: Int): RMRegistration? {
        Realm.getDefaultInstance().use { realm ->
            val rmUserLiveData = realm.where(RMRegistration::class.java)
                .equalTo("editionId", appEditionId).and()
                .equalTo("registrationId", getRegistrationId())
                .findFirst()
            if (rmUserLiveData != null) {
                return realm.copyFromRealm(rmUserLiveData)
            }
        }
        return null
    }


    /**
     * Throws WebServiceException with status 401 when the edition has no user row, rather than
     * returning a default.
     */
    fun getRegistrationCategoryId(appEditionId: Int): Int {
        val query = "SELECT user_reg_category_id FROM user " +
                " WHERE user_app_edition_id = $appEditionId"
        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            val userRegCategoryId = cursor.getInt(
                cursor.getColumnIndexOrThrow("user_reg_category_id"))
            cursor.close()
            return userRegCategoryId
        } else throw WebServiceException("User detail not found", 401)
    }

    /**
     * Returns 0 when the edition has no user row.
     */
    @Throws(Exception::class)
    fun getUserExhibitorId(appEditionId: Int): Int {
        val query = "SELECT user_exhibitor_id FROM user " +
                "WHERE user_app_edition_id = $appEditionId"
        val cursor = db.rawQuery(query, null)
        val exhibitorId = if (cursor.moveToFirst()) {
            val pos = cursor.getColumnIndex("user_exhibitor_id")
            cursor.getInt(pos)
        } else 0
        cursor.close()
        return exhibitorId
    }

    /**
     * Returns the exhibitor id from the edition's user row, or 0 when there is none.
     */
    @Throws(Exception::class)
    fun getUserExhibitorId(appEditionId: Int, registrationId: Int) : Int {
        val query = "SELECT user_exhibitor_id FROM user " +
            "WHERE user_app_edition_id = $appEditionId"
        val cursor = db.rawQuery(query, null)
        val exhibitorId = if (cursor.moveToFirst()) {
            val pos = cursor.getColumnIndex("user_exhibitor_id")
            cursor.getInt(pos)
        } else 0
        cursor.close()
        return exhibitorId
    }

    /**
     * Supplies the registration key for the Realm lookups and for the category selection flag.
     */
    fun getRegistrationId(): Int {
        return dataManager.appPreferenceManager.registrationNumber
    }



    /**
     * handler.apply makes obtainMessage and sendMessage resolve to the handler. It runs the same
     * join as getUserDetail but parses only the basic fields into message.obj. A missing row is
     * reported with response_code 401.
     */
    fun getUserExhibitorInfo(appEditionId: Int, handler: Handler) {
        val runnable = Runnable {
            handler.apply {
                val message = obtainMessage()
                val data = Bundle()
                message.data = data
                try {
                    val query = "SELECT * FROM user U " +
                            " LEFT JOIN contact C ON U.user_registration_id = C.ct_registration_id " +
                            " AND U.user_app_edition_id = C.app_edition_id " +
                            " WHERE U.user_app_edition_id = $appEditionId"
                    val cursor = db.rawQuery(query, null)
                    if (cursor.moveToFirst()) {
                        val loginDetail = LoginDetail().parseUserBasicInfo(cursor)
                        cursor.close()
                        message.obj = loginDetail
                    } else {
                        throw WebServiceException("User detail not found", 401)
                    }

                    data.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    if (e is WebServiceException) {
                        data.putInt("response_code", e.statusCode)
                    }
                    data.putString("MESSAGE", e.message)
                }

                sendMessage(message)

            }

        }

        Thread(runnable).start()
    }


    /**
     * A 200 reply reports success with the server's message, or with a fixed fallback text when
     * the body or its message is null. A 404 reply reports a failure message without a status.
     */
    fun requestRegisterNumber(appEditionId: Int, email: String, handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val sendRequestRegister = SendRequestRegister()
                sendRequestRegister.appEditionId = appEditionId
                sendRequestRegister.email = email

                val apiService = ApiServiceUtil.getInstance().createInstance(ApiMethods::class.java)
                val response = apiService.authenticateSendRefNumber(sendRequestRegister).execute()

                val status = response.code()
                val registerResponse: RegisterResponseData? = response.body()
                when (status) {
                    200 -> {
                        data.putBoolean("SUCCESS", true)
                        val responseMessage = registerResponse?.message
                            ?: "We have emailed your registration number on your registered email address"
                        data.putString("MESSAGE", responseMessage)
                    }
                    404 -> {
                        data.putString("MESSAGE", "Registration not found")
                    }
                    else -> {
                        // Other statuses are handed to validateDownloadResponse. If it throws, the
                        // catch below maps the exception.
                        ServiceValidationUtil.validateDownloadResponse(
                            response, "Request registration failed",
                            RegisterResponseData::class.java)
                    }
                }

            } catch (e: Exception) {

                // Every exception, including network errors, is mapped with status 500 as the
                // default. So unlike the other methods, a failure here always carries
                // response_code.
                val exception = ServiceValidationUtil.validateDownloadException(
                    e,
                    "Request registration failed",
                    500
                )
                data.putString("MESSAGE", exception.message)
                data.putInt("response_code", exception.statusCode)
            }

            handler.sendMessage(message)

        }

        Thread(runnable).start()


    }


    /**
     * Refreshes the profile from the server only when the device is online, then always reads the
     * local copy. Sync errors other than unauthorized are swallowed, so offline or failed syncs
     * still show the last saved profile. appEditionId starts at 0, and if reading it from
     * preferences throws, the local read runs with 0.
     */
    fun getProfileDetail(handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            var appEditionId = 0
            try {
                appEditionId = appPreferences.editionId
                val isOnline = dataManager.isNetworkConnected
                if (isOnline) {
                    val apiDownloadManager = ApiDownloadManager(dataManager)
                    apiDownloadManager.syncData(ProfileDownload::class.java)
                }
            } catch (e: java.lang.Exception) {
                // Only an unauthorized sync aborts; otherwise fall back to the local copy
                if (e is WebServiceException) {
                    if (e.isUnAuthorized) {
                        data.putInt("response_code", e.statusCode)
                        // This path sends only response_code, with no MESSAGE and no SUCCESS, and
                        // returns so that no second message follows.
                        handler.sendMessage(message)
                        return@Runnable
                    }
                }
            }

            try {
                // Returns null when the edition has no user row; SUCCESS is still true in that
                // case.
                val loginDetail: ProfileDetail? = getProfileDetail(appEditionId)
                message.obj = loginDetail
                data.putBoolean("SUCCESS", true)
            } catch (e: java.lang.Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * Unlike getProfileDetail, it syncs the profile and the product categories without checking
     * connectivity, and any sync failure aborts the whole call. On success the Bundle holds 18
     * ProfileRowDetail entries under "data", with ids 1 to 18 in display order, and message.obj
     * holds the ProfileDetail. Individual row values may be null when fields are empty.
     */
    fun getProfileRowDetailList(handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val appEditionId = appPreferences.editionId
                val list = ArrayList<ProfileRowDetail>()

                val apiDownloadManager = ApiDownloadManager(dataManager)
                apiDownloadManager.syncData(
                    ProfileDownload::class.java,
                    ProductCategoryDownload::class.java
                )

                dataManager.editionPreferences.token

                // A missing user row makes this assertion throw, and the catch below reports the
                // failure through MESSAGE.
                val profileDetail =
                    getProfileDetail(appEditionId)!!

                var row = ProfileRowDetail(
                    1, profileDetail.fullNameWithSalutation, "Name"
                )
                list.add(row)
                row = ProfileRowDetail(
                    2, profileDetail.email, "Email"
                )
                list.add(row)
                row = ProfileRowDetail(
                    3, profileDetail.mobile, "Mobile Number"
                )
                list.add(row)
                row = ProfileRowDetail(
                    4, profileDetail.phone, "Phone Number"
                )
                list.add(row)
                row = ProfileRowDetail(5, profileDetail.ageGroup?.ageGroup, "Age Group")
                list.add(row)
                row = ProfileRowDetail(
                    6, profileDetail.gender, "Gender"
                )
                list.add(row)
                row = ProfileRowDetail(
                    7, profileDetail.nationality?.country, "Nationality"
                )
                list.add(row)
                row = ProfileRowDetail(
                    8, profileDetail.fullAddress, "Address"
                )
                list.add(row)
                row = ProfileRowDetail(
                    9, profileDetail.industry?.name, "Industry"
                )
                list.add(row)
                row = ProfileRowDetail(
                    10,
                    profileDetail.industryJobFunction?.jobFunction,
                    "Industry Job Function"
                )
                list.add(row)
                row = ProfileRowDetail(
                    11, profileDetail.userTitle, "Job Title"
                )
                list.add(row)
                row = ProfileRowDetail(
                    12, profileDetail.entityName, "Company Name"
                )
                list.add(row)
                row = ProfileRowDetail(
                    13, profileDetail.entityType?.entityType, "Company Type"
                )
                list.add(row)
                row = ProfileRowDetail(
                    14, profileDetail.entityPhone, "Company Phone Number"
                )
                list.add(row)
                row = ProfileRowDetail(
                    15, profileDetail.entityEmail, "Company Email"
                )
                list.add(row)
                row = ProfileRowDetail(
                    16, profileDetail.entityFax, "Company Fax"
                )
                list.add(row)
                row = ProfileRowDetail(
                    17, profileDetail.entityIndustry?.name, "Company Industry"
                )
                list.add(row)


                // Joins activity names with ",\n" and adds no separator after the last one. For
                // example, A, B and C give "A,\nB,\nC". A null or empty list gives an empty
                // string.
                val activityList = profileDetail.entityBusinessActivities
                val activities = StringBuilder()
                if (activityList != null && activityList.isNotEmpty()) {
                    val size = activityList.size
                    for (i in activityList.indices) {
                        val activity = activityList[i]
                        activities.append(activity.name)
                        activities.append(if (i < size - 1) ",\n" else "")
                    }
                }

                row = ProfileRowDetail(
                    18, activities.toString(), "Company Business Activities"
                )
                list.add(row)

                data.putParcelableArrayList("data", list)
                message.obj = profileDetail
                data.putBoolean("SUCCESS", true)
            } catch (e: java.lang.Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * The join matches contact rows by registration id only, not by edition as getUserDetail does.
     * Business activities are loaded only when both the registration id and the entity industry id
     * are positive; otherwise the list is set to empty rather than left null. It returns null when
     * the edition has no user row.
     */
    @Throws(Exception::class)
    private fun getProfileDetail(appEditionId: Int): ProfileDetail? {
        var detail: ProfileDetail? = null

        val query = "SELECT * FROM user U " +
                " LEFT JOIN contact C ON U.user_registration_id = C.ct_registration_id" +
                " WHERE U.user_app_edition_id = $appEditionId"


        val db = dataManager.sqLiteDatabase
        val cursor = db.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            detail = ProfileDetail().parseCursorDetail(cursor)
            val entityIndustry = detail.entityIndustry
            val registrationId = detail.registrationId
            if (registrationId != null && registrationId > 0) {
                if (entityIndustry != null) {
                    val industryId = entityIndustry.industryId
                    if (industryId != null && industryId > 0) {
                        detail.entityBusinessActivities = getUserBusinessActivities(
                            registrationId, industryId, appEditionId
                        )
                    } else {
                        detail.entityBusinessActivities = emptyList()
                    }
                } else {
                    detail.entityBusinessActivities = emptyList()
                }
            } else {
                detail.entityBusinessActivities = emptyList()
            }
        }
        cursor.close()
        return detail
    }

    /**
     * Builds a ProfileDetail whose only filled field is the email of the Realm registration
     * matching this edition and registration. The email stays null when no record is found, and
     * copyFromRealm keeps the data readable after the instance closes.
     */
    private fun getProfileDetailRealm(appEditionId: Int, registrationId: Int): ProfileDetail {
        val detail = ProfileDetail()
        var rmUserDetail: RMRegistration? = null

        Realm.getDefaultInstance().use { realm ->
            val rmUserLiveData = realm.where(
                RMRegistration::class.java
            ).and()
                .equalTo("editionId", appEditionId).and()
                .equalTo("registrationId", registrationId)
                .findFirst()
            if (rmUserLiveData != null) {
                rmUserDetail = realm.copyFromRealm(rmUserLiveData)
            }
        }
        detail.email = rmUserDetail?.email
        return detail
    }


    /**
     * Returns the stored activities for one registration, edition and industry, sorted by name
     * without regard to case through LOWER(UBA_NAME). It returns an empty list when no rows match.
     */
    private fun getUserBusinessActivities(registrationId: Int, industryId: Int?, appEditionId: Int)
            : List<BusinessActivity> {
        val list = ArrayList<BusinessActivity>()
        val query = "SELECT * FROM user_business_activity UI " +
                " WHERE uba_registration_id = $registrationId" +
                " AND uba_app_edition_id = $appEditionId AND UBA_INDUSTRY_ID = $industryId" +
                " ORDER BY LOWER(UBA_NAME) ASC"

        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val detail = BusinessActivity().parseCursorDetail(cursor)
                list.add(detail)
                cursor.moveToNext()
            }
        }

        return list
    }


    /**
     * Reads the current edition from preferences and posts the user's selected product categories
     * as message.obj.
     */
    fun getUIProdCategories(handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val appEditionId = appPreferences.editionId
                val list = getUIProdCategories(appEditionId)
                message.obj = list
                data.putBoolean("SUCCESS", true)
            } catch (e: java.lang.Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * Lists only the categories the user has picked that are still active (pc_status 1) in the
     * same edition, sorted by name. The inner join drops picks whose category row is missing, and
     * no match gives an empty list.
     */
    @Throws(Exception::class)
    fun getUIProdCategories(appEditionId: Int): List<ProductCategoryDetail> {
        val list = ArrayList<ProductCategoryDetail>()

        val query = "SELECT * FROM ui_product_category UI " +
                " INNER JOIN product_categories PC ON  UI.ui_prod_category_id = PC.pc_prod_category_id" +
                " AND UI.app_edition_id = PC.app_edition_id" +
                " WHERE PC.pc_status = 1 AND UI.app_edition_id = $appEditionId " +
                " ORDER BY PC.pc_name ASC"

        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val detail = ProductCategoryDetail().parseUserProdCategory(cursor)
                list.add(detail)
                cursor.moveToNext()
            }
        }

        return list
    }


    /**
     * Lists every active category of the edition and flags the ones this registration has picked,
     * for an edit screen. The LEFT JOIN keeps categories nobody picked, where the CASE sees a NULL
     * id and gives 0. GROUP BY reduces the output to one row per category. For example, a category
     * with a pick row for registration 12 reads IS_SELECTED 1 when registrationId is 12.
     */
    @Throws(Exception::class)
    private fun getEditUIProdCategories(registrationId: Int, appEditionId: Int)
            : List<ProductCategoryDetail> {
        val list = ArrayList<ProductCategoryDetail>()
        val query = "SELECT *, CASE WHEN UI.ui_registration_id = $registrationId" +
                " THEN 1 ELSE 0 END IS_SELECTED " +
                " FROM product_categories PC " +
                " LEFT JOIN ui_product_category UI ON PC.pc_prod_category_id = UI.ui_prod_category_id" +
                " AND PC.app_edition_id = UI.app_edition_id " +
                " WHERE PC.pc_status = 1 AND PC.app_edition_id = $appEditionId " +
                " GROUP BY PC.pc_prod_category_id ORDER BY PC.pc_name ASC"

        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val detail = ProductCategoryDetail().parseUserProdCategory(cursor)
                val isChecked = cursor.getInt(cursor.getColumnIndex("IS_SELECTED"))
                detail.isChecked = isChecked == 1
                list.add(detail)
                cursor.moveToNext()
            }
        }
        cursor.close()

        return list
    }


    /**
     * Uses the registration number from preferences as the selection key.
     */
    fun getEditUIProdCategories(handler: Handler) {
        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data
            try {
                val appEditionId: Int = appPreferences.editionId
                val list = getEditUIProdCategories(getRegistrationId(), appEditionId)
                message.obj = list
                data.putBoolean("SUCCESS", true)
            } catch (e: java.lang.Exception) {
                if (e is WebServiceException) {
                    data.putInt("response_code", e.statusCode)
                }
                data.putString("MESSAGE", e.message)
            }
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }


    /**
     * Validates the edited profile, posts it to the server, then stores the server's reply
     * locally. Unlike the other methods, failures report their code in message.what instead of
     * "response_code". Validation errors put an input field id in what, while request failures put
     * a status there. SUCCESS is set only when the whole save finishes.
     */
    fun updateProfile(
        newProfileDetail: ProfileDetail,
        b2bMatchMakingCriteria: List<AnswerB2B>? = null,
        handler: Handler
    ) {

        // Resolved on the calling thread before the worker starts, and shared by the response
        // check and the catch block.
        val failedMessage = dataManager.getStringRes(R.string.failed_to_update)

        // The status code of each validation error is the id of the offending input field
        fun validateProfileDetail(newProfileDetail: ProfileDetail) {
            // The email is always required and must pass ValidationUtil's format check.
            val email = newProfileDetail.email
            if (email.isNullOrEmpty() || !ValidationUtil.getInstance()
                    .validateEmail(newProfileDetail.email)
            ) {

                val errorMessage = dataManager.getStringRes(R.string.err_msg_field_required)
                throw WebServiceException(errorMessage, com.dalnobex.dihad032019.R.id.edit_email)
            }

            // State and city are required only once a country with a positive id is chosen. For
            // example, countryId 5 with a null state fails with "Select a state".
            if ((newProfileDetail.country?.countryId ?: 0) > 0) {
                if ((newProfileDetail.state?.stateId ?: 0) <= 0) {
                    val errorMessage = "Select a state"
                    throw WebServiceException(
                        errorMessage,
                        com.dalnobex.dihad032019.R.id.edit_state
                    )
                }

                if ((newProfileDetail.city?.cityId ?: 0) <= 0) {
                    val errorMessage = "Select a city"
                    throw WebServiceException(
                        errorMessage,
                        com.dalnobex.dihad032019.R.id.edit_city
                    )
                }
            }

            // Job function and title are checked only when an industry with a positive id is
            // chosen.
            if ((newProfileDetail.industry?.industryId ?: 0) > 0) {
                if ((newProfileDetail.industryJobFunction?.jobFunctionId ?: 0) <= 0) {
                    val stringResId = R.string.err_msg_field_required
                    val message = dataManager.getStringRes(stringResId)
                    throw WebServiceException(
                        message,
                        com.dalnobex.dihad032019.R.id.edit_job_function
                    )
                }

                val jobTitle = newProfileDetail.jobTitle
                val jobTitleName = jobTitle?.name ?: ""

                // A job title named "Other" or "Others", in any letter case, requires free text in
                // otherTitle. Any other title requires a positive jobTitleId instead.
                if (jobTitleName.equals("Other", ignoreCase = true)
                    || jobTitleName.equals("Others", ignoreCase = true)
                ) {

                    val otherTitle = newProfileDetail.otherTitle ?: ""
                    if (otherTitle.isNullOrEmpty()) {
                        val stringResId = R.string.err_msg_field_required
                        val message = dataManager.getStringRes(stringResId)
                        throw WebServiceException(
                            message,
                            com.dalnobex.dihad032019.R.id.edit_other_title
                        )
                    }

                } else if ((jobTitle?.jobTitleId ?: 0) <= 0) {
                    val stringResId = R.string.err_msg_field_required
                    val message = dataManager.getStringRes(stringResId)
                    throw WebServiceException(
                        message,
                        com.dalnobex.dihad032019.R.id.edit_job_title
                    )
                }
            }

        }

        val runnable = Runnable {
            val message = handler.obtainMessage()
            val data = Bundle()
            message.data = data

            try {
                try {
                    // Validation failures are answered here and the thread returns at once. This
                    // keeps the field id in what instead of letting the outer catch replace it
                    // with a mapped status.
                    validateProfileDetail(newProfileDetail)
                } catch (e: WebServiceException) {
                    message.what = e.statusCode
                    data.putString("MESSAGE", e.message)
                    handler.sendMessage(message)
                    return@Runnable
                }

                val applicationPreferences = dataManager.appPreferenceManager
                val editionPreferences = applicationPreferences.editionPreferences

                val appEditionId = applicationPreferences.editionId
                // Throws WebServiceException with status 0 when no local user row exists; the
                // outer catch maps that failure.
                val profileDetail = getUserDetail(appEditionId)

                // These ids come from the stored session, not from the caller, so they overwrite
                // whatever the submitted object held.
                newProfileDetail.registrationId = profileDetail.registrationId
                newProfileDetail.eventId = editionPreferences.eventId
                newProfileDetail.editionId = editionPreferences.editionId

                // Prepare update request
                val token = editionPreferences.token

                // With this setting Gson writes only fields marked @Expose, so only those fields
                // of the request reach the server.
                val newGson = GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()

                val httpClient = ApiServiceUtil.getHttpClient()

                // A separate Retrofit instance that shares the app's HTTP client but uses this
                // @Expose-only Gson for the version-two API.
                val retrofit = Retrofit.Builder()
                    .baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create(newGson))
                    .client(httpClient)
                    .build()

                // The session token travels inside the request body built here.
                val request = UpdateProfileRequest().prepareUpdateContactRequest(
                    newProfileDetail, token, b2bMatchMakingCriteria
                )

                val apiService = retrofit.create(ApiV2Methods::class.java)
                val response = apiService.updateProfileRequest(request).execute()

                // If this check throws, the exception is handled by the catch block below with
                // failedMessage as its fallback text.
                ServiceValidationUtil.validateDownloadResponse(response, failedMessage)

                val responseData: UpdateProfileResponse? = response.body()
                // The same returned profile JSON is parsed twice, once as a registration and once
                // as a full profile. Each result is null when the body or its profileDetail field
                // is missing.
                val rmRegistrationData = responseData?.profileDetail?.let {
                    parseJsonObject(it, RMRegistration::class.java)
                }

                val serverProfileDetail = responseData?.profileDetail?.let {
                    parseJsonObject(it, ProfileDetail::class.java)
                }
                // The server's copy is saved locally in two forms: the user and contact rows rebuilt
                // from the registration, then the full contact row over them (as at login). Each is
                // skipped when the response lacks it.
                if (rmRegistrationData != null) {
                    saveUserDetails(appEditionId, rmRegistrationData)
                }
                if (serverProfileDetail != null) saveProfileDetail(appEditionId, serverProfileDetail)

                // Receives the submitted object with its session ids filled in, not the server's
                // copy.
                val profileDownload = ProfileDownload(dataManager)
                profileDownload.updateProfileDetail(appEditionId, newProfileDetail)

                // The submitted profile is also stored as an object under "user_registration_data"
                // through EasyPreference.
                val context = dataManager.editionPreferences.context
                EasyPreference.with(context)
                    .addObject("user_registration_data", newProfileDetail)
                    .save()

                data.putBoolean("SUCCESS", true)

                Log.d(TAG, "run: Profile Saved!")

            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure after validation, including a database failure, is mapped with 500
                // as the default status, and that status ends up in what.
                val exception = ServiceValidationUtil.validateDownloadException(e, failedMessage, 500)
                message.what = exception.statusCode
                data.putString("MESSAGE", exception.message)
            }

            // Reached on every path except the early validation return, which has already sent its
            // own message, so each call delivers exactly one message.
            handler.sendMessage(message)
        }

        Thread(runnable).start()
    }

    /**
     * Updates the edition's contact row for this registration if one exists, or inserts it
     * otherwise. It then replaces the edition's product category picks and business activities
     * with the lists in detail. Every exception inside, including the 404 for a missing
     * registration id, is replaced by WebServiceException("Profile details not found", 500).
     */
    @Throws(Exception::class)
    fun saveProfileDetail(appEditionId: Int, detail: ProfileDetail) {
        try {
            val dbUtil = dataManager.sqLiteDatabase
            val registrationId = detail.registrationId
            if (registrationId == null || registrationId <= 0) {
                throw WebServiceException("Registration ID not found", 404)
            }
            val contentValues = ContentValues()
            contentValues.put("ct_registration_id", registrationId)
            contentValues.put("request_status_id", detail.requestStatus)
            contentValues.put("app_edition_id", appEditionId)

            contentValues.put("salutation_id", detail.salutationId)
            val salutation = detail.salutation
            if (salutation != null) {
                contentValues.put("salutation_name", salutation.salutation)
            }

            contentValues.put("first_name", detail.firstName)
            contentValues.put("middle_name", detail.middleName)
            contentValues.put("last_name", detail.lastName)
            contentValues.put("email", detail.email)
            contentValues.put("phone", detail.phone)
            contentValues.put("mobile", detail.mobile)

            contentValues.put("age_group_id", detail.ageGroupId)
            contentValues.put("age_group_name", detail.ageGroup?.ageGroup)

            contentValues.put("gender", detail.gender)

            contentValues.put("nationality_id", detail.nationalityId)
            contentValues.put("nationality_name", detail.nationality?.country)

            contentValues.put("address", detail.address)
            contentValues.put("zip_code", detail.zipCode)
            contentValues.put("p_o_box", detail.pOBox)

            contentValues.put("country_id", detail.countryId)
            contentValues.put("country_name", detail.country?.country)

            contentValues.put("state_id", detail.stateId)
            contentValues.put("state_name", detail.state?.state)

            contentValues.put("city_id", detail.cityId)
            contentValues.put("city_name", detail.city?.name)

            contentValues.put("industry_id", detail.industryId)
            contentValues.put("industry_name", detail.industry?.name)

            contentValues.put("job_function_id", detail.industryJobFunctionId)
            contentValues.put("job_function_name", detail.industryJobFunction?.jobFunction)

            // A non-empty free-text title is stored as job title id 0 named "Others", with the
            // text kept in other_title. For example, "Curator" gives 0, "Others" and "Curator".
            val otherTitle = detail.otherTitle
            if (otherTitle.isNullOrEmpty()) {
                contentValues.put("job_title_id", detail.jobTitleId)
                val jobTitle = detail.jobTitle
                contentValues.put("job_title_name", jobTitle?.name)

            } else {
                contentValues.put("job_title_id", 0)
                contentValues.put("job_title_name", "Others")
            }

            contentValues.put("other_title", otherTitle)

            contentValues.put("entity_name", detail.entityName)
            contentValues.put("entity_type_id", detail.entityTypeId)
            contentValues.put("entity_type", detail.entityType?.entityType)
            contentValues.put("entity_phone", detail.entityPhone)
            contentValues.put("entity_email", detail.entityEmail)
            contentValues.put("entity_fax", detail.entityFax)
            contentValues.put("entity_industry_id", detail.entityIndustryId)
            contentValues.put("entity_industry", detail.entityIndustry?.name)

            var id: Long
            // Counts existing rows first, then chooses an update or an insert. Update returns the
            // number of rows changed and insert returns -1 on error, so either 0 or -1 fails the
            // check below.
            val exist = DatabaseUtils.longForQuery(
                dbUtil, "SELECT COUNT(ct_registration_id) FROM contact " +
                        " WHERE app_edition_id = $appEditionId AND ct_registration_id = $registrationId", null
            )
            id = if (exist > 0) {
                val whereClause = "app_edition_id = $appEditionId " +
                        "AND ct_registration_id = $registrationId"
                dbUtil.updateWithOnConflict(
                    "contact", contentValues, whereClause,
                    null, SQLiteDatabase.CONFLICT_REPLACE
                ).toLong()
            } else {
                dbUtil.insertWithOnConflict(
                    "contact", null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
            }
            if (id <= 0) {
                throw Exception("Failed to save - ${detail.firstName}")
            }

            // Insert product categories
            dbUtil.delete(
                "ui_product_category", "app_edition_id = $appEditionId", null
            )

            val interestedProductCategories = detail.interestedProductCategories
            if (!interestedProductCategories.isNullOrEmpty()) {
                val selectedCategories = interestedProductCategories
                for (category in selectedCategories) {
                    val pcContent = ContentValues()
                    pcContent.put("ui_prod_category_id", category.productCategoryId)
                    pcContent.put("ui_registration_id", registrationId)
                    pcContent.put("app_edition_id", appEditionId)
                    pcContent.put("ui_prod_category_name", category.name)

                    id = dbUtil.insertWithOnConflict(
                        "ui_product_category", null, pcContent,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                    Log.d(TAG, "pcInsert = $id")
                }
            }

            // Insert entity business activities
            dbUtil.delete(
                "user_business_activity", "uba_app_edition_id = $appEditionId", null
            )

            val entityBusinessActivities = detail.entityBusinessActivities
            if (!entityBusinessActivities.isNullOrEmpty()) {
                for (activity in entityBusinessActivities) {
                    val baContent = ContentValues()
                    baContent.put("uba_business_activity_id", activity.id)
                    baContent.put("uba_registration_id", registrationId)
                    baContent.put("UBA_INDUSTRY_ID", activity.industryId)
                    baContent.put("uba_app_edition_id", appEditionId)
                    baContent.put("UBA_NAME", activity.name)
                    baContent.put("UBA_DESC", activity.description)

                    id = dbUtil.insertWithOnConflict(
                        "user_business_activity", null, baContent,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                    Log.d(TAG, "####Business Activities Insert = $id")
                }
            }
        } catch (e: Exception) {
            throw WebServiceException("Profile details not found", 500)
        }
    }

    /**
     * A Gson TypeAdapter that writes a ProfileDetail as a flat JSON object. Event id, edition id,
     * names and email are always written. Lookup ids are written only when positive, and the zip
     * code and PO box only when non-empty. A local image is embedded, and product categories with
     * id 0 are skipped. Reading ignores the input and returns the newProfileDetail given at
     * construction.
     */
    private inner class ProfileTypeAdapter(
        private val newProfileDetail: ProfileDetail,
        private val oldProfileDetail: ProfileDetail
    ) : TypeAdapter<ProfileDetail>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ProfileDetail) {
            out.beginObject()

            // Both ids must be set before serialization; a null value throws here.
            out.name("event_id").value(value.eventId!!)
            out.name("edition_id").value(value.editionId!!)

            out.name("first_name").value(value.firstName)
            out.name("middle_name").value(value.middleName)
            out.name("last_name").value(value.lastName)
            out.name("email").value(value.email)

            val industryCode = value.industry
            if (industryCode != null) {
                // When industry is present its id must not be null, and the field is written only
                // for a positive id. The same rule holds for job title, age group, country and
                // state below.
                val id = industryCode.industryId!!
                if (id > 0) {
                    out.name("industry_id").value(id)
                }
            }

            val jobTitle = value.jobTitle
            if (jobTitle != null) {
                val id = jobTitle.jobTitleId!!
                if (id > 0) {
                    out.name("job_title_id").value(id)
                }
            }

            val ageCode = value.ageGroup
            if (ageCode != null) {
                val id = ageCode.ageGroupId!!
                if (id > 0) {
                    out.name("age_group_id").value(id)
                }
            }

            val country = value.country
            if (country != null) {
                val id = country.countryId!!
                if (id > 0) {
                    out.name("country_id").value(id)
                }
            }

            val state = value.state
            if (state != null) {
                val id = state.stateId!!
                if (id > 0) {
                    out.name("state_id").value(id)
                }
            }

            val city = value.city
            if (city != null) {
                val id = city.stateId!!
                if (id > 0) {
                    out.name("city_id").value(id)
                }
            }

            val zipCode = value.zipCode
            if (!TextUtils.isEmpty(zipCode)) {
                out.name("zip_code").value(zipCode)
            }

            val pOBox = value.pOBox
            if (!TextUtils.isEmpty(pOBox)) {
                out.name("p_o_box").value(pOBox)
            }

            // A local image path is sent as Base64-encoded JPEG
            val imgPath = value.imgPath
            if (!imgPath.isNullOrEmpty()) {
                // Paths starting with "http" are treated as already on the server and are not sent
                // again. BitmapFactory.decodeFile returns null for an unreadable file, which makes
                // compress throw. Base64.DEFAULT output includes line breaks.
                if (!imgPath.startsWith("http")) {
                    val localUri = Uri.parse(imgPath)
                    val bitmap = BitmapFactory.decodeFile(localUri.path)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG, 100,
                        byteArrayOutputStream
                    )
                    val byteArray = byteArrayOutputStream.toByteArray()
                    val encodedImage =
                        Base64.encodeToString(byteArray, Base64.DEFAULT)
                    out.name("image_path").value(encodedImage)
                }
            }

            val interestedProductCategories = value.interestedProductCategories
            if (!interestedProductCategories.isNullOrEmpty()) {
                out.name("selected_product_categories")
                out.beginArray()
                for (category in interestedProductCategories) {
                    val id = category.productCategoryId
                    // Categories with id 0 are left out. If every id is 0, the array is still
                    // written, but empty.
                    if (id == 0) continue
                    out.beginObject()
                    out.name("product_category_id").value(id)
                    out.endObject()
                }
                out.endArray()
            }

            out.endObject()
        }

        /**
         * Does not consume the reader; it always returns the detail passed to the constructor.
         */
        override fun read(`in`: JsonReader): ProfileDetail {
            return newProfileDetail
        }
    }


}

/*
 * Loads exhibitor leads, products and registrations for the current edition from Realm and SQLite,
 * groups leads into headed sections for a list, and posts, saves and deletes leads on the server.
 * Realm reads hand a pass object with an isSuccess flag to a callback's handleData; getLeads does
 * so once, from a change listener on an async query. The network methods each run on a new Thread
 * and report back by sending a Message whose Bundle holds SUCCESS, MESSAGE and, in some cases,
 * response_code or the parcelled registration. The three section builders sort the lead list in
 * place, so their header positions index into that reordered list.
 */
package com.dalnobex.event.dao.local

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiServiceUtil
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.model.leads.GetLeadRequest
import com.dalnobex.event.dao.model.leads.LeadDetail
import com.dalnobex.event.dao.model.leads.PostDeleteExLeads
import com.dalnobex.event.dao.model.leads.PostExLeadsResponse
import com.dalnobex.event.dao.model.leads.PostExhibitorLeadDetail
import com.dalnobex.event.dao.model.profile.LoginDetail
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.IPassRealmList
import com.dalnobex.event.helper.mvp.IPassSectionsRealmListWithBackLinked
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.helper.mvp.PassRealmList
import com.dalnobex.event.helper.mvp.PassSectionsRealmListWithBackLink
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import com.dalnobex.event.ui.leads.list.adapter.LeadHeaderSection
import com.dalnobex.event.utils.ServiceValidationUtil
import com.dalnobex.event.utils.getMessage
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import java.net.HttpURLConnection
import java.util.Locale
import org.parceler.Parcels
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Between calls the only state kept is the leads query and its listener from the latest getLeads.
 * Each network method creates its own LoginDao and thread.
 */
class LeadDao(private val dataManager: IDataManager) {

    /**
     * Used only by the SQL overload of getLeadDetail. The other reads go through Realm.
     */
    private val db: SQLiteDatabase = dataManager.sqLiteDatabase
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    /**
     * Kept in a field so the async results stay strongly referenced until the listener fires,
     * since Realm does not notify listeners on results that have been garbage collected.
     */
    private lateinit var leads: RealmResults<RMLead>
    private lateinit var leadsChangeListener: RealmChangeListener<RealmResults<RMLead>>

    /**
     * sortBy must be one of the three sort ids; any other value gives an empty SparseArray of
     * sections. The callback runs after the async query completes, never before this method
     * returns.
     */
    fun getLeads(
        sortBy: Int,
        isRefresh: Boolean,
        iPassRealmList: IPassSectionsRealmListWithBackLinked<LeadHeaderSection, RMLead>
    ) {

        val passLeads =
            PassSectionsRealmListWithBackLink<LeadHeaderSection, RMLead>(RMLead::class.java)
        // An unmanaged list, so the section builders can reorder it without touching the Realm
        // results.
        passLeads.list = RealmList()
        leads =
            RealmSingleton.fetchRealmListWithBackLinkAsync(RMLead::class.java, appPreferences.editionId)
        leadsChangeListener = object : RealmChangeListener<RealmResults<RMLead>> {
            override fun onChange(data: RealmResults<RMLead>) {
                // Removed first so only the first delivered result is handled; later Realm changes
                // do not rebuild the list or call the callback again.
                data.removeChangeListener(this)
                passLeads.list.addAll(data)
                // With no leads, sections stays at whatever the pass object defaults to, and only
                // the failure flags below are set.
                if (passLeads.list.isNotEmpty()) {
                    passLeads.sections = when (sortBy) {
                        R.id.sort_by_alphabet -> {
                            createAlphabetSection(passLeads.list)
                        }
                        R.id.sort_by_date -> {
                            createDateSection(passLeads.list)
                        }
                        R.id.sort_by_user -> {
                            createUserSection(passLeads.list)
                        }
                        else -> {
                            SparseArray()
                        }
                    }
                }
                // Success means at least one lead. An empty result gives the failure message and
                // errorCode -1; otherwise errorCode is 0.
                passLeads.isSuccess = passLeads.list?.isNullOrEmpty()?.not() ?: false
                passLeads.message = getMessage(passLeads.isSuccess)
                passLeads.errorCode = if (passLeads.isSuccess) 0 else -1
                iPassRealmList.handleData(passLeads)
            }
        }
        leads.addChangeListener(leadsChangeListener)
    }

    // Rebuilds the array in key order, dropping the section stored under key 0.
    private fun sortSparseArray(arr: SparseArray<LeadHeaderSection>): SparseArray<LeadHeaderSection>? {
        val keys: MutableList<Int> = java.util.ArrayList()
        val items: MutableList<LeadHeaderSection> = java.util.ArrayList()
        for (i in 0 until arr.size()) {
            keys.add(arr.keyAt(i))
            items.add(arr.valueAt(i))
        }

        keys.sortedWith(
            compareBy { it != 0 }
        )
        Log.d("Keys", keys.toString())

        arr.clear()

        for (i in 0 until keys.size) {
            if (keys[i] != 0)
                arr.put(keys[i], items[i])
        }

        return arr

    }


    /**
     * Groups leads by date and returns headers keyed by their row in a list where each header
     * takes its own row. With tags A, A, B, header A has firstPosition 0, sectionedPosition 0 and
     * count 2. Header B has firstPosition 2 and sectionedPosition 2 + 1 = 3, so the rows are
     * header A, lead, lead, header B, lead. Any exception returns an empty array.
     */
    private fun createDateSection(leadDetails: RealmList<RMLead>): SparseArray<LeadHeaderSection> {
        try {
            // Leads whose updatedAt is null sort after all dated leads, then each lead is moved up
            // next to the first lead that shares its header tag.
            leadDetails.sortWith(compareBy(nullsLast()) { it.updatedAt })
            val firstIndexByTag = HashMap<String, Int>()
            // getOrPut keeps only the first index seen per tag, so where a tag first appears after
            // the updatedAt sort decides where its whole group goes.
            leadDetails.forEachIndexed { index, lead -> firstIndexByTag.getOrPut(dateHeaderTag(lead)) { index } }
            // sortWith is stable, so within a group the updatedAt order from the first sort is
            // kept.
            leadDetails.sortWith(compareBy { firstIndexByTag[dateHeaderTag(it)] })
            val sparseArray = SparseArray<LeadHeaderSection>()
            val uniqueDates = HashSet<String>()
            var count = 0
            var sectionCount = 0
            var sectionHeader: LeadHeaderSection? = null
            leadDetails.forEachIndexed { index, leadDetail ->
                var headerTag = leadDetail?.createdAtString
                val updatedAt = leadDetail?.updatedAtString
                if(updatedAt.isNullOrEmpty().not()){
                    headerTag = updatedAt
                }

                if (headerTag.isNullOrEmpty())
                    headerTag = ""
                // add returns true only for a tag not seen before, which opens a new header.
                // Groups are contiguous after sorting, so every later lead with that tag raises
                // the open header's count.
                if (uniqueDates.add(headerTag)) {
                    sectionHeader = LeadHeaderSection(index, headerTag, 1)
                    // sectionCount headers come before this one and each takes a row, so the
                    // header's row is its first lead's index plus that number.
                    sectionHeader!!.sectionedPosition = sectionHeader!!.firstPosition + sectionCount
                    sparseArray.append(sectionHeader!!.sectionedPosition, sectionHeader)
                    sectionCount++
                    count = 1
                } else {
                    // count restarts at 1 for each new header, so ++count is the running size of
                    // the current group.
                    sectionHeader?.count = ++count
                }
            }
            return sparseArray
        } catch (ex: Exception) {
        }
        return SparseArray()
    }

    /**
     * Returns updatedAtString when non-empty, else createdAtString. A null lead or missing dates
     * give the empty string.
     */
    private fun dateHeaderTag(lead: RMLead?): String {
        val updatedAt = lead?.updatedAtString
        return (if (updatedAt.isNullOrEmpty().not()) updatedAt else lead?.createdAtString) ?: ""
    }

    /**
     * Each group is headed by the name's first character, uppercased under English rules, and an
     * empty name goes under Others. A null name throws inside the try, so the result is an empty
     * SparseArray rather than partial sections.
     */
    private fun createAlphabetSection(leadDetails: RealmList<RMLead>): SparseArray<LeadHeaderSection> {
        try {
            // With names bob, Alice and ann, the order is Alice, ann, bob. That gives header A
            // with count 2 at row 0 and header B with count 1 at row 3.
            leadDetails.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

            val sparseArray = SparseArray<LeadHeaderSection>()
            val uniqueDates = HashSet<String>()
            var count = 0
            var sectionCount = 0
            var sectionHeader: LeadHeaderSection? = null
            leadDetails.forEachIndexed { index, leadDetail ->
                var headerTag = if (leadDetail?.name!!.isNotEmpty())leadDetail.name.substring(0, 1)
                    .uppercase(Locale.ENGLISH) else "Others"

                // An empty name sorts before every other name, so the Others group comes first
                // when present.
                if (uniqueDates.add(headerTag)) {
                    sectionHeader = LeadHeaderSection(index, headerTag, 1)
                    sectionHeader!!.sectionedPosition = sectionHeader!!.firstPosition + sectionCount
                    sparseArray.append(sectionHeader!!.sectionedPosition, sectionHeader)
                    sectionCount++
                    count = 1
                } else {
                    sectionHeader?.count = ++count
                }
            }
            return sparseArray
        } catch (ex: Exception) {
        }
        return SparseArray()
    }

    /**
     * Groups leads by createdByName, with an empty name under Others. A null creator name reaches
     * the !! below, and the catch then returns an empty SparseArray.
     */
    private fun createUserSection(leadDetails: RealmList<RMLead>): SparseArray<LeadHeaderSection> {
        try {
            // Natural String order is case-sensitive, so "bob" sorts after "Zed" and each casing
            // forms its own header.
            leadDetails.sortWith(compareBy(nullsLast()) { it.createdByName })
            val sparseArray = SparseArray<LeadHeaderSection>()
            val uniqueDates = HashSet<String>()
            var count = 0
            var sectionCount = 0
            var sectionHeader: LeadHeaderSection? = null
            leadDetails.forEachIndexed { index, leadDetail ->
                var headerTag = if (leadDetail?.createdByName!!.isNotEmpty())leadDetail.createdByName else "Others"

                if (uniqueDates.add(headerTag)) {
                    sectionHeader = LeadHeaderSection(index, headerTag, 1)
                    sectionHeader!!.sectionedPosition = sectionHeader!!.firstPosition + sectionCount
                    sparseArray.append(sectionHeader!!.sectionedPosition, sectionHeader)
                    sectionCount++
                    count = 1
                } else {
                    sectionHeader?.count = ++count
                }
            }
            return sparseArray
        } catch (ex: Exception) {
        }
        return SparseArray()

    }

    /**
     * Runs synchronously. It looks up the logged-in user's exhibitor id for the current edition
     * through LoginDao and passes that exhibitor's products in this edition to the callback.
     * isSuccess is true only when at least one product is found.
     */
    fun getExhibitorLeadProducts(iPassRealmList: IPassRealmList<RMExhibitorProduct>) {
        val appEditionId = appPreferences.editionId
        val loginDao = LoginDao(dataManager)
        val userExhibitorId = loginDao.getUserExhibitorId(appEditionId)
        val passRealmList = PassRealmList<RMExhibitorProduct>()

        passRealmList.list = getMyProductList(appEditionId, userExhibitorId)
        passRealmList.isSuccess = !passRealmList.list.isNullOrEmpty()
        passRealmList.message = getMessage(passRealmList.isSuccess)
        iPassRealmList.handleData(passRealmList)
    }

    private fun getMyProductList(appEditionId: Int, exhibitorId: Int): RealmList<RMExhibitorProduct> {
        // Field names and values pair by position, so "exhibitorId" takes the exhibitor argument
        // and "editionId" the edition; the two arrays must stay in matching order.
        return RealmSingleton.fetchRealmListWithBackLink(RMExhibitorProduct::class.java, arrayOf("exhibitorId", "editionId"), arrayOf(exhibitorId,appEditionId))

    }

    /**
     * Looks the lead up by its string exhibitorLeadId. isSuccess only says whether a record was
     * found, and no message is set.
     */
    fun getLeadDetail(leadId: String, iPassData: IPassData<RMLead>) {
        val passDate = PassDataObject<RMLead>()
        passDate.data = RealmSingleton.selectRecordAsJavaModel(RMLead::class.java, "exhibitorLeadId", leadId)
        passDate.isSuccess = passDate.data != null
        iPassData.handleData(passDate)
    }

    /**
     * Same as the string overload, but matches on the integer registrationId.
     */
    fun getLeadDetail(registrationId: Int, iPassData: IPassData<RMLead>) {
        val passDate = PassDataObject<RMLead>()
        passDate.data = RealmSingleton.selectRecordAsJavaModel(RMLead::class.java, "registrationId", registrationId)
        passDate.isSuccess = passDate.data != null
        iPassData.handleData(passDate)
    }

    /**
     * Reads the registration record itself rather than a lead, with the same found-or-not success
     * flag.
     */
    fun getRegistrationDetail(registrationId: Int,iPassData: IPassData<RMRegistration>){
        val passDate = PassDataObject<RMRegistration>()
        passDate.data = RealmSingleton.selectRecordAsJavaModel(RMRegistration::class.java, "registrationId", registrationId)
        passDate.isSuccess = passDate.data != null
        iPassData.handleData(passDate)
    }

    /**
     * Reads from the SQLite exhibitor_lead table rather than Realm. Only the first row of the
     * name-ordered result is parsed. When no row matches, it throws NullPointerException with the
     * localized not-found text instead of returning null, so callers must catch it.
     */
    fun getLeadDetail(appEditionId: Int, leadId: Int, userExhibitorId: Int): LeadDetail {
        var leadDetail: LeadDetail? = null
        // The ids are Ints, so they appear in the SQL as plain numbers. For example, leadId 12 and
        // edition 3 give WHERE exl_ex_lead_id = 12 AND app_edition_id = 3.
        val selectQuery = "SELECT * FROM exhibitor_lead " +
                " WHERE exl_ex_lead_id = " + leadId +
                " AND app_edition_id = " + appEditionId +
                " " + " ORDER BY exl_name ASC "

        val cursor = db.rawQuery(selectQuery, null)
        if (cursor.moveToFirst()) {
            leadDetail = LeadDetail().parseDetail(cursor)
            cursor.close()
        }
        if (leadDetail == null)
            throw NullPointerException(dataManager.getStringRes(R.string.lead_details_not_found))
        return leadDetail

    }

    private fun getExhibitorLeadProducts(
        appEditionId: Int,
        leadId: Int,
        exhibitorId: Int
    ): RealmList<RMExhibitorProduct> {
        val exhibitorProducts = RealmList<RMExhibitorProduct>()
        Realm.getDefaultInstance().use {
            val realmList = it.where(RMExhibitorProduct::class.java)
                .equalTo("editionId", appEditionId)
                .equalTo("exhibitorId", exhibitorId)
                .equalTo("owned", 1)
                .and()
                .notEqualTo("status", 3)
                .findAll()
            exhibitorProducts.addAll(realmList.subList(0, realmList.size))
        }
        return exhibitorProducts
    }

    /**
     * Fetches a scanned registration from the server on a new thread. The exhibitor id sent is the
     * logged-in user's, or 0 when not logged in. The receiver gets the body's data both as msg.obj
     * and wrapped with Parceler under REGISTRATION_DATA.
     */
    fun getScanRegistrationDetail(registrationId: String, handler: Handler) {

        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            // setData keeps this Bundle object, so entries put later on this thread still reach
            // the receiver. The message is sent only after the try or catch finishes.
            msg.data = bundle

            try {
                val appEditionId = appPreferences.editionId
                val editionCall = appPreferences.editionPreferences
                val request =
                    GetLeadRequest()
                request.token = editionCall.token
                request.editionId = editionCall.editionId
                request.eventId = editionCall.eventId
                request.registrationId = registrationId
                if (appPreferences.isLoggedIn()) {
                    val loginDao = LoginDao(dataManager)
                    request.exhibitorId = loginDao.getUserDetail(appEditionId).exhibitorId
                } else
                    request.exhibitorId = 0
                val exhibitorLeadDetails =
                    ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
                        .getExhibitorLead(request).execute()

                // Validates the response against the registration-not-found text before the body
                // is read. Anything it throws is handled by the catch below.
                ServiceValidationUtil.validateDownloadResponse(
                    exhibitorLeadDetails,
                    dataManager.getStringRes(
                        R.string.registration_not_found
                    )
                )

                val body = exhibitorLeadDetails.body()
                val data = body?.data
                val detail = body?.data

                msg.obj = data

                bundle.putParcelable(REGISTRATION_DATA, Parcels.wrap(detail))

                // Success needs the body's own code to be 200 and its data to be non-null; data
                // and detail hold the same value.
                val success: Boolean = (body?.code == 200 && (data != null || detail != null))

                bundle.putBoolean("SUCCESS", success)

                // On failure MESSAGE is the server's msg, which may be null.
                val message: String? = if (success) dataManager.getStringRes(R.string.success) else body?.msg

                bundle.putString("MESSAGE", message)

            } catch (ex: Exception) {
                // On any exception no SUCCESS key is written, so Bundle.getBoolean on the receiver
                // returns its false default. A WebServiceException also puts its status code in
                // msg.what.
                bundle.putString("MESSAGE", ex.message)
                if (ex is WebServiceException) {
                    msg.what = ex.statusCode
                }
            }
            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Posts the lead on a new thread. When exhibitorId is given, it replaces the logged-in user's
     * exhibitor id in the request. On success only SUCCESS true is sent. On failure MESSAGE is
     * set, response_code is added for a WebServiceException, and SUCCESS is absent.
     */
    fun saveRegistration(exhibitorId:Int?=null,leadDetail: RMLead, handler: Handler) {
        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val eventId = appPreferences.editionId
                val editionPreferences = appPreferences.editionPreferences
                val loginDao = LoginDao(dataManager)
                // Loads the user's login record for the edition, which supplies the registration
                // id and default exhibitor id that postExhibitorLeads needs.
                val userExhibitorDetails = loginDao.getUserDetail(editionPreferences.editionId)
                val response = postExhibitorLeads(exhibitorId,userExhibitorDetails, editionPreferences, leadDetail)
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                if (ex is WebServiceException)
                    bundle.putInt("response_code", ex.statusCode)
                bundle.putString("MESSAGE", ex.message)
                ex.printStackTrace()
            }
            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Builds the request from the user and the lead, sends it synchronously with a Gson that
     * writes through AddLeadTypeAdapter, and returns the body's data. Every exception, including
     * the session check and the 422 case below, is passed to validateDownloadException with the
     * add-failed text and a 500 fallback, and its result is thrown.
     */
    @Throws(WebServiceException::class)
    private fun postExhibitorLeads(exhibitorId:Int? = null,currentExhibitor: LoginDetail, editionPreferences: EditionPreferences, leadDetail: RMLead): PostExLeadsResponse? {
        try {
            val token = editionPreferences.token
            val eventId = editionPreferences.eventId
            val editionId = editionPreferences.editionId
            val onEventBehalf = currentExhibitor.exhibitorAppAccess
            // A null argument falls back to the logged-in exhibitor. For example,
            // saveRegistration(null, …) posts under currentExhibitor.exhibitorId.
            val exhibitorId = exhibitorId ?:currentExhibitor.exhibitorId
            val exhibitorRegistrationId = currentExhibitor.registrationId
            // A registration id of 0 or less is treated as an expired session, and the method
            // stops with 401 before any request is made.
            if (exhibitorRegistrationId <= 0)
                throw WebServiceException(
                    "Session expired. Please login again.",
                    HttpURLConnection.HTTP_UNAUTHORIZED
                )
            val postLeadDetail = PostExhibitorLeadDetail()
            postLeadDetail.eventId = eventId
            postLeadDetail.editionId = editionId
            postLeadDetail.exhibitorId = exhibitorId
            postLeadDetail.exhibitorRegistrationId = exhibitorRegistrationId
            // exhibitorLeadId is a string on the lead, so a non-numeric value makes toInt throw
            // NumberFormatException, which the catch converts. The adapter later omits ids of 0 or
            // less.
            postLeadDetail.exhibitorLeadId = leadDetail.exhibitorLeadId.toInt()
            postLeadDetail.registrationId = leadDetail.registrationId
            postLeadDetail.name = leadDetail.name
            postLeadDetail.company = leadDetail.company
            postLeadDetail.email = leadDetail.email
            postLeadDetail.phone = leadDetail.phone
            postLeadDetail.note = leadDetail.note
            postLeadDetail.leadStatus = leadDetail.leadStatus
            postLeadDetail.status = leadDetail.status
            postLeadDetail.sourceId = leadDetail.sourceId
            postLeadDetail.source = leadDetail.source
            val exhibitorProductList = leadDetail.exhibitorsProductsList
            // Only product ids are sent, in the order of the lead's product list.
            for (product in exhibitorProductList) {
                postLeadDetail.selectedExhibitorProducts.add(product.exhibitorProductId)
            }
            val postLeadTypeAdapter = AddLeadTypeAdapter(postLeadDetail)
            // A separate Gson is built so this request body is written by AddLeadTypeAdapter.
            // excludeFieldsWithoutExposeAnnotation limits every other type it handles, including
            // the response, to @Expose fields.
            val eventGson =
                GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapter(PostExhibitorLeadDetail::class.java, postLeadTypeAdapter)
                    .create()
            // Points at BuildConfig.SERVER_URL and reuses ApiServiceUtil's HTTP client; only the
            // converter is specific to this call.
            val methods = Retrofit.Builder().baseUrl(com.dalnobex.event.BuildConfig.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create(eventGson))
                .client(ApiServiceUtil.getHttpClient())
                .build().create(ApiV2Methods::class.java)
            val response = methods.postExhibitorLeads(token, postLeadDetail).execute()
            val addExLeads = response.body()
            var responseCode: Int
            // A 422 is reported with the add-failed text and its own code instead of being left to
            // the general validation below.
            if (response.code().also { responseCode = it } == 422) {
                throw WebServiceException(
                    dataManager.getStringRes(R.string.failed_to_add_register),
                    responseCode
                )
            }
            ServiceValidationUtil.validateDownloadResponse(
                response,
                dataManager.getStringRes(R.string.failed_to_add_register)
            )
            return addExLeads?.data
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(
                ex, dataManager.getStringRes(
                    R.string.failed_to_add_register
                ), HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    /**
     * Deletes the lead on the server from a new thread. It reports through the handler with the
     * same SUCCESS, response_code and MESSAGE keys as saveRegistration.
     */
    fun deleteLead(leadDetail: RMLead, handler: Handler) {
        Thread(Runnable {
            val msg = handler.obtainMessage()
            val bundle = Bundle()
            msg.data = bundle
            try {
                val response = postDeleteExhibitorLeads(leadDetail)
                bundle.putBoolean("SUCCESS", true)
            } catch (ex: Exception) {
                if (ex is WebServiceException)
                    bundle.putInt("response_code", ex.statusCode)
                bundle.putString("MESSAGE", ex.message)
                ex.printStackTrace()
            }
            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Requires a non-empty edition token; without one it throws 401 before any request. Only the
     * numeric lead id is sent. Failures are rethrown through validateDownloadException with the
     * register-failed text and a 500 fallback.
     */
    @Throws(WebServiceException::class)
    private fun postDeleteExhibitorLeads(leadDetail: RMLead): PostDeleteExLeads? {
        try {
            val client = ApiServiceUtil.getInstance().createInstance(ApiV2Methods::class.java)
            val token = appPreferences.editionPreferences.token
            if (!TextUtils.isEmpty(token)) {
                val postDeleteExLeads = PostDeleteExLeads()
                // Like the save path, a non-numeric lead id throws here and ends up in the catch.
                postDeleteExLeads.exhibitorLeadId = leadDetail.exhibitorLeadId.toInt()
                val response = client.postDeleteExhibitorLeads(token, postDeleteExLeads).execute()
                val myProducts = response.body()
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    dataManager.getStringRes(R.string.failed_to_add_register)
                )
                return myProducts?.data
            } else
                throw WebServiceException(
                    "Session expired. Please login again.",
                    HttpURLConnection.HTTP_UNAUTHORIZED
                )
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(
                ex, dataManager.getStringRes(
                    R.string.failed_to_register
                ), HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    fun getRegistrationNumber(): Int {
        return dataManager.appPreferenceManager.registrationNumber
    }

    companion object {
        /**
         * The Bundle key under which getScanRegistrationDetail stores the Parceler-wrapped
         * registration. Receivers read it with this key and unwrap it with Parcels.unwrap.
         */
        const val REGISTRATION_DATA = "Registration_data"
    }

    // Writes the lead as JSON, leaving out unset ids and absent source fields.
    private class AddLeadTypeAdapter constructor(
        private val postExhibitorLeadDetail: PostExhibitorLeadDetail
    ) : TypeAdapter<PostExhibitorLeadDetail>() {

        /**
         * Always writes the four ids first, then the lead and registration ids when set, the text
         * fields, status, and the optional source pair. It always ends with a
         * selected_exhibitor_products array, which is [] when no product is selected. The argument
         * is what gets serialized, not the constructor's instance.
         */
        override fun write(jsonWriter: JsonWriter, postExLeadDetail: PostExhibitorLeadDetail) {
            jsonWriter.beginObject()
            jsonWriter.name("event_id").value(postExLeadDetail.eventId)
            jsonWriter.name("edition_id").value(postExLeadDetail.editionId)
            jsonWriter.name("exhibitor_id").value(postExLeadDetail.exhibitorId)
            jsonWriter.name("exhibitor_registration_id")
                .value(postExLeadDetail.exhibitorRegistrationId)

            // Ids that are null or not positive are omitted. For example, a lead with
            // exhibitorLeadId 0 sends no exhibitor_lead_id key.
            if (postExLeadDetail.exhibitorLeadId != null && postExLeadDetail.exhibitorLeadId!! > 0)
                jsonWriter.name("exhibitor_lead_id").value(postExLeadDetail.exhibitorLeadId)
            if (postExLeadDetail.registrationId != null && postExLeadDetail.registrationId!! > 0)
                jsonWriter.name("registration_id").value(postExLeadDetail.registrationId)

            jsonWriter.name("name").value(postExLeadDetail.name)
            jsonWriter.name("company").value(postExLeadDetail.company)
            jsonWriter.name("phone").value(postExLeadDetail.phone)
            jsonWriter.name("email").value(postExLeadDetail.email)
            jsonWriter.name("lead_status").value(postExLeadDetail.leadStatus)
            jsonWriter.name("note").value(postExLeadDetail.note)

            jsonWriter.name("status").value(postExLeadDetail.status)

            // source and source_id are checked separately, so either can be sent without the
            // other.
            if (postExLeadDetail.source != null)
                jsonWriter.name("source").value(postExLeadDetail.source)
            if (postExLeadDetail.sourceId != null)
                jsonWriter.name("source_id").value(postExLeadDetail.sourceId)
            val selectedExhibitorProducts = postExLeadDetail.selectedExhibitorProducts
            jsonWriter.name("selected_exhibitor_products")
            jsonWriter.beginArray()
            for (exhibitorProductId in selectedExhibitorProducts) {
                jsonWriter.value(exhibitorProductId)
            }
            jsonWriter.endArray()

            jsonWriter.endObject()
        }

        /**
         * Returns the instance given to the constructor and reads nothing from jsonReader. This
         * adapter is registered only on the Gson built for posting a lead.
         */
        override fun read(jsonReader: JsonReader): PostExhibitorLeadDetail {
            return postExhibitorLeadDetail

        }


    }

}

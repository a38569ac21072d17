/*
 * Downloads reference lists from the remote API on background threads and delivers each result to
 * a caller-supplied Handler. Each public getter starts its own Thread, which reads the edition
 * token, builds an API service through getMasterAPI with a list-specific name, and runs the call
 * synchronously. It then validates the response and usually converts and sorts the items into
 * MasterData. Every run posts exactly one Message: on success obj holds the list and the data
 * bundle has SUCCESS set to true; on failure what holds a status code and the bundle holds
 * MESSAGE. Calls share only the constructor's cache directory, interceptor and preferences, so
 * several getters can run at once and their results reach the handler in whatever order the
 * threads finish.
 */
package com.dalnobex.event.master

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.master.model.AgeGroupResponse
import com.dalnobex.event.master.model.BusinessActivityResponse
import com.dalnobex.event.master.model.CityResponse
import com.dalnobex.event.master.model.CountryResponse
import com.dalnobex.event.master.model.EntityResponse
import com.dalnobex.event.master.model.EntityTypeResponse
import com.dalnobex.event.master.model.IndustryJobTitleResponse
import com.dalnobex.event.master.model.IndustryResponse
import com.dalnobex.event.master.model.JobTitleResponse
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.master.model.SalutationResponse
import com.dalnobex.event.master.model.SeniorityLevelResponse
import com.dalnobex.event.master.model.StateData
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.api.ApiV2Methods
import com.dalnobex.event.utils.ServiceValidationUtil
import retrofit2.Call
import java.io.File

/**
 * The dataManager argument is used only to reach its preference manager. The interceptor and cache
 * directory are stored as the defaults for getMasterAPI and may both be null.
 */
class MasterDataManager(
    dataManager: IDataManager,
    private var mCacheInterceptor: NetworkController.CacheInterceptor? = null,
    private var cacheDirectory: File? = null
) {
    /**
     * Captured once at construction. The token itself is read inside each worker thread, at the
     * moment a request runs.
     */
    private val appPreferences: AppPreferences = dataManager.appPreferenceManager

    /**
     * Builds a fresh Retrofit service on every call through the NetworkController singleton. The
     * defaults come from the constructor's cache directory and interceptor. Callers in this class
     * pass only fileName, and the id-dependent getters append their id to it. For example,
     * getStateList(12) passes "state_12", so lists for different ids never share a name.
     */
    fun getMasterAPI(
        cacheDir: File? = cacheDirectory,
        cacheInterceptor: NetworkController.CacheInterceptor? = mCacheInterceptor,
        fileName: String? = null
    ): ApiV2Methods {
        return NetworkController.getInstance().getRetrofitWithCacheInterceptor(
            cacheDir, fileName, cacheInterceptor
        )
            .create(ApiV2Methods::class.java)
    }

    /**
     * Unlike the other MasterData getters, this one does not sort, so salutations keep the order
     * in which the server sent them. Its failure text is a field of the Runnable rather than a
     * local of the method.
     */
    fun getSalutationList(handler: Handler) {
        Thread(object : Runnable {
            var failedMessage: String = "Failed to download salutation list"
            override fun run() {
                // obtainMessage ties the Message to this handler. The bundle is attached before
                // the try, so the success path and the failure path both write into the same
                // bundle.
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    // Read on the worker thread, so the request uses whatever token the
                    // preferences hold when the thread runs.
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "salutation")
                    val call: Call<BaseResponse<List<SalutationResponse.Salutation>>> =
                        api.getSalutationList(token)
                    // execute blocks until the response arrives, which is why all of this runs on
                    // a separate Thread rather than on the handler's thread.
                    val response = call.execute()
                    // Anything this validation throws is caught below and reported the same way as
                    // a network error.
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // A null body, a null data field or an empty list all throw with code 500. An
                    // empty result is therefore reported as a failure and never delivered as an
                    // empty success list, and the elvis fallback on the else branch never produces
                    // the empty list.
                    val data = if (response.body()?.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()?.data ?: emptyList()
                    }
                    // Both the id and the label are force-unwrapped. One item with either value
                    // null throws, and the catch below then fails the whole list rather than
                    // skipping that item.
                    val list = data.map {
                        MasterData(it.salutationId!!, it.salutation!!, true)
                    }
                    // The receiver gets an untyped object here and must cast it back to a list of
                    // MasterData.
                    message.obj = list
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    // what is only set on failure. A successful Message keeps the value
                    // obtainMessage gave it, so SUCCESS in the bundle is the flag that separates
                    // the two outcomes.
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                // Reached once on either path, so the handler always hears back exactly once per
                // call, on the handler's own thread.
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Follows the same flow as the salutation getter, but sorts the converted list before sending
     * it. The failure text is a method local captured by the Runnable.
     */
    fun getAgeGroupList(handler: Handler) {
        val failedMessage: String = "Failed to download age group list"
        Thread(object : Runnable {

            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "age_group")
                    val call: Call<BaseResponse<List<AgeGroupResponse.AgeGroup>>> =
                        api.getAgeGroupList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()?.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()?.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.ageGroupId!!, it.ageGroup!!, true)
                    }
                    // map returns a read-only List, so a mutable copy is needed before sortWith
                    // can sort it in place.
                    val sortList = list.toMutableList()
                    // The order comes entirely from MasterData.MasterValueCompare. Every other
                    // sorted getter in this class uses the same comparator, so their lists come
                    // out ordered the same way.
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Same download, convert and sort flow, labelled with each industry's name.
     */
    fun getIndustryList(handler: Handler) {
        val failedMessage: String = "Failed to download industry list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    // The name handed to getMasterAPI is fixed here because the industry list
                    // takes no parameter.
                    val api = getMasterAPI(fileName = "industry")
                    val call: Call<BaseResponse<List<IndustryResponse.Industry>>> =
                        api.getIndustryList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()?.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()?.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.industryId!!, it.name!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Same flow. Each entry's id and entityType become the MasterData id and label.
     */
    fun getEntityTypes(handler: Handler) {
        val failedMessage: String = "Failed to download entity type"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "entity_type")
                    val call: Call<BaseResponse<List<EntityTypeResponse.EntityType>>> =
                        api.getEntityTypes(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()?.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()?.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.id!!, it.entityType!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Returns the raw BusinessActivity objects rather than MasterData, unsorted and in server
     * order. Entries whose id appears in selectedList are marked checked. For example, with
     * selected ids 3 and 7 and a response holding ids 1, 3 and 5, only item 3 is set to checked,
     * and the 7 is ignored.
     */
    fun getBusinessActivities(
        industryId: Int,
        selectedList: List<BusinessActivityResponse.BusinessActivity>?,
        handler: Handler
    ) {
        val failedMessage: String = "Failed to download activities"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api: ApiV2Methods =
                        getMasterAPI(fileName = "activities_$industryId")
                    val call: Call<BaseResponse<List<BusinessActivityResponse.BusinessActivity>>> =
                        api.getBusinessActivities(token, industryId)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // Same empty-result rule as the other getters: no activities for the industry
                    // is reported as a failure with code 500.
                    val list = if (response.body()?.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()?.data ?: emptyList()
                    }
                    // A null or empty selection skips marking entirely. Unmatched items are never
                    // reset to false, so they keep whatever checked value the response gave them.
                    if (selectedList?.isNotEmpty() == true) {
                        for (listItem: BusinessActivityResponse.BusinessActivity in list) {
                            // A linear search of the selection for each downloaded item, so the
                            // cost grows with the product of the two list sizes. Only ids are
                            // compared.
                            val masterData = selectedList.find {
                                it.id == listItem.id
                            }
                            if (masterData != null) {
                                listItem.checked = true
                            }
                        }
                    }
                    message.obj = list
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Downloads job titles for one industry and adds a synthetic "Others" entry with id 0 before
     * sorting. Where "Others" ends up depends on the comparator, not on insertion order. If the
     * server also returns a title with id 0, both entries are kept.
     */
    fun getIndustryJobTitleList(industryId: Int, handler: Handler) {
        val failedMessage: String = "Failed to download job textTitle list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(
                        fileName = "industry_job_title_$industryId"
                    )
                    val call: Call<BaseResponse<List<IndustryJobTitleResponse.IndustryJobTitleData>>> =
                        api.getIndustryJobTitleList(token, industryId)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // Unlike the first getters, the body is force-unwrapped here. A null body
                    // throws NullPointerException instead of taking the 500 branch, but it still
                    // lands in the catch and is reported as a failure.
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    // Starts with "Others", then appends one MasterData per downloaded title. For
                    // example, two server titles give a list of three.
                    val list: MutableList<MasterData> = mutableListOf()
                    list.add(MasterData(0, "Others", true))
                    for (jobTitle: IndustryJobTitleResponse.IndustryJobTitleData in data) {
                        list.add(MasterData(jobTitle.jobTitleId!!, jobTitle.name!!, true))
                    }
                    // list is already mutable, so this copy is not needed for sorting. The sorted
                    // copy is what gets sent.
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Fetches the job title list without an industry filter. Unlike the per-industry variant, it
     * adds no "Others" entry. Its failure text is the same as the per-industry getter's, so the
     * two failures read alike to the receiver.
     */
    fun getJobTitleList(handler: Handler) {
        val failedMessage: String = "Failed to download job textTitle list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "job_title")
                    val call: Call<BaseResponse<List<JobTitleResponse.JobTitle>>> =
                        api.getJobTitleList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // A null body fails here through the force-unwrap and is handled by the catch
                    // like any other error.
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.jobTitleId!!, it.name!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Same flow for entities. Each entry's entityId and name become the MasterData id and label.
     */
    fun getEntityList(handler: Handler) {
        val failedMessage: String = "Failed to download entity list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "entity")
                    val call: Call<BaseResponse<List<EntityResponse.Entity>>> =
                        api.getEntityList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.entityId!!, it.name!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    // Success is flagged only after obj has been filled, so a receiver that sees
                    // SUCCESS can rely on obj holding the sorted list.
                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Same flow for seniority levels. Each entry's seniorityLevelId and seniorityLevel become the
     * MasterData id and label.
     */
    fun getSeniorityList(handler: Handler) {
        val failedMessage: String = "Failed to download seniority list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "seniority")
                    val call: Call<BaseResponse<List<SeniorityLevelResponse.SeniorityLevel>>> =
                        api.getSeniorityList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // An empty seniority list is reported as a failure with code 500, just as in
                    // the other getters.
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.seniorityLevelId!!, it.seniorityLevel!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Same flow for countries. The country ids delivered here are the values that getStateList
     * expects.
     */
    fun getCountryList(handler: Handler) {
        val failedMessage: String = "Failed to download country list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(fileName = "country")
                    val call: Call<BaseResponse<List<CountryResponse.Countries>>> =
                        api.getCountryList(token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        // A country with a null id or name fails the whole download through the
                        // force-unwrap.
                        MasterData(it.countryId!!, it.country!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Fetches the states of one country. The country id is sent both in the request and in the
     * name passed to getMasterAPI, so each country's list is kept apart, for example "state_12".
     */
    fun getStateList(countryId: Int, handler: Handler) {
        val failedMessage: String = "Failed to download state list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(
                        fileName = "state_$countryId"
                    )
                    val call: Call<BaseResponse<List<StateData.States>>> =
                        api.getStateList(token, countryId)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // A country with no states is reported as a failure, not as an empty list, so
                    // callers must handle that case as an error.
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.stateId!!, it.state!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Fetches the cities of one state. The state id goes into both the request and the name, for
     * example "city_7".
     */
    fun getCityList(stateId: Int, handler: Handler) {
        val failedMessage: String = "Failed to download city list"
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(
                        fileName = "city_$stateId"
                    )
                    val call: Call<BaseResponse<List<CityResponse.Cities>>> =
                        api.getCityList(token, stateId)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    // A state with no cities produces a failure Message with code 500 and the city
                    // failure text.
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        MasterData(it.cityId!!, it.name!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                handler.sendMessage(message)
            }
        }).start()
    }

    /**
     * Fetches job functions for one industry. Here the failure text is declared inside run, but it
     * is used the same way as in the other getters.
     */
    fun getJobFunctionList(industryId: Int, handler: Handler) {
        Thread(object : Runnable {
            override fun run() {
                val message = handler.obtainMessage()
                val resultBundle = Bundle()
                message.data = resultBundle
                val failedMessage: String = "Failed to download job function list"
                try {
                    val token = appPreferences.editionPreferences.token
                    val api = getMasterAPI(
                        fileName = "job_function_$industryId"
                    )
                    // This endpoint takes the industry id before the token, unlike the other
                    // parameterized calls. The response type is inferred rather than spelled out.
                    val call = api.getJobFunctionList(industryId, token)
                    val response = call.execute()
                    ServiceValidationUtil.validateDownloadResponse(response, failedMessage)
                    val data = if (response.body()!!.data.isNullOrEmpty() == true) {
                        throw WebServiceException(failedMessage, 500)
                    } else {
                        response.body()!!.data ?: emptyList()
                    }
                    val list = data.map {
                        // Each entry's jobFunctionId and jobFunction label become the MasterData
                        // id and label, both force-unwrapped.
                        MasterData(it.jobFunctionId!!, it.jobFunction!!, true)
                    }
                    val sortList = list.toMutableList()
                    sortList.sortWith(MasterData.MasterValueCompare())
                    message.obj = sortList

                    resultBundle.putBoolean("SUCCESS", true)
                } catch (e: Exception) {
                    val exception: WebServiceException =
                        ServiceValidationUtil.validateDownloadException(
                            e,
                            failedMessage, 500
                        )
                    message.what = exception.statusCode
                    resultBundle.putString("MESSAGE", exception.message)
                }
                // As in every getter, one Message per call reaches the handler whether the
                // download succeeded or failed.
                handler.sendMessage(message)
            }
        }).start()
    }

}

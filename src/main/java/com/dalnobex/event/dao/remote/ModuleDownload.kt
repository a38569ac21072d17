/*
 * Downloads the module list for the active app edition and replaces the locally stored module and
 * extra-module records in Realm with it. downloadData sends "Visitor" as the request type for
 * guest users and for registrations whose persona is not exhibitor, and "Exhibitor" for
 * exhibitors. It then runs the call synchronously and, unless the status is 404, validates the
 * response. Each list that is not null goes to its save method. Each save method first deletes
 * every stored record of its class in one transaction, then copies in the mapped records in a
 * second transaction. Any exception is rethrown as the error built by ServiceValidationUtil.
 */
package com.dalnobex.event.dao.remote

import com.dalnobex.event.api.ApiDownloadService
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.module.AppEditionModule
import com.dalnobex.event.dao.model.module.AppModuleRequest
import com.dalnobex.event.dao.model.module.ModulesResponse
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.enums.EnumMobilePersona
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.BaseResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.utils.EasyPreference
import com.dalnobex.event.utils.ServiceValidationUtil
import io.realm.Realm
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection

class ModuleDownload : ApiDownloadService {

    constructor(dataManager: IDataManager) : super(dataManager)
    constructor()

    @Throws(WebServiceException::class)
    override fun downloadData() {
        // Everything in this block, including validation failures, ends in the catch below, which
        // rethrows through validateDownloadException with HTTP 500 as the fallback code.
        try {
            val appEditionId = appPreferences.activeAppEditionId

            val appModuleRequest = AppModuleRequest()

            // Guests skip the database lookup and always get the Visitor module set.
            val isGuestUser = EasyPreference.with(MyApp.getMyAppContext()).getBoolean("is_guest_user", false)
            if(isGuestUser == true){
                appModuleRequest.type = "Visitor"
            }else{
                // A missing reg_no reads as 0, so the lookup below searches for registration id 0.
                val regNo = EasyPreference.with(MyApp.getMyAppContext()).getInt("reg_no", 0)

                // This Realm instance is opened only for the persona lookup. mobilePersona is read
                // before the instance is closed below, because a managed object cannot be read
                // after its Realm is closed.
                val realm = Realm.getDefaultInstance()
                val rmRegistration = realm
                    .where(RMRegistration::class.java)
                    .equalTo("registrationId", regNo)
                    .findFirst()

                // If no registration matches, this method leaves type unset, so the request
                // carries the default value of AppModuleRequest.
                if (rmRegistration != null) {
                    // Only an exact match with the exhibitor persona value gives "Exhibitor".
                    // Every other persona value is sent as "Visitor".
                    if (rmRegistration.mobilePersona == EnumMobilePersona.EXHIBITOR.value) {
                        appModuleRequest.type = "Exhibitor"
                    } else {
                        appModuleRequest.type = "Visitor"
                    }
                }
                if (!realm.isClosed) {
                    realm.close()
                }
            }


            appModuleRequest.appEditionId = appEditionId
            val token = EasyPreference.with(MyApp.getMyAppContext()).getString("token", "")
            appModuleRequest.token = token

            val call: Call<BaseResponse<ModulesResponse>> = NetworkController
                .getInstance()
                .getApiMethods()
                .getAllAppModuleList(appModuleRequest)
            // execute() blocks the calling thread until the server answers.
            val response: Response<BaseResponse<ModulesResponse>> = call.execute()
            // A 404 skips validation and raises no error. Retrofit gives a null body for a non-2xx
            // status, so nothing is saved and the stored modules stay as they were.
            if (response.code() != 404) {
                ServiceValidationUtil.validateDownloadResponse(
                    response,
                    "No Modules available"
                )
            }
            val body = response.body()
            // The two lists are handled independently. If one is null, only its table is left
            // untouched.
            val appModules = body?.data?.appEditionModule
            val appExtraModules = body?.data?.extraModules
            if (appModules != null) saveAppModuleDetail(appEditionId, appModules)
            if (appExtraModules != null) saveExtraModules(appEditionId, appExtraModules)
        } catch (e: Exception) {
            e.printStackTrace()
            throw ServiceValidationUtil.validateDownloadException(
                e,
                "No Modules available",
                HttpURLConnection.HTTP_INTERNAL_ERROR
            )
        }
    }

    /**
     * Replaces all stored RMAppModule records, whatever their edition, with the received modules.
     * The delete and the copy are separate transactions. Between them, and if the copy fails, the
     * table holds no modules.
     */
    @Throws(Exception::class)
    private fun saveAppModuleDetail(appEditionId: Int, appEditionModules: List<AppEditionModule>){
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()

            realm.executeTransaction { realm -> realm.delete(RMAppModule::class.java) }
        } finally {
            if (realm != null) {
                realm.close()
            }
        }

        val rmAppModuleList = ArrayList<RMAppModule>()
        var rmAppModule: RMAppModule
        for (appEditionModule in appEditionModules) {
            // Entries without a nested appModule are dropped, so fewer records can be stored than
            // were received.
            if(appEditionModule.appModule != null){
                rmAppModule = RMAppModule()
                rmAppModule.appModuleId = appEditionModule.appModuleId
                rmAppModule.editionId = appEditionId
                rmAppModule.loginReq = appEditionModule.appModule!!.loginReq
                rmAppModule.name = appEditionModule.appModule!!.name
                rmAppModule.status = appEditionModule.appModule!!.status
                rmAppModule.type = appEditionModule.appModule!!.type
                rmAppModule.desc = ""
                rmAppModule.moduleOrder = appEditionModule.moduleOrder
                rmAppModule.moduleIdentifier = appEditionModule.moduleIdentifier
                // A missing Arabic identifier falls back to the default one. For example,
                // identifier "X" with a null Arabic identifier stores "X" in both fields.
                rmAppModule.moduleIdentifierArabic = appEditionModule.moduleIdentifierArabic ?: appEditionModule.moduleIdentifier
                rmAppModuleList.add(rmAppModule)
            }


        }

        try {
            realm = Realm.getDefaultInstance()

            // copyToRealmOrUpdate upserts by primary key, so when ids repeat in the list, the last
            // entry wins.
            realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(rmAppModuleList) }
        } finally {
            if (realm != null) {
                realm.close()
            }
        }
    }

    /**
     * Uses the same delete-then-copy pattern as saveAppModuleDetail, this time for extra modules.
     * Each received item is copied into a fresh RMAppExtraModule, and its editionId is replaced
     * with the active edition id.
     */
    @Throws(Exception::class)
    private fun saveExtraModules(
        appEditionId: Int,
        appExtraModules: List<RMAppExtraModule>
    ) {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()

            realm.executeTransaction { realm -> realm.delete(RMAppExtraModule::class.java) }
        } finally {
            if (realm != null) {
                realm.close()
            }
        }
        val rmAppExtraModuleList = ArrayList<RMAppExtraModule>()
        var rmAppExtraModule: RMAppExtraModule
        for (appExtraModule in appExtraModules) {
            rmAppExtraModule = RMAppExtraModule()
            rmAppExtraModule.id = appExtraModule.id
            rmAppExtraModule.editionId = appEditionId
            rmAppExtraModule.loginReq = appExtraModule.loginReq
            rmAppExtraModule.label = appExtraModule.label
            rmAppExtraModule.linkAttachment = appExtraModule.linkAttachment
            rmAppExtraModule.type = appExtraModule.type
            rmAppExtraModule.order = appExtraModule.order
            rmAppExtraModule.persona = appExtraModule.persona
            rmAppExtraModuleList.add(rmAppExtraModule)
        }

        try {
            realm = Realm.getDefaultInstance()

            realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(rmAppExtraModuleList) }
        } finally {
            if (realm != null) {
                realm.close()
            }
        }
    }

    companion object {
        private const val TAG = "ModuleDownload"
    }
}

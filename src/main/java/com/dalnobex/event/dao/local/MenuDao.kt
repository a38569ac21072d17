/*
 * Loads the menu modules for one app edition on a background thread and hands them to a UI Handler
 * as a Message whose Bundle holds either parceled module lists plus a SUCCESS flag, or an error
 * MESSAGE. When the device is online and a refresh is requested, it first syncs module data from
 * the server, then reads from the local Realm database, so a failed sync can still yield cached
 * modules. Each module is copied out of Realm in order and decorated with an icon, a description
 * and an action string built from its type and name.
 */
package com.dalnobex.event.dao.local

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.remote.ModuleDownload
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.response.appmodules.RMAppExtraModule
import com.dalnobex.event.networking.response.appmodules.RMAppModule
import com.dalnobex.event.ui.base.AppConstants
import io.realm.Realm
import io.realm.Sort
import java.util.Locale
import org.parceler.Parcels

class MenuDao(private val dataManager: IDataManager) {

    /**
     * Returns at once; the result arrives only through handler, under the Bundle keys "Exhibitor",
     * "Visitor", AppConstants.APP_EXTRA_MODULES, "SUCCESS", "MESSAGE" and "response_code".
     */
    fun getAppModuleList(appEditionId: Int, loggedIn: Boolean, isRefresh: Boolean, handler: Handler) {

        val thread = Thread {
            Log.d(TAG, "####getAppModuleList")
            val msgBundle = Bundle()
            val uiMsg = Message.obtain()
            uiMsg.data = msgBundle

            var exceptionCaught : Exception? = null
            try {

                // Without a connection or without isRefresh, no sync is tried and only local data
                // is read.
                if ( dataManager.isNetworkConnected() && isRefresh ) {
                    try {
                        ApiDownloadManager(dataManager).syncData( ModuleDownload::class.java )

                    } catch (error: Exception) {
                        //if the sync fails we keep the error and fall back
                        //to loading from local data only
                        exceptionCaught = error
                        msgBundle.putString("MESSAGE", error.message)

                        // An unauthorized response sends the message at once, with MESSAGE and
                        // response_code but no SUCCESS, and stops the thread before any local data
                        // is read.
                        if (error is WebServiceException) {
                            msgBundle.putInt("response_code", error.statusCode)
                            if (error.isUnAuthorized) {
                                handler.sendMessage(uiMsg)
                                return@Thread
                            }
                        }
                    }
                }

                val exhibitorModules = ArrayList<RMAppModule>()

                //Fetch the Authenticated User Type
                if (loggedIn) {
                    val authUserType = "Exhibitor"
                    exhibitorModules.addAll(getLocalModuleListV2(appEditionId, authUserType))
                }

                val visitorModules = getLocalModuleListV2(appEditionId, "Visitor")
                val extraModules = getLocalExtraModuleList(appEditionId)

                // The error path is taken only when both role lists are empty and the sync failed;
                // extra modules do not count. For example, a failed sync with 3 cached visitor
                // modules still reports SUCCESS, and the sync error's MESSAGE from the catch above
                // stays in the Bundle.
                if (exhibitorModules.isEmpty() && visitorModules.isEmpty() && exceptionCaught != null) {
                    msgBundle.putString("MESSAGE", exceptionCaught.message)
                } else {
                    msgBundle.putParcelable("Exhibitor", Parcels.wrap(exhibitorModules))
                    msgBundle.putParcelable("Visitor", Parcels.wrap(visitorModules))
                    msgBundle.putParcelable(AppConstants.APP_EXTRA_MODULES, Parcels.wrap(extraModules))

                    msgBundle.putBoolean("SUCCESS", true)
                }

            } catch (error: Exception) {
                // A failure while reading local data ends with only MESSAGE set, so the receiver
                // sees no SUCCESS flag.
                msgBundle.putString("MESSAGE", error.message)
            }

            // Apart from the unauthorized early return, this is the one message sent per call.
            handler.sendMessage(uiMsg)
        }
        thread.start()
    }

    private fun getLocalModuleListV2(appEditionId: Int, userType: String): List<RMAppModule> {
        val appEditionModulesList = ArrayList<RMAppModule>()
        var mRealmInstance: Realm? = null
        try {
            // The Realm instance is opened on this worker thread and closed in the finally block
            // even if the query throws.
            mRealmInstance = Realm.getDefaultInstance()

            val transaction = Realm.Transaction { realm ->
                val editionModules = realm.where(RMAppModule::class.java)
                    .equalTo("editionId", appEditionId).and()
                    .sort("moduleOrder", Sort.ASCENDING)
                    .findAll()
                // copyFromRealm makes unmanaged copies, so the list stays usable after the
                // instance is closed and can be parceled for another thread.
                appEditionModulesList.addAll(realm.copyFromRealm(editionModules))
            }
            mRealmInstance.executeTransaction(transaction)
        } finally {
            mRealmInstance?.close()
        }

        // The modules are decorated after Realm is closed, on unmanaged copies, so these field
        // changes are not written back to the database.
        for (module in appEditionModulesList) {
            updateAppEditionModule(module)
        }
        return appEditionModulesList
    }

    private fun getLocalExtraModuleList(appEditionId: Int): List<RMAppExtraModule> {

        val appExtraModulesList = ArrayList<RMAppExtraModule>()
        var mRealmInstance: Realm? = null
        try {
            mRealmInstance = Realm.getDefaultInstance()

            val transaction = Realm.Transaction { realm ->
                val editionModules = realm.where(RMAppExtraModule::class.java)
                    .equalTo("editionId", appEditionId)
                    .and()
                    .sort("order", Sort.ASCENDING)
                    .findAll()
                // Extra modules are copied the same way but are not decorated.
                appExtraModulesList.addAll(realm.copyFromRealm(editionModules))
            }
            mRealmInstance.executeTransaction(transaction)
        } finally {
            mRealmInstance?.close()
        }

        return appExtraModulesList
    }

    private fun updateAppEditionModule(appEditionModule: RMAppModule) {

        // A module with no name or no type is returned unchanged, with no icon, description or
        // action set.
        val moduleName = appEditionModule.name ?: return

        val userType = appEditionModule.type ?: return

        // Names not listed here keep their current icon; only the first three cases also set a
        // description.
        when (moduleName) {
            "Leads" -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_leads_svg
                appEditionModule.desc = dataManager.getStringRes(R.string.menu_leads_sub_title)
            }
            "My Products", "Products" -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_my_products_svg
                appEditionModule.desc = dataManager.getStringRes(R.string.menu_my_products_sub_title)
            }
            "Messaging" -> {
                appEditionModule.menuIconDrawable = R.drawable.ic_visitor_directory_svg
                appEditionModule.desc = dataManager.getStringRes(R.string.menu_visitor_directory)
            }
            "Event Guide" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_event_guide_svg
            "Announcements" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_inbox
            "Exhibitors" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_exhibitors_svg
            "Sponsors" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_sponsors_svg
            "Sessions" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_sessions_svg
            "Speakers" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_speakers_svg
            "Floor Plan" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_floor_plan_svg
            "Exhibitor Products" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_products_svg
            "My Favorites" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_favorites_svg
            "Twitter Feeds" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_news_svg
            "My Agenda" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_my_agenda_svg
            "Voting" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_bar_chart_svg
            "eBadge" ->
                appEditionModule.menuIconDrawable = R.drawable.ic_e_badge
        }

        //taking the user type and the module name
        //and sticking it together to create the action
        val type = userType.uppercase(Locale.ENGLISH)

        // Each single space becomes an underscore, so type "Exhibitor" with name "My Products"
        // gives the action "EXHIBITOR_MY_PRODUCTS"; an empty name gives "EXHIBITOR_".
        val name = if (moduleName.isEmpty())
            ""
        else moduleName.replace(" ".toRegex(), "_").uppercase(
            Locale.ENGLISH
        )

        appEditionModule.action = "${type}_${name}"
    }


    companion object {

        /**
         * Tag used for the debug log written when the worker thread starts.
         */
        private const val TAG = "MenuDao"
    }
}

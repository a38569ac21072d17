/*
 * Dispatches broadcasts by intent action to the home page activity. The actions cover save-service
 * progress, forced logout, full-screen ads, preference refresh and geo-fence entry or exit. It
 * reads and writes the activity's easyPreference flags and clickAllowed, and calls activity
 * methods for every UI change.
 */
package com.dalnobex.event.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.networking.response.syncresponse.fencing.RMGeoFence
import com.dalnobex.event.service.SaveDataService
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.MessageType
import com.dalnobex.event.utils.SyncLoader
import com.dalnobex.event.utils.TimeUtils
import com.dalnobex.event.utils.customToast
import com.dalnobex.event.utils.loadGeneralMessageDialog
import org.parceler.Parcels

class HomePageBroadcastReceiver(private val activity: HomePageActivity): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("HOME_PAGE_INTENT", "${intent.action}${intent.extras}")
        // Three extras are checked in the order reload, isShow, isException; only the first one
        // present is handled.
        if(intent.action.equals(SaveDataService.TAG)) {
            if(intent.hasExtra("reload")) {
                activity.clickAllowed = intent.getBooleanExtra("reload", false)
            } else if(intent.hasExtra("isShow")) {
                val isShowProgress = intent.getBooleanExtra("isShow", false)
                val isSuccess = intent.getBooleanExtra("isSuccess", false)
                val isConnectionError = activity.easyPreference.getBoolean("show_sync_save_loader", false)
                val isHomeReLoad = activity.easyPreference.getBoolean("home_reload", true)

                // When the sync has ended, the loader is hidden. The fragment listener is then
                // asked to reload, unless home_reload is stored as false (it defaults to true).
                if(!isShowProgress) {
                    SyncLoader.hideSyncProgress(activity, false)
                    if (isHomeReLoad) activity.fragmentInterfaceListener?.let {
                        it.sendDataMethod()
                    }
                }
                // This runs for every isShow intent, true or false: it resets the loader flag and
                // re-enables clicks.
                activity.easyPreference.addBoolean("show_sync_save_loader", false).save()
                activity.clickAllowed = true
            } else if(intent.hasExtra("isException")) {
                val isException = intent.getBooleanExtra("isException", false)
                val message = activity.getStringRes(R.string.please_contact_event)
                // A false isException shows nothing, and the dialog text always comes from a
                // string resource, never from the intent.
                if(isException) {
                    activity.loadGeneralMessageDialog(MessageType.ERROR, null, message)
                }
            }
        }

        if(intent.action.equals("FORCE_LOGOUT")) {
            if(intent.hasExtra("message")) activity.customToast(intent.getStringExtra("message"), isSuccess = false)
            activity.localLogout()
            activity.hideProgressDialog()
        }

        // Both the action and a show extra are required. The show and index values are only
        // logged, and a null unwrapped ad does nothing.
        if (intent.action == "SHOW_FULL_SCREEN_BANNER" && intent.hasExtra("show")) {
            val isShow = intent.getBooleanExtra("show", false)
            val currentIndex = intent.getIntExtra("current_index", -1)
            val previousIndex = intent.getIntExtra("last_index", 0)
            val rmAd = Parcels.unwrap<RMAds>(intent.getParcelableExtra("ads_object"))
            Log.d("HOME_ADS_ACTIVITY", "onReceive: "+ isShow+currentIndex+previousIndex)
            Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: ${activity.currentIndex}")
            Log.d("HOME_ADS_ACTIVITY", "onReceive CurrentIndex: $rmAd")

            if(rmAd != null) {
                // Stops the running ad timer and schedules the hide after stayTime, with a
                // callback that only logs.
                activity.showFullScreenAd(activity.storageUrl() + rmAd.image, rmAd.isSkippable)
                TimeUtils.showDetail(rmAd.stayTime)
                activity.finishTimer()
                activity.hideFullScreenAd(rmAd.stayTime, object : BaseActivity.onFullScreenAdDismissed {
                    override fun onDismiss() {
                        Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE")
                    }
                })
                // The ads timer restarts only on dialog dismissal; with a null fullScreenDialog no
                // listener is set.
                activity.fullScreenDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    activity.restartAdsTimer()
                    Log.d("HomePageActivity", "onReceive: FULL_SCREEN_HIDE DISMISS")
                })
            }
        }

        // Preferences are refreshed first, so the drawer and user elements rebuild from the new
        // values.
        if (intent.action == "REFRESH_PREFERENCES") {
            activity.refreshPreferences()
            activity.resetNavigationDrawer()
            activity.prepareUserRelatedElements()
            activity.reloadScreen?.reloadScreen()
        }

        // Looks up the fence for editionID; if no record exists, onReceive returns.
        if (intent.action == "ENTERED") {
            val entryFence = RealmSingleton.selectRecordAsCopy(RMGeoFence::class.java, "editionId", activity.editionID)
            if(entryFence == null) return
            activity.customToast(entryFence.entryMessage, isSuccess = true)
        }

        if (intent.action == "EXIT") {
            val exitFence = RealmSingleton.selectRecordAsCopy(RMGeoFence::class.java, "editionId", activity.editionID)
            if(exitFence == null) return
            activity.customToast(exitFence.exitMessage, isSuccess = true)
        }

        if (intent.action == "GEO_FENCE_UPDATED_OR_CREATED") {
            if(intent.hasExtra("updated") && intent.getBooleanExtra("updated",false)) {
                activity.easyPreference.getBoolean("show_sync_save_loader", false)
            }

        }
    }

}

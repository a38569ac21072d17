package com.dalnobex.event.networking.request.sync

import android.app.Activity
import com.dalnobex.event.ui.base.AppConstants
import com.dalnobex.event.utils.CustomToast
import com.dalnobex.event.utils.NetworkUtil

/**
 * Starts a sync from a list screen: without a connection it shows noInternetToastMsg (when
 * given); while another sync runs it does nothing; otherwise it runs
 * CallAndParseSyncApiUsingAsync, showing the sync loader for an initial sync, asking the screens
 * to reload after a swipe to refresh, and dropping the per-screen reload hints for a full sync.
 */
class CallAndParseSyncApi(
    private val activity: Activity,
    private val primaryColor: Int,
    private val token: String,
    private val editionId: Int,
    private val registrationNumber: Int
) {

    fun callSyncWebApi(isSwipeToRefresh: Boolean, noInternetToastMsg: String?, isInitialSync: Boolean, isFullSync: Boolean) {
        // No connection returns before the flag is set, so a later call can still start a sync.
        if (!NetworkUtil.isInternetConnected(activity)) {
            noInternetToastMsg?.let { CustomToast.showToast(activity, it) }
            return
        }
        if (AppConstants.syncInProcess) return
        // Set before the work starts, so a second call made meanwhile returns at the check above.
        AppConstants.syncInProcess = true
        // The names differ here: isSwipeToRefresh goes to showLoader, isInitialSync to
        // firstLaunch, and isFullSync to isInitialRequest.
        CallAndParseSyncApiUsingAsync(
            activity, primaryColor, token, editionId, registrationNumber,
            firstLaunch = isInitialSync, showLoader = isSwipeToRefresh, isInitialRequest = isFullSync
        )
    }
}

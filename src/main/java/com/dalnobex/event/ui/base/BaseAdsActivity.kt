/*
 * Adds forced logout and full-screen ad display to activities through one local broadcast
 * receiver. onCreate loads this edition's ads with type 2 from Realm into fullScreenAds. The
 * receiver is registered in onStart and removed in onStop, so broadcasts reach the activity only
 * while it is started. A banner broadcast selects an ad by index, shows its image and schedules it
 * to hide after the ad's stay time. A logout broadcast shows an optional message and logs out
 * locally.
 */
package com.dalnobex.event.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds
import com.dalnobex.event.utils.customToast

import org.parceler.Parcels

abstract class BaseAdsActivity : BaseAnimationActivity() {


    /**
     * Set again on each registerReceiver call; unregistering fetches the manager afresh and does
     * not read this field.
     */
    private var adsManager: LocalBroadcastManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Field names and values are paired by position, so this matches editionId to editionID
        // and type to 2.
        fullScreenAds = RealmSingleton.fetchAsMutableList(
            RMAds::class.java,
            arrayOf("editionId", "type"),
            arrayOf(editionID, 2)
        )

    }

    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("BASE_ADS_ACTIVITY", intent.action + intent.extras)
            // A nullable equals is used here, so a broadcast with no action simply fails this
            // check.
            if (intent.action.equals("FORCE_LOGOUT")) {
                if (intent.hasExtra("message"))
                    this@BaseAdsActivity.customToast(
                        intent.getStringExtra("message"), isSuccess = false
                    )
                localLogout()
                hideProgressDialog()
            }
            // Only the presence of the show extra is checked here; a false value is rejected
            // further down.
            if (intent.action == "SHOW_FULL_SCREEN_BANNER" && intent.hasExtra("show")) {
                val show = intent.getBooleanExtra("show", false)
                // A missing index extra defaults to 0, which selects the first ad.
                val currentIndex = intent.getIntExtra("current_index", 0)
                val lastIndex = intent.getIntExtra("last_index", 0)
                val fullScreenTypeAds =
                    Parcels.unwrap<RMAds>(intent.getParcelableExtra("ads_object"))
                Log.d("BASE_ADS_ACTIVITY", "onReceive: $show$currentIndex$lastIndex")
                Log.d("BASE_ADS_ACTIVITY", "onReceive: ${this@BaseAdsActivity.currentIndex}")
                Log.d("BASE_ADS_ACTIVITY", "onReceive: ${this@BaseAdsActivity.currentIndex}")
                Log.d("BASE_ADS_ACTIVITY", "onReceive: $fullScreenTypeAds")
                // Only an empty list is guarded against; currentIndex must also be below
                // fullScreenAds.size or get throws. With 3 ads, for example, indexes 0 to 2 work.
                if (show && fullScreenAds.size > 0) {
                    // The image URL is storageUrl() followed by the ad's stored image path.
                    showFullScreenAd(
                        storageUrl() + fullScreenAds.get(
                            currentIndex
                        ).image,
                        fullScreenAds.get(currentIndex).isSkippable
                    )
                    // The same ad's stayTime becomes the delay passed to hideFullScreenAd.
                    val timePeriod: Long = fullScreenAds.get(currentIndex).stayTime
                    // finishTimer runs before the new hide is scheduled.
                    finishTimer()
                    hideFullScreenAd(timePeriod, onFullScreenAdDismissed {

                    })
                    if (null != fullScreenDialog) {
                        // Replaces any earlier dismiss listener with an empty one, so dismissing
                        // runs no extra action.
                        fullScreenDialog!!.setOnDismissListener {  }
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }


    override fun onStop() {
        super.onStop()
        unRegisterReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    private fun unRegisterReceiver() {
        // An IllegalArgumentException from unregistering is caught and printed, so onStop carries
        // on.
        try {
            LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
                .unregisterReceiver(bReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun registerReceiver() {
        // Uses the application context rather than this activity.
        adsManager = LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
        // broadcast receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction("FORCE_LOGOUT")
        intentFilter.addAction("SHOW_FULL_SCREEN_BANNER")
        // Only these two actions reach bReceiver.
        adsManager?.registerReceiver(bReceiver, intentFilter)
    }
}

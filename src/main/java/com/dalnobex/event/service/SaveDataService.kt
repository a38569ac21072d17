/*
 * Runs as an IntentService: for each queued intent, it lowers its worker thread to background
 * priority and stores the intent's reload flag and editionId in fields.
 */
package com.dalnobex.event.service

import android.app.IntentService
import android.content.Intent
import android.os.Process

import com.dalnobex.event.networking.response.syncresponse.response.PassDataToIntent

class SaveDataService : IntentService(TAG) {
    /**
     * The service handles one intent at a time on a single thread, so each new intent overwrites
     * these fields.
     */
    private var reload: Boolean = false
    private var editionId: Int = 0

    /**
     * @set data
     */
    override fun onHandleIntent(intent: Intent?) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        reload = intent?.getBooleanExtra("reload", false)!!
        editionId = intent.getIntExtra("editionId", 0)
        PassDataToIntent.syncArrayList.size
    }

    companion object {
        val TAG: String = SaveDataService::class.java.simpleName
    }
}

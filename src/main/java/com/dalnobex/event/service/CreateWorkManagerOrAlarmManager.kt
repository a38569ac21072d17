/*
 * Schedules or cancels a delayed notification for one item, keyed by id, userId and editionId, and
 * the work happens during construction. With a WorkManagerCreateEvent callback, init builds a
 * OneTimeWorkRequest for NotificationWorker that carries the delay and the item data, cancels
 * scheduled work with the same tag, enqueues the request and stores an RMLocalNotification in
 * Realm. The Realm result is reported through the callback. With no callback, init only cancels
 * work with that tag.
 */
package com.dalnobex.event.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.dalnobex.event.dao.db.RMLocalNotification
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.receiver.AlarmReceiver
import com.dalnobex.event.receiver.NotifyWork

import java.util.concurrent.TimeUnit

class CreateWorkManagerOrAlarmManager constructor(
    var mContext: Context,
    var editionId : Int = 0,
    var id : Int = 0,
    var userId : Int = 0,
    var delay : Long = 0,
    var title : String = "",
    var location : String = "",
    var type : String = "lecture",
    var createEvent: WorkManagerCreateEvent?
   ) {

    /**
     * Each builder sets this before use, and saveInLocalDb copies it into the stored record, so it
     * holds this item's tag only after init has run.
     */
    var WORKER_TAG: String = ""
    /**
     * Requests added by createOneTimeRequest build up here until enqueueRequests submits them all
     * in one call.
     */
    var workRequests:MutableList<WorkRequest> = mutableListOf()

    /**
     * Uses the slash tag form, for example "12/3/45", and the input key "lectureId". Each call
     * adds another request to workRequests.
     */
    private fun createOneTimeRequest(): MutableList<WorkRequest> {
        WORKER_TAG = "$id/$userId/$editionId"

        val data = Data.Builder()
            .putInt("lectureId", id)
            .putInt("editionId", editionId)
            .putInt("userId", userId)
            .putString("title", title)
            .putString("location", location)
            .putString("type", type)
            .build()

        val notificationWork: WorkRequest =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(WORKER_TAG)
                .build()
        workRequests.add(notificationWork as OneTimeWorkRequest)

        return workRequests
    }

    fun enqueueRequests(){
        WorkManager
            .getInstance(mContext)
            .enqueue(workRequests)
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block runs after
     * WORKER_TAG is set to "". If it were moved above those fields, that initializer would later
     * overwrite the tag set here.
     */
    init {
        if (createEvent != null)
            createAndEnqueueRequest()
        else
            cancelWorkManager()
    }

    private fun createAndEnqueueRequest() {
        // The ids are joined with no separator, so id 12, userId 3 and editionId 45 give "12345".
        // cancelWorkManager builds the same string so it can find this work.
        WORKER_TAG = "$id$userId$editionId"

        val data = Data.Builder()
            .putInt("id", id)
            .putInt("editionId", editionId)
            .putInt("userId", userId)
            .putString("title", title)
            .putString("location", location)
            .putString("type", type)
            .build()

        val notificationWork: WorkRequest =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(WORKER_TAG)
                .build()

        val notificationWorkRequest: OneTimeWorkRequest = notificationWork as OneTimeWorkRequest

        val workInfo = WorkManager.getInstance(mContext)
        // An existing request with this tag is cancelled before the new one is queued.
        if (workInfo.isAnyWorkScheduled(WORKER_TAG))
        {
            WorkManager.getInstance(mContext)
                .cancelAllWorkByTag(WORKER_TAG)
            // Both branches go on to createNotification, so the new request is always enqueued.
            // Only the cancellation depends on the check.
            createNotification(notificationWorkRequest)
        } else {
            createNotification(notificationWorkRequest)
        }
    }

    private fun cancelWorkManager() {
        WORKER_TAG = "$id$userId$editionId"

        val workInfo = WorkManager.getInstance(mContext)
        // Same tag cancellation as above; with no scheduled match nothing is cancelled.
        if (workInfo.isAnyWorkScheduled(WORKER_TAG))
        {
            WorkManager.getInstance(mContext)
                .cancelAllWorkByTag(WORKER_TAG)
        }
    }

    /**
     * The local record is saved right after the enqueue call and does not wait for the work to
     * run. The callback reports the Realm insert, not the notification.
     */
    private fun createNotification(notificationWorkRequests: OneTimeWorkRequest) {

        Log.d("DelayCalled=", "$delay")
        WorkManager.getInstance(mContext).enqueue(notificationWorkRequests)

        saveInLocalDb()
    }

    /**
     * Copies the constructor values and the current WORKER_TAG into the record. It has to run
     * after a builder has set the tag.
     */
    private fun saveInLocalDb() {
        val item = RMLocalNotification()

        item.id = id
        item.editionId = editionId
        item.userId = userId
        item.notificationTag = WORKER_TAG
        item.notificationTitle = title
        item.notificationLocation = location
        item.type = type

        RealmSingleton.insertObjectASyncT(item, object:RealmSingleton.RealmCallBack{
            override fun onSuccess() {
                createEvent?.created()
            }

            override fun onFailed(error: Throwable) {
                createEvent?.failed(error)
            }

        })

    }

    /**
     * Here delay is passed as the RTC_WAKEUP trigger time, which AlarmManager reads as wall-clock
     * milliseconds since the epoch.
     */
    private fun createAlarmManager() {
        Log.d("DelayCalled=","$delay")

        val intent = Intent(mContext, AlarmReceiver::class.java)
        intent.putExtra("id", id)
        intent.putExtra("editionId",editionId)
        intent.putExtra("userId", userId)
        intent.putExtra("title",title)
        intent.putExtra("location",location)

        val alarmIntent = PendingIntent.getBroadcast(
            mContext, 0, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val alarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // From API 23, setExactAndAllowWhileIdle fires even in Doze. API 19 to 22 use setExact,
        // and older versions use set, which the system may batch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            delay,
            alarmIntent
        ) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                delay,
                alarmIntent
            )
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, delay, alarmIntent)

        saveInLocalDb()
    }

    /**
     * The unique work name "appName_notification_work" with REPLACE keeps at most one such request
     * pending. Scheduling a second item replaces the first. This path uses NotifyWork and adds no
     * tag.
     */
    private fun scheduleNotification() {
        WORKER_TAG = "$id/$userId/$editionId"

        val data = Data.Builder()
            .putInt("id", id)
            .putInt("editionId", editionId)
            .putInt("userId", userId)
            .putString("title", title)
            .putString("location", location)
            .putString("type", type)
            .build()

        val notificationWork: WorkRequest =
            OneTimeWorkRequest.Builder(NotifyWork::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()

        val notificationWorkRequest: OneTimeWorkRequest = notificationWork as OneTimeWorkRequest
        val workInfo = WorkManager.getInstance(mContext)
        workInfo.beginUniqueWork(
            "appName_notification_work", ExistingWorkPolicy.REPLACE, notificationWorkRequest
        ).enqueue()

        saveInLocalDb()
    }

    /**
     * All three methods default to no-ops, so implementers override only what they need. created
     * and failed are called from the Realm callback in saveInLocalDb.
     */
    interface WorkManagerCreateEvent {
        fun created() {}
        fun failed(error: Throwable) {}
        fun deleted() {}
    }

}

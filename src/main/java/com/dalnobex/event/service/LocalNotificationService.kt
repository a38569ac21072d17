/*
 * Started service that copies the lecture, user and edition ids from its start intent into fields
 * and asks the system to restart it if killed. scheduleAlarm sets a one-shot alarm to
 * AlarmReceiver two minutes ahead. It picks the AlarmManager call by API level and shows the
 * trigger time in a toast.
 */
package com.dalnobex.event.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast

import com.dalnobex.event.receiver.AlarmReceiver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LocalNotificationService : Service() {
    /**
     * These fields keep the values from the latest onStartCommand that had extras, and stay 0
     * until then.
     */
    var id:Int = 0
    @JvmField var userId:Int = 0
    var editionId:Int = 0

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * START_STICKY lets the system restart the service with a null intent, which is then
     * treated as having no extras.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bundle: Bundle? = intent?.extras
        if (bundle != null) {
            // The extra "lectureId" goes into id. Any missing key resets its field to 0, even when
            // an earlier start had set it.
            id = bundle.getInt("lectureId",0)
            userId = bundle.getInt("userId",0)
            editionId = bundle.getInt("editionId",0)
        }
        Log.d("ValuesPassed","$id/$userId/$editionId")

        return START_STICKY
    }

    private fun scheduleAlarm() {
        // Setting intent to broadcastReceiver and passing the lecture id.
        val intent = Intent(this, AlarmReceiver::class.java)
        intent.putExtra("lectureId", 5)

        // Getting a pending intent to give to the AlarmManager.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        // Getting instance of AlarmManager service and setting timer.
        val alarmManager: AlarmManager
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Calendar.add carries over hours and days, so 23:59:30 becomes 00:01:30 on the next day.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE,2)
        val triggerTime: Long = calendar.timeInMillis
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent) else
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)

        // The "hh" pattern is a 12-hour clock with no AM/PM marker, so 13:05 is shown as 01:05.
        Toast.makeText(
            this, "Alarm Set for" + SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss", Locale.ENGLISH
            ).format(calendar.time), Toast.LENGTH_SHORT
        ).show()
    }
}

package com.dalnobex.event.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Colours the status bar of the activity's window.
 */
fun setStatusBarColor(activity: Activity, color: Int) {
    // statusBarColor takes effect only with this flag set.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = color
}

/**
 * Lets the screen draw under a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // OR'd, so flags already set stay; the layout flags let content reach under the status bar.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * The server's times are Dubai wall-clock times held in Dates of the device's zone. This gives the
 * Date whose device wall-clock shows the same moment in the given zone (the event's zone unless
 * another is given).
 */
fun Date.convertFromDubaiToUtcToSelectedTimeZone(
    timeZone: String? = DateTimeUtil.getInstance().timeZone
): Date {
    val pattern = "yyyy-MM-dd HH:mm:ss.SSS"
    val deviceFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
    val dubaiFormat = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
        this.timeZone = TimeZone.getTimeZone(DateTimeUtil.getInstance().dubaiTimeZone)
    }
    val targetFormat = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
        // A null zone falls back to Dubai, which leaves the wall-clock as it is.
        this.timeZone = TimeZone.getTimeZone(timeZone ?: DateTimeUtil.getInstance().dubaiTimeZone)
    }
    // The device wall-clock is read as Dubai time to get the real moment; e.g. 14:00 on the device
    // is 10:00 UTC.
    val instant = dubaiFormat.parse(deviceFormat.format(this)) ?: return this
    // That moment's wall-clock in the target zone, read back as device time; e.g. in a UTC+0 zone
    // 10:00 UTC gives 10:00.
    return deviceFormat.parse(targetFormat.format(instant)) ?: this
}

/**
 * The same conversion for a Date given as argument, into the event's zone.
 */
fun convertFromDubaiToUtcToSelectedTimeZone(date: Date): Date = date.convertFromDubaiToUtcToSelectedTimeZone()

/**
 * Reads a JSON text as an object of the given class.
 */
fun <T> String.getObject(classType: Class<T>): T = Gson().fromJson(this, classType)

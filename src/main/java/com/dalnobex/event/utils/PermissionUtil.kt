package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Runtime permissions: check, explain and ask (the answer arrives in onRequestPermissionsResult). */
object PermissionUtil {

    /**
     * True only when the permission is granted at this moment; the user can withdraw it in the
     * settings at any time.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the user refused before, so the reason should be told before asking again. */
    fun showRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * No answer comes back here: the activity's onRequestPermissionsResult gets it with this
     * requestCode.
     */
    fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * The fragment form sends the answer to the fragment's own onRequestPermissionsResult, not to
     * its activity's.
     */
    @Suppress("DEPRECATION")
    fun requestPermissionFragment(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }
}

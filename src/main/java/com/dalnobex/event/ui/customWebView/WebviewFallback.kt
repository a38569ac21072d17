package com.dalnobex.event.ui.customWebView

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dalnobex.event.R

/** Opens a link in the app's own web view when no browser can show it in a Custom Tab. */
class WebviewFallback {

    fun openUri(activity: Activity, uri: Uri) {
        val intent = Intent(activity, CustomWebViewActivity::class.java)
            .putExtra(CustomWebViewActivity.WEB_URL, uri.toString())
            .putExtra(CustomWebViewActivity.TITLE, activity.getString(R.string.app_name))
        activity.startActivity(intent)
    }
}

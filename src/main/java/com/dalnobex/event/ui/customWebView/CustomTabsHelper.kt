package com.dalnobex.event.ui.customWebView

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/** Finds the browser that can show Custom Tabs. */
object CustomTabsHelper {

    /**
     * The package of a browser offering Custom Tabs: Chrome when it can, else the default browser
     * or any other that offers them; null when none does.
     */
    fun getPackageNameToUse(context: Context): String? {
        val pm = context.packageManager
        // Any web URL works here; it only asks which apps can open a web page.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultPackage = pm.resolveActivity(viewIntent, 0)?.activityInfo?.packageName
        // A browser counts only if it exposes the Custom Tabs connection service.
        val supporting = pm.queryIntentActivities(viewIntent, 0).map { it.activityInfo.packageName }.filter {
            pm.resolveService(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(it), 0) != null
        }
        // Order of preference: Chrome, then the default browser, then the first supporting app
        // found.
        return when {
            supporting.isEmpty() -> null
            "com.android.chrome" in supporting -> "com.android.chrome"
            defaultPackage in supporting -> defaultPackage
            else -> supporting[0]
        }
    }
}

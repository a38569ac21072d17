package com.dalnobex.event.service

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.core.content.ContextCompat

import com.dalnobex.event.R

class ActionBroadcastReceiver : BroadcastReceiver() {
    /**
     * Used to detect the CustomTabsIntent actions.
     */
    companion object {
        const val KEY_ACTION_SOURCE = "org.chromium.customtabsdemos.ACTION_SOURCE"
        const val KEY_EDITION_NAME = "com.dalnobex.event.EDITION_NAME"
        const val ACTION_ACTION_BUTTON = 1
        const val ACTION_MENU_ITEM = 2
        const val ACTION_TOOLBAR = 3
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A tab launched without a data URL carries nothing to act on, so the broadcast is
        // dropped.
        val url: String = intent.dataString ?: return
        // Only Google Docs viewer URLs are handled; the file address is whatever follows the
        // viewer prefix.
        if (!url.startsWith("https://docs.google.com/gview?embedded=true&url=", ignoreCase = true))
            return
        // The split is case-sensitive while the check above is not, so a prefix in other casing
        // leaves one element and link[1] throws.
        val link = url.split("https://docs.google.com/gview?embedded=true&url=")
        performAction(
            context = context,
            action = intent.getIntExtra(KEY_ACTION_SOURCE, -1),
            certificateUrl = link[1],
            name = intent.getStringExtra(KEY_EDITION_NAME)
        )
    }

    /**
     * Performs actions according to the custom items the user interacted with.
     *
     * @param context        The context to use.
     * @param action         Value passed from the sending Intent with key [.KEY_ACTION_SOURCE].
     * @param certificateUrl Url of the web page the CustomTabs was launched with.
     * @param name           The edition title the web page the CustomTabs was launched with.
     */
    private fun performAction(context: Context, action: Int, certificateUrl: String, name: String?) {
        // Only the action button triggers work; menu items, toolbar taps and a missing extra (-1)
        // do nothing.
        when (action) {
            ACTION_ACTION_BUTTON -> {
                downloadCertificate(context, certificateUrl, name ?: "")
            }
        }
    }

    private fun downloadCertificate(context: Context, certificateUrl: String, name: String) {
        // Without both storage permissions nothing is downloaded; an "ASK_PERMISSION" broadcast is
        // sent and the user must tap again after granting.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            val _intent = Intent()
            _intent.action = "ASK_PERMISSION"
            context.sendBroadcast(_intent)
        } else {
            val uri = Uri.parse(certificateUrl)
            // Extension from the last dot, e.g. "cert.v2.pdf" gives ".pdf"; a segment without a
            // dot gives an empty extension.
            val urlFile = uri.lastPathSegment?.let { if (it.contains(".")) it.substring(it.lastIndexOf(".")) else "" }
            // Base name up to the first dot, so "cert.v2.pdf" gives "cert" and the saved file is
            // "cert.pdf".
            val fileName = uri.lastPathSegment?.substringBefore(".")

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            // Roaming is excluded, so abroad the download waits until the device is back on a home
            // network.
            request.setAllowedOverRoaming(false)
            request.setTitle(name)
            request.setDescription(context.getString(R.string.downloading) + fileName + urlFile)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/$fileName$urlFile")

            Log.d("FileName", "/$fileName$urlFile$name")

            // The broadcast below only reports that the request was queued, not that the file
            // arrived.
            downloadManager.enqueue(request)
            val _intent = Intent()
            _intent.action = "DOWNLOAD_STARTED"
            context.sendBroadcast(_intent)
        }
    }
}

/*
 * Opens web content for the app and reports connectivity. openChromeBrowser is the main path: it
 * rejects an empty URL, builds a custom tab intent, then picks a route from the browser package
 * that CustomTabsHelper finds and from the URL's ending. The routes are an in-app WebviewFallback,
 * CustomWebViewActivity through openCustomWebView, or a custom tab launch, and document URLs are
 * wrapped in an embedded viewer prefix. createPendingIntent supplies a broadcast to
 * ActionBroadcastReceiver for a download action. The connectivity checks query the
 * ConnectivityManager service on every call and keep no state.
 */
package com.dalnobex.event.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.toBitmap

import com.dalnobex.event.R
import com.dalnobex.event.service.ActionBroadcastReceiver
import com.dalnobex.event.ui.customWebView.CustomTabsHelper
import com.dalnobex.event.ui.customWebView.CustomWebViewActivity
import com.dalnobex.event.ui.customWebView.WebviewFallback

object NetworkUtil {
    private const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="

    /**
     * Returns true only when active network info exists and reports connected, and false when
     * there is no active network. The Wi-Fi check on the next line only feeds the debug log and
     * does not change the result.
     */
    @JvmStatic
    fun isInternetConnected(context: Context): Boolean {
        Log.d("NewMethod",isWiFiConnected(context).toString())

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * On API 23 and above, returns true when the active network's capabilities include Wi-Fi or
     * cellular transport, and false when they are null. Below API 23, only an active network of
     * Wi-Fi type counts.
     */
    private fun isWiFiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }
    }


    /**
     * A color of 0 keeps the default toolbar color. name becomes the viewer title for PDFs and the
     * edition name in the download broadcast. animate adds slide transitions on entry and exit.
     */
    fun openChromeBrowser(
        activity: Activity,
        url: String,
        color: Int = 0,
        isDownloadAble: Boolean = false,
        name: String? = "",
        animate: Boolean = true
        ) {
        Log.d("ChromeBrowser", url)

        // An empty URL opens nothing. Other failures reach the outer catch, which shows a toast
        // instead of throwing.
        if(url.isEmpty())
            return

        try {
            var isDocument = false

            // Document file extensions (not used further)
            val documentExtensions = arrayOf(".pdf", "doc", "docx", "dot", "dotx")


            val builder = CustomTabsIntent.Builder()
            if (color != 0) {
                val defaultColors = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build()
                builder.setDefaultColorSchemeParams(defaultColors)
            }

            builder.setShowTitle(false)
            builder.setUrlBarHidingEnabled(true);

            if (animate) {
                builder.setStartAnimations(
                    activity,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left
                )
                builder.setExitAnimations(
                    activity,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right
                )
            }


            // Builder settings must come before this build call to reach customTabsIntent.
            val customTabsIntent = builder.build()
            val packageName = CustomTabsHelper.getPackageNameToUse(activity)
            // With no custom tab package, the page loads in WebviewFallback. Endings are matched
            // case-sensitively, so a URL ending in .pdf, .doc or .docx gets the viewer prefix with
            // the original URL appended unencoded. Anything else, including .PDF, loads unchanged.
            if (packageName == null) {
                // use GoogleDocs for PDF files
                val googleDocPath = "https://docs.google.com/gview?embedded=true&url="

                // Check if the URL is for a document (PDF or other)
                val urlToLoad = if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx")) {
                    googleDocPath + url
                } else {
                    url
                }

                val fallback = WebviewFallback()
                fallback.openUri(activity, Uri.parse(urlToLoad))
            } else {

                // restrict chrome browser features
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                    true
                ) //Disables the button to bookmark the current page.
                customTabsIntent.intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON",
                    true
                ) //Disables the button to download the current page.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                //using custom webview for document
                if (url.endsWith(".pdf")) {
                    // PDFs open in CustomWebViewActivity with id 0 and name as the title, and the
                    // method returns here. A null name makes name!! throw, which the outer catch
                    // turns into the toast.
                    openCustomWebView(activity, id = 0, url, name!!)
                    return
                }


                // Example: a URL ending in .docx becomes the viewer prefix plus that URL and sets
                // isDocument. A URL ending in .html stays unchanged, and isDocument stays false.
                var urlToLoad = url
                //use GoogleDocs for Word documents
                if (url.endsWith(".doc") || url.endsWith(".docx")) {
                    val googleDocPath = "https://docs.google.com/gview?embedded=true&url="
                    urlToLoad = googleDocPath + url
                    isDocument = true
                    //show download button
                }

                Log.d("PDF_URL", urlToLoad)

                // The download action is tried only when isDownloadAble and isDocument both hold,
                // which means .doc or .docx URLs. It also needs a non-null PendingIntent and a
                // bitmap made from the download icon.
                if (isDownloadAble) {
                    if (isDocument) {
                        val actionLabel: String = activity.getString(R.string.download)
                        val actionSourceId = 1
                        var bitmap = AppCompatResources.getDrawable(
                            activity,
                            R.drawable.ic_file_download
                        )?.toBitmap()

                         val pendingIntent =
                            createPendingIntent(activity, actionSourceId, name)

                        if (pendingIntent != null && bitmap != null)
                            builder.setActionButton(bitmap, actionLabel, pendingIntent)
                    }

                }
                // If a package was found but no activity handles the launch, the same resolved URL
                // opens in WebviewFallback and does not reach the outer catch.
                try {
                    customTabsIntent.launchUrl(activity, Uri.parse(urlToLoad))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    // Fall back to webview.
                    val fallback = WebviewFallback()
                    fallback.openUri(activity, Uri.parse(urlToLoad))
                }

            }

        } catch (e: Exception) {
            // Any other exception on the whole path, such as a null name for a PDF, is logged and
            // shown as an "Invalid URL" toast.
            Log.d("ChromeBrowser", "openChromeBrowser: $url")
            Toast.makeText(activity, "Invalid URL", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * The request code is actionSourceId, and the extras carry that id and the name, with an empty
     * string for null. Extras are not part of PendingIntent matching and no update flag is passed,
     * so an existing broadcast with the same request code keeps its earlier extras.
     */
    private fun createPendingIntent(
        activity: Activity,
        actionSourceId: Int,
        name: String?
    ): PendingIntent? {
        val actionIntent = Intent(
            activity.getApplicationContext(), ActionBroadcastReceiver::class.java
        )
        actionIntent.putExtra("org.chromium.customtabsdemos.ACTION_SOURCE", actionSourceId)
        actionIntent.putExtra("com.dalnobex.event.EDITION_NAME", name ?: "")
        return PendingIntent.getBroadcast(
            activity.getApplicationContext(), actionSourceId, actionIntent, PendingIntent.FLAG_MUTABLE
        )
    }

    //custom webView
    fun openCustomWebView(
        context: Context,
        id: Int = 0,
        url: String,
        title: String,
        addToBag: Boolean = false,
        showDownload: Boolean = false,
        showBrochureDetails: Boolean = false
    ) {
        // Packs the viewer settings under fixed keys for CustomWebViewActivity. The same bundle is
        // attached as extras and also passed as the options argument of startActivity.
        val bundle = Bundle()
        bundle.putInt("ID", id)
        bundle.putString("URL", url)
        bundle.putString("TITLE", title)
        bundle.putBoolean("ADD_TO_BAG", addToBag)
        bundle.putBoolean("SHOW_DOWNLOAD", showDownload)
        bundle.putBoolean("SHOW_BROCHURE_DETAILS", showBrochureDetails)
        val intent: Intent = Intent(context, CustomWebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent, bundle)
    }

}

/*
 * Shows an ad page, taken from the AD_URL intent extra, in an AdvancedWebView on a themed screen.
 * onCreate sets the layout and requests the edition details. When onApplyTheme runs, it builds the
 * toolbar and then loads the URL, or closes the screen if the extra is missing. A loader covers
 * the multistate layout until the inner WebViewClient reports that the page finished, and any
 * reported load error closes the activity.
 */
package com.dalnobex.event.ui.ads

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.dalnobex.event.R
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showLoader

import im.delight.android.webview.AdvancedWebView

class AdsViewActivity : BaseAnimationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads_view)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        createThemedToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_title),
            getString(R.string.app_name),
            true
        )
        intent.getStringExtra("AD_URL")?.let { loadWeb(it) } ?: finish()
    }

    private fun loadWeb(url: String) {
        showLoader(findViewById(R.id.multistate_layout))
        // The loader tint uses primaryColor as it stands at this point, after super.onApplyTheme
        // has run.
        loadingLoaderTint(findViewById(R.id.multistate_layout), primaryColor)
        findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(true)
        findViewById<AdvancedWebView>(R.id.webView).settings.javaScriptEnabled = true
        // Installs the inner client so the page-finish and error callbacks reach this activity's
        // views.
        findViewById<AdvancedWebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<AdvancedWebView>(R.id.webView).loadUrl(url)
    }

    override fun onBackPressed() {
        // Back steps through pages visited inside the WebView first and only finishes the activity
        // once no history is left.
        if (findViewById<AdvancedWebView>(R.id.webView).canGoBack()) findViewById<AdvancedWebView>(R.id.webView).goBack() else finish()
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW and returns true to mark it as handled.
     */
    private fun handleUri(uri: Uri): Boolean {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The default implementation returns false, so every link is loaded inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Swaps the loader for the content and makes the WebView visible once loading ends.
            showContent(findViewById(R.id.multistate_layout))
            findViewById<AdvancedWebView>(R.id.webView)?.let { show(it) }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // This overload is called for failed subresources as well as for the main page, so any
            // failing request closes the screen.
            super.onReceivedError(view, request, error)
            finish()
        }
    }
}

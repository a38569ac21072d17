/*
 * Shows a new-registration web page in an in-app WebView, taking its address from the "URL" intent
 * extra. Loading starts in onApplyTheme after the toolbar is themed, and a missing URL closes the
 * screen. A MultiStateView shows a tinted loader until a page finishes, then switches to the
 * content. Main-frame load errors also close the screen, and back steps through the WebView
 * history before leaving.
 */
package com.dalnobex.event.ui.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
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

/**
 * Each access runs findViewById again; these properties cache nothing.
 */
private val SignUpActivity.webView: WebView get() = findViewById(R.id.webView)
private val SignUpActivity.multistate_layout: com.dalnobex.event.utils.MultiStateView get() = findViewById(R.id.multistate_layout)

class SignUpActivity : BaseAnimationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ads_view)

        getAppEditionDetail()
    }


    override fun onApplyTheme(appEdition: RMAppEdition) {

        super.onApplyTheme(appEdition)

        createThemedToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), getString(R.string.new_registration), true)

        val url = intent.getStringExtra("URL")
        Log.d("EditionID", getEditionID().toString())
        Log.d("EditionID", url.toString())

        if (url != null)
            loadWeb(url)
        else
            finish()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWeb(url: String) {

        multistate_layout.showLoader()
        multistate_layout.loadingLoaderTint(getPrimaryColor())

        webView.settings.setAppCacheEnabled(true)
        webView.settings.javaScriptEnabled = true
        // shouldOverrideUrlLoading defers to the base class, which lets this WebView load clicked
        // links itself instead of handing them to another app.
        webView.webViewClient = WebViewClient()

        webView.loadUrl(url)

    }


    // Back first walks the page history, and closes the activity only once there is no earlier
    // page.
    override fun onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack()
        } else {
            finish()
        }
    }


    inner class WebViewClient : android.webkit.WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Replaces the loader with the content when a page is done. This runs for every
            // finished page, including later navigations.
            multistate_layout.showContent()

            webView?.show()

        }

        /**
         * A main-frame error reported here closes the whole screen; subresource errors are ignored.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true)
                finish()
        }

    }

    private fun handleUri(uri: Uri): Boolean {

        val intent = Intent(Intent.ACTION_VIEW, uri)

        startActivity(intent)

        return true
    }

}

package com.dalnobex.event.ui.customWebView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the example layout (ActivityExampleBinding); it plays inline video as a WebView does. */
class VideoEnabledWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)

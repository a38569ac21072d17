package com.dalnobex.event.utils

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView for the detail screens. Android 5.0-5.1 crash when a WebView is built with a context
 * whose configuration was overridden (by appcompat), so there it is given a context with the
 * application's configuration.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(fixContext(context), attrs, defStyleAttr) {

    companion object {
        private fun fixContext(context: Context): Context =
            if (android.os.Build.VERSION.SDK_INT in 21..22)
                /**
                 * Only on API 21 and 22; other versions get the context unchanged.
                 */
                context.createConfigurationContext(Configuration())
            else context
    }
}

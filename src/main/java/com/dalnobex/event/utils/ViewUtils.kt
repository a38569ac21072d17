package com.dalnobex.event.utils

import android.text.Html
import android.text.Spanned

/**
 * fromHtml uses legacy mode, which separates block elements such as paragraphs by blank lines.
 */
object ViewUtils {

    /** The server's HTML text, styled for a text view; null gives empty text. */
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

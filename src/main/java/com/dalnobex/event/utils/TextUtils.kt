/*
 * Holds the clipboard helper in one object; the clip's label is the app name.
 */
package com.dalnobex.event.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.dalnobex.event.R

object TextUtils {

    /** Copies the text to the clipboard and says so. */
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text ?: ""))
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}

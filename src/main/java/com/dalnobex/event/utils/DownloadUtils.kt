package com.dalnobex.event.utils

import android.content.Context

/** Where the app keeps the files it downloads. */
object DownloadUtils {

    /** The app's own download folder (no permission needed), else its internal files folder. */
    fun getRootDirPath(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}

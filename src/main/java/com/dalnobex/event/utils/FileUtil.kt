package com.dalnobex.event.utils

import java.io.File

object FileUtil {

    /** Deletes the file, or the folder with everything in it. */
    @JvmStatic
    fun deleteRecursive(fileOrDirectory: File) {
        // A folder is emptied depth-first before it is removed; the Boolean result is not passed
        // on.
        fileOrDirectory.deleteRecursively()
    }
}

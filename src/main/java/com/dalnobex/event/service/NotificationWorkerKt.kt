@file:JvmName("NotificationWorkerKt")

package com.dalnobex.event.service

import androidx.work.WorkManager

import java.util.concurrent.ExecutionException

/**
 * Blocks on get(), so it must not be called from the main thread.
 */
fun WorkManager.isAnyWorkScheduled(tag: String): Boolean {
    return try {
        val workStatuses = this.getWorkInfosByTag(tag).get()

        // true if any work with this tag has not finished yet
        workStatuses.any { !it.state.isFinished }
    } catch (e: Exception) {
        // Lookup failures count as "nothing scheduled"; other exceptions still propagate.
        if (e is ExecutionException || e is InterruptedException) {
            e.printStackTrace()
            false
        } else {
            throw e
        }
    }
}

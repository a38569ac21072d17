package com.dalnobex.event.utils

import java.util.concurrent.atomic.AtomicInteger

/** A new id for every notification, so that one does not replace another. */
object NotificationID {
    /**
     * Starts at the clock's milliseconds modulo 100000 (0 to 99999), so a new process seldom
     * reuses the last one's ids. incrementAndGet keeps ids apart across threads.
     */
    private val counter = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

    fun createID(): Int = counter.incrementAndGet()
}

/*
 * Wraps a lambda as a Runnable; run() invokes it and discards its result.
 */
package com.dalnobex.event.ui.exhibitor.detail

internal class FunctionRunnable(private val function: () -> Any?) : Runnable {
    override fun run() {
        function.invoke()
    }
}

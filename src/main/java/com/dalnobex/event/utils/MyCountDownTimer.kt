package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Handler-driven countdown. onTick fires about every countdownInterval ms, measured on the
 * elapsedRealtime clock, until millisInFuture has passed, and then onFinish fires once.
 */
abstract class MyCountDownTimer(millisInFuture: Long, countdownInterval: Long) {
    var millisInFuture: Long = 0
    var countdownInterval: Long = 0
    var stopTimeInFuture: Long = 0
    @Volatile
    private var mCancelled = false
    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**
     * A non-positive duration calls onFinish at once on the calling thread and queues nothing.
     * start runs under the same lock as the handler, so it cannot interleave with a tick in
     * progress.
     */
    @Synchronized
    fun start(): MyCountDownTimer {
        mCancelled = false
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // deadline stays fixed if the user changes the time.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        return this
    }

    /**
     * The handler binds to the looper of the thread that builds the timer. Building it on a thread
     * with no looper throws at the !!.
     */
    private val mHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                // The remaining time is always recomputed from the fixed deadline, so a late
                // message does not push the finish time later.
                synchronized(this@MyCountDownTimer) {
                    val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                    if (millisLeft <= 0) {
                        onFinish()
                    } else if (millisLeft < countdownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(MSG), millisLeft)
                    } else {
                        // The start time is taken before onTick, so the time onTick takes is
                        // subtracted from the next delay.
                        val lastTickStart = SystemClock.elapsedRealtime()
                        onTick(millisLeft)
                        // take into account user's onTick taking time to execute
                        var delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime()

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countdownInterval
                        // With an interval of 1000 and an onTick that took 1300, delay starts at
                        // -300 and becomes 700, so the tick that was overrun is skipped.
                        if (mCancelled) return
                        sendMessageDelayed(obtainMessage(MSG), delay)
                    }
                }
            }
        }

    /**
     * Initializes millisInFuture and countdownInterval.
     *
     * @param millisInFuture The number of millis in the future from the call to [start]
     * until the countdown is done and [onFinish] is called.
     * @param countdownInterval The interval along the way to receive
     * [onTick] callbacks.
     */
    init {
        // Both values are stored when the timer is built; start uses millisInFuture as it stands
        // at that call.
        this.millisInFuture = millisInFuture
        this.countdownInterval = countdownInterval
    }

    companion object {
        private const val MSG = 1
    }
}

/*
 * One process-wide holder for two ad type codes and two adjustable timing values. getInstance
 * returns the single instance, created eagerly, and each setter changes the value seen by every
 * caller.
 */
package com.dalnobex.event.ui.base;

public class AdsConstants {

    private static final AdsConstants ourInstance = new AdsConstants();

    public static final int SLIDER_AD = 1;

    public static final int FULL_SCREEN_AD = 2;

    /**
     * Starts at 1000 until setInterval changes it.
     */
    private long INTERVAL = 1000;

    /**
     * Starts at 2000 until setPendingTransactionCallTime changes it.
     */
    private long PENDING_TRANSACTION_CALL_TIME = 2000;

    public static AdsConstants getInstance() {
        return ourInstance;
    }

    private AdsConstants() {
    }

    public long getInterval() {
        return INTERVAL;
    }

    public void setInterval(long interval) {
        INTERVAL = interval;
    }

    public long getPendingTransactionCallTime() {
        return PENDING_TRANSACTION_CALL_TIME;
    }

    public void setPendingTransactionCallTime(long pendingTime) {
        PENDING_TRANSACTION_CALL_TIME = pendingTime;
    }
}

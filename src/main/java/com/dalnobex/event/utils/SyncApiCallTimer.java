/*
 * Countdown timer that does nothing on ticks and, when it runs out, broadcasts a local
 * CALL_SYNC_API intent and then asks its callback to restart the sync timer.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnobex.event.application.MyApp;

public class SyncApiCallTimer extends CountDownTimer {

    private ISyncPendingTransactionCallback listener;
    private Context context;

    public SyncApiCallTimer(Context context, ISyncPendingTransactionCallback callback, long timer, long interval) {
        super(timer, interval);
        this.listener = callback;
        this.context = context;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        // The broadcast goes out before the callback, and the listener is called without a null
        // check, so the constructor's callback must be non-null.
        sendPendingTransactions();
        listener.restartSyncTimer();
    }

    private void sendPendingTransactions() {
        Intent intent = new Intent();
        intent.setAction("CALL_SYNC_API");
        intent.putExtra("show", true);
        // Sent through the LocalBroadcastManager for MyApp's context, so only in-process receivers
        // registered for CALL_SYNC_API get it, with the show extra set to true.
        LocalBroadcastManager.getInstance(MyApp.getMyAppContext()).sendBroadcast(intent);
    }

}

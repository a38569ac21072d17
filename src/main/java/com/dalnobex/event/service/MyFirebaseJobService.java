/*
 * A Firebase JobDispatcher service that hands each job to a new background thread, and that thread
 * at once reports the job finished and asks for a reschedule. A flag set when the job starts
 * decides whether a stop request also asks for rescheduling.
 */
package com.dalnobex.event.service;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyFirebaseJobService extends JobService {

    private static final String TAG = "MyFirebaseJobService";
    private boolean isWorking = false;

    @Override
    public boolean onStartJob(final JobParameters parameters) {
        Log.d(TAG, "Job started!");
        isWorking = true;
        startWorkOnNewThread(parameters);
        // Returns true here, which tells the dispatcher the work goes on off the main thread until
        // jobFinished is called from the worker thread.
        return isWorking;
    }

    private void startWorkOnNewThread(final JobParameters job) {
        new Thread(() -> {
            jobFinished(job, true);
        }).start();
    }

    @Override
    public boolean onStopJob(final JobParameters parameters) {
        Log.d(TAG, "Job cancelled before being completed.");
        boolean needsReschedule = isWorking;
        jobFinished(parameters, true);
        return needsReschedule;
    }
}

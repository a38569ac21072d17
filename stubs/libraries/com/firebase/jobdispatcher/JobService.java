// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher): a service that runs jobs; there is no dispatcher to reschedule them.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    /** Ends the job; with no dispatcher a reschedule request is only logged, and the service stops. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Log.d("JobService", "job finished, needsReschedule = " + needsReschedule);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

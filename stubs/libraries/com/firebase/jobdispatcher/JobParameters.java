// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher): the job a JobService is asked to run.
package com.firebase.jobdispatcher;

public interface JobParameters {
}

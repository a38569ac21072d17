package com.dalnobex.event.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnobex.event.dao.db.DBHelper;
import com.dalnobex.event.utils.RealmManager;
import com.google.firebase.FirebaseApp;

import java.util.List;

/**
 * The application: holds the app-wide context, sets up Firebase (Crashlytics reports through it)
 * and Realm before any screen opens, keeps the language switcher, the local SQLite database and
 * track of the activity on screen and of whether the app has been in the background.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * This is set in onCreate and is null before it.
     */
    public static Context myAppContext;
    /** True once every screen of the app has been stopped at least once in this process. */
    public static boolean wasInBackground;
    public static LanguageSwitcher languageSwitcher;

    private Activity currentActivity;
    /**
     * This counts activities started minus stopped; 0 means no screen of the app is visible.
     */
    private int startedActivities;
    private SQLiteDatabase sqLiteDatabase;

    public static Context getMyAppContext() {
        return myAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Everything here runs before any activity is created. languageSwitcher must exist before
        // the first screen wraps its context with it.
        myAppContext = this;
        languageSwitcher = new LanguageSwitcher(this);
        FirebaseApp.initializeApp(this);
        RealmManager.INSTANCE.init(this);
        // Registration comes last, so the counters start with the first activity.
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * This is synchronized so two threads cannot each open a database. A closed database is
     * reopened on the next call.
     */
    public synchronized SQLiteDatabase getSQLiteDatabase() {
        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen()) {
            sqLiteDatabase = new DBHelper(this).getWritableDatabase();
        }
        return sqLiteDatabase;
    }

    /**
     * Whether this app's process is the one the user is looking at.
     */
    public boolean isOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null. The started-activity count then answers instead.
        if (processes == null) return startedActivities > 0;
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name counts, and only at
            // IMPORTANCE_FOREGROUND.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        // When the count reaches 0, the last visible screen has stopped. The flag is never reset
        // here.
        if (startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

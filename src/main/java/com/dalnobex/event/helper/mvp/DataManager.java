/*
 * Gives callers one place to reach the app's database, shared preferences, edition preferences,
 * assets, content resolver, string resources, network state and unique id, each taken from the
 * Context passed to the constructor. The AppPreferences object is built once and shared, while
 * edition preferences are rebuilt on each request from the active edition id it holds.
 */
package com.dalnobex.event.helper.mvp;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.utils.NetworkUtil;
import com.dalnobex.event.utils.PhoneUtils;

public class DataManager implements IDataManager {

    private final Context context;
    private final AppPreferences appPreferences;

    public DataManager(Context context) {
        this.context = context;
        appPreferences = new AppPreferences(context);
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        // Casts the application context to MyApp, so the running application must be that class or
        // a ClassCastException is thrown.
        return ((MyApp) context.getApplicationContext()).getSQLiteDatabase();
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        return appPreferences;
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        try {
            // A new EditionPreferences is built on every call; if construction throws, the stack
            // trace is printed and null is returned, so callers must handle null.
            return new EditionPreferences(context, appPreferences.getActiveAppEditionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getAppUniqueId() {
        return PhoneUtils.getAppUniqueId(context);
    }

    @Override
    public AssetManager getAssetManager() {
        return context.getAssets();
    }

    @Override
    public ContentResolver getAppContentResolver() {
        return context.getContentResolver();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isInternetConnected(context);
    }

    @Override
    public void forceLogOut(String msg) {

    }

    @Override
    public void navigateToExSelectionAffinity() {

    }

    @Override
    public String getStringRes(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}

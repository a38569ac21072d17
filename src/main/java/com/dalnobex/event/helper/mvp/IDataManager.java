package com.dalnobex.event.helper.mvp;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;

/**
 * What the DAOs and presenters need from whoever hosts them: the local database, the preferences,
 * the network state, string resources and the way out when the session is gone.
 */
public interface IDataManager {

    SQLiteDatabase getSQLiteDatabase();

    AppPreferences getAppPreferenceManager();

    EditionPreferences getEditionPreferences();

    String getAppUniqueId();

    AssetManager getAssetManager();

    ContentResolver getAppContentResolver();

    boolean isNetworkConnected();

    /**
     * Same signature as ICredentialCallback.forceLogOut, so IBaseView implementers write it once.
     */
    void forceLogOut(String message);

    void navigateToExSelectionAffinity();

    String getStringRes(int resId);

    /**
     * formatArgs fill the resource's format placeholders.
     */
    String getStringRes(int resId, Object... formatArgs);
}

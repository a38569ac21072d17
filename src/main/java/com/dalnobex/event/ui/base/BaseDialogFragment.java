/*
 * Base dialog fragment that meets the IBaseView contract mostly by passing each call to the
 * hosting BaseActivity captured in onAttach. If the host is not a BaseActivity, the reference
 * stays null. Each forwarding method then does nothing, or returns false or null for queries, so
 * callers must handle those empty results. The two string lookups do not use the host. They go
 * through the fragment's own getString and need the fragment to be attached.
 */
package com.dalnobex.event.ui.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.DialogFragment;

import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseView {

    /**
     * Set only in onAttach; null before attachment or when the hosting context is not a
     * BaseActivity.
     */
    protected BaseActivity baseActivity;

    public BaseDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type is accepted but leaves every forwarding call inert.
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onApplyTheme(RMAppEdition appEdition) {

    }

    @Override
    public void navigateToExSelectionAffinity() {
        if (baseActivity != null) {
            // Navigation is launched from the host activity; nothing happens without one.
            ExhibitionSelectionActivity.navigateToSelectionAffinity(baseActivity);
        }
    }

    @Override
    public void showToastMessage(String message, int duration) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(message, duration);
        }
    }

    @Override
    public void showCustomMessage(String message, boolean isError) {
        if (baseActivity != null) {
            baseActivity.showCustomMessage(message, isError);
        }
    }

    @Override
    public void showToastMessage(String message) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(message);
        }
    }

    @Override
    public void showToastMessage(int message, int duration) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(message, duration);
        }
    }

    @Override
    public void showToastMessage(int message) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(message);
        }
    }

    @Override
    public void showProgressDialog(String message) {
        if (baseActivity != null) {
            baseActivity.showProgressDialog(message);
        }
    }

    @Override
    public void showProgressDialog(int message) {
        if (baseActivity != null) {
            baseActivity.showProgressDialog(message);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (baseActivity != null) {
            baseActivity.hideProgressDialog();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // With no host this reports false, so a detached dialog is treated as offline.
        if (baseActivity != null) {
            return baseActivity.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void forceLogOut(String message) {
        if (baseActivity != null) {
            baseActivity.forceLogOut(message);
        }
    }

    @Override
    public String getStringRes(int resId) {
        // Fragment.getString throws IllegalStateException when the fragment is not attached,
        // unlike the null-guarded methods here.
        return getString(resId);
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        // formatArgs fill the resource's format placeholders in order; the same attachment rule
        // applies.
        return getString(resId, formatArgs);
    }

    @Override
    public void showInfoDialog(String dialogTitle) {
        if (baseActivity != null) {
            baseActivity.showInfoDialog(dialogTitle);
        }
    }

    @Override
    public void closeActivity() {
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        // Callers get null rather than a database when no BaseActivity host is set.
        if (baseActivity != null) {
            return baseActivity.getSQLiteDatabase();
        }
        return null;
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        if (baseActivity != null) {
            return baseActivity.getAppPreferenceManager();
        }
        return null;
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        if (baseActivity != null) {
            return baseActivity.getEditionPreferences();
        }
        return null;
    }

    @Override
    public String getAppUniqueId() {
        // Same null guard as the other methods, only inverted; the result is null without a host.
        if (baseActivity == null) {
            return null;
        }
        return baseActivity.getAppUniqueId();
    }

    @Override
    public AssetManager getAssetManager() {
        // Returns the host activity's assets, or null without a host.
        if (baseActivity != null) {
            return baseActivity.getAssets();
        }
        return null;
    }

    @Override
    public ContentResolver getAppContentResolver() {
        // Returns the host activity's content resolver, or null without a host.
        if (baseActivity != null) {
            return baseActivity.getContentResolver();
        }
        return null;
    }
}

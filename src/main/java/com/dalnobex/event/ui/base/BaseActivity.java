package com.dalnobex.event.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnobex.event.R;
import com.dalnobex.event.application.MyApp;
import com.dalnobex.event.dao.db.DBHelper;
import com.dalnobex.event.dao.db.RealmSingleton;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.databinding.FullscreenAdDialogBinding;
import com.dalnobex.event.enums.EnumMobilePersona;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.networking.response.authuser.RMRegistration;
import com.dalnobex.event.networking.response.syncresponse.ads.RMAds;
import com.dalnobex.event.networking.response.user.UserSession;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;
import com.dalnobex.event.ui.login.LoginActivity;
import com.dalnobex.event.utils.DateTimeUtil;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.ImageExtentionKt;
import com.dalnobex.event.utils.KTXKt;
import com.dalnobex.event.utils.MessageExtensionsKt;
import com.dalnobex.event.utils.MyCountDownTimer;
import com.dalnobex.event.utils.NetworkUtil;
import com.dalnobex.event.utils.PhoneUtils;
import com.dalnobex.event.utils.ProgressHUD;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of every screen: the edition's theme (primary and action colours, read from the
 * selected app edition and handed to onApplyTheme), the preferences (edition, registration, token,
 * time zones, storage URL), toolbar and status bar set-up, navigation, the progress dialog and
 * messages, the full-screen ads cycle and logout.
 */
public abstract class BaseActivity extends BaseSocketActivity implements IBaseView {

    /**
     * Set in onCreate by loadPreferences; every preference getter throws before that.
     */
    public EasyPreference.Builder easyPreference;
    private AppPreferences appPreferences;

    /**
     * Both stay 0, a fully transparent ARGB colour, until an edition is loaded; only the string
     * has a grey default.
     */
    public int mPrimaryColor;
    public int mActionColor;
    public String mPrimaryColorString = "#9E9E9E";
    /**
     * Null until an edition is loaded; getAppEdition hands out a blank one meanwhile.
     */
    public RMAppEdition mAppEdition;

    /** The app edition the user chose; a screen may point it at another one before loading it. */
    public int selectedAppEditionId;

    /** The signed-in user's registration, once a screen has loaded it. */
    public RMRegistration loginDetail;

    /** The navigation drawer of the screens that have one. */
    public DrawerLayout drawerLayout;
    public View drawerView;

    // Full-screen ads: the edition's list, the one shown next and its countdown.
    public List<RMAds> fullScreenAds = new ArrayList<>();
    public int currentIndex;
    public int maxIndex;
    public long pendingCallTime;
    public long interval;
    public MyCountDownTimer fullScreenAdsTimer;
    public Dialog fullScreenDialog;

    /**
     * At most one progress dialog is held; showing a new one dismisses the old.
     */
    private ProgressHUD progressHUD;

    /** Told when a full-screen ad has been taken off the screen. */
    public interface onFullScreenAdDismissed {
        /**
         * Called after the delay even if the ad was already gone.
         */
        void onDismiss();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the wrapped context's language applies to
        // every resource this screen loads.
        super.attachBaseContext(MyApp.languageSwitcher.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the lookup below reads selectedAppEditionId, which is loaded here.
        loadPreferences();
        // The colours are known before any fragment attaches; the screen's own theming waits for
        // getAppEditionDetail.
        RMAppEdition appEdition = RealmSingleton.INSTANCE.selectRecordAsJavaModel(RMAppEdition.class, "id", selectedAppEditionId);
        // No edition found (for example id 0) leaves the default colours and the current edition
        // id untouched.
        if (appEdition != null) setEditionColors(appEdition);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the screen's window.
        hideProgressDialog();
        super.onDestroy();
    }

    private void loadPreferences() {
        easyPreference = EasyPreference.INSTANCE.with(this);
        appPreferences = new AppPreferences(this);
        selectedAppEditionId = easyPreference.getInt("selected_app_edition_id", 0);
    }

    /** Re-reads the preferences after another screen (login) changed them. */
    public void refreshPreferences() {
        // The colours are not reloaded; call getAppEditionDetail for that.
        loadPreferences();
    }

    private void setEditionColors(RMAppEdition appEdition) {
        mAppEdition = appEdition;
        // The process-wide current edition that Realm lookups by edition read.
        AppConstants.INSTANCE.setEditionId(appEdition.getEditionId());
        mPrimaryColor = appEdition.getPrimaryColorInt();
        mActionColor = appEdition.getActionColorInt();
        mPrimaryColorString = appEdition.getPrimaryColorString();
    }

    // ---- the edition and its theme ----

    /** Loads the selected app edition and themes the screen with it. */
    public RMAppEdition getAppEditionDetail() {
        return getAppEditionDetail(selectedAppEditionId);
    }

    /** Loads the given app edition and themes the screen with it (onApplyTheme). */
    public RMAppEdition getAppEditionDetail(int appEditionId) {
        // Looked up by app edition id; the record's edition id is a different number, the one
        // AppConstants receives.
        RMAppEdition appEdition = RealmSingleton.INSTANCE.selectRecordAsJavaModel(RMAppEdition.class, "id", appEditionId);
        // Nothing changes and onApplyTheme is not called when no record matches; null is returned.
        if (appEdition != null) {
            setEditionColors(appEdition);
            onApplyTheme(appEdition);
        }
        return appEdition;
    }

    @Override
    public void onApplyTheme(RMAppEdition appEdition) {
    }

    /** The loaded edition (a blank one, with the default colours, before any is loaded). */
    public RMAppEdition getAppEdition() {
        // A new blank edition on each call; it is not kept, so changes to it are lost.
        return mAppEdition != null ? mAppEdition : new RMAppEdition();
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public int getActionColor() {
        return mActionColor;
    }

    // ---- preferences ----

    public int getEditionID() {
        // A separate key from selected_app_edition_id; 0 when not stored.
        return easyPreference.getInt("edition_id", 0);
    }

    public int getRegistrationNumber() {
        // 0 when not stored; logout writes 0 back.
        return easyPreference.getInt("reg_no", 0);
    }

    public String getAppToken() {
        // Logout stores an empty token here.
        return easyPreference.getString("token", "");
    }

    /** The persona of the signed-in user ("Guest" for guests), as stored at login. */
    public String getUserType() {
        return easyPreference.getString("USER_TYPE", EnumMobilePersona.GUEST.getString());
    }

    public boolean isLoggedIn() {
        return easyPreference.getBoolean("is_user_logged_in", false);
    }

    public boolean checkUserIsLoggedIn() {
        return isLoggedIn();
    }

    /** B2B features (people, meetings, chat) are open only when the stored status is 1. */
    public boolean isB2BAccessAllowed() {
        // Any other value, including the default 0 and the 0 written at logout, closes B2B.
        return easyPreference.getInt("status_b2b", 0) == 1;
    }

    /** The time zone the user picked; the device's until one is stored. */
    public String getSelectedTimeZone() {
        // The device's zone is computed on every call, even when a zone is stored.
        return easyPreference.getString("selected_time_zone", DateTimeUtil.getInstance().getCurrentTimeZone());
    }

    /** The event's time zone; "Asia/Dubai" until one is stored. */
    public String getEventTimeZone() {
        return easyPreference.getString("event_time_zone", "Asia/Dubai");
    }

    public String getAbstractBaseUrl() {
        return easyPreference.getString("abstract_base_url", "");
    }

    /** The base URL the server's relative file paths (logos, images) are joined to. */
    public String storageUrl() {
        String url = appPreferences.getStorageUrl();
        // Null becomes empty so joining works: null + "/logo.png" would give "null/logo.png".
        return url == null ? "" : url;
    }

    public boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The signed-in user's registration record of this edition, or null. */
    public RMRegistration fetchRegistrationDetails() {
        // Null when no row matches the stored reg_no, which is 0 after logout.
        return RealmSingleton.INSTANCE.selectRecordAsJavaModel(RMRegistration.class,
                "registrationId", getRegistrationNumber());
    }

    public EasyPreference.Builder getEasyPreference() {
        return easyPreference;
    }

    // ---- IDataManager ----

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
        return ((MyApp) getApplication()).getSQLiteDatabase();
    }

    @Override
    public AppPreferences getAppPreferenceManager() {
        return appPreferences;
    }

    @Override
    public EditionPreferences getEditionPreferences() {
        try {
            // Any failure reading the active app edition falls back to edition 0 instead of
            // reaching the caller.
            return new EditionPreferences(this, appPreferences.getActiveAppEditionId());
        } catch (Exception e) {
            return new EditionPreferences(this, 0);
        }
    }

    @Override
    public String getAppUniqueId() {
        return PhoneUtils.getAppUniqueId(this);
    }

    @Override
    public AssetManager getAssetManager() {
        return getAssets();
    }

    @Override
    public ContentResolver getAppContentResolver() {
        return getContentResolver();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isInternetConnected(this);
    }

    @Override
    public String getStringRes(int resId) {
        return getString(resId);
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public void navigateToExSelectionAffinity() {
        ExhibitionSelectionActivity.navigateToSelectionAffinity(this);
    }

    // ---- messages and dialogs ----

    @Override
    public void showToastMessage(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void showToastMessage(String message) {
        showToastMessage(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showToastMessage(int stringId, int duration) {
        showToastMessage(getString(stringId), duration);
    }

    @Override
    public void showToastMessage(int stringId) {
        showToastMessage(getString(stringId), Toast.LENGTH_SHORT);
    }

    /** A toast styled as a success or a failure. */
    public void showToastMessage(String message, int duration, boolean isSuccess) {
        MessageExtensionsKt.customToast(this, message, duration, isSuccess);
    }

    @Override
    public void showCustomMessage(String message, boolean success) {
        MessageExtensionsKt.customToast(this, message, Toast.LENGTH_SHORT, success);
    }

    @Override
    public void showInfoDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.info)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showProgressDialog(String message) {
        // Hiding first means a second call replaces the dialog; otherwise the old one would stay
        // up with no reference left to dismiss it.
        hideProgressDialog();
        // Drawn in mPrimaryColor, which is 0 until an edition is loaded.
        progressHUD = ProgressHUD.Companion.show(this, message, false, false, mPrimaryColor);
    }

    @Override
    public void showProgressDialog(int message) {
        showProgressDialog(getString(message));
    }

    @Override
    public void hideProgressDialog() {
        if (progressHUD != null && progressHUD.isShowing()) progressHUD.dismiss();
        // Cleared so repeated calls, as from onDestroy, do nothing.
        progressHUD = null;
    }

    @Override
    public void closeActivity() {
        finish();
    }

    // ---- toolbar and status bar ----

    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /** A toolbar without title and without navigation button; the layout draws its own. */
    public void setUpEmptyToolBar(Toolbar toolbar) {
        setUpToolbar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /** A toolbar whose navigation button goes back. */
    public void setToolbarBackWithOutTitle(Toolbar toolbar) {
        setUpToolbar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Going through onBackPressed lets screens that override it handle the toolbar button too.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** A toolbar whose navigation button, drawn with the given icon and colour, goes back. */
    public void setToolbarBackButtonIcon(Toolbar toolbar, int iconRes, int colorRes) {
        setToolbarBackWithOutTitle(toolbar);
        Drawable drawable = ContextCompat.getDrawable(this, iconRes);
        if (drawable != null) {
            // mutate keeps the tint off the drawable shared with other users of the same resource.
            Drawable icon = DrawableCompat.wrap(drawable.mutate());
            // colorRes is a colour resource id, not a colour value.
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, colorRes));
            toolbar.setNavigationIcon(icon);
        }
    }

    /**
     * A toolbar in the given colour (the status bar too) with the title, or the app's name; with
     * isBackNavigation its navigation button goes back.
     */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView titleView, String titleString,
                                    boolean isBackNavigation, int primaryColor) {
        if (isBackNavigation) setToolbarBackWithOutTitle(toolbar);
        else setUpToolbar(toolbar);
        // primaryColor here is a colour value, not a resource id.
        toolbar.setBackgroundColor(primaryColor);
        KTXKt.setStatusBarColor(this, primaryColor);
        // Only a null title falls back to the app name; an empty one stays empty.
        if (titleView != null) titleView.setText(titleString == null ? getString(R.string.app_name) : titleString);
    }

    /** The same in the edition's primary colour. */
    public void createThemedToolbar(Toolbar toolbar, AppCompatTextView titleView, String titleString,
                                    boolean isBackNavigation) {
        createThemedToolbar(toolbar, titleView, titleString, isBackNavigation, mPrimaryColor);
    }

    public void lockDrawer() {
        // Throws on screens that never set drawerLayout.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unLockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** Dark status-bar icons (light = true) for light screens, light icons otherwise; true once applied. */
    public static boolean statusBarLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Other system UI flags are kept; only the light-status-bar bit is set or cleared.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    // ---- navigation ----

    public void navigateTo(Class<?> mClass) {
        startActivity(new Intent(this, mClass));
    }

    public void navigateTo(Class<?> mClass, int requestCode) {
        startActivityForResult(new Intent(this, mClass), requestCode);
    }

    public void navigateTo(Class<?> mClass, Bundle bundle) {
        startActivity(new Intent(this, mClass).putExtras(bundle));
    }

    public void navigateTo(Class<?> mClass, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, mClass).putExtras(bundle), requestCode);
    }

    // ---- device time ----

    /** The device takes its time and time zone from the network; meeting times rely on it. */
    public boolean isTimeValid(Context context) {
        // Both settings must be 1; either off, or unreadable and so read as 0, makes the time not
        // valid.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }

    /**
     * The system broadcasts sent when the clock or the time zone is changed.
     */
    public IntentFilter intentFilters() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    // ---- full-screen ads ----

    /**
     * After pendingCallTime the ad at currentIndex is announced with the local broadcast
     * "SHOW_FULL_SCREEN_BANNER", which the open screen answers by showing it.
     */
    public void createPendingTransactionTimer(long pendingCallTime, long interval, int currentIndex, int maxIndex) {
        // Cancels any running countdown first, so only one ad is ever pending.
        finishTimer();
        // onTick does nothing, so only pendingCallTime matters: 30000 broadcasts after 30 seconds.
        fullScreenAdsTimer = new MyCountDownTimer(pendingCallTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent("SHOW_FULL_SCREEN_BANNER");
                intent.putExtra("show", true);
                // The parameters are sent, not the fields of the same names, which this method
                // leaves as they are.
                intent.putExtra("current_index", currentIndex);
                intent.putExtra("last_index", maxIndex);
                // The list is read when the countdown ends, so it must still hold currentIndex
                // then or this throws.
                intent.putExtra("ads_object", Parcels.wrap(fullScreenAds.get(currentIndex)));
                LocalBroadcastManager.getInstance(BaseActivity.this).sendBroadcast(intent);
            }
        }.start();
    }

    public void finishTimer() {
        if (fullScreenAdsTimer != null) fullScreenAdsTimer.cancel();
        fullScreenAdsTimer = null;
    }

    /** Shows the ad's image over the whole screen; only a skippable ad has a close button. */
    public void showFullScreenAd(String imageUrl, int isSkippable) {
        // The previous ad is dismissed so two ads never stack.
        if (fullScreenDialog != null) fullScreenDialog.dismiss();
        FullscreenAdDialogBinding binding = FullscreenAdDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(binding.getRoot());
        // Only isSkippable == 1 lets back close the ad; any other value keeps it up.
        dialog.setCancelable(isSkippable == 1);
        ImageExtentionKt.loadImage(this, imageUrl, binding.ivPreviewImage);
        binding.btnIvClose.setVisibility(isSkippable == 1 ? View.VISIBLE : View.GONE);
        binding.btnIvClose.setOnClickListener(v -> dialog.dismiss());
        fullScreenDialog = dialog;
        dialog.show();
    }

    /** Takes the ad off the screen after stayTime milliseconds. */
    public void hideFullScreenAd(long stayTime, onFullScreenAdDismissed listener) {
        // Captured now: if a newer ad replaces fullScreenDialog meanwhile, this older one is
        // dismissed, not the newer.
        Dialog dialog = fullScreenDialog;
        if (dialog == null) return;
        // Runs on the main thread, which dialogs require; stayTime 5000 means five seconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skipped when already dismissed or when the screen is finishing.
            if (dialog.isShowing() && !isFinishing()) dialog.dismiss();
            // The listener must not be null; it is called in every case.
            listener.onDismiss();
        }, stayTime);
    }

    // ---- logout ----

    /** Asks the user to confirm, then logs out. */
    public void onLogoutClick() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.sure, (d, w) -> localLogout())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The server no longer accepts the session: log out and tell why on the login screen. */
    @Override
    public void forceLogOut(String message) {
        // The session is cleared before the login screen starts, so it finds none.
        localLogoutWithoutLogin();
        Intent intent = new Intent(this, LoginActivity.class)
                .putExtra(LoginActivity.FORCE_LOG_OUT, true)
                .putExtra(LoginActivity.FORCE_LOG_OUT_MSG, message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Ends the session on this device and opens the login screen. */
    public void localLogout() {
        localLogoutWithoutLogin();
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Ends the session on this device: the stored session of the edition, the user's preferences
     * and the user's rows of the local database.
     */
    public void localLogoutWithoutLogin() {
        int appEditionId = easyPreference.getInt("selected_app_edition_id", 0);
        // Only rows of this app edition are deleted; other editions keep their sessions and
        // tables.
        RealmSingleton.INSTANCE.deleteRowsFromTable(UserSession.class, "appId", appEditionId);
        DBHelper.clearUserTables(getSQLiteDatabase(), appEditionId);
        // One save writes every reset at once.
        easyPreference
                .addString("token", "")
                .addBoolean("is_user_logged_in", false)
                .addBoolean("is_guest_user", false)
                .addInt("reg_no", 0)
                .addInt("exhibitor_id", 0)
                .addInt("status_b2b", 0)
                .addInt("profile_complete_b2b", 0)
                .remove("USER_TYPE")
                .remove("MOBILE_PERSONA")
                .remove("USER_SESSION_DETAILS")
                .remove("user_registration_data")
                .save();
        // The DateTimeUtil flags mirror the preferences and are reset with them.
        DateTimeUtil.getInstance().isLoggedIn = false;
        DateTimeUtil.getInstance().b2bAccessAllowed = false;
        loginDetail = null;
        // selected_app_edition_id is not cleared, so the same edition stays selected.
        refreshPreferences();
    }
}

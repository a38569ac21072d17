/*
 * Abstract base for the app's fragments that attaches to a host BaseActivity and copies its theme
 * colors and edition data. It reads session values (edition, registration, token, time zones,
 * event id) from the activity's easyPreference. The IBaseView calls for toasts, progress and info
 * dialogs, logout, database and preference access are passed on to that activity, skipped or
 * answered with null when it is absent. Bottom bar, drawer and toolbar helpers cast the host to
 * HomePageActivity. onAttach must run before any member that reads baseActivity, and onDestroyView
 * resets the shared FilterData selection and dismisses any open bottom sheet.
 */
package com.dalnobex.event.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnobex.event.R;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.enums.EnumAppBarState;
import com.dalnobex.event.filter.FilterData;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;
import com.dalnobex.event.ui.home.HomePageActivity;
import com.dalnobex.event.utils.DateTimeUtil;
import com.dalnobex.event.utils.DrawableUtil;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.KTXKt;
import com.rd.utils.DensityUtils;

/**
 * The base class that represents the barebone of this App Fragment client.
 * It will be support for all of the Fragment in the client.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    /**
     * Host activity cached in onAttach; most methods below read it, and the unguarded ones fail
     * with a NullPointerException if it is null.
     */
    public BaseActivity baseActivity;
    /**
     * Snapshot of the host's primary color taken in onAttach; later changes on the activity are
     * not reflected here.
     */
    public int mPrimaryColor;
    protected int mActionColor;
    public RMAppEdition mAppEdition;
    /**
     * Bottom sheet a subclass may assign; onDestroyView dismisses it if it is still showing so it
     * does not outlive the fragment's view.
     */
    protected BottomSheetDialog bottomSheetDialog;
    /**
     * Starts as COLLAPSED for every new fragment instance.
     */
    protected EnumAppBarState appBarState = EnumAppBarState.COLLAPSED;
    private static final String TAG = "BaseFragment";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        printLog("onAttach Called");
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
        // The host must be a BaseActivity: for any other context baseActivity is not assigned
        // here, and these reads throw a NullPointerException if it is still null.
        mPrimaryColor = baseActivity.mPrimaryColor;
        mActionColor = baseActivity.mActionColor;
        mAppEdition = baseActivity.mAppEdition;
    }


    /**
     * Get the App editionID of the current client.
     *
     * @return int: App editionID of the current client.
     */
    public int getEditionID() {
        // Returns 0 when no edition id has been stored yet, so callers should treat 0 as "not
        // set".
        return baseActivity.easyPreference.getInt("edition_id", 0);
    }

    /**
     * Get the log-in user registration id of the current client.
     *
     * @return int: log-in user registration id of the current client.
     */
    public int getRegistrationNumber() {
        // Like the edition id, 0 means no registration number is stored.
        return baseActivity.easyPreference.getInt("reg_no", 0);
    }


    /**
     * Get the selected App editionID of the current client.
     *
     * @return int: selected App editionID of the current client.
     */
    public int selectedAppEditionID() {
        return baseActivity.easyPreference.getInt("selected_app_edition_id", 0);
    }


    /**
     * App access token of the current client.
     *
     * @return String: App access token of the current client.
     */
    public String getAppToken() {
        // An empty string means no token has been saved.
        return baseActivity.easyPreference.getString("token", "");
    }


    /**
     * Get user selected time zone of the current client.
     *
     * @return String: user selected time zone of the current client.
     */
    public String getSelectedTimeZone() {
        // The fallback is computed on every call, even when the key is present, and is used only
        // if no time zone was stored.
        return baseActivity.easyPreference.getString("selected_time_zone", DateTimeUtil.getInstance().getCurrentTimeZone());
    }


    /**
     * Get the event time zone of the current client.
     *
     * @return String: event time zone of the current client.
     */
    public String getEventTimeZone() {
        // Falls back to the fixed zone id "Asia/Dubai" when the event zone was never saved.
        return baseActivity.easyPreference.getString("event_time_zone", "Asia/Dubai");
    }


    /**
     * Get the event id of the current client.
     *
     * @return int: event id of the current client.
     */
    protected int getEventID() {
        return baseActivity.easyPreference.getInt("event_id", 0);
    }

    /**
     * Empty string when no B2B base URL has been stored.
     */
    public String getB2BBaseURL() {
        return baseActivity.easyPreference.getString("b2b_base_url", "");
    }

    @Override
    public void navigateToExSelectionAffinity() {
        if (baseActivity != null) {
            ExhibitionSelectionActivity.navigateToSelectionAffinity(baseActivity);
        }
    }


    @Override
    public void showToastMessage(String message, int toastLengthShort) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(message, toastLengthShort);
        }

    }

    @Override
    public void showToastMessage(String body) {
        if (baseActivity != null) {
            baseActivity.showToastMessage(body);
        }
    }

    @Override
    public void showToastMessage(int stringID, int toastLengthShort) {
        if (baseActivity != null)
            baseActivity.showToastMessage(stringID, toastLengthShort);
    }

    @Override
    public void showToastMessage(int stringID) {
        if (baseActivity != null)
            baseActivity.showToastMessage(stringID);
    }

    @Override
    public void showProgressDialog(String message) {
        if (baseActivity != null)
            baseActivity.showProgressDialog(message);
    }

    @Override
    public void showProgressDialog(int message) {
        if (baseActivity != null)
            baseActivity.showProgressDialog(message);
    }

    @Override
    public void showCustomMessage(String message, boolean success) {
        if (baseActivity != null)
            baseActivity.showCustomMessage(message, success);
    }

    @Override
    public void showInfoDialog(String message) {
        if (baseActivity != null)
            baseActivity.showInfoDialog(message);
    }

    @Override
    public void hideProgressDialog() {
        if (baseActivity != null)
            baseActivity.hideProgressDialog();
    }

    /**
     * Any exception from getString, for example when the fragment is not attached or the id is not
     * a string resource, makes this return null instead of throwing.
     */
    @Override
    public String getStringRes(int stringRes) {
        try {
            return getString(stringRes);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Each time the fragment resumes it shows the home bottom bar (only when hosted by
     * HomePageActivity) and forces portrait, so a fragment that needs landscape must set it again
     * after this call.
     */
    @Override
    public void onResume() {
        super.onResume();
        printLog("onResume Called");
        if (baseActivity instanceof HomePageActivity)
            ((HomePageActivity) baseActivity).showBottomBar(true);

        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request is switched; sensor or reverse
        // landscape values are left as they are.
        if (baseActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * This will hide the bottom bar with the animation.
     */
    public void hideBottomBar() {
        ((HomePageActivity) baseActivity).hideBottomBar(true);
    }

    /**
     * This will show the bottom bar with the animation.
     */
    public void showBottomBar() {
        ((HomePageActivity) baseActivity).showBottomBar(true);
    }

    /**
     * This will hide the bottom bar without animation.
     */
    public void hideBottomBarWithOutAnimation() {
        ((HomePageActivity) baseActivity).hideBottomBar(false);
    }

    /**
     * This will show the bottom bar without animation.
     */
    public void showBottomBarWithOutAnimation() {
        ((HomePageActivity) baseActivity).showBottomBar(false);
    }

    /**
     * This and the other bottom bar helpers cast without checking, so they throw
     * ClassCastException unless the host is HomePageActivity.
     */
    public void setBottomBarAutoHide(boolean autoHide) {

        ((HomePageActivity) baseActivity).setBottomBarAutoHide(autoHide);
    }

    public void setBottomBarAnimationDuration(int duration) {
        ((HomePageActivity) baseActivity).setBottomBarAnimationDuration(duration);
    }

    /**
     * Fades the button to fully transparent over 200 ms; visibility is not set to hidden, and a
     * GONE button is made VISIBLE when the fade ends, so it keeps its place in the layout.
     */
    public void hideFloatingButton(FloatingActionButton floatingActionButton) {
        floatingActionButton.clearAnimation();
        floatingActionButton.animate().setDuration(200)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (floatingActionButton.getVisibility() == View.GONE) {
                            floatingActionButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Fades the button back to full opacity over 200 ms and sets it VISIBLE once the animation
     * ends, so a GONE or INVISIBLE button ends up shown.
     */
    public void showFloatingButton(FloatingActionButton floatingActionButton) {
        floatingActionButton.clearAnimation();
        floatingActionButton.animate().setDuration(200)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Boxed result taken straight from HomePageActivity; requires that host type like the other
     * bottom bar helpers.
     */
    public Boolean getBottomBarVisibilityState() {
        return ((HomePageActivity) baseActivity).bottomBarVisibility();
    }

    /**
     * Formats the string with the given arguments; as in the single-argument form, any failure
     * gives null.
     */
    @Override
    public String getStringRes(int stringRes, Object... args) {
        try {
            return getString(stringRes, args);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void closeActivity() {
        if (baseActivity != null)
            baseActivity.closeActivity();
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no connection when there is no host activity.
        return baseActivity != null && baseActivity.isNetworkConnected();
    }

    @Override
    public void forceLogOut(String message) {
        if (baseActivity != null) {
            baseActivity.forceLogOut(message);
        }
    }

    @Override
    public SQLiteDatabase getSQLiteDatabase() {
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
        if (baseActivity == null) return null;
        return baseActivity.getAppUniqueId();
    }

    @Override
    public AssetManager getAssetManager() {
        if (baseActivity != null) {
            return baseActivity.getAssets();
        }
        return null;
    }

    @Override
    public ContentResolver getAppContentResolver() {
        if (baseActivity != null) {
            return baseActivity.getContentResolver();
        }
        return null;
    }

    public EasyPreference.Builder getEasyPreference() {
        if (baseActivity != null) {
            return baseActivity.getEasyPreference();
        }
        return null;
    }

    /**
     * When drawerNavigation is true the host must be HomePageActivity, since the drawer toggle is
     * installed through a cast; a null title falls back to the app_name string.
     */
    protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView toolbarLabel, boolean drawerNavigation, String title) {
        this.baseActivity.setUpToolbar(toolbar);
        if (drawerNavigation) {
            ((HomePageActivity) baseActivity).setupDrawerToggle(toolbar);
        }
        toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
        KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);
        if (toolbarLabel != null) {
            toolbarLabel.setText(title == null ? baseActivity.getString(R.string.app_name) : title);
        }
        Color.parseColor("#FFFFFF");
    }

    /**
     * menuRightActionButton is accepted but not read; isBackButton picks the back-arrow setup
     * instead of the plain toolbar setup.
     */
    protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView toolbarLabel, AppCompatImageButton menuRightActionButton, String title, boolean isBackButton) {
        if (isBackButton) {
            this.baseActivity.setToolbarBackWithOutTitle(toolbar);
        } else {
            this.baseActivity.setUpToolbar(toolbar);
        }
        toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
        KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);
        if (toolbarLabel != null) {
            toolbarLabel.setText(title == null ? baseActivity.getString(R.string.app_name) : title);
        }
    }

    /**
     * Same as the previous overload without the right action button: back-arrow or plain setup,
     * primary color on toolbar and status bar, and app_name when the title is null.
     */
    protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView toolbarLabel, String title, boolean isBackButton) {
        if (isBackButton) {
            this.baseActivity.setToolbarBackWithOutTitle(toolbar);
        } else {
            this.baseActivity.setUpToolbar(toolbar);
        }
        toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
        KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);
        if (toolbarLabel != null) {
            toolbarLabel.setText(title == null ? baseActivity.getString(R.string.app_name) : title);
        }
    }

    /**
     * Only recolors the toolbar, status bar and language button and sets the app name; it does not
     * register the toolbar with the activity, and toolbarLabel and buttonLanguage must be
     * non-null.
     */
    protected void createToolbarTheme(Toolbar toolbar, AppCompatTextView toolbarLabel, AppCompatButton buttonLanguage) {
        toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
        KTXKt.setStatusBarColor(baseActivity, baseActivity.getPrimaryColor());

        // The language button gets a filled background in the host's action color, built by
        // DrawableUtil.
        buttonLanguage.setBackgroundDrawable(DrawableUtil.setButtonFilledDrawable(buttonLanguage, baseActivity.getActionColor(), 12.0f));
        toolbarLabel.setText(baseActivity.getString(R.string.app_name));
    }

    /**
     * Requires a HomePageActivity host for the drawer toggle; a SpannableString title keeps its
     * styling, and null falls back to app_name.
     */
    protected void createToolbarWithToggle(Toolbar toolbar, AppCompatTextView toolbarLabel, AppCompatButton buttonLanguage, SpannableString title) {
        this.baseActivity.setUpToolbar(toolbar);
        ((HomePageActivity) baseActivity).setupDrawerToggle(toolbar);
        toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
        KTXKt.setStatusBarColor(baseActivity, baseActivity.getPrimaryColor());

        buttonLanguage.setBackgroundDrawable(DrawableUtil.setButtonFilledDrawable(buttonLanguage, baseActivity.getActionColor(), 12.0f));
        if (title == null) {
            toolbarLabel.setText(baseActivity.getString(R.string.app_name));
        } else {
            toolbarLabel.setText(title);
        }
    }

    /**
     * The cleanup runs before super.onDestroyView so the view, dialog and filter state are
     * released while the fragment still holds them.
     */
    @Override
    public void onDestroyView() {
        try {
            // The view is removed from its parent explicitly so the same view can be attached
            // again later without an "already has a parent" error; any failure is only printed.
            if (getView() != null) {
                ViewGroup parent = (ViewGroup) getView().getParent();
                if (parent != null)
                    parent.removeView(getView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        printLog("onDestroyView Called");
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        // FilterData.INSTANCE is a shared singleton, so leftover selections would carry into the
        // next screen that reads it.
        FilterData filterData = FilterData.INSTANCE;
        // Only one of the two states is reset per call: with selected positions [2, 5] and
        // selected position 3 the list is cleared but the position stays 3; the position is reset
        // to 0 only when the list is already empty.
        if (filterData.getSelectedPositions().size() > 0) {
            filterData.getSelectedPositions().clear();
        } else if (filterData.getSelectedPosition() != 0) {
            filterData.setSelectedPosition(0);
        }
        super.onDestroyView();
    }

    /**
     * Every navigateTo overload builds an explicit Intent from requireActivity(), so it throws
     * IllegalStateException if the fragment is not attached.
     */
    public void navigateTo(Class<?> mClass, int mRequestCode) {
        Intent intent = new Intent(requireActivity(), mClass);
        startActivityForResult(intent, mRequestCode);
    }

    public void navigateTo(Class<?> mClass) {
        Intent intent = new Intent(requireActivity(), mClass);
        startActivity(intent);
    }

    /**
     * The bundle's extras are copied into the Intent.
     */
    public void navigateTo(Class<?> mClass, Bundle bundle) {
        Intent intent = new Intent(requireActivity(), mClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void navigateTo(Class<?> mClass, Bundle bundle, int mRequestCode) {
        Intent intent = new Intent(requireActivity(), mClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, mRequestCode);
    }

    /**
     * A flags value of -1 means no flags: for example navigateTo(X.class, b, 10, -1) starts X for
     * result 10 with the Intent's default flags.
     */
    public void navigateTo(Class<?> mClass, Bundle bundle, int mRequestCode, int mFlags) {
        Intent intent = new Intent(requireActivity(), mClass);
        if (mFlags != -1) {
            intent.addFlags(mFlags);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, mRequestCode);
    }

    /**
     * Default hook returns false, telling the caller the back press was not handled here;
     * subclasses override it to handle the press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Empty hook for subclasses that can reload their content.
     */
    public void refreshPage(){}
    /**
     * Logs at debug level under the tag "LifeCycle:" with the fragment's toString joined directly
     * to the message, with no separator, so instances can be told apart.
     */
    void printLog(String msg) {
        Log.d("LifeCycle:", this + msg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        printLog("onActivityCreated Called");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        printLog("onViewCreated Called");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as
        // baseActivity and the cached colors survive; onAttach then assigns them again from the
        // new host.
        setRetainInstance(true);
        printLog("onCreate Called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        printLog("onDestroy Called");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        printLog("onDetach Called");
    }


    @Override
    public void onPause() {
        super.onPause();
        printLog("onPause Called");
    }


    @Override
    public void onStart() {
        super.onStart();
        printLog("onStart Called");
    }


    @Override
    public void onStop() {
        super.onStop();
        printLog("onStop Called");
    }


    /**
     * Same fade-out as hideFloatingButton for any view, over 300 ms with an accelerating curve;
     * the view is never set to GONE or INVISIBLE, only made transparent.
     */
    public void hideView(View view) {
        view.clearAnimation();
        view.animate().setDuration(300)
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (view.getVisibility() == View.GONE) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Fades the view in over 300 ms and sets it VISIBLE at the end, whatever its visibility was
     * before.
     */
    public void showView(View view) {
        view.clearAnimation();
        view.animate().setDuration(300)
                .alpha(1.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * All three must hold: added to an activity, currently visible (not hidden and its view shown)
     * and the activity reference not null.
     */
    public boolean isAttachedToActivity() {
        return isAdded() && isVisible() && getActivity() != null;
    }

    /**
     * Sets a 72 dp bottom margin only for FrameLayout or ConstraintLayout parents; other layout
     * param types are left unchanged, and setLayoutParams is not called after the change.
     */
    public void bottomMarginToContent(NestedScrollView view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).bottomMargin = DensityUtils.dpToPx(72);
        }
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = DensityUtils.dpToPx(72);
        }
    }

    /**
     * The dialog's content must already exist so that design_bottom_sheet can be found; the sheet
     * is then sized to the full window height, expanded and locked against dragging.
     */
    protected void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        // If the sheet has no layout params, setLayoutParams is still called with null.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setFitToContents(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    /**
     * Requires the fragment's context to be an Activity; for example a display whose metrics
     * report 2340 pixels of height gives a 2340-pixel sheet.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Empty hook; subclasses override it to block screenshots on their screens.
     */
    protected void disableScreenShot() {
        //override in the child class
    }

    /**
     * Empty hook; subclasses override it to allow screenshots again.
     */
    protected void enableScreenShot() {
        //override in the child class
    }

    /**
     * Empty by default; subclasses override it to apply the edition's theme.
     */
    @Override
    public void onApplyTheme(RMAppEdition editionTheme) {
        //override in the child class
    }

}

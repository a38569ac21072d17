/*
 * Serves as an abstract base for fragments that implement IBaseView by passing each view operation
 * on to the hosting BaseActivity, which onAttach stores. The host's primary colour, action colour
 * and app edition are read once at attach time into fields that subclasses use for theming. The
 * toolbar helpers apply the host's colours to a toolbar and the status bar. Lifecycle callbacks
 * are logged under the "LifeCycle:" tag, and onDestroyView dismisses any open bottom sheet and
 * resets the shared FilterData selection before the view goes away.
 */
package com.dalnobex.event.ui.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnobex.event.R;
import com.dalnobex.event.dao.preferences.AppPreferences;
import com.dalnobex.event.dao.preferences.EditionPreferences;
import com.dalnobex.event.filter.FilterData;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.authapp.RMAppEdition;
import com.dalnobex.event.ui.exhibition.ExhibitionSelectionActivity;
import com.dalnobex.event.ui.home.HomePageActivity;
import com.dalnobex.event.utils.DrawableUtil;
import com.dalnobex.event.utils.EasyPreference;
import com.dalnobex.event.utils.KTXKt;

abstract public class BaseImageFragment extends Fragment implements IBaseView {

	private static final String TAG = "BaseFragment";
	/**
	 * Host activity set in onAttach; it stays null if the context is not a BaseActivity, which is
	 * the case the null guards in the delegating methods check for.
	 */
	protected BaseActivity baseActivity;
	/**
	 * A subclass may assign a bottom sheet here; onDestroyView dismisses it if it is still
	 * showing.
	 */
	protected BottomSheetDialog bottomSheetDialog;
	protected int mPrimaryColor;
	protected int mActionColor;
	public RMAppEdition mAppEdition;

	/**
	 * Prefixes the message with the fragment's toString so log entries from different fragment
	 * instances can be told apart.
	 */
	void printLog(String string) {
		Log.d("LifeCycle:", this+string);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes; onAttach then runs again with the new
		// activity and refreshes baseActivity and the theme fields.
		setRetainInstance(true);
		printLog("onCreate Called");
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
	 * Reads the stored edition id, or 0 when none is stored; unlike the guarded delegates below,
	 * this needs baseActivity to be set.
	 */
	public int getEditionID(){
		return baseActivity.easyPreference.getInt("edition_id", 0);
	}

	/**
	 * Returns the stored token, or an empty string when none is stored; this also needs an
	 * attached host.
	 */
	public String getAppToken(){
		return baseActivity.easyPreference.getString("token", "");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof BaseActivity) {
			this.baseActivity = (BaseActivity) context;
		}
		// Reading the host's theme values assumes the context is a BaseActivity, so fragments of
		// this class must be hosted by one.
		mPrimaryColor = baseActivity.mPrimaryColor;
		mActionColor = baseActivity.mActionColor;
		mAppEdition = baseActivity.mAppEdition;

	}

	/**
	 * Does nothing here; a subclass can override it to apply an edition's theme.
	 */
	@Override
	public void onApplyTheme(RMAppEdition appEdition){


	}

	@Override
	public void navigateToExSelectionAffinity() {
		// Each delegate from here on checks baseActivity first, so a call made before a
		// BaseActivity is attached does nothing, or returns null or false.
		if (baseActivity != null)
			ExhibitionSelectionActivity.navigateToSelectionAffinity(baseActivity);
	}

	@Override
	public void showToastMessage(String message, int messageType) {
		if (baseActivity != null)
			baseActivity.showToastMessage(message, messageType);
	}

	@Override
	public void showToastMessage(String messageType) {
		if (baseActivity != null)
			baseActivity.showToastMessage(messageType);
	}

	@Override
	public void showToastMessage(int message, int messageType) {
		if (baseActivity != null)
			baseActivity.showToastMessage(message, messageType);
	}

	@Override
	public void showToastMessage(int message) {
		if (baseActivity != null)
			baseActivity.showToastMessage(message);
	}

	@Override
	public void showProgressDialog(String loadingMsg) {
		if (baseActivity != null)
			baseActivity.showProgressDialog(loadingMsg);
	}

	@Override
	public void showProgressDialog(int loadingMsg) {
		if (baseActivity != null)
			baseActivity.showProgressDialog(loadingMsg);
	}

	@Override
	public void showCustomMessage(String message, boolean isLong) {
		if (baseActivity != null)
			baseActivity.showCustomMessage(message, isLong);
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
	 * Resolves the string through the fragment's resources; any exception, such as an unknown id
	 * or a fragment that is not attached to a context, is swallowed and null is returned.
	 */
	@Override
	public String getStringRes(int messageID) {
		String strMessage = null;
		try {
			strMessage = getString(messageID);
		} catch (Exception e) {
		}
		return strMessage;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Empty by default; a subclass can override it to reload its content.
	 */
	public void refreshPage(){}

	/**
	 * Same as getStringRes(int) but formats the string with formatArgs; a format mismatch also
	 * yields null.
	 */
	@Override
	public String getStringRes(int messageID, Object... formatArgs) {
		String strMessage = null;
		try {
			strMessage = getString(messageID, formatArgs);
		} catch (Exception e) {
		}
		return strMessage;
	}

	@Override
	public void closeActivity() {
		if (baseActivity != null) baseActivity.closeActivity();
	}

	@Override
	public boolean isNetworkConnected() {
		return (baseActivity != null) && baseActivity.isNetworkConnected();
	}

	@Override
	public void forceLogOut(String message) {
		if (baseActivity != null) baseActivity.forceLogOut(message);
	}

	@Override
	public SQLiteDatabase getSQLiteDatabase() {
		if (baseActivity != null) return baseActivity.getSQLiteDatabase();
		return null;
	}

	@Override
	public AppPreferences getAppPreferenceManager() {
		if (baseActivity != null) return baseActivity.getAppPreferenceManager();
		return null;
	}

	@Override
	public EditionPreferences getEditionPreferences() {
		if (baseActivity != null) return baseActivity.getEditionPreferences();
		return null;
	}

	@Override
	public String getAppUniqueId() {
		if(baseActivity == null) return null;
		return baseActivity.getAppUniqueId();
	}

	@Override
	public AssetManager getAssetManager() {
		if (baseActivity != null) return baseActivity.getAssets();
		return null;
	}

	@Override
	public ContentResolver getAppContentResolver() {
		if (baseActivity != null) return baseActivity.getContentResolver();
		return null;
	}

	public EasyPreference.Builder getEasyPreference() {
		if (baseActivity != null) return baseActivity.getEasyPreference();
		return null;
	}

	/**
	 * Sets the toolbar as the host's action bar, colours it and the status bar with the host's
	 * primary colour, and sets the title, falling back to the app name when title is null;
	 * txt_title may be null to skip the title, and isDrawerToggle requires a HomePageActivity host
	 * because of the cast.
	 */
	protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView txt_title, boolean isDrawerToggle, String title) {

		baseActivity.setUpToolbar(toolbar);

		//Enable the DrawerToggle to toolbar
		if(isDrawerToggle)
			((HomePageActivity) baseActivity).setupDrawerToggle(toolbar);

		toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
		KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);

		if(txt_title != null){

			if(title == null)
				txt_title.setText(baseActivity.getString(R.string.app_name));
			else
				txt_title.setText(title);
		}
		int textColor = Color.parseColor("#FFFFFF");

	}

	/**
	 * Like the first overload, but uses the host's back-arrow setup instead of plain setUpToolbar
	 * when isBackArrow is true, and attaches no drawer toggle.
	 */
	protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView txt_title, AppCompatImageButton ib_action, String title, boolean isBackArrow) {

		if( isBackArrow){
			baseActivity.setToolbarBackWithOutTitle(toolbar);
		}else {
			baseActivity.setUpToolbar(toolbar);
		}
		toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
		KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);

		if(txt_title != null){

			if(title == null)
				txt_title.setText(baseActivity.getString(R.string.app_name));
			else
				txt_title.setText(title);
		}
	}

	/**
	 * Same steps as the previous overload, without the image button parameter.
	 */
	protected void createThemedToolbar(Toolbar toolbar, AppCompatTextView txt_title, String title, boolean isBackArrow) {

		if( isBackArrow){
			baseActivity.setToolbarBackWithOutTitle(toolbar);
		}else {
			baseActivity.setUpToolbar(toolbar);
		}
		toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
		KTXKt.setStatusBarColor(baseActivity, baseActivity.mPrimaryColor);

		if(txt_title != null){

			if(title == null)
				txt_title.setText(baseActivity.getString(R.string.app_name));
			else
				txt_title.setText(title);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's home/up item is treated as a back press on the host and consumed by
			// returning true; other items go to the default handling.
			case android.R.id.home:
				baseActivity.onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Colours the toolbar without installing it as the action bar, fills btn_action with the
	 * host's action colour through DrawableUtil, and always uses the app name as the title; no
	 * view argument is null-checked.
	 */
	protected void createToolbarTheme(Toolbar toolbar, AppCompatTextView txt_title, AppCompatButton btn_action) {


		toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
		KTXKt.setStatusBarColor(baseActivity, baseActivity.getPrimaryColor());
		btn_action.setBackgroundDrawable(DrawableUtil.setButtonFilledDrawable(btn_action, baseActivity.getActionColor(), 12.0F));
		txt_title.setText(baseActivity.getString(R.string.app_name));

	}

	/**
	 * Installs the toolbar with the drawer toggle, so the host must be a HomePageActivity; the
	 * title is the spannable ss, or the app name when ss is null.
	 */
	protected void createToolbarWithToggle(Toolbar toolbar, AppCompatTextView txt_title, AppCompatButton btn_action, SpannableString ss) {

		baseActivity.setUpToolbar(toolbar);

		//Enable the DrawerToggle to toolbar
		((HomePageActivity) baseActivity).setupDrawerToggle(toolbar);


		toolbar.setBackgroundColor(baseActivity.mPrimaryColor);
		KTXKt.setStatusBarColor(baseActivity, baseActivity.getPrimaryColor());
		btn_action.setBackgroundDrawable(DrawableUtil.setButtonFilledDrawable(btn_action, baseActivity.getActionColor(), 12.0F));
		if (ss == null)
			txt_title.setText(baseActivity.getString(R.string.app_name));
		else
			txt_title.setText(ss);

	}

	@Override
	public void onDestroyView() {
		// Dismissed here so the dialog does not stay on screen after this fragment's view is torn
		// down.
		if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
			bottomSheetDialog.dismiss();
		// FilterData is a shared singleton, and only one of its selections is reset: with two
		// saved positions and a single selection of 3, the positions are cleared and 3 stays; with
		// no saved positions, a selection of 3 is reset to 0.
		FilterData filterData = FilterData.INSTANCE;
		if(filterData.getSelectedPositions().size() > 0){
				filterData.getSelectedPositions().clear();
		}else {
			if(filterData.getSelectedPosition() != 0)
				filterData.setSelectedPosition(0);
		}
		super.onDestroyView();
	}



}

/*
 * Adds to the data and credential interfaces the feedback a presenter can ask of its screen:
 * toasts by text or string resource, with or without a duration, progress and info dialogs,
 * closing the screen and applying an edition's theme.
 */
package com.dalnobex.event.helper.mvp;

import com.dalnobex.event.networking.response.authapp.RMAppEdition;

/**
 * The part every screen (activity, fragment or dialog) offers its presenter.
 */
public interface IBaseView extends IDataManager, ICredentialCallback {

    void showToastMessage(String message, int duration);

    void showToastMessage(String message);

    void showToastMessage(int stringId, int duration);

    void showToastMessage(int stringId);

    void showProgressDialog(String message);

    void showProgressDialog(int message);

    void showCustomMessage(String message, boolean success);

    void showInfoDialog(String message);

    void hideProgressDialog();

    void closeActivity();

    void onApplyTheme(RMAppEdition appEdition);
}

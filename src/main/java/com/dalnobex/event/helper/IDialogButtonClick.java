package com.dalnobex.event.helper;

import android.content.DialogInterface;

/**
 * Click on one button of an alert dialog.
 */
public interface IDialogButtonClick {

    /**
     * which is the value the dialog reports, such as DialogInterface.BUTTON_POSITIVE.
     */
    void onClick(DialogInterface dialog, int which);
}

/*
 * Forwards a dialog's negative-button click to the DialogButtonClick callback, ignoring the
 * reported dialog and button index.
 */
package com.dalnobex.event.ui.home

import android.content.DialogInterface

class NegativeButtonClickListener(
    private val dialog: HomePageActivity.DialogButtonClick
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialog.onNegativeButtonClick()
    }
}

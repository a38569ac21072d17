/*
 * A click listener that dismisses the given Dialog whenever the attached view is tapped.
 */
package com.dalnobex.event.ui.home.home

import android.app.Dialog
import android.view.View

private class EbadgeCloseClickListener(private val bottomSheetDialog: Dialog) : View.OnClickListener{

    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
    }
}

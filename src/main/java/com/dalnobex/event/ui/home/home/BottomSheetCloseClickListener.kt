/*
 * A click listener that dismisses the given BottomSheetDialog whenever the attached view is
 * tapped.
 */
package com.dalnobex.event.ui.home.home

import android.view.View
import com.dalnobex.event.ui.base.BottomSheetDialog

private class BottomSheetCloseClickListener(private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener{

    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
    }
}

package com.dalnobex.event.ui.leads.list

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on click (the close icon of the filter sheet).
 */
internal class FilterCloseClickListener(private val dialog: Dialog) : View.OnClickListener {
    /**
     * Any click dismisses; v is not used and may be null.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

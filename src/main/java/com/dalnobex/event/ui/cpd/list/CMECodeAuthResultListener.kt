package com.dalnobex.event.ui.cpd.list

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dalnobex.event.R

/**
 * Answer of the CME code dialog opened from the code list: reports whether the code was saved or
 * changed, rebinds the row at position and closes the dialog.
 */
open class CMECodeAuthResultListener(
    cmeFragment: CMECodeDialogFragment?,
    private val fragment: FragmentCPDList,
    private val position: Int,
    fragmentManager: FragmentManager
) : CMECodeDialogFragment.IAuthResult {

    /**
     * The position parameter goes unused. The refreshed row is the one given at construction.
     */
    override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String?) {
        if (isCreated) {
            // isCreated tells a first save apart from a change to an existing code.
            fragment.showCustomMessage(fragment.getString(R.string.cme_saved), true)
        } else {
            fragment.showCustomMessage(fragment.getString(R.string.cme_updated), true)
        }
        fragment.refreshStatus(this.position)
        dialog.dismiss()
    }
}

/*
 * Reacts to a finished CME code entry on the session detail screen. The dialog shows a "saved"
 * message when isCreated is true and an "updated" message otherwise. The returned authCode then
 * becomes the subtitle of the activity's layoutCme, and the dialog is dismissed.
 */
package com.dalnobex.event.ui.session.detail

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dalnobex.event.R
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment

class SessionDetailCmeAuthResult(private val cmeFragment: CMECodeDialogFragment, private val activity: SessionDetailActivity, private val fragmentManager: FragmentManager) : CMECodeDialogFragment.IAuthResult {

    override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isCreated: Boolean, authCode: String?) {

        if (isCreated){
            cmeFragment.showCustomMessage(cmeFragment.getString(R.string.cme_saved), true)
        }
        else{
            cmeFragment.showCustomMessage(cmeFragment.getString(R.string.cme_updated), true)
        }

        activity.layoutCme.setSubTitle(authCode)

        dialog.dismiss()
    }
}

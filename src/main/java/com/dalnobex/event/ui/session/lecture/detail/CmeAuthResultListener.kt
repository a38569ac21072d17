/*
 * Handles a successful CME code authorisation from the dialog: it shows a saved or updated message
 * inside that dialog, copies the returned code into the activity's CME card subtitle, and then
 * dismisses the dialog.
 */
package com.dalnobex.event.ui.session.lecture.detail

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dalnobex.event.R
import com.dalnobex.event.ui.cpd.list.CMECodeDialogFragment

class CmeAuthResultListener(private val cmeFragment: CMECodeDialogFragment,
                            private val activity: LectureDetailActivity, private val fragmentManager: FragmentManager) : CMECodeDialogFragment.IAuthResult {
    override fun onAuthResponse(position: Int, dialog: DialogFragment, subjectId: Int, isNew: Boolean, authCode: String?) {

        // isNew only chooses the message text; the subtitle update and the dismissal run in both
        // cases.
        if (isNew) {
            cmeFragment.showCustomMessage(cmeFragment.getString(R.string.cme_saved), true)
        } else {
            cmeFragment.showCustomMessage(cmeFragment.getString(R.string.cme_updated), true)
        }
        activity.layoutCme.subTitle = authCode
        dialog.dismiss()
    }

}

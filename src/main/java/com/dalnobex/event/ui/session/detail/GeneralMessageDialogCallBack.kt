package com.dalnobex.event.ui.session.detail

import androidx.fragment.app.DialogFragment
import com.dalnobex.event.utils.SessionDetailDialog

/**
 * Button handler of the description dialog of the session and lecture screens: it closes the
 * dialog.
 */
class GeneralMessageDialogCallBack : SessionDetailDialog.IDialogClickCallBack {
    /**
     * Nothing is saved or sent from this button; closing the dialog is its whole effect.
     */
    override fun onDialogButtonClicked(dialog: DialogFragment) {
        dialog.dismiss()
    }
}

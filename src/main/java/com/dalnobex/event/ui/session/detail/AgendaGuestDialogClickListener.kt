/*
 * Positive-button handler for the guest prompt built by AgendaClickListener; it ignores the dialog
 * and button id and opens the login screen from the host activity.
 */
package com.dalnobex.event.ui.session.detail

import android.content.DialogInterface

import com.dalnobex.event.ui.login.LoginActivity

class AgendaGuestDialogClickListener(listener: AgendaClickListener) : DialogInterface.OnClickListener {
    private val listener: AgendaClickListener = listener
    override fun onClick(dialog: DialogInterface?, id: Int) {
        LoginActivity.navigate(listener.activity.requireActivity())
    }

}

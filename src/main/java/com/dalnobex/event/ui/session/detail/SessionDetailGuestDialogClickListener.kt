/*
 * Positive-button handler for the CME guest prompt; whatever button id arrives, it opens the login
 * screen from the activity held by SessionDetailCmeClickListener.
 */
package com.dalnobex.event.ui.session.detail

import android.content.DialogInterface

import com.dalnobex.event.ui.login.LoginActivity

internal class SessionDetailGuestDialogClickListener(listener: SessionDetailCmeClickListener) : DialogInterface.OnClickListener {
    private val listener: SessionDetailCmeClickListener = listener
    override fun onClick(dialog: DialogInterface?, id: Int) {
        LoginActivity.navigate(listener.activity.requireActivity())
    }

}

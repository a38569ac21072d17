/*
 * Positive-button handler for the guest prompt raised from a lecture row; it ignores which button
 * fired and opens the login screen from the session screen's host activity.
 */
package com.dalnobex.event.ui.session.detail

import android.content.DialogInterface

import com.dalnobex.event.ui.login.LoginActivity

class LectureGuestDialogClickListener(listener: LectureItemClickListener) : DialogInterface.OnClickListener {
    private val listener: LectureItemClickListener= listener
    override fun onClick(dialog: DialogInterface?, id: Int) {
        LoginActivity.navigate(listener.sessionActivity.requireActivity())
    }

}

/*
 * Handles taps on the CME control of a session detail screen. Guests get a non-cancelable login
 * prompt continued by SessionDetailGuestDialogClickListener. Signed-in users have their stored CME
 * code looked up and shown in the activity's CME dialog.
 */
package com.dalnobex.event.ui.session.detail

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeSession
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession

internal class SessionDetailCmeClickListener(val activity: SessionDetailActivity, private val sessionDetail: RMSession) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.editionPreferences.isGuestUser) {
            val alertDialog = AlertDialog.Builder(activity.requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_agenda_prompt_msg)
                    .setPositiveButton(R.string.str_continue, SessionDetailGuestDialogClickListener(
                            this))
                    .setNegativeButton(R.string.cancel, null).create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

        } else {

            // The field names and values pair up by position: session id, edition and registration
            // number. With no matching record the code becomes null, and it is stored on the
            // activity before the dialog receives it.
            activity.cmeCode = RealmSingleton.fetchRealmModelDynamic(
                    RMCmeSession::class.java,
                    arrayOf("session.id", "editionId", "userId"),
                    arrayOf(activity.sessionId, activity.editionID, activity.registrationNumber))?.cmeCode

            activity.showCMEDialog(sessionDetail.id, activity.getString(R.string.cme_code), activity.cmeCode)
        }
    }
}

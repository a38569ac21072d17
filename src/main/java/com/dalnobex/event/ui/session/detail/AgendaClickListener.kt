/*
 * Handles taps on the session-level agenda control in SessionDetailActivity. Guest users get a
 * confirmation dialog whose Continue button opens login through AgendaGuestDialogClickListener.
 * Otherwise, when a session is loaded, its agendaSession status decides the path. Status 1 leads
 * to a removal confirmation handled by AgendaRemoveClickListener, and any other status leads to a
 * direct presenter update with status 1.
 */
package com.dalnobex.event.ui.session.detail

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dalnobex.event.R

class AgendaClickListener(val activity: SessionDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The guest check comes first, so a guest never reaches the presenter even when a session
        // is loaded.
        if (activity.editionPreferences.isGuestUser) {
            val alertDialog = AlertDialog.Builder(activity.requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_agenda_prompt_msg)
                    .setPositiveButton(R.string.str_continue, AgendaGuestDialogClickListener(
                            this))
                    .setNegativeButton(R.string.cancel, null).create()
            // Back press and outside taps are both disabled, so the dialog closes only through its
            // two buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

        } else if (activity.session != null) {
            // A null agendaSession counts as status 0 and falls through to the add path; only a
            // status of exactly 1 asks for removal.
            val registrationLecture = activity.session!!.agendaSession
            if (
                (registrationLecture?.status ?: 0) == 1
            ) {

                val alertDialog = AlertDialog.Builder(activity.requireActivity(), R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.update_agenda_confirmation)
                        .setPositiveButton(R.string.remove, AgendaRemoveClickListener(
                                this, registrationLecture))
                        .setNegativeButton(R.string.cancel, null).create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()

            } else {
                // This path passes true as the last argument, while the removal path passes false;
                // nothing happens if presenter is null.
                activity.presenter?.updateAgendaSession(
                        activity.editionID,
                        activity.session!!, 1, 0, true
                )
            }
        }
    }
}

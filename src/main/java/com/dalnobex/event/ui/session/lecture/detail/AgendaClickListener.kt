/*
 * Handles a tap on the lecture's agenda control. Guests get a login prompt. Otherwise the listener
 * reads the agenda currently on lectureActivity.lectureDetail and picks an action. Status 1 leads
 * to a removal confirmation. Any other status, or no agenda, adds the lecture straight away. Both
 * actions go through the activity's presenter.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dalnobex.event.R
import com.dalnobex.event.ui.login.LoginActivity

class AgendaClickListener(private val lectureActivity: LectureDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Guests cannot change an agenda. Choosing continue only opens the login screen, and
        // cancel does nothing.
        if (lectureActivity.editionPreferences.isGuestUser) {
            val alertDialog =
                AlertDialog.Builder(lectureActivity.requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_agenda_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { dialog, which ->
                        LoginActivity.navigate(lectureActivity.requireActivity())
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
            // With both flags off, the back key and outside taps do not close the dialog, so it
            // ends only through one of its buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else {
            val agenda = lectureActivity.lectureDetail?.agenda
            // Elvis binds tighter than ==, so a null agenda counts as status 0 and takes the add
            // branch.
            if (agenda?.status ?: 0 == 1) {
                val alertDialog =
                    AlertDialog.Builder(lectureActivity.requireActivity(),
                        R.style.AlertDialogTheme_Remove)
                        .setTitle(R.string.confirmation)
                        .setMessage(R.string.update_agenda_confirmation)
                        .setPositiveButton(R.string.remove) { dialog, which ->
                            if (agenda != null && agenda.canBeRemoved == 0) {
                                // Removal is refused when the server marks the entry with
                                // canBeRemoved 0, and a message is shown instead of calling the
                                // presenter.
                                lectureActivity.showCustomMessage(lectureActivity.getString(R.string.sorry_cannot_remove),
                                    false)
                            } else {
                                // Removal passes status 3 and false. If lectureDetail is null,
                                // lecture id 0 is sent.
                                lectureActivity.presenter?.updateAgenda(lectureActivity.editionID,
                                    lectureActivity.lectureDetail?.id ?: 0, 3, false)
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            } else {
                // Adding passes status 1 and true, and it needs no confirmation.
                lectureActivity.presenter?.updateAgenda(lectureActivity.editionID,
                    lectureActivity.lectureDetail?.id ?: 0,
                    1,
                    true)
            }
        }
    }
}

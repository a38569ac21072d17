/*
 * Routes every click on a session-list lecture row through the hosting SessionListActivity
 * fragment, which supplies the presenter, editionID and editionPreferences. A click anywhere but
 * the agenda icon shows the lecture's detail fragment in HomePageActivity. On the agenda icon, a
 * guest gets a login prompt. A signed-in user either adds the lecture at once or, after
 * confirming, removes it; both go through the presenter's updateAgenda, along with the row
 * position.
 */
package com.dalnobex.event.ui.session.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity

/**
 * Lecture rows of the session list: the agenda icon adds the lecture to the agenda or, after a
 * confirmation, removes it (guests are asked to log in); a tap elsewhere opens the lecture.
 */
class LectureClickListener(private val sessionListActivity: SessionListActivity) : OnRecyclerViewClickListener {

    override fun onItemViewClick(data: Any?, viewGroup: ViewGroup?, view: View?, position: Int) {
        // Rows whose data is not an RMLecture are ignored.
        if (data !is RMLecture) return
        // A null view also counts as a non-icon click and opens the detail screen.
        if (view?.id != R.id.img_agenda) {
            (sessionListActivity.requireActivity() as HomePageActivity).showFragment(
                LectureDetailActivity.newInstance(data.id, data.name, position)
            )
        } else if (sessionListActivity.editionPreferences.isGuestUser) {
            val alertDialog = AlertDialog.Builder(sessionListActivity.requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.guest_agenda_prompt_msg)
                .setPositiveButton(R.string.str_continue) { _, _ ->
                    LoginActivity.navigate(sessionListActivity.requireActivity())
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
            // The dialog is neither cancelable nor closed by an outside touch, so only its two
            // buttons can dismiss it.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else {
            val agenda = data.agenda
            // Only an existing agenda record with status 1 counts as on the agenda; a missing
            // record or any other status takes the add branch.
            if (agenda != null && agenda.status == 1) {
                val alertDialog = AlertDialog.Builder(sessionListActivity.requireActivity(), R.style.AlertDialogTheme_Remove)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.update_agenda_confirmation)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        if (agenda.canBeRemoved == 0) {
                            // canBeRemoved is checked only after the user confirms; 0 shows a
                            // message and skips the presenter.
                            sessionListActivity.showCustomMessage(sessionListActivity.getString(R.string.sorry_cannot_remove), false)
                        } else {
                            // Status 3 removes the lecture; if presenter is null, nothing is sent.
                            sessionListActivity.presenter?.updateAgenda(sessionListActivity.editionID, data, 3, position)
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            } else {
                // Status 1 adds the lecture; position lets the view refresh that row through
                // updateAgendaSuccess.
                sessionListActivity.presenter?.updateAgenda(sessionListActivity.editionID, data, 1, position)
            }
        }
    }
}

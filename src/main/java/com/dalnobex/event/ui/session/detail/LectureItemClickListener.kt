/*
 * Routes clicks on lecture rows in the session detail list. A tap anywhere but the agenda icon
 * opens LectureDetailActivity as a fragment inside HomePageActivity. A tap on the agenda icon
 * makes the same guest, remove and add choices as AgendaClickListener. Unlike that listener, it
 * reads each lecture's own agenda, passes the row position to the presenter and needs a network
 * connection.
 */
package com.dalnobex.event.ui.session.detail

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.dalnobex.dihad032019.R
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.session.lecture.detail.LectureDetailActivity

class LectureItemClickListener(val sessionActivity: SessionDetailActivity) : OnRecyclerViewClickListener {

    override fun onItemViewClick(`object`: Any?, viewGroup: ViewGroup?, view: View, position: Int) {

        // Items of any other type are ignored without feedback.
        if (`object` is RMLecture) {
            Log.d("OnPosition", `object`.toString())
            val lectureId = `object`.id



            // The id of the clicked child view decides the action, so every view other than
            // img_agenda opens the lecture detail.
            if (view.id != R.id.img_agenda) {
                Log.d("OnPositionElse", lectureId.toString())
                // The row position is passed along with the lecture id and name.
                val detail = LectureDetailActivity.newInstance(lectureId, `object`.name, position)

                (sessionActivity.activity as HomePageActivity).showFragment(detail)


            } else {
                // Guests are checked before connectivity, so the login prompt appears even
                // offline.
                if (sessionActivity.editionPreferences.isGuestUser) {
                    val alertDialog = AlertDialog.Builder(sessionActivity.requireContext(), com.dalnobex.event.R.style.AlertDialogTheme)
                            .setTitle(com.dalnobex.event.R.string.confirmation)
                            .setMessage(com.dalnobex.event.R.string.guest_agenda_prompt_msg)
                            .setPositiveButton(com.dalnobex.event.R.string.str_continue, LectureGuestDialogClickListener(
                                    this))
                            .setNegativeButton(com.dalnobex.event.R.string.cancel, null).create()
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()

                } else if (sessionActivity.isNetworkConnected()) {
                    // Offline taps by signed-in users never reach this point and only get the
                    // no_internet toast.
                    val registrationLecture = `object`.agenda

                    // Status exactly 1 on a non-null agenda leads to the removal confirmation. A
                    // null agenda or any other status leads to an update with status 1 and true,
                    // together with the row position.
                    if (registrationLecture != null && registrationLecture.status == 1) {
                        // The removal listener gets the raw lecture object and its position, so
                        // its later presenter call refers to the same row.
                        val alertDialog = AlertDialog.Builder(sessionActivity.requireActivity(), com.dalnobex.event.R.style.AlertDialogTheme_Remove)
                                .setTitle(com.dalnobex.event.R.string.confirmation)
                                .setMessage(com.dalnobex.event.R.string.update_agenda_confirmation)
                                .setPositiveButton(com.dalnobex.event.R.string.remove, LectureRemoveClickListener(
                                        this, `object`, position))
                                .setNegativeButton(com.dalnobex.event.R.string.cancel, null).create()
                        alertDialog.setCancelable(false)
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()

                    } else
                        sessionActivity.presenter?.updateAgenda(
                                sessionActivity.editionID,
                                `object`, 1,
                                position, true
                        )
                } else
                    sessionActivity.showToastMessage(com.dalnobex.event.R.string.no_internet)
            }
        }
    }
}

/*
 * Forwards a clicked speaker row to its view holder's onClickPerform, passing the clicked view.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.view.View

class SeSpClickListener(private val holder: LectureSpeakerListAdapter.SeSpViewHolder, private val itemView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClickPerform(view)
    }

}

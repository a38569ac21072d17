/*
 * Positive-button handler for the removal confirmation from AgendaClickListener. It either shows a
 * refusal message or asks the presenter to update the session with status 3.
 */
package com.dalnobex.event.ui.session.detail

import android.content.DialogInterface

import com.dalnobex.event.R
import com.dalnobex.event.networking.response.syncresponse.sessions.RMAgendaSession

class AgendaRemoveClickListener(listener: AgendaClickListener, registrationLecture: RMAgendaSession?) : DialogInterface.OnClickListener {
    private val listener: AgendaClickListener = listener
    private val registrationLecture: RMAgendaSession? = registrationLecture

    override fun onClick(dialog: DialogInterface?, id: Int) {
        // Only a canBeRemoved of exactly 0 blocks removal; a null registration, or any other
        // value, goes on to the presenter.
        if (registrationLecture != null && registrationLecture.canBeRemoved == 0)
            listener.activity.showCustomMessage(listener.activity.getString(R.string.sorry_cannot_remove), false)
        else
            listener.activity.presenter?.updateAgendaSession(
                    listener.activity.editionID,
                    listener.activity.session!!, 3, 0, false
            )

    }

}

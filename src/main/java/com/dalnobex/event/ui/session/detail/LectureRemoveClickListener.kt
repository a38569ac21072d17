/*
 * Positive-button handler for removing a lecture from the agenda. When pressed, it asks the
 * presenter to update the stored lecture with status 3 at the stored row position.
 */
package com.dalnobex.event.ui.session.detail

import android.content.DialogInterface

import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture

class LectureRemoveClickListener(listener: LectureItemClickListener, obj: Any?, position: Int) : DialogInterface.OnClickListener {
    private val listener: LectureItemClickListener = listener
    private val obj: Any? = obj
    private val position: Int = position

    override fun onClick(dialog: DialogInterface?, id: Int) {
        // The agenda is read when the button is pressed, not when the dialog was built, and obj
        // must be an RMLecture or the cast throws.
        val registrationLecture = (obj as RMLecture).agenda
        // A canBeRemoved of exactly 0 skips the call and the dialog simply closes.
        if (registrationLecture == null || registrationLecture.canBeRemoved != 0) {
            listener.sessionActivity.presenter?.updateAgenda(
                    listener.sessionActivity.editionID,
                    this.obj,
                    3, position, false
            )
        }
    }

}

/*
 * List entry of type 1 holding one meeting, with equality not overridden.
 */
package com.dalnobex.event.ui.b2b.agenda.model

import com.dalnobex.event.networking.b2b.meeting.Meeting

class GeneralItem:ListItem() {
    lateinit var meeting:Meeting
    override fun getType(): Int = 1
}

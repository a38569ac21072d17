/*
 * Read-more callback for the session description; when tapped, it opens the activity's general
 * message dialog with the full description from the runnable that created it.
 */
package com.dalnobex.event.ui.session.detail

import com.dalnobex.event.custom.CardAgendaView

class SessionDetailReadMoreClick internal constructor(listener: SessionDetailNameRunnable) : CardAgendaView.ReadMoreClick {

    override fun readMoreClicked() {
        listener.activity.loadGeneralMessageDialog(listener.sessionDetail.description)
    }

    private val listener: SessionDetailNameRunnable = listener
}

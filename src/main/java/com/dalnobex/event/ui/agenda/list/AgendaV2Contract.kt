/*
 * MVP contract for a screen that fetches an edition's meetings by token, stores lists of them
 * through insertIntoRealm, cancels pending calls and shows errors.
 */
package com.dalnobex.event.ui.agenda.list

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.b2b.meeting.Meeting

interface AgendaV2Contract {

    interface View : IBaseView {
        fun showErrorMessage(message: String?)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchMeetings(token: String, editionId: Int)
        fun insertIntoRealm(view: View, list: List<Meeting>)
        fun cancelApiCalls()
    }
}

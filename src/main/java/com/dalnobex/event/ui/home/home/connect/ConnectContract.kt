/*
 * Declares the calls between the connections screen and its presenter. The presenter lists saved
 * connections, looks up a scanned badge and deletes a connection. The view receives the list, the
 * empty state, the scanned registration or an error, and the outcome of a delete.
 */
package com.dalnobex.event.ui.home.home.connect

import com.dalnobex.event.helper.mvp.IBasePresenter
import com.dalnobex.event.helper.mvp.IBaseView
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead
import io.realm.RealmResults

interface ConnectContract {

    interface View : IBaseView {
        /**
         * connections is a live Realm result, so it can be used only on the thread whose Realm
         * produced it.
         */
        fun populateData(connections: RealmResults<RMConnection>)
        fun emptyLayoutVisibility(visibility: Boolean)
        fun onBindRegistrationDetail(registrationData: RMRegistration)
        fun onBindLeadDetail(leadDetail: RMLead)
        fun showAlreadyExistLeadPrompt(registrationId: Int)
        fun showErrorMessage(message: String?)
        fun onDeleteSuccess()
        fun onDeleteFailure()
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchConnections(registrationId: Int, editionId: Int)
        fun fetchScanRegistrationDetail(registrationId: String)
        fun deleteConnection(id: Int, editionId: Int)
    }
}

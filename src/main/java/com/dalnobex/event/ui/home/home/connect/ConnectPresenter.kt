/*
 * Presenter of the connections screen. It reads saved connections from the local Realm, looks up a
 * scanned badge through LeadDao and deletes a connection row. Each result reaches the view only
 * while the view is attached, and the async callbacks check this again because they can arrive
 * after the screen is gone.
 */
package com.dalnobex.event.ui.home.home.connect

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.dao.local.LeadDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMConnection
import org.parceler.Parcels

class ConnectPresenter(view: ConnectContract.View) : BasePresenter<ConnectContract.View>(view), ConnectContract.Presenter {

    private val leadDao = LeadDao(view)

    /**
     * The user's saved connections of the edition, by name; none shows the empty layout.
     */
    override fun fetchConnections(registrationId: Int, editionId: Int) {
        if (!isViewAttached) return
        // Filters by both the user and the edition, so each edition keeps its own list, and sorts
        // by name; findAll runs synchronously on the calling thread.
        val connections = RealmSingleton.getRealm().where(RMConnection::class.java)
            .equalTo("registrationId", registrationId)
            .equalTo("editionId", editionId)
            .sort("name")
            .findAll()
        view?.populateData(connections)
        view?.emptyLayoutVisibility(connections.isEmpty())
    }

    /**
     * Looks the scanned badge up on the server; the registration found becomes a connection.
     */
    override fun fetchScanRegistrationDetail(registrationId: String) {
        if (!isViewAttached) return
        // Offline requests stop here with a toast, so the progress dialog is never shown for them.
        if (view?.isNetworkConnected != true) {
            view?.showToastMessage(R.string.no_internet)
            return
        }
        view?.showProgressDialog(view?.getStringRes(R.string.fetch_details))
        // The handler is bound to the main looper, so the reply is handled on the UI thread
        // whatever thread LeadDao answers from.
        leadDao.getScanRegistrationDetail(registrationId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                // Checked again because the reply can arrive after the view is detached.
                if (!isViewAttached) return
                view?.hideProgressDialog()
                val registration = Parcels.unwrap<RMRegistration>(msg.data.getParcelable(LeadDao.REGISTRATION_DATA))
                // The lookup counts as a success only if isSuccess is set and a registration was
                // unwrapped from the reply; otherwise the message is shown.
                if (isSuccess && registration != null) view?.onBindRegistrationDetail(registration)
                else view?.showErrorMessage(message)
            }
        }))
    }

    override fun deleteConnection(id: Int, editionId: Int) {
        // The row is matched on both id and editionId. The attached check happens only inside the
        // callbacks, so the delete runs even if the view has already gone.
        RealmSingleton.deleteRowFromTable(RMConnection::class.java, arrayOf("id", "editionId"), arrayOf(id, editionId),
            object : RealmSingleton.RealmCallBack {
                override fun onSuccess() {
                    if (isViewAttached) view?.onDeleteSuccess()
                }

                override fun onFailed(error: Throwable) {
                    if (isViewAttached) view?.onDeleteFailure()
                }
            })
    }
}

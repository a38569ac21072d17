/*
 * Presents saving and loading a brochure: it checks the view and connectivity, shows a progress
 * dialog, hands the work to BrochureDao and routes the DAO's result to the view. Each callback
 * reaches the view again through getView(), because the view may be gone by the time a result
 * arrives.
 */
package com.dalnobex.event.ui.brochure.create

import android.os.Handler
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.BrochureDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure

class AddBrochurePresenter(view: AddBrochureContract.View, dataManager: IDataManager) :
    BasePresenter<AddBrochureContract.View>(view), AddBrochureContract.Presenter {

    private val brochureDao = BrochureDao(dataManager)

    override fun addBrochure(status: Int, newBrochure: AddBrochure, oldBrochure: RMExhibitorBrochure?) {
        // With no view attached it returns at once, so no request starts and no dialog is shown.
        if (getView() == null) return

        if (getView()?.isNetworkConnected() == true) {
            getView()?.showProgressDialog(R.string.saving)
            // The Handler receives the DAO's result; super.receiveMessage runs before isSuccess()
            // and getMessage() are read.
            brochureDao.addBrochure(status, newBrochure, Handler(object : MyHandlerImpl(getView()) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)
                    if (isSuccess()) {
                        getView()?.saved(getMessage(), isSuccess())
                    } else {
                        getView()?.showToastMessage(getMessage())
                    }
                    // The dialog is hidden on both outcomes, after the result has been shown.
                    getView()?.hideProgressDialog()
                }
            }))
        } else {
            getView()?.showToastMessage(R.string.no_internet)
        }
    }

    override fun fetchBrochureDetails(appEditionId: Int, brochureId: Int) {
        getView()?.showProgressDialog(R.string.loading)
        brochureDao.getBrochureDetail(appEditionId, brochureId, object : IPassData<RMExhibitorBrochure> {
            override fun handleData(response: PassDataObject<RMExhibitorBrochure>) {
                // A result arriving after the view detached is dropped, and the dialog is left as
                // it is.
                if (!isViewAttached()) return

                if (response.isSuccess()) {
                    getView()?.hideProgressDialog()
                    // A success with null data only hides the dialog and binds nothing.
                    response.getData()?.let { brochure ->
                        getView()?.onBindBrochureDetails(brochure)
                    }
                } else {
                    // On failure the message is shown and then the screen is closed.
                    getView()?.hideProgressDialog()
                    getView()!!.showToastMessage(response.getMessage())
                    getView()!!.closeActivity()
                }
            }
        })
    }
}

/*
 * Runs the splash screen's network work and reports each result back to its view. makeAsGuestUser
 * asks LoginDao for guest access, and downloadAllData runs ApiDownloadManager over the given
 * service classes. Both entry points and every callback first check isViewAttached, so results
 * that arrive after the view detaches are dropped. With no network, the matching failure callback
 * is called at once and no request is made.
 */
package com.dalnobex.event.ui.splash

import android.os.Handler
import android.os.Looper
import com.dalnobex.event.R
import com.dalnobex.event.api.ApiDownloadManager
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager

class SplashPresenter(view: SplashContract.View) : BasePresenter<SplashContract.View>(view), SplashContract.Presenter {
    /**
     * Casting the view means it must also implement IDataManager, or construction throws
     * ClassCastException.
     */
    private val loginDao: LoginDao = LoginDao(view as IDataManager)

    companion object {
        private val TAG: String = "SplashPresenter"
    }

    override fun makeAsGuestUser(appEditionId: Int) {
        if (!isViewAttached) return
        if (view?.isNetworkConnected == true) {
            view?.updateProgressStatus(view?.getStringRes(R.string.loading))
            // A main-looper Handler makes the result callback run on the UI thread; the outcome
            // arrives in the message bundle under the SUCCESS and MESSAGE keys.
            loginDao.continueGuestUser(appEditionId, Handler(Looper.getMainLooper(), Handler.Callback {
                if (!isViewAttached) return@Callback false
                val bundle = it.data
                val isSuccess = bundle.getBoolean("SUCCESS")
                val msg = bundle.getString("MESSAGE")
                if (isSuccess) {
                    view?.guestAccessSuccess(appEditionId)
                } else {
                    view?.guestAccessFailed(msg)
                    // The progress dialog is hidden only on failure, because on success the
                    // download step that follows keeps the status visible.
                    view?.hideProgressDialog()
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                false
            }))
        } else {
            view?.guestAccessFailed(view?.getStringRes(R.string.no_internet))
        }
    }

    override fun downloadAllData(appEditionId: Int, classes: Array<Class<*>>?) {
        if (!isViewAttached) return
        if (view?.isNetworkConnected == true) {
            view?.updateProgressStatus(view?.getStringRes(R.string.please_wait))
            // A new manager is built for each call, with the attached view as its data manager.
            val apiDownloadManager = ApiDownloadManager(view!! as IDataManager)
            apiDownloadManager.downloadAllData(classes, object : ApiDownloadManager.APIDownloadCallBack {
                override fun onSuccess() {
                    if (!isViewAttached) return
                    view?.downloadSuccess(appEditionId)
                }
                override fun onFailed(message: String) {
                    if (!isViewAttached) return
                    view?.downloadFailed(message)
                }
                override fun onTokenExpired(message: String) {
                    if (!isViewAttached) return
                    // Token expiry goes to the base presenter's handler, not to the view.
                    this@SplashPresenter.onTokenExpired(message)
                }
            })
        } else {
            view?.downloadFailed(view?.getStringRes(R.string.no_internet))
        }
    }
}

/*
 * Runs visitor searches and saves through DirectoryDao and shows progress on the view around each
 * call. Results arrive through a Handler on the main looper, so the callbacks touch views on the
 * UI thread. Each callback first checks isViewAttached, so a screen that has closed is left alone.
 */
package com.dalnobex.event.ui.directory.search

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter

import java.util.Collections

class SearchVisitorPresenter (view: SearchVisitorContract.View) : BasePresenter<SearchVisitorContract.View>(view), SearchVisitorContract.Presenter {

    private val directoryDao = DirectoryDao(view)

    override fun searchVisitor(keyword: String) {
        // Without a connection only a toast is shown and no search starts, so the refreshing
        // indicator never turns on.
        if (view?.isNetworkConnected!!) {
            view?.setRefreshing(true)
            directoryDao.searchVisitors(keyword, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
                override fun receiveMessage(msg: Message) {
                    super.receiveMessage(msg)

                    if (!isViewAttached)
                        return

                    // On success msg.obj must hold the visitor list. A failure binds an empty list
                    // instead, and refreshing stops in both cases.
                    if (isSuccess) {
                        view?.onBindVisitors(msg.obj as MutableList<VisitorInfo>)
                    } else {
                        view?.onBindVisitors(Collections.emptyList())
                    }
                    view?.setRefreshing(false)
                }
            }))
        } else {
            view?.showToastMessage(R.string.no_internet)
        }
    }

    /**
     * A detached view gets neither a dialog nor a save. The dialog is hidden after either outcome,
     * and success closes the screen with this visitor as the result.
     */
    override fun saveVisitor(appEditionId: Int, visitorInfo: VisitorInfo) {
        if (!isViewAttached)
            return

        view?.showProgressDialog(R.string.loading)

        directoryDao.saveVisitor(appEditionId, visitorInfo, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)

                if (!isViewAttached)
                    return

                if (isSuccess) {
                    view?.navigateToMessage(visitorInfo)
                } else {
                    view?.showToastMessage(message)
                }

                view?.hideProgressDialog()
            }
        }))
    }

}

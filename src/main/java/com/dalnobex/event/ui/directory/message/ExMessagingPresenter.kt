/*
 * Loads the exhibitor message list through DirectoryDao and hands the outcome to the view. The
 * response arrives on a main-looper Handler, where the presenter binds the list or shows the error
 * message. In both cases it then sets the empty-state visibility and stops the swipe spinner.
 */
package com.dalnobex.event.ui.directory.message

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage

class ExMessagingPresenter(view: ExMessagingContract.View) : BasePresenter<ExMessagingContract.View>(view), ExMessagingContract.Presenter {

    override fun fetchMessageList(appEditionId: Int, isRefresh: Boolean, swipeRefresh: Boolean) {
        // No request is made while no view is attached.
        if (!isViewAttached) return
        val directoryDao = DirectoryDao(view!!)
        if (swipeRefresh) {
            view?.setSwipeRefreshing(true)
        }
        // The Handler runs on the main looper, so the callback can touch views directly.
        directoryDao.getExhibitorMessaging(appEditionId, isRefresh, Handler(Looper.getMainLooper(),
                object : MyHandlerImpl(view) {


                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        // The view may detach while the request is in flight; any late result is
                        // then dropped.
                        if (!this@ExMessagingPresenter.isViewAttached) return
                        var isListNotEmpty = false
                        if (isSuccess) {
                            // On success, msg.obj is expected to hold the message list.
                            val list: MutableList<RMExhibitorAppMessage> = msg.obj as MutableList<RMExhibitorAppMessage>
                            isListNotEmpty = !list.isEmpty()
                            this@ExMessagingPresenter.view?.onBindMessages(list)
                            if (swipeRefresh) {
                                this@ExMessagingPresenter.view?.setSwipeRefreshing(false)
                            }
                        } else {
                            this@ExMessagingPresenter.view?.showToastMessage(message)
                        }
                        // On failure isListNotEmpty stays false, so the empty layout appears; a
                        // successful empty list shows it too.
                        this@ExMessagingPresenter.view?.emptyLayoutVisibility(!isListNotEmpty)
                        // Always stops the spinner, even when swipeRefresh was false or the
                        // request failed.
                        this@ExMessagingPresenter.view?.setSwipeRefreshing(false)

                    }
                }))


    }


}

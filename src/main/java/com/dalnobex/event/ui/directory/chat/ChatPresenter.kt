/*
 * Loads and sends the data behind a chat screen and passes each result to the view. Every call
 * wraps a MyHandlerImpl callback in a Handler on the main looper, so replies are handled on the UI
 * thread. There the callback checks that the view is still attached, branches on isSuccess and
 * casts msg.obj to the expected type. User details come from a new LoginDao on each call, while
 * all other requests share one DirectoryDao.
 */
package com.dalnobex.event.ui.directory.chat

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.dalnobex.event.R
import com.dalnobex.event.dao.local.DirectoryDao
import com.dalnobex.event.dao.local.LoginDao
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo

class ChatPresenter(view: ChatContract.View) : BasePresenter<ChatContract.View>(view), ChatContract.Presenter {

    /**
     * Created once from the view and reused by the four directory calls below.
     */
    private val directoryDao: DirectoryDao = DirectoryDao(view)

    override fun fetchUserInfo(appEditionId: Int) {

        LoginDao(view!!)
            .getUserDetail(appEditionId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view!!) {
                override fun receiveMessage(msg: Message) {
                    // Runs the base handling first; isSuccess and message, read below, are members
                    // of MyHandlerImpl rather than of this presenter.
                    super.receiveMessage(msg)

                    // Replies can arrive after the screen is gone, and a detached view is left
                    // untouched.
                    if (!isViewAttached()) return

                    if (isSuccess) {
                        val userDetails = msg.obj as RMRegistration?

                        if (userDetails != null) {
                            view?.onBindUserInfo(userDetails)
                        } else {
                            // A successful reply whose body is null is treated the same as a
                            // failed one: a toast followed by closing the activity.
                            view?.showToastMessage(R.string.user_detail_not_found)
                            view?.closeActivity()
                        }
                    } else {
                        view?.showToastMessage(R.string.user_detail_not_found)
                        view?.closeActivity()
                    }
                }
            }))
    }

    override fun fetchVisitorInfo(visitorRegId: Int) {
        directoryDao.getVisitorInfo(visitorRegId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)
                if (!isViewAttached()) return

                if (isSuccess) {
                    view?.onBindVisitorInfo(msg.obj as RMVisitorInfo)
                } else {
                    // Unlike fetchUserInfo, a failure here keeps the screen open and passes the
                    // handler's message text to visitorInfoNotFound.
                    view?.visitorInfoNotFound(message)
                }
            }
        }))
    }

    /**
     * offset goes unchanged to getChatList, and a failure only shows a toast.
     */
    override fun fetchChats(appEditionId: Int, visitorId: Int, exhibitorId: Int, offset: Int) {
        directoryDao.getChatList(appEditionId, visitorId, exhibitorId, offset, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)

                if (!isViewAttached()) return

                if (isSuccess) {
                    view?.onBindChats(msg.obj as MutableList<RMExhibitorAppMessage>)
                } else {
                    view?.showToastMessage(message)
                }
            }
        }))
    }

    override fun fetchChat(appMessageId: Int) {
        directoryDao.getMessage(appMessageId, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)

                if (!isViewAttached()) return

                // A single fetched message is appended with addMessage, and nothing is shown on
                // failure.
                if (isSuccess) {
                    view?.addMessage(msg.obj as RMExhibitorAppMessage)
                }
            }
        }))
    }

    override fun sendMessage(appEditionId: Int, exhibitorAppMessage: RMExhibitorAppMessage) {
        directoryDao.sendMessage(appEditionId, exhibitorAppMessage, Handler(Looper.getMainLooper(), object : MyHandlerImpl(view) {
            override fun receiveMessage(msg: Message) {
                super.receiveMessage(msg)

                if (!isViewAttached()) return

                if (isSuccess) {
                    view?.addMessage(msg.obj as RMExhibitorAppMessage)
                } else {
                    view?.showToastMessage(message)
                }
                // Re-enables sending after both success and failure, but not when the view has
                // detached, because the early return above skips it.
                view?.btnSendEnabled(true)
            }
        }))
    }

}

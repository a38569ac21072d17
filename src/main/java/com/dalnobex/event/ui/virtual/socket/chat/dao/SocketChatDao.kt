/*
 * Runs chat network calls off the main thread and reports each result back through an Android
 * Handler. Each public method starts a new thread that calls a private worker. The worker builds a
 * SocketChatRequest from the stored edition token and edition id, runs the call synchronously and
 * validates the response. It then posts a Message carrying the response data in obj with a SUCCESS
 * flag, or a MESSAGE string. An exception thrown in the worker becomes a separate error Message
 * instead, so a failure on the thread still reaches the handler.
 */
package com.dalnobex.event.ui.virtual.socket.chat.dao

import android.os.Bundle
import android.os.Handler

import com.dalnobex.event.R
import com.dalnobex.event.dao.preferences.AppPreferences
import com.dalnobex.event.dao.preferences.EditionPreferences
import com.dalnobex.event.dao.remote.exception.WebServiceException
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.utils.ServiceValidationUtil

class SocketChatDao(private val dataManager: IDataManager) {

    /**
     * Taken from the data manager when this object is built; each call reads editionPreferences
     * from it on the worker thread.
     */
    val appPreferences: AppPreferences = dataManager.appPreferenceManager

    fun sendMessage(exAppMessage: SocketMessage, handler: Handler) {
        // execute() blocks until the server answers, so the call runs on a new thread; the handler
        // then delivers the Message to whatever looper it is bound to.
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            try {
                sendMessageToServer(appPreferences.editionPreferences, exAppMessage, handler)

            } catch (ex: Exception) {

                val message = handler.obtainMessage()
                val bundle = Bundle()
                message.data = bundle

                // Only an unauthorized WebServiceException adds response_code, so the handler can
                // treat an authorization failure separately. The exception text is always put
                // under MESSAGE, even when it is null.
                if (ex is WebServiceException) {
                    if (ex.isUnAuthorized) {
                        bundle.putInt("response_code", ex.statusCode)
                    }
                }

                bundle.putString("MESSAGE", ex.message)
                handler.sendMessage(message)
            }
        }.start()
    }

    private fun sendMessageToServer(
            editionPreferences: EditionPreferences,
            socketMessage: SocketMessage,
            handler: Handler) {

        val message = handler.obtainMessage()
        val bundle = Bundle()
        message.data = bundle

        val request = SocketChatRequest()
        request.token = editionPreferences.token
        request.editionId = editionPreferences.editionId
        request.message = socketMessage.message
        request.type = socketMessage.type
        request.chatId = socketMessage.chatId
        // The outgoing message's userId is sent as the request's receiverId.
        request.receiverId = socketMessage.userId

        val response = NetworkController.getInstance().socketsApi.sendMessageUsingSocket(request).execute()

        // Validation runs before the body is read; if it throws, the catch block in sendMessage
        // posts the error instead of this message.
        ServiceValidationUtil.validateDownloadResponse(
                response,
                dataManager.getStringRes(R.string.failed_to_send_msg))

        val messageResponse = response.body()?.data

        if (messageResponse != null) {
            // isMine is copied from the outgoing message onto the server's reply before the reply
            // is handed to the handler.
            messageResponse.isMine = socketMessage.isMine

            message.obj = messageResponse
            bundle.putBoolean("SUCCESS", true)

        } else {
            // A null body or null data still posts a message, without SUCCESS and with the HTTP
            // reason phrase from response.message().
            bundle.putString("MESSAGE", response.message())
        }

        handler.sendMessage(message)
    }

    fun getChatList(socketMessage: SocketChatRequest, handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            try {
                getMessages(appPreferences.editionPreferences, socketMessage, handler)

            } catch (ex: Exception) {

                val message = handler.obtainMessage()
                val bundle = Bundle()
                message.data = bundle

                if (ex is WebServiceException) {
                    if (ex.isUnAuthorized) {
                        bundle.putInt("response_code", ex.statusCode)
                    }
                }

                bundle.putString("MESSAGE", ex.message)
                handler.sendMessage(message)
            }
        }.start()
    }

    private fun getMessages(
            editionPreferences: EditionPreferences,
            socketMessage: SocketChatRequest,
            handler: Handler) {

        val message = handler.obtainMessage()
        val bundle = Bundle()
        message.data = bundle

        val request = SocketChatRequest()
        request.token = editionPreferences.token
        request.editionId = editionPreferences.editionId
        request.type = socketMessage.type
        request.chatId = socketMessage.chatId
        // Only type, chatId and receiverId are taken from the caller's request; its token and
        // edition id are replaced with the stored ones.
        request.receiverId = socketMessage.receiverId

        val response = NetworkController.getInstance().socketsApi.getUserChat(request).execute()

        // The failure text given here is the same string resource used when sending a message.
        ServiceValidationUtil.validateDownloadResponse(
                response,
                dataManager.getStringRes(R.string.failed_to_send_msg))

        val messagesResponse = response.body()?.data

        if (messagesResponse != null) {
            // The data is passed to the handler as obj unchanged; unlike sendMessageToServer, no
            // isMine flag is set here.
            message.obj = messagesResponse
            bundle.putBoolean("SUCCESS", true)

        } else {
            bundle.putString("MESSAGE", response.message())
        }

        handler.sendMessage(message)
    }

    fun getChats(handler: Handler) {
        Thread {
            val message = handler.obtainMessage()
            val bundle = Bundle()
            message.data = bundle

            try {
                getChatFromServer(appPreferences.editionPreferences, handler)

            } catch (ex: Exception) {

                val message = handler.obtainMessage()
                val bundle = Bundle()
                message.data = bundle

                if (ex is WebServiceException) {
                    if (ex.isUnAuthorized) {
                        bundle.putInt("response_code", ex.statusCode)
                    }
                }

                bundle.putString("MESSAGE", ex.message)
                handler.sendMessage(message)
            }
        }.start()
    }

    private fun getChatFromServer(
            editionPreferences: EditionPreferences,
            handler: Handler) {

        val message = handler.obtainMessage()
        val bundle = Bundle()
        message.data = bundle

        val request = SocketChatRequest()
        request.token = editionPreferences.token
        // Only the token and edition id are set on this request.
        request.editionId = editionPreferences.editionId

        val response = NetworkController.getInstance().socketsApi.getChats(request).execute()

        ServiceValidationUtil.validateDownloadResponse(
                response,
                dataManager.getStringRes(R.string.failed_to_send_msg))

        val messagesResponse = response.body()?.data

        if (messagesResponse != null) {
            message.obj = messagesResponse
            bundle.putBoolean("SUCCESS", true)

        } else {
            // As in the other workers, a missing body or data yields a message without SUCCESS,
            // carrying the HTTP reason phrase.
            bundle.putString("MESSAGE", response.message())
        }

        handler.sendMessage(message)
    }
}

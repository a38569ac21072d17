/*
 * Drives a chat screen: it loads a conversation and sends messages through SocketChatDao, takes
 * the results on main-looper Handlers and passes them to the view only while the view is attached.
 * Alongside this, SomeTask and sendMessage(Handler) build sample message lists off the main
 * thread, sort them newest first and hand them to createDateSection. createDateSection turns each
 * run of same-day messages into a header section keyed by its position in a combined
 * header-and-message list. ChatAndSections carries both results together, and the view binds with
 * sections only when at least one section was made.
 */
package com.dalnobex.event.ui.virtual.socket.chat

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.SparseArray
import com.dalnobex.event.R
import com.dalnobex.event.helper.MyHandlerImpl
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.networking.response.messaging.SocketMessagesUserToUser
import com.dalnobex.event.ui.virtual.socket.chat.adapter.ChatHeaderSection
import com.dalnobex.event.ui.virtual.socket.chat.dao.SocketChatDao
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.calculateTimeElapsed
import com.dalnobex.event.utils.convertLocalDateToUTC
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet

class SocketChatPresenter(view:SocketChatContract.View):BasePresenter<SocketChatContract.View>(view), SocketChatContract.Presenter {

    /**
     * Built with the same view as the presenter. fetchChats and the DAO-backed sendMessage both
     * send their requests through this one instance.
     */
    private val socketChatDao=SocketChatDao(view)
    private val TAG="SocketChatPresenter"
    override fun fetchChats(socketMessage: SocketChatRequest) {

        // The dialog is shown before the request starts and is hidden only from the handler
        // callback below.
        getView()?.showProgressDialog(getView()?.getStringRes(R.string.please_wait))

        // The Handler is bound to the main looper, so receiveMessage runs on the UI thread
        // whichever thread the DAO replies from.
        socketChatDao.getChatList(socketMessage, Handler(android.os.Looper.getMainLooper(),object :MyHandlerImpl(getView()){
            override fun receiveMessage(msg: Message) {
                // isSuccess and message, read below, are members of the MyHandlerImpl base. The
                // super call comes first, so they are read only after the base has handled msg.
                super.receiveMessage(msg)

                // If the view is detached, handling ends here, so nothing is bound and the
                // progress dialog is not hidden.
                if (!isViewAttached())return

                if (isSuccess){

                    // On success msg.obj holds a SocketMessagesUserToUser. Its name, image and
                    // country go to bindChatElements, and its messages go to the list.
                    val user= msg.obj as SocketMessagesUserToUser

                    val dateWiseSection=SparseArray<ChatHeaderSection>()

                    view?.bindChatElements(user.name,user.image,user.country)
                    if (dateWiseSection.size()==0){
                        getView()?.onBindChats(user.messages)
                    }
                    else{
                        getView()?.onBindChatsWithSections(dateWiseSection,user.messages)
                    }
                }
                else getView()?.showToastMessage(message)
                // This line is reached after both success and failure, so the dialog opened in
                // fetchChats is closed either way.
                getView()?.hideProgressDialog()
            }

        }))

    }
    /**
     * Carries a date-section map and its message list together, from background work to
     * onPostExecute or a Handler, so both are bound from the same snapshot.
     */
    inner class ChatAndSections{
        var sections=SparseArray<ChatHeaderSection>()
        var messages= mutableListOf<SocketMessage>()
    }

    // Builds sample messages spread over several days and groups them into date sections
    inner class SomeTask:AsyncTask<Void,Void,ChatAndSections>(){
        /**
         * Builds eleven messages with the texts "0" to "10". Only i = 0, 5 and 10 pass i%5==0,
         * which raises increment to 1, 2 and 3. Those three messages get timestamps of now plus
         * one, two and three days, converted to UTC, and the rest keep the SocketMessage default.
         */
        override fun doInBackground(vararg params: Void?): ChatAndSections {
            val socketMessages= mutableListOf<SocketMessage>()
            var increment=0
            for (i in 0..10){
                val message= SocketMessage()
                message.message=""+i
                if (i%5==0){
                    increment++
                    val c=Calendar.getInstance().apply {
                        time=Date(); add(Calendar.DATE,increment); }
                        message.serverTimeStamp=c.time.convertLocalDateToUTC()
                    }
                socketMessages.add(message)
            }
            if (socketMessages.size>1)
                // Sorting newest first puts same-day messages next to each other, and
                // createDateSection relies on that to count each day as one run. A list of zero or
                // one message is left as it is.
                socketMessages.sortByDescending {  it.serverTimeStamp }


            val section=createDateSection(socketMessages)
            val dto=ChatAndSections()
            dto.sections=section
            dto.messages=socketMessages
            return dto
        }

        override fun onPreExecute() {
            Log.d(TAG, "onPreExecute: PreExe")
            super.onPreExecute()
        }

        /**
         * Runs on the main thread after doInBackground. An empty section map, which
         * createDateSection returns for an empty list or after an exception, falls back to plain
         * binding.
         */
        override fun onPostExecute(result: ChatAndSections) {
            super.onPostExecute(result)
            val dateWiseSection=result.sections
            val messages=result.messages
            if (dateWiseSection.size()==0){
                getView()?.onBindChats(messages)
            }
            else{
                getView()?.onBindChatsWithSections(dateWiseSection,messages)
            }
        }
    }

    // Builds sample messages on a background thread and posts them with their date sections to the handler
    fun sendMessage(handler: Handler)
    {
        // Builds the same list as SomeTask.doInBackground, but on a plain Thread. The result
        // reaches the caller only through handler, on whichever looper that handler was created
        // with.
        val thread=Thread(Runnable {
            val result = handler.obtainMessage()
            val bundle = Bundle()
            result.data = bundle
            try {
                val socketMessages= mutableListOf<SocketMessage>()
                var increment=0
                for (i in 0..10){
                    val message= SocketMessage()
                    message.message=""+i
                    if (i%5==0){
                        increment++
                        val c=Calendar.getInstance().apply {
                            time= Date(); add(Calendar.DATE,increment); }
                            message.serverTimeStamp=c.time.convertLocalDateToUTC()
                        }
                    socketMessages.add(message)
                }
                if (socketMessages.size>1)
                    socketMessages.sortByDescending {  it.serverTimeStamp }


                val section=createDateSection(socketMessages)

                val dto=ChatAndSections()
                dto.sections=section
                dto.messages=socketMessages
                result.obj=dto
                // SUCCESS set to true in the message's data bundle marks a good result, and obj
                // holds the ChatAndSections.
                bundle.putBoolean("SUCCESS",true)
                handler.sendMessage(result)
            }catch (exception:Exception){
                // A fresh message is obtained for the error, so the failure reply carries only
                // SUCCESS set to false and the exception's localized text under MESSAGE.
                val resultWithError = handler.obtainMessage()
                val bundleWithError = Bundle()
                resultWithError.data = bundleWithError
                bundleWithError.putBoolean("SUCCESS",false)
                bundleWithError.putString("MESSAGE",exception.localizedMessage)
                handler.sendMessage(resultWithError)
            }
        })

        // The method returns at once, and results arrive later through handler.
        thread.start();
    }

    override fun sendMessage(appEditionId: Int,exhibitorAppMessage: SocketMessage) {

        socketChatDao.sendMessage(exhibitorAppMessage,
                Handler(android.os.Looper.getMainLooper(), object : MyHandlerImpl(getView()) {
                    override fun receiveMessage(msg: Message) {
                        super.receiveMessage(msg)
                        if(!isViewAttached())return
                        // On success the view appends the message returned in msg.obj. On failure
                        // it appends the local exhibitorAppMessage instead and shows the error
                        // text, so the typed message still appears in the list.
                        if (isSuccess)
                            getView()?.addMessage(msg.obj as SocketMessage)
                        else {
                            getView()?.addMessage(exhibitorAppMessage)
                            getView()?.showToastMessage(message)
                        }
                        // The send button is re-enabled after either outcome, but not when the
                        // view has detached.
                        getView()?.btnSendEnabled(true)
                    }

                })
        )
    }


    inner class ChatModel{
        var string: String=""
        var socketMessage= SocketMessage()
    }



    // Groups messages by day and creates a header section at the first message of each day
    private fun createDateSection(contentList: List<SocketMessage>): SparseArray<ChatHeaderSection> {
        var dateWiseSection:SparseArray<ChatHeaderSection>

        try {
            var start=System.nanoTime()
            dateWiseSection= SparseArray<ChatHeaderSection>()


            // Holds each date string already seen. When add returns true, the message is the first
            // of a new day.
            val header_size= HashSet<String>()
            var section:ChatHeaderSection?=null
            // The first pass maps each day's first index to the number of messages in its run. For
            // example, dates A, A, B, B, B give {0=2, 2=3}.
            val indexes= HashMap<Int, Int>()
            var adapterPosition:Int=0

            var occurrence=0;
            for (i in contentList.indices){
                val message = contentList[i]
                val formatedDate= DateTimeUtil.getInstance()
                        .getServiceDateAsString(message.serverTimeStamp, DateTimeUtil.UI_DATE_PATTERN, false)
                Log.d(TAG, "createDateSection: $indexes")
                if (header_size.add(formatedDate)){
                    adapterPosition=i
                    occurrence=1
                } else occurrence++
                indexes[adapterPosition]=occurrence
            }
            // Cleared so that the second pass again treats each date as new at its first message.
            header_size.clear()
            var sectionCount=0
            for (i in contentList.indices){
                val message = contentList[i]
                val formatedDate= DateTimeUtil.getInstance()
                        .getServiceDateAsString(message.serverTimeStamp, DateTimeUtil.UI_DATE_PATTERN, false)

                if (header_size.add(formatedDate)){
                    val value=indexes[i] ?: 0
                    // Each section starts with a count of 1 and grows in the else branch as later
                    // messages of the same day arrive. Its final count therefore equals the run
                    // length without reading indexes.
                    section = ChatHeaderSection(i,formatedDate,1)
                    // Each header's key is its first message index plus the headers before it.
                    section.sectionedPosition=section.firstPosition + sectionCount
                    // With dates A, A, B, B, B, section A gets key 0 and count 2, and section B
                    // gets key 2 + 1 = 3 and count 3. In a combined list, header A sits at 0 with
                    // its messages at 1–2, and header B sits at 3 with its messages at 4–6. Keys
                    // rise with i, so append keeps the SparseArray in order.
                    dateWiseSection.append(section.sectionedPosition, section);
                    sectionCount++
                    occurrence=1
                } else {
                    // An equal date that is not adjacent would be added to the current section
                    // instead. The descending sort in the callers keeps each day contiguous.
                    occurrence++
                    section?.count=occurrence
                }
            }
            // The elapsed time since start is handed to calculateTimeElapsed, and its return value
            // is not used.
            calculateTimeElapsed(System.nanoTime(),start)
        }catch (ex:Exception){
            // Any exception discards the partial sections and returns an empty map, which callers
            // treat as having no sections.
            ex.printStackTrace()
            dateWiseSection= SparseArray<ChatHeaderSection>()
        }
        return dateWiseSection
    }


    private fun createDateSectionApproach2(contentList: List<SocketMessage>): SparseArray<ChatHeaderSection> {
        var dateWiseSection:SparseArray<ChatHeaderSection>
        try {
            var start=System.nanoTime()
            dateWiseSection= SparseArray<ChatHeaderSection>()

            var adapterPosition:Int=0

            val dateHeaderStr= mutableSetOf<String>()
            val dateHeaderPos= mutableSetOf<Int>()

            for (i in contentList.indices){
                val message = contentList[i]
                val formatedDate= DateTimeUtil.getInstance()
                        .getServiceDateAsString(message.serverTimeStamp, DateTimeUtil.UI_DATE_PATTERN, false)
                dateHeaderStr.add(formatedDate)
            }

            dateHeaderStr.forEach {
                for (i in contentList.size-1 downTo 0){
                    val message = contentList[i]
                    val formatedDate= DateTimeUtil.getInstance()
                            .getServiceDateAsString(message.serverTimeStamp, DateTimeUtil.UI_DATE_PATTERN, false)
                    if (formatedDate == it){
                        adapterPosition=i+1
                        dateHeaderPos.add(adapterPosition)
                        break;
                    }
                }
            }

            dateHeaderPos.forEachIndexed { i, it ->

                adapterPosition=it
                val section = ChatHeaderSection(adapterPosition,dateHeaderStr.elementAt(i),i)
                section.sectionedPosition=section.firstPosition + i
                dateWiseSection.append(section.sectionedPosition, section);
            }


            calculateTimeElapsed(System.nanoTime(),start)
        }catch (ex:Exception){
            ex.printStackTrace()
            dateWiseSection= SparseArray<ChatHeaderSection>()
        }
        return dateWiseSection
    }




}

/*
 * Shows chat messages in a RecyclerView, with three kinds of row: received messages, sent messages
 * and a progress placeholder shown while older messages load. getItemViewType chooses the kind
 * from each item, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * passes the item to that holder. The mutable list is the only data source, and every add or
 * replace method changes it before notifying. Each holder sends text long-clicks back to the
 * adapter, which copies the message text. primaryColor is read when holders are created, so it
 * should be set before rows appear.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewLongClickListener
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.virtual.socket.chat.dao.ChatDiffCallBack
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.TextUtils
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero

class SocketChatAdapter(
    private val context: Context,
    private val recyclerViewClickListener: OnRecyclerViewClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnViewClickListener, OnViewLongClickListener {

    val NO_RADIUS: Float = 0.0f

    /**
     * Fills sent-message bubbles on every bind. It also tints progress bars, but only when their
     * holders are created, so a later change leaves existing spinners as they are.
     */
    var primaryColor = Color.WHITE
    /**
     * Fills received-message bubbles, read again on every bind.
     */
    var actionColor = Color.WHITE

    val COMMON_RADIUS: Float = 25.0f

    /**
     * Backs every adapter position. It is public and mutable, so any direct change skips the
     * notify calls made by the methods below.
     */
    val list = mutableListOf<SocketMessage>()

    private val TAG = "SocketChatAdapter"

    companion object {

        const val MSG_RECEIVER = 0
        const val MSG_SENDER = 1
        const val MSG_PROGRESS = 2

        const val VISITOR = "Visitor"
        const val EXHIBITOR = "Exhibitor"

    }

    /**
     * Forwards the clicked item to the optional listener. When no listener was given, the click is
     * ignored.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Reached through the holders' text long-click handlers, and copies that item's message text.
     */
    override fun onViewLongClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position)
        TextUtils.copyText(context, item.message)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The placeholder check runs first, so a load-more item counts as progress whatever its isMine
     * value. Otherwise isMine decides the side, using isZero.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A chatId of "-1" marks the load-more placeholder item
        return if (item.chatId == "-1") MSG_PROGRESS else if (item.isMine.isZero()) MSG_RECEIVER else MSG_SENDER
    }

    /**
     * The type returned by getItemViewType decides the layout and holder. Any other value throws
     * with a string resource message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_SENDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sender_item_view, parent, false)
                SenderViewHolder(view, this)
            }

            MSG_RECEIVER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.receiver_item_view, parent, false)
                ReceiverViewHolder(view, this)
            }

            MSG_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_progress_item_view, parent, false)
                // Passes the current primaryColor by value, so this spinner's tint is fixed from
                // here on.
                ProgressViewHolder(view, primaryColor)
            }

            else -> throw IllegalArgumentException(context.getString(R.string.view_type_not_found))
        }
    }

    /**
     * Sender holders also get the next position, for example 5 when binding position 4.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SenderViewHolder) {
            holder.onBindView(getItem(position), position + 1)
        } else if (holder is ReceiverViewHolder) {
            holder.onBindView(getItem(position))
        } else if (holder is ProgressViewHolder) {
            holder.onBindView(getItem(position))
        }
    }

    fun getItem(position: Int): SocketMessage {
        return list[position]
    }

    /**
     * Appends without checking for duplicates, then rebinds every row.
     */
    fun addAllItem(list: List<SocketMessage>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents without notifying the RecyclerView. The caller is expected to send the
     * change events.
     */
    private fun addAllItemsOnly(list: List<SocketMessage>) {
        this.list.clear()
        this.list.addAll(list)
    }

    /**
     * Computes the diff while this.list still holds the old items, then replaces the contents,
     * then dispatches. Dispatching before the replace would report changes against the wrong item
     * count.
     */
    fun addAllItemsUsingDiffUtils(list: List<SocketMessage>) {
        val diffUtilsResponse = DiffUtil.calculateDiff(ChatDiffCallBack(this.list, list))
        addAllItemsOnly(list)
        diffUtilsResponse.dispatchUpdatesTo(this)
    }

    /**
     * Appends a placeholder whose chatId is "-1", which getItemViewType turns into a progress row.
     * With 10 items the list grows to 11 and position 10 is announced. Each call adds another
     * placeholder.
     */
    fun addLoadMoreItem() {
        list.add( SocketMessage().apply {
            chatId = "-1"
        } )
        notifyItemInserted(itemCount - 1)
    }

    /**
     * position must be between 0 and the current size, or the insert throws.
     */
    fun addItemAt(position: Int, item: SocketMessage) {
        list?.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Removes the item but sends no notify call, so the RecyclerView only learns of it when the
     * caller notifies.
     */
    fun removeAt(position: Int) {
        list?.removeAt(position)
    }

    /**
     * Declared inner so it can read the adapter's colors, list and TAG.
     */
    inner class SenderViewHolder(
        view: View,
        private val onViewLongClickListener: OnViewLongClickListener
    ) : RecyclerView.ViewHolder(view) {
        private val textSenderName: TextView = view.findViewById(R.id.text_sender_name)
        private val textSenderDate: TextView = view.findViewById(R.id.text_sender_date)
        private val textMessage: TextView = view.findViewById(R.id.text_msg_content)
        private val senderMsgContainer: ConstraintLayout = view.findViewById(R.id.sender_msg_container)
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

        init {
            // Tints the spinner with primaryColor at creation time, then hides it.
            progressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)

            progressBar.gone()

            // When the text is already a Spannable it is kept as is rather than copied into a new
            // one.
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable {
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })

            // adapterPosition is NO_POSITION while the holder is being removed or has pending
            // updates. In that case the long-click is left unconsumed.
            textMessage.setOnLongClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(
                        itemView as ViewGroup,
                        view,
                        position
                    )
                    return@setOnLongClickListener true
                } else {
                    return@setOnLongClickListener false
                }
            }
        }

        /**
         * Sets the message with links made clickable, shows the server timestamp, and fills the
         * bubble with primaryColor.
         */
        fun onBindView(item: SocketMessage, nextPosition: Int) {
            val drawableAndroid: Drawable
            val drawable: GradientDrawable

            textMessage?.setText(item.message, TextView.BufferType.SPANNABLE)
            // Runs after setText so the links are added to the text the view now holds, covering
            // all Linkify types.
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)

            // The pattern gives the weekday, day, short month name, year and 12-hour time with an
            // AM/PM marker.
            textSenderDate.text = String.format(
                "%s",
                DateTimeUtil.getInstance().getServiceDateAsString(
                    item.serverTimeStamp, "E, dd MMM yyyy hh:mm aa", false
                )
            )

            Log.d(TAG, "onBindView Sender: ${item.messageTime}")

            // The cast requires the container's layout background to be a GradientDrawable, or
            // binding throws.
            drawableAndroid = senderMsgContainer.background
            drawable = drawableAndroid as GradientDrawable

            drawable.setColor(primaryColor)
            senderMsgContainer.background = drawable

            val lastMsg = list.first()
        }
    }

    /**
     * Binds received messages. It handles long-clicks and links like the sender holder, but has no
     * spinner and uses actionColor.
     */
    inner class ReceiverViewHolder(view: View, private val onViewLongClickListener: OnViewLongClickListener) :
        RecyclerView.ViewHolder(view) {
        private val textReceiverName: TextView = view.findViewById(R.id.text_receiver_name)
        private val textReceiverDate: TextView = view.findViewById(R.id.text_receiver_date)
        private val textMessage: TextView = view.findViewById(R.id.text_receiver_msg)
        private val receiverMsgContainer: ConstraintLayout = view.findViewById(R.id.receiver_msg_container)

        init {
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable {
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })

            textMessage.setOnLongClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(
                        itemView as ViewGroup,
                        view,
                        position
                    )
                    return@setOnLongClickListener true
                } else {
                    return@setOnLongClickListener false
                }
            }
        }

        /**
         * Binds the message text, the server timestamp and an actionColor bubble.
         */
        fun onBindView(item: SocketMessage) {
            val drawableAndroid: Drawable
            val drawable: GradientDrawable

            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)

            textReceiverDate.text = String.format(
                "%s",
                DateTimeUtil.getInstance().getServiceDateAsString(
                    item.serverTimeStamp,
                    "E, dd MMM yyyy hh:mm aa", false
                )
            )

            Log.d(TAG, "onBindView Recieve: ${item.messageTime}")

            drawableAndroid = receiverMsgContainer.background
            // The receiver layout's container background must also be a GradientDrawable for this
            // cast to succeed.
            drawable = drawableAndroid as GradientDrawable
            drawable.setColor(actionColor)
            receiverMsgContainer.background = drawable

            val lastMsg = list.first()
        }
    }

    /**
     * Its primaryColor parameter shadows the adapter's field, so the tint keeps the value it had
     * when this holder was created.
     */
    inner class ProgressViewHolder(view: View, private val primaryColor: Int): RecyclerView.ViewHolder(view){
        private val progressBar: ProgressBar = view.findViewById(R.id.progressBar1)

        init {
            progressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * The placeholder row has nothing to bind and shows only its tinted spinner.
         */
        fun onBindView(item: SocketMessage?){
        }

    }
}

/*
 * Shows a chat conversation of SocketMessage items in a RecyclerView, using three row kinds:
 * messages from the other side, messages from the current user, and a spinner row for loading
 * older messages. getItemViewType picks the row kind for each item. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder passes the message to that holder's onBindView. A row
 * tap goes from the holder's onItemClick to this adapter's onViewClick and then to the optional
 * outer listener, and a long press on message text copies it. The shared state is the inherited
 * list and backupList; addAllItemsUsingDiffUtils replaces both, while addLoadMoreItem and removeAt
 * change only list.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewLongClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.response.messaging.SocketMessage
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.virtual.socket.chat.dao.ChatDiffCallBack
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.TextUtils
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isZero
import com.dalnobex.event.utils.show

/**
 * The context goes to the base adapter and is also used here for strings and copying. When
 * onRecyclerViewClickListener is null, taps on a row do nothing.
 */
class SocketChatWithBaseAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener? = null
) : BaseRecyclerViewAdapter<SocketMessage, RecyclerView.ViewHolder>(context),
    OnViewClickListener, OnViewLongClickListener {
    /**
     * Used only by the debug log in ReceiverViewHolder.onBindView.
     */
    private val TAG = "SocketChatAdapter"

    /**
     * The position comes from a holder's onItemClick, already mapped through the section listener
     * when one is set, and the item at that position is passed on with it.
     */
    override fun onViewClick(parent: ViewGroup, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Any long press on a message text copies that item's message. The parent argument is not
     * used.
     */
    override fun onViewLongClick(parent: ViewGroup?, view: View, position: Int) {
        TextUtils.copyText(context, getItem(position).message)
    }

    /**
     * The placeholder check comes first, so an item with chatId "-1" always gets MSG_PROGRESS
     * whatever its isMine value. Otherwise isMine of 0 gives MSG_RECEIVER and any other value
     * gives MSG_SENDER.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)

        //If the message is the load-more placeholder
        return if (message.chatId == "-1") MSG_PROGRESS else {
            if (message.isMine.isZero()) MSG_RECEIVER else MSG_SENDER
        }
    }

    /**
     * Both message holders get this adapter as their click and long-click listener, along with the
     * base adapter's sectionListener, so every row event comes back through onViewClick or
     * onViewLongClick. A view type other than the three constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            MSG_RECEIVER -> {
                val v: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.receiver_item_view,
                    parent,
                    false
                )
                viewHolder = ReceiverViewHolder(
                    v, onViewLongClickListener = this,
                    onViewClickListener = this,
                    sectionListener = sectionListener
                )
            }
            MSG_SENDER -> {
                //Sender
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.sender_item_view,
                    parent,
                    false
                )
                viewHolder = SenderViewHolder(
                    view, onViewLongClickListener = this,
                    onViewClickListener = this,
                    sectionListener = sectionListener
                )
            }
            MSG_PROGRESS -> {
                //Load more progress
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.chat_progress_item_view,
                    parent,
                    false
                )
                // The color is read once, when the holder is created, so a later change to
                // mPrimaryColor does not recolor spinner rows that already exist.
                viewHolder = ProgressViewHolder(
                    view, primaryColor = mPrimaryColor
                )
            }
            else -> {
                throw IllegalArgumentException(context.getString(R.string.view_type_not_found))
            }
        }
        return viewHolder
    }

    /**
     * The holder's class decides how it is bound, not viewType. A holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        if (holder is SenderViewHolder) {
            holder.onBindView(message)
        } else if (holder is ReceiverViewHolder) {
            holder.onBindView(message)
        } else if (holder is ProgressViewHolder) {
            holder.onBindView(message)
        }
    }

    /**
     * The diff must be calculated against this.list before it is cleared, because ChatDiffCallBack
     * reads the old contents. The updates are dispatched only after both lists hold the new items,
     * so the RecyclerView reads the new data when it rebinds. The diff runs on the calling thread.
     * A load-more placeholder that is not in the new list is dropped.
     */
    fun addAllItemsUsingDiffUtils(list: List<SocketMessage>) {
        val diffResult = DiffUtil.calculateDiff(ChatDiffCallBack(this.list, list))
        this.backupList.clear()
        this.list.clear()
        this.backupList.addAll(list)
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * getItemViewType turns the chatId "-1" into the spinner row. The insert is reported at the
     * last index: with 10 messages, the placeholder lands at index 10. backupList is left
     * unchanged.
     */
    fun addLoadMoreItem() {
        val message = SocketMessage()
        message.chatId = "-1"
        list.add(message)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Only list changes and the RecyclerView is not notified, so the caller must send the matching
     * notify call. An out-of-range position throws IndexOutOfBoundsException.
     */
    fun removeAt(position: Int) {
        list.removeAt(position)
    }

    /**
     * Row for the current user's own messages. Its bubble is filled with mPrimaryColor.
     */
    inner class SenderViewHolder(
        view: View,
        internal val onViewLongClickListener: OnViewLongClickListener,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {

        private lateinit var textSenderName: androidx.appcompat.widget.AppCompatTextView
        private lateinit var textSenderDate: androidx.appcompat.widget.AppCompatTextView
        private lateinit var textMessage: androidx.appcompat.widget.AppCompatTextView
        private lateinit var senderMsgContainer: ConstraintLayout
        private lateinit var progressBar: ProgressBar

        init {
            textSenderName = view.findViewById(R.id.text_sender_name)
            textSenderDate = view.findViewById(R.id.text_sender_date)
            textMessage = view.findViewById(R.id.text_msg_content)
            senderMsgContainer = view.findViewById(R.id.sender_msg_container)
            progressBar = view.findViewById(R.id.progress_bar)
            // SRC_ATOP keeps the spinner's shape and replaces its color with the primary color.
            // The spinner is then hidden, and no code in this holder shows it again.
            progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                mPrimaryColor,
                PorterDuff.Mode.SRC_ATOP
            )
            progressBar.gone()
            // Only a tap on the parent_item view counts as a row click.
            view.findViewById<View>(R.id.parent_item).setOnClickListener { view -> onItemClick(view) }

            // The factory returns a given Spannable as it is instead of building a new one. This
            // keeps the text view working on the spannable text set in onBindView, which is where
            // Linkify adds its spans.
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable {
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })
            // adapterPosition is NO_POSITION while the row is not bound to a current item, for
            // example during removal. Returning false then lets the long press go on to other
            // handlers. Returning true consumes it, so no click follows.
            textMessage.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onViewLongClickListener.onViewLongClick(itemView as ViewGroup, view, position)
                        return true
                    }
                    return false
                }
            })
        }

        /**
         * The text is set as SPANNABLE before addLinks, so web, email, phone and other matches
         * become clickable spans in the text that is shown.
         */
        fun onBindView(item: SocketMessage) {
            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(
                textMessage,
                Linkify.ALL
            )
            // Messages from today show only the time, while older ones also show the weekday and
            // the full date. "hh" is a 12-hour clock and "aa" the AM/PM marker, so 15:05 shows as
            // 03:05 PM. Formatting with "%s" gives the text "null" if the helper returns null.
            if (DateTimeUtil.isToday(item.serverTimeStamp)) {
                textSenderDate.text = String.format(
                    "%s", DateTimeUtil.getInstance().getServiceDateAsString(
                        item.serverTimeStamp,
                        "hh:mm aa",
                        false
                    )
                )
            } else {
                textSenderDate.text = String.format(
                    "%s", DateTimeUtil.getInstance().getServiceDateAsString(
                        item.serverTimeStamp,
                        "E, dd MMM yyyy hh:mm aa",
                        false
                    )
                )
            }
            // This cast requires the container's background to be a GradientDrawable; any other
            // drawable throws ClassCastException. The drawable is tinted in place and then set
            // again on the container.
            val background: GradientDrawable = senderMsgContainer.background as GradientDrawable
            background.setColor(mPrimaryColor)
            senderMsgContainer.background = background
        }

        /**
         * Item Click Listener
         * @param view
         */
        fun onItemClick(view: View) {
            // With a section listener, the adapter position is first mapped to a sectioned
            // position. If that mapping gives NO_POSITION, a toast is shown and the click is
            // dropped. The toast requires the view's context to be a BaseActivity.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                val actualPosition = sectionListener.getSectionedPosition(position)
                if (actualPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup, view, actualPosition)
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup, view, position)
                }
            }
        }
    }

    //Receiver
    inner class ReceiverViewHolder(
        view: View,
        internal val onViewLongClickListener: OnViewLongClickListener,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Same setup as SenderViewHolder except that there is no progress bar. This row shows
         * messages from the other side.
         */
        private lateinit var textReceiverName: androidx.appcompat.widget.AppCompatTextView
        private lateinit var textReceiverDate: androidx.appcompat.widget.AppCompatTextView
        private lateinit var textMessage: androidx.appcompat.widget.AppCompatTextView
        private lateinit var receiverMsgContainer: ConstraintLayout

        init {
            textReceiverName = view.findViewById(R.id.text_receiver_name)
            textReceiverDate = view.findViewById(R.id.text_receiver_date)
            textMessage = view.findViewById(R.id.text_receiver_msg)
            receiverMsgContainer = view.findViewById(R.id.receiver_msg_container)
            // Only a tap on the parent_item view counts as a row click, and it is handled by
            // onItemClick below.
            view.findViewById<View>(R.id.parent_item).setOnClickListener { view -> onItemClick(view) }

            // The given Spannable is kept as it is, so the links added in onBindView stay on the
            // text that is shown.
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable {
                    return source as? Spannable ?: super.newSpannable(source)
                }
            })
            // Same long-press rule as the sender row: it is consumed only while the holder has a
            // valid adapter position.
            textMessage.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onViewLongClickListener.onViewLongClick(itemView as ViewGroup, view, position)
                        return true
                    }
                    return false
                }
            })
        }

        /**
         * The text, links and date are handled as in SenderViewHolder.onBindView.
         */
        fun onBindView(item: SocketMessage) {
            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(
                textMessage,
                Linkify.ALL
            )
            if (DateTimeUtil.isToday(item.serverTimeStamp)) {
                textReceiverDate.text =
                    String.format(
                        "%s",
                        DateTimeUtil.getInstance()
                            .getServiceDateAsString(item.serverTimeStamp, "hh:mm aa", false)
                    )
            } else {
                textReceiverDate.text =
                    String.format(
                        "%s",
                        DateTimeUtil.getInstance().getServiceDateAsString(
                            item.serverTimeStamp,
                            "E, dd MMM yyyy hh:mm aa",
                            false
                        )
                    )
            }

            // This logs messageTime, while the date shown above comes from serverTimeStamp.
            Log.d(TAG, "onBindView Recieve: ${item.messageTime}")

            val background: GradientDrawable =
                receiverMsgContainer.background as GradientDrawable
            // mActionColor fills received bubbles, which sets them apart from sent bubbles filled
            // with mPrimaryColor.
            background.setColor(mActionColor)
            receiverMsgContainer.background = background
        }

        /**
         * Item Click Listener
         * @param view
         */
        fun onItemClick(view: View) {
            // Same position handling as the sender row: the adapter position is mapped through the
            // section listener when one is set, and the click is dropped with a toast when no
            // position is found.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                val actualPosition = sectionListener.getSectionedPosition(position)
                if (actualPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup, view, actualPosition)
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup, view, position)
                }
            }
        }
    }

    //Load more progress
    inner class ProgressViewHolder(view: View, private val primaryColor: Int) :
        RecyclerView.ViewHolder(view) {

        private lateinit var progressBar: ProgressBar

        /**
         * The spinner is tinted once here with the color given at creation.
         */
        init {
            progressBar = view.findViewById(R.id.progressBar1)
            progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                primaryColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        /**
         * The spinner is shown on every bind, because recycled holders are reused. The message
         * itself is not read.
         */
        fun onBindView(item: SocketMessage) {
            progressBar.show()
        }
    }

    /**
     * getItemViewType and onCreateViewHolder both branch on the MSG_* view-type values, so the
     * three must stay distinct.
     */
    companion object {
        /* Constants */
        const val VISITOR = "Visitor"
        const val EXHIBITOR = "Exhibitor"
        const val MSG_RECEIVER = 0
        const val MSG_SENDER = 1
        const val MSG_PROGRESS = 2
    }
}

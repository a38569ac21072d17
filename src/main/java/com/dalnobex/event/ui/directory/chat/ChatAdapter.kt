/*
 * Shows a chat thread in a RecyclerView, putting each message on the sender or receiver side and
 * using a null entry as a loading row at the end of the list. getItemViewType picks the side from
 * the message's userExhibitorId and from fields, and onCreateViewHolder and onBindViewHolder send
 * each view type to its own holder. Holders report long presses back to the adapter, which copies
 * the message text, and short clicks go through onViewClick to the optional outer listener. Set
 * primaryColor before rows are created, because progress holders keep the value they were built
 * with.
 */
package com.dalnobex.event.ui.directory.chat

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewLongClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.utils.TextUtils

/**
 * The adapter is itself the long-click listener handed to each message holder, so holder presses
 * come back to onViewLongClick with the holder's current adapter position.
 */
class ChatAdapter constructor(
    private val context: Context,
    private val recyclerViewClickListener: OnRecyclerViewClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnViewClickListener, OnViewLongClickListener {

    // A null entry stands for the loading indicator row
    val list = mutableListOf<RMExhibitorAppMessage?>()

    /**
     * Read at bind time by sender bubbles but copied once into each ProgressViewHolder when it is
     * built, so a later change only reaches progress rows created after it.
     */
    var primaryColor = -1

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onViewLongClick(parent: ViewGroup?, view: View, position: Int) {
        // A null message copies an empty string rather than failing.
        TextUtils.copyText(context, getItem(position)?.message ?: "")
    }

    fun getItem(position: Int): RMExhibitorAppMessage? {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A non-null item chooses its side from its own userExhibitorId. When that id is above zero,
     * "Exhibitor" messages are the sender side; otherwise "Visitor" messages are. For example,
     * userExhibitorId 5 with from "Visitor" gives MSG_RECEIVER, while userExhibitorId 0 with from
     * "Visitor" gives MSG_SENDER.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.run {
            if (userExhibitorId > 0) {
                if (from.contentEquals(EXHIBITOR)) {
                    MSG_SENDER
                } else {
                    MSG_RECEIVER
                }
            } else {
                if (from.contentEquals(VISITOR)) {
                    MSG_SENDER
                } else {
                    MSG_RECEIVER
                }
            }
        } ?: MSG_PROGRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_RECEIVER -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.receiver_item_view, parent, false)
                ReceiverViewHolder(view, this)
            }
            MSG_SENDER -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.sender_item_view, parent, false)
                SenderViewHolder(view, this)
            }
            MSG_PROGRESS -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.chat_progress_item_view, parent, false)
                ProgressViewHolder(view, primaryColor)
            }
            else -> throw IllegalArgumentException(context.getString(R.string.view_type_not_found))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SenderViewHolder) {
            // The non-null assertion holds because getItemViewType maps a null entry only to the
            // progress type, so sender and receiver holders are always bound to real messages.
            holder.onBindView(getItem(position)!!)
        } else if (holder is ReceiverViewHolder) {
            holder.onBindView(getItem(position)!!)
        } else if (holder is ProgressViewHolder) {
            holder.onBindView(getItem(position))
        }
    }

    /**
     * notifyDataSetChanged makes every row rebind, not just the appended ones.
     */
    fun addAllItem(list: List<RMExhibitorAppMessage>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Passing null appends the loading row. The index is read after the add, so with three items
     * the new row is reported at index 3.
     */
    fun addItem(item: RMExhibitorAppMessage?) {
        list.add(item)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * The position must be within 0 to the list size, or MutableList.add throws.
     */
    fun addItemAt(position: Int, item: RMExhibitorAppMessage) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun removeAt(position: Int) {
        list.removeAt(position)
    }

    inner class SenderViewHolder(
        view: View, private val onViewLongClickListener: OnViewLongClickListener
    ) : RecyclerView.ViewHolder(view) {

        private val textSenderName: TextView = view.findViewById<AppCompatTextView>(R.id.text_sender_name)
        private val textSenderDate: TextView = view.findViewById<AppCompatTextView>(R.id.text_sender_date)
        private val textMessage: TextView = view.findViewById<AppCompatTextView>(R.id.text_msg_content)
        private val receiverMsgContainer: ConstraintLayout = view.findViewById(R.id.sender_msg_container)

        init {
            // The factory hands back text that is already Spannable instead of wrapping it in a
            // new SpannableString. Plain strings still get a fresh Spannable from the base
            // factory.
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    return if (source is Spannable) source else super.newSpannable(source)
                }
            })

            textMessage.setOnLongClickListener {
                // The position can be NO_POSITION while the row is being removed or relaid out.
                // Returning false then leaves the press unconsumed and nothing is copied.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(
                        parent = itemView as ViewGroup,
                        view = it,
                        position = adapterPosition
                    )
                    true
                } else {
                    false
                }
            }
        }

        fun onBindView(item: RMExhibitorAppMessage) {

            val from = item.from

            textSenderName.apply {

                // The name is hidden only for "Visitor" messages, so the visitor fullName set
                // below never shows on this side.
                visibility = if (from == VISITOR) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = if (from == EXHIBITOR) {
                    item.exhibitorInfo?.fullName
                } else {
                    if (from == VISITOR) {
                        item.visitorInfo?.fullName
                    } else null
                }
            }

            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            // Links are found again on every bind, because setText has just replaced the spans
            // from the row's previous message.
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)

            textSenderDate.text =
                "%s %s".format(item.createdDate, item.createdTime)
            val unwrappedDrawable = receiverMsgContainer.background
            // The cast throws ClassCastException unless the sender_item_view container background
            // is a GradientDrawable.
            unwrappedDrawable as GradientDrawable
            unwrappedDrawable.setColor(primaryColor)
            receiverMsgContainer.background = unwrappedDrawable
        }
    }

    inner class ReceiverViewHolder(
        view: View, private val onViewLongClickListener: OnViewLongClickListener
    ) : RecyclerView.ViewHolder(view) {

        private val textReceiverName: TextView = view.findViewById<AppCompatTextView>(R.id.text_receiver_name)
        private val textReceiverDate: TextView = view.findViewById<AppCompatTextView>(R.id.text_receiver_date)
        private val textMessage: TextView = view.findViewById<AppCompatTextView>(R.id.text_receiver_msg)
        private val receiverMsgContainer: ConstraintLayout = view.findViewById(R.id.receiver_msg_container)

        init {
            textMessage.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    return if (source is Spannable) source else super.newSpannable(source)
                }
            })

            textMessage.setOnLongClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onViewLongClickListener.onViewLongClick(
                        parent = itemView as ViewGroup,
                        view = it,
                        position = adapterPosition
                    )
                    true
                } else {
                    false
                }
            }
        }

        fun onBindView(item: RMExhibitorAppMessage) {

            val from = item.from

            textReceiverName.apply {
                // Both branches give GONE, so the receiver name stays hidden for every sender
                // value, even though its text is still set below.
                visibility = if (from == VISITOR) {
                    View.GONE
                } else {
                    View.GONE
                }
                text = if (from == EXHIBITOR) {
                    item.exhibitorInfo?.fullName
                } else {
                    if (from == VISITOR) {
                        item.visitorInfo?.fullName
                    } else null
                }
            }

            textMessage.setText(item.message, TextView.BufferType.SPANNABLE)
            LinkifyCompat.addLinks(textMessage, Linkify.ALL)

            textReceiverDate.text =
                "%s %s".format(item.createdDate, item.createdTime)

        }

    }

    inner class ProgressViewHolder(view: View, private val primaryColor: Int) :
        RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.progressBar1).apply {
            // The tint is applied once when the holder is created, using the color passed in, not
            // the adapter's current primaryColor.
            indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        }

        fun onBindView(item: RMExhibitorAppMessage?) {

        }
    }

    companion object {
        /**
         * The three view-type values must stay distinct, since onCreateViewHolder and
         * getItemViewType match on them exactly.
         */
        const val MSG_RECEIVER = 0
        const val MSG_SENDER = 1
        const val MSG_PROGRESS = 2
        /**
         * These are compared case-sensitively against each message's from field.
         */
        const val VISITOR = "Visitor"
        const val EXHIBITOR = "Exhibitor"
    }
}

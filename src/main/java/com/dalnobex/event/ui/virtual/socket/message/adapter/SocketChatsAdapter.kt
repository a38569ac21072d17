package com.dalnobex.event.ui.virtual.socket.message.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.databinding.SocketChatHistoryItemViewBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.messaging.SocketChatHistory
import com.dalnobex.event.utils.DateTimeUtil
import com.dalnobex.event.utils.applyColorFilter
import com.dalnobex.event.utils.show

/**
 * Chat history list adapter. It also serves as the click listener for its own rows and forwards a
 * row click to onItemViewClick with the item at that position.
 */
class SocketChatsAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<SocketChatHistory, BaseRecyclerViewHolder<SocketChatHistory>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The outer listener is nullable. When none is set, row clicks are dropped.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseRecyclerViewHolder<SocketChatHistory> {
        val view = inflater.inflate(R.layout.socket_chat_history_item_view, parent, false)
        // Every row uses the same layout, so viewType is not used.
        return VMViewHolder(view, mPrimaryColor, this, baseStorageURL)
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<SocketChatHistory>, position: Int
    ) {
        val item = getItem(position)
        holder.onBindView(item, position)
    }

    class VMViewHolder(
        view: View, primaryColor: Int,
        onViewClickListener: OnViewClickListener,
        baseStorageURL: String
    ) : BaseRecyclerViewHolder<SocketChatHistory>(view, onViewClickListener) {

        /**
         * Loaded once per holder and reused as the Glide placeholder on every bind.
         */
        private val exPlaceHolderDrawable: Drawable? =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.exhibitor_place_holder
            )
        lateinit var storageUrl: String
        lateinit var binding: SocketChatHistoryItemViewBinding

        init {
            storageUrl = baseStorageURL
            binding = SocketChatHistoryItemViewBinding.bind(itemView)
            binding.itemView.setOnClickListener { v -> onClickPerform(v) }
            // The badge tint is applied once, when the holder is created, and is not repeated on
            // bind.
            binding.textUnReadCount.background
                .applyColorFilter(primaryColor)
        }

        override fun onBindView(item: SocketChatHistory, position: Int) {
            binding.textName.text = item.name
            binding.textName.setTypeface(null, Typeface.BOLD)

            binding.textLastMessage.text = item.lastMessage

            // Messages from today show only the clock time in 12-hour form with AM/PM. Older ones
            // show weekday, day, month name and year.
            if (DateTimeUtil.isToday(item.serverTimeStamp)) {
                binding.textTime.text = String.format(
                    "%s",
                    DateTimeUtil.getInstance().getServiceDateAsString(
                        item.serverTimeStamp,
                        "hh:mm aa", false,
                    )
                )
            } else {
                binding.textTime.text = String.format(
                    "%s",
                    DateTimeUtil.getInstance().getServiceDateAsString(
                        item.serverTimeStamp,
                        "EEEE, dd MMM yyyy", false,
                    )
                )
            }

            // The last message is bold only when the unread count is positive.
            binding.textLastMessage.setTypeface(
                null, if (item.unread > 0) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )

            // Badge text is the count followed by the __new string, e.g. 3 gives "3 " plus that
            // string.
            if (item.unread != 0) {
                binding.textUnReadCount.show()
                binding.textUnReadCount.text =
                    String.format(
                        "%s %s", item.unread.toString(),
                        binding.itemView.context.getString(R.string.__new)
                    )
            }

            val url = item.image
            // Loaded as a still bitmap, with the placeholder shown while the request runs.
            Glide.with(binding.img.context)
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(exPlaceHolderDrawable)
                )
                .into(binding.img)
        }
    }
}

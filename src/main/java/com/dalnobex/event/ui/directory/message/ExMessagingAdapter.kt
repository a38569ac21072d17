/*
 * Shows a list of exhibitor messages as visitor rows and routes row clicks back to the list's
 * click listener. Every row, whatever its view type, inflates the same layout as a
 * VisitorViewHolder, which receives the adapter as its OnViewClickListener. Binding writes the
 * visitor's name, company and job title and sets their weight from the read flag. onViewClick
 * turns a clicked position back into its item before calling onItemViewClick.
 */
package com.dalnobex.event.ui.directory.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.messaging.RMExhibitorAppMessage
import com.dalnobex.event.networking.response.messaging.RMVisitorInfo

class ExMessagingAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<RMExhibitorAppMessage, BaseRecyclerViewHolder<RMExhibitorAppMessage>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // If recyclerViewClickListener is null the click is dropped; otherwise it receives the
        // item at position plus the parent and the clicked view.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * viewType is ignored, so a single layout serves all rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMExhibitorAppMessage> {
        return VisitorViewHolder(inflater.inflate(R.layout.visitor_item_view, parent, false), this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMExhibitorAppMessage>, position: Int) {
        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

    inner class VisitorViewHolder(itemView: View, onViewClickListener: OnViewClickListener) :
        BaseRecyclerViewHolder<RMExhibitorAppMessage>(itemView, onViewClickListener) {
        var textName: TextView
        private var textCompany: TextView
        private var textJobTitle: TextView
        private var imgMessage: ImageView


        override fun onBindView(item: RMExhibitorAppMessage, position: Int) {
            // visitorInfo is asserted non-null, so binding a message without visitor info throws.
            val visitorInfo: RMVisitorInfo = item.visitorInfo!!

            textName.text = visitorInfo.fullName
            textCompany.text = visitorInfo.entityName
            textJobTitle.text = visitorInfo.userTitle

            // read equal to 1 gives bold text on all three fields; any other value, such as 0,
            // gives normal weight.
            val fontStyle = if (item.read == 1) Typeface.BOLD else Typeface.NORMAL
            // A null typeface with a style selects the default family in that style, replacing any
            // family set earlier.
            textName.setTypeface(null, fontStyle)
            textCompany.setTypeface(null, fontStyle)
            textJobTitle.setTypeface(null, fontStyle)
        }

        init {
            textName = itemView.findViewById<AppCompatTextView>(R.id.text_visitor_name)
            textCompany = itemView.findViewById<AppCompatTextView>(R.id.text_company)
            textJobTitle = itemView.findViewById<AppCompatTextView>(R.id.text_job_title)
            imgMessage = itemView.findViewById<AppCompatImageView>(R.id.img_message)

            // The whole row is clickable and hands the click to the base holder's onClickPerform.
            itemView.setOnClickListener { onClickPerform(it) }

            // The tint is read once when the holder is built, so a later change to mPrimaryColor
            // only reaches rows created afterwards.
            ImageViewCompat.setImageTintList(imgMessage, ColorStateList.valueOf(mPrimaryColor))
        }
    }
}

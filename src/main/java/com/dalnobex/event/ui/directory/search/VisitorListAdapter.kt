/*
 * Shows visitors as rows of name, company and job title, each with a message icon tinted in the
 * primary color. The adapter passes itself as the OnViewClickListener to every holder it creates.
 * Its onViewClick turns the clicked position back into a VisitorInfo before calling the listener
 * given to the constructor.
 */
package com.dalnobex.event.ui.directory.search

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.dao.model.message.VisitorInfo
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

class VisitorListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseRecyclerViewAdapter<VisitorInfo, BaseRecyclerViewHolder<VisitorInfo>>(context, onRecyclerViewClickListener), OnViewClickListener {

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<VisitorInfo>, position: Int) {
        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<VisitorInfo> {
        val itemView = inflater.inflate(R.layout.visitor_item_view, parent, false)
        // mPrimaryColor is read when each holder is built, so that holder keeps its tint. A color
        // set afterwards reaches only holders created later.
        return VisitorViewHolder(itemView, mPrimaryColor, this)
    }

    inner class VisitorViewHolder(itemView: View, private val primaryColor: Int, onViewClickListener: OnViewClickListener) : BaseRecyclerViewHolder<VisitorInfo>(itemView, onViewClickListener) {

        private var textName: TextView = itemView.findViewById(R.id.text_visitor_name)
        private var textCompany: TextView = itemView.findViewById(R.id.text_company)
        private var textJobTitle: TextView = itemView.findViewById(R.id.text_job_title)
        private var imgMessage: ImageView = itemView.findViewById(R.id.img_message)

        init {
            // The whole row is the click target, and its clicks go to the base holder's
            // onClickPerform.
            itemView.setOnClickListener(this::onClickPerform)
            ImageViewCompat.setImageTintList(imgMessage, ColorStateList.valueOf(primaryColor))
        }

        /**
         * Only the text is bound here, so the icon tint set in init stays when the holder is
         * reused for another visitor.
         */
        override fun onBindView(item: VisitorInfo, position: Int) {
            textName.text = item.fullName
            textCompany.text = item.entityName
            textJobTitle.text = item.userTitle
        }

    }

}

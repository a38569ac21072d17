/*
 * Shows RMVisitorsFavExhibitor items as RecyclerView rows from the visitor_item_view layout.
 * onCreateViewHolder inflates a row and wraps it in VisitorViewHolder, passing the base adapter's
 * mPrimaryColor and the adapter itself as the holder's OnViewClickListener. onBindViewHolder looks
 * up the item by position and has the holder fill its text views. Clicks come back through
 * onViewClick, which looks the item up again and forwards it to recyclerViewClickListener.
 */
package com.dalnobex.event.ui.directory.visitor

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavExhibitor

class VisitorFavExListAdapter(context: Context,
                        onRecyclerViewClickListener: OnRecyclerViewClickListener)
    : BaseRecyclerViewAdapter<RMVisitorsFavExhibitor, BaseRecyclerViewHolder<RMVisitorsFavExhibitor>>(context, onRecyclerViewClickListener),
OnViewClickListener {


    /**
     * Every VisitorViewHolder reports here because onCreateViewHolder passes this adapter as its
     * listener, so the position must still index the current list.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // With no listener set, the click is dropped; the !! relies on nothing clearing the field
        // between the two lines.
        if(recyclerViewClickListener != null) {
            recyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
        }
    }



    /**
     * Finds its views once at creation, so binding only sets text; imgMessage is tinted but never
     * changed per item.
     */
    inner class VisitorViewHolder(itemView:View, primaryColor: Int, onViewClickListener: OnViewClickListener)
        : BaseRecyclerViewHolder<RMVisitorsFavExhibitor>(itemView, onViewClickListener){
        var textName: TextView
        private var textCompany: TextView
        var textJobTitle: TextView
        var imgMessage: ImageView

        init {
            textName = itemView.findViewById(R.id.text_visitor_name)
            textCompany = itemView.findViewById(R.id.text_company)
            textJobTitle= itemView.findViewById(R.id.text_job_title)
            imgMessage = itemView.findViewById(R.id.img_message)
            itemView.setOnClickListener{view-> onClickPerform(view)}
            // The tint is set once per holder and stays when the holder is recycled for another
            // item.
            ImageViewCompat.setImageTintList(imgMessage, ColorStateList.valueOf(primaryColor))
        }

        override fun onBindView(item: RMVisitorsFavExhibitor, position: Int) {
            // An item whose registration is null throws NullPointerException here, while
            // VisitorFavProdListAdapter leaves the row blank instead.
            val visitorInfo = item.registration!!
            val fullName = visitorInfo.fullName
            textName.text = fullName
            textCompany.text = visitorInfo.entityName
            textJobTitle.text = visitorInfo.userTitle
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMVisitorsFavExhibitor> {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val itemView = inflater.inflate(R.layout.visitor_item_view, parent, false)
        return VisitorViewHolder(itemView, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMVisitorsFavExhibitor>, position: Int) {
        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

}

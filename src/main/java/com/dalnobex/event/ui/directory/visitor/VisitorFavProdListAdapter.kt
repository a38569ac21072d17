/*
 * Same row adapter as VisitorFavExListAdapter, but for RMVisitorsFavProduct items, using the same
 * visitor_item_view layout and the same click path. Holders are created with the base adapter's
 * mPrimaryColor and with this adapter as their OnViewClickListener, and onViewClick resolves the
 * clicked position to its item before calling recyclerViewClickListener. Unlike the exhibitor
 * adapter, it binds items that have no registration.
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
import com.dalnobex.event.networking.response.visitordirectory.RMVisitorsFavProduct

class VisitorFavProdListAdapter(context: Context,
                         onRecyclerViewClickListener: OnRecyclerViewClickListener)
    : BaseRecyclerViewAdapter<RMVisitorsFavProduct, BaseRecyclerViewHolder<RMVisitorsFavProduct>>(context, onRecyclerViewClickListener),
        OnViewClickListener {


    /**
     * Called for a row click; the position is resolved with getItem, so a stale position would
     * pick the wrong item or fail.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if(recyclerViewClickListener != null) {
            recyclerViewClickListener!!.onItemViewClick(getItem(position), parent, view, position)
        }
    }



    inner class VisitorViewHolder(itemView:View, primaryColor: Int, onViewClickListener: OnViewClickListener)
        : BaseRecyclerViewHolder<RMVisitorsFavProduct>(itemView, onViewClickListener){
        var textName: TextView
        private var textCompany: TextView
        var textJobTitle: TextView
        var imgMessage: ImageView

        init {
            textName = itemView.findViewById(R.id.text_visitor_name)
            textCompany = itemView.findViewById(R.id.text_company)
            textJobTitle= itemView.findViewById(R.id.text_job_title)
            imgMessage = itemView.findViewById(R.id.img_message)
            // A tap anywhere on the row goes through the base holder's onClickPerform.
            itemView.setOnClickListener{view-> onClickPerform(view)}
            // Colours the message icon once, when the holder is created.
            ImageViewCompat.setImageTintList(imgMessage, ColorStateList.valueOf(primaryColor))
        }

        /**
         * Safe calls mean a null registration binds as empty name, company and job title, since a
         * TextView shows null text as empty.
         */
        override fun onBindView(item: RMVisitorsFavProduct, position: Int) {
            val visitorInfo = item.registration
            val fullName = visitorInfo?.fullName
            textName.text = fullName
            textCompany.text = visitorInfo?.entityName
            textJobTitle.text = visitorInfo?.userTitle
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMVisitorsFavProduct> {
        // The row is not attached here because RecyclerView adds it when laying out.
        val itemView = inflater.inflate(R.layout.visitor_item_view, parent, false)
        return VisitorViewHolder(itemView, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMVisitorsFavProduct>, position: Int) {
        val item = getItem(position)
        viewHolder.onBindView(item, position)
    }

}

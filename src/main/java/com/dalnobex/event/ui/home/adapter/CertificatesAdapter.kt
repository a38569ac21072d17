/*
 * Lists certificates by name in a RecyclerView and routes row taps back to the screen. Each holder
 * is built with this adapter as its OnViewClickListener and reports taps through onClickPerform.
 * onViewClick then looks up the certificate at that position and passes it to the listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener

/**
 * The user's CPD certificates on the e-badge, one name per row; a tap hands the certificate to
 * the listener, which opens it.
 */
class CertificatesAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<ProfileDetail.Certificate, BaseRecyclerViewHolder<ProfileDetail.Certificate>>(
        context,
        onRecyclerViewClickListener
    ), OnViewClickListener {

    /**
     * Ids are the positions, so an id stays tied to a certificate only while the list is not
     * reordered or changed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<ProfileDetail.Certificate> =
        CertificateVH(inflater.inflate(R.layout.rv_item_certificate, parent, false), this)

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<ProfileDetail.Certificate>, position: Int) {
        viewHolder.onBindView(getItem(position), position)
    }

    /**
     * The certificate is read from the current list when the tap happens; if no listener is set,
     * the tap is ignored.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class CertificateVH(itemView: View, viewClickListener: OnViewClickListener) :
        BaseRecyclerViewHolder<ProfileDetail.Certificate>(itemView, viewClickListener) {
        private val textTitle: TextView = itemView.findViewById(R.id.txt_item_text)

        init {
            // Only the item_view child is clickable, so taps elsewhere in the row do nothing.
            itemView.findViewById<View>(R.id.item_view).setOnClickListener { onClickPerform(it) }
        }

        override fun onBindView(item: ProfileDetail.Certificate, position: Int) {
            textTitle.text = item.name
        }
    }
}

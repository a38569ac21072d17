/*
 * Lists RMSpeaker items in a Realm-backed RecyclerView, one SeSpViewHolder per row, each inflated
 * from se_sp_item_view. Every holder receives the adapter as its OnViewClickListener. The
 * adapter's onViewClick looks up the item at the clicked position and hands it, with the parent,
 * view and position, to recyclerViewClickListener. A separate plain ViewHolder finds the views of
 * the header's speaker block.
 */
package com.dalnobex.event.ui.session.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

class SessionSpeakerListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) : BaseRealmRecyclerViewAdapter<RMSpeaker, BaseRecyclerViewHolder<RMSpeaker>>(context, onRecyclerViewClickListener), OnViewClickListener {

    /**
     * When recyclerViewClickListener is null, clicks are ignored.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    var sessionId = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMSpeaker> {
        return SeSpViewHolder(inflater.inflate(R.layout.se_sp_item_view, parent, false), this)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMSpeaker>, position: Int) {
        viewHolder.onBindView(getItem(position), position)
    }

    inner class SeSpViewHolder(itemView: View, onViewClickListener: OnViewClickListener) : BaseRecyclerViewHolder<RMSpeaker>(itemView, onViewClickListener) {

        /**
         * These view ids come from com.dalnobex.dihad032019.R, while the layout comes from
         * com.dalnobex.event.R.
         */
        var mTextName: TextView = itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.text_name) as TextView
        /**
         * A missing id makes the cast of a null view throw when the holder is created, because
         * these fields are non-null.
         */
        var mTextTitle: TextView = itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.text_title) as TextView
        var mTextRole: TextView = itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.text_role) as TextView
        var imgSpeaker: ImageView = itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.img_speaker) as ImageView

        override fun onBindView(item: RMSpeaker, position: Int) {
            // The derma build shows names without salutation
            val speakerName: String = if ("dihad" == "derma")
                item.fullName
            else
                item.fullNameWithSalutation
            mTextName.text = speakerName
            mTextRole.text = item.entity
            mTextTitle.text = item.speakerTitle

            // The speaker's image path is appended to baseStorageURL. Glide loads it as a bitmap
            // into imgSpeaker and shows the placeholder while loading.
            val url = baseStorageURL+ item.speakerImage
            Glide.with(imgSpeaker.context).asBitmap().load(url).apply(RequestOptions().placeholder(R.drawable.speakers_place_holder)).into(imgSpeaker)
        }

        init {
            // The whole row is clickable, and the clicked view goes to onClickPerform.
            itemView.setOnClickListener { onClickPerform(it) }
        }
    }

    /**
     * The header's speaker block of the session detail (the first speaker of the session).
     */
    class ViewHolder(view: View) {
        /**
         * These properties are non-null, so a layout without one of these ids makes the
         * constructor throw.
         */
        val textSpeaker: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_speaker)
        val textPositionInstitute: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_position_institute)
        val imageSpeaker: ImageView = view.findViewById(com.dalnobex.dihad032019.R.id.img_speaker)
    }
}

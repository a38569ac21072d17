/*
 * Binds speaker records to rows of a RecyclerView, showing each speaker's title, name and image,
 * and highlighting the search keyword in the name. backupList holds the full set of speakers.
 * filter and search rebuild items from backupList and store the keyword in the shared filter
 * field, which onBindViewHolder reads to decide on highlighting. A tap goes from the row's layout
 * to SpeakerVH.onItemClick, is optionally mapped through the section listener, then reaches this
 * adapter's onViewClick and the outer click listener. updateSpeakers replaces items and animates
 * the change with DiffUtil.
 */
package com.dalnobex.event.ui.speaker.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.loadWithPlaceHolder

import java.util.Locale

class SpeakerListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRealmRecyclerViewAdapter<RMSpeaker, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * The stable id comes from the hash of the speaker's id; a null speaker or a null id both give
     * 0.
     */
    override fun getItemId(pPosition: Int): Long {
        val speaker = items[pPosition]
        if (speaker != null) {
            val integer = speaker.id
            return (integer?.hashCode() ?: 0).toLong()
        }
        return 0
    }


    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(pParent.context).inflate(R.layout.speaker_item_view, pParent, false)
        // The holder gets this adapter as its click listener along with the section mapper, so
        // taps come back through onViewClick.
        return SpeakerVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, pPosition: Int) {
        val vh = pHolder as SpeakerVH
        val item = getItem(pPosition)

        vh.textTitle.text = item.speakerTitle

        // Fixed build-scheme comparison selecting the displayed name format
        var fullName: String? =
            if ("dihad" == "derma")
                item.fullName
            else item.fullNameWithSalutation
        // The two literals above differ, so the salutation form is what is shown. A non-empty
        // filter makes TextColorUtil colour the keyword in mPrimaryColor, and the SPANNABLE buffer
        // type lets those spans stay on the text.
        if (filter.isNullOrEmpty()) {
            vh.textName.text = fullName
        } else {
            val spannable = TextColorUtil.getInstance().getSpanText(fullName, filter, mPrimaryColor)
            vh.textName.setText(spannable, TextView.BufferType.SPANNABLE)
        }
        // The speaker's stored image path is appended to baseStorageURL to form the URL the holder
        // loads.
        vh.onBindImage(baseStorageURL + item.speakerImage)
    }


    /**
     * Attach and detach only add a debug log of the holder on top of the default behaviour.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d("SpeakerAdapter", "####onViewDetached -> $holder")

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("SpeakerAdapter", "####onViewAttached -> $holder")

    }

    class SpeakerVH(itemView: View, mPrimaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(itemView) {
        var imgSpeaker: ImageView
        var textName: TextView
        var textTitle: TextView
        private var speakerPlaceHolder: Drawable? = null
        var parentView: View

        /**
         * The position is read at tap time. NO_POSITION, which RecyclerView reports for a removed
         * row or a pending layout, drops the tap.
         */
        fun onItemClick(pView: View) {
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION)
                return
            if (sectionListener != null) {
                // With sections, the adapter position is mapped to a sectioned position. A result
                // of -1 means there is no match, so the user gets a toast instead of a click.
                val positional = sectionListener.getSectionedPosition(currentPosition)
                if (positional == -1) {
                    (pView.context as BaseActivity).showToastMessage(pView.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null)
                    onViewClickListener.onViewClick(itemView as ViewGroup, pView, positional)
            } else
                if (onViewClickListener != null)
                    onViewClickListener.onViewClick(itemView as ViewGroup, pView, currentPosition)
        }

        fun onBindImage(pImageUrl: String?) {
            imgSpeaker.loadWithPlaceHolder(pImageUrl, R.drawable.speakers_place_holder)
        }

        init {
            imgSpeaker = itemView.findViewById(R.id.img_speaker)
            textName = itemView.findViewById(R.id.text_name)
            textTitle = itemView.findViewById(R.id.text_title)
            parentView = itemView.findViewById(R.id.item_view)
            // The same item_view layout serves as parentView and as the tap target that routes to
            // onItemClick.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener(this::onItemClick)
            speakerPlaceHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }
    }

    fun filter(pChar: String) {
        // Lowercasing with Locale.ENGLISH and trimming every char up to a space turns, for
        // example, "  Ann " into "ann", which is then stored for highlighting.
        val keyword = pChar.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = keyword
        items.clear()
        // An empty keyword restores the whole backupList. Otherwise only speakers whose salutation
        // name contains the keyword are kept.
        if (keyword.isEmpty()) {
            items.addAll(backupList)
        } else {
            var displayName: String
            for (speaker in backupList) {
                displayName = if ("dihad" == "derma")
                    speaker.fullName.lowercase(Locale.ENGLISH)
                else speaker.fullNameWithSalutation.lowercase(Locale.ENGLISH)
                if (displayName.contains(keyword))
                    items.add(speaker)
            }
        }
        // A full refresh is used because items was rebuilt wholesale, with no per-row change
        // information.
        this.notifyDataSetChanged()
    }

    /**
     * Unlike filter, this matches either name form and returns the matches. With an empty keyword
     * it returns items itself after restoring backupList.
     */
    fun search(pChar: String): List<RMSpeaker> {
        val keyword = pChar.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = keyword
        val filterResult = mutableListOf<RMSpeaker>()
        items.clear()
        if (keyword.isEmpty()) {
            items.addAll(backupList)
            this.notifyDataSetChanged()
            return items
        } else {
            for (speaker in backupList) {
                // Like filter, this match uses the normalised keyword against lowercased names,
                // so "ann" finds "Ann" here.
                if (speaker.fullName.lowercase(Locale.ENGLISH).contains(keyword) || speaker.fullNameWithSalutation.lowercase(Locale.ENGLISH).contains(keyword) )
                    filterResult.add(speaker)
            }
        }
        this.notifyDataSetChanged()
        return filterResult.toList()
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Forwards the speaker found at the position the holder passed to the outer click
        // listener, if one is set.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun updateSpeakers(speakers: List<RMSpeaker>) {
        // The diff is calculated while items still holds the old rows. The list is then swapped
        // and the updates are dispatched, so RecyclerView updates only the changed rows instead of
        // reloading everything.
        val diffCallBack = SpeakersDiffCallBack(items, speakers)
        val result = DiffUtil.calculateDiff(diffCallBack)
        items.clear()
        items.addAll(speakers)
        result.dispatchUpdatesTo(this)

    }
}

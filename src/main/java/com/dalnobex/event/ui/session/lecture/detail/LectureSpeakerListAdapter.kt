/*
 * Realm-backed list adapter that shows the speakers of one lecture, each row with a name, a title,
 * a photo and the speaker's role in that lecture. Each row's click goes through SeSpClickListener
 * to the holder's onClickPerform and back to onViewClick, which hands the item at that position to
 * the outer listener. lectureId must be set before binding, because the role lookup matches on
 * both speakerId and lectureId.
 */
package com.dalnobex.event.ui.session.lecture.detail

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.dalnobex.event.utils.findRecord

import de.hdodenhof.circleimageview.CircleImageView

class LectureSpeakerListAdapter(context: Context,
                                onRecyclerViewClickListener: OnRecyclerViewClickListener

) : BaseRealmRecyclerViewAdapter<RMSpeaker, BaseRecyclerViewHolder<RMSpeaker>>(context, onRecyclerViewClickListener), OnViewClickListener {
    /**
     * Stays 0 until it is set, and with that value the role lookup searches for lectureId 0.
     */
    var lectureId = 0
    /**
     * Resolves the position to the adapter's item and forwards it with the parent and the clicked
     * view; nothing happens when no listener was given.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMSpeaker> {
        val view = inflater.inflate(R.layout.se_sp_item_view, parent, false)
        return SeSpViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<RMSpeaker>, position: Int) {
        holder.onBindView(getItem(position), position)
    }


    inner class SeSpViewHolder(itemView: View, onViewClickListener: OnViewClickListener) : BaseRecyclerViewHolder<RMSpeaker>(itemView, onViewClickListener) {
        var mTextName: TextView
        var mTextTitle: TextView
        var mTextRole: TextView
        var imgSpeaker: ImageView

        init {
            mTextName = itemView.findViewById<AppCompatTextView>(R.id.text_name)
            mTextTitle = itemView.findViewById<AppCompatTextView>(R.id.text_title)
            mTextRole = itemView.findViewById<AppCompatTextView>(R.id.text_role)
            imgSpeaker = itemView.findViewById<CircleImageView>(R.id.img_speaker)
            // The whole row is clickable, and the listener only delegates to the holder's
            // onClickPerform from BaseRecyclerViewHolder.
            itemView.setOnClickListener(SeSpClickListener(this, itemView))
        }

        /**
         * The when tests a constant string, so it always takes the else branch and shows the name
         * with its salutation.
         */
        override fun onBindView(item: RMSpeaker, position: Int) {
            // Flavor-specific name format
            mTextName.text = when ("dihad") {
                "derma" -> item.fullName
                else -> item.fullNameWithSalutation
            }
            val speaker = item.lectureSpeaker
            if (speaker != null) {
                Log.d("SpeakersRole", "$speaker")
            }
            // When lectureSpeaker is null, mTextRole is neither set nor hidden here, so it keeps
            // its state from the holder's previous bind.
            if (speaker != null) {
                Log.d("SpeakerLectureRole", "$speaker")
                Log.d("SpeakerId", "${item.id}")
                Log.d("SpeakerLectureId", "${lectureId}")
                // findRecord takes parallel arrays of field names and values, so this finds the
                // record whose speakerId is item.id and whose lectureId is the adapter's
                // lectureId, for example speaker 12 in lecture 40.
                val speakerRole = speaker.findRecord(
                    arrayOf("speakerId", "lectureId"),
                    arrayOf(item.id, lectureId)
                )

                Log.d("SpeakerLectureRole", "$speakerRole")
                // Without a matching role the role text is hidden. Holders are reused, so it is
                // shown again whenever a matching role is found.
                speakerRole?.run {
                    mTextRole.text = role?.name
                    mTextRole.visibility = View.VISIBLE
                } ?: mTextRole.setVisibility(View.GONE)


            }

            mTextTitle.text = item.speakerTitle
            // The image path is appended directly to baseStorageURL, so speakerImage is treated as
            // a relative path; the placeholder drawable shows until Glide loads the bitmap.
            val speakerImagePath = baseStorageURL + item.speakerImage
            Glide.with(imgSpeaker.context).asBitmap().load(speakerImagePath)
                    .apply(RequestOptions().placeholder(R.drawable.speakers_place_holder)).into(imgSpeaker)

        }
    }
}

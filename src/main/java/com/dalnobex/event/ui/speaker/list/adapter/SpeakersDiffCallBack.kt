package com.dalnobex.event.ui.speaker.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker

/**
 * Diff of the speaker list before and after an update: a speaker is the same row when its id is,
 * and unchanged when it is the same record.
 */
class SpeakersDiffCallBack(private val oldSpeakers: List<RMSpeaker>, private val newSpeakers: List<RMSpeaker>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldSpeakers.size

    override fun getNewListSize() = newSpeakers.size

    /**
     * Rows match by id, so a changed speaker updates in place instead of being removed and
     * reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldSpeakers[oldItemPosition].id == newSpeakers[newItemPosition].id

    /**
     * This relies on RMSpeaker's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldSpeakers[oldItemPosition] == newSpeakers[newItemPosition]
}

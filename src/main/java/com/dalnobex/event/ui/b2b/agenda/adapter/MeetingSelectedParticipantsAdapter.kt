/*
 * Shows the participants picked for a meeting as RecyclerView rows, each with a highlighted name,
 * an entity and country line, and a profile image. A tap on a row goes from PeopleVH, after any
 * section position mapping, to the adapter's onViewClick, which then passes it to the outside
 * click listener. In selection mode, rows that may be removed get a remove icon, and tapping it
 * asks for confirmation before the participant is dropped from the list. hostId, inviteeId and the
 * selection flag are read only while binding, so callers should set them before rows are bound.
 */
package com.dalnobex.event.ui.b2b.agenda.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.meeting.Participant
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show

class MeetingSelectedParticipantsAdapter(
        context: Context,
        onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<Participant, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    /**
     * Both ids start at 0, which the unsaved check already covers, so until they are set only
     * unsaved participants are protected from removal.
     */
    private var hostId: Int = 0
    private var inviteeId: Int = 0
    /**
     * The setter does not refresh any rows, so after changing this flag the caller has to notify
     * the adapter for the icons to change.
     */
    private var isInSelectionMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_added_participants, parent, false)
        // The adapter passes itself as the holder's click listener, so row taps come back through
        // onViewClick.
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PeopleVH
        val item = getItem(position)
        with(holder) {
            // Rows with no details hide the name view, but the title line below is still filled
            // in.
            if (item.details != null) {
                show(textName)
                textName.text =
                        TextColorUtil.getInstance().getSpanText(item.details?.name, mPrimaryColor)
            } else
                gone(textName)

            val countryName = item.details?.country?.countryName
            if (countryName != null) {
                // For example, entityName "Acme" and countryName "Chad" give "Acme, Chad " with a
                // trailing space, while a missing country gives just "Acme".
                textTitle.text = String.format("%s, %s ", item.details?.entityName, countryName)
            } else {
                textTitle.text = String.format("%s", item.details?.entityName)
            }
            Log.d("MeetingSelectedParti", "onBindViewHolder: " + item.profileImage)
            onBindImage(item.profileImage)
            // Protected participants always show a chevron that cannot be clicked, even in
            // selection mode. Only removable rows in selection mode get the clickable remove icon.
            if (canBeUpdated(item)) {
                show(imgSelected)
                imgSelected.setBackgroundResource(R.drawable.ic_chevron_right)
                imgSelected.isClickable = false
            } else if (isInSelectionMode) {
                show(imgSelected)
                imgSelected.setBackgroundResource(R.drawable.ic_remove_participants)
                imgSelected.isClickable = true
                // The lambda keeps the position from bind time, which is why removeParticipant
                // rebinds the rows after the removed one.
                imgSelected.setOnClickListener { v -> onViewClick(holder.itemView as ViewGroup, v, position) }
            } else {
                show(imgSelected)
                imgSelected.setBackgroundResource(R.drawable.ic_chevron_right)
                imgSelected.isClickable = false
            }
            show(imgSelected)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val item = getItem(position)
        // The removal dialog opens only in selection mode, only for the remove icon, and only for
        // removable participants. The outside listener is called for every click either way.
        if (isInSelectionMode && view.id == com.dalnobex.dihad032019.R.id.img_remove_selection) {
            if (!canBeUpdated(item)) {
                onRemoveClick(view.context, position)
            }
        }
        recyclerViewClickListener?.onItemViewClick(item, parent, view, position)
    }

    private fun removeParticipant(position: Int) {
        // This runs only from the dialog's confirm button. notifyItemRangeChanged rebinds the rows
        // that follow, so their click lambdas pick up the shifted positions.
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
    }

    // Unsaved participants, the host and the invitee cannot be removed from the meeting
    private fun canBeUpdated(item: Participant): Boolean =
            item.meetingParticipantId == 0 || item.meetingParticipantId == hostId || item.meetingParticipantId == inviteeId

    private fun onRemoveClick(context: Context, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.remove_participant)
                .setPositiveButton(R.string.sure) { _, _ -> removeParticipant(position) }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        // The dialog is not dismissed by touches outside it, so the user has to pick one of the
        // two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun isInSelectionMode(): Boolean = isInSelectionMode

    fun setInSelectionMode(inSelectionMode: Boolean) {
        this.isInSelectionMode = inSelectionMode
    }

    fun getHostId(): Int = hostId

    fun setHostId(hostId: Int) {
        this.hostId = hostId
    }

    fun getInviteeId(): Int = inviteeId

    fun setInviteeId(inviteeId: Int) {
        this.inviteeId = inviteeId
    }


    class PeopleVH(
            itemView: View,
            mPrimaryColor: Int,
            private val onViewClickListener: OnViewClickListener?,
            private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        private val placeHolder: Drawable?

        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var parentView: View = itemView.findViewById(R.id.item_view)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_remove_selection)


        init {
            // A tap anywhere on the row's root layout counts as an item click.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(
                        it
                )
            }
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }

        fun onItemClick(v: View) {
            val adapterPosition = adapterPosition
            // The position is NO_POSITION while the holder is not bound to an item, for example
            // during a removal animation, and the click is then ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            if (sectionListener != null) {
                // When sections are used, the adapter position is mapped to a position in the
                // sectioned list. If no position is found, a toast is shown through the hosting
                // BaseActivity and the click is dropped.
                val newPosition = sectionListener.getSectionedPosition(adapterPosition)
                if (newPosition == RecyclerView.NO_POSITION) {
                    (v.context as BaseActivity).showToastMessage(v.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, v, newPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, v, adapterPosition)
            }
        }

        fun onBindImage(imgUrl: String?) {
            Log.d("MEETING_IMAGES", "onBindImage: IMAGE" + imgUrl)
            // The profile placeholder is shown whenever the URL is missing or the image has not
            // loaded.
            loadWithPlaceHolder(userImage, imgUrl, R.drawable.profile_place_holder)
        }
    }

}

/*
 * Displays a speaker's sessions as rows in a RecyclerView. Each row shows the session name, its
 * start and end date and time, a duration badge tinted with the adapter's primary color, and a
 * live indicator. A tap on a row goes first to the view holder, then to this adapter's
 * onViewClick, which looks up the session at that position and passes it to the shared recycler
 * listener. The caller sets isLoggedIn, and the binding reads it only when it decides whether the
 * live indicator shows.
 */
package com.dalnobex.event.ui.speaker.detail

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show

class SpeakerSessionListAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder?>(context, onRecyclerViewClickListener), OnViewClickListener {
    /**
     * Read only in onBindViewHolder, so a change appears only on rows that are bound again
     * afterwards.
     */
    var isLoggedIn = false
    var isNetworkConnected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpeakerSessionVH(LayoutInflater.from(parent.context)
            .inflate(R.layout.sp_se_item_view, parent, false), this, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val userVH = viewHolder as SpeakerSessionVH
        val rmSession = getItem(position)
        userVH.textName.text = rmSession.name
        // The end date appears only when the session ends on a different date from its start,
        // giving "startDate, startTime-endDate, endTime" instead of "startDate,
        // startTime-endTime".
        userVH.textDateTime.text =
            if (rmSession.isSameDate) String.format(
                "%s, %s-%s",
                rmSession.getStartUIDate(),
                rmSession.getStartUITime(),
                rmSession.getEndUITime()
            ) else String.format(
                "%s, %s-%s, %s",
                rmSession.getStartUIDate(),
                rmSession.getStartUITime(),
                rmSession.getEndUIDate(),
                rmSession.getEndUITime()
            )
        // The millisecond span is divided down to whole minutes, and integer division truncates
        // any seconds. For example, 90 minutes splits into hours 1 and minutes 30.
        val differenceInMin = ((rmSession.endTime.time - rmSession.startTime.time)/(1000*60)).toInt()
        val hours = differenceInMin/60
        val minutes = differenceInMin%60
        var text = ""
        // A session shorter than one hour starts with empty text here, and one shorter than a
        // minute keeps empty text after the next step.
        text = if (hours>0) hours.toString()+" "+context.getString(R.string.hr) else ""
        // Tracing examples: 90 minutes gives "1 hr, 30 mins", 45 minutes gives "45 min" and 120
        // minutes gives "2 hr". The combined form uses the mins string, while minutes on their own
        // use the min string.
        text = if (text == "" && minutes > 0) minutes.toString()+" "+context.getString(R.string.min) else if (text != "" && minutes > 0) "$text, $minutes ${context.getString(R.string.mins)}" else text
        userVH.timeText.text = text
        val background  = userVH.timeText.background
        // The badge background is tinted at every bind, so each row takes the current primary
        // color.
        background.colorFilter = PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)
        // Both branches set visibility, so a recycled row never keeps a live badge left over from
        // an earlier session.
        if (isLoggedIn && rmSession.isVirtual.isAllowed() && rmSession.videoIdLink.isAllowed() && rmSession.videoStatus == 2)
            userVH.txtLiveStatus.show()
        else
            userVH.txtLiveStatus.gone()
    }

    /**
     * The position comes from the holder's adapterPosition, so getItem reads the session shown in
     * that row at the moment of the tap.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Looks up the row's views once at creation and sends taps on the item_view container to the
     * listener it is given.
     */
    class SpeakerSessionVH(
        itemView: View,
        viewClickListener: OnViewClickListener?,
        mPrimaryColor: Int
    ) : RecyclerView.ViewHolder(itemView) {

        var textName: TextView
        var timeText: TextView
        var textDateTime: TextView
        var imgArrow: ImageView
        var txtLiveStatus: TextView
        private val viewClickListener: OnViewClickListener?


        init {
            this.viewClickListener = viewClickListener
            textName = itemView.findViewById<AppCompatTextView>(R.id.text_name)
            timeText = itemView.findViewById<AppCompatTextView>(R.id.txtTime)
            textDateTime = itemView.findViewById<AppCompatTextView>(R.id.text_date_time)
            imgArrow = itemView.findViewById<AppCompatImageView>(R.id.img_arrow)
            txtLiveStatus = itemView.findViewById(R.id.txt_live_status)
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { v -> onItemClick(v) }
        }

        fun onItemClick(view: View) {
            // Skips taps while the row has no adapter position, for example during removal. Passes
            // the whole row as the parent and the tapped container as the view.
            if (adapterPosition != RecyclerView.NO_POSITION && viewClickListener != null)
                viewClickListener.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }
    }

    companion object {
        private const val TAG: String = "SpeakerSessionListAdapter"
    }
}

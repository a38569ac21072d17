/*
 * Fills each session row of one agenda day from a Realm RMSession and lets the rows be narrowed by
 * name. onBindViewHolder writes the name, first item name, location, start and end time, a
 * computed duration chip tinted with the primary color, and a live label that depends on
 * isLoggedIn being set before binding. Row clicks travel from LectureViewHolder through this
 * adapter's onViewClick to the optional listener, carrying the RMSession at the clicked position.
 * Each filter call starts again from backupList_2 rather than from the rows currently shown.
 */
package com.dalnobex.event.ui.agenda.sessions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.custom.CardAgendaTypeView
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.nullSafe
import com.dalnobex.event.utils.show

import io.realm.RealmList

import java.util.Locale

class AgendaSessionsSubListAdapter constructor(
    var isForAll: Boolean = false,
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder>(context),
    OnViewClickListener {
    
    var isLoggedIn: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LectureViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.agenda_sub_item_view,
                parent,
                false
            ),
            this,
            mPrimaryColor
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        Log.d("ConcatTest", "AgendaSubListAdapter onBindViewHolder: $position")
        val holder = viewHolder as LectureViewHolder
        val data = getItem(position)

        holder.textLtName.text = data.name
        // hide the session info label
        gone(holder.mInfoSession)

            // Only the first entry of itemsList is shown; an empty list or blank name hides the
            // course line.
            val courseName = data.itemsList.getOrNull(0)?.name ?: ""

            holder.mInfoCourse.visibility = if (TextUtils.isEmpty(courseName)) View.GONE else View.VISIBLE
            holder.mInfoCourse.text = courseName
            val locationName = data.sessionLocation?.name.nullSafe()
            // A missing or empty location name shows the literal text "Others".
            holder.mInfoLocation.text =
                if (TextUtils.isEmpty(locationName)) "Others" else locationName
            holder.infoDateTime.text = String.format("%s - %s",data.startUITime,data.endUITime)

        if (isForAll) {
            show(holder.txtAgendaType)
        } else {
            show(holder.txtAgendaType)
        }

        holder.txtAgendaType.setTitle(context.getString(R.string.session))

        val startDate = data.startTime
        val endDate = data.endTime
        // Duration in milliseconds: 90 minutes is 5,400,000, giving diffHours 1 and diffMinutes
        // 30; seconds are dropped.
        val diff: Long = endDate.time - startDate.time
        val diffHours = (diff / (60 * 60 * 1000)).toInt()
        val diffMinutes = (diff / (60 * 1000)).toInt() % 60

        var totalTimeString = ""

        if (diffHours > 0)
            totalTimeString += "$diffHours ${context.getString(R.string.hr)}"

        // A minutes-only duration uses the singular min string and no comma, so 45 minutes gives
        // "45" plus that string, while 1 h 30 min gives the hr string part, a comma, then "30"
        // plus the mins string. Zero or negative durations leave the chip empty.
        if (diffMinutes > 0) {
            totalTimeString += if (totalTimeString == "") {
                "$diffMinutes ${context.getString(R.string.min)}"
            } else {
                ", $diffMinutes ${context.getString(R.string.mins)}"
            }
        }
        holder.txtTime.text = totalTimeString

        // SRC_ATOP tints only the drawn pixels of the background, so its shape is kept while its
        // color becomes the primary color.
        holder.txtTime.background.colorFilter =
            PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)


        // the live label is shown only for logged-in users on virtual sessions with a video whose status is 2
        if (isLoggedIn && isAllowed(data.isVirtual) && isAllowed(data.videoIdLink) && data.videoStatus == 2) {
            show(holder.txtLiveStatus)
        } else {
            gone(holder.txtLiveStatus)
        }

    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Passes the RMSession at the clicked position; a null listener drops the click.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {

        // Lowercasing with a fixed English locale on both keyword and names keeps matching the
        // same whatever the device locale.
        var keyword = keyword.lowercase(Locale.ENGLISH)

        val backupList = backupList_2
        val filterList = RealmList<RMSession>()

        // The keyword is stored before the list is rebuilt.
        setFilterKeyword(keyword)

        filterList.clear()

        if (keyword.isEmpty())
            // An empty keyword restores every backed-up session.
            filterList.addAll(backupList)
        else {
            for (i in backupList.indices) {
                val searchItem = backupList[i]

                val name = searchItem.name.lowercase(Locale.ENGLISH)

                // Substring match, so "intro" matches a session named "Introduction".
                if (name.contains(keyword)) {
                    filterList.add(searchItem)
                }
            }
        }
        // Hands the unmanaged RealmList built here to the base adapter as the items to show.
        addFilterItems(filterList)

    }

    /**
     * Takes clicks on the row root and reports them to the owning adapter, which is passed in as
     * OnViewClickListener.
     */
    class LectureViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        primaryColor: Int
    ) : RecyclerView.ViewHolder(view) {
        var textLtName: TextView = view.findViewById(R.id.text_lecture_name)
        var mInfoCourse: TextView = view.findViewById(R.id.info_course)
        var mInfoSession: TextView = view.findViewById(R.id.info_session)
        var mInfoLocation: TextView = view.findViewById(R.id.info_location)
        var mInfoTime: TextView = view.findViewById(R.id.info_time)
        var infoDateTime: TextView = view.findViewById(R.id.info_date_time)
        var txtTime: TextView = view.findViewById(R.id.txt_time)
        var txtAgendaType: CardAgendaTypeView = view.findViewById(R.id.txt_agenda_type)
        var txtLiveStatus: TextView = view.findViewById(R.id.txt_live_status)

        init {
            view.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the row is being removed or has not been laid
            // out yet; the click is ignored then, so getItem is never called with it.
            if (position == RecyclerView.NO_POSITION)
                return

            // The whole row is passed as the parent, along with the exact view that was clicked.
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }
    }

}

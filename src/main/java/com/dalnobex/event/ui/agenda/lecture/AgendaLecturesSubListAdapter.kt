/*
 * Lists the lectures of one agenda group. Each row shows the lecture's name, session, course,
 * location and time range, a duration badge tinted with the primary color, and a live badge. A tap
 * on a row travels from the holder's item view to the adapter's onViewClick, which reports the
 * RMLecture at that position to the listener. filter rebuilds the shown list from backupList_2 by
 * a case-insensitive name match and passes it to addFilterItems, storing the keyword in
 * filterKeyword. isLoggedIn is read on every bind, so changing it affects rows only when they are
 * bound again.
 */
package com.dalnobex.event.ui.agenda.lecture

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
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
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.nullSafe
import com.dalnobex.event.utils.show

import io.realm.RealmList

import java.util.Locale

class AgendaLecturesSubListAdapter(
    var isForAll: Boolean = false,
    context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>(context), OnViewClickListener {
    /**
     * Gates the live badge in onBindViewHolder.
     */
    var isLoggedIn = false;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.agenda_sub_item_view, parent, false)
        // Passing this adapter as the click listener lets row taps resolve to an RMLecture in
        // onViewClick.
        return LectureViewHolder(viewItem, this, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ConcatTest", "AgendaSubListAdapter onBindViewHolder: $position")

        val holder = viewHolder as LectureViewHolder
        val item = getItem(position)

        holder.textLtName.text = item.name
        holder.mInfoSession.text = item.session?.name ?: ""
        // The course is the name of the first entry in the session's itemsList. It is empty when
        // the session, the list or that entry is missing, and then the view is hidden.
        val course = item.session?.itemsList?.getOrNull(0)?.name ?: ""
        holder.mInfoCourse.visibility = if (course.isEmpty()) View.GONE else View.VISIBLE
        holder.mInfoCourse.text = course
        // An empty location name falls back to "Others".
        holder.mInfoLocation.text = item.location?.name.nullSafe().ifEmpty { "Others" }

        holder.infoDateTime.text =
            String.format("%s - %s", item.startUITime, item.endUITime)

        if (isForAll) {
            holder.txtAgenndaType.show()
        } else {
            holder.txtAgenndaType.show()
        }

        // The duration is computed in milliseconds and truncated by integer division. For example,
        // 10:00 to 11:45 gives 6,300,000 ms, so hours is 1 and minutes is 105 % 60 = 45.
        val timeDifferenceInMillis = item.endtime.time - item.starttime.time
        val hours = (timeDifferenceInMillis / (60 * 60 * 1000)).toInt()
        val minutes = (timeDifferenceInMillis / (60 * 1000)).toInt() % 60

        // Builds a text such as "1 hr, 45 mins". Minutes alone use R.string.min, and a whole
        // number of hours gives hours only. A zero or negative duration leaves the badge text
        // empty.
        var time = ""
        if (hours > 0) {
            time = "$hours " + context.getString(R.string.hr)
        }
        if (minutes > 0) {
            time = time + (if (time == "") "$minutes " + context.getString(R.string.min) else ", $minutes " + context.getString(R.string.mins))
        }
        holder.txtTime.text = time

        // The background is re-tinted on every bind with SRC_ATOP, so the badge shape takes the
        // primary color.
        val shapeDrawable: Drawable = holder.txtTime.background
        shapeDrawable.setColorFilter(PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP))
        // The badge shows only when all four conditions hold. Otherwise it is gone, so a recycled
        // row never keeps a stale badge.
        if (isLoggedIn && item.isVirtual.isAllowed() && item.videoIdLink.isAllowed() && item.videoStatus == 2) {
            holder.txtLiveStatus.show()
        } else {
            holder.txtLiveStatus.gone()
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Reports the RMLecture at that position. Nothing happens when no listener was given.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }


    class LectureViewHolder(view: View, private val onViewClickListener: OnViewClickListener?,primaryColor:Int
    ) :
        RecyclerView.ViewHolder(view) {

        lateinit var textLtName: TextView
        lateinit var mInfoCourse: TextView
        lateinit var mInfoSession: TextView
        lateinit var mInfoLocation: TextView
        lateinit var mInfoTime: TextView
        lateinit var infoDateTime: TextView
        lateinit var txtTime: TextView
        lateinit var txtAgenndaType: CardAgendaTypeView
        lateinit var txtLiveStatus: TextView

        /**
         * adapterPosition is NO_POSITION while the holder is being removed or is not yet laid out,
         * and such taps are ignored.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }

        init {
            textLtName = view.findViewById(R.id.text_lecture_name)
            mInfoCourse = view.findViewById(R.id.info_course)
            mInfoSession = view.findViewById(R.id.info_session)
            mInfoLocation = view.findViewById(R.id.info_location)
            mInfoTime = view.findViewById(R.id.info_time)
            infoDateTime = view.findViewById(R.id.info_date_time)
            txtTime = view.findViewById(R.id.txt_time)
            txtAgenndaType = view.findViewById(R.id.txt_agenda_type)
            txtLiveStatus = view.findViewById(R.id.txt_live_status)

            // Only the item_view layout takes clicks, and each click is funnelled through
            // onItemClick.
            view.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { onItemClick(it) }
        }


    }

    fun filter(keyword: String) {
        val filterText = keyword.lowercase(Locale.ENGLISH)
        // Each call starts from backupList_2, so a new keyword does not narrow the previous
        // result.
        val remoteList = backupList_2

        val grades_filters = RealmList<RMLecture>();

        // The keyword is stored before the results are applied.
        filterKeyword = filterText

        //clean first
        grades_filters.clear();
        // An empty keyword restores the full backup list.
        if (filterText.isEmpty()) {
            grades_filters.addAll(remoteList);
        } else {
            //keep lectures whose name contains the keyword
            for (assessment in remoteList) {
                // Both sides are lowercased with Locale.ENGLISH, so "CARD" matches "Cardiology
                // Basics".
                if (assessment.name.lowercase(Locale.ENGLISH).contains(filterText)) {
                    grades_filters.add(assessment);
                }
            }
        }

        // The rebuilt list replaces the shown items through the base adapter.
        addFilterItems(grades_filters)
    }
}

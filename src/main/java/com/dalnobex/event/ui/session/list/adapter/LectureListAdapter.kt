/*
 * Binds lecture rows for a RecyclerView backed by a Realm-based base adapter. Each row shows the
 * lecture name (highlighted with the current filter keyword), session, first session item,
 * location, date range, a duration badge, an agenda icon and a live marker. A tap on the agenda
 * icon or the row goes to LectureViewHolder.onItemClick, which maps the adapter position through
 * the section listener when one is set. It then calls this adapter's onViewClick, which passes the
 * lecture to the outside OnRecyclerViewClickListener. filter rebuilds the shown list from
 * backupList_2 and stores the keyword that each later bind highlights.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.ParentChildPositions
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.TextColorUtil

import java.util.ArrayList
import java.util.Locale

class LectureListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>(context), OnViewClickListener {
    var isNetworkConnected = false
    var fromSessionDetail: Boolean = false
    var fromHome: Boolean = false
    var isLoggedIn: Boolean = false
    var agendaEnabled = true
    /**
     * Recorded against every bound lecture's id through ParentChildPositions.add, and stays -1
     * unless the caller sets it.
     */
    var parentPosition = -1

    override fun getItemId(position: Int): Long {
        // Stable ids come from the lecture id, with the row position used only when the slot holds
        // null.
        return if (items[position] != null) (items[position] as RMLecture).id.toLong() else position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val requestView = LayoutInflater.from(context).inflate(R.layout.lecture_item_view, parent, false)
        // The holder gets this adapter as its click target, the section listener for position
        // mapping and the primary color used to tint the agenda icon.
        return LectureViewHolder(requestView, this, sectionListener, mPrimaryColor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as LectureViewHolder
            // a row from the pool the session rows share may have been made by another row's adapter
            itemHolder.onViewClickListener = this
            val mLecture = getItem(position)
            val name = mLecture.name
            itemHolder.textLtName.text = name


            // With no keyword the plain name is shown; otherwise matches are colored with the
            // primary color, and an empty span result falls back to the plain name.
            if (filter.isNullOrEmpty())
                itemHolder.textLtName.text = name
            else {
                val temp = TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
                if (temp.isNullOrEmpty())
                    itemHolder.textLtName.text = name
                else
                    itemHolder.textLtName.setText(temp, TextView.BufferType.SPANNABLE)
            }
            // Both branches fill the session text; only visibility differs, and
            // handleItemVisibility below resets it again by sort type.
            if (fromSessionDetail) {
                gone(itemHolder.mInfoSession)
                itemHolder.mInfoSession.text = mLecture.session?.name
            } else {
                show(itemHolder.mInfoSession)
                itemHolder.mInfoSession.text = mLecture.session?.name
            }
            // Only home rows set this background color.
            if (fromHome) {
                itemHolder.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.windowBackground))
            }
            val courseName = mLecture.session?.itemsList?.getOrNull(0)?.name
            if (courseName != null) {
                // Text and visibility follow the session's first item name; without one the
                // course field is cleared and hidden.
                itemHolder.mInfoCourse.visibility = if (TextUtils.isEmpty(courseName)) View.GONE else View.VISIBLE
                itemHolder.mInfoCourse.text = courseName
            } else {
                itemHolder.mInfoCourse.text = ""
                itemHolder.mInfoCourse.visibility = View.GONE
            }
            val location = mLecture.location
            val locName = location?.name ?: ""
            // A missing or empty location name shows the literal "Others".
            itemHolder.mInfoLocation.text = if (locName.isNullOrEmpty()) "Others" else locName
            // Gives text such as "<startUIDate>, <startUITime> - <endUITime>" from the lecture's
            // preformatted fields.
            itemHolder.mInfoDate.text = String.format("%s, %s - %s", mLecture.startUIDate,
                    mLecture.startUITime, mLecture.endUITime)
            val ltAgenda = mLecture.agenda
            Log.d("ItemClicked", "ItemClickedLectures" + ltAgenda)
            // Agenda status 1 shows the added icon; any other status or a null agenda shows the
            // add icon.
            if (ltAgenda != null) {
                if (ltAgenda.status == 1) {
                    itemHolder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_added_agenda_svg))
                } else {
                    itemHolder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))
                }
            } else
                itemHolder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))

            ParentChildPositions.add(mLecture.id, parentPosition)

            // Runs after the session and course fields are set, so the sort-based visibility wins
            // over the settings above.
            handleItemVisibility(itemHolder, sortBy)
            // The difference is in milliseconds. For example, 5,400,000 gives 1 hour and 90 % 60 =
            // 30 minutes, shown as "1 <hr>, 30 <mins>". A 45-minute lecture shows "45 <min>", and
            // anything under a minute leaves the badge text empty.
            val dateSeconds = mLecture.endtime.time - mLecture.starttime.time
            val hours = (dateSeconds / 3600000).toInt()
            val minutes = (dateSeconds / 60000).toInt() % 60
            var localString = ""
            if (hours > 0)
                localString = hours.toString() + " " + context.getString(R.string.hr)
            if (minutes > 0)
                localString = localString + (if (localString == "") minutes.toString() + " " + context.getString(R.string.min) else ", " + minutes.toString() + " " + context.getString(R.string.mins))
            itemHolder.txtTime.text = localString
            // Tints the badge background with the primary color, which needs the layout to give
            // txtTime a background.
            itemHolder.txtTime.background.colorFilter = PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP)

            Log.v("DataDiff0", "${isLoggedIn}")
            Log.v("DataDiff1", "${isAllowed(mLecture.isVirtual)}")
            Log.v("DataDiff2", "${isAllowed(mLecture.videoIdLink)}")
            Log.v("DataDiff3", "${mLecture.videoStatus}")
            // The live marker needs all four: a logged-in user, isVirtual and videoIdLink both
            // passing isAllowed, and videoStatus equal to 2.
            if (isLoggedIn
                    && isAllowed(mLecture.isVirtual)
                    && isAllowed(mLecture.videoIdLink)
                    && mLecture.videoStatus == 2) {
                show(itemHolder.txtLiveStatus)
            } else {
                gone(itemHolder.txtLiveStatus)
            }
    }

    /**
     * The position arrives already mapped by the holder through the section listener, so it
     * indexes this adapter's items directly.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        Log.d("LecturesListClick", items.size.toString())
        Log.d("ItemClicked","ItemClickedis" + getItem(position).name)
        if (onRecyclerViewClickListener != null)
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {
        // The keyword and every lecture name are lowercased with the English locale, so matching
        // is case-insensitive substring search. The !! on name means a lecture without a name
        // throws here.
        val charText = keyword.toLowerCase(Locale.ENGLISH)
        val backupList = backupList_2
        val filteredList = ArrayList<RMLecture>()
        // The keyword is stored before the list is rebuilt, so rebinding rows highlights it
        // through the check in onBindViewHolder.
        setFilterKeyword(charText)
        filteredList.clear()
        // An empty keyword restores every lecture from the backup list.
        if (charText.isEmpty()) {
            filteredList.addAll(backupList)
        } else {
            for (item in backupList) {
                val agendaLocateFilterModel = item
                val agendaName = agendaLocateFilterModel.name!!.toLowerCase(Locale.ENGLISH)
                if (agendaName.contains(charText)) {
                    filteredList.add(agendaLocateFilterModel)
                }
            }
        }
        // The base adapter receives the result.
        addFilterItems(filteredList)

    }

    private fun handleItemVisibility(viewHolder: LectureViewHolder, sortByTypeId: Int) {
        // The session field is hidden unless the sort type is 0 or 1.
        viewHolder.mInfoSession.visibility = View.GONE
        // Sort types 0 and 1 show the session name; location and course sorts hide their own field
        if (sortByTypeId >= 0 && 1 >= sortByTypeId) {
            viewHolder.mInfoSession.visibility = View.VISIBLE
        } else if (sortByTypeId == R.id.sort_by_location) {
            viewHolder.mInfoLocation.visibility = View.GONE
        } else if (sortByTypeId == R.id.sort_by_course) {
            viewHolder.mInfoCourse.visibility = View.GONE
        } else {
            viewHolder.mInfoLocation.visibility = View.VISIBLE
            viewHolder.mInfoCourse.visibility = View.VISIBLE
        }

    }

    /**
     * Holds the row's views and routes taps back through onViewClickListener, which the adapter
     * replaces on every bind.
     */
    class LectureViewHolder(view: View, var onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?, mTintColor: Int) : RecyclerView.ViewHolder(view) {
        var textLtName: TextView = view.findViewById<View>(R.id.text_lecture_name) as TextView
        var mInfoCourse: AppCompatTextView = view.findViewById<View>(R.id.info_course) as AppCompatTextView
        var mInfoSession: AppCompatTextView = view.findViewById<View>(R.id.info_session) as AppCompatTextView
        var mInfoLocation: AppCompatTextView = view.findViewById<View>(R.id.info_location) as AppCompatTextView
        var mInfoDate: AppCompatTextView = view.findViewById<View>(R.id.info_date) as AppCompatTextView
        var txtTime: AppCompatTextView = view.findViewById<View>(R.id.txtTime) as AppCompatTextView
        var mImgArrow: ImageView = view.findViewById<View>(R.id.img_arrow) as ImageView
        var imgAgenda: ImageView = view.findViewById<View>(R.id.img_agenda) as ImageView
        var txtLiveStatus: TextView = view.findViewById(R.id.txt_live_status)
        var parentLayout: FrameLayout = view.findViewById(R.id.parent_layout)

        init {
            // Both the agenda icon and the whole item view lead to onItemClick, so the listener
            // tells them apart by the view passed on.
            imgAgenda.setOnClickListener { onItemClick(it) }
            view.findViewById<View>(R.id.item_view).setOnClickListener { onItemClick(it) }
            ImageViewCompat.setImageTintList(imgAgenda, ColorStateList.valueOf(mTintColor))
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // -1 is RecyclerView's no-position value, returned while the holder is not tied to an
            // adapter position; the tap is ignored then.
            if (position == -1)
                return
            if (sectionListener != null) {
                // With sections, the raw adapter position is translated; -1 means no lecture sits
                // there, so a toast is shown and nothing is forwarded. The cast requires the
                // view's context to be a BaseActivity.
                val itemPos = sectionListener.getSectionedPosition(position)
                if (itemPos == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null)
                    onViewClickListener!!.onViewClick(itemView as ViewGroup, view, itemPos)
            } else {
                if (onViewClickListener != null)
                    // Without a section listener, the raw adapter position is passed on unchanged.
                    onViewClickListener!!.onViewClick(itemView as ViewGroup, view, position)
            }
        }
    }
}

/*
 * Binds lecture records to list rows and passes row taps back to a click listener. For each row it
 * shows the name, the first session and course, the date and time range, the location, an agenda
 * icon, a duration label and a live badge. The `filter` method keeps only items in `backupList_2`
 * whose name contains the keyword, then passes that list to the base adapter. A tap goes from the
 * view holder, which turns the position into a sectioned one when a section listener exists, to
 * the adapter's `onViewClick`, and then to the outer listener.
 */
package com.dalnobex.event.ui.speaker.detail

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show
import java.util.ArrayList
import java.util.Locale

class SpeakerLectureListAdapter(context: Context,
                                 onRecyclerViewClickListener: OnRecyclerViewClickListener) :
        BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
        OnViewClickListener {

    /**
     * Read on every bind to decide the live badge, so a change only reaches rows bound after it.
     */
    var isLoggedIn = false
    var isNetworkConnected = false


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpLtViewHolder
        val item = getItem(position)

        viewHolder.textLtName.text = item.name

        // Only the first session and the first item of that session are shown. When the list is
        // null or empty these views stay hidden.
        viewHolder.mInfoCourse.visibility = View.GONE
        viewHolder.mInfoSession.visibility = View.GONE
        item.sessionsLink?.let {
            if (it.size > 0) {
                it.getOrNull(0)?.let { ses ->
                    val courseName = ses.itemsList.getOrNull(0)?.name
                    viewHolder.mInfoCourse.visibility = if (TextUtils.isEmpty(courseName)) View.GONE else View.VISIBLE
                    viewHolder.mInfoCourse.text = courseName
                    viewHolder.mInfoSession.text = ses.name
                    viewHolder.mInfoSession.visibility = if (TextUtils.isEmpty(ses.name)) View.GONE else View.VISIBLE
                }
            }
        }


        // Joins the date with a start-end time range, for example "Mon 3, 10:00-11:30" for those
        // three strings.
        viewHolder.mInfoDate.text = String.format("%s, %s-%s", item.startUIDate, item.startUITime, item.endUITime)

        // A missing location becomes an empty string, which hides the row's location view.
        val locationName = item.location?.name ?: ""
        viewHolder.mInfoLocation.visibility = if (!TextUtils.isEmpty(locationName) ) View.VISIBLE else View.GONE
        viewHolder.mInfoLocation.text = locationName


        // `agenda` is null only when `item.agenda` is null, because `let` then does not run; a
        // status of 1 shows the added icon and any other status shows the add icon.
        val agenda = item.agenda?.let {
            if (it.status == 1) {
                viewHolder.mImgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_added_agenda_svg))
            } else {
                viewHolder.mImgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))
            }
        }

        // Rows are recycled, so the add icon must be set again here, or a reused row could keep
        // another item's added icon.
        if (agenda == null) {
            viewHolder.mImgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))
        }

        // Duration in milliseconds, taken from the two dates' epoch times.
        val diff = item.endtime.time - item.starttime.time

        // Worked example: 5,400,000 ms gives 1 hour and 90 % 60 = 30 minutes; minutes are only the
        // remainder after whole hours.
        val hours = (diff / (1000 * 60 * 60)).toInt()
        val minutes = (diff / (1000 * 60)).toInt() % 60

        // Duration label built from hours and the remaining minutes
        var timeHr = if (hours > 0) "$hours ${context.getString(R.string.hr)}" else ""

        // Cases: 1 h 30 m gives the hr text, then a comma and 30 with the mins string; 0 h 45 m
        // gives 45 with the min string; 2 h 0 m gives only the hour part; under one minute leaves
        // the label empty.
        timeHr = if (minutes > 0 ) { timeHr + if (timeHr == "") "$minutes ${context.getString(R.string.min)}" else ", $minutes ${context.getString(R.string.mins)}"
     } else timeHr

     viewHolder.timeText.text = timeHr

     // The badge background is tinted with the adapter's primary color, painted over the
     // drawable's own pixels.
     val background: Drawable = viewHolder.timeText.background
     background.setColorFilter(PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_ATOP))

     Log.v("DataDiff0", "" + isLoggedIn)
     Log.v("DataDiff1", "" + item.isVirtual.isAllowed())
     Log.v("DataDiff2", "" + item.videoIdLink.isAllowed())
     Log.v("DataDiff3", "" + item.videoStatus)

     // The live badge shows only when all four checks pass; otherwise it is hidden, so a recycled
     // row never keeps a stale badge.
     if ((isLoggedIn) &&
             (item.isVirtual.isAllowed()) &&
             (item.videoIdLink.isAllowed()) &&
             (item.videoStatus == 2)) {
         viewHolder.txtLiveStatus.show()
     } else {
         viewHolder.txtLiveStatus.hide()
     }
 }

    /**
     * `position` is whatever the view holder passed, which is the sectioned position when a
     * section listener is set, and it is used to look up the item.
     */
    override fun onViewClick(parent: ViewGroup, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Each holder gets this adapter as its click listener, plus the base class's section listener
     * and primary color.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
        val itemView = view.inflate(R.layout.sp_lt_item_view, parent, false)
        return SpLtViewHolder(itemView, this, sectionListener, mPrimaryColor)
    }


    /**
     * Both the keyword and each name are lowercased with the English locale, so matching ignores
     * case whatever the device locale is; for example "Intro" matches "Introduction to X". An
     * empty keyword restores the whole backup list, and the keyword is stored in `filterKeyword`.
     */
    fun filter(keyword: String) {

        val filterText = keyword.toLowerCase(Locale.ENGLISH)
        val tempList = backupList_2
        val filterArr = ArrayList<RMLecture>()
        filterKeyword = filterText
        filterArr.clear()
        if (filterText.isEmpty()) {
            filterArr.addAll(tempList)
        } else {
            for (item in tempList) {
                if (item.name.toLowerCase(Locale.ENGLISH).contains(filterText)) {
                    filterArr.add(item)
                }
            }
        }
        addFilterItems(filterArr)
    }


    /**
     * Looks up the row's views once, and sends taps on the row container and on the agenda icon to
     * one handler.
     */
    class SpLtViewHolder(itemView: View,
                          private val onViewClickListener: OnViewClickListener?,
                          private val sectionListener: IRealmSectionPosition?,
                          mTintColor: Int) : RecyclerView.ViewHolder(itemView) {
        var textLtName: TextView

        var mInfoCourse: AppCompatTextView

        var mInfoSession: AppCompatTextView

        var mInfoDate: AppCompatTextView

        var mInfoLocation: AppCompatTextView

        private var mImgArrow: ImageView

        var mImgAgenda: ImageView

        var timeText: AppCompatTextView

        var txtLiveStatus: TextView


        init {

            textLtName = itemView.findViewById(R.id.text_lecture_name)

            mInfoCourse = itemView.findViewById(R.id.info_course)

            mInfoSession = itemView.findViewById(R.id.info_session)

            mInfoDate = itemView.findViewById(R.id.info_date)

            mInfoLocation = itemView.findViewById(R.id.info_location)

            mImgArrow = itemView.findViewById(R.id.img_arrow)

            mImgAgenda = itemView.findViewById(R.id.img_agenda)

            timeText = itemView.findViewById(R.id.txtTime)

            txtLiveStatus = itemView.findViewById(R.id.txt_live_status)

            // The row and the agenda icon share `onItemClick`, and the tapped view is passed along
            // so the listener can tell them apart.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { view -> onItemClick(view) }

            mImgAgenda.setOnClickListener { view -> onItemClick(view) }

        }

        /**
         * An adapter position of -1 means the holder is not bound to an item, for example during
         * removal, so the tap is ignored. When the section listener cannot map the position, a
         * toast is shown and no click is sent; this assumes the view's context is a
         * `BaseActivity`.
         */
        internal fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            if (adapterPosition == -1) {
                return
            }
            if (sectionListener != null) {
                val sectionedPosition = sectionListener.getSectionedPosition(adapterPosition)
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity)
                            .showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup,
                            view, sectionedPosition)
                }
            } else {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(itemView as ViewGroup,
                            view, adapterPosition)
                }
            }
        }

    }
}

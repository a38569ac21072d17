/*
 * Binds lectures into list rows and routes row taps back to an outer listener. Each row shows the
 * title, location, a date range, a duration badge, an agenda icon and a live badge. The title is
 * highlighted when a filter is active. onCreateViewHolder passes the adapter itself to each
 * LectureViewHolder as its click listener. The holder maps taps through the section listener when
 * there is one, then calls onViewClick, which hands the lecture to onRecyclerViewClickListener.
 * filter rebuilds the visible items from backupList_2. The public flags are read during binding,
 * so they should be set before rows are bound.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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

import java.util.Locale

class HomeLectureListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseRealmRecyclerViewAdapter<RMLecture, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Part of the live-badge condition in onBindViewHolder.
     */
    var isLoggedIn = false
    var isNetworkConnected = false
    /**
     * When true, each bound row gets the windowBackground color. When false, the layout's own
     * background stays.
     */
    var fromHome = false
    var fromSessionDetail = false

    var agendaEnabled  = true
    /**
     * Stored against every bound lecture's id in ParentChildPositions. The default -1 is recorded
     * as is.
     */
    var parentPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_lecture_item_view, parent, false)
        // The adapter, the section listener and mPrimaryColor go to the holder, which uses the
        // color to tint the agenda icon once.
        return LectureViewHolder(view, this, sectionListener, mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as LectureViewHolder
        val lecture = getItem(position)
        val title = lecture.name
        holder.textLtName.text = title
        // With a filter set, the matching text is colored with mPrimaryColor. If the span comes
        // back null or empty, the plain title set above stays.
        if (filter.isNullOrEmpty()) {
            holder.textLtName.text = title
        } else {
            val mSpannable = TextColorUtil.getInstance().getSpanText(title, filter, mPrimaryColor)
            if (mSpannable.isNullOrEmpty())
                holder.textLtName.text = title
            else
                holder.textLtName.setText(mSpannable, TextView.BufferType.SPANNABLE)
        }

        if(fromHome) {
            holder.parentLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.windowBackground))
        }

        val locationName = lecture.location?.name
        // A missing location or an empty name shows the literal "Others".
        holder.mInfoLocation.text = if (locationName.isNullOrEmpty()) "Others" else locationName
        // Start date, start time and end time are joined as "date, start - end".
        holder.mInfoDate.text = String.format("%s, %s - %s", lecture.startUIDate, lecture.startUITime, lecture.endUITime)

        val agenda = lecture.agenda
        Log.d("ItemClicked", "ItemClickedLectures" + agenda)
        // An agenda status of 1 shows the added icon. Any other status, or no agenda at all, shows
        // the add icon.
        agenda?.let {
            if (it.status == 1) {
                holder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_added_agenda_svg))

            } else {
                holder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))
            }
        } ?: let {
            holder.imgAgenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_agenda_svg))
        }

        ParentChildPositions.add(lecture.id, parentPosition)

        // Session duration shown as "<h> hr, <m> mins" or "<m> min"
        val hours= (lecture.endtime.time - lecture.starttime.time) / (1000 * 60 * 60)
        // Integer division truncates. A 90-minute session gives hours 1 and minutes 30, so "1 hr,
        // 30 mins". 45 minutes gives "45 min", and exactly 2 hours gives "2 hr". Under one minute,
        // or an end before the start, leaves the text empty.
        val minutes = ((lecture.endtime.time - lecture.starttime.time) / (1000 * 60)) % 60
        var textResult = ""
        if(hours>0)
        {
            textResult += hours.toString() + " "+context.getString(R.string.hr)
        }

        if(minutes>0)
        {
            // The singular min string is used only when no hour part came first. After hours, a
            // comma and the mins string are appended.
            val min = if(textResult=="")
            {
                minutes.toString() + " "+context.getString(R.string.min)
            }else
            {
                ", "+minutes + " "+context.getString(R.string.mins)
            }
            textResult += min
        }

        holder.txtTime.text = textResult

        val imageViewBackground = holder.txtTime.background
        // The badge background is tinted with the primary color, which assumes the layout gives
        // txtTime a background drawable.
        imageViewBackground.setColorFilter(PorterDuffColorFilter(mPrimaryColor, PorterDuff.Mode.SRC_IN))


        Log.v("DataDiff0", isLoggedIn.toString() + "")
        Log.v("DataDiff1", lecture.isVirtual.isAllowed().toString() + "")
        Log.v("DataDiff2", lecture.videoIdLink.isAllowed().toString() + "")
        Log.v("DataDiff3", lecture.videoStatus.toString() + "")

        // Live badge only for logged-in users on a virtual session whose video is live
        if (isLoggedIn && lecture.isVirtual.isAllowed() && lecture.videoIdLink.isAllowed() && lecture.videoStatus == 2) {
            holder.txtLiveStatus.show()
        } else {
            holder.txtLiveStatus.gone()
        }


    }

    /**
     * When sectioning is active, position arrives already translated by the holder and is used as
     * given for getItem.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        Log.d("LecturesListClick", items.size.toString())
        Log.d("ItemClicked", "ItemClickedis" + getItem(position).name)
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Matching is a case-insensitive substring test after lowercasing with the English locale, so
     * "Cardio" matches "Intro to cardiology". The lowercased keyword is kept in filterKeyword, and
     * an empty keyword restores the whole backup list.
     */
    fun filter(keyword: String) {
        val mStringFilter = keyword.toLowerCase(Locale.ENGLISH);
        val dataList = backupList_2
        val mItems = ArrayList<RMLecture>()
        filterKeyword = mStringFilter
        mItems.clear()
        if (mStringFilter.isEmpty()) {
            mItems.addAll(dataList)
        } else {
            val size = dataList.size
            for (i in 0 until size) {
                val item = dataList[i]
                // A lecture with a null name is skipped.
                if (item.name?.toLowerCase(Locale.ENGLISH)?.contains(mStringFilter) == true) {
                    mItems.add(item)
                }
            }
        }
        addFilterItems(mItems);
    }

    /**
     * Holds the row views and turns taps on the agenda icon or the row into onViewClick calls.
     */
    class LectureViewHolder(view: View, private val onViewClickListener: OnViewClickListener?, private val sectionListener: IRealmSectionPosition?, mTintColor: Int) : RecyclerView.ViewHolder(view) {

        fun onItemClick(view: View) {
            val position = adapterPosition
            // NO_POSITION means the row has no current adapter position, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            sectionListener?.let {
                val mPosition = it.getSectionedPosition(position)
                // A -1 from the section listener shows a toast instead of dispatching. This cast
                // requires the view's context to be a BaseActivity.
                if (mPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return

                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, mPosition)
            } ?: let {
                // Without a section listener, the raw adapter position is passed through
                // unchanged.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }

        }

        var textLtName: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_lecture_name)
        var mInfoLocation: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.info_location)
        var mInfoDate: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.info_date)
        var txtTime: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.txtTime)
        var mImgArrow: ImageView = view.findViewById(com.dalnobex.dihad032019.R.id.img_arrow)
        var imgAgenda: ImageView = view.findViewById(com.dalnobex.dihad032019.R.id.img_agenda)
        var parentLayout: FrameLayout = view.findViewById(com.dalnobex.dihad032019.R.id.parent_layout)
        var txtLiveStatus: TextView = view.findViewById(R.id.txt_live_status)



        /**
         * Both click targets share onItemClick, and the tapped view is passed on so the outer
         * listener can tell the agenda icon from the row.
         */
        init {

            imgAgenda.setOnClickListener { view -> onItemClick(view) }
            view.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { view -> onItemClick(view) }
            ImageViewCompat.setImageTintList(imgAgenda, ColorStateList.valueOf(mTintColor))
        }


    }
}

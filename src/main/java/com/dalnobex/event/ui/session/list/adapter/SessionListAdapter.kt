/*
 * Shows the event agenda as a list of sessions, where each row is either a break row or a session
 * row with its own nested list of lectures. Binding a session row builds a fresh
 * LectureListAdapter from the lectures chosen by the current keyword and sort state, and all
 * nested lists share one RecycledViewPool. filter() narrows the sessions by lecture name and
 * stores each session's matches on the session itself, and the next bind reads them back; break
 * rows are hidden while a keyword is set. Row taps travel from the view holders back to this
 * adapter by position and on to the outer listener as the RMSession.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.DividerItemDecorator
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show

import io.realm.RealmList

import java.util.Locale

class SessionListAdapter(context: Context,
                         private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
                         private val onItemLectureClickListener: OnRecyclerViewClickListener) : BaseRealmRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Shared by every nested lecture RecyclerView, so lecture row views created for one session
     * can be reused when another session scrolls in.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    var isLoggedIn = false
    /**
     * Replaced on every session bind, so it only refers to the nested adapter of the most recently
     * bound session row.
     */
    var lectureListAdapter: LectureListAdapter? = null
    var trackId: Int = 0

    var agendaEnabled = true


    override fun getItemId(position: Int): Long {
        // Uses the session id as the stable id and falls back to the position when the item or its
        // id is null.
        return items[position]?.id?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // isClickable() is converted to an Int: 0 selects the session row with nested lectures,
        // and any other value selects the break row, as onCreateViewHolder shows.
        return when (getItem(position).isClickable().toInt()) {
            0 -> TYPE_NON_CLICK
            else -> TYPE_CLICK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NON_CLICK -> SessionViewHolder(LayoutInflater.from(context).inflate(R.layout.session_item_view, parent, false), this)
            else -> BreakViewHolder(LayoutInflater.from(context).inflate(R.layout.session_break_item_view, parent, false), this)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sessionDetail = getItem(position)
        when (viewHolder) {
            is BreakViewHolder -> onBindBreakViewHolder(position, viewHolder, sessionDetail)
            is SessionViewHolder -> onBindSessionViewHolder(position, viewHolder, sessionDetail)
        }
    }

    private fun onBindSessionViewHolder(parentPosition: Int, viewHolder: SessionViewHolder, sessionDetail: RMSession) {
        viewHolder.textTitle.text = sessionDetail.name
        viewHolder.mInfoDate.text = String.format("%s", sessionDetail.startUIDate)
        viewHolder.mInfoTime.text = String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
        // A non-empty keyword means filter() has already stored the matches in filteredLectures.
        // Otherwise the lectures come from track trackId when sorting by track, or from the
        // session's sorted list.
        val lectures = if (filter?.isNotEmpty() != true) {
            if (sortBy == R.id.sort_by_track) {
                sessionDetail.getLecturesByTrack(trackId)
            } else {
                sessionDetail.sortedLectures
            }
        } else {
            sessionDetail.filteredLectures
        }
        // The live badge needs all four conditions. For example, a logged-in user viewing a
        // virtual session with a video link still sees no badge unless videoStatus is exactly 2.
        if (isLoggedIn && sessionDetail.isVirtual.isAllowed() && sessionDetail.videoIdLink.isAllowed() && sessionDetail.videoStatus == 2)
            viewHolder.txtLiveStatus.show()
        else
            viewHolder.txtLiveStatus.gone()
        if (lectures != null) {
            val layoutManager = LinearLayoutManager(context)
            viewHolder.rvLecture.layoutManager = layoutManager
            // A new nested adapter is built on every bind, so its lectures, keyword, sort mode,
            // colour, agenda flag and login state match this adapter's state at bind time.
            lectureListAdapter = LectureListAdapter(context, onItemLectureClickListener)
            lectureListAdapter!!.agendaEnabled = agendaEnabled
            lectureListAdapter!!.setPrimaryColor(mPrimaryColor)
            filter?.let {
                lectureListAdapter!!.filterKeyword = it
            }
            lectureListAdapter!!.addItems(lectures);
            lectureListAdapter!!.parentPosition = parentPosition;
            lectureListAdapter!!.sortBy = sortBy;
            lectureListAdapter!!.setHasStableIds(true)
            lectureListAdapter!!.isLoggedIn = isLoggedIn
            Log.d("SessionsListInner", "" + lectures.size)
            val itemDecorator = DividerItemDecorator(viewHolder.rvLecture.context)
            viewHolder.rvLecture.addItemDecoration(itemDecorator)
            viewHolder.rvLecture.adapter = lectureListAdapter
            viewHolder.rvLecture.setHasFixedSize(true)
            viewHolder.rvLecture.setRecycledViewPool(viewPool)
        }
    }

    private fun onBindBreakViewHolder(parentPosition: Int, viewHolder: BreakViewHolder, sessionDetail: RMSession) {
        // Break rows are collapsed with GONE while a non-empty keyword is set, and shown again
        // once the keyword is null or empty.
        viewHolder.itemView.visibility = if (filter?.isNotEmpty() != true) {
            View.VISIBLE
        } else {
            View.GONE
        }





        val heading = sessionDetail.heading
        // With a heading, the title becomes two lines; for example, name "Lunch" and heading "Hall
        // B" give "Lunch\nHall B".
        if (heading.isNullOrEmpty()) {

            viewHolder.textTitle.text = sessionDetail.name
        } else {
            val builder=StringBuilder()
            builder.append(sessionDetail.name)
            builder.append("\n")
            builder.append(heading )

            viewHolder.textTitle.text =builder.toString()

        }

        viewHolder.mInfoTime.text = String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Resolves the tapped position to its RMSession before calling the outer listener, and
        // does nothing if that listener is null.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position);
    }

    fun filter(keyword: String) {
        // The keyword is lower-cased with a fixed English locale so that matching does not vary
        // with the device language; for example, "AI" becomes "ai" and matches a lecture named
        // "Main stage".
        val key = keyword.toLowerCase(Locale.ENGLISH)
        var backupList = backUpRealmList
        val resultList = RealmList<RMSession>()
        filterKeyword = key
        resultList.clear()
        // An empty keyword skips matching, and the full backup list is passed on unchanged.
        if (key.isNotEmpty()) {
            backupList.forEach { session ->
                val filteredLectures = RealmList<RMLecture>()
                session?.run {
                    this.sortedLectures.forEachIndexed { index, lecture ->
                        val itemName = lecture.name!!.toLowerCase(Locale.ENGLISH)
                        if (itemName.contains(key)) {
                            filteredLectures.add(lecture)
                        }
                    }
                    // The matches are stored on the session itself, replacing any earlier result,
                    // because onBindSessionViewHolder reads filteredLectures whenever a keyword is
                    // set.
                    this.filteredLectures = filteredLectures
                }
                // Sessions with no matching lecture are left out, so a session with no lectures
                // never appears while a non-empty keyword is set.
                if (filteredLectures.isNotEmpty()) {
                    resultList.add(session)
                }
            }
            backupList = resultList
        }
        addFilterItems(backupList!!)
    }

    fun updateAgendaStatus(position: Int, lecture: RMLecture) {
        // Rebinds every row, which rebuilds each nested lecture adapter with the current
        // agendaEnabled and isLoggedIn values.
        this.notifyDataSetChanged()
    }

    class BreakViewHolder(view: View, private val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_title)
        var mInfoTime: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_date_time)

        init {
            view.setOnClickListener { v -> onItemClick(v) }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // A tap reporting NO_POSITION, which happens after the row is removed but before
            // layout, is dropped so that no item lookup runs with -1.
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                return
            }
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }

    }

    class SessionViewHolder(view: View, private val onViewClickListener: OnViewClickListener?) : RecyclerView.ViewHolder(view) {
        var textTitle: TextView = view.findViewById(com.dalnobex.dihad032019.R.id.text_title)
        var mInfoDate: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.info_date)
        var mInfoTime: AppCompatTextView = view.findViewById(com.dalnobex.dihad032019.R.id.info_time)
        var rvLecture: RecyclerView = view.findViewById(com.dalnobex.dihad032019.R.id.rv_lecture)
        var txtLiveStatus: TextView = view.findViewById(R.id.txt_live_status)

        init {
            // Unlike BreakViewHolder, which listens on the root view, this holder attaches tap
            // handling to the session_item_view ConstraintLayout inside the row.
            view.findViewById<ConstraintLayout>(R.id.session_item_view).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@SessionViewHolder.onItemClick(view);
                }
            })

            // The grey divider is added once, when the holder is created, and stays on the nested
            // list across every rebind of this holder.
            val dividerItemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL);
            val divider = ContextCompat.getDrawable(itemView.context, R.drawable.simple_divider_line)
            val coloredDivider = DrawableUtil.applyDrawableColor(divider, ContextCompat.getColor(itemView.context, R.color.md_grey_200))
            coloredDivider?.let { dividerItemDecoration.setDrawable(it) }
            rvLecture.addItemDecoration(dividerItemDecoration)


        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                return
            }
            onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
        }
    }

    companion object {
        // View types derived from RMSession.isClickable()
        private const val TYPE_NON_CLICK = 0
        private const val TYPE_CLICK = 1
    }
}

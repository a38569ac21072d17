/*
 * Shows agenda groups as date headers, each with a nested list of that group's lectures. For each
 * AgendaGroup the outer adapter inflates a row, writes its date text and hands the group's lecture
 * RealmList to a sub-list adapter that each holder builds once. isLoggedIn, isForAll and the
 * primary color are copied into a holder only when it is created, so they must be set before rows
 * are laid out. Taps on lecture rows go to onItemLectureClickListener, while group-level clicks
 * come back through onViewClick to onRecyclerViewClickListener.
 */
package com.dalnobex.event.ui.agenda.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import io.realm.RealmList
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.utils.DividerItemDecorator

class AgendaLecturesListAdapter(
    var isForAll: Boolean = false,
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onItemLectureClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AgendaGroup, RecyclerView.ViewHolder>(context), OnViewClickListener {
    /**
     * Read only in onCreateViewHolder, so holders created before a change keep the old value.
     */
    var isLoggedIn = false
    /**
     * One pool is created per outer adapter and handed to every holder it creates.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.agenda_item_view, parent, false)
        // The holder gets this adapter as its OnViewClickListener, which routes its clicks back to
        // onViewClick.
        return MyAgendaViewHolder(isLoggedIn, isForAll, viewPool, viewItem, this, onItemLectureClickListener,mPrimaryColor)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MyAgendaViewHolder
        val agendaGroup = getItem(position) as AgendaGroup
        // For example, day 5, month "Mar" and year "2024" produce "5 Mar 2024".
        holder.textYear.text = String.format("%s %s %s", agendaGroup.day.toString(), agendaGroup.month, agendaGroup.year)
        val lectures: RealmList<RMLecture>? = agendaGroup.lectureDetails
        // A null lecture list adds nothing, so the nested adapter keeps whatever it already holds.
        lectures?.let {
            holder.mLectureListAdapterLectures.addItems(it)
        }
    }


    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Reports the AgendaGroup at that position. Nothing happens when no listener was given.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class MyAgendaViewHolder(
        isLoggedIn: Boolean,
        isForAll: Boolean,
        viewPool: RecyclerView.RecycledViewPool,
        view: View,
        private val onViewClickListener: OnViewClickListener,
        onLectureItemClickListener: OnRecyclerViewClickListener?,
        mPrimaryColor: Int
    ) : RecyclerView.ViewHolder(view) {
        lateinit var rvLecture: RecyclerView
        lateinit var textYear: TextView
        lateinit var mLectureListAdapterLectures: AgendaLecturesSubListAdapter

        /**
         * Views are looked up once per holder. The divider is added once, and the nested adapter
         * is tinted with the parent's primary color before it is attached.
         */
        init {
            rvLecture = view.findViewById(R.id.rv_lecture)
            textYear = view.findViewById(R.id.text_year)

            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))
            mLectureListAdapterLectures = AgendaLecturesSubListAdapter(isForAll, view.context,  onLectureItemClickListener).apply {
                setPrimaryColor(mPrimaryColor)
            }
            rvLecture.adapter = mLectureListAdapterLectures
            mLectureListAdapterLectures.isLoggedIn = isLoggedIn
        }
    }
}

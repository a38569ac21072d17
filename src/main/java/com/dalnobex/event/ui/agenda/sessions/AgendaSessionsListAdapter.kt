/*
 * Shows the agenda as a list of days, each row holding its own nested list of that day's sessions.
 * onCreateViewHolder inflates a day row whose holder builds one AgendaSessionsSubListAdapter,
 * copying isLoggedIn, isForAll and the primary color into it at that moment. onBindViewHolder then
 * writes the day label and swaps the inner adapter's items for the bound day's sessions. Session
 * clicks go from the inner adapter straight to onItemLectureClickListener, while this adapter, as
 * OnViewClickListener, forwards any day click it receives to onRecyclerViewClickListener with the
 * day's AgendaGroup.
 */
package com.dalnobex.event.ui.agenda.sessions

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
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.utils.DividerItemDecorator

class AgendaSessionsListAdapter constructor(
    var isForAll: Boolean = false,
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
    private val onItemLectureClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AgendaGroup, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    /**
     * Read only when a holder is created, so set it before the list first lays out; later changes
     * do not reach rows that already exist.
     */
    var isLoggedIn: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MyAgendaViewHolder(
            isLoggedIn,
            isForAll,
            viewPool,
            LayoutInflater.from(context).inflate(
                R.layout.agenda_item_view,
                parent,
                false
            ),
            this,
            onItemLectureClickListener,
            mPrimaryColor
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MyAgendaViewHolder
        // The !! throws if the base adapter has no item at this position.
        val agenda = getItem(position)!!
        // Joins day, month and year with single spaces, so day 7 gives "7 " followed by the month
        // and year strings.
        holder.textYear.text = String.format(
            "%s %s %s",
            agenda.day.toString(),
            agenda.month,
            agenda.year
        )
        // A day with a null session list shows no sessions.
        val list = agenda.sessionDetails
        // Clearing first matters when the list is null: the let block is then skipped, and without
        // this a recycled row would keep the previous day's sessions.
        holder.mLectureListAdapterSessions.removeAll()
        list?.let {
            // addItems replaces the inner adapter's items, so a recycled holder shows only the
            // items of the day it is bound to.
            holder.mLectureListAdapterSessions.addItems(it)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // With a null listener the click is dropped.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Created during construction, before any onCreateViewHolder call, and handed to every holder
     * this adapter creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    class MyAgendaViewHolder(
        isLoggedIn: Boolean,
        isForAll: Boolean,
        viewPool: RecyclerView.RecycledViewPool,
        view: View,
        private val onViewClickListener: OnViewClickListener,
        onLectureItemClickListener: OnRecyclerViewClickListener?,
        mPrimaryColor: Int
    ) : RecyclerView.ViewHolder(view) {

        var rvLecture: RecyclerView = view.findViewById(R.id.rv_lecture)
        var textYear: TextView = view.findViewById(R.id.text_year)
        var mLectureListAdapterSessions: AgendaSessionsSubListAdapter

        init {

            // Added once per holder in init; adding it on each bind would stack dividers on
            // recycled rows.
            val itemDecorator = DividerItemDecorator(rvLecture.context)
            rvLecture.addItemDecoration(itemDecorator)

            mLectureListAdapterSessions = AgendaSessionsSubListAdapter(
                isForAll,
                view.context,
                onLectureItemClickListener
            )
            mLectureListAdapterSessions.setPrimaryColor(mPrimaryColor)

            rvLecture.adapter = mLectureListAdapterSessions

            // Copied by value at creation, like isForAll and the color.
            mLectureListAdapterSessions.isLoggedIn = isLoggedIn

        }

    }

}

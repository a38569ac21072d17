/*
 * Shows agenda groups as RecyclerView rows, each holding a section label and a nested RecyclerView
 * whose AgendasAndMeetingsSubListAdapter lists that group's agendas and meetings. The row holder
 * builds and configures its sub-adapter once, at creation. Every bind clears the sub-adapter,
 * records the row index and refills it from the group. removeReservation shrinks a group's list;
 * an emptied group removes its row, and an emptied adapter notifies onDataRemoved.
 */
package com.dalnobex.event.ui.agenda.multiviewagenda

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.utils.DividerItemDecorator

class AgendaListWithMeetingsMultiViewAdapter(
        var userSelectedTimeZone: String,
        var isForAll: Boolean = false,
        context: Context,
        private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
        private val onItemLectureClickListener: OnRecyclerViewClickListener,
    val onParentChildClickListener: OnParentChildClickListener? ) : BaseRecyclerViewAdapter<AgendaWithMeetingsGroup, RecyclerView.ViewHolder>(context), OnViewClickListener
{

    // Read only when a holder is created, so a later change reaches new holders but not existing
    // or recycled ones.
    var isLoggedIn = false
    private val viewPool = RecyclerView.RecycledViewPool()
    // Called from lastItemRemoved once no group rows remain.
    var onDataRemoved:AllDataRemoved?=null

    // Being an inner class, the holder's sub-adapter reads the outer userSelectedTimeZone at
    // creation time.
    inner class MyAgendaViewHolder
        (
        isLoggedIn: Boolean,
        registrationNumber: Int,
        isForAll: Boolean,
        viewPool: RecyclerView.RecycledViewPool,
            itemView: View, listener: OnViewClickListener, onLectureItemClickListener: OnRecyclerViewClickListener?,
        onParentChildClickListener: OnParentChildClickListener?,
        mPrimaryColor: Int
    ) : RecyclerView.ViewHolder(itemView)
    {

        private val onViewClickListener: OnViewClickListener
        var rvLecture: RecyclerView
        var textYear: TextView
        val subListAdapter: AgendasAndMeetingsSubListAdapter

        // Colour, registration number and login flag are copied into the sub-adapter only here;
        // binds do not refresh them.
        init
        {
            rvLecture = itemView.findViewById(R.id.rv_lecture)
            textYear = itemView.findViewById(R.id.text_year)
            onViewClickListener = listener

            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))
            subListAdapter = AgendasAndMeetingsSubListAdapter(userSelectedTimeZone, isForAll, rvLecture.context, onLectureItemClickListener, onParentChildClickListener)
            subListAdapter.setPrimaryColor(mPrimaryColor)
            subListAdapter.setRegistrationNumber(registrationNumber)
            rvLecture.setAdapter(subListAdapter)
            subListAdapter.isLoggedIn = isLoggedIn

            rvLecture.setHasFixedSize(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // The registration number and mPrimaryColor are taken as they stand when the holder is
        // created.
        return MyAgendaViewHolder(isLoggedIn, getRegistrationNumber(), isForAll, viewPool, LayoutInflater.from(context).inflate(R.layout.agenda_item_view, parent, false), this, onItemLectureClickListener, onParentChildClickListener, mPrimaryColor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val myAgendaViewHolder = holder as MyAgendaViewHolder
        val item = getItem(position)

        val agendaData = item
        val currentWeekMeetings : List<AgendaWithMeeting>?=agendaData.agendasWithMeetings

        myAgendaViewHolder.textYear.text = agendaData.sectionLabel
        Log.d("ViewHolderCalled", "onBindViewHolder: "+agendaData.sectionLabel)

        // The sub-adapter is emptied and given its parent row index on every bind, because
        // recycled holders move between groups; removeReservation is later called with it.
        myAgendaViewHolder.subListAdapter.removeAll()
        myAgendaViewHolder.subListAdapter.parentPosition = position
        // A null or empty agendasWithMeetings leaves the nested list empty while the label still
        // shows.
        if (currentWeekMeetings != null)
        {
            if (currentWeekMeetings.isNotEmpty())
            {
                myAgendaViewHolder.subListAdapter.addItems(currentWeekMeetings)
            }
        }

    }

    // Forwards the whole group at position, not a nested item, and does nothing when no listener
    // was given.
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int)
    {
        if (onRecyclerViewClickListener != null)
        {
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
        }
    }


    // parentAt is the row index the sub-adapter stored as parentPosition, and adapterPosition is
    // the child index. Example: a group of 3 losing index 1 keeps 2, so row parentAt is rebound
    // and refilled; a group of 1 drops to 0 and its row goes.
    fun removeReservation(parentAt: Int, adapterPosition: Int) {
        val currentWeekMeetings = list[parentAt].agendasWithMeetings
        currentWeekMeetings?.removeAt(adapterPosition)
        val currentWeekMeeting = list[parentAt].agendasWithMeetings
        // Elvis binds tighter than <=, so a null list counts as size 0 and also removes the row.
        if (currentWeekMeeting?.size ?: 0 <= 0)
        {
            lastItemRemoved(parentAt)
        } else {
            notifyItemChanged(parentAt)
        }
    }

    private fun lastItemRemoved(parentAt: Int) {
        removeItemAt(parentAt)
        // Rows from parentAt onward shift down one index, so rebinding them updates each
        // sub-adapter's parentPosition before later removeReservation calls use it.
        notifyItemRangeChanged(parentAt, itemCount)
        if (itemCount == 0) {
            onDataRemoved?.onDataCleared()
        }
    }

    public interface AllDataRemoved {
        fun onDataCleared()
    }
}

/*
 * Shows agenda groups as rows of an outer list, and each row holds a nested list whose
 * ConcatFourAdapter chains four section adapters: pending meetings, reservations, lectures and
 * meetings. Each created view holder builds its own section adapters, shares one recycled view
 * pool with the others, and registers its concat adapter in a shared list. Binding refills every
 * section from the group's data and stamps the reservations adapter with the row's position, and
 * recycling clears that stamp. removeReservation uses the stamp to find a row's nested adapter and
 * removes one reservation. Once none are left, it drops the whole group.
 */
package com.dalnobex.event.ui.agenda

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.ConcatFourAdapter
import com.dalnobex.event.helper.recyclerview.OnParentChildClickListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.ui.agenda.lecture.AgendaLecturesSubListAdapter
import com.dalnobex.event.ui.b2b.agenda.adapter.MeetingsAdapter
import com.dalnobex.event.ui.b2b.agenda.adapter.ReservationsAdapter
import com.dalnobex.event.utils.DividerItemDecorator

class AgendaListWithMeetingsConcatAdapter(var userSelectedTimeZone: String, var isForAll: Boolean = false,
                     context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?,
                     private val onItemLectureClickListener: OnRecyclerViewClickListener, private val onMeetingsItemClickListener: OnRecyclerViewClickListener,
                     private val onParentChildClickListener: OnParentChildClickListener?) : BaseRecyclerViewAdapter<AgendaGroup, RecyclerView.ViewHolder>(context), OnViewClickListener{

    /**
     * Passed to every new view holder as its initial parentPosition, which also seeds the
     * reservations adapter until the first bind overwrites it.
     */
    var parentPosition = 0
    /**
     * One pool is handed to every nested list, so rows made by the section adapters can be reused
     * across groups.
     */
    private val viewPool = RecyclerView.RecycledViewPool()



    /**
     * Gets one entry per view holder created, in creation order, and nothing in this class removes
     * entries. removeReservation scans it to map a group position to the nested adapter bound to
     * it.
     */
    private val concatAdapters = mutableListOf<ConcatFourAdapter>()


    /**
     * Marks the group row and the rows after it as changed. For parentPosition 2 and size 3, rows
     * 2 through 4 are rebound.
     */
    fun removeItem(parentPosition:Int, size:Int){
        notifyItemChanged(parentPosition)
        notifyItemRangeChanged(parentPosition,size)
    }

    /**
     * groupPosition must equal the position stamped during bind, and childPosition indexes the
     * reservations list itself, not the combined nested list.
     */
    fun removeReservation(groupPosition:Int, childPosition:Int){
        // The item is removed from the reservations adapter's list, and then the later rows are
        // rebound. With 3 reservations and childPosition 0, removal is notified at 0 and a change
        // at 0 with count 2, the size after removal.
        Log.d("ConcatAdapterTest","removeReservation: $groupPosition--${parentPosition}")

        // A group whose row was recycled meanwhile has no adapter bound to it, so there is no row
        // to remove.
        val concatAdapter = concatAdapters.firstOrNull { (it.secondAdapter as ReservationsAdapter).parentPosition == groupPosition }
            ?: return
        (concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).list.removeAt(childPosition)
        (concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).notifyItemRemoved(childPosition)
        (concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).notifyItemRangeChanged(childPosition,
            (concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).list.size)

        Log.d("COUNT","removeReservation: ${(concatAdapter.secondAdapter.itemCount)}")
        Log.d("COUNT","removeReservation: ${ ((concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).list.size)}")
        // The emptiness check runs 350 ms later on the current thread's Looper and reads the
        // reservations list size again at that time.
        Handler().postDelayed({
            val size =  (concatAdapter.secondAdapter as BaseRecyclerViewAdapter<*, *>).list.size
            if(size<=0){
                // Removes the group from the outer list. size is 0 here, so the range change that
                // follows covers no rows.
                lastItemRemoved(groupPosition,size)
                // Every later group moves up one position in the outer list, so the positions held
                // by the reservation adapters are shifted to match.
                (concatAdapter.secondAdapter as ReservationsAdapter).parentPosition = RecyclerView.NO_POSITION
                concatAdapters.forEach {
                    val reservations = it.secondAdapter as ReservationsAdapter
                    // For example, removing group 3 sets its adapter to NO_POSITION, moves 4 to 3
                    // and 5 to 4, and leaves 2 as it was.
                    if (reservations.parentPosition > groupPosition) reservations.parentPosition--
                }
            }
            else {
                // Reservations remain, so all four sections of this nested list are rebound.
                concatAdapter.notifyDataSetChanged()
            }
        },350)



    }

    /**
     * Removes the outer item through the base adapter, then notifies a range change of size rows
     * starting at parentPosition.
     */
    private fun lastItemRemoved(parentPosition:Int, size:Int){
        removeItemAt(parentPosition)
        notifyItemRangeChanged(parentPosition,size)
    }

    /**
     * Clearing the stamp stops removeReservation from matching this holder's adapter to a group it
     * no longer shows. The cast holds because onCreateViewHolder only creates MyAgendaViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as MyAgendaViewHolder).reservationAdapter.parentPosition = RecyclerView.NO_POSITION
    }

    /**
     * Every view type gets the same layout and holder type, since viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val view =
            LayoutInflater.from(context).inflate(R.layout.agenda_item_view, parent, false)
        return MyAgendaViewHolder(
            parentPosition, userSelectedTimeZone, registrationNumber, isForAll, viewPool, view, this,
            onItemLectureClickListener, onMeetingsItemClickListener, onParentChildClickListener, mPrimaryColor
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MyAgendaViewHolder
        val item = getItem(position)

        holder.textYear.text = item.sectionLabel

        val pendingMeetings = item.pendingMeetings
        // Each section adapter is emptied first, then only fed when its data is non-null and
        // non-empty. A null or empty list leaves that adapter empty.
        holder.pendingMeetingsAdapter.removeAll()
        holder.reservationAdapter.removeAll()
        holder.mLectureListAdapterLectures.removeAll()
        holder.meetingsAdapter.removeAll()
        // This stamp is the key removeReservation searches concatAdapters for. It is the adapter
        // position at bind time and is shifted down there when a group before it is removed.
        holder.reservationAdapter.parentPosition = position
        if (!pendingMeetings.isNullOrEmpty()) {
            holder.pendingMeetingsAdapter.addItems(pendingMeetings)
        }

        val reservations = item.reservations
        if(!reservations.isNullOrEmpty()){
            Log.d("ABCDEFGH", "onBindViewHolder 0: ${holder.reservationAdapter.itemCount}")
            holder.reservationAdapter.addItems(reservations)
            Log.d("ABCDEFGH", "onBindViewHolder 1: ${reservations.size}--$position")
            Log.d("ABCDEFGH", "onBindViewHolder 2: ${holder.reservationAdapter.itemCount}")


        }

        val lectures = item.lectureDetails
        if (!lectures.isNullOrEmpty()) {
            holder.mLectureListAdapterLectures.addItems(lectures)
        }

        val meetings = item.meetings
        if (!meetings.isNullOrEmpty()) {
            holder.meetingsAdapter.addItems(meetings)
        }
        Log.d("ABCDEFGH", "Checking Parent Adapter$position")

    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // Forwards outer row clicks together with the group at that position. Nothing happens when
        // no outer listener was given.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Builds its four section adapters once, at creation, and keeps them across rebinds. Only
     * their contents change in onBindViewHolder.
     */
    inner class MyAgendaViewHolder(
        var parentPosition: Int = 0,
        var userSelectedTimeZone: String,
        registrationNumber:Int,
        isForAll: Boolean,
        viewPool:
        RecyclerView.RecycledViewPool,

        view: View,

        private val onViewClickListener: OnViewClickListener,

        onLectureItemClickListener: OnRecyclerViewClickListener,
        onMeetingsItemClickListener: OnRecyclerViewClickListener,
        onParentChildClickListener: OnParentChildClickListener?,
        mPrimaryColor:Int

    ) : RecyclerView.ViewHolder(view) {

        lateinit var rvLecture: RecyclerView
        lateinit var textYear: TextView

        lateinit var pendingMeetingsAdapter: MeetingsAdapter
        lateinit var reservationAdapter: ReservationsAdapter
        lateinit var mLectureListAdapterLectures: AgendaLecturesSubListAdapter
        lateinit var meetingsAdapter: MeetingsAdapter
        lateinit var concatAdapter: ConcatFourAdapter

        init {
            rvLecture = view.findViewById(R.id.rv_lecture)
            textYear = view.findViewById(R.id.text_year)


            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            // The pending and later meetings adapters differ only in the boolean passed second:
            // false here, true for meetingsAdapter.
            pendingMeetingsAdapter = MeetingsAdapter(userSelectedTimeZone, false, view.context, onMeetingsItemClickListener).apply {
                setRegistrationNumber(registrationNumber)
                primaryColor = mPrimaryColor
            }
            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            // Starts with the holder's parentPosition, and onBindViewHolder overwrites it on each
            // bind.
            reservationAdapter = ReservationsAdapter(parentPosition, userSelectedTimeZone, false, view.context,
                onMeetingsItemClickListener, onParentChildClickListener
            ).apply {
                primaryColor = mPrimaryColor
            }
            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            mLectureListAdapterLectures =
                AgendaLecturesSubListAdapter(isForAll, view.context, onLectureItemClickListener).apply {
                    primaryColor = mPrimaryColor
                }
            rvLecture.setRecycledViewPool(viewPool)
            rvLecture.addItemDecoration(DividerItemDecorator(rvLecture.context))

            meetingsAdapter = MeetingsAdapter(userSelectedTimeZone, true, view.context, onMeetingsItemClickListener).apply {
                setRegistrationNumber(registrationNumber)
                primaryColor = mPrimaryColor
            }
            rvLecture.setRecycledViewPool(viewPool)


            // The argument order fixes which adapter is secondAdapter. removeReservation and the
            // scan over concatAdapters cast secondAdapter to ReservationsAdapter, so
            // reservationAdapter must stay second.
            concatAdapter = ConcatFourAdapter(
                pendingMeetingsAdapter,
                reservationAdapter,
                mLectureListAdapterLectures,
                meetingsAdapter
            )

            rvLecture.adapter = concatAdapter

            Log.d("ConcatAdapter","CALLED")

            // Keep a reference to each nested adapter so reservations can be removed by group position
            concatAdapters.add(concatAdapter)

        }
    }
}

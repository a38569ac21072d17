/*
 * Shows sessions in a RecyclerView, with each row's layout chosen by the session's isClickable
 * value: 0 gets the full session row and anything else gets the compact break row. Binding reads
 * two adapter flags, isLoggedIn and fromHome, which the caller sets. A click on a session row goes
 * from the holder's onItemClick to this adapter's onViewClick, which looks up the item and hands
 * it to the outer listener. filter rebuilds the visible list from backUpRealmList by matching
 * lecture names, and stores the matching lectures on each session that is kept.
 */
package com.dalnobex.event.ui.session.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.show
import io.realm.RealmList
import java.util.Locale

class HomeSessionListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) :
    BaseRealmRecyclerViewAdapter<RMSession, RecyclerView.ViewHolder>(context),
    OnViewClickListener {

    /**
     * Read only while binding session rows to decide the live badge. setLoggedIn does not notify
     * the adapter, so rows already bound keep their old badge until they are rebound.
     */
    private var isLoggedIn: Boolean = false
    /**
     * When true, session rows get the windowBackground colour. When false, the background is not
     * touched at all.
     */
    private var fromHome: Boolean = true

    fun isLoggedIn():Boolean{
        return isLoggedIn
    }

    fun setLoggedIn(isLoggedIn: Boolean){
        this.isLoggedIn = isLoggedIn
    }

    fun getFromHome(): Boolean{
        return fromHome
    }

    fun setFromHome(fromHome: Boolean){
        this.fromHome = fromHome
    }


    /**
     * Uses the session id as the item id. If the item or its id is null, the position is used
     * instead, so an id of 42 gives 42L and a null id at position 3 gives 3L.
     */
    override fun getItemId(position: Int): Long {
        return items[position]?.id?.toLong() ?: position.toLong()
    }

    /**
     * Type 0 means the session layout. Any other isClickable value, such as 1 or 2, gives type 1,
     * the break layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isClickable == 0) 0 else 1
    }

    /**
     * Every non-zero view type builds a BreakViewHolder. Both holders get this adapter as their
     * click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != 0) {
            BreakViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.session_break_item_view, parent, false), this
            )
        } else {
            SessionViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.home_session_item_view, parent, false), this
            )
        }
    }

    /**
     * Chooses the bind method by the holder's class, which matches the view type created above.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sessionDetail = getItem(position)
        if (viewHolder is BreakViewHolder) {
            onBindBreakViewHolder(position, viewHolder, sessionDetail)
        } else if (viewHolder is SessionViewHolder) {
            onBindSessionViewHolder(position, viewHolder, sessionDetail)
        }
    }


    private fun onBindSessionViewHolder(
        parentPosition: Int, viewHolder: SessionViewHolder, sessionDetail: RMSession
    ) {
        val name = sessionDetail.name
        viewHolder.textTitle.text = name
        // String.format with %s writes a null date as the text "null".
        viewHolder.mInfoDate.text = String.format("%s", sessionDetail.startUIDate)
        viewHolder.mInfoTime.text =
            String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
        if (fromHome) {
            viewHolder.parentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.windowBackground
                )
            )
        }


        // The badge is shown only when all four checks pass. A videoStatus of 1 or 3 hides it even
        // for a logged-in user.
        if (!isLoggedIn() || !sessionDetail.isVirtual.isAllowed() || !sessionDetail.videoIdLink.isAllowed() || sessionDetail.videoStatus != 2) {
            viewHolder.txtLiveStatus.gone()
        } else {
            viewHolder.txtLiveStatus.show()
        }
    }

    private fun onBindBreakViewHolder(
        parentPosition: Int, viewHolder: BreakViewHolder, sessionDetail: RMSession
    ) {
        // Break rows are hidden while the inherited filter keyword is non-empty, and shown again
        // when it is null or empty.
        viewHolder.itemView.visibility = if (filter.isNullOrEmpty())
            View.VISIBLE else View.GONE
        val title = sessionDetail.heading
        // A heading is added on a second line, so a name "Lunch" with heading "Hall B" shows as
        // "Lunch\nHall B".
        val textTitle = if (title.isNullOrEmpty())
            sessionDetail.name else sessionDetail.name + "\n" + title
        viewHolder.textTitle.text = textTitle
        viewHolder.mInfoTime.text =
            String.format("%s - %s", sessionDetail.startUITime, sessionDetail.endUITime)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position comes from the holder's adapterPosition, so the item is read as of the
        // click.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * Lowercases the keyword with Locale.ENGLISH so the match ignores case. An empty keyword shows
     * backUpRealmList again without changing any session's filtered lectures.
     */
    fun filter(keyword: String) {
        val name = keyword.lowercase(Locale.ENGLISH)
        val oldList = backUpRealmList
        val newList = RealmList<RMSession>()
        // Stored before the list is swapped, so break rows bound afterwards already see the new
        // keyword.
        filterKeyword = name
        newList.clear()
        if (name.isNotEmpty()) {
            for (i in oldList.indices) {
                val eachSession = oldList[i]
                val cloned = RealmList<RMLecture>()
                if (eachSession != null) {
                    // Only the sorted lectures are searched. Each one whose name contains the
                    // keyword is copied into cloned.
                    for ((index, eachLecture) in eachSession.getSortedLectures().withIndex()) {
                        val lectureName = eachLecture.name.lowercase(Locale.ENGLISH)
                        if (lectureName.contains(name.lowercase(Locale.ENGLISH))) {
                            cloned.add(eachLecture)
                        }
                    }
                    eachSession.setFilteredLectures(cloned)
                }
                // A null session leaves cloned empty and is dropped. So is a session with no
                // matching lecture.
                if (cloned.isNotEmpty()) {
                    newList.add(eachSession)
                }
            }
        }
        addFilterItems(if (name.isNotEmpty()) newList else oldList)
    }

    fun updateAgendaStatus(position: Int, lecture: RMLecture) {
        // Ignores its arguments and rebinds every row.
        notifyDataSetChanged()
    }

    class SessionViewHolder(itemView: View, private val onViewClickListener: OnViewClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        var textTitle: TextView = itemView.findViewById(com.dalnobex.dihad032019.R.id.text_title)
        var mInfoDate: AppCompatTextView = itemView.findViewById(com.dalnobex.dihad032019.R.id.info_date)
        var mInfoTime: AppCompatTextView = itemView.findViewById(com.dalnobex.dihad032019.R.id.info_time)
        var txtLiveStatus: TextView = itemView.findViewById(R.id.txt_live_status)
        var parentLayout: FrameLayout = itemView.findViewById(R.id.session_container)

        /**
         * Only the inner session_item_view gets a click listener, not the whole row.
         */
        init {
            val sessionContainer: ConstraintLayout =
                itemView.findViewById(R.id.session_item_view)
            sessionContainer.setOnClickListener { v: View -> onItemClick(v) }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            // -1 is RecyclerView.NO_POSITION, which the holder reports while it has no adapter
            // position, for example after its item was removed. The click is dropped in that case.
            if (position == -1) return
            if (onViewClickListener != null) onViewClickListener.onViewClick(
                itemView as ViewGroup, view,
                position
            )
        }
    }

    class BreakViewHolder(itemView: View, private val onViewClickListener: OnViewClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        var textTitle: TextView = itemView.findViewById(com.dalnobex.dihad032019.R.id.text_title)
        var mInfoTime: TextView = itemView.findViewById(com.dalnobex.dihad032019.R.id.text_date_time)

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == -1) return
            if (onViewClickListener != null) onViewClickListener.onViewClick(
                itemView as ViewGroup,
                view, position
            )
        }
    }
}

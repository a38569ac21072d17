/*
 * Lists voting subjects and narrows them by name, using the base adapter's items as the shown rows
 * and backupList as the full set. filterList rebuilds items from backupList and stores the
 * normalised query in filter. onBindViewHolder then uses filter to highlight the title. Each row
 * shows the name, the description, a thumbnail built from baseStorageURL plus the item's image
 * path, and a status text with an action label chosen from votingStatus. Row taps are wired in
 * VoteVH to onClickPerform, and onViewClick forwards the item at the tapped position to
 * recyclerViewClickListener.
 */
package com.dalnobex.event.ui.voting.subject

import android.content.Context
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingSubject
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.onBindThumbnailImage
import java.util.Locale

class SubjectListAdapter(
    context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener
) :
    BaseRealmRecyclerViewAdapter<RMVotingSubject, SubjectListAdapter.VoteVH>(
        context, onRecyclerViewClickListener
    ), OnViewClickListener {

    /**
     * The item is looked up at click time, so it comes from the current filtered items rather than
     * from the full list.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class VoteVH(view: View, primaryColor: Int, val storageUrl: String, onViewClickListener: OnViewClickListener?) :
        BaseRecyclerViewHolder<RMVotingSubject>(view, onViewClickListener) {

        val imgSubject: ImageView = view.findViewById(R.id.img_subject)
        val textTitle: TextView = view.findViewById(R.id.text_title)
        val textStatus: TextView = view.findViewById(R.id.text_status)
        val textDesc: TextView = view.findViewById(R.id.text_description)
        val btnAction: AppCompatTextView
        private val gColor: Int = ContextCompat.getColor(view.context, R.color.md_green_500)
        var color = primaryColor

        val actionViewResults = view.context.getString(R.string.action_view_results)
        val actionVoteNow = view.context.getString(R.string.action_vote_now)

        /**
         * The action background is built once per holder from 12f and the green color, so it looks
         * the same for every status.
         */
        init {
            view.findViewById<ConstraintLayout>(R.id.voting_item_view).setOnClickListener(::onClickPerform)
            btnAction = view.findViewById<AppCompatTextView>(R.id.text_action).apply {

                background = DrawableUtil.getShapeDrawable(12f, gColor)
            }


        }

        /**
         * Statuses are matched as exact strings. Any other votingStatus leaves textStatus and
         * btnAction as the recycled row left them.
         */
        override fun onBindView(item: RMVotingSubject, position: Int) {
            textTitle.text = item.name
            textDesc.text = item.description

            Log.d("METHOD_CALLED", "onBindView: IMage LOAD")
            when (item.votingStatus) {
                "In progress" -> updateInProgressStatus()
                "Not started" -> updateNotStartedStatus()
                "Closed" -> updateClosedStatus()
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the button's space, so rows that have not started keep
         * the same layout as the others.
         */
        fun updateNotStartedStatus() {
            textStatus.text = itemView.context.getString(R.string.poll_not_started)
            btnAction.apply {
                visibility = View.INVISIBLE
                text = null
            }

        }

        fun updateInProgressStatus() {
            textStatus.text = itemView.context.getString(R.string.poll_started)
            btnAction.apply {
                text = actionVoteNow
                visibility = View.VISIBLE
            }

        }

        fun updateClosedStatus() {
            textStatus.text = itemView.context.getString(R.string.poll_closed)
            btnAction.apply {
                text = actionViewResults
                visibility = View.VISIBLE
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteVH {
        val view: View = inflater.inflate(R.layout.subject_item_view_2, parent, false)
        return VoteVH(view, mPrimaryColor, baseStorageURL, this)
    }

    override fun onBindViewHolder(viewHolder: VoteVH, position: Int) {
        val item = getItem(position)

        viewHolder.textTitle.text = item.name
        viewHolder.textDesc.text = item.description

        // With an active filter, the plain title is replaced by a span that TextColorUtil builds
        // from the name, the stored filter and mPrimaryColor.
        when (filter.isNullOrEmpty()) {
            true -> viewHolder.textTitle.text = item.name
            else -> {
                val span: SpannableString = TextColorUtil.getInstance().getSpanText(
                    item.name,
                    filter,
                    mPrimaryColor
                )
                viewHolder.textTitle.setText(span, TextView.BufferType.SPANNABLE)
            }
        }


        // The placeholder and error drawables are the same, so an image that is still loading
        // looks like one that failed.
        val options = RequestOptions()
            .placeholder(R.drawable.voting_place_holder)
            .error(R.drawable.voting_place_holder)

        // The URL is plain concatenation with no separator added; a base of "base/" and an image
        // of "img.png" give "base/img.png".
        baseStorageURL.let { imageUrl ->
            onBindThumbnailImage(
                viewHolder.imgSubject,
                imageUrl + item.image,
                options
            )
        }

        // This uses the same mapping as onBindView. An unknown status keeps the previous row's
        // text and button state.
        when (item.votingStatus) {
            "In progress" -> viewHolder.updateInProgressStatus()
            "Not started" -> viewHolder.updateNotStartedStatus()
            "Closed" -> viewHolder.updateClosedStatus()
        }
    }

    /**
     * For example, "  Budget " becomes "budget" after lowercasing and trimming, where trim drops
     * spaces and control characters. An item named "Annual Budget" is then kept because its
     * lowercased name contains "budget". Locale.ENGLISH makes lowercasing independent of the
     * device locale, and an empty query restores the whole backupList.
     */
    fun filterList(s: String) {
        var mFilter = s.lowercase(Locale.ENGLISH)
        mFilter = mFilter.trim { it <= ' ' }
        this.filter = mFilter
        items.clear()

        when (mFilter.isEmpty()) {

            true -> items.addAll(backupList)
            else -> {

                for (item in backupList) {
                    val name = item.name.lowercase(Locale.ENGLISH)
                    if (name.contains(mFilter)) {
                        this.items.add(item)
                    }

                }
            }
        }
        // The list is rebuilt wholesale, so every row is redrawn and picks up the new highlight.
        notifyDataSetChanged()
    }


}

/*
 * Shows each MatchMakingInterest as a row with its question as a title and its values as tag
 * TextViews in a FlexboxLayout. Selected values are drawn in mPrimaryColor and the rest in
 * lbl_text_color. Holders are created without a section listener, so PeopleVH.onItemClick reports
 * the adapter position, and onViewClick turns it into the item passed to
 * recyclerViewClickListener. Tags are rebuilt on every bind because holders are reused.
 */
package com.dalnobex.event.ui.b2b.allpeople.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.MatchMakingInterest
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.pascalCaseWithSpace
import com.dalnobex.event.utils.show

class PeopleAreaOfInterestAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<MatchMakingInterest, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * Looks up the title, tag container and row views once per holder, so binds reuse them instead
     * of searching the layout again.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        lateinit var textName: TextView
        lateinit var flexBoxLayout: FlexboxLayout
        lateinit var parentView: View


        init {
            textName = itemView.findViewById(R.id.text_name)
            flexBoxLayout = itemView.findViewById(R.id.flexMatchInterest)
            parentView = itemView.findViewById(R.id.item_view)

            // Taps are taken on the item_view ConstraintLayout, and the position is read at tap
            // time inside onItemClick.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                this.onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            sectionListener?.let {
                val sectionedPosition = sectionListener.getSectionedPosition(adapterPosition)
                // Reachable only when a section listener is given; a -1 stops the tap with a toast
                // and needs the context to be a BaseActivity.
                if (sectionedPosition == -1) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            }
                ?: onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }
    }


    // Inflates the area of interest item layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_area_of_interest, parent, false)
        // Passing null as the section listener sends every tap down the adapter-position path in
        // onItemClick.
        return PeopleVH(view, mPrimaryColor,this, null)
    }

    /**
     * Casts the holder to [PeopleVH], sets the question and adds a tag for each value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PeopleVH
        val matchItem = getItem(position)

        viewHolder.textName.text = matchItem.question.pascalCaseWithSpace()
        // Clears the tags left from the item this recycled holder showed before; without it, tags
        // from earlier binds would pile up.
        viewHolder.flexBoxLayout.removeAllViews()
        if (matchItem.values.isNullOrEmpty().not()) {
            viewHolder.flexBoxLayout.show()
            for ((pos, value) in matchItem.values.withIndex()) {
                // A null value gets an empty label, and only selected == 1 marks a tag as
                // selected, so null or any other number counts as unselected.
                val label: String = matchItem.values[pos]?.label ?: ""
                createTagTextView(viewHolder, pos, label, matchItem.values[pos]?.selected == 1)
            }
        } else {
            viewHolder.flexBoxLayout.gone()
        }
    }

    /**
     * Creating individual TextView dynamically
     *
     * @param i         TextView id
     * @param textValue TextView value
     */
    private fun createTagTextView(holder: PeopleVH, i: Int, textValue: String, isSelected: Boolean) {
        val textView = TextView(holder.itemView.context)
        textView.background =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.chips_outline_shape_with_padding)
        val params = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The id and tag are the value's index within this item, so the same numbers repeat across
        // rows.
        textView.id = i
        textView.tag = i
        textView.layoutParams = params
        // The margins are set on the same params object already assigned to the view, so they
        // still apply when the view is added.
        params.setMargins(0, 5, 5, 5)
        if (isSelected) {
            textView.background = DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = DrawableUtil.setButtonStrokeDrawable(
                textView,
                ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color)
            )
            textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color))
        }
        textView.text = textValue
        // This setter takes the size in sp.
        textView.textSize = 12f
        holder.flexBoxLayout.addView(textView)
        // No-op listener: the tag is clickable but does nothing.
        textView.setOnClickListener {
        }
    }

    /**
     * Ids are positions, so an item's id changes whenever items before it are inserted or removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val currentItem = getItem(position)
        recyclerViewClickListener?.onItemViewClick(currentItem, parent, view, position)
    }
}

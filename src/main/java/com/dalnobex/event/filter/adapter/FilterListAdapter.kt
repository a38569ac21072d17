/*
 * Binds FilterModel rows to checkbox list items and applies single-select or multi-select clicks.
 * A tap on a row, or a checkbox change, goes to FilterItemViewHolder.onItemClick. When a section
 * listener is set, that method maps the adapter position to a sectioned position, then calls this
 * adapter's onViewClick. onViewClick updates isSelected, redraws the list, stores the position in
 * previousPosition and FilterData, and forwards the event to the registered
 * OnRecyclerViewClickListener. selectItem marks a row from code and sets previousPosition, which
 * the next single-select click then clears.
 */
package com.dalnobex.event.filter.adapter

import android.content.Context
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.filter.FilterData
import com.dalnobex.event.filter.FilterModel
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.show

class FilterListAdapter(context: Context) :
    BaseRecyclerViewAdapter<FilterModel, RecyclerView.ViewHolder>(context), OnViewClickListener {
    /**
     * When false, a click selects the row and clears only the row at previousPosition. When true,
     * a click toggles the row.
     */
    var isMultiSelect = false
    /**
     * A value of -1 means no earlier selection is known. Both onViewClick and selectItem overwrite
     * it.
     */
    var previousPosition = -1
    /**
     * When true, rows with a result count of zero get a disabled checkbox whose background is
     * removed.
     */
    var disableCheckForZero = false

    private var onRecyclerViewClickListener: OnRecyclerViewClickListener? = null

    fun setRecyclerClickListener(onRecyclerViewClickListener: OnRecyclerViewClickListener?) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener
    }


    /**
     * Each holder gets this adapter as its click target, so all clicks come back to onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterItemViewHolder(
            context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter_view, parent, false),
            mPrimaryColor,
            this,
            sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FilterItemViewHolder
        val model = getItem(position)
        holder.textItemName.text = model.label
        if(model.resultsCount > 0){
            show(holder.textItemResultsCount)
        }
        // For example, a count of 1 gives "1  " followed by the singular string, and a count of 3
        // uses the plural string. Counts of 0 or below also take the singular string.
        holder.textItemResultsCount.text = String.format(
            model.resultsCount.toString()+"  "+if(model.resultsCount > 1)context.getString(R.string.results) else context.getString(R.string.result))

        // The listener is detached before isChecked is set, so restoring the bound state does not
        // fire onItemClick and change the selection.
        holder.checkBoxSelect.setOnCheckedChangeListener(null)
        holder.checkBoxSelect.isChecked = model.isSelected

        val onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                holder.onItemClick(buttonView!!)
            }
        }

        // Assumes the checkbox background is a StateListDrawable whose first child is a
        // LayerDrawable holding a GradientDrawable with id check_box_bg; a background that is not a
        // StateListDrawable skips tinting, and any other layout makes these casts throw.
        val stateListDrawable = holder.checkBoxSelect.background as? StateListDrawable
        if (stateListDrawable != null) {
            val outerrectShape = (stateListDrawable.constantState as DrawableContainer.DrawableContainerState)
                .children[0]
            val gradientDrawable = (outerrectShape as LayerDrawable).findDrawableByLayerId(R.id.check_box_bg) as GradientDrawable

            // Only a checked box has its shape filled with the primary colour. An unchecked box
            // keeps whatever colour the drawable already has.
            if(holder.checkBoxSelect.isChecked){
                gradientDrawable.setColor(mPrimaryColor)
            }
        }
        // The listener is reattached only after the state is set, so only later changes reach
        // onItemClick.
        holder.checkBoxSelect.setOnCheckedChangeListener(onCheckedChangeListener)
        // For example, with this flag on, a row with 0 results is disabled and loses its
        // background, while a row with 5 results stays enabled. With the flag off, the enabled
        // state is not touched.
        if(disableCheckForZero) {
            holder.checkBoxSelect.isEnabled = !(model.resultsCount == 0)
            if (!(holder.checkBoxSelect.isEnabled)) {
                holder.checkBoxSelect.background = null
            }
        }
    }

    class FilterItemViewHolder(
        context: Context,
        itemView: View,
        var primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {

        var textItemName : AppCompatTextView = itemView.findViewById(R.id.txt_item_name)
        var textItemResultsCount : AppCompatTextView = itemView.findViewById(R.id.txt_item_result_count)
        var checkBoxSelect : AppCompatCheckBox = itemView.findViewById(R.id.checkbox_select)
        var parentItemView : ConstraintLayout = itemView.findViewById(R.id.item_view)

        /**
         * Row taps and checkbox changes, which are wired in onBindViewHolder, both end up in
         * onItemClick.
         */
        init {
            parentItemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onItemClick(v!!)
                }
            })
        }

         /**
          * Clicks on a holder without an adapter position are dropped. If the section mapping
          * fails, a toast is shown instead of a click, and this requires the view's context to be
          * a BaseActivity.
          */
         fun onItemClick(v:View){
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (sectionListener != null) {
                    val sectionedPosition =
                        sectionListener.getSectionedPosition(position)
                    if (sectionedPosition == RecyclerView.NO_POSITION) {
                        (v.context as BaseActivity)
                            .showToastMessage(v.context.getString(R.string.failed_to_find))
                        return
                    }
                    if (onViewClickListener != null) {
                        onViewClickListener.onViewClick(itemView as ViewGroup, v, sectionedPosition)
                    }
                } else {
                    if (onViewClickListener != null) {
                        onViewClickListener.onViewClick(itemView as ViewGroup, v, position)
                    }
                }
            }
        }
    }

    /**
     * The position is whatever the holder passed, which is the sectioned position when a section
     * listener is present.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val model = getItem(position)
        Log.d("ABCD", "onViewClick: " +view.id +"//"+R.id.item_view)
        // Clicks on any other view skip the selection change but are still redrawn, recorded and
        // forwarded.
        if(view.id ==  R.id.checkbox_select || view.id == R.id.item_view) {
            if (!isMultiSelect) {
                // single selection logic
                //clear previous selection
                if (previousPosition != -1) {
                    // For example, with previousPosition 2, clicking row 5 clears row 2 and
                    // selects row 5, and previousPosition becomes 5. Clicking row 5 again keeps it
                    // selected.
                    getItem(previousPosition).isSelected = false
                    model.isSelected = true
                } else {
                    model.isSelected = true
                }
            } else {
                // Multi-select: toggles the clicked row's selection.
                model.isSelected = !model.isSelected
            }
        }
        // A full refresh is used because in single-select mode two rows can change at once.
        notifyDataSetChanged()
        previousPosition = position
        FilterData.selectedPosition =position
        if (onRecyclerViewClickListener != null) {
            onRecyclerViewClickListener!!.onItemViewClick(model, parent, view, position)
        }
    }

    /**
     * Selects a row without clearing any other row and without calling the click listener. The
     * next single-select click will clear this row through previousPosition.
     */
    fun selectItem(position: Int) {
        Log.d("SELECT_ITEM", "selectItem: "+position)
        getItem(position).isSelected = true
        previousPosition = position
        notifyItemChanged(position)
    }
}

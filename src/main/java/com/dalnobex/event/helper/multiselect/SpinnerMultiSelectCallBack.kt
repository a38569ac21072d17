/*
 * Supplies the per-item behaviour for a multi-select list of MasterData rows: creating and binding
 * check box rows, filtering by text, and tracking what is checked. onCreateView builds a SpinnerVH
 * whose check box reports each state change, with its adapter position, to the listener passed in.
 * onCheckedChange then writes the flag onto the item and records the position in a set. filterData
 * stores the latest filter text, which onBindView uses to highlight matches. Checked state is kept
 * both in the items' isChecked flags and in the positions set, and each has its own reset method.
 */
package com.dalnobex.event.helper.multiselect

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class SpinnerMultiSelectCallBack : MultiSelectCallBack<MasterData?, SpinnerMultiSelectCallBack.SpinnerVH> {

    /**
     * Holds one row's check box and forwards its changes to the listener given at creation.
     */
    class SpinnerVH(itemView: View, onViewClickListener: OnCheckChangedListener<MasterData?, SpinnerVH?>?)
        : RecyclerView.ViewHolder(itemView) {
        var checkBox: CheckBox
        private val onViewClickListener: OnCheckChangedListener<MasterData?, SpinnerVH?>? = onViewClickListener
        private fun onCheckedChangeListener(isChecked: Boolean) {
            val position = adapterPosition
            // A change that arrives while the holder has no adapter position is dropped instead of
            // being reported with -1.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            onViewClickListener?.onCheckedChange(this, isChecked, position)
        }

        init {
            val it = itemView.findViewById<AppCompatCheckBox>(R.id.check_box)

            // The listener is attached before onBindView sets isChecked, so a change made during
            // binding also reaches the callback.
            it.setOnCheckedChangeListener { _, isChecked -> onCheckedChangeListener(isChecked) }
            it!!.also { checkBox = it }.let {
                CompoundButtonCompat.setButtonTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor("#000000"))
                )
                // Right-to-left direction flips the side the box sits on relative to the label,
                // whatever the device locale.
                ViewCompat.setLayoutDirection(it, ViewCompat.LAYOUT_DIRECTION_RTL)
            }
        }
    }

    /**
     * Last text given to filterData; onBindView highlights with it only when it is non-empty.
     */
    private var mFilter: String? = null

    /**
     * Positions checked through onCheckedChange; a set, so checking one position twice stores it
     * once.
     */
    private val positions = HashSet<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        onCheckChangedListener: OnCheckChangedListener<MasterData?, SpinnerVH?>
    ): SpinnerVH {
        return SpinnerVH(inflater.inflate(R.layout.simple_list_item_check_1, parent, false), onCheckChangedListener)
    }

    override fun onBindView(holder: SpinnerVH, t: MasterData?, position: Int) {
        // Plain text is set first and replaced by the highlighted span when a filter is active; t
        // must not be null.
        holder.checkBox.text = t!!.value
        holder.checkBox.isSingleLine = false
        holder.checkBox.isChecked = t.isChecked
        if (!TextUtils.isEmpty(mFilter)) {
            holder.checkBox.setText(
                TextColorUtil.getInstance().getSpanText(t.value, mFilter, Color.BLACK),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    override fun filterData(filterText: String?, data: MasterData?): Boolean {
        mFilter = filterText
        // An empty filter or a null item counts as a match, so the row stays visible.
        return if (filterText.isNullOrEmpty() || data == null) {
            true
        } else {
            // Both sides are lowercased with the default locale and the pattern is trimmed, e.g.
            // filter " Ab " becomes "ab" and matches value "Cab"; a null value throws.
            val filterPattern: String = filterText.lowercase(Locale.getDefault()).trim { it <= ' ' }
            data.value!!.lowercase(Locale.getDefault()).contains(filterPattern)
        }
    }

    override fun onCheckedChange(vh: SpinnerVH, t: MasterData?, isChecked: Boolean, childPosition: Int) {
        t!!.isChecked = isChecked
        if (t.isChecked) {
            positions.add(childPosition)
        } else {
            // Unchecking removes the position, so the set tracks only boxes toggled through this
            // callback.
            positions.remove(childPosition)
        }
    }

    /**
     * Selection is read from the items' isChecked flags, not from positions, and keeps list order;
     * a null entry throws.
     */
    override fun getCheckedList(list: List<MasterData?>): List<MasterData?> {
        val selectedItems = ArrayList<MasterData?>()
        for (p in list) {

            if (p!!.isChecked)
                selectedItems.add(p)
        }
        return selectedItems
    }

    /**
     * Only the flags are cleared; positions keeps its contents until resetCheckedPositions is
     * called.
     */
    override fun resetCheckedList(list: List<MasterData?>) {
        for (masterData in list) {
            masterData!!.isChecked = false
        }
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Returns the live set, so callers see later changes and their edits change it too.
     */
    override fun getCheckedPositions(): HashSet<Int> {
        return positions
    }

    override fun resetCheckedPositions() {
        positions.clear()
    }

}

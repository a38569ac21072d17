package com.dalnobex.event.ui.b2b.onboarding.fragments.step1

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.databinding.ItemSelectInterestBinding
import com.dalnobex.event.databinding.LayoutChipsOutlineBinding
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions
import com.dalnobex.event.utils.pascalCaseWithSpace

/**
 * The match-making questions (parents), each with the options the user chose (children) shown
 * below its title. A tap on a question goes to the parent listener, which opens the options; a
 * tap on a chosen option goes to the child listener. Used by onboarding step 1 and 2, the people
 * filters and the profile, each with its own set of named arguments.
 */
class ParentAdapter(
    isHorizontal: Boolean,
    shouldApplyTint: Boolean,
    parentData: List<MatchMaking>,
    isNumberVisible: Boolean,
    isIntroFragment: Boolean,
    private val primaryColor: Int,
    private val parentListener: OnParentItemClickListener?,
    private val childClickListener: OnChildItemClickListener?
) : RecyclerView.Adapter<ParentAdapter.ParentVH>() {

    /** The drop-down mark of a question is hidden where the questions cannot be answered. */
    private var isHideDropDown = false

    /** The people filters. */
    constructor(
        primaryColor: Int,
        parentData: List<MatchMaking>,
        parentClickListener: OnParentItemClickListener?,
        childClickListener: OnChildItemClickListener?,
        isEditProfileData: Boolean,
        showCheckboxes: Boolean,
        isDisabled: Boolean,
        isMatchMakingForPeople: Boolean
    ) : this(false, false, parentData, false, false, primaryColor, parentClickListener, childClickListener)

    /** The profile, which only shows the answers. */
    constructor(
        isHideDropDown: Boolean,
        isEdit: Boolean,
        parentModels: List<MatchMaking>,
        isFadeProgress: Boolean,
        mIsAnimation: Boolean,
        mPrimaryColor: Int,
        checkedOptionCallback: OnChildItemClickListener?,
        parentListener: OnParentItemClickListener?
    ) : this(false, false, parentModels, false, false, mPrimaryColor, parentListener, checkedOptionCallback) {
        // This body runs after the property initializers, so the initializer's false does not
        // overwrite this value. The other constructors leave the drop-down shown.
        this.isHideDropDown = isHideDropDown
    }

    /**
     * Copies the list, not the questions. Later changes to the caller's list are not seen, but
     * updateChildItem and clearSelections change MatchMaking objects the caller shares.
     */
    private val items: MutableList<MatchMaking> = ArrayList(parentData)

    interface OnParentItemClickListener {
        fun onParentItemClick(view: View, parentPosition: Int, data: MatchMaking)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentVH =
        ParentVH(ItemSelectInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ParentVH, position: Int) {
        val item = items[position]
        holder.binding.lblTitle.text =
            if (item.displayTitle.isNotEmpty()) item.displayTitle else item.title.pascalCaseWithSpace()
        holder.binding.imgIcon.visibility = if (isHideDropDown) View.GONE else View.VISIBLE
        ImageViewCompat.setImageTintList(holder.binding.imgIcon, ColorStateList.valueOf(primaryColor))
        // The child adapter holds the item's own checkedOptions instance. ChildVH finds its
        // question again by that identity.
        holder.binding.childRecyclerView.adapter = ChildAdapter(item.checkedOptions)
    }

    override fun getItemCount(): Int = items.size

    fun addItems(list: List<MatchMaking>) {
        val start = items.size
        items.addAll(list)
        // Notifies only the appended range, starting at the old size.
        notifyItemRangeInserted(start, list.size)
    }

    /** Shows the given questions in place of the current ones. */
    fun reAddItems(list: List<MatchMaking>) {
        // Copied before clear, so passing a list that is items itself does not leave the adapter
        // empty.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /** The options now chosen for the question at parentPosition (none when list is null). */
    fun updateChildItem(parentPosition: Int, list: List<MatchMakingOptions>?) {
        // parentPosition must be a valid index into items, or this throws.
        val item = items[parentPosition]
        // Copied before clear in case list is this checkedOptions itself. Clearing and refilling,
        // rather than assigning a new list, keeps the instance ChildVH looks up with ===.
        val chosen = ArrayList(list ?: emptyList())
        item.checkedOptions.clear()
        item.checkedOptions.addAll(chosen)
        notifyItemChanged(parentPosition)
    }

    /** Forgets every answer. */
    fun clearSelections() {
        for (item in items) {
            item.checkedOptions.clear()
            // Also unticks every option, so isChecked agrees with the now empty checkedOptions.
            for (option in item.options) option.isChecked = false
        }
        notifyDataSetChanged()
    }

    inner class ParentVH(val binding: ItemSelectInterestBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                val position = adapterPosition
                // Taps during a layout change (NO_POSITION) are dropped.
                if (position != RecyclerView.NO_POSITION) parentListener?.onParentItemClick(view, position, items[position])
            }
        }
    }

    private inner class ChildAdapter(private val options: List<MatchMakingOptions>) :
        RecyclerView.Adapter<ChildAdapter.ChildVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildVH =
            ChildVH(LayoutChipsOutlineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChildVH, position: Int) {
            val option = options[position]
            holder.binding.textTitle.text = if (option.label.isNotEmpty()) option.label else option.value
        }

        override fun getItemCount(): Int = options.size

        inner class ChildVH(val binding: LayoutChipsOutlineBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener { view ->
                    val childPosition = adapterPosition
                    // Matched by identity, not equality. Two questions with equal answers would
                    // otherwise both resolve to the first one. The result is -1 if the question's
                    // list no longer belongs to items.
                    val parentPosition = items.indexOfFirst { it.checkedOptions === options }
                    if (childPosition != RecyclerView.NO_POSITION && parentPosition != -1) {
                        childClickListener?.onChildItemClick(view, parentPosition, childPosition, options[childPosition])
                    }
                }
            }
        }
    }
}

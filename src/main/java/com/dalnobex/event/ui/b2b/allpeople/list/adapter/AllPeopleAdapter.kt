/*
 * Drives a RecyclerView list of people with three row kinds, chosen by each item's registrationId:
 * person rows, a load-more button footer and a loading footer. Taps flow from the view holders
 * back into the adapter. In normal mode they reach onViewClick, which forwards the tapped item to
 * the recycler click listener. In selection mode they reach onItemClick, which toggles isSelected,
 * enforces maxSelection and reports through RemainingCount or MaxSelectionDone. When a section
 * listener exists, holders turn the adapter position into a sectioned position before calling
 * back, and that position is the one used to look up the item.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.AllPeopleFooterBinding
import com.dalnobex.event.databinding.FooterLoaderBinding
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnItemSelectionListener
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import java.util.Locale

/**
 * Serves as its own OnViewClickListener and OnItemSelectionListener, so each holder calls back
 * into this instance.
 */
class AllPeopleAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(
    context,
    onRecyclerViewClickListener
), OnViewClickListener,
    OnItemSelectionListener {
    var showRemoveIcon: Boolean = false
    var onItemSelectionListener: OnItemSelectionListener? = null
        private set
    /**
     * Upper bound checked after every toggle in selection mode; with the default 0, any attempt to
     * select is reverted and reported as max reached.
     */
    var maxSelection: Int = 0
    var remainingSelection: Int = 0
    var minSelection = 0
    /**
     * Receives the new selected count after each accepted toggle, including deselection.
     */
    var remaining: RemainingCount? = null
    /**
     * Called when a toggle would push the selected count above maxSelection; that toggle has
     * already been reverted.
     */
    var maxReached: MaxSelectionDone? = null
    /**
     * Read when holders are created and when rows are bound, so it must be set before the list is
     * laid out for taps to be routed as selections.
     */
    var isInSelectionMode = false
    var isSectionExist = false

    /**
     * Items currently marked as selected in this adapter
     */
    val checkedList: List<AllPeople>
        get() = getItems().filter { it.isSelected }

    /**
     * Uses registrationId as the id when the item exists, and falls back to the position when the
     * item is null or the lookup throws. Footer items yield 0 or -1 this way.
     */
    override fun getItemId(position: Int): Long {
        var id = position.toLong()
        try {
            if (getItems()[position] != null) {
                id = getItems()[position]!!.registrationId.toLong()
            }
        } catch (_: Exception) {
        }
        return id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        Log.d("AllPeopleAdapter", "onCreateViewHolder: $viewType")
        // 2: load-more footer, 1: loading footer, anything else: person row
        if (viewType == 2){
            viewHolder = LoadMoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.all_people_footer, parent , false),
                this, sectionListener
            )
        }
        else if (viewType == 1){
            viewHolder = LoadMoreLoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.footer_loader, parent , false),
                this, sectionListener
            )
        }
        else {
            // The selection listener is passed only if selection mode is on at creation time; a
            // holder created earlier keeps sending plain view clicks.
            viewHolder = PeopleVH(
                LayoutInflater.from(parent.context).inflate(R.layout.all_people_item_view, parent , false),
                mPrimaryColor, this, if(isInSelectionMode) this else null, sectionListener)
        }
        return viewHolder
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder){
            is PeopleVH ->{
                onPeopleView(viewHolder, position)
            }
            is LoadMoreViewHolder ->{
                onLoadMoreViewHolder(viewHolder, position)
            }
            is LoadMoreLoaderViewHolder ->{
                onLoadMoreLoaderViewHolder(viewHolder, position)
            }
        }
    }

    /**
     * Styles the load-more button with a stroke drawable and text in the primary color; the
     * position is not used.
     */
    private fun onLoadMoreViewHolder(viewHolder: LoadMoreViewHolder, position: Int) {
        val drawable = DrawableUtil.setButtonStrokeDrawable(viewHolder.binding.btnLoadMore, mPrimaryColor, 10f)
        viewHolder.binding.btnLoadMore.background = drawable
        viewHolder.binding.btnLoadMore.setTextColor(mPrimaryColor)
    }

    private fun onLoadMoreLoaderViewHolder(viewHolder: LoadMoreLoaderViewHolder, position: Int) {

        viewHolder.binding.txtLoading.setTextColor(mPrimaryColor)
    }

    /**
     * Rebinds every field on each call, because holders are recycled and would otherwise show the
     * previous person's badge, tags or selection state.
     */
    private fun onPeopleView(viewHolder: PeopleVH, position: Int) {
        val people: AllPeople = getItem(position)
        viewHolder.textName.text = people.completeName
        Log.d("PEOPLE_ADAPTER", "onBindViewHolder: $position--${people.completeName}")
        // The country is appended only when its name is non-null, e.g. entity "Acme" and country
        // "France" give "Acme, France ".
        if (people.country?.countryName != null) {
            viewHolder.textTitle.text = String.format(
                "%s, %s ", people.entityName, people.country?.countryName
            )
        } else {
            viewHolder.textTitle.text = String.format(
                "%s", people.entityName
            )
        }
        // A group badge takes precedence over the persona badge; both fall back to the primary
        // color when the color string cannot be parsed by ColorUtil.
        if (people.groupDetail != null) {
            val groupColor = ColorUtil.getIntColor(people.groupDetail?.color ?: "", mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(viewHolder.personPersona, groupColor)
            viewHolder.personPersona.background = drawable
            viewHolder.personPersona.text = people.groupDetail?.name
        } else {
            val personaColor = ColorUtil.getIntColor(people.screenColor, mPrimaryColor)
            val drawable = DrawableUtil.setTextFilledDrawable(viewHolder.personPersona, personaColor)
            viewHolder.personPersona.background = drawable
            viewHolder.personPersona.text = people.mobilePersona.getPersonaName()
        }
        // The match badge shows the percentage from the matchmaking criteria, or 0 when they are
        // missing, and is hidden in selection mode.
        if (!isInSelectionMode) {
            val drawableM = DrawableUtil.setTextFilledDrawable(viewHolder.matchPercentage, mPrimaryColor)
            viewHolder.matchPercentage.background = drawableM
            viewHolder.matchPercentage.text = String.format(
                context.getString(R.string.match), people.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
            )
        } else {
            viewHolder.matchPercentage.hide()
        }
        viewHolder.onBindImage(people.profilePicture)
        if (!isInSelectionMode) {
            // Clears tags left over from the person this recycled holder showed before.
            if (viewHolder.flexBoxLayout.childCount > 0) {
                viewHolder.flexBoxLayout.removeAllViews()
            }
            people.clientMatchmakingCriterias?.matchmakingHtml?.let {
                viewHolder.flexBoxLayout.show()
                // At most three criteria become tags. With five criteria, three tags are added,
                // followed by a "more" tag carrying 5 - 3 = 2 with id 4.
                val list = if (it.size > 3) {
                    it.subList(0, 3)
                } else {
                    it
                }
                for (i in list.indices) {
                    createTagTextView(viewHolder, i, list[i].toString(), true)
                }
                if (it.size > 3) {
                    val tag = list.size + 1
                    val text = String.format(context.getString(R.string.more_items), (it.size - list.size))
                    createTagTextView(viewHolder, tag, text, false)
                }
            } ?: run {
                // Hidden when there are no criteria, and shown again when a recycled holder is
                // bound to a person with criteria.
                viewHolder.flexBoxLayout.gone()
            }
        } else {
            viewHolder.flexBoxLayout.gone()
        }
        // The check icon is tinted on every bind and is visible only for selected people.
        if (isInSelectionMode) {
            viewHolder.imgSelected.fillVectorColor(R.drawable.ic_people_selection, mPrimaryColor, "vector_icon")
            if (people.isSelected) {
                viewHolder.imgSelected.show()
            } else {
                viewHolder.imgSelected.gone()
            }
        }
    }

    /**
     * Builds one chip in the flexbox. When setIndexId is true the chip gets a primary-colored
     * stroke and text; when it is false (the "more" tag) it gets no background and the label
     * color. The value i becomes both the view id and the tag.
     */
    private fun createTagTextView(holder: PeopleVH, i: Int, text: String, setIndexId: Boolean) {
        val context = holder.itemView.context
        val textView = TextView(context)
        textView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.chips_outline_shape_with_padding)
        val layoutParams =
            FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
            )
        textView.id = i
        textView.tag = i
        textView.layoutParams = layoutParams
        // Margins are in pixels and are set on the same params object already attached, so they
        // apply when the view is added.
        layoutParams.setMargins(0, 3, 3, 3)
        if (setIndexId) {
            textView.background = DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = null
            textView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.lbl_text_color
                )
            )
        }
        textView.text = text
        textView.textSize = 10f
        holder.flexBoxLayout.addView(textView)
        // Tags consume their own taps
        textView.setOnClickListener {
        }
    }

    /**
     * Lowercases the keyword with the English locale and trims control and space characters, then
     * rebuilds list from backupList. An empty keyword restores every item; otherwise completeName
     * must contain it, e.g. " Ann " becomes "ann" and matches "Joanne Smith".
     */
    fun filter(keyword: String) {
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        if(filter.isNullOrEmpty()) {
            list.addAll(backupList)
        } else {
            for (people in backupList) {
                val name = people.completeName.lowercase(Locale.ENGLISH)
                if (name.contains(filter)) {
                    people.let { list.add(it) }
                }
            }
        }
    }

    /**
     * The position may already be a sectioned position, so the item is looked up by the index the
     * holder resolved.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people: AllPeople = getItem(position)
        recyclerViewClickListener?.onItemViewClick(people, parent, view, position)
    }
    /**
     * Counts selections after the toggle has been applied, e.g. with maxSelection 3 a fourth
     * selection gives 4 > 3 and fails.
     */
    private fun lessThenOrEqualToMax(): Boolean {
        val selected =  getItems().count { it.isSelected }
        return selected <= maxSelection
    }
    fun selectedItems(): Int = getItems().count { it.isSelected }
    /**
     * Routes taps on the row, and in selection mode on the avatar, to either plain clicks or
     * selection, depending on whether a selection listener was supplied.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val onItemSelectionListener: OnItemSelectionListener? = null,
        private val sectionListener: ISectionPosition?) : RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView
        var textName: TextView
        var textTitle: TextView
        var personPersona: TextView
        var matchPercentage: TextView
        var flexBoxLayout: FlexboxLayout
        var parentView: View
        var imgSelected: ImageView
        private var placeHolder: Drawable?
        init {
            userImage = itemView.findViewById(R.id.imgPerson)
            textName = itemView.findViewById(R.id.text_name)
            textTitle = itemView.findViewById(R.id.text_title)
            personPersona = itemView.findViewById(R.id.txt_person_type)
            matchPercentage = itemView.findViewById(R.id.txt_match_percent)
            flexBoxLayout = itemView.findViewById(R.id.flexMatchInterest)
            parentView = itemView.findViewById(R.id.item_view)
            imgSelected = itemView.findViewById(R.id.img_selected)
            // Without a selection listener a row tap is a plain view click; with one, it becomes a
            // selection toggle.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { v ->
                if (onItemSelectionListener == null)
                    onItemClick(v)
                else
                    onItemSelected(v)
            }
            // The avatar is clickable only in selection mode, where it toggles selection like the
            // row does.
            if (onItemSelectionListener != null){
                userImage.setOnClickListener { v ->
                    onItemSelected(v)

                }
            }

            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }

        /**
         * Ignores taps while the holder has no adapter position. With a section listener, the
         * position is mapped first, and a failed mapping shows a toast instead of a callback. The
         * toast requires the view's context to be a BaseActivity.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        /**
         * Passes both the raw adapter position, which the adapter uses for notifyItemChanged, and
         * the resolved position, which it uses to find the item.
         */
        private fun onItemSelected(view: View){
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(position)
                Log.d("SECTIONS_CLICK", "onItemClick: $adapterPosition -- $sectionedPosition")
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onItemSelectionListener?.onItemClick(itemView as ViewGroup, view, adapterPosition, sectionedPosition)

            }?:run {
                onItemSelectionListener?.onItemClick(itemView as ViewGroup, view, adapterPosition, position)
            }
        }


        fun onBindImage(imageUrl: String?) {
            loadWithPlaceHolder(userImage, imageUrl, R.drawable.profile_place_holder)
        }

    }

    /**
     * NO_POSITION returns -1, which onCreateViewHolder treats as a person row. Otherwise
     * registrationId acts as a marker: 0 is the load-more footer, -1 is the loading footer, and
     * anything else is a person.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        val item = if (position != RecyclerView.NO_POSITION) getItems() else { return -1
        }
        // 2: load-more footer, 1: loading footer, 0: person row
        viewType= if (item[position].registrationId == 0){
            2
        } else if(item[position].registrationId == -1){
            1
        } else{
            0
        }

        return viewType
    }

    /**
     * Acts only in selection mode, on a non-footer item, for taps on the avatar or the row. The
     * toggle is applied first and then checked, e.g. with maxSelection 2 and two selected, a third
     * tap sets isSelected, counts 3, reverts it to false and calls onMaxReached. A deselection
     * always passes the check.
     */
    override fun onItemClick(obj: Any, view: View, adapterPosition: Int, position: Int) {
        Log.d("SECTIONS_CLICK", "onViewClick: $adapterPosition $position")
        val peopleModel: AllPeople = getItem(position)
        Log.d("SECTIONS_CLICK", "onViewClick: ${peopleModel.completeName}")
        if (isInSelectionMode && peopleModel.registrationId != 0) {
            when (view.id){
                R.id.imgPerson, R.id.item_view ->{
                    peopleModel.isSelected = !peopleModel.isSelected

                    if (lessThenOrEqualToMax()){
                        notifyItemChanged(adapterPosition)
                        remaining?.onRemainingCount(selectedItems())
                    }
                    else{
                        peopleModel.isSelected = false
                        maxReached?.onMaxReached()
                    }

                }
            }
        }
    }

    /**
     * The diff is computed between the current items and newData, its updates are dispatched, and
     * only then is newData handed to updateItemsOnly.
     */
    fun setDataUsingDiffUtils(newData: List<AllPeople>) {
        val diffUtilCallback = PeopleDiffCallback(getItems(), newData)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        diffResult.dispatchUpdatesTo(this)
        updateItemsOnly(newData)
    }
    /**
     * Implemented by the owner to show how many people are selected.
     */
    interface RemainingCount{
        fun onRemainingCount(count: Int)
    }
    /**
     * Implemented by the owner to react when a selection is refused for exceeding maxSelection.
     */
    interface MaxSelectionDone{
        fun onMaxReached()
    }
    /**
     * Shows the loading footer; it registers no click handling, and its text color is set on bind.
     */
    class LoadMoreLoaderViewHolder(
        view: android.view.View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var binding: FooterLoaderBinding

        init {
            binding = FooterLoaderBinding.bind(itemView)
        }
    }

    /**
     * The load-more button follows the same position mapping as person rows and ends in
     * onViewClick, which passes the footer item to the recycler click listener.
     */
    class LoadMoreViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(view) {
        var binding: AllPeopleFooterBinding
        init {
            binding = AllPeopleFooterBinding.bind(itemView)
            binding.btnLoadMore.setOnClickListener { v ->
                onItemClick(v)
            }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }
    }
}

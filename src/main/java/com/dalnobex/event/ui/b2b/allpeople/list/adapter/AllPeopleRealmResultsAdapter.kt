/*
 * Binds a list of AllPeople records to RecyclerView rows of three kinds, chosen by registrationId:
 * 0 gives a "load more" footer, -1 gives a loading row, and any other value gives a person row.
 * Taps on person rows and on the footer button go to onViewClick. In selection mode, onViewClick
 * flips the item's isSelected, checks the selected count against maxSelection across both the
 * visible and backup lists, and then passes every click to the outer RecyclerView listener. filter
 * rebuilds the visible items from the backup list. Holders map adapter positions through an
 * optional section listener before they report a click.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.AllPeopleFooterBinding
import com.dalnobex.event.databinding.FooterLoaderBinding
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import java.util.Locale

/**
 * Acts as its own OnViewClickListener, so each holder it creates reports taps back to onViewClick
 * here.
 */
class AllPeopleRealmResultsAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
) :
    BaseRealmRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(
        context,
        onRecyclerViewClickListener
    ),
    OnViewClickListener {
    /**
     * Uses registrationId as the stable id. A null item, or any exception such as an index outside
     * the list, yields 0, so footer rows and failed lookups share id 0.
     */
    override fun getItemId(position: Int): Long {
        return try {
            getItems()[position]?.registrationId?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * When false, binding leaves the selection icon and the photo click handler alone, and
     * onViewClick never toggles isSelected.
     */
    var isInSelectionMode = false
    /**
     * Upper bound checked by lessThenOrEqualToMax. With the default 0, any new selection is undone
     * at once.
     */
    var maxSelection = 0
    var minSelection = 0
    var showRemoveIcon = false
    /**
     * Called when a tap would push the selected count past maxSelection.
     */
    var maxReached: MaxSelectionDone? = null

    /**
     * viewType comes from getItemViewType. The reset type falls into the else branch and also gets
     * a person row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d(TAG, "onCreateViewHolder: $viewType")
        return when (viewType) {
            getFOOTER() -> {
                val rowView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.all_people_footer, parent, false)
                LoadMoreViewHolder(
                    rowView,
                    this,
                    getSectionListener()
                )
            }
            getPROGRESS() ->
                LoadMoreLoaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.footer_loader,
                        parent,
                        false
                    ),
                    this,
                    getSectionListener()
                )
            else -> {
                PeopleVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.all_people_item_view, parent, false),
                    getMPrimaryColor(),
                    this,
                    getSectionListener()
                )
            }
        }
    }

    /**
     * Colours are reapplied on every bind because each holder's views are restyled from the
     * primary colour here, not in the holder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PeopleVH -> {
                onPeopleView(viewHolder, position)
            }
            is LoadMoreViewHolder -> {
                onLoadMoreViewHolder(viewHolder, position)
            }
            is LoadMoreLoaderViewHolder -> {
                onLoadMoreLoaderViewHolder(viewHolder, position)
            }
        }
    }

    private fun onLoadMoreViewHolder(viewHolder: LoadMoreViewHolder, position: Int) {
        viewHolder.binding.btnLoadMore.background =
        DrawableUtil.setButtonStrokeDrawable(viewHolder.binding.btnLoadMore, getMPrimaryColor(), 10F)
        viewHolder.binding.btnLoadMore.setTextColor(getMPrimaryColor())
    }

    private fun onLoadMoreLoaderViewHolder(
        viewHolder: LoadMoreLoaderViewHolder,
        position: Int
    ) {
        viewHolder.binding.txtLoading.setTextColor(getMPrimaryColor())
    }

    private fun onPeopleView(viewHolder: PeopleVH, position: Int) {
        // Inside this block, the bare names are properties of the AllPeople at this position.
        with(getItem(position)) {
            viewHolder.textName.text = completeName
            Log.d("PEOPLE_ADAPTER", "onBindViewHolder: $completeName")
            viewHolder.textTitle.text = String.format(
                "%s, %s ",
                entityName,
                country?.countryName
            )
            val pinnedColor = ColorUtil.getIntColor(screenColor, getMPrimaryColor())
            viewHolder.matchPercentage.background =
                DrawableUtil.setTextFilledDrawable(
                    viewHolder.matchPercentage,
                    getMPrimaryColor()
                )
            // Shows 0 when either the criteria object or its percentage is missing.
            viewHolder.matchPercentage.text =
                String.format(getContext().getString(R.string.match), clientMatchmakingCriterias?.matchmakingCriteriaPercentage?:0,)
            viewHolder.personPersona.background =
                DrawableUtil.setTextFilledDrawable(viewHolder.personPersona, pinnedColor)
            viewHolder.personPersona.text = getPersonaName(mobilePersona)
            viewHolder.onBindImage(profilePicture)
            // Holders are recycled, so chips from the previously bound person must be removed
            // first or they would pile up.
            if (viewHolder.flexBoxLayout.childCount > 0) {
                viewHolder.flexBoxLayout.removeAllViews()
            }
            // When criteria are missing the layout is hidden; when they are present it is shown
            // again, so a recycled row does not keep a stale visibility.
            clientMatchmakingCriterias?.matchmakingHtml?.let {
                show(viewHolder.flexBoxLayout)
                // At most three criteria get chips. For example, 5 entries give three chips plus a
                // "more" chip built from 5 - 3 = 2.
                val data: List<String>? = if (it.size > 3) {
                    clientMatchmakingCriterias?.matchmakingHtml?.subList(0, 3)
                } else {
                    it
                }
                data?.let { item ->
                    for (i in 0 until item.size) {
                        createTagTextView(viewHolder, i, item[i].toString(), true)
                    }
                    if (it.size > 3) {
                        val moreCount = String.format(
                            getContext().getString(R.string.more_items),
                            (it.size - item.size)
                        )
                        // The id/tag passed is item.size + 1, so with three chips the "more" chip
                        // gets 4.
                        createTagTextView(viewHolder, item.size + 1, moreCount, false)
                    }
                } ?: run {
                    gone(viewHolder.flexBoxLayout)
                }
            } ?: run {
                gone(viewHolder.flexBoxLayout)
            }

            // Outside selection mode this block is skipped entirely, so imgSelected visibility and
            // the photo click handler are not touched.
            if (isInSelectionMode) {
                fillVectorColor(
                    viewHolder.imgSelected,
                    R.drawable.ic_people_selection,
                    getMPrimaryColor(),
                    ELEMENT_NAME
                )
                if (isSelected)
                    show(viewHolder.imgSelected)
                else
                    gone(viewHolder.imgSelected)

                // The lambda captures the position from bind time, not adapterPosition. The
                // photo's id is imgPerson, one of the ids onViewClick treats as a toggle.
                viewHolder.userImage.setOnClickListener {
                    onViewClick(
                        viewHolder.itemView as ViewGroup,
                        it,
                        position
                    )
                }
            }
        }
    }

    /**
     * Builds one chip in the row's FlexboxLayout. i becomes both id and tag. isChecked picks the
     * outlined primary-colour style for criteria or the plain, backgroundless label style for the
     * "more" count.
     */
    private fun createTagTextView(data: PeopleVH, i: Int, it: String, isChecked: Boolean) {
        TextView(data.itemView.context).apply {
            background = ContextCompat.getDrawable(
                data.itemView.context,
                R.drawable.chips_outline_shape_with_padding
            )
            FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                id = i
                tag = i
                layoutParams = it
                // Margins are in pixels: none on the left and 3 on the other sides.
                it.setMargins(0, 3, 3, 3)

                if (isChecked) {
                    background =
                        DrawableUtil.setButtonStrokeDrawable(this, getMPrimaryColor())
                    setTextColor(getMPrimaryColor())
                } else {
                    background = null
                    setTextColor(
                        ContextCompat.getColor(
                            data.itemView.context,
                            R.color.lbl_text_color
                        )
                    )
                }
            }

            text = it
            textSize = 10f
            data.flexBoxLayout.addView(this)
            // An empty listener still makes the chip clickable, so a tap on a chip is consumed by
            // the chip instead of reaching the row's click handler.
            setOnClickListener {
            }
        }
    }

    /**
     * Trims every character at or below a space and lowercases with the English locale, so "  ANN
     * " becomes "ann" and matches "Joanne". An empty result restores the full backup list. Nothing
     * here notifies the RecyclerView of the new contents.
     */
    fun filter(keyword: String) {
        val keywordVal = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        setFilter(keywordVal)
        getItems().clear()
        if (keywordVal.isEmpty()) {
            getItems().addAll(getBackupList())
        } else {
            for (people in getBackupList()) {
                if (people.completeName.lowercase(Locale.ENGLISH).contains(keywordVal)) {
                    getItems().add(people)
                }
            }
        }
    }

    /**
     * Footer rows (registrationId 0) never toggle. Only taps on the photo or the row container
     * toggle selection.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val originalItem = getItem(position)
        if (isInSelectionMode) {
            if (originalItem.registrationId != 0) {
                when (view.id) {
                    com.dalnobex.dihad032019.R.id.imgPerson, com.dalnobex.dihad032019.R.id.item_view -> {
                        // Toggle selection; rebinding shows or hides the selected icon
                        originalItem.isSelected = !originalItem.isSelected
                        // Deselecting only lowers the count, so the revert path can only hit a
                        // newly selected item. For example, with maxSelection 2 and two people
                        // already selected, a third tap gives a count of 3, so the tap is undone
                        // and maxReached fires. No rebind is needed because the item ends up in
                        // its previous state.
                        if (lessThenOrEqualToMax()) {
                            notifyItemChanged(position)
                        } else {
                            originalItem.isSelected = false
                            maxReached?.onMaxReached()
                        }
                    }
                }
            }
        }
        // Runs for every click, whether or not a toggle happened, including footer "load more"
        // taps and clicks outside selection mode.
        getRecyclerViewClickListener()?.onItemViewClick(originalItem, parent, view, position)
    }

    /**
     * Both the currently filtered items and the full backup list are counted, so rows selected
     * but hidden by a filter still count toward the max.
     */
    private fun lessThenOrEqualToMax(): Boolean {
        // distinct() drops entries that are equal under AllPeople's equals, so an item present in
        // both lists is counted once.
        val selectedCount =
        (getItems() + getBackupList()).distinct().count { it.isSelected }
        Log.d("SELECTION_COUNT", "checkSelectionCount: $selectedCount $maxSelection")
        return selectedCount <= maxSelection
    }

    /**
     * Position -1 or a null slot gives the reset type. Otherwise the registrationId sentinels 0
     * and -1 select footer and progress, and any other value selects a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position==-1 || getItems()[position] == null){getRESET_VIEW()} else
            if (getItems()[position]?.registrationId == 0)
                getFOOTER()
            else if (getItems()[position]?.registrationId == -1)
                getPROGRESS()
            else
                getITEM()
    }

    /**
     * Looks up its views once at creation. It reports taps on the whole row container through the
     * shared click path.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)

        var personPersona: TextView = itemView.findViewById(R.id.txt_person_type)
        var matchPercentage: TextView = itemView.findViewById(R.id.txt_match_percent)
        var flexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.flexMatchInterest)
        var parentView: View = itemView.findViewById(R.id.item_view)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_selected)

        private var placeHolder: Drawable? = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.speakers_place_holder
        )

        init {
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(it)
            }
        }

        /**
         * NO_POSITION means the holder is no longer tied to a bound item, so the tap is dropped.
         * With a section listener, the adapter position is translated first. If that fails, a
         * toast is shown, which requires the view's context to be a BaseActivity. Without a
         * section listener, the raw position is passed on.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION)
                return

            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION)
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                else
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        fun onBindImage(imageUrl: String?) {
            // Delegates to loadWithPlaceHolder with profile_place_holder as the placeholder
            // drawable.
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }
    }

    /**
     * Wraps the load-more footer. Its button tap follows the same position translation as PeopleVH
     * before reaching onViewClick.
     */
    class LoadMoreViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(view) {
        var binding:AllPeopleFooterBinding = AllPeopleFooterBinding.bind(itemView)

        init {
            binding.btnLoadMore.setOnClickListener {
                onItemClick(it)
            }
        }

        /**
         * Same flow as PeopleVH.onItemClick: untracked positions are dropped, sectioned positions
         * are translated, and a toast is shown when translation fails.
         */
        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION)
                return

            sectionListener?.let {
                val sectionedPosition = it.getSectionedPosition(position)
                if (sectionedPosition == RecyclerView.NO_POSITION)
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                else
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }
    }

    /**
     * Only holds the loading text's binding so onLoadMoreLoaderViewHolder can colour it. It sets
     * no click handler.
     */
    class LoadMoreLoaderViewHolder(
        view: View,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) :
        RecyclerView.ViewHolder(view) {
        var binding: FooterLoaderBinding = FooterLoaderBinding.bind(itemView)

    }

    /**
     * Reads only the currently visible items, so people selected but hidden by a filter are left
     * out, unlike the count in lessThenOrEqualToMax.
     */
    fun getCheckedList(): List<AllPeople> {
        return getItems().filter { it.isSelected }
    }

    /**
     * Implemented by the host so it can react when a selection is refused for exceeding
     * maxSelection.
     */
    interface MaxSelectionDone {
        fun onMaxReached()
    }

    companion object {
        private const val TAG = "AllPeopleAdapter"
        /**
         * Passed to fillVectorColor when the selection icon is tinted with the primary colour.
         */
        private const val ELEMENT_NAME = "vector_icon"
    }
}

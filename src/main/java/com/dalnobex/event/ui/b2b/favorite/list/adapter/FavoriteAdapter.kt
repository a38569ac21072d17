/*
 * Binds AllPeople records into all_people_item_view rows and routes row taps back to a listener.
 * onBindViewHolder fills each PeopleVH with a name, an entity and country line, a match-percentage
 * chip, a persona chip, the profile picture and up to three matchmaking tags. A row tap goes
 * through PeopleVH.onItemClick, which maps the adapter position through the section listener when
 * one is set. It then calls onViewClick, which looks the item up with getItem and hands it to the
 * registered click listener. filter rebuilds the inherited list from backupList, so backupList
 * must hold the full data before filtering.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter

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
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.fillVectorColor
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import java.util.Locale

class FavoriteAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    /**
     * When true, binding also attaches a listener to the profile image that forwards to
     * onViewClick with the position captured at bind time.
     */
    var isInSelectionMode = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.all_people_item_view, viewGroup, false)
        // The adapter itself is passed as the holder's OnViewClickListener, so row taps come back
        // to onViewClick below.
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every view type is created as a PeopleVH in onCreateViewHolder, so this cast holds for
        // all rows.
        val holder : PeopleVH = viewHolder as PeopleVH
        val people = getItem(position)
        holder.textName.text = people.completeName
        Log.d("PEOPLE_ADAPTER", "onBindViewHolder: "+people.completeName);
        // With a country name the title reads "Entity, Country " with a trailing space; without
        // one, only the entity name is shown.
        people.country?.countryName?.let {
            holder.textTitle.text = String.format(
                "%s, %s ",
                people.entityName,
                it
            )
        } ?: run {
            holder.textTitle.text = String.format(
                "%s",
                people.entityName
            )
        }
        // color get
        val color = ColorUtil.getIntColor(people.screenColor, mPrimaryColor)
        // screenColor is resolved with mPrimaryColor as fallback and fills the persona chip below,
        // while the match chip always uses the primary color.
        val drawableMatchPercentage = DrawableUtil.setTextFilledDrawable(holder.matchPercentage, mPrimaryColor)
        holder.matchPercentage.background = drawableMatchPercentage
        // A missing criteria object or percentage formats as 0 in the match string.
        holder.matchPercentage.text =
            String.format(
                context.getString(R.string.match),
                people.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
            )
        val drawablePersonaPercentage =DrawableUtil.setTextFilledDrawable(holder.personPersona, color)
        holder.personPersona.background = drawablePersonaPercentage
        holder.personPersona.text = getPersonaName(people.mobilePersona)
        holder.onBindImage(people.profilePicture)

        // Holders are recycled, so tags left from a previous item are cleared first; otherwise new
        // tags would pile up after the old ones.
        if (holder.flexBoxLayout.childCount > 0) {
            holder.flexBoxLayout.removeAllViews()
        }

        // A null criteria object or a null tag list hides the tag area, so a recycled holder does
        // not keep a previous row's tags visible.
        if (people.clientMatchmakingCriterias != null) {
            val list = people.clientMatchmakingCriterias?.matchmakingHtml
            list?.let { matchmakingHtml ->
                holder.flexBoxLayout.visibility = View.VISIBLE
                // At most three tags are shown; with five entries, entries 0 to 2 become outlined
                // chips, and a plain label formatted with 5 - 3 = 2 is appended with id and tag 4.
                val showItemList = if (matchmakingHtml.size <= 3) {
                    matchmakingHtml
                } else {
                    matchmakingHtml.subList(0, 3)
                }
                for (index in showItemList.indices) {
                    createTagTextView(holder, index, showItemList[index], true)
                }
                if (matchmakingHtml.size > 3) {
                    val index = showItemList.size + 1
                    val label = String.format(
                        context.getString(R.string.more_items),
                        matchmakingHtml.size - showItemList.size
                    )
                    createTagTextView(holder, index, label, false)
                }
            } ?: run {
                gone(holder.flexBoxLayout)
            }
        } else {
            gone(holder.flexBoxLayout)
        }
        if (isInSelectionMode) {
            fillVectorColor(
                holder.imgSelected,
                R.drawable.ic_people_selection,
                mPrimaryColor,
                "vector_icon"
            )
            gone(holder.imgSelected)
            holder.userImage.setOnClickListener {
                onViewClick(viewHolder.itemView as ViewGroup, it, position)
            }
        }
    }

    fun filter(keyword: String) {
        // trim removes leading and trailing characters at or below a space, control characters
        // included; e.g. " ANN" becomes "ann" and matches "Joanna".
        val keywordFiltered = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        filter = keywordFiltered
        list.clear()
        // An empty keyword restores every entry of backupList; otherwise only people whose
        // lowercased name contains the keyword are kept.
        if (keywordFiltered.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (people in backupList) {
                // A null completeName throws here, so while a keyword is set every entry in
                // backupList needs a name.
                if (people.completeName!!.lowercase(Locale.ENGLISH).contains(keywordFiltered)) {
                    list.add(people)
                }
            }
        }
    }

    /**
     * Reached from PeopleVH row taps, with a position that may be section-mapped, and from the
     * profile-image tap in selection mode.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people = getItem(position)
        recyclerViewClickListener?.onItemViewClick(people, parent, view, position)
    }

    /**
     * Appends one tag TextView to the holder's flexbox, with i used as both view id and tag.
     * isBackgroundNeeded true gives a primary-color stroke and text color; false gives no
     * background and the label color, as used for the hidden-tag count.
     */
    private fun createTagTextView(
        holder: PeopleVH,
        i: Int,
        text: String,
        isBackgroundNeeded: Boolean
    ) {
        val textView = TextView(holder.itemView.context)
        textView.background = ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.chips_outline_shape_with_padding
        )
        val lp = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
        textView.id = i
        textView.tag = i
        textView.layoutParams = lp
        // The margins still apply after lp was assigned, because the view holds this same object;
        // the values are raw pixels.
        lp.setMargins(0, 3, 3, 3)
        if (isBackgroundNeeded) {
            textView.background =  DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = null
            textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color))
        }
        textView.text = text
        textView.textSize = 10f
        holder.flexBoxLayout.addView(textView)
        // Tag clicks are intentionally ignored
        textView.setOnClickListener { }
    }

     /**
      * Caches the row's child views and turns taps on the item_view layout into onViewClick calls
      * on the adapter.
      */
     class PeopleVH(itemView: View, primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener : ISectionPosition?) :
        RecyclerView.ViewHolder(itemView) {

        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var personPersona: TextView = itemView.findViewById(R.id.txt_person_type)
        var matchPercentage: TextView = itemView.findViewById(R.id.txt_match_percent)
        var flexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.flexMatchInterest)
        var parentView: View = itemView.findViewById<ConstraintLayout>(R.id.item_view)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_selected)
        private var placeHolder: Drawable?

        init {
            itemView.findViewById<ConstraintLayout>(R.id.item_view)
                .setOnClickListener { v: View -> onItemClick(v) }
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }

        fun onItemClick(v: View) {
            var position = adapterPosition
            // NO_POSITION means the holder is not tied to an adapter item, for example while it is
            // being removed, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // With a section listener the position is mapped first. A result of -1 shows a toast
            // instead, which needs the context to be a BaseActivity, or the cast throws.
            if (sectionListener != null) {
                position = sectionListener.getSectionedPosition(position)
                if (position == -1) {
                    (v.context as BaseActivity).showToastMessage(
                        v.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                onViewClickListener?.onViewClick(
                    itemView as ViewGroup,
                    v,
                    position
                )
            } else {
                onViewClickListener?.onViewClick(
                    itemView as ViewGroup,
                    v,
                    position
                )
            }
        }

        fun onBindImage(imageUrl: String?) {
            // profile_place_holder is the placeholder; what happens for a null URL depends on
            // loadWithPlaceHolder.
            userImage.loadWithPlaceHolder(imageUrl,R.drawable.profile_place_holder)
        }
    }
}

/*
 * Binds a list of people into recommended-person cards showing name, organisation and country, a
 * match percentage badge and a coloured persona badge, and reports card taps back to the adapter's
 * click listener. onCreateViewHolder builds a PeopleVH with the primary colour, this adapter and
 * the section listener; onBindViewHolder then fills it from getItem. A tap goes from
 * PeopleVH.onItemClick, which turns the adapter position into an item position when section
 * headers are present, to onViewClick and then to recyclerViewClickListener. filter rebuilds list
 * from backupList, so backupList is the full source that each search starts from.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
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
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.loadWithPlaceHolder
import java.util.Locale

class AllRecommendedPeopleAdapter(
        context: Context,
        onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<AllPeople?, RecyclerView.ViewHolder?>(context, onRecyclerViewClickListener),
        OnViewClickListener {

    /**
     * Uses the person's registrationId as a stable id; a null item or id falls back to the
     * position, and any exception from the lookup or the conversion does too, so a row always gets
     * an id.
     */
    override fun getItemId(position: Int): Long {
        return try {
            val allPeople = items[position]
            allPeople?.registrationId?.toLong() ?: position.toLong()
        } catch (e: Exception) {
            position.toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_people, parent, false)
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PeopleVH
        // The non-null assertion throws if the position holds a null person.
        val allPeople = getItem(position)!!
        holder.textName.text = allPeople?.completeName

        val countryName = allPeople?.country?.countryName
        // With a country the title reads "entityName, countryName " with a trailing space; without
        // one only the entity name is shown.
        if (countryName != null) {
            holder.textTitle.text = String.format("%s, %s ", allPeople.entityName, countryName)
        } else {
            holder.textTitle.text = String.format("%s", allPeople?.entityName)
        }

        val textFilledDrawable = DrawableUtil.setTextFilledDrawable(holder.matchPercentage, mPrimaryColor)
        holder.matchPercentage.background = textFilledDrawable

        // The match string resource is used as a format pattern filled with the criteria
        // percentage, and 0 is used when the person has no matchmaking criteria.
        var matchFormat = context.getString(R.string.match)
        matchFormat = String.format(
            matchFormat, allPeople?.clientMatchmakingCriterias?.matchmakingCriteriaPercentage ?: 0
        )
        holder.matchPercentage.text = matchFormat

        val groupDetail = allPeople?.groupDetail
        // The persona badge takes its colour and label from the group when there is one; otherwise
        // it uses screenColor and the name getPersonaName gives for mobilePersona. In both cases
        // an empty string is passed when no colour is set, with mPrimaryColor as the second
        // argument.
        if (groupDetail != null) {
            val color = ColorUtil.getIntColor(groupDetail.color ?: "", mPrimaryColor)
            val personDrawable = DrawableUtil.setTextFilledDrawable(holder.personPersona, color)
            holder.personPersona.background = personDrawable
            holder.personPersona.text = groupDetail.name
        } else {
            val color = ColorUtil.getIntColor(allPeople?.screenColor ?: "", mPrimaryColor)
            val personDrawable = DrawableUtil.setTextFilledDrawable(holder.personPersona, color)
            holder.personPersona.background = personDrawable

            holder.personPersona.text = getPersonaName(allPeople?.mobilePersona)
        }
        holder.onBindImage(allPeople?.profilePicture)
        // Recycled holders may still carry chips from an earlier row, so they are cleared before
        // the box is hidden.
        if (holder.flexBoxLayout.childCount > 0) {
            //remove all view in flexbox
            holder.flexBoxLayout.removeAllViews()
        }
        holder.flexBoxLayout.hide()
        Log.d(
            "AllPeopleAdapter", "onBindViewHolder: " + getItemViewType(position)
        )
    }

    /**
     * Builds one chip and appends it to the holder's flexbox; i becomes both the view id and its
     * tag.
     */
    private fun createTagTextView(
            holder: PeopleVH, i: Int, text: String, applyBackground: Boolean
    ) {
        val textView = TextView(holder.itemView.context)
        textView.background = ContextCompat.getDrawable(
            holder.itemView.context, R.drawable.chips_outline_shape_with_padding
        )
        val lp = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.id = i
        textView.tag = i
        textView.layoutParams = lp
        val leftMargin = 0
        val topMargin = 3
        val rightMargin = 3
        val bottomMargin = 3
        // Margins are in pixels: none on the left and 3 on the other sides, so chips in a row are
        // 3 px apart.
        lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Outlined chips get a stroke and text in the primary colour, while plain ones have no
        // background and use the label text colour.
        if (applyBackground) {
            textView.background = DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = null
            textView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.lbl_text_color
                )
            )
        }
        textView.text = text
        textView.textSize = 10f
        holder.flexBoxLayout.addView(textView)
        textView.setOnClickListener {
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d(
            "AllPeopleAdapter",
            "####onViewDetached -> $holder"
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d(
            "AllPeopleAdapter",
            "####onViewAttached -> $holder"
        )
    }

    class PeopleVH(
            itemView: View,
            @ColorInt primaryColor: Int,
            // following vars require for getting the exact position if recycler have sectioned header.
            private val onViewClickListener: OnViewClickListener?,
            private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView
        var parentView: View
        var textName: TextView
        var textTitle: TextView
        var personPersona: TextView
        var matchPercentage: TextView
        var flexBoxLayout: FlexboxLayout
        private var placeHolder: Drawable?

        fun onItemClick(v: View) {
            // A holder with no adapter position, for example one being removed, ignores the tap.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // with sectioned headers, the adapter position is mapped to the item position first
            if (sectionListener != null) {
                // If the section listener cannot map the position, the tap is dropped after a
                // toast, so the listener never gets a header or an unknown position.
                val exactPosition = sectionListener.getSectionedPosition(position)
                if (exactPosition == RecyclerView.NO_POSITION) {
                    (v.context as BaseActivity)
                        .showToastMessage(v.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, v, exactPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, v, position)
            }
        }

        fun onBindImage(imageThumbUrl: String?) {
            userImage.loadWithPlaceHolder(
                imageThumbUrl, R.drawable.profile_place_holder
            )
        }

        init {
            userImage = itemView.findViewById(R.id.imgPerson)
            textName = itemView.findViewById(R.id.text_name)
            textTitle = itemView.findViewById(R.id.text_title)
            personPersona = itemView.findViewById(R.id.txt_person_type)
            matchPercentage = itemView.findViewById(R.id.txt_match_percent)
            flexBoxLayout = itemView.findViewById(R.id.flexMatchInterest)
            parentView = itemView.findViewById<View>(R.id.item_view)
            // Only taps on the item_view layout are handled, and the tapped view is passed on as
            // the clicked view.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { view ->
                onItemClick(
                    view
                )
            }
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }
    }

    /**
     * Filters the recyclerview items by name with the key `keyword`;
     * the result may be empty depending on this `keyword`.
     */
    fun filter(keyword: String) {
        // The keyword is lowercased with Locale.ENGLISH and control characters and spaces are
        // trimmed, so "  Ann " becomes "ann" and matches the name "Joanne Smith".
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }
        list.clear()
        // An empty keyword restores every entry of backupList.
        if (filter.isEmpty()) {
            list.addAll(backupList)
        } else {
            for (people in backupList) {
                // The non-null assertion throws for a null entry or a person without completeName.
                if (people?.completeName!!.lowercase(Locale.ENGLISH).contains(filter)) {
                    list.add(people)
                }
            }
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // The position here is already the item position, so getItem returns the person that was
        // tapped even when headers are present.
        if (recyclerViewClickListener != null) recyclerViewClickListener!!.onItemViewClick(
            getItem(position),
            parent,
            view,
            position
        )
    }
}

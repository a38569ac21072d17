/*
 * Displays a selectable list of AllPeople rows, each with name, entity and country, match
 * percentage, a persona chip, a photo, up to three interest tags and a check mark when selected.
 * The adapter passes itself to each PeopleVH as its click listener. A row tap runs
 * PeopleVH.onItemClick, which maps the adapter position through the section listener when one
 * exists, then calls onViewClick. That toggles isSelected, redraws the row and hands the click to
 * the outer listener. The filter method rebuilds list from backupList by matching the name without
 * regard to case.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step1.adapter

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import java.util.Locale

class PeopleSelectionAdapter(context: Context,
                             onRecyclerViewClickListener: OnRecyclerViewClickListener) :
        BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    /**
     * Uses registrationId as the stable id. A null person or id gives 0, and so does any exception
     * from the cast, the index or the conversion.
     */
    override fun getItemId(position: Int): Long {
        return try {
            val people: AllPeople? = items[position] as AllPeople?
            people?.registrationId?.toLong()
        } catch (e: Exception) {
            (0).toLong()
        } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.all_people_item_view, parent, false)
        // Passing this as the click listener is what routes row taps back into onViewClick.
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as PeopleVH
        val people = getItem(position) as AllPeople
        vh.textName.text = people.completeName
        // With a country name the title reads, for example, "Acme, Spain " with a trailing space.
        // Without one, or with no country, it is just the entity name.
        people.country?.countryName?.let {
            vh.textTitle.text = String.format("%s, %s ", people.entityName, it)
        } ?: kotlin.run {
            vh.textTitle.text = String.format("%s", people.entityName)
        }

        // The persona chip gets a color built from screenColor and mPrimaryColor, while the match
        // badge below always uses mPrimaryColor.
        val personaColor = ColorUtil.getIntColor(people.screenColor, mPrimaryColor)
        val matchStrokeDrawable = DrawableUtil.setTextFilledDrawable(vh.matchPercentage, mPrimaryColor)
        vh.matchPercentage.background = matchStrokeDrawable

        // A null criteria object shows a 0 percent match.
        vh.matchPercentage.text = String.format(context.getString(R.string.match), people.clientMatchmakingCriterias?.matchmakingCriteriaPercentage
                ?: 0)

        val personaDrawable = DrawableUtil.setTextFilledDrawable(vh.personPersona, personaColor)
        vh.personPersona.background = personaDrawable
        vh.personPersona.text = people.mobilePersona.getPersonaName()
        vh.onBindImage(people.profilePicture)

        // Rows are recycled, so tags left from the previously bound person must go before new ones
        // are added, or they would pile up.
        if (vh.flexBoxLayout.childCount > 0)
            vh.flexBoxLayout.removeAllViews()

        // Show at most three interest tags, followed by a count of the remaining ones
        people.clientMatchmakingCriterias?.matchmakingHtml?.let { matches ->
            (if (matches.size > 3) people.clientMatchmakingCriterias?.matchmakingHtml?.subList(0, 3) else matches)?.let { listItems ->
                vh.flexBoxLayout.show()
                // With 5 matches, this adds three tagged chips with ids 0, 1 and 2.
                for (i in 0 until listItems.size)
                    createTagTextView(vh, i, listItems[i].toString(), true)

                if (matches.size > 3)
                    // Continuing the 5-match case, the last chip gets id 4 (listItems.size + 1)
                    // and a count of 5 - 3 = 2. It is drawn as plain text because applyBackground
                    // is false.
                    createTagTextView(vh, listItems.size + 1,
                            String.format(context.getString(R.string.more_items), matches.size - listItems.size), false)
            } ?: run { vh.flexBoxLayout.gone() }
        }  ?: run { vh.flexBoxLayout.gone() }

        vh.imgSelected.setColorFilter(mPrimaryColor)

        // Both branches are needed because a recycled view may still show the check mark from
        // another person.
        if (people.isSelected) {
            vh.imgSelected.show()
        } else {
            vh.imgSelected.gone()
        }

    }


    /**
     * Index i becomes both the id and the tag of the view. When applyBackground is true, the chip
     * gets a stroke and text in the primary color. When it is false, the chip has no background
     * and uses the label text color.
     */
    private fun createTagTextView(holder: PeopleVH, i: Int, text: String, applyBackground: Boolean) {
        val textView = TextView(holder.itemView.context)
        textView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.chips_outline_shape_with_padding)
        val params = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.id = i
        textView.tag = i
        textView.layoutParams = params
        // The margins still take effect after assignment, because params is the same object the
        // view holds.
        params.setMargins(0, 3, 3, 3)
        if (applyBackground) {
            val matchStrokeDrawable = DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.background = matchStrokeDrawable
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = null
            textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color))
        }
        textView.text = text
        textView.textSize = 10f

        holder.flexBoxLayout.addView(textView)
        textView.setOnClickListener {

        }


    }

    /**
     * Looks up the row's views once and sends taps on item_view through onItemClick.
     */
    class PeopleVH(itemView: View, mPrimaryColor: Int,
                   private val onViewClickListener: OnViewClickListener?,
                   private val sectionListener: ISectionPosition?) :
            RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var personPersona: TextView = itemView.findViewById(R.id.txt_person_type)
        var matchPercentage: TextView = itemView.findViewById(R.id.txt_match_percent)
        var flexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.flexMatchInterest)
        var parentView: View = itemView.findViewById(R.id.item_view)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_selected)
        private var placeHolder: Drawable? = null


        init {
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(it)
            }
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
        }

        fun onItemClick(view: View) {
            // NO_POSITION occurs while the adapter is mid-update, and the click is ignored then.
            val position: Int = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (sectionListener != null) {
                // Converts the adapter position into an item position. A result of -1 means no
                // item was found, and a toast is shown instead. That toast requires the context to
                // be a BaseActivity.
                val actualPosition = sectionListener.getSectionedPosition(position)
                if (actualPosition != -1) {
                    onViewClickListener?.onViewClick(itemView as ViewGroup, view, actualPosition)
                } else
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        fun onBindImage(imageUrl: String?) {
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }
    }

    /**
     * People search filter
     */
    fun filter(keyword: String) {
        // Lowercases with the English locale and trims every character up to a space. For example,
        // "  Ann " becomes "ann", which matches "Joanna".
        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }

        list.clear()
        // An empty keyword restores the full backup list.
        if (filter.isNullOrEmpty())
            list.addAll(backupList)
        else
            backupList.filter { it.completeName.lowercase(Locale.ENGLISH).contains(filter!!) }.forEach {
                list.add(it)
            }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people = getItem(position) as AllPeople
        // A tap on the row toggles selection, and only that row is redrawn; every click is still
        // forwarded to the outer listener below.
        if (view.id == com.dalnobex.dihad032019.R.id.item_view) {
            people.isSelected = !people.isSelected
            notifyItemChanged(position)
        }

        // getItem is called after the toggle, so the outer listener sees the new isSelected value.
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

}

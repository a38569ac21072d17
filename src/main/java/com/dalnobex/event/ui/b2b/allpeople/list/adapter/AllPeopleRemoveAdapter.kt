/*
 * Shows a list of AllPeople entries, each with a name, an entity and country line, a profile
 * picture and a remove icon, and lets the user remove a participant after confirming in a dialog.
 * A tap on the row (through PeopleVH.onItemClick) or on the remove icon (wired in
 * onBindViewHolder) ends up in onViewClick. onViewClick opens the confirmation dialog and then
 * forwards the click to the outer click listener. Confirming removes the entry from `list`,
 * notifies the RecyclerView and calls the PeopleRemoved callback, while filter rebuilds `list`
 * from `backupList`.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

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
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.gone
import com.mikhaellopez.circularimageview.CircularImageView

import java.util.Locale

class AllPeopleRemoveAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :

    BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
    OnViewClickListener {

    var isInSelectionMode = false

    /**
     * Called after a participant has been removed through the dialog; when null, nobody is told.
     */
    var removed: PeopleRemoved? = null

    interface PeopleRemoved {
        fun onRemove()
    }

    /**
     * Returns the entries of `items` that have isSelected set, in their order; the result is empty
     * when none is selected.
     */
    fun getCheckedList(): List<AllPeople> = items.filter { it.isSelected }

    /**
     * Every row uses the same layout. The holder gets this adapter as its view-click listener, so
     * row taps reach onViewClick, and it also gets the section listener for position mapping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PeopleVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_added_participants, parent, false), mPrimaryColor, this,
            sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PeopleVH
        val people = getItem(position) as AllPeople

        holder.textName.text = people.completeName

        // With a country the subtitle is "entity, country " (for example "X, Y "); without one it
        // is the entity name alone.
        val countryName = people.country?.countryName
        countryName?.let {
            holder.textTitle.text = String.format("%s, %s ", people.entityName, countryName)
        } ?: kotlin.run {
            holder.textTitle.text = String.format("%s", people.entityName)
        }

        ColorUtil.getIntColor(people.screenColor, mPrimaryColor)
        holder.onBindImage(people.profilePicture)

        // The remove icon is shown only for selected people. Its visibility and background are set
        // on every bind because holders are recycled.
        if (people.isSelected) {
            holder.imgSelected.show()
        } else holder.imgSelected.gone()
        holder.imgSelected.setBackgroundResource(R.drawable.ic_remove_participants)
        // Icon taps go through onViewClick with the position captured at bind time; the icon's id
        // selects the remove branch there.
        holder.imgSelected.setOnClickListener {
            onViewClick(holder.itemView as ViewGroup, it, position)
        }
    }

    /**
     * Flips the selection flag and drops the row at position from `list`. It then reports the
     * removal and the shift of the rows from position onward, and only after that notifies
     * PeopleRemoved. position must still index this same item in `list`.
     */
    private fun removeParticipant(item: AllPeople, position: Int) {
        item.isSelected = !item.isSelected
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
        removed?.onRemove()
    }

    /**
     * Removal happens only on the positive button, and Cancel dismisses without any change.
     * Touches outside the dialog do not dismiss it.
     */
    private fun onRemoveClick(item: AllPeople, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder
            .setMessage(R.string.remove_participant)
            .setPositiveButton(R.string.sure) { _, _ ->
                removeParticipant(item, position)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds a small chip TextView whose id and tag are both i, with 3px margins on every side but
     * the left. With applyBackground it gets a primary-colour outline and text; otherwise it has
     * no background and uses the label text colour.
     */
    private fun createTagTextView(holder: PeopleVH, i: Int, text: String, applyBackground: Boolean) {
        val textView = TextView(holder.itemView.context)
        textView.background = ContextCompat.getDrawable(holder.itemView.context,
            R.drawable.chips_outline_shape_with_padding
        )
        val layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.id = i
        textView.tag = i
        textView.layoutParams = layoutParams
        layoutParams.setMargins(0, 3, 3, 3)
        if (applyBackground) {
            textView.background = DrawableUtil.setButtonStrokeDrawable(textView, mPrimaryColor)
            textView.setTextColor(mPrimaryColor)
        } else {
            textView.background = null
            textView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lbl_text_color))
        }
        textView.text = text
        textView.textSize = 10f

        textView.setOnClickListener {

        }
    }


    /**
     * Rebuilds `list` from `backupList`. The keyword is lower-cased with the English locale and
     * trimmed of chars <= ' ', then only entries whose lower-cased completeName contains it are
     * kept. For example, " AB " becomes "ab" and matches "Xab". A blank keyword restores the full
     * backup.
     */
    fun filter(keyword: String) {

        filter = keyword.lowercase(Locale.ENGLISH).trim { it <= ' ' }

        list.clear()

        if (filter.isNullOrEmpty()) {
            list.addAll(backupList)
        } else {
            filter?.let { filter ->
                for (item in backupList) {
                    if (item.completeName.lowercase(Locale.ENGLISH).contains(filter)) {
                        list.add(item)
                    }
                }
            }
        }
    }

    /**
     * Both the remove icon and the row container open the confirmation dialog, and other ids skip
     * it. The click is then passed to recyclerViewClickListener with the same position, before the
     * dialog is answered, unless context is null, which returns first.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        val people = getItem(position) as AllPeople
        when (view.id) {

            com.dalnobex.dihad032019.R.id.img_remove_selection,

            com.dalnobex.dihad032019.R.id.item_view -> {
                if (context == null) return
                onRemoveClick(people, position)
            }
        }
        recyclerViewClickListener?.onItemViewClick(people, parent, view, position)

    }

    /**
     * Looks up the row's views once, and routes taps on the item_view container through
     * onItemClick to the adapter.
     */
    class PeopleVH(
        itemView: View,
        primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {

        var userImage: ImageView = itemView.findViewById<CircularImageView>(R.id.imgPerson)

        var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_name)

        var textTitle: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_title)

        var parentView: View = itemView.findViewById<ConstraintLayout>(R.id.item_view)

        var imgSelected: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_remove_selection)

        private var placeHolder: Drawable? = null

        init {
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)

            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(it)
            }

        }

        /**
         * Taps on rows that are no longer bound (NO_POSITION) are ignored. With a section
         * listener, a position that cannot be mapped shows a toast instead of a click; without
         * one, the raw adapter position is passed on.
         */
        fun onItemClick(it: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // With sections, the adapter position has to be mapped to the sectioned position first
            sectionListener?.let { sectionPosition ->
                val sectionedPosition = sectionPosition.getSectionedPosition(position)
                if (sectionedPosition != RecyclerView.NO_POSITION)
                    onViewClickListener?.onViewClick(
                        itemView as ViewGroup,
                        it,
                        sectionedPosition
                    )
                else (it.context as BaseActivity).showToastMessage(it.context.getString(R.string.failed_to_find_position))

            } ?: run {
                onViewClickListener?.onViewClick(itemView as ViewGroup, it, position)
            }
        }

        /**
         * Delegates to loadWithPlaceHolder with the profile placeholder drawable.
         */
        fun onBindImage(imageUrl: String?) {
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }
    }


}

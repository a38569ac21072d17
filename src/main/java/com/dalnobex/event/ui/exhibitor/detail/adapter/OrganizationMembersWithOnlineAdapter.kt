/*
 * Builds the rows of a RecyclerView that mixes section headers with organization members, picking
 * a layout from each item's type: 0 for a header, 1 for a member, and any other value for an error
 * row. Member rows show the name, the entity name with an optional country, a picture, a colored
 * persona badge and a join button. Taps on a member row or its button go to PeopleVH.onItemClick.
 * That method maps the adapter position through the optional ISectionPosition and calls back this
 * adapter's onViewClick, which sends the item at that position to the registered click listener.
 * Items come from the base adapter's getItems().
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ErrorBinding
import com.dalnobex.event.databinding.SectionItemBinding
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
import com.dalnobex.event.utils.hide
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.show

class OrganizationMembersWithOnlineAdapter(
    context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener
) : BaseRecyclerViewAdapter<DataItem, RecyclerView.ViewHolder?>(
    context, onRecyclerViewClickListener
), OnViewClickListener {
    /**
     * The id is the item's hashCode, so two SectionItems with equal section values get the same
     * id. A null item, or any exception from the lookup such as an index out of range, falls back
     * to the position.
     */
    override fun getItemId(position: Int): Long {
        return try {
            getItems()[position]?.hashCode()?.toLong() ?: position.toLong()
        } catch (ex: Exception) {
            position.toLong()
        }
    }
    /**
     * The null assertion throws if the list holds null at this position; SectionItem always
     * reports 0.
     */
    override fun getItemViewType(position: Int): Int {
        return getItems()[position]!!.type
    }

    /**
     * The member holder gets this adapter as its click listener and sectionListener for mapping
     * positions, so every member click comes back through onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SectionViewHolder(
                SectionItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            1 -> PeopleVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_organization_members, parent, false
                ), mPrimaryColor, this, sectionListener
            )
            else -> ErrorViewHolder(
                ErrorBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            0 -> {
                // For type 0, the item must be a SectionItem whose section is a String; any other
                // section type throws ClassCastException here.
                val item = getItems()[position] as SectionItem<*>
                val holder = viewHolder as SectionViewHolder

                val sectionText = item.section as String
                holder.binding.textMembersCaption.text = sectionText

            }
            1 -> {
                // For type 1, the item must be a GeneralItem wrapping AllPeople.
                val item = (getItems()[position] as GeneralItem<*>).data as AllPeople
                handleMembersViewHolder(viewHolder as PeopleVH, position, item)
            }
            else -> {
                (viewHolder as ErrorViewHolder).binding.txt.text = ""
                Log.d("ERROR_VIEW", "onBindViewHolder: ERROR")
            }
        }
    }

    private fun handleMembersViewHolder(
        viewHolder: PeopleVH, position: Int, item: AllPeople?
    ) {
        // Display the member's name
        viewHolder.textName.text = item?.completeName
        // With entityName "Sales" and country "Spain" the title is "Sales, Spain " with a trailing
        // space; without a country it is just "Sales", and a null entityName prints as "null".
        val countryName = item?.country?.countryName
        if (countryName != null)
            viewHolder.textTitle.text = String.format("%s, %s ", item?.entityName, countryName)
        else
            viewHolder.textTitle.text = String.format("%s", item?.entityName)

        viewHolder.onBindImage(item?.profilePicture)
        val groupDetail = item?.groupDetail
        // Group details take precedence over the member's screen color and mobile persona; a
        // missing color is passed as an empty string together with mPrimaryColor.
        if (groupDetail != null) {
            val color: Int = ColorUtil.getIntColor(groupDetail.color ?: "", mPrimaryColor)
            viewHolder.personPersona.background = DrawableUtil.setTextFilledDrawable(
                viewHolder.personPersona, color
            )
            viewHolder.personPersona.text = groupDetail.name
        } else {
            val color: Int = ColorUtil.getIntColor(item?.screenColor ?: "", mPrimaryColor)
            viewHolder.personPersona.background = DrawableUtil.setTextFilledDrawable(
                viewHolder.personPersona, color
            )
            viewHolder.personPersona.text = getPersonaName(item?.mobilePersona)
        }
        // The button is styled with mActionColor and a radius argument of 10F on every bind, even
        // when it is about to be removed.
        DrawableUtil.setButtonFilledDrawable(viewHolder.btnGoToMeeting, mActionColor, 10F)

        // The join button appears only when the member is online and has a non-zero meeting id.
        // The online dot is shown here and hidden in the else branch.
        if (isAllowed(item?.online) && isNotZero(item?.meetingId)) {
            // Both branches set all three views because holders are recycled, and a view left
            // visible for an earlier member would otherwise stay that way.
            viewHolder.viewOnlineStatus.show()
            viewHolder.btnGoToMeeting.show()
            viewHolder.imgSelected.hide()
        } else {
            viewHolder.viewOnlineStatus.hide()
            viewHolder.btnGoToMeeting.gone()
            viewHolder.imgSelected.show()
        }
        Log.d("ABCDEFGH", "handleMembersViewHolder: $registrationNumber")
    }

    inner class SectionViewHolder(val binding: SectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ErrorViewHolder(val binding: ErrorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The position is the one PeopleVH.onItemClick computed: either the position mapped by
     * sectionListener or the raw adapter position.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    /**
     * A nested class with no reference to the adapter, so it receives the click listener and
     * section mapper through its constructor.
     */
    class PeopleVH(
        itemView: View, mPrimaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener: ISectionPosition?
    ) : RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var parentView: View = itemView.findViewById(R.id.item_view)
        var personPersona: TextView = itemView.findViewById(R.id.txt_person_type)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_remove_selection)
        var viewOnlineStatus: View = itemView.findViewById(R.id.view_online_status)
        var btnGoToMeeting: AppCompatButton = itemView.findViewById(R.id.btn_go_to_meeting)
        private var placeHolder: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)

        fun onBindImage(imageUrl: String?) {
            loadWithPlaceHolder(userImage, imageUrl, R.drawable.profile_place_holder)
        }

        /**
         * Returns early when the holder has no adapter position, as happens while its item is
         * being removed or before layout.
         */
        fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            sectionListener?.let {
                // If the mapper returns NO_POSITION, a toast is shown instead of a click; that
                // cast requires the view's context to be a BaseActivity.
                val sectionPosition = sectionListener.getSectionedPosition(adapterPosition)
                if (sectionPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                } else onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionPosition)
            } ?: run { onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition) }
        }

        init {
            // The row and the join button share one handler, and passing the tapped view lets the
            // listener tell which of them was clicked.
            parentView.setOnClickListener {
                onItemClick(
                    it
                )
            }
            btnGoToMeeting.setOnClickListener {
                onItemClick(
                    it
                )
            }
        }
    }
}

/*
 * Shows a list of AllPeople records as rows with a name, an entity and country line, a profile
 * picture, a colored persona or group label, and an online indicator. The adapter inflates each
 * row, fills it in onBindViewHolder, and gives stable ids based on registration ids. A tap on a
 * row or its meeting button goes to PeopleVH.onItemClick. That method maps the adapter position
 * through the section listener when one is set, then calls the adapter's onViewClick, which
 * fetches the item and passes it to the recycler view click listener.
 */
package com.dalnobex.event.ui.exhibitor.detail.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.getPersonaName
import com.dalnobex.event.utils.isAllowed
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.dalnobex.event.utils.setButtonFilledDrawable
import com.dalnobex.event.utils.setTextFilledDrawable
import com.dalnobex.event.utils.show

class OrganizationMembersAdapter(
    context: Context,
    onRecyclerViewClickListener: OnRecyclerViewClickListener
):
    BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener), OnViewClickListener {

    override fun getItemId(position: Int): Long {
        // Falls back to the adapter position when the item or its registration id is unavailable
        val id = try {
           // Any exception from the index lookup or the conversion is caught, so the id is never
           // missing. Example: at position 3 with registration id 57 the id is 57. With a null
           // item or a null id it is 3.
           getItems()[position]?.registrationId?.toLong() ?: position.toLong()
        }catch (e: Exception){
            position.toLong()
        }

        return id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_organization_members, parent, false)
        // The adapter passes itself as the holder's OnViewClickListener, so every click comes back
        // to onViewClick below.
        return PeopleVH(view, mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val vh = viewHolder as PeopleVH
        val vm = getItem(position) as AllPeople
        vh.textName.text = vm.completeName
        // With a country name, the title reads "entity, country " with a trailing space, e.g.
        // "Acme, Peru ". Otherwise it is the entity name alone. String.format writes a null entity
        // name as the text "null".
        if (vm.country?.countryName != null && vm.country?.countryName != null) {
            vh.textTitle.text = java.lang.String.format(
                "%s, %s ", vm.entityName, vm.country?.countryName
            )
        } else {
            vh.textTitle.text = java.lang.String.format(
                "%s", vm.entityName
            )
        }

        vh.onBindImage(vm.profilePicture)

        // A group, when present, supplies both the label text and its background color. Otherwise
        // the screen color and the mobile persona name are used. mPrimaryColor is the second
        // argument to getIntColor in both branches.
        if (vm.groupDetail != null){
            val backDrawable = vh.personPersona.setTextFilledDrawable(color = ColorUtil.getIntColor(vm.groupDetail!!.color ?: "", mPrimaryColor))
            vh.personPersona.background = backDrawable
            vh.personPersona.text = vm.groupDetail!!.name
        }else {
            val backDrawable = vh.personPersona.setTextFilledDrawable(color = ColorUtil.getIntColor(vm.screenColor, mPrimaryColor))
            vh.personPersona.background = backDrawable
            vh.personPersona.text = vm.mobilePersona.getPersonaName()
        }

        // The dot shows only when online is allowed and the meeting id is non-zero. Both branches
        // hide the meeting button, though the first still gives it a filled background in the
        // primary color.
        if (vm.online.isAllowed() && vm.meetingId.isNotZero()){
            vh.viewOnlineStatus.show()
            vh.btnGoToMeeting.gone()
            vh.btnGoToMeeting.setButtonFilledDrawable(color = mPrimaryColor, radius = 10f)
        }else{
            vh.viewOnlineStatus.gone()
            vh.btnGoToMeeting.gone()
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // When sections exist, the holder has already mapped this position to an item position.
        val vm = getItem(position) as AllPeople
        recyclerViewClickListener?.onItemViewClick(vm, parent, view, position)

    }

    /**
     * Holds the row's view references and turns taps on the row or the meeting button into
     * position-based callbacks.
     */
    class PeopleVH(
        itemView: View,
        mPrimaryColor: Int,
        onItemView: OnViewClickListener?,
        sectionListener: ISectionPosition?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var parentView: View = itemView.findViewById(R.id.item_view)
        var personPersona: TextView = itemView.findViewById(R.id.txt_person_type)
        private var onViewClickListener: OnViewClickListener? = null
        private var sectionListener: ISectionPosition? = null
        private var placeHolder: Drawable? = null
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var textName: TextView = itemView.findViewById(R.id.text_name)
        var userImage: ImageView = itemView.findViewById(R.id.imgPerson)
        var imgSelected: ImageView = itemView.findViewById(R.id.img_remove_selection)
        var viewOnlineStatus: View = itemView.findViewById(R.id.view_online_status)
        var btnGoToMeeting: AppCompatButton = itemView.findViewById(R.id.btn_go_to_meeting)

        init {
            this.onViewClickListener = onItemView
            this.sectionListener = sectionListener
            placeHolder =
                ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
            // The row and the button share one handler, so the listener tells them apart by the
            // view it receives.
            parentView.setOnClickListener { view -> onItemClick(view) }
            btnGoToMeeting.setOnClickListener { view -> onItemClick(view) }
        }

        public fun onItemClick(view: View) {
            val position: Int = this.adapterPosition
            // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to a
            // position, for example after the item is removed.
            if (position == -1) {
                return
            }
            // With sections present, the adapter position is mapped to the item position
            if (this.sectionListener != null) {
                val actualPosition = sectionListener!!.getSectionedPosition(position)
                // A mapped value of -1 means no item matches. The context must be a BaseActivity
                // for the cast that shows the toast.
                if (actualPosition == -1) {

                    (view.context as BaseActivity).showToastMessage(
                        view.context.getString(
                            R.string.failed_to_find_position
                        )
                    )
                    return
                }
                // Passing itemView as a ViewGroup requires the row layout's root to be a
                // ViewGroup.
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, actualPosition)
            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }

        }

        fun onBindImage(imageUrl: String?) {
            // The profile placeholder is the image passed to loadWithPlaceHolder alongside the
            // URL, which may be null.
            userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
        }



    }
}

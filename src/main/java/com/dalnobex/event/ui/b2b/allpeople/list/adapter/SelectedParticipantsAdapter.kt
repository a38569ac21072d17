/*
 * Shows the selected people as rows with a name, an "entity, country" title and a profile picture,
 * and always hides the row's remove icon. A click on a row's container goes to
 * PeopleVH.onItemClick. That method drops stale positions and, when a section listener is present,
 * maps the position through it. It then calls back onViewClick, which looks up the person at that
 * position and passes it to recyclerViewClickListener.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.ISectionPosition
import com.dalnobex.event.networking.b2b.allpeople.AllPeople
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadWithPlaceHolder
import com.mikhaellopez.circularimageview.CircularImageView

class SelectedParticipantsAdapter(
  context: Context,
  onRecyclerViewClickListener: OnRecyclerViewClickListener,
) : BaseRecyclerViewAdapter<AllPeople, RecyclerView.ViewHolder>(context, onRecyclerViewClickListener),
  OnViewClickListener {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val viewItem =
      LayoutInflater.from(parent.context).inflate(R.layout.item_added_participants, parent, false)
    // The holder gets this adapter as its click callback and the inherited sectionListener for
    // position mapping.
    return PeopleVH(viewItem, mPrimaryColor, this, sectionListener)
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val vh = viewHolder as PeopleVH
    val people = getItem(position)
    vh.textName.text = people.completeName
    val country = people.country
    val countryName = country?.countryName
    // With a country name the title reads "X, Y " for entity X and country Y, and otherwise just
    // the entity name.
    if (countryName != null) {
      vh.textTitle.text =
        String.format("%s, %s ", people.entityName, countryName)
    } else {
      vh.textTitle.text = String.format("%s", people.entityName)
    }
    vh.onBindImage(people.profilePicture)
    // The remove icon is hidden on every bind in this adapter.
    gone(vh.imgSelected)
  }

  override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
    // The position may already be mapped by the holder's section listener, so getItem must accept
    // that value.
    val people = getItem(position)
    recyclerViewClickListener?.onItemViewClick(people, parent, view, position)
  }

  class PeopleVH(
    itemView: View,
    mPrimaryColor: Int,
    private val onViewClickListener: OnViewClickListener?,
    private val sectionListener: ISectionPosition?,
  ) : RecyclerView.ViewHolder(itemView) {

    var userImage: ImageView = itemView.findViewById<CircularImageView>(R.id.imgPerson)
    var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_name)
    var textTitle: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_title)
    var parentView: View = itemView.findViewById<ConstraintLayout>(R.id.item_view)
    var imgSelected: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_remove_selection)
    private var placeHolder: Drawable? = null

    init {
      // Only the item_view container is made clickable, not the whole row root.
      itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { view ->
        onItemClick(view)
      }
      placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.speakers_place_holder)
    }

    fun onItemClick(view: View) {
      // NO_POSITION appears when the holder is no longer bound to an adapter position, for example
      // after removal, so the click is ignored.
      val position: Int = adapterPosition
      if (position == RecyclerView.NO_POSITION) {
        return
      }

      if (sectionListener != null) {
        val sectionedPosition: Int = sectionListener.getSectionedPosition(position)
        // A result of -1 means the mapping found nothing, so a toast is shown; this needs the
        // view's context to be a BaseActivity.
        if (sectionedPosition == -1) {
          (view.context as BaseActivity).showToastMessage(
            view.context.getString(R.string.failed_to_find_position)
          )
          return
        }
        // Casting itemView to ViewGroup requires the inflated row root to be a ViewGroup.
        onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionedPosition)
      } else {
        onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
      }
    }

    fun onBindImage(imageUrl: String?) {
      // Loads the picture into the circular image, with profile_place_holder shown while loading
      // or when there is no picture.
      userImage.loadWithPlaceHolder(imageUrl, R.drawable.profile_place_holder)
    }
  }
}

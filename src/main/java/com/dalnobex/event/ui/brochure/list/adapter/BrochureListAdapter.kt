/*
 * Binds brochure items from a Realm-backed list into rows, highlighting the current search keyword
 * in names and showing either a publish-status badge or an add/remove bag icon depending on
 * isMyBroucher. A click travels from BrochureVH, which may first turn the adapter position into a
 * sectioned one, to onViewClick, which looks up the item and hands it to the outside listener.
 * filter rebuilds items from backupList and stores the query in filter so later binds can
 * highlight it.
 */
package com.dalnobex.event.ui.brochure.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.TextColorUtil
import com.dalnobex.event.utils.getFormattedStringWithReg
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

import java.util.Locale

class BrochureListAdapter : BaseRealmRecyclerViewAdapter<RMExhibitorBrochure, RecyclerView.ViewHolder>,
    OnViewClickListener {
    /**
     * Both colours are resolved once in the constructor so every bind reuses them instead of
     * looking them up again.
     */
    private val publishStatusColor: Int
    private val unPublishStatusColor: Int

    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?

    var isMyBroucher=false

    constructor(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener?) : super(context) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener
        publishStatusColor = ContextCompat.getColor(context, R.color.publish_status_color)
        unPublishStatusColor = ContextCompat.getColor(context, R.color.md_grey_300)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only for layout params.
     */
    fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    /**
     * Every view type gets the same brochure row, and the adapter itself is the click listener, so
     * row clicks come back to onViewClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureVH {
        return BrochureVH(
            parent.inflate(R.layout.brochure_item_view), mPrimaryColor,this, sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as BrochureVH
        val item = getItem(position)

        val name=item.name
        // With no keyword the name is set plainly; otherwise the matching part is coloured with
        // mPrimaryColor and set as a spannable.
        if (filter.isNullOrEmpty())
            vh.textName.setText(name)
        else {
            val spanNameText =
                TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
            vh.textName.setText(spanNameText, TextView.BufferType.SPANNABLE)
        }

        // A null description becomes empty text so a recycled row never keeps an earlier item's
        // description.
        vh.textDescription.setText(item.description?.getFormattedStringWithReg() ?: "")


        // Both branches set the visibility of the bag icon and the status badge, so a recycled row
        // never keeps the other mode's state.
        if(isMyBroucher) {
            vh.imgAddToBag.gone()
            vh.textStatus.show()
            // Only approved == 1 counts as published; 0 or any other value gets the grey
            // unpublished badge and text.
            val isPulished=item.approved==1

            val drawable=if (isPulished) DrawableUtil.getShapeDrawable(10f,publishStatusColor)
            else DrawableUtil.getShapeDrawable(10f,unPublishStatusColor)

            vh.textStatus.background=drawable

            vh.textStatus.text=if (isPulished) context.getString(R.string.published) else context.getString(R.string.un_published)


        }else{
            vh.imgAddToBag.show()
            vh.textStatus.gone()
        }


        // ic_remove shows only when a bag record exists with status 1; a missing record or any
        // other status shows ic_add.
        if(item.myBag!=null) {
            if (item.myBag!!.status==1) {
                vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove))
            } else
                vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))
        }else
            vh.imgAddToBag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add))


    }


    /**
     * adapterPosition may already be a sectioned position from BrochureVH.onItemClick, and getItem
     * is called with it as given.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, adapterPosition: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(adapterPosition), parent, view, adapterPosition)
    }

    class BrochureVH(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?, private val sectionListener:IRealmSectionPosition? )
        : RecyclerView.ViewHolder(view){
        var textName: TextView= view.findViewById(R.id.text_name)
        var textDescription: TextView= view.findViewById(R.id.text_title)
        var imgArrow: ImageView= view.findViewById(R.id.img_arrow)
        var imgAddToBag:ImageView=view.findViewById<ImageView>(R.id.img_add_to_bag)
        var textStatus:TextView= view.findViewById<TextView>(R.id.text_status)

        /**
         * The bag icon and the whole item view both route to onItemClick; the tint is applied once
         * per holder, not per bind.
         */
        init {
            imgAddToBag.setOnClickListener {
                onItemClick(it)
            }
            view.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener {
                onItemClick(it)
            }

            ImageViewCompat.setImageTintList(imgAddToBag, ColorStateList.valueOf(primaryColor))

        }

        fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            // NO_POSITION appears while the holder is being removed or before a data change is
            // laid out, so the click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION)
                return

            // With a section listener the position is converted first and a NO_POSITION result
            // shows a toast and stops; without one the raw adapter position is passed on.
            sectionListener?.let {
                val sectionPosition=it.getSectionedPosition(adapterPosition)
                if (sectionPosition==RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return@onItemClick
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, sectionPosition)
            } ?:onViewClickListener?.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }
    }

    fun filter(keyword: String) {
        // trim with it <= ' ' strips spaces and control characters at both ends; for example "
        // Guide " becomes "guide", which matches "Visitor Guide" because names are lowercased in
        // the same locale.
        val query = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }
        filter =query
        items.clear()
        // An empty query restores the whole backupList; items is cleared first in both cases so
        // nothing is duplicated.
        if (query.isEmpty()) {
            items.addAll(backupList)
        } else {
            backupList.forEach {
                // name!! throws if a backup item has a null name.
                if (it.name!!.toLowerCase(Locale.ENGLISH).contains(query))
                    items.add(it)
            }
        }
        notifyDataSetChanged()
    }


}

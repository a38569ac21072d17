/*
 * Binds Realm partner records to list rows that show a name, a description and a logo, and filters
 * the rows by name. A row click goes from MyViewHolder through the adapter's onViewClick to the
 * outer OnRecyclerViewClickListener; when sectionListener is set, the position is first passed
 * through it. filter rebuilds items from backupList and stores the keyword, which onBindViewHolder
 * then uses to highlight matches in the name.
 */
package com.dalnobex.event.ui.partners.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.partners.RMPartner
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale

class PartnerListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMPartner, RecyclerView.ViewHolder>(context), OnViewClickListener{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The adapter itself is passed as the holder's click listener, so holder clicks come back
        // to onViewClick.
        return MyViewHolder(parent.inflate(R.layout.abstracts_item_view), mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = viewHolder as MyViewHolder
        val data = getItem(position)
        val name = data.name
        // With an active filter, the matched text in the name is coloured with the primary color
        // through TextColorUtil.
        if (!filter.isNullOrEmpty()){
            val spannableString = TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
            myViewHolder.textName.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
        else{
            myViewHolder.textName.text = name
        }
        myViewHolder.textDescription.text = data.description
        // The logo URL is the base storage URL with the partner's logoThumbnail appended.
        val partnerLogoUrl = baseStorageURL + data.logoThumbnail
        Log.d("PartnersListAdapter", "onBindViewHolder: $partnerLogoUrl")
        myViewHolder.onBindThumbnail(context, partnerLogoUrl)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        if (onRecyclerViewClickListener != null){
            // Passes the record at the given position; when the click comes from MyViewHolder and
            // sectionListener is set, that is the position returned by sectionListener.
            onRecyclerViewClickListener.onItemViewClick(getItem(position), parent, view, position)
        }
    }

    class MyViewHolder(view: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?,  private val sectionListener: IRealmSectionPosition?): RecyclerView.ViewHolder(view){
        var textName: TextView = view.findViewById(R.id.text_name)
        var textDescription: TextView = view.findViewById(R.id.text_description)
        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)
        private var imgSponsor: ImageView = view.findViewById(R.id.img_sponsor)

        init {
            // Clicks are taken from the item_view child, not from the whole row.
            view.findViewById<View>(R.id.item_view).setOnClickListener{v -> onItemClick(v)}
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))
        }

        // Maps the adapter position to the item position when sections are present.
        fun onItemClick(view: View){
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder is not bound to an adapter position,
            // for example during removal, so the click is dropped.
            if (position == RecyclerView.NO_POSITION)
                return

            if (sectionListener != null){
                val realPosition = sectionListener.getSectionedPosition(position)
                if (realPosition == RecyclerView.NO_POSITION){
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, realPosition)
            }else{
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }

        }

        fun onBindThumbnail(context: Context, imageUrl: String?){
            // Loads the logo as a bitmap limited to 400 by 400 pixels and scaled with
            // centerInside, showing the sponsor placeholder until the image arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(RequestOptions()
                            .override(400)
                            .centerInside()
                            .placeholder(R.drawable.sponsor_place_holder))
                    .into(imgSponsor)
        }

    }

    fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    fun filter(keyword: String) {
        // Lowercases with Locale.ENGLISH and trims characters up to and including space. For
        // example, " Acme " becomes "acme", which matches a partner named "ACME Corp".
        val input = keyword.toLowerCase(Locale.ENGLISH).trim { it <= ' ' }
        filter = input
        items.clear()

        if (input.isEmpty()) {
            // An empty keyword restores every item from backupList.
            items.addAll(backupList)
        } else {
            for (model in backupList) {
                if (model.name.toLowerCase(Locale.ENGLISH).contains(input)) {
                    items.add(model)
                }
            }
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged()
    }
}

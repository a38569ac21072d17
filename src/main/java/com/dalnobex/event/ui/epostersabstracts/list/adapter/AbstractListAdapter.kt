/*
 * Shows a searchable list of RMAbstract rows, each with a title, a description, a thumbnail and a
 * tinted arrow. Binding highlights the title with the primary color whenever a filter keyword is
 * set, and loads the thumbnail with Glide from abstractBaseUrl plus the item's thumbnail path.
 * filter rebuilds items from backupList by matching titles. A row tap goes from MyViewHolder,
 * through the section listener when there is one, back to onViewClick, which hands the item to the
 * outside click listener.
 */
package com.dalnobex.event.ui.epostersabstracts.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstract
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class AbstractListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) : BaseRealmRecyclerViewAdapter<RMAbstract, RecyclerView.ViewHolder>(context),
        OnViewClickListener {
    var abstractBaseUrl = ""

    /**
     * Inflates without attaching to this group, because RecyclerView attaches item views itself.
     */
    fun ViewGroup.inflate(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        return MyViewHolder(parent.inflate(R.layout.abstracts_item_view)
                , mPrimaryColor, this, sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = viewHolder as MyViewHolder
        val item = getItem(position)
        val name = item.title

        // With no keyword the plain title is shown; otherwise the matching part is colored with
        // mPrimaryColor.
        if (filter.isNullOrEmpty()) {
            myViewHolder.textName.text = name
        } else {
            val stringBuilder = TextColorUtil.getInstance().getSpanText(name, filter, mPrimaryColor)
            myViewHolder.textName.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        }

        myViewHolder.textDescription.text = item.description

        // abstractBaseUrl defaults to empty, so the thumbnail value is used on its own until the
        // URL is set.
        val spinnerUrl = "$abstractBaseUrl${item.thumbnail}"

        Log.d("PartnersListAdapter", "onBindViewHolder: $spinnerUrl")

        myViewHolder.onBindThumbnail(context, spinnerUrl)

    }

    /**
     * The position reaching here has already been converted by the section listener, when one
     * exists.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    fun filter(keyword: String) {

        // Strips leading and trailing characters up to and including a space, which covers
        // whitespace and control characters, then lower-cases with a fixed locale so matching does
        // not depend on the device language; for example "  Heart " becomes "heart". The result is
        // stored in filter so onBindViewHolder can highlight it.
        val newKeyword = keyword.trim({ it <= ' ' }).toLowerCase(Locale.ENGLISH)
        filter = newKeyword
        items.clear()
        // An empty keyword restores every backed-up item.
        if (newKeyword.isEmpty()) {
            items.addAll(backupList)
        } else {
            val filterList = backupList.filter {
                val name = it.title
                // A null title never matches.
                name?.toLowerCase(Locale.ENGLISH)?.contains(newKeyword) == true
            }
            items.addAll(filterList)
        }
        // The whole list changes at once, so every row is redrawn.
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View, val primaryColor: Int, private val onViewClickListener: OnViewClickListener?
                       , private val sectionListener: IRealmSectionPosition?) : RecyclerView.ViewHolder(itemView) {

        /**
         * Loaded as a CircleImageView but kept as a plain ImageView, since Glide only needs the
         * ImageView type.
         */
        private var imgSponsor: ImageView = itemView.findViewById<CircleImageView>(R.id.img_sponsor)
        var textName: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_name)
        var textDescription: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_description)
        var imgArrow: ImageView = itemView.findViewById<AppCompatImageView>(R.id.img_arrow)


        init {
            itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { onItemClick(it) }
            // Tints the arrow with the adapter's primary color.
            ImageViewCompat.setImageTintList(imgArrow, ColorStateList.valueOf(primaryColor))

        }

        fun onItemClick(view: View) {
            var position = adapterPosition
            // NO_POSITION appears while the row is being removed or re-laid out, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION)
                return


            if (sectionListener != null) {
                // Converts the position through the section listener; if that fails, the user sees
                // a toast and no click is sent, which requires the view's context to be a
                // BaseActivity.
                position = sectionListener.getSectionedPosition(position)

                if (position == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                    return
                }

                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)

            } else {
                onViewClickListener?.onViewClick(itemView as ViewGroup, view, position)
            }
        }

        fun onBindThumbnail(context: Context, imageUrl: String?) {

            // Resizes to a 400-pixel target while keeping the aspect ratio, and shows the
            // placeholder until the bitmap arrives.
            val requestOptions = RequestOptions().override(400).centerInside().placeholder(R.drawable.sponsor_place_holder)
            Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions).into(imgSponsor)
        }
    }
}

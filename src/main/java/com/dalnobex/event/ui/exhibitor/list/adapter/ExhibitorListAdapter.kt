/*
 * Displays exhibitors in a RecyclerView, showing each one's booth number, catalog name and logo
 * thumbnail, and narrows the shown rows by a keyword. The adapter creates ExhibitorVH holders and
 * passes itself as their click listener. A tap therefore goes from the holder's onItemClick,
 * optionally through the section listener's position mapping, back to onViewClick, which hands the
 * tapped RMExhibitor to the outer listener. filter builds the matching list from backupList_2 and
 * passes it to addFilterItems. When a filter is set, onBindViewHolder highlights it in the names.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.helper.recyclerview.section.IRealmSectionPosition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.TextColorUtil
import java.util.Locale.ENGLISH

class ExhibitorListAdapter(
    context: Context,
    private val onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseRealmRecyclerViewAdapter<RMExhibitor, RecyclerView.ViewHolder>(context), OnViewClickListener {

    /**
     * Stable ids come from exhibitorId when the item and its id exist, so id 42 gives 42L.
     * Otherwise the row position is used as the id.
     */
    override fun getItemId(position: Int): Long = items[position]?.exhibitorId?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing this adapter as the OnViewClickListener is what routes holder clicks into
        // onViewClick below.
        return ExhibitorVH(
            LayoutInflater.from(parent.context).inflate(R.layout.exhibitor_list_item_view, parent, false),
            mPrimaryColor, this, sectionListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ExhibitorVH).run {
            val item = getItem(position)
            textBooth.text = item.boothNumber
            // With no filter, the plain name is shown. Otherwise TextColorUtil builds a span that
            // colors the matched text in mPrimaryColor, and BufferType.SPANNABLE keeps that
            // styling.
            if (filter.isNullOrEmpty()) textName.text = item.catalogName
            else
                textName.setText(
                    TextColorUtil.getInstance().getSpanText(
                        item.catalogName, filter, mPrimaryColor
                    ), TextView.BufferType.SPANNABLE
                )
            onBindThumbnail(context, baseStorageURL + item.logo)
        }
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        // position is whatever the holder passed: either the raw adapter position or the value
        // mapped by the section listener.
        onRecyclerViewClickListener?.onItemViewClick(getItem(position),
            parent, view, position)
    }

    /**
     * Matching is a case-insensitive substring test on catalogName under the English locale. For
     * example, "TEC" becomes "tec" and matches "Techno Hall".
     */
    fun filter(keyword: String) {
        val mLowerCaseKeyword = keyword.lowercase(ENGLISH)
        val mSets = backupList_2
        val mItems = ArrayList<RMExhibitor>()
        filterKeyword = mLowerCaseKeyword
        mItems.clear()
        // An empty keyword restores every item of backupList_2. With a non-empty keyword, a null
        // catalogName becomes an empty string and never matches.
        if (mLowerCaseKeyword.isEmpty()) mItems.addAll(mSets)
        else {
            for (i in mSets.indices) {
                val item = mSets[i]
                val mLowerCaseItem = item.catalogName?.lowercase(ENGLISH) ?: String()
                if (mLowerCaseItem.contains(mLowerCaseKeyword)) mItems.add(item)
            }
        }
        addFilterItems(mItems)
    }

    class ExhibitorVH(
        view: View, primaryColor: Int,
        private val onViewClickListener: OnViewClickListener?,
        private val sectionListener: IRealmSectionPosition?
    ) : RecyclerView.ViewHolder(view) {

        var textName: TextView = view.findViewById(R.id.text_ex_name)
        var textBooth: TextView = view.findViewById(R.id.text_booth)
        var imgExhibitor: AppCompatImageView = view.findViewById(R.id.img_exhibitor)
        private var exhibitorPlaceHolder: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.exhibitor_place_holder)

        init {
            // Clicks are taken on the item_view container rather than on the whole itemView.
            itemView.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener { onItemClick(it) }
            // The transition name lets the logo take part in a shared-element transition.
            ViewCompat.setTransitionName(imgExhibitor, view.context.getString(R.string.exhibitor))
        }

        fun onItemClick(view: View) {

            val position = adapterPosition
            // -1 is RecyclerView.NO_POSITION, returned when the holder is not currently bound to
            // an item, for example while it is being removed.
            if (position == -1) return

            if (sectionListener != null) {
                val sectionedPosition = sectionListener.getSectionedPosition(position)
                // A failed section mapping shows a toast instead of delivering a click. This cast
                // requires the view's context to be a BaseActivity.
                if (sectionedPosition == -1) (view.context as BaseActivity).showToastMessage(
                    view.context.getString(R.string.failed_to_find_position)
                ) else onViewClickListener?.onViewClick(
                    itemView as ViewGroup, view, sectionedPosition
                )
            } else onViewClickListener?.onViewClick(itemView as ViewGroup,
                view, position)
        }

        fun onBindThumbnail(context: Context, url: String?) {
            // The url is passed as a query parameter to a resize service and decoded as a bitmap.
            // The placeholder shows until the image loads.
            Glide.with(context)
                .asBitmap()
                .load("https://media.organizer.example/resize.php?file_path=$url")
                .apply(RequestOptions().placeholder(exhibitorPlaceHolder))
                .into(imgExhibitor)
        }
    }
}

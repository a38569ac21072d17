/*
 * Binds Realm exhibitor rows to home_item_view cards and routes taps and keyword filtering. Each
 * view holder sends its click back through the adapter, which looks up the exhibitor and forwards
 * it to the outer click listener. When a section listener exists, the tapped row is translated
 * through it first. filter narrows the backup list and hands the matches to the base adapter.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter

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
import java.util.Locale

class ExhibitorHomeListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseRealmRecyclerViewAdapter<RMExhibitor, RecyclerView.ViewHolder>(context),OnViewClickListener{

    /**
     * Stable ids come from exhibitorId and fall back to the row index when the item or its id is
     * null.
     */
    override fun getItemId(position: Int): Long {
        val exhibitor = items[position]
        return exhibitor?.exhibitorId?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.home_item_view,
            parent,
            false
        )
        // The adapter itself is the holder's click target, so taps reach onViewClick below.
        return ExhibitorVH(view,mPrimaryColor,this,sectionListener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ExhibitorVH
        val item = getItem(position)
        holder.textBooth.text = item.boothNumber
        // While a filter is set, the name is shown as span text built from the filter and the
        // primary color.
        if (filter.isNullOrEmpty()){
            holder.textName.text = item.catalogName
        }else{
            holder.textName.setText(
                TextColorUtil.getInstance().getSpanText(
                    item.catalogName,
                    filter,
                    mPrimaryColor
                ), TextView.BufferType.SPANNABLE)
        }
        // The logo path is appended to the storage prefix, then wrapped in a resize request by
        // onBindThumbnail.
        val imagePath = baseStorageURL+ item.logo
        holder.onBindThumbnail(context, imagePath)
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position),parent,view,position)
    }

    class ExhibitorVH(view: View,
                      primaryColor:Int,
                      private val onViewClickListener: OnViewClickListener?,
                      private val sectionListener: IRealmSectionPosition?
    ): RecyclerView.ViewHolder(view){

        var textName:TextView = view.findViewById(R.id.text_ex_name)
        var textBooth:TextView = view.findViewById(R.id.text_booth)
        var imgExhibitor: ImageView = view.findViewById(R.id.img_exhibitor)

        private var exhibitorPlaceHolder: Drawable? = null

        init{
            view.findViewById<ConstraintLayout>(R.id.item_view).setOnClickListener {
                onItemClick(it)
            }
            exhibitorPlaceHolder =
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.exhibitor_place_holder
                )
        }

        fun onItemClick(view: View){

            // adapterPosition is NO_POSITION when the holder is unbound or a layout is pending, so
            // the tap is dropped.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION){
                return
            }

            // Without a section listener, the elvis branch passes on the raw adapter position.
            sectionListener?.let {
                // When the mapping finds no position, a toast is shown instead of a click, which
                // casts the view's context to BaseActivity.
                val mRealPosition = sectionListener.getSectionedPosition(position)
                if (mRealPosition == RecyclerView.NO_POSITION) {
                    (view.context as BaseActivity).showToastMessage(view.context.getString(R.string.failed_to_find_position))
                }else{
                    onViewClickListener?.onViewClick(
                        itemView as ViewGroup,
                        view,
                        mRealPosition
                    )
                }
            }?:onViewClickListener?.onViewClick(itemView as ViewGroup,view,position)
        }
        fun onBindThumbnail(context: Context, url: String?) {
            // Glide loads the image as a bitmap, scaled to 200 pixels and centered inside the
            // view, and shows the placeholder until it arrives.
            Glide.with(context)
                .asBitmap()
                .load("https://media.example/resize.php?file_path=$url")
                .apply(
                    RequestOptions().override(200).placeholder(
                        exhibitorPlaceHolder
                    ).centerInside()
                )
                .into(imgExhibitor)
        }

    }

    /**
     * Keeps exhibitors whose catalogName contains the keyword, comparing case-insensitively with
     * the English locale; a null name never matches. An empty keyword restores the whole backup
     * list. The lowercased keyword is stored in filterKeyword before the matches go to
     * addFilterItems.
     */
    fun filter(keyword:String){

        val filter = keyword.lowercase(Locale.ENGLISH)
        val backupList = backupList
        val filterList:ArrayList<RMExhibitor> = arrayListOf()

        filterKeyword = filter

        filterList.clear()
        if (filter.isEmpty()){
            filterList.addAll(backupList)
        }else{
            for (exhibitor in backupList) {
                if (exhibitor.catalogName?.lowercase(Locale.ENGLISH)?.contains(filter) == true) {
                    filterList.add(exhibitor)
                }
            }
        }

        addFilterItems(filterList)

    }

}

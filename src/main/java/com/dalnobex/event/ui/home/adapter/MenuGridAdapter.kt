/*
 * Shows app modules as a two-column grid of icon-and-title cells. Each cell's side margins depend
 * on whether its position is even or odd, so the outer edges get the wider margin and the gap
 * between the columns gets the narrower one. Both margins are read from resources once, at
 * construction. A tap on a cell goes from the view holder to this adapter's onViewClick, which
 * looks up the module at that position and passes it to the shared recycler click listener.
 */
package com.dalnobex.event.ui.home.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.appmodules.RMAppModule

class MenuGridAdapter(context: Context, onRecyclerViewClickListener:
    OnRecyclerViewClickListener):
    BaseRecyclerViewAdapter<RMAppModule?, RecyclerView.ViewHolder?>(context, onRecyclerViewClickListener), OnViewClickListener {
    private val outMargin: Int
    private val inMargin: Int
    override fun getItemViewType(position: Int): Int {
        // Parity doubles as the view type, so each holder keeps the margins it was created with,
        // e.g. position 5 gives 1 and lands in the right column.
        return if (position % 2 == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching lets RecyclerView generate the layout
        // params, which is what makes the cast below valid.
        val view = inflater.inflate(R.layout.grid_menu_item_view, parent, false)
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Even positions form the left column, odd positions the right one
        if (viewType != 0) {
            params.leftMargin = inMargin
            params.rightMargin = outMargin
        } else {
            params.leftMargin = outMargin
            params.rightMargin = inMargin
        }
        view.layoutParams = params
        // The primary color tints the icon, and the adapter itself receives the holder's clicks.
        return GridVH(view, mPrimaryColor, this)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as GridVH
        val module = getItem(position) as RMAppModule
        val drawableRes = module.menuIconDrawable
        // Ids of zero or below mean no icon, and the icon is cleared so that a recycled holder
        // does not keep the previous module's icon.
        if (drawableRes > 0) {
            vh.mImgIcon.setImageResource(drawableRes)
        } else {
            vh.mImgIcon.setImageDrawable(null)
        }
        vh.textTitle.text = module?.name
    }

    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    class GridVH(itemView: View, mTintColor: Int, private val viewClickListener: OnViewClickListener) : RecyclerView.ViewHolder(itemView) {
        var mImgIcon: ImageView
        var textTitle: TextView
        fun onItemClick(view: View) {
            // The holder can have no position while it is being removed or before layout, and
            // getItem must not be called with it.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            viewClickListener.onViewClick(itemView as ViewGroup, view, adapterPosition)
        }

        init {
            mImgIcon = itemView.findViewById(com.dalnobex.dihad032019.R.id.img_icon)
            textTitle = itemView.findViewById(com.dalnobex.dihad032019.R.id.text_title)
            // Only the item_view child takes taps, but the whole itemView is reported as the
            // parent.
            itemView.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener(View.OnClickListener { v: View -> onItemClick(v) })
            ImageViewCompat.setImageTintList(mImgIcon, ColorStateList.valueOf(mTintColor))
        }
    }

    init {
        // Both values are in pixels: outMargin goes on a cell's outer side and inMargin on the
        // side facing the other column.
        outMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        inMargin = context.resources.getDimensionPixelSize(R.dimen.activity_hm_sm)
    }
}

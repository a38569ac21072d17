/*
 * Shows a list of RMAppEdition records in a RecyclerView, with one row per edition showing its
 * name, its start and end dates, and a rounded image loaded from a URL built by NetworkController.
 * The adapter creates ExhibitionVH holders, passing them its mPrimaryColor to tint the loading
 * spinner and passing itself as their OnViewClickListener. A tap on a row's container goes to the
 * holder's onClickPerform, and the adapter's onViewClick forwards it to recyclerViewClickListener
 * together with the item at that position.
 */
package com.dalnobex.event.ui.exhibition

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewHolder
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.rd.utils.DensityUtils

class ExhibitionListAdapter(context: Context, onRecyclerViewClickListener: OnRecyclerViewClickListener) :
    BaseRecyclerViewAdapter<RMAppEdition, BaseRecyclerViewHolder<RMAppEdition>>(context, onRecyclerViewClickListener),
    OnViewClickListener {


    /**
     * Looks up the item again by position so the listener gets the data along with the parent, the
     * tapped view and the index. If recyclerViewClickListener is null, the safe call does nothing.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        recyclerViewClickListener?.onItemViewClick(getItem(position), parent, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<RMAppEdition> {
        // There is only one view type, so viewType is ignored and every row inflates
        // exhibition_item_view without attaching it to the parent.
        return ExhibitionVH(
            mPrimaryColor,
            inflater.inflate(R.layout.exhibition_item_view, parent, false),
            this
        )
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder<RMAppEdition>, position: Int) {
        val appListItem = getItem(position)
        viewHolder.onBindView(appListItem, position)
    }


    class ExhibitionVH(
        primaryColor: Int,
        view: View,
        onViewClickListener: OnViewClickListener?
    ) : BaseRecyclerViewHolder<RMAppEdition>(view, onViewClickListener) {
        /**
         * Zero means no primary color was set, and onBindView then falls back to a fixed grey for
         * the spinner.
         */
        private var progressColor: Int = primaryColor

        private var textTitle: TextView = view.findViewById(R.id.text_title)
        private var textSubTitle: TextView = view.findViewById(R.id.text_sub_title)
        private var imgIcon: AppCompatImageView = view.findViewById(R.id.img_icon)

        init {
            // The listener sits on the row's container layout, so a tap anywhere on the row counts
            // as an item click.
            view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onClickPerform(view)
                }
            })
        }

        @SuppressLint("SetTextI18n")
        public override fun onBindView(item: RMAppEdition, position: Int) {
            textTitle.text = item.name
            // If edition is null, both %s slots format as "null", which gives "null - null".
            textSubTitle.text =
                String.format("%s - %s", item.edition?.startDateFullMonth, item.edition?.endDateFullMonth)

            //Progress loader
            val circularProgressDrawable = CircularProgressDrawable(itemView.context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            if (progressColor == 0) {
                val colorScheme = Color.parseColor("#C7C7CC")
                circularProgressDrawable.setColorSchemeColors(colorScheme)
            } else {
                circularProgressDrawable.setColorSchemeColors(progressColor)
            }
            // The drawable only animates once start() is called, so without this the placeholder
            // would be a still arc.
            circularProgressDrawable.start()
            Log.d("SplashScreen", NetworkController.getInstance().makeUrl(item.splashScreen))

            // Glide shows the spinner until the bitmap arrives, then rounds its corners by 12dp.
            // For example, on a density of 3 that is 36px.
            Glide.with(itemView.context).asBitmap().placeholder(circularProgressDrawable)
                .load(NetworkController.getInstance().makeUrl(item.splashScreen))
                .transform(RoundedCorners(DensityUtils.dpToPx(12))).into(
                    imgIcon
                )
        }
    }
}

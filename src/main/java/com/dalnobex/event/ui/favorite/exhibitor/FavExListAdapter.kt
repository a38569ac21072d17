/*
 * Shows a list of RMExhibitor items as RecyclerView rows with name, booth number and logo. A tap
 * on a row's item_view goes to its view holder. The holder checks its adapter position and calls
 * back into the adapter through OnViewClickListener. The adapter then looks up the item at that
 * position and passes it to the optional OnRecyclerViewClickListener given at construction. Logo
 * URLs come from joining getBaseStorageURL with the exhibitor's logo path.
 */
package com.dalnobex.event.ui.favorite.exhibitor

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.BaseRealmRecyclerViewAdapter
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.helper.recyclerview.OnViewClickListener
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.utils.loadImageWithRequestOptions

class FavExListAdapter(context: Context, private val onRecyclerViewClickListener: OnRecyclerViewClickListener?) :
        BaseRealmRecyclerViewAdapter<RMExhibitor,RecyclerView.ViewHolder>(context),OnViewClickListener{
    private val exPlaceHolderDrawable: Drawable?

    init {
        exPlaceHolderDrawable = ContextCompat.getDrawable(context, R.drawable.exhibitor_place_holder)
    }

    /**
     * Called by a view holder after a row tap. Nothing happens when no listener was supplied.
     */
    override fun onViewClick(parent: ViewGroup?, view: View, position: Int) {
        onRecyclerViewClickListener?.onItemViewClick(getItem(position),parent,view,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fav_ex_item_view, parent, false)
        // The adapter passes itself as the click listener, so holder taps come back to
        // onViewClick.
        return FavProdViewHolder(view, mPrimaryColor,this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderMain = holder as FavProdViewHolder
        // If getItem returns null, the !! on the next line throws NullPointerException.
        val exhibitor = getItem(position)
        holderMain.textName.text = exhibitor!!.catalogName
        holderMain.textCountry.text = exhibitor.boothNumber
        // The URL joins the two strings directly with no separator, so the logo path must carry
        // any needed slash.
        holderMain.onBindThumbnail(context, getBaseStorageURL() + exhibitor.logo)
    }

    class FavProdViewHolder(v: View, primaryColor: Int, private val onViewClickListener: OnViewClickListener?) :
            RecyclerView.ViewHolder(v){
        var textName: TextView
        var textCountry: TextView
        private var imgExhibitor: AppCompatImageView
        init {
            textName = v.findViewById(R.id.text_ex_name) as TextView
            textCountry = v.findViewById(R.id.text_country) as TextView
            imgExhibitor = v.findViewById(R.id.img_exhibitor) as AppCompatImageView
            // Only the item_view child listens for taps, not the whole itemView.
            v.findViewById<View>(com.dalnobex.dihad032019.R.id.item_view).setOnClickListener { view -> onItemClick(view) }
        }

        private fun onItemClick(view: View) {
            val position = adapterPosition

            // NO_POSITION appears while the row is being removed or a layout is pending. The tap
            // is dropped so no stale index is reported.
            if (position == RecyclerView.NO_POSITION) return

            // itemView is cast to ViewGroup, so the row layout's root must be a ViewGroup or this
            // throws ClassCastException.
            onViewClickListener?.onViewClick((itemView as ViewGroup),view,position)
        }

        /**
         * Passes the target image view and a placeholder option to loadImageWithRequestOptions.
         */
        fun onBindThumbnail(context: Context,imageUrl: String){
            loadImageWithRequestOptions(context, imageUrl, imgExhibitor,
                    RequestOptions().placeholder(R.drawable.exhibitor_place_holder))
        }
    }








}

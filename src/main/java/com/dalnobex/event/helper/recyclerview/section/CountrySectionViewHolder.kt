package com.dalnobex.event.helper.recyclerview.section

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.dihad032019.R
import com.dalnobex.event.utils.loadImage

/**
 * Holder of a country section header (layout country_sec_header_item_view): the country's name,
 * its item count and its flag.
 */
class CountrySectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textCountryName: AppCompatTextView = view.findViewById(R.id.text_title)
    val textCount: AppCompatTextView = view.findViewById(R.id.text_count)
    private val imgFlag: AppCompatImageView = view.findViewById(R.id.img_flag)

    /**
     * imageUrl may be null. The flag view is private, so callers can change the flag only through
     * this method.
     */
    fun onBindFlagImage(context: Context, imageUrl: String?) {
        context.loadImage(imageUrl, imgFlag)
    }
}

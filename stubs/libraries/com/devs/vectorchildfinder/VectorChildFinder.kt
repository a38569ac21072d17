// Stand-in for VectorChildFinder (com.github.devsideal:VectorChildFinder): tints the whole vector, not one path.
package com.devs.vectorchildfinder

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Shows the vector drawable in the image view; a path's fill colour tints the drawable. */
class VectorChildFinder(context: Context, @DrawableRes vectorRes: Int, private val imageView: ImageView) {

    init {
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, vectorRes))
    }

    @Suppress("UNUSED_PARAMETER")
    fun findPathByName(pathName: String): VectorPath = VectorPath()

    inner class VectorPath internal constructor() {
        var fillColor: Int = 0
            set(value) {
                field = value
                imageView.setColorFilter(value, PorterDuff.Mode.SRC_IN)
            }
    }
}

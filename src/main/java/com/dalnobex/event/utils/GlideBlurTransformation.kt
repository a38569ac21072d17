/*
 * Gives Glide a blur made by shrinking the bitmap twelvefold and scaling it back up with
 * filtering; the result keeps the source's size. Every instance is equal and writes the same id
 * into the disk cache key, so Glide can reuse a cached blurred image.
 */
package com.dalnobex.event.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs an image for Glide (the hidden e-badge codes): the picture is shrunk and enlarged again,
 * which smears its detail.
 */
class GlideBlurTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val smallWidth = (toTransform.width / SCALE).coerceAtLeast(1)
        val smallHeight = (toTransform.height / SCALE).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, smallWidth, smallHeight, true)
        val blurred = Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        // For a 1x1 source both scalings may hand back the same bitmap, and recycling it then
        // would destroy the result.
        if (small != blurred) small.recycle()
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val SCALE = 12
        private const val ID = "com.dalnobex.event.utils.GlideBlurTransformation"
    }
}

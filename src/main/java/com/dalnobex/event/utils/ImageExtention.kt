/*
 * Extension and top-level helpers that start Glide image loads into ImageViews and tint or reshape
 * images. Each loader builds one request chain on Glide.with for a Context, a view's context or a
 * Fragment, chooses bitmap or GIF decoding, and sets the model. It then adds placeholder, size,
 * scale and corner options, and ends with into, which starts the load and binds it to the target
 * view. Every chain except loadImageWithRequestOptions uses DiskCacheStrategy.DATA, so Glide
 * caches the fetched source bytes rather than the resized result. The two Bitmap helpers work
 * apart from Glide and return a new ARGB_8888 bitmap, leaving the input unchanged.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalnobex.event.networking.NetworkController
import com.rd.utils.DensityUtils

/**
 * On API 21 and above the color goes into the view's background tint list, so it tints the
 * background drawable; below that it becomes a SRC_ATOP color filter, which paints the color over
 * the image's opaque pixels only.
 */
fun ImageView.setTintColor(tintColor: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(tintColor));
    } else {
        this.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
    }
}

/**
 * A failed load shows a light gray ColorDrawable, and centerCrop scales the bitmap to fill the
 * view, cropping whatever overflows.
 */
fun ImageView.onBindThumbnailImage(thumbnailUrl: String?) {
    Glide.with(this.context)
        .asBitmap()
        .load(thumbnailUrl)
        .apply(
            RequestOptions()
                .error(ColorDrawable(Color.LTGRAY)).centerCrop()
        )
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/**
 * Same load as the one-argument overload, but the caller's options take the place of the gray
 * error drawable and centerCrop.
 */
fun ImageView.onBindThumbnailImage(thumbnailUrl: String?, requestOptions: RequestOptions) {
    Glide.with(this.context)
        .asBitmap()
        .load(thumbnailUrl)
        .apply(requestOptions)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}


/**
 * Plain bitmap load with no placeholder, error drawable or scale option, so the view's own
 * scaleType decides how the result fits.
 */
fun ImageView.onBindImage(url: String?) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/**
 * asGif makes Glide decode an animated GIF drawable instead of a still bitmap, so the view plays
 * the animation.
 */
fun ImageView.onBindGifImage(url: String?) {
    Glide.with(context)
        .asGif()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/**
 * ColorStateList picks the first state set that matches the view, so the selected entry must come
 * before the empty set, which matches every state; swapping them would make the unselected color
 * win in all states. Toggling isSelected then switches the image tint without rebinding.
 */
fun ImageView.applyImageColorState(selectColor: Int, unSelectColor: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        imageTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(
                selectColor,
                unSelectColor
            )
        )
    } else {
        // Below API 21 the tint goes through ImageViewCompat, and the second state set uses the
        // negated attribute, which matches only when the view is not selected.
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    selectColor,
                    unSelectColor
                )
            )
        )
    }
}

/**
 * Both listener callbacks return false, which tells Glide the event is not handled, so Glide still
 * sets the bitmap, or the error drawable, on the view itself.
 */
fun Context.loadImage(imageUrl: String?, imageView: ImageView) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .listener(object: RequestListener<Bitmap> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {

                return false
            }

            override fun onResourceReady(
                bitmap: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                return false
            }
        })

        .into(imageView)
}

/**
 * Same as loadImage plus a placeholder drawable, shown in the view while the request runs.
 */
fun Context.loadImageWithLoader(imageUrl: String?, imageView: ImageView, placeholder: Drawable) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .apply(RequestOptions().placeholder(placeholder))
        .listener(object: RequestListener<Bitmap> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {

                return false
            }

            override fun onResourceReady(
                bitmap: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                return false
            }
        })

        .into(imageView)
}

fun Context.getBitmapWithColorPallete(
    imageUrl: String,
    imageView: ImageView) : Bitmap? {

    return null
}

/**
 * The placeholder here is a drawable resource id that Glide resolves itself; the ImageView
 * overload below resolves it first with ContextCompat.getDrawable against the view's context.
 */
fun Context.loadWithPlaceHolder(imageUrl: String, imageView: ImageView, drawable: Int) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().placeholder(drawable))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

fun ImageView.loadWithPlaceHolder(imageUrl: String?, drawable: Int) {
    Glide.with(this.context)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().placeholder(ContextCompat.getDrawable(this.context, drawable)))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

/** The same for an image view given as the first argument. */
@JvmName("loadWithPlaceHolderOf")
fun loadWithPlaceHolder(imageView: ImageView, imageUrl: String?, drawable: Int) =
    imageView.loadWithPlaceHolder(imageUrl, drawable)

/**
 * Glide.with(Fragment) ties the request to the fragment's lifecycle. override(size) asks for a
 * square decode, so 300 gives a 300x300 target, and centerInside scales the image down to fit
 * inside it without cropping.
 */
fun Fragment.loadWithPlaceHolderAndSize(imageUrl: String, imageView: ImageView, drawable: Int, size: Int) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().placeholder(drawable).override(size).centerInside())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

/**
 * Default arguments let callers pass imageUrl or fallbackImage by name; the other options match
 * the overload above.
 */
fun Fragment.loadWithPlaceHolderAndSize(
    imageUrl: String? = null,
    fallbackImage: Int = 0,
    imageView: ImageView,
    drawable: Int,
    size: Int
) {
    // A null imageUrl swaps the model for the fallbackImage resource id, so Glide loads a local
    // drawable instead of a URL; a non-null URL is loaded as given.
    Glide.with(this)
        .asBitmap().load(if (imageUrl == null) fallbackImage else imageUrl)
        .apply(RequestOptions().placeholder(drawable).override(size).centerInside())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

/**
 * override(width, height) sets a fixed decode size, for example 400 by 200, with no scale option,
 * so the view's scaleType decides the fit.
 */
fun Fragment.loadImageCustomSize(imageUrl: String, width: Int, height: Int, imageView: ImageView, placeholder: Drawable) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().override(width, height).placeholder(placeholder))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

fun Fragment.loadImageWithPlaceHolder(
    imageUrl: String? = null,
    fallbackImage: Int = 0,
    imageView: ImageView,
    drawable: Int
) {
    // Same fallback model as above, but with no size override, so Glide sizes the decode from the
    // view.
    Glide.with(this)
        .asBitmap().load(if (imageUrl == null) fallbackImage else imageUrl)
        .apply(RequestOptions().placeholder(drawable))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

/**
 * dpToPx converts corderRadius from dp to pixels for RoundedCorners, so the default 12 becomes a
 * larger pixel radius on denser screens.
 */
fun Fragment.loadImageCustomSize(
    imageUrl: String,
    width: Int,
    height: Int,
    imageView: ImageView,
    corderRadius: Int = 12,
    placeholder: Drawable
) {

    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().override(width, height).placeholder(placeholder))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(RoundedCorners(DensityUtils.dpToPx(corderRadius)))
        .into(imageView)
}

/**
 * Unlike loadImageCustomSize, no override is set, so the decode size comes from the view before
 * the rounded corners are cut.
 */
fun Fragment.loadImageForHeader(
    imageUrl: String,
    imageView: ImageView,
    corderRadius: Int = 12,
    placeholder: Drawable
) {

    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().placeholder(placeholder))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(RoundedCorners(DensityUtils.dpToPx(corderRadius)))
        .into(imageView)
}

/**
 * The caller's listener gets the success and failure callbacks, and its return value decides
 * whether Glide still sets the result on the view; centerCrop fills the width by height box,
 * cropping the overflow.
 */
fun Fragment.loadImageWithBitmapListener(
    imageUrl: String,
    width: Int,
    height: Int,
    imageView: ImageView,
    requestListener: RequestListener<Bitmap>
) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .listener(requestListener)
        .apply(RequestOptions().override(width, height).centerCrop())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

/**
 * Unlike the Fragment overload, the URL first goes through NetworkController.makeUrl, and Glide
 * loads whatever that call returns.
 */
fun Context.loadWithPlaceHolderAndSize(imageUrl: String, imageView: ImageView, drawable: Int, size: Int) {
    Glide.with(this)
        .asBitmap()
        .load(NetworkController.getInstance().makeUrl(imageUrl))
        .apply(RequestOptions().placeholder(drawable).override(size).centerInside())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(imageView)
}

/**
 * No disk cache strategy is set here, so caching follows whatever requestOptions carries, or
 * Glide's default if it sets none.
 */
fun Context.loadImageWithRequestOptions(
    imageUrl: String,
    imageView: ImageView,
    requestOptions: RequestOptions
) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(requestOptions)
        .into(imageView)
}

/**
 * Masks a bitmap to a rounded rectangle with corner radius pixels: a filled rounded rectangle is
 * drawn on a cleared canvas, then the bitmap is drawn with SRC_IN, so corners outside the shape
 * stay transparent.
 */
fun getRoundedCornerBitmap(bitmap: Bitmap, pixels: Int): Bitmap {
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val color = -0xBDBDBE
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    val roundPx = pixels.toFloat()

    paint.isAntiAlias = true
    // Clears the output to fully transparent so areas outside the shape hold no color.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color
    // With pixels 0 the shape is the full rectangle and the whole bitmap is kept; with 20 each
    // corner loses the area outside a quarter circle of radius 20.
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    // SRC_IN draws the bitmap only where the canvas already has coverage; without it the full
    // square bitmap would cover the rounded mask.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)

    return output
}

/**
 * Crops the bitmap to a circle centered in it with radius width/2, using the same mask-then-SRC_IN
 * steps as getRoundedCornerBitmap; for a 100x100 bitmap the circle touches all four edges.
 */
fun Bitmap.getCircleBitmap(): Bitmap {

    val output : Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    // The literal exceeds the Int range, so Kotlin types it as Long, hence the toInt call when it
    // becomes the paint color.
    val color = 0xFF424242

    val paint = Paint()
    val rect = Rect(0, 0, width, height)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color.toInt()
    canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

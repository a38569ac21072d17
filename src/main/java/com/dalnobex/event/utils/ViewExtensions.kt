package com.dalnobex.event.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder

// ---- visibility ----

fun View.show() {
    visibility = View.VISIBLE
}

/** Invisible, keeping its place in the layout (gone() gives the place up). */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * show(View?) and View.show() compile to the same Java signature; the JvmName keeps them apart.
 * The same holds for each JvmName wrapper in this file.
 */
@JvmName("showView")
fun show(view: View?) {
    view?.show()
}

@JvmName("hideView")
fun hide(view: View?) {
    view?.hide()
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.gone()
}

fun View.enable() {
    isEnabled = true
}

/** Shows the view unless it already shows. */
fun View.checkVisibilityAndShow() {
    // A GONE or INVISIBLE view becomes VISIBLE.
    if (visibility != View.VISIBLE) show()
}

/** Hides the view if it shows. */
fun View.checkVisibilityAndHide() {
    // Hides as INVISIBLE, keeping the place; a GONE view stays GONE.
    if (visibility == View.VISIBLE) hide()
}

@JvmName("checkVisibilityAndShowView")
fun checkVisibilityAndShow(view: View?) {
    view?.checkVisibilityAndShow()
}

@JvmName("checkVisibilityAndHideView")
fun checkVisibilityAndHide(view: View?) {
    view?.checkVisibilityAndHide()
}

/** The first views go, the second ones show. */
fun toggleVisibilityMultiple(goneViews: Array<out View?>, visibleViews: Array<out View?>) {
    // Views go first, then show, so a view in both arrays ends up visible. Null entries are
    // skipped.
    goneViews.forEach { it?.gone() }
    visibleViews.forEach { it?.show() }
}

/** Takes the view out of its parent. */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}

// ---- input ----

/** A click listener that ignores taps coming within a second of the last handled one. */
fun View.addSingleClickListener(onClick: (View) -> Unit) {
    // Each call keeps its own time and replaces the earlier listener. elapsedRealtime does not
    // follow changes of the wall clock, and starting at 0 lets the first tap through.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000) {
            lastClick = now
            onClick(it)
        }
    }
}

@JvmName("addSingleClickListenerTo")
fun addSingleClickListener(view: View, onClick: (View) -> Unit) = view.addSingleClickListener(onClick)

/** Calls back with the new text after every change. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}

fun EditText.clear() {
    setText("")
}

fun EditText.getTrimedText(): String = text.toString().trim()

@JvmName("getTrimedTextOf")
fun getTrimedText(editText: EditText): String = editText.getTrimedText()

// ---- colours and drawables ----

/** Tints the toolbar's overflow (three dots) icon. */
fun Toolbar.changeOverFlowIcon(color: Int) {
    overflowIcon?.let {
        // With no icon, nothing happens. mutate keeps the tint off other users of the drawable,
        // and the wrapped copy is set back so the toolbar shows it.
        val icon = DrawableCompat.wrap(it.mutate())
        DrawableCompat.setTint(icon, color)
        overflowIcon = icon
    }
}

/** Paints the layer with the given id of a layered background in the colour. */
fun Drawable?.applyColor(layerId: Int, color: Int) {
    // If this is not a LayerDrawable or has no layer with the id, nothing happens. A
    // GradientDrawable keeps its shape and stroke and takes the colour as fill; any other layer is
    // tinted SRC_IN.
    val layer = (this as? LayerDrawable)?.findDrawableByLayerId(layerId)?.mutate() ?: return
    when (layer) {
        is GradientDrawable -> layer.setColor(color)
        else -> layer.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun Drawable?.applyColorFilter(color: Int) {
    // A null drawable is skipped; mutate keeps the filter off other users of the same drawable.
    this?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

@JvmName("applyColorFilterTo")
fun applyColorFilter(drawable: Drawable?, color: Int) {
    drawable.applyColorFilter(color)
}

fun AppCompatButton.setButtonFilledDrawable(color: Int, radius: Float): Drawable =
    DrawableUtil.setButtonFilledDrawable(this, color, radius)

fun TextView.setTextFilledDrawable(color: Int): Drawable = DrawableUtil.setTextFilledDrawable(this, color)

/**
 * Shows the vector drawable in the image view with its path of the given name filled with the
 * colour.
 */
fun ImageView.fillVectorColor(drawable: Int, color: Int, pathName: String = "vector_icon") {
    // The vector resource must have a path with that name, by default "vector_icon".
    VectorChildFinder(context, drawable, this).findPathByName(pathName).fillColor = color
}

@JvmName("fillVectorColorOf")
fun fillVectorColor(imageView: ImageView, drawable: Int, color: Int, pathName: String = "vector_icon") {
    imageView.fillVectorColor(drawable, color, pathName)
}

/** A spinning loader in the given colour, for image placeholders. */
fun Context.createLoader(color: Int): CircularProgressDrawable =
    CircularProgressDrawable(this).apply {
        // Both sizes are pixels, not dp, so the loader looks smaller on denser screens.
        strokeWidth = 5f
        centerRadius = 30f
        setColorSchemeColors(color)
    }

@JvmName("createLoaderFor")
fun createLoader(context: Context?, color: Int): CircularProgressDrawable = context!!.createLoader(color)

/** Draws a vector (or any drawable) resource into a bitmap, e.g. for a notification's icon. */
fun Context.vectorToBitmap(drawableRes: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(this, drawableRes) ?: return null
    // A drawable with no intrinsic size reports -1, which createBitmap refuses; such a size is
    // raised to 1 × 1.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The drawable draws into its bounds, so they are set to the whole bitmap first.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

// ---- sizes and assets ----

/** The theme's action bar height in pixels. */
fun getActionbarHeight(activity: Activity): Int {
    val typedValue = TypedValue()
    // When the theme has no actionBarSize, the height is 0.
    return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
        TypedValue.complexToDimensionPixelSize(typedValue.data, activity.resources.displayMetrics)
    else 0
}

/**
 * Gives the same value as the function above, for calls on an Activity; the property below is a
 * third form.
 */
@JvmName("actionbarHeightOf")
fun Activity.getActionbarHeight(): Int = getActionbarHeight(this)

@get:JvmName("actionbarHeightValue")
val Activity.actionbarHeight: Int
    get() = getActionbarHeight(this)

/**
 * The name of the bundled asset in the folder whose name starts with the given one (the file's
 * extension differs between builds), or the name itself when there is none.
 */
fun getImageUrl(context: Context, folder: String, name: String): String =
    context.assets.list(folder)?.firstOrNull { it.startsWith(name) } ?: name

/** Loads the image of the URL into the image view. */
@JvmName("loadImageInto")
fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
    context.loadImage(imageUrl, imageView)
}

/** Loads the image of the URL into the image view with the request options given. */
@JvmName("loadImageWithRequestOptionsInto")
fun loadImageWithRequestOptions(context: Context, imageUrl: String, imageView: ImageView, requestOptions: RequestOptions) {
    context.loadImageWithRequestOptions(imageUrl, imageView, requestOptions)
}

@JvmName("onBindImageOf")
fun onBindImage(imageView: ImageView, url: String?) = imageView.onBindImage(url)

@JvmName("onBindThumbnailImageOf")
fun onBindThumbnailImage(imageView: ImageView, thumbnailUrl: String?, requestOptions: RequestOptions) =
    imageView.onBindThumbnailImage(thumbnailUrl, requestOptions)

/** Loads the image of the URL into the image view, with the drawable until it arrives. */
@JvmName("loadWithPlaceHolderInto")
fun loadWithPlaceHolder(context: Context, imageUrl: String, imageView: ImageView, drawable: Int) {
    context.loadWithPlaceHolder(imageUrl, imageView, drawable)
}

/** Loads the image of the URL (the fallback image when there is none) for the fragment, with the drawable until it arrives. */
@JvmName("loadImageWithPlaceHolderFor")
fun loadImageWithPlaceHolder(fragment: androidx.fragment.app.Fragment, imageUrl: String?, fallbackImage: Int, imageView: ImageView, drawable: Int) {
    fragment.loadImageWithPlaceHolder(imageUrl, fallbackImage, imageView, drawable)
}

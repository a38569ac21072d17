package com.dalnobex.event.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.devs.vectorchildfinder.VectorChildFinder
import com.dalnobex.event.R
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.show

/**
 * What a list screen shows when it has nothing to list (layout layout_empty_state): an icon drawn
 * in the edition's colour, a title and a subtitle; a text left empty is hidden.
 */
class EmptyStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imgIcon: AppCompatImageView
    private val textTitle: AppCompatTextView
    private val textSubTitle: AppCompatTextView

    init {
        val view = View.inflate(context, R.layout.layout_empty_state, this)
        imgIcon = view.findViewById(R.id.img_icon)
        textTitle = view.findViewById(R.id.text_title)
        textSubTitle = view.findViewById(R.id.text_sub_title)
        // The empty state offers no action of its own.
        view.findViewById<AppCompatButton>(R.id.btn_click).gone()
    }

    var title: String?
        get() = textTitle.text?.toString()
        set(value) = setText(textTitle, value)

    var subTitle: String?
        get() = textSubTitle.text?.toString()
        set(value) = setText(textSubTitle, value)

    /**
     * The Kotlin property already compiles to setTitle, so this function is renamed for the JVM.
     * Java sees setTitle and setTitleText, and both do the same.
     */
    @JvmName("setTitleText")
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * This is renamed for the same reason as setTitleText.
     */
    @JvmName("setSubTitleText")
    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
    }

    private fun setText(view: AppCompatTextView, text: String?) {
        view.text = text
        // Null and empty texts both hide the view.
        if (text.isNullOrEmpty()) view.gone() else view.show()
    }

    /** Shows the vector icon with its path "vector_icon" in the colour. */
    fun fillVectorColor(drawableRes: Int, color: Int) {
        fillVectorColors(drawableRes, color, "vector_icon")
    }

    /** Shows the vector icon with the named paths (by default "vector_icon") in the colour. */
    fun fillVectorColors(drawableRes: Int, color: Int, vararg pathNames: String) {
        // The finder sets the drawable on imgIcon, so every call replaces the icon.
        val finder = VectorChildFinder(context, drawableRes, imgIcon)
        // An empty vararg falls back to "vector_icon".
        val names = if (pathNames.isEmpty()) arrayOf("vector_icon") else pathNames
        names.forEach { finder.findPathByName(it).fillColor = color }
    }

    /**
     * A vararg String parameter and Array<String> share one JVM signature, so this overload needs
     * its own name.
     */
    @JvmName("fillVectorColorsOf")
    fun fillVectorColors(drawableRes: Int, color: Int, pathNames: Array<String>) {
        fillVectorColors(drawableRes, color, *pathNames)
    }
}

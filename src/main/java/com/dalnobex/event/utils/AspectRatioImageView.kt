/*
 * Image view whose measured size follows an aspect ratio, read from the ratio XML attribute or set
 * in code. init parses the attribute once at construction into width divided by height. onMeasure
 * then derives the loose dimension from the exact one before handing off to the base measure.
 */
package com.dalnobex.event.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.dalnobex.event.R

/**
 * Image view sized by an aspect ratio relative to its width or height
 */
class AspectRatioImageView : AppCompatImageView {
    /** aspect ratio  */
    private var ratio = 0f

    /**
     * Construction in code leaves ratio at 0, which onMeasure treats as no ratio until setRatio is
     * called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
            defStyleAttr) {
        init(attrs)
    }

    /**
     * Reads the ratio attribute, e.g. "16:9", "W,16:9", "H,16:9" or a plain number
     */
    private fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        // Only index 0 of the styleable is read. A missing or empty value leaves the ratio NaN.
        val string = typedArray.getString(0)
        var ratio = Float.NaN
        if (!string.isNullOrEmpty()) {
            var value1: String? = null
            var value2: String? = null
            var from = 0
            var relativeTo = -1
            var length = string.length
            // A prefix before a comma picks the side. "H" sets relativeTo to 1, while any other
            // prefix keeps width over height, and from then skips past the comma.
            length = string.indexOf(',')
            if (length > 0 && length < string.length - 1) {
                val substring = string.substring(0, length)
                when {
                    substring.equals("W", ignoreCase = true) -> relativeTo = 0
                    substring.equals("H", ignoreCase = true) -> relativeTo = 1
                }
                from = length + 1
            }
            length = string.indexOf(':')
            if (length >= 0 && length < string.length - 1) {
                value1 = string.substring(from, length)
                value2 = string.substring(length + 1)
                if (value1.isNotEmpty() && value2.isNotEmpty()) {
                    try {
                        val value1Float = value1.toFloat()
                        val value2Float = value2.toFloat()
                        if (value1Float > 0 && value2Float > 0) {
                            // For example, "H,16:9" gives relativeTo 1 and from 2, with value1
                            // "16" and value2 "9", so ratio = 9 / 16 = 0.5625. Plain "16:9" gives
                            // 16 / 9 ≈ 1.778.
                            ratio = if (relativeTo == 1) {
                                Math.abs(value2Float / value1Float)
                            } else {
                                Math.abs(value1Float / value2Float)
                            }
                        }
                    } catch (e: NumberFormatException) {
                        /* Coerce to invalid ratio. */
                        ratio = Float.NaN
                    }

                }
            } else {
                // Without a usable colon, the text after any prefix is parsed as the ratio itself,
                // so "1.5" gives 1.5 and "16:" fails parsing and becomes NaN.
                value2 = string.substring(from)
                if (value2.isNotEmpty())
                    try {
                        ratio = value2.toFloat()
                    } catch (e: NumberFormatException) {
                        /* Coerce to invalid ratio. */
                        ratio = Float.NaN
                    }

            }
        }
        // The attribute array is recycled once the ratio is stored, as TypedArray requires.
        this.ratio = ratio
        typedArray.recycle()
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpecs: Int, heightMeasureSpecs: Int) {
        var widthMeasureSpec = widthMeasureSpecs
        var heightMeasureSpec = heightMeasureSpecs
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec) - paddingLeft - paddingRight
        val ratio = this.ratio
        // With an exact width and a non-zero ratio, the height is forced to width / ratio,
        // rounded. A 320 px width at 16:9 gives 320 / 1.778 + 0.5 = 180.5, so 180.
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY && ratio != 0f) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((widthSize / ratio + 0.5f).toInt(), View.MeasureSpec.EXACTLY)

        } else if (widthMode != View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            // With only the height exact, the width becomes height × ratio, rounded the same way.
            // When both sides or neither side is exact, the specs pass through unchanged.
            if (ratio != 0f) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((heightSize * ratio + 0.5f).toInt(), View.MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * setRatio By user
     *
     * @param ratio
     */
    fun setRatio(ratio: Float) {
        // Sets the ratio without requesting layout, so the new value applies at the next measure
        // pass.
        this.ratio = ratio
    }
}

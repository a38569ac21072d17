/*
 * Draws a row of equal boxes in place of the edit text's normal look, with each typed digit
 * centred in its box. The box count, read once from android:maxLength, also sets the length
 * filter, so the text can never hold more digits than there are boxes.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a short numeric code, drawn as one box per digit (as many boxes as the field's
 * maximum length, 4 by default) with the typed digits in them.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.dalnobex.event.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val boxCount: Int =
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4) ?: 4
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DimensionUtil.dpToPx(context, 1f).toFloat()
        color = Color.GRAY
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(boxCount))
        isCursorVisible = false
        // No background, so only the drawn boxes frame the field.
        background = null
        minHeight = DimensionUtil.dpToPx(context, 48f)
    }

    /**
     * super.onDraw is not called, so digits appear only as drawn here. For example, with 300 px
     * inside the padding, 4 boxes and a 16 px gap (8dp at density 2), each box is (300 - 48) / 4 =
     * 63 px wide, and box i starts 79 * i px in.
     */
    override fun onDraw(canvas: Canvas) {
        val space = DimensionUtil.dpToPx(context, 8f).toFloat()
        val available = (width - paddingLeft - paddingRight).toFloat()
        val boxWidth = (available - space * (boxCount - 1)) / boxCount
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        digitPaint.color = currentTextColor
        digitPaint.textSize = textSize
        val typed = text?.toString() ?: ""
        for (i in 0 until boxCount) {
            val left = paddingLeft + i * (boxWidth + space)
            canvas.drawRect(left, top, left + boxWidth, bottom, boxPaint)
            if (i < typed.length) {
                // ascent is negative, so subtracting half of descent plus ascent puts the glyphs'
                // middle on the box's vertical centre.
                val baseline = (top + bottom) / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(typed[i].toString(), left + boxWidth / 2, baseline, digitPaint)
            }
        }
    }
}

/*
 * Resolves theme attributes to concrete colors or drawables, transforms ARGB colors by scaling
 * alpha, RGB channels or HSV value, and builds ColorStateList selectors and a ripple background
 * from given colors. Each function is stateless and works only from its arguments and the
 * context's theme or resources, so calls can come in any order. The ripple builder composes the
 * pressed-color selector and the plain color drawable defined below it.
 */
package com.dalnobex.event.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.dalnobex.event.R
import kotlin.jvm.JvmStatic

/*
 * Util class related to color changes
 * */
object ColorUtil {

    /**
     * [attributeId] for which you want to retrieve color resource id value by from selected theme (from styles.xml)
     * @return returns color resource value
     */
    @JvmStatic
    fun getAttributeColor(context: Context, attributeId: Int): Int {
        val typedValue = TypedValue()
        // Passing true follows attribute references to the final value; resourceId stays 0 when
        // the attribute holds an inline color rather than a reference to a color resource.
        context.theme.resolveAttribute(attributeId, typedValue, true)
        val colorRes = typedValue.resourceId
        // Stays -1 (opaque white) when the attribute resolves to no color, so callers cannot tell
        // a failed lookup from white.
        var color = -1
        try {
            // An inline color (resourceId 0 and a type within the color-int range) is taken
            // straight from data; otherwise the resource is looked up, and an id of 0 with a
            // non-color type throws NotFoundException, which the catch absorbs.
            color = if (colorRes == 0 && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) typedValue.data else ContextCompat.getColor(context, colorRes)
        } catch (e: Resources.NotFoundException) {
            Log.e("AttrColor", "Not found color resource by id: $colorRes")
        }

        return color
    }

    /**
     * @return retrieve drawable resource id value by from selected theme (from styles.xml)
     */
    @JvmStatic
    fun getAttributeDrawable(context: Context, attributeId: Int): Drawable? {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attributeId, typedValue, true)
        val drawableRes = typedValue.resourceId
        var drawable: Drawable? = null
        try {
            // If the attribute has no resource reference, drawableRes is 0, the lookup throws
            // NotFoundException and null is returned, so callers must handle null.
            drawable = ContextCompat.getDrawable(context, drawableRes)
        } catch (e: Resources.NotFoundException) {
            Log.e("AttrDrawable", "Not found drawable resource by id: $drawableRes")
        }

        return drawable
    }

    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alphaColor = Color.alpha(color)
        // Only alpha is scaled, with rounding: alpha 255 and factor 0.5 give 127.5, rounded to
        // 128, while red, green and blue pass through unchanged.
        val alpha = Math.round(alphaColor * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        println("####alphaColor - $alphaColor")
        return Color.argb(alpha, red, green, blue)
    }

    @JvmStatic
    fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = Math.round(Color.red(color) * factor)
        val g = Math.round(Color.green(color) * factor)
        val b = Math.round(Color.blue(color) * factor)
        // Each RGB channel is scaled and alpha kept; overflow is clamped at the top, so red 200
        // with factor 1.5 gives 300, stored as 255.
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255))
    }

    @Deprecated("")
    @JvmStatic
    private fun stripUnderlines(textView: TextView) {
        val s = SpannableString(textView.text)
        val spans = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            s.setSpan(span, start, end, 0)
        }
        textView.text = s
    }

    @JvmStatic
    fun darkColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Lowering the HSV value to 80% darkens the color while keeping hue and saturation; a
        // value of 1.0 becomes 0.8.
        hsv[2] *= 0.80f // value component
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun getUnderLineSpan(text: String): Spannable {
        val paint = Paint()
        val textpaint = TextPaint(paint)

        textpaint.baselineShift = 10

        val underlineSpan = UnderlineSpan()
        underlineSpan.updateDrawState(textpaint)

        val spannable = SpannableString(text)
        // The underline covers the whole text; exclusive-exclusive bounds mean text later inserted
        // at either edge is not underlined.
        spannable.setSpan(underlineSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun getEditColorStateList(context: Context, primaryColor: Int): ColorStateList {
        val disabledColor = ContextCompat.getColor(context, R.color.md_grey_400)
        // Lookup returns the first entry whose states all match, so disabled is checked first,
        // focused fields get primaryColor, and the empty set catches the rest; an enabled but
        // unfocused field therefore shows the grey disabledColor.
        return ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf()
                ),
                intArrayOf(disabledColor, primaryColor, disabledColor))
    }

    @JvmStatic
    fun setColorStateList(btnTxtColor: Int): ColorStateList {

        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_enabled))

        // Pressed and focused get the text color at half opacity; plain enabled gets it unchanged.
        // This order matters because a pressed view is usually also enabled.
        val colors = intArrayOf(getAlphaTxtColor(btnTxtColor), getAlphaTxtColor(btnTxtColor), btnTxtColor)

        return ColorStateList(states, colors)
    }

    private fun getAlphaTxtColor(color: Int): Int {
        // Replaces the alpha outright instead of scaling it, so any input ends with alpha 128 of
        // 255.
        return ColorUtils.setAlphaComponent(color, 128)
    }

    @JvmStatic
    fun generateColorStateList(
            enabledColor: Int = Color.parseColor("#00BFFF"),
            disabledColor: Int = Color.parseColor("#A2A2D0"),
            checkedColor: Int = Color.parseColor("#7BB661"),
            uncheckedColor: Int = Color.parseColor("#A3C1AD"),
            activeColor: Int = Color.parseColor("#1034A6"),
            inactiveColor: Int = Color.parseColor("#614051"),
            pressedColor: Int = Color.parseColor("#FFD300"),
            focusedColor: Int = Color.parseColor("#00FFFF")): ColorStateList {

        val state1 = intArrayOf(android.R.attr.state_enabled)
        val state2 = intArrayOf(-android.R.attr.state_enabled)
        val state3 = intArrayOf(android.R.attr.state_checked)
        val state4 = intArrayOf(-android.R.attr.state_checked)
        val state5 = intArrayOf(android.R.attr.state_active)
        val state6 = intArrayOf(-android.R.attr.state_active)
        val state7 = intArrayOf(android.R.attr.state_pressed)
        val state8 = intArrayOf(android.R.attr.state_focused)

        // Entries are tried in this order and the first whose states all match wins, so the
        // enabled and disabled entries at the front take precedence over every entry after them.
        val states = arrayOf(state1, state2, state3, state4, state5, state6, state7, state8)
        val colors = intArrayOf(enabledColor, disabledColor, checkedColor, uncheckedColor, activeColor, inactiveColor, pressedColor, focusedColor)

        return ColorStateList(states, colors)
    }

    fun getIntColor(hexColor: String, primaryColor: Int): Int {
        var finalColor = primaryColor
        try {
            // Adds the leading # when missing, so FF0000 and #FF0000 parse alike; any string
            // parseColor rejects leaves primaryColor as the result.
            finalColor = Color.parseColor((if (hexColor.startsWith("#")) "" else "#") + hexColor)
        } catch (e: Exception) {
        }
        return finalColor
    }

    fun getPressedColorRippleDrawable(normalColor: Int, pressedColor: Int): RippleDrawable {
        // The selector sets the ripple color, the ColorDrawable of normalColor is the resting
        // content, and with no mask layer the ripple is clipped to that content.
        return RippleDrawable(getPressedColorSelector(normalColor, pressedColor), getColorDrawableFromColor(normalColor), null)
    }

    fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
        // Pressed, focused and activated all map to pressedColor; the trailing empty state set
        // matches anything else and supplies normalColor, so it must stay last.
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_activated), intArrayOf()), intArrayOf(pressedColor, pressedColor, pressedColor, normalColor))
    }

    fun getColorDrawableFromColor(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }
}

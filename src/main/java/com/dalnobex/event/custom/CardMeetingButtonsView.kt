/*
 * Builds a compound card row from the meeting_buttons_view layout: a left icon next to a title,
 * both set from XML attributes. The constructor runs init, which inflates the children, reads
 * every styled attribute, recycles the array and only then applies size, color, text, icon and
 * tint in turn. Each value read in init is also kept in a field, and the public setters setTitle
 * and setIconColor overwrite those fields and update the child views later.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R

class CardMeetingButtonsView : FrameLayout{
    private val TAG = "CardMeetingButtonsView"

    private lateinit var imgIcon: AppCompatImageView
    private lateinit var textTitle: TextView

    private var mLeftIconDrawable: Drawable? = null
    private var mLeftTintColor: Int = 0

    private var mTitle: String? = null
    private var titleColor: Int = 0
    private var titleSize: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // With this as the root, inflate attaches the layout to this view and returns it, so the
        // lookups below search the new children.
        val view= View.inflate(context, R.layout.meeting_buttons_view,this)
        imgIcon = view.findViewById(R.id.img_icon)
        textTitle =  view.findViewById(R.id.txtMeetingType)

        // Attributes missing from XML fall back to the defaults passed to each getter below; the
        // array must be recycled before it is dropped.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardMeetingButtonsView)


        // When left_icon_tint is absent, the tint falls back to the md_grey_700 color.
        mLeftTintColor = a.getColor(R.styleable.CardMeetingButtonsView_left_icon_tint,ContextCompat.getColor(context,R.color.md_grey_700))
        mTitle = a.getString(R.styleable.CardMeetingButtonsView_title)
        titleColor = a.getColor(R.styleable.CardMeetingButtonsView_title_color,ContextCompat.getColor(context, R.color.md_grey_700))
         // A value of 0 means "not set", and setTitleSize then keeps the size from the layout.
         titleSize = a.getDimensionPixelSize(R.styleable.CardMeetingButtonsView_title_size, 0)

        // From API 21 the typed array loads the drawable directly. Below that, the resource id is
        // loaded through AppCompatResources, which can also inflate vector drawables there. With
        // the -1 default and the greater-than-zero check, a missing attribute leaves the drawable
        // null.
        if (Build.VERSION.SDK_INT >= 21) {
            mLeftIconDrawable = a.getDrawable(R.styleable.CardMeetingButtonsView_left_icon)
        } else {
            val resId = a.getResourceId(R.styleable.CardMeetingButtonsView_left_icon, -1)
            if (resId > 0) mLeftIconDrawable = AppCompatResources.getDrawable(context, resId)
        }


        // Recycled once all reads are done; reading from the array after this is not allowed.
        a.recycle()

        // The text style is applied before the text itself; setTitle also decides whether the
        // title is shown.
        setTitleSize()
        setTitleColor()
        setTitle(mTitle)

        // INVISIBLE rather than GONE keeps the icon's space when no drawable is given, so the
        // title stays in the same place.
        imgIcon.visibility= if (mLeftIconDrawable!=null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)

        setLeftIconColor(mLeftTintColor)
    }



    /**
     * Tints through ImageViewCompat so the tint list also applies to AppCompatImageView before API
     * 21.
     */
    private fun setLeftIconColor(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(mLeftTintColor))
    }

    public fun setIconColor(color: Int) {
        setLeftIconColor(color)
    }


    /**
     * Null or empty text hides the title with GONE so it takes no space; for example, setTitle("")
     * collapses the row to the icon.
     */
    public fun setTitle(text: String?) {
        mTitle = text
        textTitle.text = text
        textTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    // Title Size
    private fun setTitleSize() {
        Log.d(TAG, "setTitleSize: $titleSize")
        // The size is already in pixels from getDimensionPixelSize, so it is set as PX. For
        // example, 16sp at a scaled density of 2.0 arrives as 32 and is set as 32px.
        if (titleSize > 0) textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }

    private fun setTitleColor() {
        Log.d(TAG, "setTitleColor: $titleColor/${R.color.green}/${R.color.sky_blue}/${R.color.yellow}")
        // Because the attribute default is md_grey_700, titleColor is 0 only when XML gives a
        // fully transparent color; in that case the layout's text color is kept.
        if(titleColor != 0) {
            try {
                textTitle.setTextColor(titleColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

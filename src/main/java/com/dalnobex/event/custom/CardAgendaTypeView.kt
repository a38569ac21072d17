/*
 * Builds a card row from an icon and a text label, inflated from card_agenda_type_view into this
 * FrameLayout. Construction runs init, which reads the CardAgendaTypeView styleable attributes
 * into the fields. It then applies the title, the title color, the icon visibility and the icon
 * tint, in that order. Afterwards the public setters change the label or icon directly. The title
 * size read from attributes takes effect only once setTitleSize is called. Some setters take color
 * resource ids and others take resolved color ints, so callers must pass the matching kind.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dalnobex.event.R

class CardAgendaTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var txtAgendaType: TextView
    private lateinit var imgIcon: AppCompatImageView
    private var mTitle: String? = null
    private var mLeftIconDrawable: Drawable? = null
    private var mLeftTintColor: Int = 0
    private var titleColor: Int = 0
    private var titleSize: Int = 0

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {

        val view = View.inflate(context, R.layout.card_agenda_type_view, this)
        // The icon id comes from the com.dalnobex.dihad032019 R class, not com.dalnobex.event.R like the
        // title id.
        imgIcon = view.findViewById(com.dalnobex.dihad032019.R.id.img_icon)
        txtAgendaType = view.findViewById(R.id.txt_card_agenda_type)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardAgendaTypeView)
        run {
            mLeftTintColor = typedArray.getColor(
                R.styleable.CardAgendaTypeView_leftTintColor,
                ContextCompat.getColor(context, R.color.md_grey_700)
            )
            mTitle = typedArray.getString(R.styleable.CardAgendaTypeView_title)
            // Stored in pixels and left at 0 when the attribute is absent; setTitleSize treats 0
            // as leaving the text size alone.
            titleSize = typedArray.getDimensionPixelSize(R.styleable.CardAgendaTypeView_titleSize, 0)
            titleColor = typedArray.getColor(
                R.styleable.CardAgendaTypeView_titleColor,
                ContextCompat.getColor(context, R.color.md_grey_700)
            )

            // From Lollipop the drawable is read straight from the attributes. Older releases
            // resolve the resource id through AppCompatResources, so a missing attribute (id -1)
            // leaves mLeftIconDrawable null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mLeftIconDrawable = typedArray.getDrawable(R.styleable.CardAgendaTypeView_leftIcon)
            } else {
                val drawableResId =
                    typedArray.getResourceId(R.styleable.CardAgendaTypeView_leftIcon, -1)
                if (drawableResId > 0) {
                    mLeftIconDrawable = AppCompatResources.getDrawable(context, drawableResId)
                }
            }
            // Recycled only after every read, since a TypedArray must not be used once it is
            // returned to the pool.
            typedArray.recycle()
        }

        this.setTitle(mTitle)

        setTitleColor()
        // INVISIBLE rather than GONE keeps the icon's space, so the label sits in the same place
        // with or without an icon.
        imgIcon.visibility = if (mLeftIconDrawable != null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)
        setLeftIconColor(mLeftTintColor)
    }

    // The icon is always tinted with a fixed grey, whatever color is passed.
    private fun setLeftIconColor(mLeftTintColor: Int) {
        this.mLeftTintColor = mLeftTintColor
        ImageViewCompat.setImageTintList(
            imgIcon,
            ColorStateList.valueOf(Color.parseColor("#78787E"))
        )
    }

    fun setIconColor(color: Int) {
        setLeftIconColor(color)
    }


    fun setLeftIcon(drawable: Int) {
        mLeftIconDrawable = AppCompatResources.getDrawable(context, drawable)
        imgIcon.setImageDrawable(mLeftIconDrawable)
    }

    /**
     * Takes a color resource id and resolves it against the context; applyCustomPrimaryTint below
     * instead takes an already resolved color int.
     */
    fun applyCustomTint(tintColor: Int) {
        mLeftTintColor = tintColor
        ImageViewCompat.setImageTintList(
            imgIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, tintColor))
        )
    }

    fun applyCustomPrimaryTint(tintColor: Int) {
        mLeftTintColor = tintColor
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(tintColor))
    }

    fun setTitle(title: String?) {
        mTitle = title
        txtAgendaType.text = title
        // Both null and empty titles hide the label with GONE, so it takes no space in the layout.
        txtAgendaType.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setSpannableText(title: SpannableString?) {
        mTitle = title.toString()
        txtAgendaType.text = title
        txtAgendaType.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setTitle(title: String?, titleColor: Int) {
        mTitle = title
        txtAgendaType.text = title
        txtAgendaType.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        // Here titleColor is a color resource id, and 0 keeps the current color. A bad id throws
        // from getColor, which is caught and logged, so the text keeps its old color.
        if (titleColor != 0) {
            try {
                txtAgendaType.setTextColor(ContextCompat.getColor(context, titleColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    fun setTitleSize() {
        if (titleSize > 0)
            // titleSize already holds pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX
            // applies it without further density scaling; for example, 24 stays 24 px.
            txtAgendaType.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }

    private fun setTitleColor() {
        // Here titleColor is a resolved color int that defaults to md_grey_700. It is therefore 0
        // only when the attribute sets fully transparent black, and in that case the text color is
        // left unchanged.
        if (titleColor != 0) {
            try {
                txtAgendaType.setTextColor(titleColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



}

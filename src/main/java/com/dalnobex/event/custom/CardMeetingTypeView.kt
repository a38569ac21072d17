/*
 * Builds a card row from the card_meeting_type_view layout with a left icon, a title and a right
 * icon. The constructor calls init, which inflates the children, reads left and right drawables,
 * tints, title and size from XML, recycles the attributes and then shows the title and icons. Each
 * tint setter stores its color argument in a field but applies a tint parsed from one fixed hex
 * string. The title size read from XML takes effect only when a caller invokes setTitleSize. The
 * hide methods collapse an icon afterwards.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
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

class CardMeetingTypeView : FrameLayout{
    private lateinit var imgIcon: AppCompatImageView
    private lateinit var rightIcon: AppCompatImageView
    private lateinit var textTitle: TextView



    private var mRightIconDrawable: Drawable? = null
    private var mLeftIconDrawable: Drawable? = null
    private var mLeftTintColor: Int = 0
    private var mRightTintColor: Int = 0

    private var mTitle: String? = null
    private var titleSize: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val view= View.inflate(context, R.layout.card_meeting_type_view,this)
        imgIcon = view.findViewById(R.id.img_icon)
        rightIcon = view.findViewById(R.id.img_right_icon)
        textTitle =  view.findViewById(R.id.txtMeetingType)

        // Each attribute below falls back to its given default when it is absent from XML.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardMeetingTypeView)


        mLeftTintColor = a.getColor(R.styleable.CardMeetingTypeView_left_icon_tint,ContextCompat.getColor(context,R.color.md_grey_700))
        // The right tint defaults to md_black_30, while the left tint defaults to md_grey_700.
        mRightTintColor = a.getColor(R.styleable.CardMeetingTypeView_right_icon_tint,ContextCompat.getColor(context, R.color.md_black_30))
        mTitle = a.getString(R.styleable.CardMeetingTypeView_title)
         // 0 marks "no size given"; setTitleSize checks for this.
         titleSize = a.getDimensionPixelSize(R.styleable.CardMeetingTypeView_title_size, 0)

        // Before API 21 the drawable is loaded by resource id through AppCompatResources so that
        // vector drawables work. A missing attribute gives -1, which fails the greater-than-zero
        // check and leaves the field null.
        if (Build.VERSION.SDK_INT >= 21) {
            mLeftIconDrawable = a.getDrawable(R.styleable.CardMeetingTypeView_left_icon)
        } else {
            val leftResId = a.getResourceId(R.styleable.CardMeetingTypeView_left_icon, -1)
            if (leftResId > 0) mLeftIconDrawable = AppCompatResources.getDrawable(context , leftResId)
        }

        if (Build.VERSION.SDK_INT >= 21) {
            mRightIconDrawable = a.getDrawable(R.styleable.CardMeetingTypeView_right_icon)
        } else {
            val rightResId = a.getResourceId(R.styleable.CardMeetingTypeView_right_icon, -1)
            if (rightResId > 0) mRightIconDrawable =  AppCompatResources.getDrawable(context , rightResId)
        }


        // Every read from the array happens above this point; the array must not be used after
        // recycle.
        a.recycle()

        setTitle(mTitle)

        // A missing drawable makes the icon INVISIBLE, so its space is kept and the title does not
        // shift; the right icon below follows the same rule.
        imgIcon.visibility= if (mLeftIconDrawable!=null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)

        rightIcon.visibility= if (mRightIconDrawable!=null) View.VISIBLE else View.INVISIBLE
        rightIcon.setImageDrawable(mRightIconDrawable)

        setLeftIconColor(mLeftTintColor)
        setRightIconColor(mRightTintColor)
    }



    /**
     * The tint applied comes from the fixed string, not from color; only mLeftTintColor records
     * the argument.
     */
    private fun setLeftIconColor(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    /**
     * Same as the left setter: the right icon gets the fixed-string tint, and mRightTintColor
     * holds the argument.
     */
    private fun setRightIconColor(color: Int) {
        mRightTintColor = color
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    /**
     * Public path for the left icon only; the right icon tint cannot be set from outside.
     */
    public fun setIconColor(color: Int) {
        setLeftIconColor(color)
    }


    /**
     * A null or empty title is hidden with GONE, so the row shrinks to its icons.
     */
    public fun setTitle(text: String?) {
        mTitle = text
        textTitle.text = text
        textTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    // Title Size
   public fun setTitleSize() {
        if (titleSize > 0) textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }

  /**
   * GONE removes the icon and its space, unlike the INVISIBLE state set in init when no drawable
   * is given.
   */
  public  fun hideRightIcon(){
        rightIcon.visibility=View.GONE
    }

    /**
     * Collapses the left icon with GONE so the title can take its space.
     */
    public  fun hideLeftIcon(){
        imgIcon.visibility=View.GONE
    }



}

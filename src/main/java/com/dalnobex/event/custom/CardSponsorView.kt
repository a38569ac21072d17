/*
 * Builds a sponsor card from the card_sponsor_view layout with a left icon, a title, a subtitle
 * and a right icon. init inflates the children, reads icons, tints, texts and sizes from XML,
 * recycles the attributes, then sets both texts and both drawables and tints the icons with one
 * fixed parsed color. The subtitle can later be replaced with plain text or with HTML through
 * setSubTitleFromHtml. That method adds link coloring and a click movement method that tells an
 * optional OnLinkClicked listener when a link is tapped. The right icon's visibility is not
 * changed in init; showRightIcon does that.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.TextViewClickMovement
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.show

class CardSponsorView : FrameLayout{
    private lateinit var imgIcon:  AppCompatImageView
    private lateinit var rightIcon:  AppCompatImageView
    private lateinit var textTitle: TextView
    private lateinit var textSubTitle: TextView


    private var mRightIconDrawable: Drawable? = null
    private var mLeftIconDrawable: Drawable? = null
    private var mLeftTintColor: Int = 0
    private var mRightTintColor: Int = 0

    private var mTitle: String? = null
    private var mSubTitle: String? = null
    private var titleSize: Int = 0
    private var subTitleSize: Int = 0

    /**
     * Callback for setSubTitleFromHtml; it is called with no arguments, so the listener is not
     * told which link was tapped.
     */
    interface OnLinkClicked{
        fun onLinkClicked()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val view= View.inflate(context, R.layout.card_sponsor_view,this)
        imgIcon = view.findViewById(R.id.img_icon)
        rightIcon = view.findViewById(R.id.img_right_icon)
        textTitle =  view.findViewById(R.id.text1)
        textSubTitle =  view.findViewById(R.id.text2)

        // Absent attributes take the defaults given to each getter below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardSponsorView)

        mLeftTintColor = a.getColor(R.styleable.CardSponsorView_left_icon_tint,ContextCompat.getColor(context,R.color.md_grey_700))
        mRightTintColor = a.getColor(R.styleable.CardSponsorView_right_icon_tint,ContextCompat.getColor(context, R.color.md_black_30))

        mTitle = a.getString(R.styleable.CardSponsorView_title)
        mSubTitle = a.getString(R.styleable.CardSponsorView_subTitle)


        // Both sizes default to 0 when the attribute is missing.
        titleSize = a.getDimensionPixelSize(R.styleable.CardSponsorView_titleSize, 0)
        subTitleSize = a.getDimensionPixelSize(R.styleable.CardSponsorView_subTitleSize, 0)

        // Before API 21 the left and right drawables are loaded by resource id through
        // AppCompatResources so that vector drawables inflate. The -1 default plus the
        // greater-than-zero check leave a drawable null when its attribute is missing.
        if (Build.VERSION.SDK_INT >= 21) {
            mLeftIconDrawable = a.getDrawable(R.styleable.CardSponsorView_left_icon)
        } else {
            val leftResId = a.getResourceId(R.styleable.CardSponsorView_left_icon, -1)
            if (leftResId > 0) mLeftIconDrawable = AppCompatResources.getDrawable(context , leftResId)
        }

        if (Build.VERSION.SDK_INT >= 21) {
            mRightIconDrawable = a.getDrawable(R.styleable.CardSponsorView_right_icon)
        } else {
            val rightResId = a.getResourceId(R.styleable.CardSponsorView_right_icon, -1)
            if (rightResId > 0) mRightIconDrawable =  AppCompatResources.getDrawable(context , rightResId)
        }


        // The array is recycled after its last read, and the texts are applied only afterwards,
        // from the stored fields.
        a.recycle()
        setTitle(mTitle)
        setSubTitle(mSubTitle)

        // With no left drawable the icon becomes INVISIBLE, which keeps its space so the texts
        // stay aligned.
        imgIcon.visibility= if (mLeftIconDrawable!=null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)

         // Only the image is set here; the right icon keeps the visibility from the layout until
         // showRightIcon is called.
         rightIcon.setImageDrawable(mRightIconDrawable)

        setLeftIconColor(mLeftTintColor)
        setRightIconColor(mRightTintColor)

        setSubTitleSize()
    }



    /**
     * Records the color argument, but the tint applied is parsed from the fixed hex string.
     */
    private fun setLeftIconColor(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    /**
     * Records the argument in mRightTintColor and applies the same fixed-string tint to the right
     * icon.
     */
    private fun setRightIconColor(color: Int) {
        mRightTintColor = color
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    fun setIconColor(color: Int) {
        setLeftIconColor(color)
    }


    /**
     * Null or empty text collapses the title with GONE; setSubTitle below applies the same rule to
     * the subtitle.
     */
    fun setTitle(text: String?) {
        mTitle = text
        textTitle.text = text
        textTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    fun setSubTitle(subTitle: String?) {
        mSubTitle = subTitle
        textSubTitle.text = subTitle

        textSubTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The subtitle text is produced by ViewUtils.fromHtml, and the link color is built by
     * ColorUtil.setColorStateList. Link taps are handled by the TextViewClickMovement method set
     * below. Because the default autoLinkColor and a null listener are provided, the method can be
     * called with the subtitle alone.
     */
    fun setSubTitleFromHtml(subTitle: String?, autoLinkColor: Int= Color.parseColor("#2196F3"), onLinkClicked: OnLinkClicked?=null) {
        mSubTitle = subTitle
        Linkify.addLinks(textSubTitle, Linkify.WEB_URLS)
        textSubTitle.text=    ViewUtils.fromHtml(subTitle)
        textSubTitle.setLinkTextColor(ColorUtil.setColorStateList(autoLinkColor))
        textSubTitle.movementMethod = TextViewClickMovement(context, object : TextViewClickMovement.OnTextViewClicked {
            override fun onLinkClicked(text: String)
            {
                // A link tap reaches the listener only when one was passed; with a null listener
                // the tap does nothing here.
                onLinkClicked?.apply {
                    onLinkClicked()
                }
            }

            override fun onLongClick(text: String) {
            }
        })
        // Visibility is judged on the raw string before HTML conversion, so a null or empty
        // subTitle hides the view with GONE.
        textSubTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    // SubTitle Size
    private fun setSubTitleSize() {
    }

    private fun setTitleSize() {
    }

   /**
    * Uses the show extension from the utils package on the right icon, whose visibility init
    * leaves untouched.
    */
   public fun showRightIcon(){
        rightIcon.show()
    }
}

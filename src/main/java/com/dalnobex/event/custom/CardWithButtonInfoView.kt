/*
 * A compound card view that inflates a layout with left and right icons, a title, a subtitle, a
 * time badge and a clickable text, then fills them from XML attributes. Construction runs init,
 * which binds the child views, reads the styled attributes into the m-prefixed fields and passes
 * them through the same setters callers use later. Those setters keep each stored text value and
 * its view in step, showing the view only when the text is non-empty. Icon tinting, remote icon
 * loading through Glide and link handling for HTML subtitles all work on the bound views.
 */
package com.dalnobex.event.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnobex.event.R
import com.dalnobex.event.helper.recyclerview.TextViewClickMovement
import com.dalnobex.event.utils.ColorUtil
import com.dalnobex.event.utils.ViewUtils

class CardWithButtonInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var mTitle: String? = null
    private var mSubTitle: String? = null
    private var mTime: String? = null
    private var mLeftIconDrawable: Drawable? = null
    private var mRightIconDrawable: Drawable? = null
    private lateinit var imgIcon: AppCompatImageView
    private lateinit var rightIcon: AppCompatImageView
    private lateinit var parentLayout: ConstraintLayout
    /**
     * Pixel sizes read from attributes, where 0 means unset; they take effect only when
     * setTitleSize or setSubTitleSize is called.
     */
    private var titleSize: Int = 0
    private var subTitleSize: Int = 0
    private lateinit var textTitle: TextView
    private lateinit var textSubTitle: TextView
    private lateinit var textTime: TextView
    private lateinit var clickable: TextView
    private var mLeftTintColor: Int = 0
    private var mRightTintColor: Int = 0

    /**
     * Runs after the property initializers, so the lateinit views are assigned before any setter
     * touches them.
     */
    init {
        init(context, attrs)
    }

    /**
     * Public, but each call inflates another copy of the layout into this frame and rebinds the
     * fields to the first matching children.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        // Because this is passed as root, the layout is attached as children and the returned view
        // is this frame itself.
        val view = View.inflate(context, R.layout.card_info_button_view, this)
        imgIcon = view.findViewById(com.dalnobex.dihad032019.R.id.img_icon)
        rightIcon = view.findViewById(R.id.img_right_icon)
        textTitle = view.findViewById(R.id.text1)
        textSubTitle = view.findViewById(R.id.text2)
        textTime = view.findViewById(R.id.textView3)
        parentLayout = view.findViewById(com.dalnobex.dihad032019.R.id.parent_layout)
        clickable = view.findViewById(R.id.text4)

        //load attributes (indices into R.styleable.CardWithButtonInfoView)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CardWithButtonInfoView)
        // When index 1 or index 3 is absent, the value falls back to the md_grey_700 or
        // md_black_30 color resource.
        mLeftTintColor = array.getColor(1, ContextCompat.getColor(context, R.color.md_grey_700))
        mRightTintColor = array.getColor(3, ContextCompat.getColor(context, R.color.md_black_30))
        mTitle = array.getString(6)
        mSubTitle = array.getString(4)
        // getDimensionPixelSize rounds to whole pixels, and the default of 0 leaves the text size
        // from the layout untouched.
        titleSize = array.getDimensionPixelSize(7, 0)
        subTitleSize = array.getDimensionPixelSize(5, 0)

        // On API 21 and above the array resolves the drawable directly; older versions load it by
        // resource id through AppCompatResources, which can also inflate vector drawables there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLeftIconDrawable = array.getDrawable(0)
        } else {
            val resourceId = array.getResourceId(0, -1)
            // getResourceId returns the -1 default when index 0 is unset, so the drawable stays
            // null.
            if (resourceId > 0) {
                mLeftIconDrawable = AppCompatResources.getDrawable(context, resourceId)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRightIconDrawable = array.getDrawable(2)
        } else {
            val resourceId = array.getResourceId(2, -1)
            if (resourceId > 0) {
                mRightIconDrawable = AppCompatResources.getDrawable(context, resourceId)
            }
        }
        // Recycling must come after the last read, because the array cannot be used afterwards.
        array.recycle()

        setTitle(mTitle)
        setSubTitle(mSubTitle)
        // INVISIBLE rather than GONE keeps the icon's space in the layout when no drawable was
        // given.
        imgIcon.visibility = if (mLeftIconDrawable != null) View.VISIBLE else View.INVISIBLE
        imgIcon.setImageDrawable(mLeftIconDrawable)
        rightIcon.visibility = if (mRightIconDrawable != null) View.VISIBLE else View.INVISIBLE
        rightIcon.setImageDrawable(mRightIconDrawable)
        setLeftIconColor(mLeftTintColor)
        setRightIconColor(mRightTintColor)
    }

    /**
     * Stores the value, but the tint it applies is always the fixed parsed color;
     * setLeftIconCustomTint is the path that applies a caller's color.
     */
    private fun setLeftIconColor(idResColor: Int) {
        mLeftTintColor = idResColor
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    fun setLeftIconCustomTint(color: Int) {
        mLeftTintColor = color
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color))
    }

    private fun setRightIconColor(idResColor: Int) {
        mRightTintColor = idResColor
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }

    fun setRightIconCustomTint(color: Int) {
        mRightTintColor = color
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(color))
    }

    /**
     * Forces the left icon visible even after hideLeftIcon, and shows ic_exhibitor_desc until the
     * bitmap arrives.
     */
    fun loadIconFromUrl(url: String) {
        imgIcon.visibility = View.VISIBLE
        Glide.with(context).asBitmap().load(url).apply(RequestOptions().placeholder(ContextCompat.getDrawable(context, R.drawable.ic_exhibitor_desc))).into(imgIcon)
    }

    /**
     * Delegates to setLeftIconColor, so the given value is only stored.
     */
    fun setIconColor(idResColor: Int) {
        setLeftIconColor(idResColor)
    }

    fun setbackGroundColor(color: Int) {
        parentLayout.setBackgroundColor(color)
    }

    fun setTitle(title: String?) {
        mTitle = title
        textTitle.text = title
        // Both null and "" hide the title with GONE, which collapses its space.
        textTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing unless the attribute gave a positive size, and init never calls it.
     */
    fun setTitleSize() {
        if (titleSize > 0)
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    }

    fun setSubTitleSize() {
        if (subTitleSize > 0)
            textSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize.toFloat())
    }

    fun hideRightIcon() {
        rightIcon.visibility = View.GONE
    }

    fun hideLeftIcon() {
        imgIcon.visibility = View.GONE
    }

    /**
     * Reapplies the fixed tint, replacing any custom tint set earlier.
     */
    fun showRightIcon() {
        rightIcon.visibility = View.VISIBLE
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(Color.parseColor("#78787E")))
    }


    /**
     * The text is always white; color tints the badge background through an SRC_ATOP filter, which
     * keeps the background's alpha shape and replaces its color.
     */
    fun setTime(title: String?, color: Int) {
        mTime = title
        textTime.text = title
        textTime.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        textTime.setTextColor(Color.parseColor("#FFFFFF"))
        val background = textTime.background
        background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        textTime.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle(title: String?) {
        mSubTitle = title
        textSubTitle.text = title
        textSubTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * mSubTitle keeps the raw markup, and visibility is decided from the raw string, so markup
     * that renders as nothing still shows the view.
     */
    fun setSubTitleFromHtml(subTitle: String?,
                            autoLinkColor: Int = Color.parseColor("#2196F3"),
                            onLinkClicked: CardSponsorView.OnLinkClicked? = null) {
        mSubTitle = subTitle
        Linkify.addLinks(textSubTitle, Linkify.WEB_URLS)
        textSubTitle.text = ViewUtils.fromHtml(subTitle)
        textSubTitle.setLinkTextColor(ColorUtil.setColorStateList(autoLinkColor))
        // A tap on any link invokes the callback without passing linkText; with a null callback
        // the tap does nothing.
        textSubTitle.movementMethod = TextViewClickMovement(context, object : TextViewClickMovement.OnTextViewClicked {
            override fun onLinkClicked(linkText: String) {
                onLinkClicked?.onLinkClicked()
            }
        })
        textSubTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setClickableText(text: String?, color: Int) {
        clickable.text = text
        clickable.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        clickable.setTextColor(color)
    }

    /**
     * Each call replaces the previous listener, and only the clickable text responds, not the
     * whole card.
     */
    fun setClickListener(onClick: (View) -> Unit) {
        clickable.setOnClickListener {
            onClick(it)
        }
    }

}

/*
 * Base for the card views: a subclass passes its own layout resource, which is inflated into this
 * frame. That layout must carry the ids img_icon, img_right_icon, text1 and text2 that the shared
 * fields look up. After inflating, the constructor applies the optional XML icons and texts.
 * Title, subtitle and icon tint are then set through the public methods.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ImageViewCompat;

import com.dalnobex.event.R;

/**
 * The common part of the detail screens' info cards: a left icon in the edition's colour, a title,
 * a subtitle (hidden while empty) and a right icon. The layout XML may give the icons (left_icon,
 * right_icon) and the texts (title, subTitle).
 */
public abstract class CardInfoLayout extends FrameLayout {

    protected final AppCompatImageView imgIcon;
    protected final AppCompatImageView imgRightIcon;
    protected final AppCompatTextView textTitle;
    protected final AppCompatTextView textSubTitle;
    /**
     * Remembers the last tint passed to setIconColor; it stays 0 until that is called.
     */
    private int iconColor;

    CardInfoLayout(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        // Inflating with this as root attaches the layout and returns this frame, so the lookups
        // below search the inflated children.
        View view = inflate(context, layout, this);
        imgIcon = view.findViewById(R.id.img_icon);
        imgRightIcon = view.findViewById(R.id.img_right_icon);
        textTitle = view.findViewById(R.id.text1);
        textSubTitle = view.findViewById(R.id.text2);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardInfoLayout);
        Drawable leftIcon = a.getDrawable(R.styleable.CardInfoLayout_left_icon);
        Drawable rightIcon = a.getDrawable(R.styleable.CardInfoLayout_right_icon);
        String title = a.getString(R.styleable.CardInfoLayout_title);
        String subTitle = a.getString(R.styleable.CardInfoLayout_subTitle);
        a.recycle();
        // An icon is replaced only when the attribute is given, so a layout that draws its own
        // icon keeps it.
        if (leftIcon != null) imgIcon.setImageDrawable(leftIcon);
        if (rightIcon != null) imgRightIcon.setImageDrawable(rightIcon);
        setTitle(title);
        // Going through setSubTitle hides the subtitle row when the attribute is absent (null).
        setSubTitle(subTitle);
    }

    public String getTitle() {
        CharSequence text = textTitle.getText();
        return text == null ? null : text.toString();
    }

    public void setTitle(String title) {
        textTitle.setText(title);
    }

    /** The title in the given colour. */
    public void setTitle(String title, int color) {
        setTitle(title);
        textTitle.setTextColor(color);
    }

    public String getSubTitle() {
        CharSequence text = textSubTitle.getText();
        return text == null ? null : text.toString();
    }

    public void setSubTitle(String subTitle) {
        textSubTitle.setText(subTitle);
        textSubTitle.setVisibility(subTitle == null || subTitle.isEmpty() ? GONE : VISIBLE);
    }

    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(int color) {
        iconColor = color;
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color));
    }
}

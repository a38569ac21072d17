package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnobex.event.R;

/**
 * An info card of the product detail (its category) whose right arrow shows that it opens more.
 */
public class CardInfoViewDetail extends CardInfoLayout {

    public CardInfoViewDetail(Context context) {
        this(context, null);
    }

    public CardInfoViewDetail(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.card_info_view_detail);
        // The right arrow stays hidden until showRightICon is called.
        imgRightIcon.setVisibility(GONE);
    }

    public void showRightICon() {
        imgRightIcon.setVisibility(VISIBLE);
    }
}

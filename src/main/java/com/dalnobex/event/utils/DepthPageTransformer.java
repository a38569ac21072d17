/*
 * Animates ViewPager page changes. Pages at or left of the current position stay full size and in
 * place, while the page on the right fades and shrinks toward 75% scale without sliding, giving a
 * depth effect. ViewPager calls transformPage for each page with its offset in page widths.
 */
package com.dalnobex.event.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();


        if (position < -1f) { // [-Infinity,-1)
            view.setAlpha(0f);

        } else if (position <= 0) { // [-1,0]
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1f) { // (0,1]
            // Fade the current page out.
            view.setAlpha(1f - position);
            // Cancels ViewPager's own horizontal slide so the page stays put while fading. At
            // position 0.5, alpha is 0.5, scale is 0.75 + 0.25 × 0.5 = 0.875 and the translation
            // is minus half a width.
            view.setTranslationX(pageWidth * -position);

            // Scale the current page down.
            float scaleFactor = MIN_SCALE
                    + (1f - MIN_SCALE) * (1f - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}

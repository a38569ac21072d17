// Stand-in for PageIndicatorView's DensityUtils (com.romandanylyk:pageindicatorview): dp to pixels.
package com.rd.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {

    /** Pixels for the given dp at the display's density. */
    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }
}

// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): told the displayed image rectangle after each zoom or pan.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}

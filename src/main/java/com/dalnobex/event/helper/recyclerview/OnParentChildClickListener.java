package com.dalnobex.event.helper.recyclerview;

import android.view.View;

/**
 * A click on a row of a nested list: the item, the row of the outer list and the row of the
 * inner one.
 */
public interface OnParentChildClickListener {

    /**
     * obj is untyped, so the receiver casts it to the inner list's item type.
     */
    void onItemClick(Object obj, View view, int parentPosition, int position);
}

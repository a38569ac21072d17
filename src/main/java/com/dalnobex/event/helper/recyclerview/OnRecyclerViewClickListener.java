package com.dalnobex.event.helper.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A click on a list row, with the row's item.
 */
public interface OnRecyclerViewClickListener {

    /**
     * obj is untyped, so the receiver casts it to its list's item type.
     */
    void onItemViewClick(Object obj, ViewGroup parent, View view, int position);
}

package com.dalnobex.event.helper.recyclerview;

import android.view.View;

/**
 * A row picked in a sectioned list: the holder's adapter position and the item's position once
 * the section headers are left out.
 */
public interface OnItemSelectionListener {

    /**
     * position is the one to use for the item list, since adapterPosition also counts the headers.
     */
    void onItemClick(Object obj, View view, int adapterPosition, int position);
}

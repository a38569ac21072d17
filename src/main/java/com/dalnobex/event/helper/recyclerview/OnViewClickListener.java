package com.dalnobex.event.helper.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A click inside a view holder, passed up to its adapter with the holder's position.
 */
public interface OnViewClickListener {

    void onViewClick(ViewGroup parent, View view, int position);
}

package com.dalnobex.event.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the spinner and chooser adapters: keeps the items, the inflater for the rows and whether
 * rows stay on one line; a subclass draws the rows and finds an item's position by its id.
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final List<T> list = new ArrayList<>();
    /**
     * Rows are single line unless a subclass clears this.
     */
    protected boolean singleLine = true;

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside the list throws, as List.get does.
        return list.get(position);
    }

    /**
     * Replaces the items with a copy of the given ones and redraws.
     */
    public void addItems(List<T> items) {
        // Later changes to the caller's list do not reach the adapter until addItems is called
        // again.
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Gives the row position of the item with this id.
     */
    public abstract int findIndexById(int valueId);
}

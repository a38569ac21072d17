/*
 * Keeps two lists: allItems holds every item from the last addItems call, and shownItems holds the
 * subset that matched the last filter. The RecyclerView shows shownItems. Creating rows, binding
 * them, matching text and keeping the checked state are all left to the MultiSelectCallBack. The
 * adapter passes itself to each new holder as its OnCheckChangedListener. It turns the tick on a
 * shown row into the item's index in allItems before passing it to the callback.
 */
package com.dalnobex.event.helper.multiselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The list of a multi-select dialog: shows the items the search text matches and keeps the choice
 * through the dialog's callback.
 */
public class MultiSelectRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements OnCheckChangedListener<T, VH> {

    private final LayoutInflater inflater;
    private final MultiSelectCallBack<T, VH> callBack;
    private final List<T> allItems = new ArrayList<>();
    private final List<T> shownItems = new ArrayList<>();

    public MultiSelectRecyclerAdapter(Context context, MultiSelectCallBack<T, VH> callBack) {
        this.inflater = LayoutInflater.from(context);
        this.callBack = callBack;
    }

    /**
     * Replaces both lists, which drops any filter in force. A null list leaves the adapter empty.
     */
    public void addItems(List<T> items) {
        allItems.clear();
        shownItems.clear();
        if (items != null) {
            allItems.addAll(items);
            shownItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Shows only the items that match the text. */
    public void filter(String filterText) {
        // Each filter starts again from allItems, so both narrowing and widening the search text
        // work. The callback decides what an empty text matches.
        shownItems.clear();
        for (T item : allItems) {
            if (callBack.filterData(filterText, item)) shownItems.add(item);
        }
        notifyDataSetChanged();
    }

    public List<T> getCheckedList() {
        // The callback is given the whole list rather than just the shown rows, so items hidden by
        // the filter are included.
        return callBack.getCheckedList(allItems);
    }

    public HashSet<Integer> getCheckedPositions() {
        return callBack.getCheckedPositions();
    }

    public void resetCheckedList() {
        callBack.resetCheckedList(allItems);
        notifyDataSetChanged();
    }

    public void resetCheckedPositions() {
        callBack.resetCheckedPositions();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return callBack.onCreateView(inflater, parent, viewType, this);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Here position is the row's place in shownItems, which can differ from the item's place
        // in allItems while a filter is set.
        callBack.onBindView(holder, shownItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    /** The position told to the callback is the item's place in the whole list. */
    @Override
    public void onCheckedChange(VH vh, boolean isChecked, int position) {
        T item = shownItems.get(position);
        // indexOf compares with equals and returns the first match, so an item listed twice maps
        // to the first copy. Example: allItems [a, b, c] filtered to [c]; a tick on row 0 reports
        // index 2.
        callBack.onCheckedChange(vh, item, isChecked, allItems.indexOf(item));
    }
}

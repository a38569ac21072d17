package com.dalnobex.event.helper.multiselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

/**
 * What a multi-select dialog needs to know about its items: how a row looks, how the search text
 * matches an item, and how the choice is kept and reset.
 */
public interface MultiSelectCallBack<T, VH extends RecyclerView.ViewHolder> {

    VH onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType, OnCheckChangedListener<T, VH> onCheckChangedListener);

    void onBindView(VH holder, T t, int position);

    boolean filterData(String filterText, T data);

    /**
     * childPosition is the item's index in the full list, not in the filtered one.
     */
    void onCheckedChange(VH vh, T t, boolean isChecked, int childPosition);

    /**
     * Receives the full item list, so items hidden by the search can be returned as checked.
     */
    List<T> getCheckedList(List<T> list);

    void resetCheckedList(List<T> list);

    RecyclerView.LayoutManager getLayoutManager(Context context);

    HashSet<Integer> getCheckedPositions();

    void resetCheckedPositions();
}

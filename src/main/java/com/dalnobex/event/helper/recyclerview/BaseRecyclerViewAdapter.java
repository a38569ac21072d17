/*
 * Keeps a RecyclerView's items in two lists: list is what the adapter counts and displays, and
 * backupList holds the full set, so addFilterItems can replace list without losing items. Most
 * methods write to both lists, but addItemAt, updateItemAt, addFilterItems and the private add and
 * remove helpers change only list. Some methods report each change to the view, while
 * replaceItems, updateItemsOnly and clearOnly change data silently and leave notification to the
 * caller.
 */
package com.dalnobex.event.helper.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.helper.recyclerview.section.ISectionPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for implementing recycler view adapter
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements AdapterDataHandler<T> {

    public final static int ITEM = 0;
    public final static int PROGRESS = 1;
    public final static int FOOTER = 2;
    public final static int RESET_VIEW = -1;

    protected int mPrimaryColor;
    protected int mActionColor;

    protected final LayoutInflater inflater;
    protected final Context context;
    public final List<T> list, backupList;

    private int sortBy;
    // section item
    protected ISectionPosition sectionListener;

    protected String filter = null;

    private int registrationNumber;

    protected final OnRecyclerViewClickListener recyclerViewClickListener;
    // base storage url
    private String baseStorageURL = "";
    public String getBaseStorageURL() {
        return baseStorageURL;
    }

    public void setBaseStorageURL(String baseStorageURL) {
        this.baseStorageURL = baseStorageURL;
    }

    public BaseRecyclerViewAdapter(Context context, OnRecyclerViewClickListener sectionListener) {
        this.context = context;
        this.recyclerViewClickListener = sectionListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = new ArrayList<>();
        backupList = new ArrayList<>();
    }

    public BaseRecyclerViewAdapter(Context context) {
        this(context, null);
    }

    // for sort the list
    public void setSortBy(int val) {
        sortBy = val;
    }

    public int getSortBy() {
        return sortBy;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void  addItem(T item) {
        list.add(item);
        backupList.add(item);
        // After the append the new item's index is the size minus one; with 4 items before the
        // call, the insert is reported at index 4.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public void addItemAt(int index, T item) {
        list.add(index, item);
        notifyItemInserted(index);
    }

    @Override
    public void updateItemAt(int index, T item) {
        list.set(index, item);
        notifyItemChanged(index);
    }

    @Override
    public void addItems(List<T> item) {
        backupList.clear();
        list.clear();
        // Both lists are emptied first, so addAllItem, which appends and refreshes the whole view,
        // ends with exactly the given items.
        addAllItem(item);
    }

    public void clearItems() {
        backupList.clear();
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replaceItems(List<T> item) {
        backupList.clear();
        list.clear();
        backupList.addAll(item);
        // Unlike addItems, no change is reported to the view here; the caller must notify it.
        list.addAll(item);
    }

    @Override
    public void addAllItem(List<T> item) {
        backupList.addAll(item);
        list.addAll(item);
        notifyDataSetChanged();
    }

    @Override
    public void updateItems(List<T> item) {

        // The old size is the start of the inserted range: with 3 items and 2 added, vitemFrom is
        // 3, vitemTo is 5, and positions 3 to 4 are reported as inserted.
        int vitemFrom = list.size();
        backupList.addAll(item);
        list.addAll(item);
        int vitemTo = list.size();
        Log.d("UpdateItems", "updateItems: "+vitemFrom+vitemTo);
        notifyItemRangeInserted(vitemFrom, vitemTo - vitemFrom);
    }

    /**
     * use this to clear list and set new list
     */
    public void updateItemsOnly(List<T> item) {
        // clearOnly sends no notification, so the view stays stale until the caller notifies it.
        clearOnly();
        backupList.addAll(item);
        list.addAll(item);
    }

    @Override
    public T getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public List<T> getItems() {
        return list;
    }

    @Override
    public void removeAll() {
        list.clear();
        backupList.clear();
        notifyDataSetChanged();
    }



    public void removeLoadMoreItem() {
        // On an empty list the index is clamped to 0 and list.remove(0) throws
        // IndexOutOfBoundsException, so call this only when an item is present.
        int index = getItemCount() - 1;
        if (index < 0) index = 0;
        T removed = list.remove(index);
        backupList.remove(removed);
        // After removal the size equals the old last index, so with 5 items the removal is
        // reported at 4.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public void removeItemAt(int index) {

        // The element at index is removed from list, and the first equal element from backupList.
        T removed = list.remove(index);
        backupList.remove(removed);
        notifyItemRemoved(index);
    }

    @Override
    public void removeItem(T item) {
        // indexOf finds the first equal element; an absent item returns early with no change or
        // notification, otherwise the first equal element is removed from both lists.
        int position = list.indexOf(item);
        if (position == -1)
            return;
        list.remove(item);
        backupList.remove(item);
        notifyItemRemoved(position);
    }

    @Override
    public void clearOnly() {
        getItems().clear();
        getBackupList().clear();
    }

    public List<T> getBackupList() {
        return backupList;
    }

    public void setFilterKeyword(String filter) {
        this.filter = filter;
    }

    public String getFilterKeyword() {
        return filter;
    }

    public void addFilterItems(List<T> items) {
        // Only list is replaced; backupList keeps the unfiltered items available through
        // getBackupList.
        list.clear();
        list.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setSectionListener(ISectionPosition sectionListener) {
        this.sectionListener = sectionListener;
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int mPrimaryColor) {
        this.mPrimaryColor = mPrimaryColor;
    }

    public void setActionColor(int mActionColor) {
        this.mActionColor = mActionColor;
    }

    private void add(T r, int position) {
        // A position of -1 means append: with 3 items the item goes in at index 3.
        position = position == -1 ? getItemCount() : position;
        list.add(position, r);
        notifyItemInserted(position);
    }

    private void remove(int position) {
        // Positions at or past the end are ignored.
        if (position < getItemCount()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void updateUI(Intent i) {

    }

    public int getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(int number) {
        registrationNumber = number;
    }
}

package com.dalnobex.event.helper.recyclerview;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is Adapter is used to concat two adapter. Now it handle only two adapter.
 */

public class ConcatAdapter extends RecyclerView.Adapter {
    /**
     * Filled by getItemViewType so that onCreateViewHolder can find the adapter that owns a view
     * type; two child adapters sharing a type number overwrite each other here.
     */
    private SparseArray<RecyclerView.Adapter> mViewTypeAdapterMap = new SparseArray<>();
    private RecyclerView.Adapter mFirstAdapter;
    private RecyclerView.Adapter mLastAdapter;

    public ConcatAdapter(RecyclerView.Adapter firstAdapter, RecyclerView.Adapter lastAdapter) {
        this.mFirstAdapter = firstAdapter;
        this.mLastAdapter = lastAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Positions past the first adapter are shifted by its item count, so the second adapter
        // receives a position relative to its own start.
        if (position < mFirstAdapter.getItemCount()) {
            viewType = mFirstAdapter.getItemViewType(position);
            mViewTypeAdapterMap.put(viewType, mFirstAdapter);
        } else {
            viewType = mLastAdapter.getItemViewType(position - mFirstAdapter.getItemCount());
            mViewTypeAdapterMap.put(viewType, mLastAdapter);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Relies on getItemViewType having been called for this type first; otherwise the lookup
        // yields null.
        RecyclerView.Adapter adapter = mViewTypeAdapterMap.get(i);
        return adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i < mFirstAdapter.getItemCount()) {
            mFirstAdapter.onBindViewHolder(viewHolder, i);
        } else {
            mLastAdapter.onBindViewHolder(viewHolder, i - mFirstAdapter.getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items plus 4 items gives a count of 7.
        int count = 0;
        count += mFirstAdapter.getItemCount();
        count += mLastAdapter.getItemCount();
        return count;
    }
}

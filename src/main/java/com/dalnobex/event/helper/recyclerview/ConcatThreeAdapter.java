/*
 * Shows three child adapters as one list in the order first, second, last, forwarding each
 * position to its child shifted by the counts before it. getItemViewType records which child
 * reported each view type, and onCreateViewHolder reads that record. A view type must therefore be
 * asked for before its holder is created, and each view type should belong to one child.
 */
package com.dalnobex.event.helper.recyclerview;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ConcatThreeAdapter extends RecyclerView.Adapter {
    private SparseArray<RecyclerView.Adapter> mViewTypeAdapterMap = new SparseArray<>();
    private RecyclerView.Adapter mFirstAdapter;
    private RecyclerView.Adapter mSecondAdapter;
    private RecyclerView.Adapter mLastAdapter;

    public ConcatThreeAdapter(RecyclerView.Adapter firstAdapter, RecyclerView.Adapter secondAdapter, RecyclerView.Adapter lastAdapter) {
        this.mFirstAdapter = firstAdapter;
        this.mSecondAdapter = secondAdapter;
        this.mLastAdapter = lastAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The position is reduced by the counts of the adapters before it and forwarded to the
        // child that owns it.
        if (position < mFirstAdapter.getItemCount()) {
            viewType = mFirstAdapter.getItemViewType(position);
            mViewTypeAdapterMap.put(viewType, mFirstAdapter);
        } else if (position < mFirstAdapter.getItemCount() + mSecondAdapter.getItemCount()){
            viewType = mSecondAdapter.getItemViewType(position - mFirstAdapter.getItemCount());
            mViewTypeAdapterMap.put(viewType, mSecondAdapter);
        }else {
            // Worked case: with counts 2, 3 and 4, position 6 is not below 2 or 5 and goes to the
            // last adapter as 6 - 2 - 3 = 1.
            viewType = mLastAdapter.getItemViewType(position - mFirstAdapter.getItemCount() - mSecondAdapter.getItemCount());
            mViewTypeAdapterMap.put(viewType, mLastAdapter);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A view type that no child has reported yet gives null here, and the call throws a
        // NullPointerException.
        RecyclerView.Adapter adapter = mViewTypeAdapterMap.get(i);
        return adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i < mFirstAdapter.getItemCount()) {
            mFirstAdapter.onBindViewHolder(viewHolder, i);
        } else if (i < mFirstAdapter.getItemCount() + mSecondAdapter.getItemCount()){
            mSecondAdapter.onBindViewHolder(viewHolder, i - mFirstAdapter.getItemCount());
        }else {
            mLastAdapter.onBindViewHolder(viewHolder, i - mFirstAdapter.getItemCount() - mSecondAdapter.getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // Counts are read from the children on each call, so the total follows their current
        // sizes.
        return mFirstAdapter.getItemCount() +
                mSecondAdapter.getItemCount() +
                mLastAdapter.getItemCount();
    }
}

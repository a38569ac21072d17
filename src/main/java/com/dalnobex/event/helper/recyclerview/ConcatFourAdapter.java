/*
 * Shows four child adapters as one list, in the order first, second, third, last, with each child
 * seeing positions relative to its own start. getItemViewType routes a position to its child and
 * records which child reported that view type, and onCreateViewHolder later looks the view type up
 * in that record. Creation therefore relies on RecyclerView asking for the view type first and on
 * each view type being reported by one child only. Counts are read live from the children on every
 * call.
 */
package com.dalnobex.event.helper.recyclerview;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ConcatFourAdapter extends RecyclerView.Adapter {
    /**
     * Maps a view type to the child adapter that last reported it; only getItemViewType fills it.
     */
    private SparseArray<RecyclerView.Adapter> mViewTypeAdapterMap = new SparseArray<>();
    private RecyclerView.Adapter mFirstAdapter;
    private RecyclerView.Adapter mSecondAdapter;
    private RecyclerView.Adapter mThirdAdapter;
    private RecyclerView.Adapter mLastAdapter;

    public RecyclerView.Adapter getFirstAdapter() {
        return mFirstAdapter;
    }

    public RecyclerView.Adapter getSecondAdapter() {
        return mSecondAdapter;
    }

    public RecyclerView.Adapter getThirdAdapter() {
        return mThirdAdapter;
    }

    public RecyclerView.Adapter getLastAdapter() {
        return mLastAdapter;
    }

    /**
     * Returns the live map itself, which getItemViewType keeps updating.
     */
    public SparseArray<RecyclerView.Adapter> getViewTypeAdapterMap() {
        return mViewTypeAdapterMap;
    }

    public ConcatFourAdapter(RecyclerView.Adapter firstAdapter, RecyclerView.Adapter secondAdapter, RecyclerView.Adapter thirdAdapter, RecyclerView.Adapter lastAdapter) {
        this.mFirstAdapter = firstAdapter;
        this.mSecondAdapter = secondAdapter;
        this.mThirdAdapter = thirdAdapter;
        this.mLastAdapter = lastAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Each test compares the combined position with a running total of child counts, and the
        // position is forwarded after subtracting earlier counts.
        int first = mFirstAdapter.getItemCount();
        // Worked case: counts 2, 3, 0 and 4 give bounds 2, 5 and 5; position 5 fails both "< 5"
        // tests, so the empty third adapter is skipped and the last adapter gets 0, while position
        // 6 goes to it as 6 - 5 = 1.
        int second = first + mSecondAdapter.getItemCount();
        int third = second + mThirdAdapter.getItemCount();
        if (position < first) {
            viewType = mFirstAdapter.getItemViewType(position);
            mViewTypeAdapterMap.put(viewType, mFirstAdapter);
        } else if (position < second) {
            viewType = mSecondAdapter.getItemViewType(position - first);
            mViewTypeAdapterMap.put(viewType, mSecondAdapter);
        } else if (position < third) {
            viewType = mThirdAdapter.getItemViewType(position - second);
            mViewTypeAdapterMap.put(viewType, mThirdAdapter);
        } else {
            viewType = mLastAdapter.getItemViewType(position - third);
            mViewTypeAdapterMap.put(viewType, mLastAdapter);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // If no child has reported this view type yet, get returns null and the call throws a
        // NullPointerException.
        RecyclerView.Adapter adapter = mViewTypeAdapterMap.get(i);
        return adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Log.d("ConcatAdapter", "getItemCount: "+ i+"/"+ mFirstAdapter.getItemCount()+"/"+
                mSecondAdapter.getItemCount()+"/"+mThirdAdapter.getItemCount()+"/"+mLastAdapter.getItemCount()+"/"+getItemCount());

        // Uses the same running bounds as getItemViewType, so a holder is bound by the same child
        // that created it.
        int first = mFirstAdapter.getItemCount();
        int second = first + mSecondAdapter.getItemCount();
        int third = second + mThirdAdapter.getItemCount();
        if (i < first) {
            mFirstAdapter.onBindViewHolder(viewHolder, i);
        } else if (i < second){
            mSecondAdapter.onBindViewHolder(viewHolder, i - first);
        }else if (i < third){
            mThirdAdapter.onBindViewHolder(viewHolder, i - second);
        }else {
            mLastAdapter.onBindViewHolder(viewHolder, i - third);
        }


    }

    @Override
    public int getItemCount() {
        return mFirstAdapter.getItemCount() + mSecondAdapter.getItemCount() +
                mThirdAdapter.getItemCount() + mLastAdapter.getItemCount();
    }
}

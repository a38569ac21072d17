/*
 * Joins child adapters into one list but routes by three fields only: first, second and last,
 * taken from the three-argument constructor or from the first three entries of a list. Positions
 * are shifted by the counts before them. A view-type map filled in getItemViewType tells
 * onCreateViewHolder which child builds each view type. The list is read only to log child counts,
 * so any entry after the third contributes no items.
 */
package com.dalnobex.event.helper.recyclerview;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * This is Adapter is used to concat multiple adapter.
 */

public class MultiConcatAdapter extends RecyclerView.Adapter {
    /**
     * Keys are view types and values are the child that reported them most recently;
     * onCreateViewHolder can resolve only types already reported here.
     */
    private SparseArray<RecyclerView.Adapter> mViewTypeAdapterMap = new SparseArray<>();

    private RecyclerView.Adapter mFirstAdapter;
    private RecyclerView.Adapter mSecondAdapter;
    private RecyclerView.Adapter mLastAdapter;

    /**
     * Starts empty, so with the three-argument constructor the logging loop in getItemViewType
     * does nothing.
     */
    private ArrayList<RecyclerView.Adapter> adapters = new ArrayList<RecyclerView.Adapter>();



    public MultiConcatAdapter(RecyclerView.Adapter firstAdapter, RecyclerView.Adapter secondAdapter, RecyclerView.Adapter lastAdapter) {
        this.mFirstAdapter = firstAdapter;
        this.mSecondAdapter = secondAdapter;
        this.mLastAdapter = lastAdapter;
    }

    /**
     * The list's first three adapters become the first, second and last adapter.
     */
    public MultiConcatAdapter(ArrayList<RecyclerView.Adapter> adapters) {
        // A list with fewer than three entries makes get throw IndexOutOfBoundsException; the same
        // list object is then kept in the field.
        this(adapters.get(0), adapters.get(1), adapters.get(2));
        this.adapters = adapters;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Routing uses only the three named adapters; position is forwarded after subtracting
        // earlier counts.
        if (position < mFirstAdapter.getItemCount()) {
            viewType = mFirstAdapter.getItemViewType(position);
            mViewTypeAdapterMap.put(viewType, mFirstAdapter);
        } else if (position < mFirstAdapter.getItemCount() + mSecondAdapter.getItemCount()){
            viewType = mSecondAdapter.getItemViewType(position - mFirstAdapter.getItemCount());
            mViewTypeAdapterMap.put(viewType, mSecondAdapter);
        }else {
            // With counts 1, 0 and 5, position 1 fails both tests (1 < 1 twice) and reaches the
            // last adapter as 1 - 1 - 0 = 0.
            viewType = mLastAdapter.getItemViewType(position - mFirstAdapter.getItemCount() - mSecondAdapter.getItemCount());
            mViewTypeAdapterMap.put(viewType, mLastAdapter);
        }

        for (int index=0; index<adapters.size(); index++){
            Log.d("Adapter", "getItemViewType: "+adapters.get(index).getItemCount()+position);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.Adapter adapter = mViewTypeAdapterMap.get(viewType);
        return adapter.onCreateViewHolder(viewGroup, viewType);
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
        return mFirstAdapter.getItemCount() + mSecondAdapter.getItemCount() + mLastAdapter.getItemCount();
    }
}

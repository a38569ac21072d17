/*
 * Compares an old and a new people list for DiffUtil and also serves as the ListUpdateCallback
 * that forwards the resulting change ranges to an adapter. DiffUtil calls the size and comparison
 * methods while it computes the diff. Dispatching that diff to this object then calls onInserted,
 * onRemoved, onMoved and onChanged, and each one forwards to the adapter set by bind. bind must
 * therefore run before dispatch, because the adapter starts as null.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.networking.b2b.allpeople.AllPeople;

import java.util.List;

public class PeopleDiffCallback extends DiffUtil.Callback implements ListUpdateCallback {

     List<AllPeople> newPersons;
     List<AllPeople> oldPersons;
    /**
     * Holds the lowest position seen by onInserted, or -1 if nothing was inserted; inserts at 5
     * and then 2 leave it at 2.
     */
    int firstInsert = -1;
    RecyclerView.Adapter adapter = null;




    public PeopleDiffCallback(List<AllPeople> newPersons, List<AllPeople> oldPersons) {
        this.newPersons = newPersons;
        this.oldPersons = oldPersons;
    }

    @Override
    public int getOldListSize() {
        return oldPersons.size();
    }

    @Override
    public int getNewListSize() {
        return newPersons.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        // Two entries count as the same person when their registration ids compare equal; the
        // other fields may still differ.
        return oldPersons.get(oldItemPosition).getRegistrationId() == newPersons.get(newItemPosition).getRegistrationId();
    }



    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        final AllPeople oldPeople = oldPersons.get(oldItemPosition);
        final AllPeople newPeople = newPersons.get(newItemPosition);

        // Entries with the same id are redrawn only when AllPeople.equals reports a difference.
        return oldPeople.equals(newPeople);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Implement method if you're going to use ItemAnimator

        return super.getChangePayload(oldItemPosition, newItemPosition);
    }



    void bind(RecyclerView.Adapter adapter){
        this.adapter=adapter;


    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        // The -1 sentinel means the first insert always sets it; later inserts only lower it.
        if (firstInsert == -1 || firstInsert > position) {
            firstInsert = position;
        }
        adapter.notifyItemRangeInserted(position,count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition,toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position,count);

    }
}

/*
 * Shows one MasterData value per row through a view binding. While a filter is set, the search
 * text is highlighted; otherwise the value is shown as plain text. filter rebuilds the shown list
 * from backupList and stores the lowered keyword in the inherited filter field, which
 * onBindViewHolder reads. A row tap reports the item at the holder's current position to
 * recyclerViewClickListener.
 */
package com.dalnobex.event.master.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.databinding.MasterListItem1Binding;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.master.model.MasterData;
import com.dalnobex.event.utils.TextColorUtil;

import java.util.Locale;

/**
 * Rows of MasterDialogFragment: one text per MasterData; filter keeps the entries whose text
 * contains the search text and highlights it.
 */
public class MasterListAdapter extends BaseRecyclerViewAdapter<MasterData, MasterListAdapter.MasterVH> {

    public MasterListAdapter(Context context, OnRecyclerViewClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public MasterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MasterVH(MasterListItem1Binding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(MasterVH holder, int position) {
        String value = getItem(position).getValue();
        // A null or empty filter means plain text. Because filter() trims and lowers the keyword,
        // getSpanText is always given the lower-case form.
        if (filter != null && !filter.isEmpty()) {
            holder.binding.text1.setText(TextColorUtil.getInstance().getSpanText(value, filter, mPrimaryColor), TextView.BufferType.SPANNABLE);
        } else {
            holder.binding.text1.setText(value);
        }
        // The click listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at bind time, so the item reported is the
            // one now in that row. NO_POSITION, which comes while a row is being removed, is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && recyclerViewClickListener != null) {
                recyclerViewClickListener.onItemViewClick(getItem(adapterPosition), (ViewGroup) holder.itemView.getParent(), v, adapterPosition);
            }
        });
    }

    public void filter(String keyword) {
        // Lowering with Locale.ENGLISH keeps the match independent of the device locale; under
        // Turkish rules, "I" would lower to a dotless i. A null keyword throws here.
        filter = keyword.toLowerCase(Locale.ENGLISH).trim();
        list.clear();
        for (MasterData item : backupList) {
            // An empty keyword keeps every item, including those with a null value. With a
            // keyword, null values are dropped. Example: " Ban " becomes "ban" and keeps both
            // "Urban" and "Banana".
            if (filter.isEmpty() || (item.getValue() != null && item.getValue().toLowerCase(Locale.ENGLISH).contains(filter))) {
                list.add(item);
            }
        }
        notifyDataSetChanged();
    }

    static class MasterVH extends RecyclerView.ViewHolder {

        final MasterListItem1Binding binding;

        MasterVH(MasterListItem1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists match-making options as radio-button rows that the user can narrow with a search string.
 * filter rebuilds the visible list from the full backup list and keeps the lowered keyword, which
 * onBindViewHolder uses to highlight the match in each label. A tap sets the checked flag on every
 * option of the full list, true only for the tapped one, and then hands that option to the click
 * listener.
 */
package com.dalnobex.event.master.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.databinding.MasterListItemCheckBoxBinding;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions;
import com.dalnobex.event.utils.TextColorUtil;

import java.util.Locale;

/**
 * Rows of MasterDialogSingleSelectionWithOutSearchFragment: one radio button per match-making
 * option, checked for the option already chosen; filter keeps the options whose label contains
 * the search text.
 */
public class MasterListAdapterWithRadioButton extends BaseRecyclerViewAdapter<MatchMakingOptions, MasterListAdapterWithRadioButton.RadioVH> {

    public MasterListAdapterWithRadioButton(Context context, OnRecyclerViewClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public RadioVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RadioVH(MasterListItemCheckBoxBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RadioVH holder, int position) {
        MatchMakingOptions option = getItem(position);
        // The keyword is highlighted only while one is set. With no filter the plain label is
        // shown, so a recycled row drops any old highlight.
        if (filter != null && !filter.isEmpty()) {
            holder.binding.radioButton.setText(TextColorUtil.getInstance().getSpanText(option.getLabel(), filter, mPrimaryColor), TextView.BufferType.SPANNABLE);
        } else {
            holder.binding.radioButton.setText(option.getLabel());
        }
        CompoundButtonCompat.setButtonTintList(holder.binding.radioButton, ColorStateList.valueOf(mPrimaryColor));
        // This reads the flag that the tap handler writes, so the checked row follows the data
        // whenever rows are rebound.
        holder.binding.radioButton.setChecked(option.isChecked());
        holder.binding.radioButton.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so it stays correct after
            // the list changes. NO_POSITION means a row no longer backed by data, and that tap is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && recyclerViewClickListener != null) {
                // One option is chosen: the tapped one.
                for (MatchMakingOptions item : backupList) item.setChecked(item == getItem(adapterPosition));
                recyclerViewClickListener.onItemViewClick(getItem(adapterPosition), (ViewGroup) holder.itemView.getParent(), v, adapterPosition);
            }
        });
    }

    public void filter(String keyword) {
        // keyword must not be null. For example, "  Fin " becomes "fin", which matches the label
        // "Finance" once that is lowered too; an empty result keeps every option.
        filter = keyword.toLowerCase(Locale.ENGLISH).trim();
        list.clear();
        for (MatchMakingOptions item : backupList) {
            if (filter.isEmpty() || item.getLabel().toLowerCase(Locale.ENGLISH).contains(filter)) {
                list.add(item);
            }
        }
        // The whole list is redrawn because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    static class RadioVH extends RecyclerView.ViewHolder {

        final MasterListItemCheckBoxBinding binding;

        RadioVH(MasterListItemCheckBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

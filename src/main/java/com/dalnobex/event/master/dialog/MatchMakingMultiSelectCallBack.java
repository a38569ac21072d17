/*
 * Supplies the rows, filtering and selection bookkeeping of a multi-select list of match-making
 * options. Each option's own isChecked flag is the selection: onCheckedChange writes it along with
 * the row position, getCheckedList reads it back and resetCheckedList clears it. filterData both
 * tests one option and stores the search text that onBindView later highlights. The tint is read
 * when a holder is made, so setPrimaryColor must be called before the rows are created.
 */
package com.dalnobex.event.master.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnobex.event.R;
import com.dalnobex.event.helper.multiselect.MultiSelectCallBack;
import com.dalnobex.event.helper.multiselect.OnCheckChangedListener;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions;
import com.dalnobex.event.utils.TextColorUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the multi-select dialog for a match-making question: one check box per option, tinted
 * with the primary colour; the chosen options are those whose isChecked is set.
 */
public class MatchMakingMultiSelectCallBack implements MultiSelectCallBack<MatchMakingOptions, MatchMakingMultiSelectCallBack.OptionVH> {

    /**
     * Black until setPrimaryColor is called; it tints the check boxes and the highlighted search
     * text.
     */
    private int primaryColor = Color.BLACK;

    /**
     * The last text passed to filterData; when it is null or empty, labels are shown without a
     * highlight.
     */
    private String mFilter;

    /**
     * Adapter positions of the boxes checked through onCheckedChange. Only resetCheckedPositions
     * clears them; resetCheckedList does not.
     */
    private final HashSet<Integer> positions = new HashSet<>();

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public static class OptionVH extends RecyclerView.ViewHolder {

        final CheckBox checkBox;

        OptionVH(View itemView, OnCheckChangedListener<MatchMakingOptions, OptionVH> listener, int tint) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            // Android also calls this when setChecked changes the box in code, as onBindView does
            // on a reused row, not only when the user taps.
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onCheckedChange(this, isChecked, position);
                }
            });
            CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(tint));
            // A right-to-left direction puts the box on the other side of its label from the
            // default left-to-right layout.
            ViewCompat.setLayoutDirection(checkBox, ViewCompat.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public OptionVH onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType, OnCheckChangedListener<MatchMakingOptions, OptionVH> onCheckChangedListener) {
        return new OptionVH(inflater.inflate(R.layout.simple_list_item_check_1, parent, false), onCheckChangedListener, primaryColor);
    }

    @Override
    public void onBindView(OptionVH holder, MatchMakingOptions t, int position) {
        // Lets long option labels wrap instead of being cut to one line.
        holder.checkBox.setSingleLine(false);
        holder.checkBox.setChecked(t.isChecked());
        if (TextUtils.isEmpty(mFilter)) {
            holder.checkBox.setText(t.getLabel());
        } else {
            holder.checkBox.setText(TextColorUtil.getInstance().getSpanText(t.getLabel(), mFilter, primaryColor), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public boolean filterData(String filterText, MatchMakingOptions data) {
        mFilter = filterText;
        // Both sides are lowered with the default locale, and only the filter is trimmed. For
        // example, " Tech " becomes "tech" and matches "FinTech"; a filter of only spaces trims to
        // empty, which every label contains.
        return TextUtils.isEmpty(filterText)
                || data.getLabel().toLowerCase(Locale.getDefault()).contains(filterText.toLowerCase(Locale.getDefault()).trim());
    }

    @Override
    public void onCheckedChange(OptionVH vh, MatchMakingOptions t, boolean isChecked, int childPosition) {
        t.setChecked(isChecked);
        if (isChecked) positions.add(childPosition);
        else positions.remove(childPosition);
    }

    @Override
    public List<MatchMakingOptions> getCheckedList(List<MatchMakingOptions> list) {
        // The result is built from the flags of the list passed in, not from positions, and keeps
        // that list's order.
        List<MatchMakingOptions> checked = new ArrayList<>();
        for (MatchMakingOptions option : list) {
            if (option.isChecked()) checked.add(option);
        }
        return checked;
    }

    @Override
    public void resetCheckedList(List<MatchMakingOptions> list) {
        for (MatchMakingOptions option : list) {
            option.setChecked(false);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public HashSet<Integer> getCheckedPositions() {
        // Returns the live set itself, so any change the caller makes alters this state.
        return positions;
    }

    @Override
    public void resetCheckedPositions() {
        positions.clear();
    }
}

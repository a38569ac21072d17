/*
 * Spinner adapter over a list of strings. The closed spinner shows the chosen string in white and
 * underlined, while dropdown rows show plain strings on a white background. addItems replaces the
 * contents in place and refreshes the view, whereas setData swaps the list reference without
 * notifying.
 */
package com.dalnobex.event.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {


    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The same list object is returned by getItems and getData, so outside changes to it change
     * what the spinner shows.
     */
    private List<String> data;

    public SpinnerAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears and then copies, so the argument must be a different list from the adapter's own;
     * otherwise it is emptied before the copy.
     */
    public void addItems(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused when given; otherwise one is inflated with no parent.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);

        }

        String plain = data.get(position);

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setTextColor(Color.WHITE);
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below relies
        // on.
        textView.setText(plain, TextView.BufferType.SPANNABLE);

        TextPaint paint = new TextPaint(new Paint());
        paint.baselineShift = 10;
        UnderlineSpan span = new UnderlineSpan();
        span.updateDrawState(paint);

        Spannable spannable = (Spannable) textView.getText();
        // The underline covers the whole string, from index 0 to its length.
        spannable.setSpan(span, 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }

        // The background is set on every call, so reused views also end up white.
        convertView.setBackgroundColor(Color.WHITE);

        TextView item = convertView.findViewById(android.R.id.text1);
        item.setText(data.get(position));
        return convertView;
    }

    public List<String> getItems() {
        return data;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * This replaces the reference only, and the caller must call notifyDataSetChanged for the
     * spinner to update.
     */
    public void setData(List<String> data) {
        this.data = data;
    }



}

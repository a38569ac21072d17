/*
 * Spinner adapter that shows each category's value as its row text, and lets the text wrap over
 * several lines when singleLine is off.
 */
package com.dalnobex.event.ui.product.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnobex.event.R;
import com.dalnobex.event.helper.MySpinnerAdapter;

public class ProductCategoryAdapter extends MySpinnerAdapter {
    public ProductCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so no text or line
        // setting carries over from another position.
        convertView = inflater.inflate(R.layout.my_simple_list_item_view_1, parent, false);
        TextView textView = convertView.findViewById(R.id.text1);
        if (!singleLine) {
            textView.setSingleLine(false);
        }
        textView.setText(getItem(position).getValue());
        return convertView;
    }
}

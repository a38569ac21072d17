/*
 * Spinner adapter over MasterData items that shows each item's value text in the platform's simple
 * spinner layouts. It maps positions to value ids and ids back to positions, using the inflater,
 * list and singleLine flag inherited from its base adapter.
 */
package com.dalnobex.event.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnobex.event.master.model.MasterData;

public class MySpinnerAdapter extends BaseSpinnerAdapter<MasterData> {

    public MySpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        if (getCount() > 0)
            return getItem(position).getValueId();
        else
            return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused.
        View rowView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView textView = rowView.findViewById(android.R.id.text1);
        // When singleLine is false, the label may wrap over several lines.
        if (!singleLine)
            textView.setSingleLine(false);

        textView.setText(getItem(position).getValue());
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView textView = rowView.findViewById(android.R.id.text1);
        if (!singleLine)
            textView.setSingleLine(false);

        textView.setText(getItem(position).getValue());
        return rowView;
    }

    @Override
    public int findIndexById(int valueId){
        int selection = 0;
        for(int i=0, size = list.size();i<size;i++)
            if(valueId == list.get(i).getValueId()){
                selection = i;
                break;
            }
        return selection;
    }
}

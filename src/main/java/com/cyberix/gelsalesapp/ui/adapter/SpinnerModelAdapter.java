/*
 * BaseAdapter that shows a list of SpinnerModel items as spinner rows, each holding the item's
 * name. getItem returns the model itself and getItemId returns the position. getView inflates a
 * fresh spinner_item layout for each call and fills its value text view.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

import java.util.ArrayList;

public final class SpinnerModelAdapter extends BaseAdapter {
    private final ArrayList<SpinnerModel> modelArrayList;
    private final LayoutInflater inflter;

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return this.modelArrayList.size();
    }

    public Object getItem(int position) {
        Object item = this.modelArrayList.get(position);
        return item;
    }

    public long getItemId(int position) {
        // The id is just the index, so ids follow positions and change when the list changes.
        long itemId = (long)position;
        return itemId;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a new row. With a null root, the
        // layout parameters of the XML root are not applied.
        View itemView = this.inflter.inflate(R.layout.spinner_item, (ViewGroup)null);
        View v = itemView.findViewById(R.id.value);
        TextView value = (TextView)v;
        // A null entry leaves the row's text as the layout defines it.
        if ((SpinnerModel)this.modelArrayList.get(position) != null) {
            value.setText((CharSequence)((SpinnerModel)this.modelArrayList.get(position)).getName());
        }

        return itemView;
    }

    public SpinnerModelAdapter(Context context, ArrayList<SpinnerModel> modelArrayList) {
        super();
        this.modelArrayList = modelArrayList;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflter = inflater;
    }
}

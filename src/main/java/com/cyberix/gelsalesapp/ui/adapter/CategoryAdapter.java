/*
 * Supplies spinner rows from a list of SapphireSubCategoryModel, showing each item's
 * subcategoryName. getView and getDropDownView both go through bindRow and differ only in the
 * platform layout used for the closed spinner and for the open drop-down. The list is held by
 * reference, so the caller's later changes appear once the adapter is notified.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel;

import java.util.ArrayList;

/**
 * Spinner adapter over the Sapphire incident sub-categories; each row shows subcategoryName. Item 0
 * is the placeholder model the caller inserts.
 */
public final class CategoryAdapter extends BaseAdapter {
    private final ArrayList<SapphireSubCategoryModel> categories;
    private final LayoutInflater inflater;

    public CategoryAdapter(ArrayList<SapphireSubCategoryModel> categories, Context context) {
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list and not the
        // category itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindRow(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled row is reused as it is, and only a missing one is inflated; both platform
        // layouts provide the android.R.id.text1 view written here.
        View row = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(categories.get(position).getSubcategoryName());
        return row;
    }
}

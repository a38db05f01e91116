/*
 * Supplies spinner rows from a list of DocumentWatermark, showing each document's name in the
 * app's spinner_item layout. Only getView is overridden, so BaseAdapter's default drop-down view
 * uses the same row.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.document.DocumentWatermark;

import java.util.ArrayList;

/**
 * Spinner adapter over the pre- or post-approval document list; shows each document's name.
 */
public class PrePostDocumentTypeAdapter extends BaseAdapter {
    private final ArrayList<DocumentWatermark> documents;
    private final LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so the caller's later changes appear after
     * notifyDataSetChanged.
     */
    public PrePostDocumentTypeAdapter(Context context, ArrayList<DocumentWatermark> documents) {
        this.documents = documents;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates its own row and ignores convertView.
        View itemView = inflater.inflate(R.layout.spinner_item, parent, false);
        TextView value = itemView.findViewById(R.id.value);
        value.setText(documents.get(position).getName());
        return itemView;
    }
}

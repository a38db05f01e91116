/*
 * Declares the views and adapter slot shared by document list bindings: a RecyclerView for
 * document images, a TextView for the document name, and a DocumentImageAdapter.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.ui.adapter.DocumentImageAdapter;

public abstract class DocumentListBaseBinding extends ViewDataBinding {
    protected DocumentImageAdapter adapter;
    public final RecyclerView documentList;
    public final TextView documentNameText;

    /**
     * Implementations must store the adapter and schedule a rebind so that it reaches
     * documentList.
     */
    public abstract void setAdapter(DocumentImageAdapter documentImageAdapter);

    protected DocumentListBaseBinding(DataBindingComponent bindingComponent, View root, int i, RecyclerView documentList, TextView documentNameText) {
        super(bindingComponent, root, i);
        this.documentList = documentList;
        this.documentNameText = documentNameText;
    }
}

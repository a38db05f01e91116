/*
 * Single-method listener given the adapter view, clicked view, position and id of an item click.
 */
package com.cyberix.gelsalesapp.util;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {

    abstract public void onItemClick(AdapterView<?> parent, View v, int postion, long id);


}

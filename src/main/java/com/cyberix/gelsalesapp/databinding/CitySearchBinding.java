/*
 * Gives typed access to the six views of the searchable list dialog. The concrete binding passes
 * them in once, at construction. It declares no variables and holds no data, so the code using
 * these fields supplies all of their content.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The searchable list dialog (SearchListDialog): title, search box with its search / clear icon, the list and the no-match text.
 */
public abstract class CitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeDialogImage;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchOrClearImage;

  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final TextView noCityText;

  /**
   * The two ImageViews and the two TextViews share types, so only their position keeps them apart.
   */
  protected CitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView closeDialogImage,
      EditText searchEditText,
      ImageView searchOrClearImage,
      RecyclerView cityListView,
      TextView noCityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeDialogImage = closeDialogImage;
    this.searchEditText = searchEditText;
    this.searchOrClearImage = searchOrClearImage;
    this.cityListView = cityListView;
    this.noCityText = noCityText;
  }
}

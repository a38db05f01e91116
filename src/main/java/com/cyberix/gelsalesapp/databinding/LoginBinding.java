/*
 * Exposes the login dialog's views, a validate button, a close image, and user name and password
 * fields each with a text input layout, as public fields set once in the constructor. Nothing here
 * binds values; the concrete subclass fills these fields.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  public final AppCompatButton validateButton;

  public final TextInputEditText userNameEditText;

  public final TextInputEditText passwordEditText;

  public final AppCompatImageView closeDialogImage;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout userNameLayout;

  /**
   * The subclass passes each view from its binding slot, and its arguments must follow this
   * parameter order for each field to get the right view.
   */
  protected LoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton validateButton,
      TextInputEditText userNameEditText, TextInputEditText passwordEditText,
      AppCompatImageView closeDialogImage, TextInputLayout passwordLayout,
      TextInputLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validateButton = validateButton;
    this.userNameEditText = userNameEditText;
    this.passwordEditText = passwordEditText;
    this.closeDialogImage = closeDialogImage;
    this.passwordLayout = passwordLayout;
    this.userNameLayout = userNameLayout;
  }
}

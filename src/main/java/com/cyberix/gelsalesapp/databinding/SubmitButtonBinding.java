/*
 * Holds final references to a submit button, one password input with its TextInputLayout, and the
 * button container, all passed in by a subclass constructor. It declares no bound values or
 * setters.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SubmitButtonBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText passwordInput;

  public final LinearLayout buttonContainer;

  public final TextInputLayout passwordLayout;

  /**
   * The order of the view parameters decides which view lands in which field.
   */
  protected SubmitButtonBinding(DataBindingComponent k, View v, int i, Button submitButton,
      TextInputEditText passwordInput, LinearLayout buttonContainer,
      TextInputLayout passwordLayout) {
    super(k, v, i);
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.buttonContainer = buttonContainer;
    this.passwordLayout = passwordLayout;
  }
}

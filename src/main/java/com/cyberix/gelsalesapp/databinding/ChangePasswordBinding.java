/*
 * Holds public, final references to the six views of a password-change form: a submit button, two
 * text inputs with their TextInputLayout wrappers, and a button container. A subclass constructor
 * supplies every view, and ChangePasswordFormBinding is the concrete subclass that does so.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText newPasswordInput;

  public final TextInputEditText confirmPasswordInput;

  public final LinearLayout buttonContainer;

  public final TextInputLayout newPasswordLayout;

  public final TextInputLayout confirmPasswordLayout;

  /**
   * Each view is assigned exactly once here, and the final fields cannot be reassigned, so callers
   * may keep the references.
   */
  protected ChangePasswordBinding(DataBindingComponent k, View v, int i, Button submitButton,
      TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput,
      LinearLayout buttonContainer, TextInputLayout newPasswordLayout,
      TextInputLayout confirmPasswordLayout) {
    super(k, v, i);
    this.submitButton = submitButton;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.buttonContainer = buttonContainer;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }
}

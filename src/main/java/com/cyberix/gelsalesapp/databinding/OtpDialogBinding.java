/*
 * Declares an OTP dialog's six views (verify button, input, close icon, countdown, masked number
 * and resend text) plus one bindable resendEnabled flag, set through an abstract setter. The
 * constructor passes the binding state to ViewDataBinding and stores the views without configuring
 * them.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class OtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView maskedMobileText;

  @NonNull
  public final TextView resendText;

  /**
   * A primitive boolean, so it reads false until a subclass's setter runs.
   */
  @Bindable
  protected boolean resendEnabled;

  protected OtpDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton verifyButton, TextInputEditText otpInput, ImageView closeIcon,
      TextView countDownText, TextView maskedMobileText, TextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.otpInput = otpInput;
    this.closeIcon = closeIcon;
    this.countDownText = countDownText;
    this.maskedMobileText = maskedMobileText;
    this.resendText = resendText;
  }

  public abstract void setResendEnabled(boolean resendEnabled);
}

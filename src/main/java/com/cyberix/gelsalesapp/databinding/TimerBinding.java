/*
 * Exposes the timer screen's views as public fields: a circle frame, a DonutProgress, the timer
 * text, generating and wait messages, and retry and back-to-home buttons. No variables are
 * declared, so callers update these views directly.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.DonutProgress;

public abstract class TimerBinding extends ViewDataBinding {
  public final AppCompatButton backToHomeButton;

  public final AppCompatButton retryButton;

  public final TextView generatingMessage;

  public final TextView timerText;

  public final FrameLayout timerCircle;

  public final DonutProgress timerProgress;

  public final TextView waitMessage;

  /**
   * Each argument is stored as-is in its final field; the subclass decides which binding slot
   * fills each one.
   */
  protected TimerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backToHomeButton,
      AppCompatButton retryButton, TextView generatingMessage, TextView timerText,
      FrameLayout timerCircle, DonutProgress timerProgress, TextView waitMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToHomeButton = backToHomeButton;
    this.retryButton = retryButton;
    this.generatingMessage = generatingMessage;
    this.timerText = timerText;
    this.timerCircle = timerCircle;
    this.timerProgress = timerProgress;
    this.waitMessage = waitMessage;
  }
}

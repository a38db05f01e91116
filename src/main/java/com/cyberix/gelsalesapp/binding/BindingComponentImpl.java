package com.cyberix.gelsalesapp.binding;

import androidx.databinding.DataBindingComponent;

/**
 * Provides the custom databinding component
 *
 * DataBindingUtil.setDefaultComponent(new BindingComponentImpl());
 */
public class BindingComponentImpl implements DataBindingComponent {
}

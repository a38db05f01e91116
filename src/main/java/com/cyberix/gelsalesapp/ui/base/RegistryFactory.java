package com.cyberix.gelsalesapp.ui.base;

import androidx.databinding.PropertyChangeRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. Each invoke() call returns a new PropertyChangeRegistry from createRegistry,
 * not a shared one.
 */
final class RegistryFactory extends Lambda implements Function0 {
    public static final RegistryFactory INSTANCE = new RegistryFactory();

    @Override
    public Object invoke() {
        return this.createRegistry();
    }

    RegistryFactory() {
        super(0);
    }

    public final PropertyChangeRegistry createRegistry() {
        return new PropertyChangeRegistry();
    }
}

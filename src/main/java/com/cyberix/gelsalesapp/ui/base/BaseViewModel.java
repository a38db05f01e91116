package com.cyberix.gelsalesapp.ui.base;

import androidx.databinding.i;
import androidx.databinding.m;
import androidx.lifecycle.v;

import c.c.b.g;
import c.c_2;
import c.d_2;

/**
 * Observable ViewModel whose callbacks are kept in the m obtained through callbacks$delegate,
 * which is built from RegistryFactory.
 */
public abstract class BaseViewModel extends v implements i {
    private final c_2 callbacks$delegate = d_2.a((c.c.a.a_2) RegistryFactory.INSTANCE);

    private m getCallbackRegistry() {
        c_2 delegate = callbacks$delegate;
        return (m) delegate.a();
    }

    /**
     * Passes this model as the sender together with fieldId.
     */
    public final void notifyPropertyChanged(int fieldId) {
        getCallbackRegistry().a((i) this, fieldId);
    }

    @Override
    public void addOnPropertyChangedCallback(androidx.databinding.i.a_2 callback) {
        g.b(callback, "callback");
        getCallbackRegistry().a(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(androidx.databinding.i.a_2 callback) {
        g.b(callback, "callback");
        getCallbackRegistry().b(callback);
    }
}

/*
 * Base ViewModel that implements data-binding Observable by forwarding callback registration and
 * change notifications to one PropertyChangeRegistry per instance, created on first use.
 */
package com.cyberix.gelsalesapp.ui.base;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observable ViewModel whose callbacks are kept in the PropertyChangeRegistry obtained through callbacks$delegate,
 * which is built from RegistryFactory.
 */
public abstract class BaseViewModel extends ViewModel implements Observable {
    /**
     * kotlin lazy() builds the registry on the first getValue(), so an instance that is never
     * observed or notified never creates one.
     */
    private final Lazy callbacks$delegate = LazyKt.lazy((Function0) RegistryFactory.INSTANCE);

    private PropertyChangeRegistry getCallbackRegistry() {
        Lazy delegate = callbacks$delegate;
        return (PropertyChangeRegistry) delegate.getValue();
    }

    /**
     * Notifies every registered callback with this instance as sender, and passes fieldId through
     * unchecked.
     */
    public final void notifyPropertyChanged(int fieldId) {
        getCallbackRegistry().notifyChange((Observable) this, fieldId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // A null callback is rejected before the registry is touched.
        Intrinsics.checkNotNullParameter(callback, "callback");
        getCallbackRegistry().add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        getCallbackRegistry().remove(callback);
    }
}

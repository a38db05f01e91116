package com.cyberix.gelsalesapp.ui.base;

import androidx.databinding.m;

import c.c.b.h;

/**
 * Stateless singleton. Each a() call returns a new m from createRegistry, not a shared one.
 */
final class RegistryFactory extends h implements c.c.a.a_2 {
    public static final RegistryFactory INSTANCE = new RegistryFactory();

    @Override
    public Object a() {
        return this.createRegistry();
    }

    RegistryFactory() {
        super(0);
    }

    public final m createRegistry() {
        return new m();
    }
}

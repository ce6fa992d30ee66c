/*
 * A Firebase Provider whose get hands back the same ComponentRegistrar given at construction on
 * every call, without making a new one.
 */
package com.talrevia.mapsdk;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

/** @noinspection NullableProblems*/
public final class ComponentRegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        return registrar;
    }
}

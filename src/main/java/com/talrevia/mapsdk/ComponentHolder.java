package com.talrevia.mapsdk;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentHolder implements GeneratedComponentManager<Object> {
    public final ComponentSupplier componentCreator;
    public final Object lock = new Object();
    /**
     * volatile, so the unlocked first check never sees a half-built component.
     */
    public volatile Object component;

    public ComponentHolder(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps concurrent callers from creating two components. A null
        // result from get() leaves the field unset, so the next call tries again.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}

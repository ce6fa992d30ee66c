package com.talrevia.mapsdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleAccess {
    /**
     * Reads the lifecycle through getLifecycle_2, not getLifecycle.
     */
    public static Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle_2();
    }
}

/*
 * Returns the Lifecycle of a LifecycleRegistryOwner through one static call with no other logic.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleAccess {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}

/*
 * Keeps listeners through weak references guarded by one lock. register adds a new weak reference
 * to the list held by the CollapsingInsetsListener, and snapshot fills a fresh ArrayList through
 * collectLive while holding the same lock.
 */
package com.talrevia.mapsdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakReferenceList {
    public final CollapsingInsetsListener references = new CollapsingInsetsListener();
    public final Object lock = new Object();

    public WeakReferenceList() {
    }

    public final ArrayList snapshot() {
        synchronized (this.lock) {
            CollapsingInsetsListener weakRefs = this.references;
            weakRefs.getClass();
            ArrayList strongRefs = new ArrayList();
            weakRefs.collectLive(strongRefs);
            return strongRefs;
        }
    }

    public final void register(Object listener) {
        synchronized (this.lock) {
            ((ArrayList) this.references.target).add(new WeakReference(listener));
        }
    }
}

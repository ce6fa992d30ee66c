/*
 * Pairs an int key with a weak reference to an owner context, so holding this object does not keep
 * the owner from being garbage collected.
 */
package com.talrevia.mapsdk;

import java.lang.ref.WeakReference;

public final class WeakOwnerRef {
    public final WeakReference<AdContext> ownerRef;
    public final int key;

    public WeakOwnerRef(AdContext mapOwner, int i) {
        this.ownerRef = new WeakReference<>(mapOwner);
        this.key = i;
    }
}

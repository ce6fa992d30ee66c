/*
 * Lets one Firebase provider registration reach two deferred handlers. first always runs before
 * second, and if first throws, second is never called.
 */
package com.talrevia.mapsdk;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Forwards the provider to both handlers, in order
public final class CompositeDeferredHandler implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public CompositeDeferredHandler(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        this.first.handle(provider);
        this.second.handle(provider);
    }
}

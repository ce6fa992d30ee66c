/*
 * Holds a Firebase Deferred for the remote-config interop, which can be resolved later, once its
 * provider becomes available.
 */
package com.talrevia.mapsdk;

import com.google.firebase.inject.Deferred;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

public final class RemoteConfigInteropHolder {
    public final Deferred<FirebaseRemoteConfigInterop> deferredConfig;

    public RemoteConfigInteropHolder(Deferred<FirebaseRemoteConfigInterop> deferred) {
        this.deferredConfig = deferred;
    }
}

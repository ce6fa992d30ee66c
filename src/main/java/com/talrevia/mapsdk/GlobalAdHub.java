/*
 * Hub built around an injected session encoder, HTTP client, two handler pools and an event sink.
 * It also holds two pieces of mutable state guarded by lock: the current ResultKey listener and
 * the set of known keys. a() swaps the listener, and b() replaces the key set with the keys from
 * the keychain inside the given ExpiringValue.
 */
package com.talrevia.mapsdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GlobalAdHub implements com.five_corp.ad.internal.hub.global.d, com.five_corp.ad.internal.hub.global.c,
        com.five_corp.ad.internal.hub.global.e {
    public static final int DEFAULT_ID = 0;

    public final AdCheckRequestEncoder sessionConfig;
    public final HttpClient repository;
    public final HandlerPool primaryLoader;
    public final HandlerPool secondaryLoader;
    public final AdEventDispatcher2 eventSink;
    public final Object lock = new Object();
    public Set knownKeys;
    public ResultKey listener;

    public GlobalAdHub(AdCheckRequestEncoder sessionConfig, HttpClient repository, HandlerPool primaryLoader, HandlerPool secondaryLoader, AdEventDispatcher2 eventSink) {
        this.sessionConfig = sessionConfig;
        this.repository = repository;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        // Starts as the immutable empty set, so any read before the first b() sees no keys.
        this.knownKeys = Collections.emptySet();
        this.eventSink = eventSink;
    }

    @Override
    public final void a(ResultKey listener1) {
        synchronized (lock) {
            listener = listener1;
        }
    }

    @Override
    public final void b(ExpiringValue expiringValue) {
        synchronized (lock) {
            Keychain keychain = expiringValue.value;
            // A new set replaces the old one instead of clearing it, so the previous set object is
            // left unchanged; duplicate keys collapse to one.
            knownKeys = new HashSet<>();
            knownKeys.addAll(keychain.keys);
        }
    }

}

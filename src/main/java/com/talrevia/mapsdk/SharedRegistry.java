/*
 * Bundles a static instance slot, a concurrent map, a HashSet and a lock object, with no methods.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

public final class SharedRegistry {

    public static SharedRegistry sharedRegistry;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final HashSet keys = new HashSet();
    public final Object lock = new Object();
}

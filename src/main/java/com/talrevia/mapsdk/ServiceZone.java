/*
 * Defines named service zones as singletons kept in a shared concurrent map. Each constructor
 * registers itself and throws IllegalStateException on a name that is already taken. ALPHA and
 * REAL are kept as constants, and BETA is registered without a field.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceZone {

    // Every zone defined so far, by name; a name may be defined only once
    public static final ConcurrentHashMap<String, ServiceZone> REGISTRY = new ConcurrentHashMap<>();

    public final String name;
    /**
     * Static initializers run top to bottom, so REGISTRY exists before ALPHA, BETA and REAL
     * register in that order. Placing REGISTRY after them would break class initialization.
     */
    public static final ServiceZone ALPHA = new ServiceZone("ALPHA");

    static {
        new ServiceZone("BETA");
    }

    public static final ServiceZone REAL = new ServiceZone("REAL");

    public ServiceZone(@NonNull String name) {

        this.name = name;

        // putIfAbsent checks and inserts atomically, so when two threads create the same name,
        // exactly one succeeds and the other throws.
        if (REGISTRY.putIfAbsent(name, this) != null) {
            throw new IllegalStateException("Service zone " + name + " has already been defined.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) return false;
        if(ServiceZone.class != o.getClass()) return false;
        if(this == o) return true;

        ServiceZone zoneOther = (ServiceZone) o;
        return name.equals(zoneOther.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

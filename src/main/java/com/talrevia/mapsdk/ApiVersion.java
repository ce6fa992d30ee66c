/*
 * Defines named API versions as singletons kept in a shared concurrent map. Each constructor
 * registers itself and throws IllegalStateException if its name is already taken, so each name
 * exists once per class loader. v1 is registered without a field, and v2 and v3 are kept as
 * constants.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiVersion {

    // Every version defined so far, by name; a name may be defined only once
    public static final ConcurrentHashMap<String, ApiVersion> REGISTRY = new ConcurrentHashMap<>();

    public final String name;

    static {
        // Static initializers run in textual order, so REGISTRY exists before this runs. Moving
        // REGISTRY below this block would make the constructor hit a null map.
        new ApiVersion("v1");
    }

    public static final ApiVersion V2 = new ApiVersion("v2");
    public static final ApiVersion V3 = new ApiVersion("v3");

    public ApiVersion(@NonNull String name) {

        this.name = name;

        // putIfAbsent checks and inserts in one atomic step, so when two threads create the same
        // name, only one succeeds and the other throws.
        if (REGISTRY.putIfAbsent(name, this) != null) {
            throw new IllegalStateException("API version " + name + " has already benn defined.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) return false;
        if(ApiVersion.class != o.getClass()) return false;
        if(this == o) return true;

        ApiVersion versionOther = (ApiVersion) o;
        return name.equals(versionOther.name);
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

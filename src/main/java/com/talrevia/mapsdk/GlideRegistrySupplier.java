/*
 * A Glide supplier that builds the Glide registry from the captured Glide instance and module
 * list. It refuses re-entrant calls, and it wraps each build in a tracing section named "Glide
 * registry".
 */
package com.talrevia.mapsdk;

import androidx.tracing.Trace;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.GlideSuppliers$GlideSupplier;

import java.util.ArrayList;

public final class GlideRegistrySupplier implements GlideSuppliers$GlideSupplier {

    /**
     * True only while buildRegistry is running on this supplier.
     */
    public boolean isInitializing;

    public final Glide glide;

    public final ArrayList modules;

    public GlideRegistrySupplier(Glide glide, ArrayList arrayList, com.bumptech.glide.module.a glideModule) {
        this.glide = glide;
        this.modules = arrayList;
    }

    @Override // com.bumptech.glide.util.GlideSuppliers$GlideSupplier
    public final Object get() {
        // If get() is called again while a build is running, it skips the build and throws
        // IllegalStateException.
        if (!this.isInitializing) {
            Trace.beginSection("Glide registry");
            this.isInitializing = true;
            try {
                return RegistryInitializer.buildRegistry(this.glide, this.modules);
            } finally {
                this.isInitializing = false;
                Trace.endSection();
            }
        }
        throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
    }
}

/*
 * A Dagger factory that builds a new SchemaManager on each get() call, for the events database
 * named "com.google.android.datatransport.events", using the Context held by the injected instance
 * factory.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SchemaManagerFactory implements Factory {
    public final InstanceFactory2 context;

    public SchemaManagerFactory(InstanceFactory2 instanceFactory2) {
        this.context = instanceFactory2;
    }

    @Override
    public final Object get() {
        // The schema version is the SchemaManager.c0 constant, boxed to an Integer.
        return new SchemaManager((Context) this.context.instance, "com.google.android.datatransport.events", Integer.valueOf(SchemaManager.c0));
    }
}

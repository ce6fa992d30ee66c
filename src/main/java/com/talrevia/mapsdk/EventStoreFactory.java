/*
 * A Dagger factory that builds a new TimestampClocks on each get() call, from the Context held by
 * the injected instance factory plus new SystemClock2 and ElapsedRealtimeClock instances.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EventStoreFactory implements Factory {
    public final InstanceFactory2 context;

    public EventStoreFactory(InstanceFactory2 instanceFactory2) {
        this.context = instanceFactory2;
    }

    @Override
    public final Object get() {
        // The held instance is cast to Context, so the wrapped factory must hold a Context.
        return new TimestampClocks((Context) this.context.instance, new SystemClock2(), new ElapsedRealtimeClock());
    }
}

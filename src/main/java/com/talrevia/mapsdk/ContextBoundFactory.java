/*
 * A Dagger-generated factory whose get() builds a new ContextBound on every call, using the
 * Context held by its instance holder.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContextBoundFactory
implements Factory {
    public final InstanceHolder provider;

    public ContextBoundFactory(InstanceHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the holder holds a non-Context; a null instance is
        // passed on as null.
        Context context = (Context)this.provider.instance;
        return new ContextBound(context);
    }
}

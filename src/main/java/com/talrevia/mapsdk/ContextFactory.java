/*
 * A Dagger-style factory whose get builds a new AppMetadataSettingsProvider on every call from the
 * Context held by an InstanceHolder.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContextFactory implements Factory {
    public final InstanceHolder contextProvider;

    public ContextFactory(final InstanceHolder contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The holder's instance must be a Context or the cast throws. Nothing is cached, so each
        // get returns a new provider.
        return new AppMetadataSettingsProvider((Context) this.contextProvider.instance);
    }
}

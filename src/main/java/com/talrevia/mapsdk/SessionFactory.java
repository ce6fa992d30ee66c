/*
 * Dagger factory that builds a SessionIdGenerator from a TimeProvider and a UuidGenerator drawn
 * from two injected providers.
 */
package com.talrevia.mapsdk;

import com.google.firebase.sessions.TimeProvider;
import com.google.firebase.sessions.UuidGenerator;
import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionFactory implements Factory {

    public final Provider<TimeProvider> timeProviderSource;
    public final Provider<UuidGenerator> uuidGeneratorSource;

    public SessionFactory(Provider<TimeProvider> timeProviderSource2, Provider<UuidGenerator> uuidGeneratorSource2) {
        this.timeProviderSource = timeProviderSource2;
        this.uuidGeneratorSource = uuidGeneratorSource2;
    }

    @Override
    public final Object get() {
        // Each call asks both providers again and constructs a new generator; whether the time and
        // UUID sources are shared depends on how those providers are scoped.
        return new SessionIdGenerator((TimeProvider) this.timeProviderSource.get(), (UuidGenerator) this.uuidGeneratorSource.get());
    }
}

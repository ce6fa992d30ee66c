/*
 * Dagger factory that builds a new settings.a on each get. It passes one SettingsProvider from the
 * primary provider and one from the fallback, in that order.
 */
package com.talrevia.mapsdk;

import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;
import com.google.firebase.sessions.settings.SettingsProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionSettingsFactory implements Factory {
    public final Provider<SettingsProvider> fallbackSettingsProvider;
    public final Provider<SettingsProvider> settingsProvider;

    /**
     * The first argument is the primary provider and the second the fallback, matching the order
     * in which get passes them on.
     */
    public SessionSettingsFactory(Provider<SettingsProvider> provider, Provider<SettingsProvider> provider2) {
        this.settingsProvider = provider;
        this.fallbackSettingsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new com.google.firebase.sessions.settings.a(this.settingsProvider.get(), this.fallbackSettingsProvider.get());
    }
}

/*
 * Dagger factory that builds a new RemoteSettings on every get call. Two inputs come from
 * InstanceFactory holders read through their instance field, two are fetched from providers on
 * each call, and the settings cache is passed on as a Lazy rather than as a built cache.
 */
package com.talrevia.mapsdk;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.dagger.Lazy;
import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;
import com.google.firebase.sessions.settings.CrashlyticsSettingsFetcher;
import com.google.firebase.sessions.settings.RemoteSettings;
import com.google.firebase.sessions.settings.SettingsCache;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteSettingsFactory implements Factory {
    /**
     * Holds the coroutine context as a stored instance; get casts it back to CoroutineContext.
     */
    public final InstanceFactory coroutineContextHolder;
    /**
     * Holds the Firebase installations API the same way, cast to FirebaseInstallationsApi in get.
     */
    public final InstanceFactory firebaseInstallationsHolder;
    public final Provider<ApplicationInfoHolder> sessionDetailsProvider;
    public final Provider<CrashlyticsSettingsFetcher> fetcherProvider;
    public final Provider<SettingsCache> settingsCacheProvider;

    /**
     * Stores the five inputs without calling any provider; nothing is fetched until get.
     */
    public RemoteSettingsFactory(InstanceFactory coroutineContextHolder, InstanceFactory firebaseInstallationsHolder, Provider<ApplicationInfoHolder> sessionDetailsProvider, Provider<CrashlyticsSettingsFetcher> fetcherProvider, Provider<SettingsCache> settingsCacheProvider) {
        this.coroutineContextHolder = coroutineContextHolder;
        this.firebaseInstallationsHolder = firebaseInstallationsHolder;
        this.sessionDetailsProvider = sessionDetailsProvider;
        this.fetcherProvider = fetcherProvider;
        this.settingsCacheProvider = settingsCacheProvider;
    }

    @Override
    public final Object get() {
        CoroutineContext coroutineContext = (CoroutineContext) this.coroutineContextHolder.instance;
        FirebaseInstallationsApi firebaseInstallations = (FirebaseInstallationsApi) this.firebaseInstallationsHolder.instance;
        // Provider calls happen per get, so each RemoteSettings gets whatever these providers
        // return at that moment.
        ApplicationInfoHolder sessionDetails = this.sessionDetailsProvider.get();
        CrashlyticsSettingsFetcher fetcher = this.fetcherProvider.get();
        Provider<SettingsCache> settingsCacheProvider = this.settingsCacheProvider;
        // Reuse the provider when it is already lazy, otherwise wrap it.
        Lazy settingsCache = settingsCacheProvider instanceof Lazy ? (Lazy) settingsCacheProvider : new CachingLazy<>(settingsCacheProvider);
        // Arguments go to the constructor in the order context, installations, session details,
        // fetcher, cache.
        return new RemoteSettings(coroutineContext, firebaseInstallations, sessionDetails, fetcher, settingsCache);
    }
}

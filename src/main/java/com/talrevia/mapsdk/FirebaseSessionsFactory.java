/*
 * Builds a new FirebaseSessions on each call to get. The app and coroutine context are read from
 * fixed instances held by the two InstanceFactory fields, while settings and the lifecycle service
 * binder are fetched from their providers on every call, so whether those two are shared depends
 * on the providers.
 */
package com.talrevia.mapsdk;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.SessionLifecycleServiceBinder;
import com.google.firebase.sessions.dagger.internal.DaggerGenerated;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.QualifierMetadata;
import com.google.firebase.sessions.dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseSessionsFactory implements Factory {
    /**
     * Holds the app untyped; get casts it to FirebaseApp, so any other object makes get throw
     * ClassCastException.
     */
    public final InstanceFactory appInstance;
    public final Provider<com.google.firebase.sessions.settings.a> settingsProvider;
    public final InstanceFactory contextInstance;
    public final Provider<SessionLifecycleServiceBinder> binderProvider;

    /**
     * Arguments come in the order app, settings, context, binder, the same order get passes them
     * to FirebaseSessions.
     */
    public FirebaseSessionsFactory(InstanceFactory instanceFactory, Provider provider, InstanceFactory instanceFactory2, Provider provider2) {
        this.appInstance = instanceFactory;
        this.settingsProvider = provider;
        this.contextInstance = instanceFactory2;
        this.binderProvider = provider2;
    }

    @Override
    public final Object get() {
        return new FirebaseSessions((FirebaseApp) this.appInstance.instance, this.settingsProvider.get(), (CoroutineContext) this.contextInstance.instance, this.binderProvider.get());
    }
}

/*
 * Exposes five Firebase Sessions objects through the component interface, each accessor calling
 * get on one provider field. The fields are public and not assigned in this class, so each must be
 * populated before its accessor runs; a null field makes that accessor throw NullPointerException.
 * Whether repeated calls return one shared instance or fresh ones is decided by each provider, not
 * here.
 */
package com.talrevia.mapsdk;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDatastore;
import com.google.firebase.sessions.SessionDatastoreImpl;
import com.google.firebase.sessions.SessionFirelogPublisher;
import com.google.firebase.sessions.SessionFirelogPublisherImpl;
import com.google.firebase.sessions.TimeProvider;
import com.google.firebase.sessions.UuidGenerator;
import com.google.firebase.sessions.settings.RemoteSettings;
import com.google.firebase.sessions.settings.RemoteSettingsFetcher;
import com.google.firebase.sessions.settings.SettingsCache;

import javax.inject.Provider;

final public class FirebaseSessionsComponentImpl implements FirebaseSessionsComponent {
    public Provider<TimeProvider> timeProviderProvider;
    public InstanceFactory firebaseApp;
    public InstanceFactory appContext;
    public InstanceFactory backgroundDispatcher;
    public InstanceFactory blockingDispatcher;
    public Provider<FirebaseSessions> firebaseSessionsProvider;
    public Provider<SessionInitiatorHolder> sessionInitiatorHolderProvider;
    public Provider<AppMetadataSettingsProvider> sessionInitiatorProvider;
    public Provider<SessionEventLogger> eventRecorderProvider;
    public Provider<com.google.firebase.sessions.settings.a> settingsProvider;
    public Provider<RemoteSettings> remoteSettingsProvider;
    public Provider<SettingsCache> settingsCacheProvider;
    public Provider<RemoteSettingsFetcher> remoteSettingsFetcherProvider;
    /**
     * This field has the same type as sessionDataStoreProvider and is told apart only by its field
     * name, so swapping the two would still compile.
     */
    public Provider<DataStore<Preferences>> settingsDataStoreProvider;
    public Provider<ApplicationInfoHolder> applicationInfoProvider;
    public Provider<SessionIdGenerator> sessionConfigProvider;
    public Provider<UuidGenerator> uuidGeneratorProvider;
    public Provider<SessionFirelogPublisherImpl> firelogPublisherProvider;
    public Provider<DataStore<Preferences>> sessionDataStoreProvider;
    public Provider<SessionDatastoreImpl> sessionDatastoreProvider;

    @Override
    public com.google.firebase.sessions.settings.a a() {
        return this.settingsProvider.get();
    }

    @Override
    public FirebaseSessions b() {
        return this.firebaseSessionsProvider.get();
    }

    @Override
    public SessionDatastore c() {
        return this.sessionDatastoreProvider.get();
    }

    @Override
    public SessionIdGenerator d() {
        // The return type comes from sessionConfigProvider, whose field name does not match it; if
        // either is changed, check the other.
        return this.sessionConfigProvider.get();
    }

    @Override
    public SessionFirelogPublisher e() {
        // The provider yields the implementation class, which is widened here to the
        // SessionFirelogPublisher interface.
        return this.firelogPublisherProvider.get();
    }
}

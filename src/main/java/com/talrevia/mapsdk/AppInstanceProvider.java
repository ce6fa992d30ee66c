/*
 * Supplies a storage object on each get() call, built from the held Context plus the FirebaseApp's
 * persistence key and its Publisher component.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

public final class AppInstanceProvider implements Provider {

    public final FirebaseApp firebaseApp;
    public final Context context;

    public AppInstanceProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.firebaseApp;
        // A new AppConfigStorage is created on every call and nothing is cached here, so callers
        // that need one shared instance have to keep it themselves.
        return new AppConfigStorage(this.context, firebaseApp.getPersistenceKey(), (Publisher) firebaseApp.get(Publisher.class));
    }
}

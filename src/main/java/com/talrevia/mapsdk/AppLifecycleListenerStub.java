package com.talrevia.mapsdk;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

/**
 * Firebase app lifecycle listener whose onDeleted does nothing.
 */
public final class AppLifecycleListenerStub implements FirebaseAppLifecycleListener {
    @Override
    public final void onDeleted(String name, FirebaseOptions options) {
    }
}

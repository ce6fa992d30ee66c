/*
 * Listener for the app moving between foreground and background. When the app returns to the
 * foreground, it calls b on the object obtained from the FirebaseApp's h field.
 */
package com.talrevia.mapsdk;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundListener(FirebaseApp app) {
        this.app = app;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean isInBackground) {
        FirebaseApp firebaseApp = this.app;
        if (isInBackground) {
            firebaseApp.getClass();
        } else {
            firebaseApp.h.get().b();
        }

    }
}

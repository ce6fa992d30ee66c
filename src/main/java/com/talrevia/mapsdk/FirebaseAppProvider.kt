package com.talrevia.mapsdk

import com.google.firebase.FirebaseApp

internal object FirebaseAppProvider {
    /**
     * Returns the default app; FirebaseApp.getInstance throws if the default app was never
     * initialized.
     */
    fun getFirebaseApp(): FirebaseApp = FirebaseApp.getInstance()
}

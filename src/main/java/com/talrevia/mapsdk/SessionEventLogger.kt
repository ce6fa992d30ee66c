/*
 * Singleton logger. For each session event, it asks the injected provider for a TransportFactory
 * and passes it the FIREBASE_APPQUALITY_SESSION name, a JSON Encoding and an
 * EventLoggerTransformer. It then hands an EventPayload with default priority to the result.
 */
package com.talrevia.mapsdk

import com.google.android.datatransport.Priority
import com.google.android.datatransport.TransportFactory
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLoggerInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SessionEventLogger @Inject constructor(
    val transportFactoryProvider: Provider<TransportFactory>
) : EventGDTLoggerInterface {

    override fun log(sessionEvent: SessionEvent) {
        // The provider is queried on every log call, not once at construction.
        val transport = transportFactoryProvider.get().a(
            "FIREBASE_APPQUALITY_SESSION",
            Encoding("json"),
            EventLoggerTransformer(this)
        )
        transport.b(EventPayload(sessionEvent, Priority.DEFAULT))
    }
}

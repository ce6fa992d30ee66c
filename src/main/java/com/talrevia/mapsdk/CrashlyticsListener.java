/*
 * One class serves as a handler for two ListenerSet event types and as a deferred handler. Which
 * method may be called depends on what the payload is. For invoke, the payload is either Metadata
 * or a player State. For a(Provider), it must be a NativeComponentProxy.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.media3.common.SimpleBasePlayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsListener implements Deferred.DeferredHandler, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {

    public final int eventType;
    public final Object payload;

    public CrashlyticsListener(Object payload, int eventType) {
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public void invoke(Object listener) {
        // Only eventType 1 sends Metadata to an exoplayer2 listener. Any other value treats the
        // payload as a media3 State.
        switch (eventType) {
            case 1: {
                ((Player.Listener)listener).u((Metadata)payload);
                break;
            }
            default:
                SimpleBasePlayer.X((SimpleBasePlayer.State)payload, (androidx.media3.common.Player.Listener) listener);
        }
    }

    @Override
    public void a(Provider provider) {
        // Throws ClassCastException if this instance was built with a player payload.
        NativeComponentProxy firebaseSessionIdentifiers = (NativeComponentProxy)payload;
        firebaseSessionIdentifiers.getClass();

        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        final CrashlyticsNativeComponent nativeComponent = (CrashlyticsNativeComponent)provider.get();
        // Stores the resolved component in the proxy's reference. Code that reads
        // nativeComponentRef sees it only after this deferred callback has run.
        firebaseSessionIdentifiers.nativeComponentRef.set(nativeComponent);
    }
}

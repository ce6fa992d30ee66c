/*
 * Links Firebase App Quality Sessions to Crashlytics sessions through a SessionIdStore, which
 * caches the current Crashlytics session id and AQS session id. Whenever either id changes, both
 * are passed with the file store to SessionIdStore.persist. Whether the subscriber is active
 * follows the data-collection check, and it reports itself as the Crashlytics subscriber. Every
 * read and write of the store is synchronized on the store itself, so session-change callbacks and
 * id lookups never interleave.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.sessions.api.SessionSubscriber;

import j$.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsSessionSubscriber implements SessionSubscriber {

    public final DataCollectionCheck sessionSource;
    public final SessionIdStore sessionCache;

    public CrashlyticsSessionSubscriber(DataCollectionCheck dataCollectionCheck, FileStore fileStore) {
        this.sessionSource = dataCollectionCheck;
        this.sessionCache = new SessionIdStore(fileStore);
    }

    @Override
    public boolean a() {
        return this.sessionSource.isEnabled();
    }

    @Override
    @NonNull
    public SessionSubscriber.Name b() {
        return SessionSubscriber.Name.CRASHLYTICS;
    }

    @Override
    public void c(@NonNull SessionSubscriber.a details) {
        String str = "App Quality Sessions session changed: " + details;
        // Level 3 is Log.DEBUG. The message string is built even when debug logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        SessionIdStore store = this.sessionCache;
        String aqsSessionId = details.a;
        synchronized (store) {
            // Persists only when the AQS id actually changes. The pair written keeps the current
            // Crashlytics session id.
            if (!Objects.equals(store.aqsSessionId, aqsSessionId)) {
                SessionIdStore.persist(store.fileStore, store.sessionId, aqsSessionId);
                store.aqsSessionId = aqsSessionId;
            }
        }
    }

    @Nullable
    public String readSessionId(@NonNull String sessionId) {
        SessionIdStore store = this.sessionCache;
        String aqsSessionId;
        synchronized (store) {
            // For the current session, the cached AQS id is returned. For any other session, the
            // id is read back from that session's directory.
            if (!Objects.equals(store.sessionId, sessionId)) {
                FileStore fileStore = store.fileStore;
                SessionFileFilter filter = SessionIdStore.sessionFileFilter;
                File dir = new File(fileStore.sessionsDir, sessionId);
                dir.mkdirs();
                List list = FileStore.toList(dir.listFiles(filter));
                String result;
                // With no matching file, null is returned and a warning is logged. With several
                // files, the one sessionFileComparator orders first is used.
                if (list.isEmpty()) {
                    result = null;
                    Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                } else {
                    // Stored file names carry a four-character prefix before the id.
                    result = ((File) Collections.min(list, SessionIdStore.sessionFileComparator)).getName().substring(4);
                }
                return result;
            }
            aqsSessionId = store.aqsSessionId;
        }
        return aqsSessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        SessionIdStore store = this.sessionCache;
        synchronized (store) {
            // Persists only on a change. The new Crashlytics id is written together with the
            // current AQS id, and the cached field is updated after the persist call.
            if (!Objects.equals(store.sessionId, sessionId)) {
                SessionIdStore.persist(store.fileStore, sessionId, store.aqsSessionId);
                store.sessionId = sessionId;
            }
        }
    }
}

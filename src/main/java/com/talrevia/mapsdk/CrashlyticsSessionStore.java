/*
 * Keeps a file store and session and user ids, and records an app quality session by creating an
 * empty file named "aqs." plus the session id, which the file store resolves for the user. Nothing
 * happens unless both ids are non-null, and an I/O failure is logged as a warning instead of being
 * thrown.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public final class CrashlyticsSessionStore {

    public static final AqsFileFilter defaultWriter = new AqsFileFilter();

    public static final FileOrTrackComparator zeroExecutor = new FileOrTrackComparator(0);

    public final FileStore fileStore;

    @Nullable
    public String sessionId = null;

    @Nullable
    public String userId = null;

    public CrashlyticsSessionStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistAppQualitySession(FileStore directories, @Nullable String userId, @Nullable String sessionId) {
        if(sessionId == null || userId == null) return;

        try {
            final File aqsFile = directories.getSessionFile(userId, "aqs."+sessionId);
            aqsFile.createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }

}

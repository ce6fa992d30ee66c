/*
 * Reports, as a Boolean, whether the previous run crashed. A crash marker file in the store's
 * files directory counts as a crash, and the file is deleted so it is reported once. Without a
 * marker, the first entry of the stored session set is passed to a further check instead.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class CrashMarkerCheck implements Callable {
    public final TaskDispatcher controller;

    public CrashMarkerCheck(TaskDispatcher taskDispatcher) {
        this.controller = taskDispatcher;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean didCrash;
        com.google.firebase.crashlytics.internal.common.d crashController = this.controller.crashController;
        crashController.getClass();
        com.google.firebase.crashlytics.internal.concurrency.a.a();
        CrashMarkerFile crashMarker = crashController.c;
        FileStore fileStore = crashMarker.markerDirectory;
        String markerName = crashMarker.markerName;
        fileStore.getClass();
        // When the marker is present, it is logged at verbose level, deleted and reported as a
        // crash.
        if (new File(fileStore.filesDir, markerName).exists()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            crashMarker.markerDirectory.getClass();
            new File(crashMarker.markerDirectory.filesDir, crashMarker.markerName).delete();
            didCrash = true;
        } else {
            NavigableSet sessions = crashController.m.b.c();
            // An empty session set gives a null id, so the result is false without the further
            // check.
            String sessionId = sessions.isEmpty() ? null : (String) sessions.first();
            didCrash = sessionId != null && crashController.j.d(sessionId);
        }
        return Boolean.valueOf(didCrash);
    }
}

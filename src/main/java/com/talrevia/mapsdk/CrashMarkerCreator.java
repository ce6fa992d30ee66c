/*
 * Creates an empty marker file with the given name in the files directory of a CrashlyticsFiles
 * object. An IOException is logged under the FirebaseCrashlytics tag and not rethrown.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class CrashMarkerCreator {
    public final String markerName;
    public final CrashlyticsFiles markerDirectory;

    public CrashMarkerCreator(String markerName, CrashlyticsFiles markerDirectory) {
        this.markerName = markerName;
        this.markerDirectory = markerDirectory;
    }

    public final void createMarker() {
        String markerName = this.markerName;
        try {
            // createNewFile returns false, without an error, when the file already exists, so
            // repeated calls leave an existing marker untouched.
            new File(this.markerDirectory.filesDir, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
        }
    }
}

/*
 * Static wrapper that forwards an intent and options bundle to Instrumentation.startActivitySync,
 * which blocks until the activity has started.
 */
package com.talrevia.mapsdk;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

public	final class InstrumentationHelper {
    public	static void startActivitySync(Instrumentation instrumentation, Intent intent, Bundle bundle) {
        instrumentation.startActivitySync(intent, bundle);
    }
}

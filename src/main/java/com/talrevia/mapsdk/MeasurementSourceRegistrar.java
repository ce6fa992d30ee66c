/*
 * Registers an attribution source URI with the Android measurement API, passing no input event;
 * the outcome goes to the receiver on the given executor.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementSourceRegistrar {
    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
}

/*
 * AutoValue value type that bundles a Crashlytics report with a File and an identifier string.
 */
package com.talrevia.mapsdk;

import com.google.auto.value.AutoValue;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

@AutoValue
public abstract class CrashReportSnapshot {

    public abstract CrashlyticsReport getReport();

    public abstract File getFile();

    public abstract String getIdentifier();
}

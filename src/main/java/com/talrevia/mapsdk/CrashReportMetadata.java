/*
 * Value holder for the app, build and install details attached to a crash report; every field is
 * final and is assigned exactly once in the constructor.
 */
package com.talrevia.mapsdk;

/** Holds metadata about a crash report */
public final class CrashReportMetadata {
    public final String appIdentifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final com.google.firebase.crashlytics.internal.common.f installerInfo;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String buildId;
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int deliveryMechanism;

    /**
     * Arguments are stored in parameter order with no validation, so a null string stays null in
     * the matching field.
     */
    public CrashReportMetadata(
            String appIdentifier,
            String versionCode,
            String versionName,
            String installUuid,
            com.google.firebase.crashlytics.internal.common.f installerInfo,
            String developmentPlatform,
            String developmentPlatformVersion,
            String buildId,
            int deliveryMechanism) {
        this.appIdentifier = appIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.installerInfo = installerInfo;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.buildId = buildId;
        this.deliveryMechanism = deliveryMechanism;
    }
}

/*
 * Holds an app's package, version, build and process details and gives it value semantics: equals,
 * hashCode and toString all use the same six properties, with the device manufacturer read from
 * Build rather than passed in.
 */
package com.talrevia.mapsdk

import android.os.Build

/** Application Id and Version information. */
public class AndroidApplicationInfo(
    public val packageName: String,
    public val versionName: String,
    public val appBuildVersion: String,
    public val currentProcessDetails: ProcessDetails,
    public val appProcessDetails: ArrayList<ProcessDetails>,
) {
    /**
     * Read from Build.MANUFACTURER on each access, so it is the same for every instance in one
     * process yet still takes part in equals and hashCode.
     */
    public val deviceManufacturer: String
        get() = Build.MANUFACTURER

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is AndroidApplicationInfo &&
                packageName == other.packageName &&
                versionName == other.versionName &&
                appBuildVersion == other.appBuildVersion &&
                deviceManufacturer == other.deviceManufacturer &&
                currentProcessDetails == other.currentProcessDetails &&
                appProcessDetails == other.appProcessDetails
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        // ArrayList's hash depends on its elements in order, so adding to or reordering
        // appProcessDetails after storing this object in a hash set changes its hash.
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String =
        "AndroidApplicationInfo(" +
                "packageName=$packageName, " +
                "versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, " +
                "deviceManufacturer=$deviceManufacturer, " +
                "currentProcessDetails=$currentProcessDetails, " +
                "appProcessDetails=$appProcessDetails" +
                ")"
}

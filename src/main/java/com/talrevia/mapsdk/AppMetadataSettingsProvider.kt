/*
 * Supplies session settings from the app's manifest metadata instead of fetching them remotely.
 * The metadata bundle is read once, when the singleton is built. Each getter returns null when its
 * key is absent, so the caller can fall back to its own default for that setting.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.firebase.sessions.settings.SettingsProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
class AppMetadataSettingsProvider @Inject constructor(
    appContext: Context,
) : SettingsProvider {

    /**
     * metaData is null when the manifest declares no meta-data entries, so Bundle.EMPTY keeps
     * every getter working and returning null.
     */
    private val metaData =
        appContext.packageManager.getApplicationInfo(
            appContext.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY

    override suspend fun fetch() {
        // Nothing to fetch: all values come from the application metadata
    }

    override val samplingRate: Double?
        get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    override val sessionsEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override val sessionRestartTimeout: Duration?
        get() = if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The timeout is stored as a whole number of seconds, e.g. 1800 becomes a Duration of
            // 30 minutes.
            metaData.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
}

/*
 * Holds SDK settings mirrored in preferences through prefs.a, which is used like
 * SharedPreferences. The constructor restores the uid, display tag, macro, last sync time and
 * active flag, using built-in defaults for missing keys. syncRemoteConfig and syncIfStale start a
 * background fetch that overwrites the tag, macro and active flag, stamps lastConfigAt and hands
 * the config version to g8.b. syncIfStale limits fetches to one per 30 minutes from the last
 * stamped sync.
 */
package io.adrop.ads.core

import android.app.Application
import com.talrevia.mapsdk.fs4
import com.talrevia.mapsdk.g8
import com.talrevia.mapsdk.md
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode

internal class AdropConfig constructor(context: Application) {
    private val logger = fs4(AdropConfig::class.java)
    val prefs: md = md(context)

    val sdkVersion: String by lazy { "1.4.5" }

    private var uid: String = ""

    var configTag: String? = null
    /**
     * Defaults to true. It is overwritten from preferences at start and from each remote config,
     * and banner hosts read it before serving ads.
     */
    var active: Boolean = true

    private var displayTag: String = ""

    private var displayTagMacro: String = ""

    private var configVersion: String = "v0.0.13"

    /**
     * Milliseconds since the epoch. 0 means never synced, so the first syncIfStale always fetches.
     */
    private var lastConfigAt: Long = 0

    private var syncing = false

    init {
        val savedUid: String? = prefs.a.getString("adrop_uid", null)
        this.setUid(if (savedUid != null) savedUid else "")
        val savedDisplayTag: String? = prefs.a.getString("adrop_displayTag", null)
        this.setDisplayTag(
            if (savedDisplayTag != null) savedDisplayTag else "<!DOCTYPE html><html style='height:100%'><head><meta charset='utf-8'><meta name='robots' content='noindex'><meta name='robots' content='nofollow'><meta name='robots' content='noarchive'><meta name='robots' content='nosnippet'><meta name='viewport' content='width=device-width,height=device-height,initial-scale=1'><base target='_top'><title>Adrop Ads Banner</title><style>button, html, p {margin: 0;padding: 0}</style></head><body style='margin:0;padding:0;height:100%'><%= data.markup %></body></html>"
        )
        val savedDisplayTagMacro: String? = prefs.a.getString("adrop_displayTagMacro", null)
        this.setDisplayTagMacro(
            if (savedDisplayTagMacro != null) savedDisplayTagMacro else "<%= data.markup %>"
        )
        // last config
        val savedLastConfigAt: Long = prefs.a.getLong("adrop_lastConfigAt", 0)
        // lastConfigAt starts at 0, so any positive saved value is adopted. The write stores back
        // the same value.
        if (savedLastConfigAt > lastConfigAt) {
            lastConfigAt = savedLastConfigAt
            val editor = prefs.a.edit()
            editor.putLong("adrop_lastConfigAt", savedLastConfigAt)
            editor.commit()
        }
        // active
        val storedActive: Boolean = prefs.a.getBoolean("adrop_active", true)
        // The read default matches the field default, so a missing key leaves active true and
        // writes nothing.
        if (storedActive != active) {
            active = storedActive
            val editor = prefs.a.edit()
            editor.putBoolean("adrop_active", storedActive)
            editor.commit()
        }
    }

    /**
     * The first call fetches unconditionally. Once syncing is set, later calls fall through to the
     * 30-minute staleness check.
     */
    fun syncRemoteConfig() {
        if (syncing) {
            syncIfStale()
            return
        }
        syncing = true
        syncRemoteConfigImpl()
    }

    fun syncIfStale() {
        val last: Long = lastConfigAt

        // 30 * 60 * 1000 = 1,800,000 ms. A call 20 minutes after the last stamp returns; one at 31
        // minutes fetches. The stamp is set only when a response arrives, so two stale calls made
        // before then both fetch.
        if (System.currentTimeMillis() - last < (30 * 60 * 1000)) {
            return
        }
        syncRemoteConfigImpl()
    }

    /**
     * Everything runs on the task runner. An exception skips all updates except reporting the
     * fallback version to g8.b.
     */
    private fun syncRemoteConfigImpl() {
        val adrop: AdropInternal = AdropInternal.shared
        adrop.taskRunner.launch {
            try {
                val response = adrop.api.remoteConfig()
                val limitExceeded: Boolean =
                    response.b == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED
                // When the response carries no config, the setters below restore the default tag
                // and macro. They write only if the stored values differ.
                val remoteConfig = response.a?.c?.a
                // display tag
                this@AdropConfig.setDisplayTag(
                    remoteConfig?.a
                        ?: "<!DOCTYPE html><html style='height:100%'><head><meta charset='utf-8'><meta name='robots' content='noindex'><meta name='robots' content='nofollow'><meta name='robots' content='noarchive'><meta name='robots' content='nosnippet'><meta name='viewport' content='width=device-width,height=device-height,initial-scale=1'><base target='_top'><title>Adrop Ads Banner</title><style>button, html, p {margin: 0;padding: 0}</style></head><body style='margin:0;padding:0;height:100%'><%= data.markup %></body></html>"
                )
                this@AdropConfig.setDisplayTagMacro(remoteConfig?.b ?: "<%= data.markup %>")
                // active
                val responseActive: Boolean =
                    if (remoteConfig != null) remoteConfig.c else !limitExceeded
                if (responseActive != active) {
                    active = responseActive
                    val editor = prefs.a.edit()
                    editor.putBoolean("adrop_active", responseActive)
                    editor.commit()
                }
                // resAt, last config
                var resAt: Any? =
                    if (remoteConfig != null) remoteConfig.d else null
                if (resAt !is Long) {
                    resAt = System.currentTimeMillis()
                }
                // Stamped even when the limit was exceeded or no config came back, so any returned
                // response delays the next stale sync by 30 minutes.
                val nextLastConfigAt: Long = System.currentTimeMillis()
                if (nextLastConfigAt > lastConfigAt) {
                    lastConfigAt = nextLastConfigAt
                    val editor = prefs.a.edit()
                    editor.putLong("adrop_lastConfigAt", nextLastConfigAt)
                    editor.commit()
                }
                if (limitExceeded) {
                    logger.a("remote config failed. " + response.b)
                }
                // Falls back to the built-in version string when the remote config has none.
                configVersion = remoteConfig?.e ?: "v0.0.13"
                g8.b(
                    configVersion,
                    adrop.application
                )
            } catch (ex: Exception) {
                logger.a("remote config failed. $ex")
                g8.b(
                    "v0.0.13",
                    adrop.application
                )
            }
        }
    }

    fun setDisplayTag(newTag: String) {
        // Empty and unchanged values are ignored, so preferences are written only on a real change
        // and an empty value cannot clear a stored one. setDisplayTagMacro and setUid follow the
        // same rule.
        if (newTag.isNotEmpty() && displayTag != newTag) {
            displayTag = newTag
            prefs.a("adrop_displayTag", newTag)
        }
    }

    fun setDisplayTagMacro(newMacro: String) {
        if (newMacro.isNotEmpty() && displayTagMacro != newMacro) {
            displayTagMacro = newMacro
            prefs.a("adrop_displayTagMacro", newMacro)
        }
    }

    fun setUid(newUid: String) {
        if (newUid.isNotEmpty() && uid != newUid) {
            uid = newUid
            prefs.a("adrop_uid", newUid)
        }
    }
}

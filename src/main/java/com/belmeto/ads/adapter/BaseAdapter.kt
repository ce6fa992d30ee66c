/*
 * Base for the banner adapters below: it supplies the error domain, fixed 1.0.0 version info for
 * both adapter and SDK, and an initialize that reports success at once without reading its
 * arguments.
 */
package com.belmeto.ads.adapter

import android.content.Context
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationConfiguration

abstract class BaseAdapter : Adapter() {

    /**
     * Defaults to the runtime subclass's canonical name, so each adapter reports errors under its
     * own name; "undefined" covers classes that have none, such as anonymous or local classes.
     */
    open val domain: String
        get() = this::class.java.canonicalName ?: "undefined"

    override fun getVersionInfo(): VersionInfo = VersionInfo(1, 0, 0)
    override fun getSDKVersionInfo(): VersionInfo = VersionInfo(1, 0, 0)

    override fun initialize(context: Context,
                            initializationCompleteCallback: InitializationCompleteCallback,
                            configurations: List<MediationConfiguration>) {
        initializationCompleteCallback.onInitializationSucceeded()
    }
}

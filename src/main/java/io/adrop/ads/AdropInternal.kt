/*
 * Lazily created process-wide holder for the application context and the shared executors, config,
 * API client and visibility tracker, each built when first read. The context must be assigned
 * before config is first read, because building the config reads it.
 */
package io.adrop.ads

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.talrevia.mapsdk.jh5
import io.adrop.ads.core.AdropConfig
import io.adrop.ads.helper.executors.BackgroundThreadExecutor
import io.adrop.ads.helper.executors.UiThreadExecutor
import io.adrop.ads.network.AdropApi

internal class AdropInternal private constructor() {
    companion object companion {
        @Volatile
        private var sharedInstance: AdropInternal? = null
        fun getInstance(): AdropInternal {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from both constructing one.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: AdropInternal().also { sharedInstance = it }
            }
        }

        /** The same shared instance, for callers that read it as a property. */
        val instance: AdropInternal
            @JvmName("requireInstance") get() = getInstance()
    }

    lateinit var context: Application
    val uiThreadExecutor: UiThreadExecutor by lazy {
        UiThreadExecutor(Handler(Looper.getMainLooper()))
    }
    val backgroundThreadExecutor: BackgroundThreadExecutor by lazy {
        BackgroundThreadExecutor()
    }
    val config: AdropConfig by lazy {
        AdropConfig(context)
    }
    val api: AdropApi by lazy {
        AdropApi()
    }
    val visibilityTracker: jh5 by lazy {
        jh5(uiThreadExecutor)
    }
    var isInitialized = true
}

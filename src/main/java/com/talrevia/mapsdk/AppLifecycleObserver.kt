/*
 * Forwards activity resume and pause events to a stored session object of type g, calling c with 1
 * on resume and 2 on pause. A resume that arrives before the session is set only records
 * resumePending. Every other lifecycle callback does nothing.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.sessions.g

object AppLifecycleObserver: Application.ActivityLifecycleCallbacks {

    var session: g? = null
    /**
     * Set on the first resume seen while session is null; nothing in this object clears it.
     */
    var resumePending: Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        session?.c(1) ?: run { resumePending = true }
    }

    override fun onActivityPaused(activity: Activity) {
        // A pause with no session is dropped rather than recorded.
        session?.c(2)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

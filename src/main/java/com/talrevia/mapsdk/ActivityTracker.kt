/*
 * Keeps a process-wide list of live activities and a count of started ones, both updated by one
 * lifecycle callbacks object once it is registered with an Application. Activities are added on
 * creation and removed on destruction, while start and stop raise and lower the count.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityTracker {

    // Number of activities currently in the started state
    @JvmField
    var startedCount = 0

    /**
     * Each activity stays referenced here from its create callback until its destroy callback.
     */
    @JvmField
    val activities = ArrayList<Activity>()

    @JvmField
    val callbacks = ActivityLifecycleTracker2()

    class ActivityLifecycleTracker2 : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            // A count above zero means at least one activity is visible.
            startedCount += 1
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount -= 1
        }

    }
}

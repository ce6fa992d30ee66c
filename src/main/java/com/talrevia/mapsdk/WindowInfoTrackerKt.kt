/*
 * Top-level functions that forward unchanged to WindowInfoTracker's companion functions. They get
 * or create the tracker, override its decorator, or reset it. The last two are restricted to the
 * library group.
 */
package com.talrevia.mapsdk

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

/**
 * Static methods to access the [WindowInfoTracker] implementation.
 */
fun getOrCreate(context: Context): WindowInfoTracker {
    return WindowInfoTracker.getOrCreate(context)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideDecorator(overridingDecorator: WindowInfoTrackerDecorator) {
    return WindowInfoTracker.overrideDecorator(overridingDecorator)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun reset() {
    return WindowInfoTracker.reset()
}

/*
 * Keeps one visibility observer per view, keyed weakly so an entry goes away once its view is
 * collected.
 */
package com.talrevia.mapsdk

import android.view.View
import io.adrop.ads.helper.VisibilityListener
import io.adrop.ads.helper.executors.UiThreadExecutor
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class VisibilityTracker constructor(val uiThreadExecutor: UiThreadExecutor) {
    val viewListeners = WeakHashMap<View, ViewVisibilityObserver>()
    val lock = Any()

    fun setVisibilityListener(view: View, listener: VisibilityListener) {
        synchronized(lock) {
            // The observer is fetched or created under the lock, while the listener is assigned
            // outside it and replaces any earlier one.
            viewListeners.getOrPut(view) { ViewVisibilityObserver(WeakReference(view), uiThreadExecutor) }
        }.also {
            it.listener = listener
        }
    }
}

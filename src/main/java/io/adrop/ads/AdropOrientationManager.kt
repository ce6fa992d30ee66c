/*
 * Schedules an nc task for a unit on the UI thread, once per unit ID, three seconds after that
 * unit's first non-null media info arrives. Units are never removed from loadedUnits, so repeat
 * calls for the same ID do nothing.
 */
package io.adrop.ads

import android.util.LruCache
import com.talrevia.mapsdk.i34
import com.talrevia.mapsdk.nc
import kotlinx.coroutines.delay

internal object AdropOrientationManager {
    private val loadedUnits = HashMap<String, Boolean>()
    /**
     * Holds at most five entries; a sixth unit evicts the least recently used one.
     */
    private val callbacks = LruCache<String, i34.e>(5)

    fun onConfigurationChanged(unitId: String, mediaInfo: i34.e?) {
        if (mediaInfo != null) {
            val loaded = loadedUnits[unitId]
            if (loaded != true) {
                loadedUnits[unitId] = true
                // LruCache is thread-safe, so no need to use synchronized
                callbacks.put(unitId, mediaInfo)
                AdropInternal.getInstance().backgroundThreadExecutor.launch {
                    // wait 3 seconds before posting to the UI thread
                    delay(3000L)

                    AdropInternal.getInstance().uiThreadExecutor.execute(nc(unitId, 0))
                }
            }
        }
    }
}

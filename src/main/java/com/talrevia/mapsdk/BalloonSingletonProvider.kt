/*
 * Lazily creates the single BalloonPersistence from a Balloon's context and stores it in static
 * fields, together with a private preferences file.
 */
package com.talrevia.mapsdk

import android.content.Context

/**
 * Returns the shared instance, creating it on first use.
 */
class BalloonSingletonProvider(val balloon: com.skydoves.balloon.Balloon) : () -> com.skydoves.balloon.BalloonPersistence {
  override fun invoke(): com.skydoves.balloon.BalloonPersistence {
    // Only the first caller's context is used; later calls with another Balloon get the existing
    // instance back and their context is ignored.
    val context: Context = balloon.context
    // Double-checked locking on the companion.
    return com.skydoves.balloon.BalloonPersistence.instance ?: synchronized(com.skydoves.balloon.BalloonPersistence.Companion) {
      com.skydoves.balloon.BalloonPersistence.instance ?: com.skydoves.balloon.BalloonPersistence().also {
        com.skydoves.balloon.BalloonPersistence.instance = it
        // The preference manager is set in the same locked block that creates the instance.
        com.skydoves.balloon.BalloonPersistence.sharedPreferenceManager =
          context.getSharedPreferences("com.skydoves.balloon", Context.MODE_PRIVATE)
      }
    }
  }
}

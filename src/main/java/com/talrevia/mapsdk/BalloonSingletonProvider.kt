package com.talrevia.mapsdk

import android.content.Context

/**
 * Returns the shared instance, creating it on first use.
 */
class BalloonSingletonProvider(val balloon: com.skydoves.balloon.a) : () -> com.skydoves.balloon.c {
  override fun invoke(): com.skydoves.balloon.c {
    val context: Context = balloon.Z
    // Double-checked locking on the companion.
    return com.skydoves.balloon.c.b ?: synchronized(com.skydoves.balloon.c.a) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating an instance.
      com.skydoves.balloon.c.b ?: com.skydoves.balloon.c().also {
        com.skydoves.balloon.c.b = it
        context.getSharedPreferences("com.skydoves.balloon", Context.MODE_PRIVATE)
      }
    }
  }
}

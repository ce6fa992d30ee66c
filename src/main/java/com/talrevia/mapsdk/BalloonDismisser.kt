/*
 * Wraps a balloon so that running this Runnable dismisses it.
 */
package com.talrevia.mapsdk

class BalloonDismisser(val balloon: com.skydoves.balloon.Balloon) : Runnable {
    override fun run() {
        balloon.dismiss()
    }
}

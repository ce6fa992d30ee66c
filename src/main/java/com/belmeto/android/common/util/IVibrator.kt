/*
 * Declares vibration by duration or by pattern, and cancelling it.
 */
package com.belmeto.android.common.util

interface IVibrator {

    fun vibrate(millis: Long)
    fun vibratePattern(pattern: LongArray)
    fun cancel()
}

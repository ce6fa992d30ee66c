/*
 * Reports whether a Compose animation has finished, by comparing a play time in nanoseconds with
 * the animation's total duration.
 */
package com.talrevia.mapsdk

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector

object AnimationUtil {

    @JvmStatic
    fun <V : AnimationVector> isFinishedAt(animation: Animation<*, V>, playTime: Long) =
        isFinished(animation, playTime)

    @JvmStatic
    fun <V : AnimationVector> isFinished(animation: Animation<*, V>, playTime: Long): Boolean {
        // The comparison is inclusive, so a play time equal to the duration counts as finished.
        return playTime >= animation.durationNanos
    }
}

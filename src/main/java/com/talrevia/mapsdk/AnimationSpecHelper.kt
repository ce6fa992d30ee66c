/*
 * Static helpers over a duration-based vectorized spec. Duration comes from the spec's fixed
 * timing, the vector helper returns end velocity, and finiteness negates isInfinite.
 */
package com.talrevia.mapsdk

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

object AnimationSpecHelper {
    @JvmStatic
    fun getDurationNanos(
        animationSpec: VectorizedDurationBasedAnimationSpec<AnimationVector>,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // The delay counts as part of the duration, e.g. 300 ms plus a 50 ms delay gives
        // 350,000,000 ns. The sum is widened to Long before multiplying, so the product cannot
        // overflow Int.
        return (animationSpec.durationMillis +
                animationSpec.delayMillis).toLong() * 1_000_000L
    }

    @JvmStatic
    fun getFiniteDurationNanos(
        animationSpec: VectorizedDurationBasedAnimationSpec<AnimationVector>,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        // Gives the same result as getDurationNanos.
        return getDurationNanos(animationSpec, initialValue, targetValue, initialVelocity)
    }

    @JvmStatic
    fun getVectorValue(
        animationSpec: VectorizedDurationBasedAnimationSpec<AnimationVector>,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Returns the spec's end velocity for these values, not a value at some point in time.
        return animationSpec.getEndVelocity(
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    @JvmStatic
    fun isAnimationFinite(animationSpec: VectorizedDurationBasedAnimationSpec<AnimationVector>): Boolean {
        return !animationSpec.isInfinite
    }
}

/*
 * Extension helpers on finite vectorized animation specs: velocity is delegated to the spec, and
 * both infinity checks report false.
 */
package com.talrevia.mapsdk

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * Always false, whatever the spec.
 */
internal fun VectorizedFiniteAnimationSpec<AnimationVector>.isInfinite(): Boolean = false

/**
 * Delegates velocity calculation to the spec's getEndVelocity unchanged.
 */
internal fun VectorizedFiniteAnimationSpec<AnimationVector>.getVelocity(
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
): AnimationVector = getEndVelocity(initialValue, targetValue, initialVelocity)

/**
 * Delegates to isInfinite, so it too is always false.
 */
internal fun VectorizedFiniteAnimationSpec<AnimationVector>.isInfiniteSpec(): Boolean =
    isInfinite()

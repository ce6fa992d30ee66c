/*
 * Thin wrappers over FloatAnimationSpec. getVelocityOf asks the spec for its full duration and
 * reads the velocity at that moment, and getEndVelocity is an alias of it. The other functions
 * turn the spec into a vectorized spec, either through its own vectorize or by wrapping it in
 * VectorizedFloatAnimationSpec.
 */
package com.talrevia.mapsdk

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

/** Velocity of [spec] at the end of its duration. */
fun getVelocityOf(spec: FloatAnimationSpec, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
    // The duration comes from the same three inputs, so the velocity is read at the exact end
    // time. For example, a 300 ms spec is sampled at 300,000,000 ns.
    return spec.getVelocityFromNanos(
        spec.getDurationNanos(initialValue, targetValue, initialVelocity),
        initialValue,
        targetValue,
        initialVelocity
    )
}

fun <V : AnimationVector> vectorizeOf(spec: FloatAnimationSpec, converter: TwoWayConverter<Float, V>): VectorizedAnimationSpec<V> {
    return spec.vectorize(converter)
}

fun <V : AnimationVector> vectorizeFloatOf(spec: FloatAnimationSpec, converter: TwoWayConverter<Float, V>): VectorizedFloatAnimationSpec<V> {
    // The spec is wrapped directly, so each vector dimension animates with this same float spec.
    return VectorizedFloatAnimationSpec(spec)
}

fun getEndVelocity(spec: FloatAnimationSpec, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
    return getVelocityOf(spec, initialValue, targetValue, initialVelocity)
}

fun <V : AnimationVector> vectorizeFloat(spec: FloatAnimationSpec, converter: TwoWayConverter<Float, V>): VectorizedFloatAnimationSpec<V> {
    return vectorizeFloatOf(spec, converter)
}

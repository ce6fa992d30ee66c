package com.talrevia.mapsdk

import androidx.compose.animation.core.Transition

/**
 * Test if this [Transition.Segment] matches [initial] and [target] states.
 *
 * @param initial the expected initial state
 * @param target the expected target state
 */
fun Transition.Segment<*>.isTransitioningTo(initial: Any?, target: Any?): Boolean =
    initial == initialState && target == targetState

/**
 * Same check as [isTransitioningTo].
 */
fun Transition.Segment<*>.matchesStates(initial: Any?, target: Any?): Boolean =
    isTransitioningTo(initial, target)

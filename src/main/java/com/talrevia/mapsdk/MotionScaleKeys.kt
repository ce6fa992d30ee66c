/*
 * Maps any MotionDurationScale to the shared MotionDurationScale coroutine context key.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

fun getKey(
    scale: MotionDurationScale
): CoroutineContext.Key<*> = MotionDurationScale.Key

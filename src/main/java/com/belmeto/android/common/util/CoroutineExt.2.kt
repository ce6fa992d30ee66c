package com.belmeto.android.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps a suspending block in a cold Flow that emits its result.
 */
fun <T> flowOf(block: suspend () -> T): Flow<T> = flow { emit(block()) }

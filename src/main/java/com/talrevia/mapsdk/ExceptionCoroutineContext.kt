/*
 * Coroutine context that forwards all context operations to baseContext and also carries
 * exception.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext

import kotlin.jvm.JvmField

class ExceptionCoroutineContext(
    private val baseContext: CoroutineContext,
    @JvmField
    val exception: Throwable
) :
    CoroutineContext by baseContext

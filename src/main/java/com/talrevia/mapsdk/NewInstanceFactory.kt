/*
 * Zero-argument factory that returns a new, empty SerializerCacheEntry on each call.
 */
package com.talrevia.mapsdk

import kotlin.jvm.functions.Function0

internal class NewInstanceFactory : Function0<Any> {
    override fun invoke(): Any = SerializerCacheEntry<Any>()
}

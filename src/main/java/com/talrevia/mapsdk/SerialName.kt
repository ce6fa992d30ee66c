/*
 * Returns a class's kotlinx.serialization serial name when it has a serializer, or else its
 * qualified name, which is null for local or anonymous classes.
 */
package com.talrevia.mapsdk

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull

@OptIn(InternalSerializationApi::class)
fun KClass<*>.serialNameOf(): String? =
    this.serializerOrNull()?.descriptor?.serialName ?: this.qualifiedName

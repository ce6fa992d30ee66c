/*
 * Wraps a nullable serializer in a field that Java sees directly.
 */
package com.talrevia.mapsdk

import kotlin.jvm.JvmField

import kotlinx.serialization.KSerializer

internal class SerializerHolder<T>(@JvmField val serializer: KSerializer<T>?) {
}

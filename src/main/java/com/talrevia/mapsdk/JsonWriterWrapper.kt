/*
 * Wraps an Apollo JsonWriter and forwards writes to it. The overridden writers return the wrapper
 * instead of the inner writer's result, so chained calls keep passing through the wrapper, and
 * interface delegation forwards every member not overridden here.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.json.JsonWriter

// Delegate to the wrapped writer for other methods
class JsonWriterWrapper(
    private val wrappedWriter: JsonWriter,
) : JsonWriter by wrappedWriter, AutoCloseable {

    val pendingValues = mutableMapOf<String, Any?>()

    /**
     * Same pattern for every override below: call the wrapped writer, ignore its return value and
     * return this.
     */
    override fun A(): JsonWriter =
        apply { wrappedWriter.A() }

    override fun B(): JsonWriter =
        apply { wrappedWriter.B() }

    override fun E(): JsonWriter =
        apply { wrappedWriter.E() }

    override fun F(): JsonWriter =
        apply { wrappedWriter.F() }

    override fun M0(
        name: String
    ): JsonWriter =
        apply { wrappedWriter.M0(name) }

    override fun Y(
        value: String
    ): JsonWriter =
        apply { wrappedWriter.Y(value) }

    override fun b(
        value: WritableJsonValue
    ): JsonWriter =
        apply { wrappedWriter.b(value) }

    /**
     * Closing the wrapper closes the wrapped writer, which serves both JsonWriter and
     * AutoCloseable use.
     */
    override fun close() {
        wrappedWriter.close()
    }

    override fun g1(): JsonWriter =
        apply { wrappedWriter.g1() }

    override fun s0(
        value: Long
    ): JsonWriter =
        apply { wrappedWriter.s0(value) }

    override fun t0(
        value: Int
    ): JsonWriter =
        apply { wrappedWriter.t0(value) }

    override fun u0(
        value: Double
    ): JsonWriter =
        apply { wrappedWriter.u0(value) }

    override fun z0(
        value: Boolean
    ): JsonWriter =
        apply { wrappedWriter.z0(value) }
}

/*
 * Supplies Apollo JSON adapters for built-in scalar types: string, double, int, boolean and
 * arbitrary values are each read from a JsonReader and written to a JsonWriter. Extension
 * functions wrap any adapter into nullable, non-null or present-value forms. The public nullable
 * adapters are built once, when the file's values are first loaded, by wrapping the base adapters
 * with nullable(). The double and int adapters are private and can be used only through their
 * nullable forms, and @JvmField exposes the public adapters as static fields on the ScalarAdapters
 * class.
 */
@file:JvmName("ScalarAdapters")

package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readAny

/**
 * Default adapters for basic types
 */
@JvmField
val stringAdapter: Adapter<String> = object : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        // The !! turns a null result from the reader into a NullPointerException instead of
        // returning null.
        return reader.nextString()!!
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}

/**
 * A JVM name that starts with a hyphen is not a valid Java identifier, so Java source cannot call
 * this function by that name; Kotlin callers use nullable.
 */
@JvmName("-nullable")
fun <T> Adapter<T>.nullable(): NullableAdapter<T> {
    return NullableAdapter(this)
}

fun <T> Adapter<T>.notNull(): NotNullAdapter<T> {
    return NotNullAdapter(this)
}

@JvmName("-present")
fun <T> NullableAdapter<T>.present(): WrappedValueAdapter<T> {
    return WrappedValueAdapter(this)
}

private val doubleAdapter = object : Adapter<Double> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double {
        return reader.nextDouble()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
        writer.value(value)
    }
}

private val intAdapter = object : Adapter<Int> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Int {
        return reader.nextInt()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) {
        writer.value(value)
    }
}

@JvmField
val booleanAdapter: Adapter<Boolean> = object : Adapter<Boolean> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Boolean {
        return reader.nextBoolean()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Boolean) {
        writer.value(value)
    }
}

@JvmField
val anyAdapter: Adapter<Any> = object : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // If readAny returns null, the !! makes the read fail with NullPointerException.
        return reader.readAny()!!
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        JsonValueWriter.writeValue(writer, value)
    }
}

@JvmField
val nullableStringAdapter: NullableAdapter<String> = stringAdapter.nullable()

@JvmField
val nullableDoubleAdapter: NullableAdapter<Double> = doubleAdapter.nullable()

@JvmField
val nullableIntAdapter: NullableAdapter<Int> = intAdapter.nullable()

@JvmField
val nullableBooleanAdapter: NullableAdapter<Boolean> = booleanAdapter.nullable()

@JvmField
val nullableAnyAdapter: NullableAdapter<Any> = anyAdapter.nullable()

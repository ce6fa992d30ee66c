/*
 * Writes an untyped Kotlin value tree to an Apollo JsonWriter by recursion: maps become objects
 * with their keys turned to strings, lists become arrays, and supported scalars are written
 * directly.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.json.JsonWriter

fun writeValue(writer: JsonWriter, value: Any?) {
  when (value) {
    null -> writer.nullValue()

    is Map<*, *> -> {
      writer.beginObject()
      for ((key, value) in value.entries) {
        writer.name(key.toString())
        writeValue(writer, value)
      }
      writer.endObject()
    }

    is List<*> -> {
      writer.beginArray()
      for (element in value) {
        writeValue(writer, element)
      }
      writer.endArray()
    }

    is Boolean -> writer.value(value)

    is Int -> writer.value(value)

    is Long -> writer.value(value)

    is Double -> writer.value(value)

    is RawJsonValue -> writer.value(value)

    is String -> writer.value(value)

    else -> {
      // Any other type, such as Float or a Set, throws IllegalStateException, and outer objects or
      // arrays already begun stay partly written.
      error("Cannot write $value to Json")
    }
  }
}

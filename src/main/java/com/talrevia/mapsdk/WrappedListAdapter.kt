/*
 * Converts between JSON and a list by running the wrapped nullable adapter once per element. Each
 * pass is bracketed by calls to the reader's or writer's B and A.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class WrappedListAdapter<T>(private val wrappedAdapter: NullableAdapter<T>) : Adapter<Any?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    reader.B()
    val list = mutableListOf<Any?>()
    // Reads elements until hasNext is false, so zero elements yield an empty list.
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.A()
    return list
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // value must be a List, or this cast throws before anything is written.
    value as List<*>
    writer.B()
    for (item in value) {
      wrappedAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.A()
  }
}

/*
 * Adapts a ValueAdapter to Apollo's Adapter for Maybe.Present. Reading wraps the decoded value in
 * Present, and writing unwraps value.value before passing it on, so the JSON is the same as the
 * wrapped adapter alone would produce.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class WrappedValueAdapter<T>(val wrappedAdapter: ValueAdapter<T>) : Adapter<Maybe.Present<T>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Maybe.Present<T> {
    return Maybe.Present(wrappedAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Maybe.Present<T>) {
    wrappedAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

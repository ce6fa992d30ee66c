/*
 * Reads and writes the mutation's Invoke result as a JSON object whose only field is message.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.f
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorMessageAdapter: Adapter<InvokeMutation.Invoke> {
  override fun a(reader: JsonReader, customScalarAdapters: f): InvokeMutation.Invoke {
    var message: String? = null

    while (true) {
      // Result 0 means the message key; any other result ends the loop.
      when (reader.d1(messageKeys)) {
        0 -> message = ScalarAdapters.stringAdapter.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no message key was read, the !! throws NullPointerException.
    return InvokeMutation.Invoke(
      message = message!!
    )
  }

  override fun b(writer: JsonWriter, customScalarAdapters: f, value: InvokeMutation.Invoke) {
    writer.M0("message")
    ScalarAdapters.stringAdapter.b(writer, customScalarAdapters, value.message)
  }

  val messageKeys = listOf("message")

}

/*
 * Reads and writes the data of InvokeMutation as JSON. Its only field, invoke, is an optional
 * object handled by ErrorMessageAdapter.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvokeAdapter : Adapter<InvokeMutation.InvokeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvokeMutation.InvokeData {
        var _invoke: InvokeMutation.Invoke? = null
        // Loops while selectName matches a name from invokeKeys. Index 0 reads invoke, and any
        // other result ends the loop, so a missing key leaves invoke null.
        while (true) {
            when (reader.selectName(invokeKeys)) {
                0 ->
                    _invoke = Adapters.nullable(Adapters.notNull(ErrorMessageAdapter))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InvokeMutation.InvokeData(
            invoke = _invoke
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvokeMutation.InvokeData) {
        // The invoke name is written even when the value is null.
        writer.name("invoke")
        Adapters.nullable(Adapters.notNull(ErrorMessageAdapter))
            .toJson(writer, customScalarAdapters, value.invoke)
    }

    val invokeKeys: List<String> = listOf("invoke")
}

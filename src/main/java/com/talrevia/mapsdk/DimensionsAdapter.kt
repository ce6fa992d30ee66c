/*
 * Writes DimensionsData for Apollo as an input object, with width under key w and height under key
 * h. Reading throws, because the type is only used as input.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DimensionsAdapter : Adapter<DimensionsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DimensionsData {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DimensionsData) {
        // A field that is not Maybe.Present writes neither its key nor its value, so an empty
        // DimensionsData produces no keys.
        if (value.width is Maybe.Present) {
            writer.name("w")
            // The value passes through the notNull wrapper of the nullable double adapter.
            ScalarAdapters.notNull(ScalarAdapters.nullableDoubleAdapter).toJson(writer, customScalarAdapters, value.width.value)
        }

        if (value.height is Maybe.Present) {
            writer.name("h")
            ScalarAdapters.notNull(ScalarAdapters.nullableDoubleAdapter).toJson(writer, customScalarAdapters, value.height.value)
        }
    }
}

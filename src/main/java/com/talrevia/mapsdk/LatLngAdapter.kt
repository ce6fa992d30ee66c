/*
 * Writes a LatLngInput as GraphQL input JSON, emitting only the fields that are Optional.Present,
 * lon before lat. Reading is never supported because the type is input-only.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object LatLngAdapter : Adapter<LatLngInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatLngInput {
        // Always throws, so this adapter must never be used to parse a response.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LatLngInput) {
        // An absent field is left out entirely rather than written as null, so the server can tell
        // "not sent" from "sent as null".
        if (value.lon is Optional.Present) {
            writer.name("lon")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon)
        }
        if (value.lat is Optional.Present) {
            writer.name("lat")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)
        }
    }
}

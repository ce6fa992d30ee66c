/*
 * Normalises the items value of a bus location response before list decoding, so an input that is
 * not an array still decodes to a list.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import galtaren.smarterbus.datasource.bus.bis.tago.response.TagoBusLocationResponse

class BusItemListSerializer(serializer: KSerializer<List<TagoBusLocationResponse.Response.Body.Items.Item>>) :
    JsonTransformingSerializer<List<TagoBusLocationResponse.Response.Body.Items.Item>>(serializer) {
    companion object {
        @JvmField
        val instance = BusItemListSerializer(ListSerializer(TagoBusLocationResponse.Response.Body.Items.Item.serializer()))
    }

    /**
     * For example, a lone {...} object becomes a one-element array, and a null or primitive value
     * becomes an empty array, which decodes to an empty list.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement = when (element) {
        is JsonArray -> element
        is JsonObject -> JsonArray(listOf(element))
        else -> JsonArray(emptyList())
    }
}

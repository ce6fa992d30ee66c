/*
 * encodeElement flips between key and value on each call. A key call stores the primitive's text
 * in tag, and the next call writes its element under that tag into content, which buildElement
 * wraps as the resulting object.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Encoder building a [JsonObject] from elements that arrive as alternating keys and values.
 */
internal class JsonMapEncoder(
    cont: JsonSerialContext? = null,
    encodedValueConsumer: ((JsonElement) -> Unit)? = null
) :
    JsonTreeBuilder(cont, encodedValueConsumer) {

    lateinit var tag: String
    var expectingKey = true

    override fun buildElement(): JsonElement {
        return JsonObject(content)
    }

    override fun encodeElement(key: String, element: JsonElement) {
        if (expectingKey) {
            // Only primitives can be keys, so the number 5 becomes the tag "5", while an object or
            // array key throws.
            when (element) {
                is JsonPrimitive -> tag = element.content
                is JsonObject -> throw JsonErrors.invalidKeyKind(ObjectKindDescriptor.descriptor)
                is JsonArray -> {
                    throw JsonErrors.invalidKeyKind(JsonStructureErrors.arrayDescriptor)
                }
            }
        } else {
            // A repeated key overwrites the earlier value in content.
            content[tag] = element
        }
        expectingKey = !expectingKey
    }
}

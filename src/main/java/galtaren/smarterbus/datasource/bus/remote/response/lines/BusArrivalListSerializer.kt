/*
 * Decodes a JSON field that may hold either an array of arrivals or a single arrival object, so
 * callers always receive a List<BusArrival>. It inspects the raw JSON element before decoding
 * anything. Encoding always writes an array, so a single object that is read in is written back
 * out as a one-element array.
 */
package galtaren.smarterbus.datasource.bus.remote.response.lines

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

// Accepts either a JSON array of arrivals or a single arrival object
object BusArrivalListSerializer : KSerializer<List<BusArrival>> {

    /**
     * The list serializer's descriptor is reused, so the schema always describes a list.
     */
    override val descriptor: SerialDescriptor = ListSerializer(BusArrival.serializer()).descriptor

    override fun deserialize(decoder: Decoder): List<BusArrival> {
        // This serializer works only with the Json format, and any other decoder throws.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can be loaded only by Json")
        val element = jsonDecoder.decodeJsonElement()

        // An object becomes a one-element list, while JsonNull or any primitive throws
        // SerializationException.
        return when (element) {
            is JsonArray -> element.map {
                // Each element is decoded with the default Json instance, separately from the
                // outer decoder's settings.
                Json.decodeFromJsonElement(BusArrival.serializer(), it)
            }

            is JsonObject -> listOf(Json.decodeFromJsonElement(BusArrival.serializer(), element))

            else -> throw SerializationException("Unexpected JSON type for busLocationList")
        }
    }

    override fun serialize(encoder: Encoder, value: List<BusArrival>) {
        encoder.encodeSerializableValue(
            ListSerializer(BusArrival.serializer()), value
        )
    }
}

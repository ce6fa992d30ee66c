/*
 * Pulls the raw JSON element first and branches on its shape, so a response holding a single bus
 * still yields a one-item list. Writing always goes through the plain list serializer, so a
 * one-item list is written as a one-element array rather than a bare object. The descriptor
 * describes that same list form.
 */
package galtaren.smarterbus.datasource.bus.remote.response.stops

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

/** Accepts busLocationList either as a JSON array or as a single JSON object. */
object BusLocationListSerializer : KSerializer<List<ResponseGyeonggiStops.Response.MsgBody.BusLocation>> {
    /**
     * Describes a list of BusLocation, matching what serialize writes, even though deserialize
     * also accepts a lone object.
     */
    override val descriptor: SerialDescriptor = ListSerializer(
        ResponseGyeonggiStops.Response.MsgBody.BusLocation.serializer()
    ).descriptor

    override fun deserialize(decoder: Decoder): List<ResponseGyeonggiStops.Response.MsgBody.BusLocation> {
        // Only a JSON decoder can return the raw element needed to tell an array from an object,
        // so any other format fails here.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can be loaded only by Json")
        val jsonElement = jsonDecoder.decodeJsonElement()

        // JsonNull and other primitives such as strings or numbers fall to the else branch and
        // throw SerializationException.
        return when (jsonElement) {
            is JsonArray -> {
                // An empty array gives an empty list. Each element is decoded in order by the
                // BusLocation serializer.
                jsonElement.map { element ->
                    Json.decodeFromJsonElement(
                        ResponseGyeonggiStops.Response.MsgBody.BusLocation.serializer(),
                        element
                    )
                }
            }
            is JsonObject -> {
                // A lone object is wrapped, so one bus gives a list of size one.
                listOf(
                    Json.decodeFromJsonElement(
                        ResponseGyeonggiStops.Response.MsgBody.BusLocation.serializer(),
                        jsonElement
                    )
                )
            }
            else -> throw SerializationException("Unexpected JSON type for busLocationList")
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: List<ResponseGyeonggiStops.Response.MsgBody.BusLocation>
    ) {
        encoder.encodeSerializableValue(
            ListSerializer(
                ResponseGyeonggiStops.Response.MsgBody.BusLocation.serializer()
            ),
            value
        )
    }
}

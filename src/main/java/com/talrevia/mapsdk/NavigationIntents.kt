package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.min
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

object NavigationIntents {
    @JvmStatic
    @InternalSerializationApi
    fun <T : Any> AbstractPolymorphicSerializer<T>.serializationStrategyOrThrow(encoder: Encoder, value: T): SerializationStrategy<T> =
        // The library's own lookup: findPolymorphicSerializerOrNull, else "subtype not registered".
        findPolymorphicSerializer(encoder, value)

    /**
     * Looks up the deserializer by the class name read from input, with the same throw-on-missing
     * lookup as the encoder side.
     */
    @JvmStatic
    @InternalSerializationApi
    fun <T : Any> AbstractPolymorphicSerializer<T>.deserializationStrategyOrThrow(decoder: CompositeDecoder, className: String?): DeserializationStrategy<T> =
        findPolymorphicSerializer(decoder, className)

    @JvmStatic
    fun openFindRoute(
        context: Context,
        startLatitude: Double?,
        startLongitude: Double?,
        startName: String?,
        endLatitude: Double?,
        endLongitude: Double?,
        endName: String?
    ) {
        // Route description, built but not used.
        StringBuilder("findRoute : ").append(startLatitude).append(", ").append(startLongitude).append(", ")
            .append(startName).append(", ").append(endLatitude).append(", ").append(endLongitude).append(", ")
            .append(endName)


        // Values are inserted as their toString text, with %, &, # and + in names percent-encoded;
        // a null argument appears as null.
        val encode = { name: String? -> name?.replace(Regex("[%&#+]")) { Uri.encode(it.value) } }
        // Example: endLatitude 52.1 and endName "A&B" give endLat=52.1&endName=A%26B in the URI.
        val uriStr =
            "smartermove://findRoute?ignore=true&startLat=" + startLatitude + "&startLng=" + startLongitude + "&startName=" + encode(startName) + "&endLat=" + endLatitude + "&endLng=" + endLongitude + "&endName=" + encode(endName)

        startActivitySafely(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse(uriStr))
        )
    }

    /**
     * Only ActivityNotFoundException triggers the fallback; any other exception from the first
     * startActivity propagates to the caller.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW
                    )
                // NEW_TASK lets the fallback start even when context is not an Activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                browserIntent.setData(Uri.parse("market://details?id=galtaren.smartermove"))
                context.startActivity(browserIntent)
            } catch (ignored: Exception) {
            }
        }
    }

    @JvmStatic
    fun transferBytes(buffer: ByteBuffer, out: ByteBuffer, rateLimit: Int): Int {
        // At most rateLimit bytes are copied, also bounded by what buffer has left and what out
        // can take. Example: rateLimit 10, buffer 4 remaining, out 100 gives size 4, and the whole
        // remainder is copied.
        val size = min(rateLimit, min(buffer.remaining(), out.remaining()))
        val copy = if (size == buffer.remaining()) {
            out.put(buffer)
            size
        } else {
            // Shrinks buffer's limit so put copies exactly size bytes, then restores it; buffer's
            // position ends advanced by size.
            val oldLimit = buffer.limit()
            (buffer as Buffer).limit(buffer.position() + size)
            out.put(buffer)
            (buffer as Buffer).limit(oldLimit)
            size
        }
        return copy
    }

    /**
     * Opens the search screen with the same store-page fallback as openFindRoute.
     */
    @JvmStatic
    fun openSearch(context: Context) {
        val uriStr =
            "smartermove://search?ignore=true"

        startActivitySafely(
            context,
            Intent(Intent.ACTION_VIEW, Uri.parse(uriStr))
        )
    }
}

/*
 * A Retrofit converter that reads the whole response body as one string and decodes it with loader
 * through the source's format.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class KotlinxResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: StringFormatSource
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        return serializer.format.decodeFromString(loader, value.string())
    }
}

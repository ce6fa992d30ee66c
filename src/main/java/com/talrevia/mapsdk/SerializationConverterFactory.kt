/*
 * A Retrofit converter factory that, for any request or response type, finds a kotlinx serializer
 * in the configured format's serializers module. It wraps that serializer in a request or response
 * body converter. Both methods return a converter and never null, so Retrofit asks this factory
 * for every type it reaches. Converters added ahead of it in the Retrofit builder are consulted
 * first.
 */
package com.talrevia.mapsdk

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

public class SerializationConverterFactory(
  val contentType: MediaType,
  val serializer: BodySerializer.KotlinxSerializer
) : Converter.Factory() {

  public override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    val loader = GifBytesTranscoder.serializerForType(serializer.format.serializersModule, type)
    // Request bodies are written with the content type given to the factory.
    return KotlinxRequestBodyConverter(contentType, loader, serializer)
  }

  public override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    val loader = GifBytesTranscoder.serializerForType(serializer.format.serializersModule, type)
    return KotlinxResponseBodyConverter(loader, serializer)
  }
}

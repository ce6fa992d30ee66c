/*
 * Encoder that handles only strings: each encodeString puts a JsonLiteral of the value under key
 * in the composer, and serializers are looked up from the composer's Json.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder

class StringValueEncoder(
  val composer: JsonComposer,
  val key: String,
  val descriptor1: SerialDescriptor,
): AbstractEncoder() {
   override val serializersModule: SerializerLookup
     get() = composer.json.serializersModule

  override fun encodeString(value: String) {
    val lh = JsonLiteral(value, false, descriptor1)
    composer.putElement(key, lh)
  }
}

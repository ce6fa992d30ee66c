/*
 * Supplies a function that, given a ClassSerialDescriptorBuilder, sets its annotations to an empty
 * list.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerialDescriptorInitializer(
  @JvmField val owner: KSerializer<*>,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    builder.annotations = emptyList()
  }
}

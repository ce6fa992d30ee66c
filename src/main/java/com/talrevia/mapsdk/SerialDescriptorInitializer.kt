package com.talrevia.mapsdk

class SerialDescriptorInitializer(
  @JvmField val owner: SerialDescriptorProvider,
) : Function1<SerialDescriptorBuilder, Unit> {
  override fun invoke(builder: SerialDescriptorBuilder) {
    builder.annotations = emptyList()
  }
}

package com.talrevia.mapsdk

import kotlin.jvm.functions.Function1

/**
 * Receives a SerialDescriptorBuilder and adds nothing to it.
 */
class NoOpConsumer : Function1<SerialDescriptorBuilder, Unit> {
    override fun invoke(it: SerialDescriptorBuilder) {
    }
}

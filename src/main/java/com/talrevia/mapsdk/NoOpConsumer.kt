/*
 * Descriptor builder callback that leaves the builder untouched when invoked.
 */
package com.talrevia.mapsdk

import kotlin.jvm.functions.Function1
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class NoOpConsumer : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(it: ClassSerialDescriptorBuilder) {
    }
}

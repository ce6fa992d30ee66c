package com.talrevia.mapsdk

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Function object, so it fits where a (ClassSerialDescriptorBuilder) -> Unit is expected.
 */
class NanosecondsDescriptorInitializer : (ClassSerialDescriptorBuilder) -> Unit {
    // Adds a single, non-optional "nanoseconds" element without annotations.
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("nanoseconds", Long.serializer().descriptor, emptyList(), false)
    }
}

/*
 * When invoked, registers an element named "days" on the given class descriptor builder, using the
 * Int serializer's descriptor.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.builtins.serializer

internal class DaysDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override operator fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.knownAt("days", Int.serializer().descriptor, emptyList(), false)
    }
}

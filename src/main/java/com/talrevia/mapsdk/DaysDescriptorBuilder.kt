package com.talrevia.mapsdk

import kotlinx.serialization.builtins.serializer

internal class DaysDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override operator fun invoke(c: ClassSerialDescriptorBuilder) {
        c.knownAt("days", Int.serializer().descriptor, emptyList(), false)
    }
}

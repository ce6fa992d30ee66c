package com.talrevia.mapsdk

internal class DaysDescriptorBuilder : (ClassSerialDescriptorBuilder.() -> Unit) {
    override operator fun invoke(c: ClassSerialDescriptorBuilder) {
        c.element("days", DaysElementSerializer.descriptor, emptyList(), false)
    }
}

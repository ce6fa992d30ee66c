package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor for primitive array serializers.
 * Its serial name is the element's serial name followed by "Array".
 */
internal class PrimitiveArrayDescriptor(primitive: SerialDescriptor) : ListLikeDescriptor(primitive) {
    /**
     * Example: an element named kotlin.Short gives kotlin.ShortArray.
     */
    override val serialName: String = primitive.serialName + "Array"
}

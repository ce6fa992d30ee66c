/*
 * Describes a LinkedHashSet for serialization, reusing the element descriptor under the
 * kotlin.collections.LinkedHashSet serial name.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashSetSerialDescriptor(elementDescriptor: SerialDescriptor) : CollectionSerialDescriptor(elementDescriptor) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}

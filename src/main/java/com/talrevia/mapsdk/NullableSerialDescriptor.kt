/*
 * Wraps a SerialDescriptor so that it reports itself as nullable, while kind, inline flag, element
 * data and annotations are forwarded to the wrapped descriptor. Equality and hash depend only on
 * the wrapped descriptor, so wrappers of equal descriptors are interchangeable.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames

class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor, CachedNames {
    override val kind: ej4
        get() = original.kind

    override val isInline: Boolean
        get() = original.isInline

    override val elementsCount: Int
        get() = original.elementsCount

    override val isNullable: Boolean
        get() = true

    @ExperimentalSerializationApi
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    @ExperimentalSerializationApi
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    @ExperimentalSerializationApi
    override fun getElementName(index: Int): String = original.getElementName(index)

    @ExperimentalSerializationApi
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    /**
     * A wrapped name of "Route" becomes "Route?".
     */
    override val serialName: String = original.serialName + "?"
    /**
     * Computed from the wrapped descriptor, not from this wrapper.
     */
    override val serialNames: Set<String> = DescriptorNames.of(original)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false

        if (original != other.original) return false

        return true
    }

    /**
     * Derived only from the wrapped descriptor to match equals; for example, a wrapped hash of 2
     * gives 62.
     */
    override fun hashCode(): Int {
        return original.hashCode() * 31
    }

    override fun toString(): String {
        return "$original?"
    }
}

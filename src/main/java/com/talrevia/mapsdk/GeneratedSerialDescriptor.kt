/*
 * Serial descriptor for an enum. Its kind is fixed to enum, and the element descriptors are built
 * lazily on the first lookup. Equality, hashing and the text form depend only on the serial name
 * and the element names.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@PublishedApi
internal class GeneratedSerialDescriptor(name: String, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(name, null, elementsCount) {

    override val kind: DescriptorKind = DescriptorKind.EnumKind.INSTANCE

    @JvmField
    val elementDescriptors: Lazy<Array<SerialDescriptor>> = lazy(EnumElementsInitializer(elementsCount, name, this))

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors.value[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        // Only enum-kind descriptors can be equal, so a class descriptor with the same serial name
        // and element names is not equal to this one.
        if (other.kind !== DescriptorKind.EnumKind.INSTANCE) return false
        return serialName == other.serialName &&
            SerialNamesCache.namesOf(this) == SerialNamesCache.namesOf(other)
    }

    override fun hashCode(): Int {
        val nameHash = serialName.hashCode()
        val names = ElementNamesIterator(this)
        var elementsHash = 1
        while (names.hasNext()) {
            val elementName = names.next() as String?
            elementsHash = elementsHash * 31 + (elementName?.hashCode() ?: 0)
        }
        // Example: element names A and B give elementsHash = (31 + hash(A)) * 31 + hash(B). A null
        // name counts as 0.
        return nameHash * 31 + elementsHash
    }

    override fun toString(): String {
        val names = ElementNamesIterable(this)
        val builder = StringBuilder()
        return names.joinToString(", ", StringBuilderUtils.buildPrefix('(', serialName, builder), ")")
    }
}

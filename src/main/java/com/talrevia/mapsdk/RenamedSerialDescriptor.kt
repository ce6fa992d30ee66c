/*
 * Wraps another SerialDescriptor and reports a different serialName, while the wrapped descriptor
 * answers every other property and element query. Kind, element count, nullability, the inline
 * flag and annotations are read from the original on each access, so the wrapper stores no copies
 * of them.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Serial descriptor that is identical to the original [SerialDescriptor], but
 * renamed with [serialName].
 */
public class RenamedSerialDescriptor(
    override val serialName: String,
    private val original: SerialDescriptor
) : SerialDescriptor {
    override val annotations: List<Annotation> get() = original.annotations
    override val elementsCount: Int get() = original.elementsCount
    override val isInline: Boolean get() = original.isInline
    override val isNullable: Boolean get() = original.isNullable
    override val kind: SerialKind get() = original.kind
    @ExperimentalSerializationApi
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    @ExperimentalSerializationApi
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    @ExperimentalSerializationApi
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    @ExperimentalSerializationApi
    override fun getElementName(index: Int): String = original.getElementName(index)
    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

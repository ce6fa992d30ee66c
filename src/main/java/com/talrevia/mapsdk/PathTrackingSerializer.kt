/*
 * A NamedTagDecoder whose tags are bare element names, so the tag stack doubles as a $-prefixed
 * path to the current element. Subclasses can rename elements by overriding getElementName, which
 * nestedTag consults for every tag.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@InternalSerializationApi
abstract class PathTrackingSerializer : NamedTagDecoder<String>() {
    open fun getElementName(descriptor: SerialDescriptor, index: Int): String =
    descriptor.getElementName(index)

    /**
     * With tags user and name on the stack the path is $.user.name; an empty stack gives $.
     */
    fun getPath(): String =
        if (tagStack.isEmpty()) "$" else tagStack.joinToString(
            separator = ".",
            prefix = "$."
        )

    final override fun getTag(descriptor: SerialDescriptor, index: Int): String =
        descriptor.nestedTag(index)

    fun SerialDescriptor.nestedTag(index: Int): String {
        val nestedName = this@PathTrackingSerializer.getElementName(this, index)
        // The parent name is looked up but does not change the tag.
        val parentName = tagStack.lastOrNull() ?: ""
        return nestedName
    }
}

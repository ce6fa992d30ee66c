/*
 * Wraps an element descriptor and reports its type name as kotlin.Array.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayKindDescriptor(original: SerialDescriptor) : ElementListDescriptor(original) {
    override fun typeName(): String = "kotlin.Array"
}

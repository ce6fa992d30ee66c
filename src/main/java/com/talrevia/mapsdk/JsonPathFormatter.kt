package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/**
 * Helper class for encoding JSON path.
 * Support only basic paths, collections and maps.
 */
internal class JsonPathFormatter {

    private object NoElementMarker

    lateinit var elements: Array<Any?>
    lateinit var indices: IntArray
    /**
     * Index of the deepest used slot; elements and indices are read from 0 through lastIndex
     * inclusive.
     */
    var lastIndex: Int = 0

    fun buildPathString(): String {
        val result = StringBuilder("$")
        (0 until lastIndex + 1).forEach {
            val element = elements[it]
            when {
                element is SerialDescriptor -> {
                    // List entries print as [i], and -1 means no element yet and prints nothing. A
                    // list at index 2 gives $[2].
                    if (element.kind == StructureKind.LIST) {
                        if (indices[it] != -1) {
                            result.append("[")
                            result.append(indices[it])
                            result.append("]")
                        }
                    } else {
                        // Other descriptors print "." plus the element name at the index; a negative index means
                        // no field yet.
                        if (indices[it] >= 0) {
                            result.append(".")
                            result.append(element.getElementName(indices[it]))
                        }
                    }
                }
                // Any other value is a map key printed as ['key'], for example $.items[0]['id'];
                // NoElementMarker slots add nothing.
                element !== NoElementMarker -> {
                    result.append("['")
                    result.append(element)
                    result.append("']")
                }
            }
        }
        return result.toString()
    }

    override fun toString(): String = buildPathString()
}

/*
 * Single-argument callback whose kind selects the job. Kind 0 stores a JsonElement with the
 * JsonTreeWriter target, and any other kind assigns the target's a() result to the value's e.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.json.JsonElement
import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.XmlConfig

class XmlJsonFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Stores the node under the innermost open tag.
                val node = value as JsonElement
                val writer = target as JsonTreeWriter
                // tags must not be empty here, because on a Kotlin list last() throws
                // NoSuchElementException when it is empty.
                writer.writeElement(writer.tags.last(), node)
            }
            else -> {
                val builder = value as XmlConfig.a
                builder.e = (target as DefaultXmlSerializationPolicy.a).a()
            }
        }
    }
}

/*
 * XML serialization helpers on xmlutil. They write indentation, choose a descriptor's output kind
 * from its annotations, read an XmlDefault value, and build a naming policy record from a
 * descriptor's serial name and XmlSerialName annotation.
 */
package com.talrevia.mapsdk

import nl.adaptivity.xmlutil.ExperimentalXmlUtilApi
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlDefault
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlId
import nl.adaptivity.xmlutil.serialization.XmlPolyChildren
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.XmlValue
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass

internal object XmlSerialUtils {
    internal val EMPTY_NS = XmlEvent.f("", "")

    internal fun Appendable.appendIndent(indentLevel: Int) {
        // Appends one space per level; a zero or negative level appends nothing.
        repeat(indentLevel) { append(' ') }
    }

    @ExperimentalXmlUtilApi
    internal fun SerialDescriptor.outputKindOf(): nl.adaptivity.xmlutil.serialization.OutputKind? {
        // The first annotation that maps to a kind wins, and null comes back when none match.
        // XmlValue(false) maps to null, so a later annotation can still decide.
        return annotations.firstNotNullOfOrNull {
            when (it) {
                is XmlValue -> if (it.value) {
                    nl.adaptivity.xmlutil.serialization.OutputKind.Text
                } else {
                    null
                }

                is XmlId -> nl.adaptivity.xmlutil.serialization.OutputKind.Attribute
                is XmlElement -> {
                    // XmlElement(true) yields Element, and XmlElement(false) yields Attribute.
                    if (it.value) {
                        nl.adaptivity.xmlutil.serialization.OutputKind.Element
                    } else {
                        nl.adaptivity.xmlutil.serialization.OutputKind.Attribute
                    }
                }

                is XmlPolyChildren,
                is XmlChildrenName,
                -> nl.adaptivity.xmlutil.serialization.OutputKind.Element

                else -> null
            }
        }
    }

    /**
     * Only the first XmlDefault among the annotations counts; with none, the result is null.
     */
    internal fun Collection<Annotation>.defaultValueOf(): String? = filterIsInstance<XmlDefault>().firstOrNull()?.value

    @ExperimentalSerializationApi
    internal fun SerialDescriptor.policyOf(namespace: Namespace?): XmlSerializationPolicy.a {
        // A nullable descriptor whose name contains '?' loses its last character, so "Foo?"
        // becomes "Foo". Otherwise the captured class's serial name is used, falling back to
        // serialName.
        val baseName = if (isNullable && serialName.contains('?')) {
            serialName.dropLast(1)
        } else {
            capturedKClass?.serialNameOf() ?: serialName
        }
        // An XmlSerialName on the descriptor takes precedence over one found among the captured
        // class's Java annotations. If neither exists, the qualified name passed below is null.
        val xmlSerialName = annotations.filterIsInstance<XmlSerialName>().firstOrNull()
            ?: capturedKClass?.let { kClass ->
                kClass.java.annotations.toList().filterIsInstance<XmlSerialName>().firstOrNull()
            }
        return XmlSerializationPolicy.a(
            baseName,
            xmlSerialName?.toQName(baseName, namespace),
            xmlSerialName?.namespace == "ZXC\u0001VBNBVCXZ",
        )
    }
}

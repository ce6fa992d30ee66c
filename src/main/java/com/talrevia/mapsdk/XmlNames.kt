package com.talrevia.mapsdk

import javax.xml.namespace.QName

import kotlinx.serialization.modules.SerializersModule

import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.QNameSerializer
import nl.adaptivity.xmlutil.serialization.CompactFragmentSerializer
import nl.adaptivity.xmlutil.serialization.ElementSerializer
import nl.adaptivity.xmlutil.serialization.NodeSerializer
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.util.CompactFragment

import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Serializers module for XML serialization: contextual serializers for [Element] and [Node],
 * merged with contextual serializers for [CompactFragment] and [QName].
 */
public val serializersModule: SerializersModule = ModuleMerger.merge(
    SerializersModule {
        // Registered as contextual, so these types use these serializers only through contextual
        // lookup.
        contextual(Element::class, ElementSerializer)
        contextual(Node::class, NodeSerializer)
    },
    SerializersModule {
        contextual(CompactFragment::class, CompactFragmentSerializer)
        contextual(QName::class, QNameSerializer)
    }
)

/**
 * Index of the first child whose annotations include XmlValue, or -1 when none does.
 */
public val XmlDescriptor.xmlValueIndex: Int get() {
    // Children are scanned in index order, so the lowest annotated index wins.
    for (i in 0 until this.j()) {
        this.d_3.a_4.g(i).let { annList ->
            for (ann in annList) {
                if (ann is XmlValue) {
                    return i // found it
                }
            }
        }
    }
    return -1
}

/**
 * Creates a copy of this [QName] with the specified prefix.
 *
 * @param prefix The new prefix to apply. If the prefix is the same as the current prefix, this instance is returned.
 * @return A new [QName] with the given prefix or this instance if the prefix is the same.
 */
public fun QName.withPrefix(prefix: String): QName = when (prefix) {
    // The same instance comes back when the prefix is unchanged, so reference equality holds then.
    this.prefix -> this
    else -> QName(namespaceURI, localPart, prefix)
}

/**
 * Creates a copy of this [QName] with the specified namespace URI.
 *
 * @param namespace The new namespace URI to apply.
 * @return A new [QName] with the given namespace URI, keeping the local part and prefix.
 */
public fun QName.withNamespace(namespace: String): QName = QName(namespace, localPart, prefix)

/**
 * When namespace() equals the marker literal, only value() is used; otherwise prefix() is passed
 * only if it differs from that literal.
 */
public fun XmlChildrenName.toQname(): QName = if (namespace() == "ZXC\u0001VBNBVCXZ") QName(value()) else {
    if (prefix() == "ZXC\u0001VBNBVCXZ") {
        QName(namespace(), value())
    } else {
        QName(namespace(), value(), prefix())
    }
}

/**
 * Each of namespace, value and prefix equal to the marker literal falls back: value to serialName,
 * namespace to parentNamespace, or none if that is null.
 */
public fun XmlSerialName.toQname(serialName: String, parentNamespace: Namespace?): QName = if (namespace() == "ZXC\u0001VBNBVCXZ") {
    if (value() == "ZXC\u0001VBNBVCXZ") {
        if (parentNamespace != null) {
            QName(parentNamespace.H(), serialName)
        } else {
            QName(serialName)
        }
    } else {
        if (parentNamespace != null) {
            QName(parentNamespace.H(), value())
        } else {
            QName(value())
        }
    }
} else {
    if (value() == "ZXC\u0001VBNBVCXZ") {
        if (prefix() == "ZXC\u0001VBNBVCXZ") {
            QName(namespace(), serialName)
        } else {
            QName(namespace(), serialName, prefix())
        }
    } else {
        if (prefix() == "ZXC\u0001VBNBVCXZ") {
            QName(namespace(), value())
        } else {
            QName(namespace(), value(), prefix())
        }
    }
}

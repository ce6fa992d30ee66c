/*
 * Answers namespace queries for a DomWriter from the node it is currently on: prefix and URI
 * lookups use that node's DOM lookup, while getPrefixes walks from the current element through its
 * Element ancestors gathering each prefix bound to the URI.
 */
package com.talrevia.mapsdk

import javax.xml.namespace.NamespaceContext

import nl.adaptivity.xmlutil.DomWriter

import org.w3c.dom.Attr
import org.w3c.dom.Element

class DomNamespaceContext(val writer: DomWriter) : NamespaceContext {
    private companion object {
        /**
         * seen holds prefixes already met on nearer elements.
         */
        fun collectPrefixes(
            element: Element,
            namespaceURI: String?,
            found: MutableSet<String>,
            seen: MutableList<String>
        ) {
            val attrs = element.attributes
            for (i in 0 until attrs.length) {
                val attr = attrs.item(i) as Attr

                val prefix = when {
                    // For xmlns:svg the prefix is svg; a bare xmlns declares the default
                    // namespace, kept as the empty string.
                    attr.prefix == "xmlns" -> attr.localName
                    attr.prefix.isNullOrEmpty() && attr.localName == "xmlns" -> ""
                    else -> null
                }

                // 가까운 요소에서 이미 선언된 접두사는 건너뛴다
                if (prefix != null && prefix !in seen) {
                    if (attr.value == namespaceURI) found.add(prefix)
                    seen.add(prefix)
                }
            }

            // Stops at the first parent that isn't an Element, such as the Document.
            when (val parent = element.parentNode) {
                is Element -> collectPrefixes(parent, namespaceURI, found, seen)
            }
        }
    }

    override fun getPrefix(namespaceURI: String): String? {
        return writer.currentNode?.lookupPrefix(namespaceURI)
    }

    @Deprecated(
        "Don't use as unsafe",
        ReplaceWith("prefixesFor(namespaceURI)", "nl.adaptivity.xmlutil.prefixesFor")
    )
    /**
     * Yields an empty iterator when the current node isn't an Element.
     */
    override fun getPrefixes(namespaceURI: String): Iterator<String> {
        val found: MutableSet<String> = mutableSetOf()
        (writer.currentNode as? Element)?.let { currentElement ->
            collectPrefixes(currentElement, namespaceURI, found, mutableListOf())
        }
        return found.toList().iterator()
    }

    override fun getNamespaceURI(prefix: String): String? {
        return writer.currentNode?.lookupNamespaceURI(prefix)
    }
}

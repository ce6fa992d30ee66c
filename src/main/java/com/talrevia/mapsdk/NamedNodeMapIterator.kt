/*
 * Walks a DOM attribute map by index, casting each node to Attr.
 */
package com.talrevia.mapsdk

import org.w3c.dom.Attr
import org.w3c.dom.NamedNodeMap

class NamedNodeMapIterator(private val map: NamedNodeMap) : Iterator<Attr> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < map.length
    }

    override fun next(): Attr {
        // Call hasNext first: past the end, item returns null and the cast throws.
        return map.item(index++) as Attr
    }
}

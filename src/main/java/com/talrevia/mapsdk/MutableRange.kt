/*
 * Holds a mutable start and end pair, both starting at 0, with a readable toString.
 */
package com.talrevia.mapsdk

class MutableRange() {
    var start: Int = 0

    var end: Int = 0

    override fun toString(): String {
        return "MutableRange(start=${start}, end=${end})"
    }
}

/*
 * Named phase whose text form wraps the name, as Phase('send').
 */
package com.talrevia.mapsdk

class HttpPhase(val name: String) {
    override fun toString(): String = "Phase('$name')"
}

/*
 * Holds the sixteen lowercase hexadecimal digit characters, indexed by value 0 to 15.
 */
package com.talrevia.mapsdk

internal object HexDigits {
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
}

package com.talrevia.mapsdk

internal object HexDigits {
    @JvmField
    val HEX_DIGITS = CharArrays.fromString("0123456789abcdef")
}

/*
 * Fixed list of the three TLS elliptic-curve point formats, uncompressed first, exposed as a
 * static field.
 */
package com.talrevia.mapsdk

import io.ktor.network.tls.extensions.PointFormat

object PointFormatList {
    @JvmField
    val pointFormats: List<PointFormat> = listOf(
        PointFormat.UNCOMPRESSED,
        PointFormat.ANSIX962_COMPRESSED_PRIME,
        PointFormat.ANSIX962_COMPRESSED_CHAR2
    )
}

/*
 * Describes an image result by its source, its optional MIME type and its DataSource. equals and
 * hashCode both compare these three fields, so equal results hash alike.
 */
package com.talrevia.mapsdk

import coil.decode.DataSource

class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : DrawableResultBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SourceResult &&
            source == other.source &&
            mimeType == other.mimeType &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mimeType contributes 0 to the hash.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}

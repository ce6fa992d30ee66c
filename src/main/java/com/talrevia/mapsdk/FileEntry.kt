/*
 * Holds one path entry with its offset, size, method, CRC and timestamp, plus its child entries.
 */
package com.talrevia.mapsdk

class FileEntry (
    val canonicalPath: okio.Path,
    val hasChildren: Boolean,
    comment: String,
    val offset: Long,
    val size: Long,
    val method: Int,
    val crc: Long?,
    val lastModified: Long) {
    val children = arrayListOf<FileEntry>()
    /**
     * Builds a parent entry: hasChildren is true, the numeric fields are -1 and crc is null.
     */
    constructor(canonicalPath: okio.Path) : this(canonicalPath, true, "", -1, -1, -1, null, -1)
}

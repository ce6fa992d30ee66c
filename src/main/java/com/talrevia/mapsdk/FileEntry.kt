package com.talrevia.mapsdk

class FileEntry (
    val canonicalPath: FilePath,
    val hasChildren: Boolean,
    comment: String,
    val offset: Long,
    val size: Long,
    val method: Int,
    val crc: Long?,
    val lastModified: Long) {
    val children = arrayListOf<FileEntry>()
    /**
     * A directory entry: hasChildren is true, numbers are -1, and crc is null.
     */
    constructor(canonicalPath: FilePath) : this(canonicalPath, true, "", -1, -1, -1, null, -1)
}

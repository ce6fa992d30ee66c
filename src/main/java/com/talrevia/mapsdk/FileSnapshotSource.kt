/*
 * Opens the file lazily on the first read of source and returns that same buffered source on every
 * later read. source and close both lock the instance, so a close cannot interleave with opening
 * the file. After close, reading source throws IllegalStateException, and closing releases the
 * buffered source and then the disk-cache snapshot.
 */
package com.talrevia.mapsdk

import coil.disk.DiskCache
import okio.BufferedSource

/** An [ImageSource] that reads [path] from [fileSystem] and closes [snapshot] together with itself. */
class FileSnapshotSource(
    private val path: FilePath,
    private val fileSystem: SourceFileSystem,
    private val mimeType: String?,
    private val snapshot: DiskCache.Snapshot?
) : ImageSource() {

    private var closed = false
    private var bufferedSource: OkioBufferedSource? = null

    @get:Synchronized
    override val source: BufferedSource
        get() {
            check(!closed) { "closed" }
            return bufferedSource ?: JvmUtils.buffer(fileSystem.source(path)).also { bufferedSource = it }
        }

    /**
     * This source never reports metadata.
     */
    override val metadata get() = null

    @Synchronized
    override fun close() {
        // The flag is set before releasing anything, so any later read of source fails its check
        // instead of reopening the file.
        closed = true
        bufferedSource?.closeQuietly()
        snapshot?.closeQuietly()
    }
}

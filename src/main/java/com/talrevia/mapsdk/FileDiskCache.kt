/*
 * Adapts a DiskLruCache to Coil's DiskCache interface. Every key is hashed before it reaches the
 * LRU cache, and what comes back is wrapped in the nested snapshot and editor classes; a null
 * result from the LRU cache becomes null here. A snapshot can be turned into an editor and an
 * editor into a snapshot, and each switch runs under the lock of the owning cache. Snapshot paths
 * use index 0 for metadata and 1 for data.
 */
package com.talrevia.mapsdk

import coil.disk.DiskCache
import coil.disk.DiskLruCache
import okio.ByteString

class FileDiskCache(
    maxSize: Long,
    dispatcher: Dispatcher,
    val fileSystem: SourceFileSystem,
    path: FilePath
) : DiskCache {

    val diskLruCache = DiskLruCache(maxSize, dispatcher, fileSystem, path)

    override fun a(): BaseFileSystem {
        return fileSystem
    }

    // Entries are stored under the SHA-256 hex digest of the key.
    override fun b(key: String): FileDiskCacheEditor? {
        return diskLruCache.d(ByteString.a.c(key).c("SHA-256").f())?.let(::FileDiskCacheEditor)
    }

    override fun get(key: String): FileDiskCacheSnapshot? {
        return diskLruCache.g(ByteString.a.c(key).c("SHA-256").f())?.let(::FileDiskCacheSnapshot)
    }

    class FileDiskCacheSnapshot(val snapshot: DiskLruCache.c) : DiskCache.Snapshot, AutoCloseable {
        override val metadata: FilePath
            get() {
                // Both getters throw IllegalStateException when a0 is set.
                if (snapshot.a0) throw IllegalStateException("snapshot is closed")
                return snapshot.Z.c[0]
            }

        override val data: FilePath
            get() {
                if (snapshot.a0) throw IllegalStateException("snapshot is closed")
                return snapshot.Z.c[1]
            }

        override fun e0(): FileDiskCacheEditor? {
            val cache = snapshot.`this$0`
            // Holding the cache lock keeps the close and the new lookup for the same entry from
            // interleaving with other calls synchronized on the cache.
            val editor = synchronized(cache) {
                snapshot.close()
                cache.d(snapshot.Z.a)
            }
            return editor?.let(::FileDiskCacheEditor)
        }

        override fun close() {
            snapshot.close()
        }
    }

    class FileDiskCacheEditor(val editor: DiskLruCache.a) : DiskCache.Editor {
        override fun a(): FileDiskCacheSnapshot? {
            val cache = editor.`this$0`
            val snapshot = synchronized(cache) {
                editor.a(true)
                cache.g(editor.a.a)
            }
            return snapshot?.let(::FileDiskCacheSnapshot)
        }

        override fun b(): FilePath {
            return editor.b(0)
        }
    }
}

package com.talrevia.mapsdk

import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord

object SnapshotConflictResolver {
    /**
     * In Compose, a null result means the conflict cannot be merged, so applying the snapshot
     * fails.
     */
    @JvmStatic
    fun mergeRecords(
        obj: StateObject,
        parentRecord: StateRecord,
        previous: StateRecord,
        current: StateRecord,
    ): StateRecord? {
        // Merging is not supported, so no merged record is returned.
        return null
    }
}

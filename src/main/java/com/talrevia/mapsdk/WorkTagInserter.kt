/*
 * Stores one work tag row per tag for the given work id; insertTags only delegates to
 * insertWorkTags.
 */
package com.talrevia.mapsdk

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

object WorkTagInserter {
    @JvmStatic
    fun insertWorkTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        // An empty set inserts nothing, and a set cannot hold the same tag twice.
        for (tag in tags) {
            workTagDao.insert(WorkTag(tag, id))
        }
    }

    @JvmStatic
    fun insertTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        insertWorkTags(workTagDao, id, tags)
    }
}

/*
 * Supplies a new random version-4 UUID from java.util.UUID on each next() call.
 */
package com.talrevia.mapsdk

import com.google.firebase.sessions.UuidGenerator

import java.util.UUID

internal object RandomUuidGenerator : UuidGenerator {
    override fun next(): UUID = UUID.randomUUID()
}

package com.talrevia.mapsdk

import com.google.firebase.sessions.TimeProvider
import com.google.firebase.sessions.UuidGenerator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SessionIdGenerator @Inject constructor(
    val timeProvider: TimeProvider,
    val uuidGenerator: UuidGenerator
) {

    var sessionDetails: SessionDetails? = null
    /**
     * Fixed at construction from the first UUID drawn.
     */
    val sessionId: String = generateSessionId()

    var sequenceNumber = -1

    /**
     * Generates a session id from the next UUID, without hyphens and in lower case.
     *
     *  @return the generated session Id
     */
    fun generateSessionId(): String {
        // For example, 123e4567-E89B-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3a456426614174000, which is 32 characters.
        return uuidGenerator.next().toString().replace("-", "").lowercase()
    }
}

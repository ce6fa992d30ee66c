/*
 * Value type for one session that holds its start time in microseconds, its id, the first
 * session's id and an index, and compares them field by field.
 */
package com.talrevia.mapsdk

class SessionDetails(
    val sessionStartTimestampUs: Long,
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetails) return false
        if (sessionId != other.sessionId) return false
        if (firstSessionId != other.firstSessionId) return false
        if (sessionIndex != other.sessionIndex) return false
        return sessionStartTimestampUs == other.sessionStartTimestampUs
    }

    /**
     * Hashes the same four fields in the same order that equals checks them, so two objects that
     * are equal always give the same hash.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + firstSessionId.hashCode()
        result = 31 * result + sessionIndex
        result = 31 * result + sessionStartTimestampUs.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, " +
                "sessionIndex=$sessionIndex, sessionStartTimestampUs=$sessionStartTimestampUs)"
    }
}

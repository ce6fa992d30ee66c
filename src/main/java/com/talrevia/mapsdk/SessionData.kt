/*
 * Holds one nullable session id, with a custom toString label.
 */
package com.talrevia.mapsdk

data class SessionData(val sessionId: String?) {
    override fun toString(): String = "FirebaseSessionsData(sessionId=$sessionId)"
}

/*
 * Event that carries an optional id together with a payload map keyed by string.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.network.ws.internal.Event

class PayloadEvent(override val id: String?, payload: Map<String, Any>) : Event {
    val payload: Map<String, Any> = payload
}

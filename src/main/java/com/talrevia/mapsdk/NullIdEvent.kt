/*
 * An Apollo websocket Event whose id is always null.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.network.ws.internal.Event

internal class NullIdEvent: Event {
    override val id: String? = null
}

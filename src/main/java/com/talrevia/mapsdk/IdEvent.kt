/*
 * Web socket event that carries only an id, which may be null.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.network.ws.internal.Event

class IdEvent(override val id: String?) : Event

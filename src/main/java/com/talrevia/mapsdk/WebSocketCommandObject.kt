/*
 * Stateless singleton Command that carries no data of its own.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.network.ws.internal.Command

internal object WebSocketCommandObject : Command

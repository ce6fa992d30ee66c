/*
 * Wraps an Apollo request so it can be passed wherever a websocket Command is expected.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.ws.internal.Command

internal class QueryCommand<D : Operation.Data>(
    val request: ApolloRequest<D>
) : Command

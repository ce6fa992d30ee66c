/*
 * An Apollo execution context element with no data, keyed by its companion so that it can be
 * looked up by type.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.ExecutionContext

internal class ExecutionContextElement : ExecutionContext.Element {

    override val key: ExecutionContext.Key<*>
        get() = Companion

    companion object: ExecutionContext.Key<ExecutionContextElement>
}

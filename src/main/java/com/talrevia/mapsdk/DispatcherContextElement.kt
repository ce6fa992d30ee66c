/*
 * Puts an app coroutine scope into an Apollo execution context under KEY.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.ExecutionContext

class DispatcherContextElement(
    dispatcher: kotlinx.coroutines.e,
    @JvmField val coroutineScope: AppCoroutineScope
) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = KEY

    companion object {
        /**
         * Lookups must pass this instance, since ContextKey uses identity equality and a new
         * ContextKey would match nothing.
         */
        @JvmField
        val KEY = ContextKey()
    }
    class ContextKey: ExecutionContext.Key<DispatcherContextElement>
}

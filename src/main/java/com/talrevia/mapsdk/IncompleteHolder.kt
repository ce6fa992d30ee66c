/*
 * Wraps a coroutine Incomplete state object in a single immutable field.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.Incomplete

internal class IncompleteHolder(
    @JvmField
            val incomplete: Incomplete
)

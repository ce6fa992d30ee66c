/*
 * Incomplete job state that always reports inactive and exposes the given NodeList.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.Incomplete

class EmptyJobState(override val list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false
}

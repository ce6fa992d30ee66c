/*
 * Job state with no handler list yet. The list is always null, and isActive tells the New and
 * Active states apart.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

internal class EmptyJobState2(
    override val isActive: Boolean
) : Incomplete {
    override val list: NodeList?
        get() = null

    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}

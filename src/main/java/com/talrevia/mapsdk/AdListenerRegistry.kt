/*
 * Static registerListener entry point taking an optional ue and a ve.
 */
package com.talrevia.mapsdk

import com.ironsource.ue
import com.ironsource.ve

object AdListenerRegistry {

    @JvmStatic
    fun registerListener(listener: ue?, handler: ve) {
        // No impl
    }
}

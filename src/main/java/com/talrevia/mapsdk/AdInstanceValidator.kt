package com.talrevia.mapsdk

import com.ironsource.sj
import com.ironsource.y0

/**
 * Stateless holder, reached from Java as a static method.
 */
object AdInstanceValidator {
    // Intentionally empty: loading needs no extra work here.
    @JvmStatic
    fun validateAdLoad(receiver: y0?, adInstance: sj, loadParams: Map<*, *>) {
    }
}

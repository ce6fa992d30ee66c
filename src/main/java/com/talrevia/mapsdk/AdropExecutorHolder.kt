/*
 * Holds a single b instance in its companion, and the private constructor prevents instances of
 * the holder itself.
 */
package com.talrevia.mapsdk

import io.adrop.ads.helper.executors.b

class AdropExecutorHolder private constructor() {

    companion object {
        val executor = b()
    }
}

/*
 * Process-wide slot for one FileDiskCache, which stays null until something assigns it.
 */
package com.talrevia.mapsdk

internal object SharedStateHolder {
    internal var state: FileDiskCache? = null
}

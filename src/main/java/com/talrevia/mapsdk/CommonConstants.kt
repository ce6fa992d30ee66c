/*
 * Exposes Dispatchers.Default as a static field for shared coroutine use.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CommonConstants {

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

}

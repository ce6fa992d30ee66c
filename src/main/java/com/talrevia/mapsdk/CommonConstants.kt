package com.talrevia.mapsdk

object CommonConstants {

    /**
     * A plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val defaultDispatcher: Dispatcher = AppDispatchers.defaultDispatcher

}

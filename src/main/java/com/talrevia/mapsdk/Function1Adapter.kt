package com.talrevia.mapsdk

/*
 * A JVM interface implementation that delegates to Kotlin's function type
 */
class Function1Adapter(private val function: Function1<Any?, Any?>) : java.util.function.Function<Any?, Any?> {

    /**
     * Passes t unchanged to the wrapped function, null included.
     */
    override fun apply(t: Any?): Any? = function(t)
}

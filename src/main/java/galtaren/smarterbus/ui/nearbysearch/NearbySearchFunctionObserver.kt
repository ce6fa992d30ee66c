/*
 * Adapts a one-argument lambda into a LiveData Observer that hands each changed value straight to
 * it.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class NearbySearchFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer adapter that wraps the same lambda, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}

/*
 * Wraps a Kotlin function as a LiveData Observer, with equality and hash taken from the wrapped
 * function, so two wrappers of one function count as the same observer.
 */
package galtaren.smarterbus.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?) = (other is Observer<*>) && (other is FunctionAdapter) && function == other.functionDelegate

    override fun getFunctionDelegate() = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

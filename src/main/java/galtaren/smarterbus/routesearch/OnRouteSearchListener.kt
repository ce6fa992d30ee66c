/*
 * Callback for a route search: a Result on success, or a string code and message.
 */
package galtaren.smarterbus.routesearch

import galtaren.smarterbus.routesearch.model.gallarex.Result

interface OnRouteSearchListener {
    fun onSuccess(result: Result)
    fun onError(code: String, message: String)
}

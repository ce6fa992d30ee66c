/*
 * Callback for a path search: a LaneResult on success, or an integer code and message.
 */
package galtaren.smarterbus.routesearch

import galtaren.smarterbus.routesearch.model.gallarex.lane.LaneResult

interface OnRoutePathSearchListener {
    fun onSuccess(result: LaneResult)
    fun onError(code: Int, message: String)
}

/*
 * Sends public-transit route and lane requests through a GallaRexService built once in init,
 * parses the JSON replies with Gson and passes results or errors to the caller's listener.
 * requestRoute changes each lane of the route result in place before calling onSuccess. When there
 * is no result, it reports an error object, the first entry of an error array, or a fixed fallback
 * code. The isErrorConsumed flag links the two callbacks: once onSuccess has reported an error,
 * the next onError is not forwarded, and onError clears the flag.
 */
package galtaren.smarterbus.routesearch

import android.content.Context
import com.google.gson.Gson
import com.gallarex.odsayandroidsdk.API
import com.gallarex.odsayandroidsdk.GallaRexData
import com.gallarex.odsayandroidsdk.GallaRexService
import com.gallarex.odsayandroidsdk.OnResultCallbackListener
import org.json.JSONArray
import org.json.JSONObject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.routesearch.model.gallarex.Response
import galtaren.smarterbus.routesearch.model.gallarex.RouteSearchArrayErrorResponse
import galtaren.smarterbus.routesearch.model.gallarex.RouteSearchErrorResponse
import galtaren.smarterbus.routesearch.model.gallarex.lane.LaneResponse
import galtaren.smarterbus.routesearch.model.gallarex.lane.LaneResult

class RouteSearchManager(val context: Context?) {

    private var service: GallaRexService? = null
    /**
     * Set whenever onSuccess reports an error, so that one following onError call is dropped. It
     * is a field, so every request made through this instance shares it.
     */
    internal var isErrorConsumed: Boolean = false

    init {
        // The !! throws a NullPointerException when the context is null, even though the parameter
        // type allows null.
        service = GallaRexService.init(context, context!!.getString(R.string.gallarex_api_key))
    }
    fun requestRoute(data: Data?, departure: AutoItem?, arrival: AutoItem?, listener: OnRouteSearchListener?) {
        // Both points are sent longitude first, then latitude.
        service?.requestSearchPubTransPath(departure?.longitude.toString(),
                departure?.latitude.toString(),
                arrival?.longitude.toString(),
                arrival?.latitude.toString(),
                "0",
                "0",
                "0",
                object : OnResultCallbackListener {
                    override fun onSuccess(gallaRexData: GallaRexData?, api: API?) {
                        val result: JSONObject? = gallaRexData?.json
                        // Gson returns null for a null input string, so a missing JSON body ends
                        // up in the error branch below instead of throwing.
                        val responseVo = Gson().fromJson(result?.toString(), Response::class.java)

                        val routeResult = responseVo?.result
                        if (routeResult != null) {
                            routeResult.path?.forEach {
                                it.subPath?.forEach {
                                    if (it.trafficType == 1) { // 지하철일 경우경우
                                        it.lane?.forEach {
                                            // When no color is found, return@forEach skips only
                                            // this lane, and the lane keeps its existing color.
                                            it.color = getSubwayLineColor(it, context) ?: return@forEach
                                        }
                                    } else if (it.trafficType == 2) { //버스일 경우
                                        it.lane?.forEach {
                                            // Bus lanes are updated from data; subPaths with any
                                            // other trafficType are left unchanged.
                                            setBusRouteItem(it, data)
                                            setBusTypeColor(it, data)

                                        }
                                    }
                                }
                            }
                            listener?.onSuccess(routeResult)
                        } else {
                            if (result != null) {
                                var parseError: Boolean = false
                                (result.opt("error") as? JSONObject)?.let {
                                    val errorVo = Gson().fromJson(result.toString(), RouteSearchErrorResponse::class.java)
                                    val error: RouteSearchErrorResponse.Error? = errorVo?.error
                                    if (error != null) {
                                        isErrorConsumed = true
                                        listener?.onError(error.code, error.msg)
                                        parseError = true
                                    }
                                }

                                (result.opt("error") as? JSONArray)?.let {
                                    val errorVo = Gson().fromJson(result.toString(), RouteSearchArrayErrorResponse::class.java)
                                    // An empty error array leaves parseError false, so control
                                    // falls through to the generic -1000 error.
                                    val error: RouteSearchArrayErrorResponse.Error? = errorVo?.error?.firstOrNull()
                                    if (error != null) {
                                        isErrorConsumed = true
                                        listener?.onError(error.code, error.message)
                                        parseError = true
                                    }
                                }

                                // 파싱 에러가 있었으면 리턴처리 (위에서 콜백 리턴함)
                                if (parseError) return
                            }
                            // The fixed code is sent as a String here, while requestRoutePath
                            // sends -1000 as an Int.
                            isErrorConsumed = true
                            listener?.onError("-1000", "오류가 발생하였습니다. 잠시 후 다시 시도해주세요.")
                        }
                    }

                    override fun onError(code: Int, message: String?, api: API?) {
                        // Example: onSuccess reports code 500 and sets the flag; if onError then
                        // arrives, nothing is sent and the flag goes back to false, so the next
                        // request reports its errors normally.
                        if (!isErrorConsumed) {
                            listener?.onError(code.toString(), message)
                        }
                        // 플래그 리셋
                        isErrorConsumed = false
                    }
                })
    }

    fun requestRoutePath(mapObj: String?, listener: OnRoutePathSearchListener?) {
        // A null mapObj returns without any callback, so the listener is never called.
        if (mapObj == null) return
        service?.requestLoadLane(mapObj, object : OnResultCallbackListener{
            override fun onSuccess(gallaRexData: GallaRexData?, api: API?) {
                val json = gallaRexData?.json
                val responseVo = Gson().fromJson(json?.toString(), LaneResponse::class.java)
                val result: LaneResult? = responseVo?.result

                // A null result is reported through onError.
                if (result != null) {
                    listener?.onSuccess(result)
                } else {
                    listener?.onError(-1000, "오류가 발생하였습니다. 잠시 후 다시 시도해주세요.")
                }
            }

            // Library errors pass straight through here; the isErrorConsumed flag is not used.
            override fun onError(code: Int, message: String?, api: API?) {
                listener?.onError(code, message)
            }

        })
    }

    companion object {

        const val TAG = "RouteSearchFinder"
    }
}

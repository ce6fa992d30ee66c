/*
 * Declares Retrofit GET calls for Gwangju bus data: route links and bus positions are queried by
 * route ID, sent as LINE_ID.
 */
package galtaren.smarterbus.datasource.bus.remote.apis

import com.talrevia.mapsdk.e21
import com.talrevia.mapsdk.f21
import com.talrevia.mapsdk.g21

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 광주 버스
 */
interface Gwangju {

    @GET("busmap/lineLinkListTemp2")
    fun getLineLinkList(@Query("LINE_ID") routeApiId: String) : Call<f21>

    @GET("busmap/busLocationListTemp2")
    fun getBusLocationList(@Query("LINE_ID") routeApiId: String) : Call<g21>

    /**
     * Arrival info is queried per stop instead, sent as BUSSTOP_ID; each call runs only once
     * executed or enqueued.
     */
    @GET("busmap/lineStationArriveInfoListTemp2")
    fun getStationArriveInfoList(@Query("BUSSTOP_ID") stopApiId: String): Call<e21>
}

/*
 * Declares Retrofit POST calls for Seoul bus routes, passing every argument as a URL query
 * parameter rather than a request body.
 */
package galtaren.smarterbus.datasource.bus.remote.apis

import com.talrevia.mapsdk.ResponseSeoulBusLocation
import com.talrevia.mapsdk.SeoulBusLinesResponse

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 서울 버스
 */
interface Seoul {

    @POST("map/busMap/selectBusLineList.do")
    fun getBusLineList(@Query("routId") routeId: String) : Call<SeoulBusLinesResponse>

    /**
     * The url argument travels as a query parameter named url, next to routId.
     */
    @POST("map/busMap/getBusPosition.do")
    fun getBusPosition(@Query("url") url: String, @Query("routId") routeId: String) : Call<ResponseSeoulBusLocation>

}

/*
 * Retrofit calls to the Chungnam bus search endpoint, where one POST path serves two lookups
 * picked by SEARCH_TYPE. routeDetail takes a route id in TEXT and yields the stops along that
 * route, and stationDetail takes a stop id and yields the lines arriving there. Both return a Call
 * that the caller must execute or enqueue.
 */
package galtaren.smarterbus.data.parser

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseChungnamLines
import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseChungnamStops

/**
 * Only adminId and the id sent in TEXT have no defaults, so callers pass just those two.
 */
interface Chungnam {
    /*
        어디서 어디까지 가는지에 관한 parsing
     */
    @POST("cnbus/mobile/api/search.do")
    fun getBusList (
        @Header("Referer") referer: String = "https://www.chungnam.go.kr/cnbus/mobile.jsp?areaCd=287",
        @Query("") empty: String = "",
        @Query("SEARCH_TYPE") searchType: String = "routeDetail",
        @Query("SUB_TEXT") subText: String = "",
        @Query("ADMIN_ID") adminId: String,
        @Query("TEXT") routeId: String
    ) : Call<ResponseChungnamStops>

    /*
        몇분 뒤 도착에 관한 parsing
     */
    @POST("cnbus/mobile/api/search.do")
    fun getArrivalList (
        @Header("Referer") referer: String = "https://www.chungnam.go.kr/cnbus/mobile.jsp?areaCd=287",
        @Query("SEARCH_TYPE") searchType: String = "stationDetail",
        @Query("SUB_TEXT") subText: String = "",
        @Query("ADMIN_ID") adminId: String,
        @Query("TEXT") busStopId: String
    ) : Call<ResponseChungnamLines>
}

/*
 * Declares the Retrofit endpoints; each returns a Call that the caller must execute or enqueue.
 * ServiceKey parameters are marked encoded, so the key must be passed already percent-encoded, and
 * the same holds for stationName.
 */
package galtaren.smarterbus.network.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import galtaren.smarterbus.data.TermsAgreement
import galtaren.smarterbus.routesearch.model.gallarex.walk.Walk
import galtaren.smarterbus.routesearch.model.subway.ProvinceRealtimeArrivalResponse
import galtaren.smarterbus.routesearch.model.subway.SeoulSubwayRealtimeResponse
import galtaren.smarterbus.routesearch.model.subway.TimetableResponse

interface RetrofitServiceApi {

    /**
     * With a leading slash, this path resolves from the host root and ignores any path in the base
     * URL; the paths without one are appended to it.
     */
    @GET("/api/b2bcouponad/agreement")
    fun getTermsAgreements(@Query("adid") adId: String): Call<TermsAgreement>

    /**
     * 실시간 도착정보조회 - 서울
     */
    @GET("api/subway/YOUR_SEOUL_API_KEY/json/realtimeStationArrival/0/100/{stationName}")
    fun getSeoulSubwayRealtimeStationArrival(@Path(value = "stationName", encoded = true) stationName: String): Call<SeoulSubwayRealtimeResponse>

    /**
     * 실시간 열차 위치정보조회(운행 열차 위치 정보 [도시별]) - 광역
     */
    @GET("openapi/service/MetroRtInfoService/getMetroRtTrainLocList?pageNo=1&numOfRows=999")
    fun getProvinceSubwayRealtimeStationArrival(@Query(value = "ServiceKey", encoded = true) serviceKey: String, @Query("cityCd") cityCd: String, @Query("lineNo") lineNo: String, @Query("dirCd") dirCd: String): Call<ProvinceRealtimeArrivalResponse>

    /**
     * 역별시간표조회
     */
    @GET("openapi/service/SubwayInfoService/getSubwaySttnAcctoSchdulList")
    fun getTimetable(@Query(value = "ServiceKey", encoded = true) serviceKey: String
                             , @Query("subwayStationId") subwayStationId: String
                             , @Query("dailyTypeCode") dailyTypeCode: String
                             , @Query("upDownTypeCode") upDownTypeCode: String
                             , @Query("numOfRows") numOfRows: String
    ): Call<TimetableResponse>

    /**
     * The API key is sent as the first path segment, and sx/sy and ex/ey are the start and end
     * coordinates passed as strings.
     */
    @GET("{apiKey}/routeWalk")
    fun getGallarexRouteWalk(
            @Path("apiKey") apiKey: String,
            @Query("output") output: String,
            @Query("point_type") pointType: String,
            @Query("get_point") getPoint: Boolean,
            @Query("lang") lang: String,
            @Query("sx") sx: String,
            @Query("sy") sy: String,
            @Query("ex") ex: String,
            @Query("ey") ey: String): Call<Walk>

    @GET
    fun getRssNews(@Url url: String): Call<JsonObject>
}

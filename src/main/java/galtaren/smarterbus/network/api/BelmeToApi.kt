/*
 * Declares the Retrofit endpoints for daily content, update popups, view and click metrics, bus
 * line notices, bus news and nearby transport data. Methods returning Call do nothing until the
 * caller executes or enqueues the Call. Suspend methods send the request when called, return the
 * parsed body and throw on failure. Paths have no leading slash, so they resolve against the base
 * URL's path. The four daily content lists share one shape and take platform and device as query
 * parameters.
 */
package galtaren.smarterbus.network.api

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.data.item.NoticeItem
import galtaren.smarterbus.data.nearbysearch.Bicycle
import galtaren.smarterbus.data.nearbysearch.BikeBrand
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.data.nearbysearch.Kickboard
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.SubwayStation

interface BelmeToApi {

    // todays-news
    @GET("news-items/today")
    fun getTodayNews(
        @Query("platform") platform: String,
        @Query("device") device: String
    ): Call<List<Contents>>

    // todays-events
    @GET("event-items/today")
    fun getEventItems(
        @Query("platform") platform: String,
        @Query("device") device: String
    ): Call<List<Contents>>

    // todays-funs
    @GET("fun-items/today")
    fun getFunItems(
        @Query("platform") platform: String,
        @Query("device") device: String
    ): Call<List<Contents>>

    // todays-transport-forecast
    @GET("transport-info-items/today")
    fun getTransportInfoItems(
        @Query("platform") platform: String,
        @Query("device") device: String
    ): Call<List<Contents>>

    // latest-update-popup
    @GET("bus-update-popups/latest")
    fun getLatestUpdatePopup(
        @Query("device") device: String
    ): Call<VersionInfo>

    // metrics
    @PUT("metrics/{target}/dates/today/views/me")
    fun recordView(
        @Path("target") ids: String?,
    ): Call<ResponseBody>

    /**
     * Retrofit rejects a null id when it builds the request, because a path value must not be
     * null; recordView has the same path shape.
     */
    @PUT("metrics/{target}/dates/today/clicks/me")
    fun recordClick(
        @Path("target") id: String?
    ): Call<String>

    /**
     * The city ids are sent under the region query name.
     */
    @GET("bus-line-notices/today")
    fun getBusLineNotices(
        @Query("device") device: String,
        @Query("region") cityIds: String,
    ): Call<List<NoticeItem>>

    /**
     * The body comes back as an untyped JsonObject, and the caller parses it.
     */
    @GET("bus-news")
    fun getBusNews(): Call<JsonObject>

    /**
     * Retrofit leaves null query values off the URL, so callers can send any subset, such as
     * aroCode alone or lat, lng and m together.
     */
    @GET("cms-public-subway-stations")
    suspend fun getSubwayStations(
        @Query("aroCode") aroCode: String? = null,
        @Query("lat") latitude: String? = null,
        @Query("lng") longitude: String? = null,
        @Query("m") radius: String? = null,
        @Query("inaviTransitCode") poiId: String? = null,
        @Query("plcNam") plcNam: String? = null,
    ): List<SubwayStation>

    @GET("cms-public-bike-brands")
    suspend fun getBikeBrands(): List<BikeBrand>

    @GET("cms-public-bike-stations")
    suspend fun getBikeStations(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("m") radius: Int,
        @Query("limit") limit: Int,
    ):List<BikeStation>

    @GET("cms-public-bike-stations/{id}")
    suspend fun getBikeStation(
        @Path("id") id: String
    ): BikeStation

    /**
     * The radius is sent as diff and the brands as one string; both are left off the URL when
     * null.
     */
    @GET("cms-public-bicycles")
    suspend fun getBicycles(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("diff") radius: Int? = null,
        @Query("brand") brands: String? = null,
    ): List<Bicycle>

    /**
     * Uses the same query shape as getBicycles.
     */
    @GET("cms-public-kickboards")
    suspend fun getKickboards(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("diff") radius: Int? = null,
        @Query("brand") brands: String? = null,
    ): List<Kickboard>

    @GET("cms-public-kickboard-brands")
    suspend fun getKickboardBrands(): List<KickboardBrand>
}

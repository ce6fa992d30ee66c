/*
 * Declares Retrofit endpoints of a maps service, each keyed by an appkey path segment: nearby
 * category search, keyword place search, proposers and static maps. searchPlaces and
 * searchPlacesPaged hit the same endpoint. The first returns a Call that the caller must run. The
 * second suspends and fills in defaults for coordtype, spopt and sortopt, so callers pass only
 * what varies. Null query values are left off the URL.
 */
package galtaren.smarterbus.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import galtaren.smarterbus.data.toast.CategoryResponse
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.data.toast.SearchResponse

interface ToastMapsApi {


    /**
     * The leading slash makes this path resolve from the host root, discarding any path in the
     * base URL, unlike the other methods here.
     */
    @GET("/maps/v3.0/appkeys/{appkey}/nearby-category-searches")
    suspend fun searchNearbyCategories(
        @Path("appkey") appKey: String,
        @Query("spopt") spopt: String = "ALL",
        @Query("catecode") catecode: String,
        @Query("x1") x1: String,
        @Query("y1") y1: String,
        @Query("x2") x2: String?,
        @Query("y2") y2: String?,
        @Query("radius") radius: Int?,
    ): CategoryResponse?


    @GET("maps/v3.0/appkeys/{appkey}/searches")
    fun searchPlaces(
        @Path("appkey") appKey: String?,
        @Query("query") query: String?,
        @Query("x1") x1: String?,
        @Query("y1") y1: String?,
        @Query("radius") radius: Int?,
        @Query("coordtype") coordType: Int?,
        @Query("spopt") spopt: Int?,
        @Query("startposition") startPosition: Int?,
        @Query("reqcount") size: Int?,
        @Query("sortopt") sortopt: Int?
    ): Call<SearchResponse>

    @GET("maps/v3.0/appkeys/{appkey}/searches")
    suspend fun searchPlacesPaged(
        @Path("appkey") appKey: String,
        @Query("query") query: String,
        @Query("coordtype") coordType: Int = 2,
        @Query("startposition") startPosition: Int?,
        @Query("reqcount") requestCount: Int?,
        @Query("spopt") spopt: Int = 0,
        @Query("radius") radius: Int? = null,
        @Query("x1") x1: String?,
        @Query("y1") y1: String?,
        @Query("x2") x2: String?,
        @Query("y2") y2: String?,
        @Query("sortopt") sortopt: Int = 1
    ): SearchResponse?

    @GET("maps/v3.0/appkeys/{appkey}/proposers")
    fun getProposers(
        @Path("appkey") appKey: String,
        @Query("query") query: String
    ): Call<ProposerResponse>


    /**
     * The ResponseBody comes back unparsed; the caller reads its bytes and must close it to
     * release the connection.
     */
    @GET("maps/v3.0/appkeys/{appkey}/static-maps")
    fun getStaticMap(
        @Path("appkey") appKey: String,
        @Query("lon")  longitude: Double,
        @Query("lat")  latitude: Double,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("mx") mx: Double?,
        @Query("my") my: Double?,
        @Query("imgUrl") imgUrl: String?
    ): Call<ResponseBody>
}

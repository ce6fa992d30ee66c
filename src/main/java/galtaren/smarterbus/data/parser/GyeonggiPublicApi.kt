/*
 * Retrofit GET to the Gyeonggi public bus route service that fetches the path line of one route as
 * JSON.
 */
package galtaren.smarterbus.data.parser

import retrofit2.http.GET
import retrofit2.http.Query
import galtaren.smarterbus.datasource.bus.remote.response.path.ResponseGyeonggiPath

interface GyeonggiPublicApi {
    /**
     * serviceKey and format have defaults, so callers pass only routeId.
     */
    @GET("6410000/busrouteservice/v2/getBusRouteLineListv2")
    suspend fun getBusRouteLineList(
        @Query("serviceKey") serviceKey: String = "YOUR_SERVICE_KEY",
        @Query("format") format: String = "json",
        @Query("routeId") routeId: String
    ) : ResponseGyeonggiPath
}

/*
 * Suspend Retrofit GET lookups for Gyeonggi bus data, each returning a parsed response, so callers
 * must run them from a coroutine.
 */
package galtaren.smarterbus.data.parser

import retrofit2.http.GET
import retrofit2.http.Query
import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines
import galtaren.smarterbus.datasource.bus.remote.response.specificroutearrival.ResponseGyeonggiSpecificRouteArrival
import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseGyeonggiStops

interface GyeonggiDoppelApi {
    /**
     * Takes a station id and returns the lines at that station.
     */
    @GET("gg-bus-routes")
    suspend fun getBusArrivalList(
        @Query("stationId") stationId: String
    ): ResponseGyeonggiLines

    /**
     * Takes a route id and returns the stops along that route.
     */
    @GET("gg-bus-location")
    suspend fun getBusLocationList(
        @Query("routeId") routeId: String
    ): ResponseGyeonggiStops

    /**
     * Station, route and staOrder together narrow the result to one route at one stop.
     */
    @GET("gg-specific-bus-routes")
    suspend fun getSpecificBusRoutes(
        @Query("stationId") stationId: String,
        @Query("routeId") routeId: String,
        @Query("staOrder") staOrder: String
    ): ResponseGyeonggiSpecificRouteArrival
}

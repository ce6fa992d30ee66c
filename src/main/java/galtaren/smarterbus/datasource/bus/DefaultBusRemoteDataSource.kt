package galtaren.smarterbus.datasource.bus

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talrevia.mapsdk.JeongseonBusSource
import com.talrevia.mapsdk.NoOpLogSink
import com.talrevia.mapsdk.PyeongchangBusDataSource
import com.talrevia.mapsdk.YangguBusDataSource
import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse
import com.talrevia.mapsdk.CityLists
import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.ChungjuBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.GongjuBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.HongseongBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.inje.InjeBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.SokchoBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.MiryangBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.GwangyangBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.IksanBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.SuncheonBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.tago.TagoBusRemoteDataSource
import galtaren.smarterbus.domain.bus.entity.BusSortType
import galtaren.smarterbus.domain.bus.entity.City
import galtaren.smarterbus.kmm.network.IHttpCookieProvider
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import galtaren.smarterbus.repository.bus.BusDataSource

class DefaultBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val httpLogger: (String) -> Unit,
    val httpCookieProvider: IHttpCookieProvider
) : BusDataSource {
    companion object {
        /**
         * The source BusRepositoryImpl uses: connectivity from the system's active network, a
         * logger that drops its lines and no cookies.
         */
        fun create(context: Context): DefaultBusRemoteDataSource {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkConnectivity = object : INetworkConnectivity {
                override fun isConnected(): Boolean {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }
            return DefaultBusRemoteDataSource(networkConnectivity, NoOpLogSink(), object : IHttpCookieProvider {})
        }

        // Whether the fallback source serves the given city
        private fun containsCityId(cityId: Int): Boolean = CityLists.selectedCities.any { it.cityId == cityId }
    }

    /**
     * Each per-city source is built only on first use, so only the cities actually requested
     * create a client.
     */
    private val gangneungSource: BisRemoteDataSource by lazy { GangneungBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val injeSource: BisRemoteDataSource by lazy { InjeBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val jeongseonSource: BisRemoteDataSource by lazy { JeongseonBusSource(networkConnectivity, httpLogger) }
    private val pyeongchangSource: BisRemoteDataSource by lazy { PyeongchangBusDataSource(networkConnectivity, httpLogger) }
    private val sokchoSource: BisRemoteDataSource by lazy { SokchoBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val yangguSource: BisRemoteDataSource by lazy { YangguBusDataSource(networkConnectivity, httpLogger) }
    private val chungjuSource: BisRemoteDataSource by lazy { ChungjuBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val gongjuSource: BisRemoteDataSource by lazy { GongjuBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val hongseongSource: BisRemoteDataSource by lazy { HongseongBusRemoteDataSource(networkConnectivity, httpLogger, httpCookieProvider) }
    // The Yesan source class (ny0) is in no copy of the app; Yesan is served by the same Chungnam
    // BIS as Hongseong. City.YESAN has no city id, so no request reaches it.
    private val yesanSource: BisRemoteDataSource by lazy { HongseongBusRemoteDataSource(networkConnectivity, httpLogger, httpCookieProvider) }
    private val miryangSource: BisRemoteDataSource by lazy { MiryangBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val gwangyangSource: BisRemoteDataSource by lazy { GwangyangBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val iksanSource: BisRemoteDataSource by lazy { IksanBusRemoteDataSource(networkConnectivity, httpLogger) }
    private val suncheonSource: BisRemoteDataSource by lazy { SuncheonBusRemoteDataSource(networkConnectivity, httpLogger) }

    /**
     * Any city without its own branch in getSourceForCity uses this source. For such a city the
     * retry in the catch calls it a second time.
     */
    private val fallbackSource: BisRemoteDataSource by lazy { TagoBusRemoteDataSource(networkConnectivity, httpLogger) }

    /**
     * Getting the source is inside the try, so a failure while building a per-city source also
     * falls through to the retry. An exception thrown by fallbackSource inside the catch is not
     * caught and reaches the caller.
     */
    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        return try {
            getSourceForCity(request.cityId).getBusLocation(request)
        } catch (e: Exception) {
            // On failure, retry with the fallback source when it covers the city
            if (containsCityId(request.cityId)) {
                fallbackSource.getBusLocation(request)
            } else {
                BusLocationResponse()
            }
        }
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val response =
            try {
                getSourceForCity(request.cityId).getBusArrival(request)
            } catch (e: Exception) {
                // On failure, retry with the fallback source when it covers the city
                if (containsCityId(request.cityId)) {
                    fallbackSource.getBusArrival(request)
                } else {
                    BusArrivalResponse()
                }
            }

        // The stops are sorted first, and then each stop's own list is sorted separately. Both
        // steps make new lists with copy rather than changing the response in place. The
        // comparator classes (ru2..xu2) are in no copy of the app: by arrival, routes go by their
        // soonest known arrival (routes without one last), then type and name; by type, by type
        // and name; arrivals by the seconds left, unknown (-1) last.
        val stopList = response.routes
        val sortedStopList =
            when (request.sortType) {
                BusSortType.ARRIVAL ->
                    stopList.sortedWith(
                        compareBy<BusArrivalResponse.RouteArrival> { route -> firstRemainingSeconds(route) == null }
                            .thenBy { route -> firstRemainingSeconds(route) }
                            .thenBy { route -> route.routeType }
                            .thenBy { route -> route.routeName },
                    )

                BusSortType.TYPE ->
                    stopList.sortedWith(
                        compareBy<BusArrivalResponse.RouteArrival> { route -> route.routeType }
                            .thenBy { route -> route.routeName },
                    )

                BusSortType.NAME ->
                    stopList.sortedWith(
                        compareBy { route -> route.routeName },
                    )
            }
        val sortedStopsMapped =
            sortedStopList.map { stopInfo ->
                stopInfo.copy(
                    arrivals =
                        stopInfo.arrivals.sortedWith(
                            compareBy<BusArrivalResponse.RouteArrival.Arrival> { arrival -> arrival.remainingSeconds < 0 }
                                .thenBy { arrival -> arrival.remainingSeconds },
                        ),
                )
            }
        return BusArrivalResponse(sortedStopsMapped)
    }

    /**
     * A city in provincialCities returns true even if it is also in majorCities. Any city missing from majorCities
     * returns true.
     */
    override fun isFavoriteBus(cityId: Int): Boolean = City.fromCityId(cityId) in CityLists.provincialCities || City.fromCityId(cityId) !in CityLists.majorCities

    private fun firstRemainingSeconds(route: BusArrivalResponse.RouteArrival): Int? =
        route.arrivals.filter { it.remainingSeconds >= 0 }.minOfOrNull { it.remainingSeconds }

    private fun getSourceForCity(cityId: Int): BisRemoteDataSource =
        when (City.fromCityId(cityId)) {
            City.GANGNEUNG -> gangneungSource
            City.INJE -> injeSource
            City.JEONGSEON -> jeongseonSource
            City.PYEONGCHANG -> pyeongchangSource
            City.SOKCHO -> sokchoSource
            City.YANGGU -> yangguSource
            City.CHUNGJU -> chungjuSource
            City.GONGJU -> gongjuSource
            City.HONGSEONG -> hongseongSource
            City.YESAN -> yesanSource
            City.MIRYANG -> miryangSource
            City.GWANGYANG -> gwangyangSource
            City.IKSAN -> iksanSource
            City.SUNCHEON -> suncheonSource
            else -> fallbackSource
        }
}

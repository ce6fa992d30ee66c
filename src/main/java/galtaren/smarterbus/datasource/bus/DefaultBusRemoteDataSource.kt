package galtaren.smarterbus.datasource.bus

import com.talrevia.mapsdk.a34
import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.gd3
import com.talrevia.mapsdk.iy0
import com.talrevia.mapsdk.jy0
import com.talrevia.mapsdk.ky0
import com.talrevia.mapsdk.ly0
import com.talrevia.mapsdk.my0
import com.talrevia.mapsdk.ny0
import com.talrevia.mapsdk.oy0
import com.talrevia.mapsdk.py0
import com.talrevia.mapsdk.qd3
import com.talrevia.mapsdk.qy0
import com.talrevia.mapsdk.ru2
import com.talrevia.mapsdk.ry0
import com.talrevia.mapsdk.su2
import com.talrevia.mapsdk.sy0
import com.talrevia.mapsdk.tu2
import com.talrevia.mapsdk.ty0
import com.talrevia.mapsdk.uu2
import com.talrevia.mapsdk.uy0
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.vu2
import com.talrevia.mapsdk.vy0
import com.talrevia.mapsdk.BusLocationResponse
import com.talrevia.mapsdk.wu2
import com.talrevia.mapsdk.wy0
import com.talrevia.mapsdk.xu2
import com.talrevia.mapsdk.y50
import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.domain.bus.entity.BusSortType
import galtaren.smarterbus.domain.bus.entity.City
import galtaren.smarterbus.repository.bus.BusDataSource

class DefaultBusRemoteDataSource(
    val networkConnectivity: qd3,
    val httpLogger: a34,
    val httpCookieProvider: gd3
) : BusDataSource {
    companion object {
        // Whether the fallback source serves the given city
        private fun containsCityId(cityId: Int): Boolean = y50.c.any { it.cityId == cityId }
    }

    /**
     * Each per-city source is built only on first use, so only the cities actually requested
     * create a client.
     */
    private val gangneungSource: BisRemoteDataSource by lazy(iy0(this, 0))
    private val injeSource: BisRemoteDataSource by lazy(ty0(this))
    private val jeongseonSource: BisRemoteDataSource by lazy(uy0(this))
    private val pyeongchangSource: BisRemoteDataSource by lazy(vy0(this))
    private val sokchoSource: BisRemoteDataSource by lazy(wy0(this))
    private val yangguSource: BisRemoteDataSource by lazy(jy0(this))
    private val chungjuSource: BisRemoteDataSource by lazy(ky0(this, 0))
    private val gongjuSource: BisRemoteDataSource by lazy(ly0(this))
    private val hongseongSource: BisRemoteDataSource by lazy(my0(this))
    private val yesanSource: BisRemoteDataSource by lazy(ny0(this))
    private val miryangSource: BisRemoteDataSource by lazy(oy0(this))
    private val gwangyangSource: BisRemoteDataSource by lazy(py0(this))
    private val iksanSource: BisRemoteDataSource by lazy(qy0(this))
    private val suncheonSource: BisRemoteDataSource by lazy(ry0(this))

    /**
     * Any city without its own branch in getSourceForCity uses this source. For such a city the
     * retry in the catch calls it a second time.
     */
    private val fallbackSource: BisRemoteDataSource by lazy(sy0(this))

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
        // steps make new lists with copy rather than changing the response in place.
        val stopList = response.routes
        val sortedStopList =
            when (request.sortType) {
                // ARRIVAL and TYPE share one comparator chain, so they give the same order.
                BusSortType.ARRIVAL, BusSortType.TYPE ->
                    stopList.sortedWith(
                        vu2(
                            uu2(
                                tu2(ru2()),
                            ),
                        ),
                    )

                BusSortType.NAME ->
                    stopList.sortedWith(
                        su2(),
                    )
            }
        val sortedStopsMapped =
            sortedStopList.map { stopInfo ->
                stopInfo.copy(
                    arrivals =
                        stopInfo.arrivals.sortedWith(
                            xu2(
                                wu2(),
                            ),
                        ),
                )
            }
        return BusArrivalResponse(sortedStopsMapped)
    }

    /**
     * A city in y50.a returns true even if it is also in y50.b. Any city missing from y50.b
     * returns true.
     */
    override fun isFavoriteBus(cityId: Int): Boolean = City.fromCityId(cityId) in y50.a || City.fromCityId(cityId) !in y50.b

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

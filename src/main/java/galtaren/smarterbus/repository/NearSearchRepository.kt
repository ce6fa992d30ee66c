/*
 * Looks up places near a point for one category and caches each result list under its search
 * parameter. searchCategory chooses a source from the category name: bike and subway lookups use
 * the belmeTo API, bus stops come from the given Data's bus source, and every other category uses
 * the toast map API. Every branch fills one Place list, which is cached and returned with its
 * parameter. clearCache empties the map, so the next search queries again.
 */
package galtaren.smarterbus.repository

import galtaren.smarterbus.App
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.nearsearch.BikeStation
import galtaren.smarterbus.data.nearsearch.CategorySearchParam
import galtaren.smarterbus.data.nearsearch.Place
import galtaren.smarterbus.network.RestfulAdapter

class NearSearchRepository {

    /**
     * Hits depend on CategorySearchParam's equals/hashCode, and entries stay until clearCache
     * runs.
     */
    private val categoryCache = hashMapOf<CategorySearchParam, MutableList<Place>>()

    /**
     * Calls execute() synchronously, so it blocks the caller until every request answers. Any
     * exception yields an empty list that is not cached, so the same parameter is retried later.
     */
    fun searchCategory(data: Data?, param: CategorySearchParam): Pair<CategorySearchParam, List<Place>> {
        try {
            val cachedData = categoryCache[param]
            // A cached empty list also counts as a hit, so a category that found nothing is not
            // searched again.
            if (cachedData != null) {
                return Pair(param, cachedData)
            }

            val placeList: MutableList<Place> = mutableListOf()
            when (param.category.name) {
                "자전거" -> {
                    RestfulAdapter.getInstance().belmeToApi.getBikeStations(
                            lat = param.latitude,
                            lng = param.longitude,
                            radius = param.radius
                    ).execute().body()?.forEach {
                        placeList.add(Place(it))
                    }
                }
                "지하철역" -> {
                    RestfulAdapter.getInstance().belmeToApi.getSubwayStation(
                            x = "",
                            lat = param.latitude.toString(),
                            lng = param.longitude.toString(),
                            radius = param.radius.toString()
                    ).execute().body()?.forEach {
                        // 같은 이름의 역은 하나의 Place로 묶음
                        val place = placeList.find { item -> item.stations.firstOrNull()?.name == it.name }
                        // Only each Place's first station name is compared, e.g. two entries
                        // sharing a name become one Place holding both.
                        place?.stations?.add(it) ?: placeList.add(Place(it))
                    }
                }
                "버스정류장" -> {
                    // A null data adds nothing, and the empty list is still cached.
                    data?.bus()?.getNearBusStopItemList(param.longitude, param.latitude, param.radius)?.forEach {
                        placeList.add(Place(it))
                    }
                }
                else -> {
                    // With no code, the name is split on "/" into keywords, one search each, e.g.
                    // "A/B" runs two searches and appends both results without deduplication.
                    if (param.category.code.isEmpty()) {
                        for (name in param.category.name.split("/")) {
                            RestfulAdapter
                                    .getInstance()
                                    .toastMapApi
                                    .search(
                                            appKey = App.getToastAppKey(),
                                            query = name,
                                            longitude = param.longitude.toString(),
                                            latitude = param.latitude.toString(),
                                            radius = param.radius,
                                            spopt = 2
                                    )
                                    .execute()
                                    .body()
                                    ?.search?.poi
                                    ?.forEach { placeList.add(Place(it)) }
                        }
                    } else {
                        // Otherwise each comma-separated code is searched separately, so "X,Y"
                        // yields X's places followed by Y's.
                        for (code in param.category.code.split(",")) {
                            RestfulAdapter
                                    .getInstance()
                                    .toastMapApi
                                    .searchByCategory(
                                            appKey = App.getToastAppKey(),
                                            code = code,
                                            pOIGroupCode = "2",
                                            longitude = param.longitude.toString(),
                                            latitude = param.latitude.toString(),
                                            radius = param.radius
                                    ).execute().body()?.category?.poiList
                                    ?.forEach { placeList.add(Place(it)) }
                        }
                    }
                }
            }
            categoryCache[param] = placeList
            return Pair(param, placeList)
        } catch (e: Exception) {
            return Pair(param, emptyList())
        }
    }

    /**
     * Not cached, and failures reach the caller instead of being swallowed.
     */
    suspend fun getBikeStation(id: String): BikeStation {
        return RestfulAdapter.getInstance().belmeToApi.getBikeStation(id)
    }

    fun clearCache() {
        categoryCache.clear()
    }

}

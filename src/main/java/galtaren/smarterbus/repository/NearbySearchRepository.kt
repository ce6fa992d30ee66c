package galtaren.smarterbus.repository

import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.FieldSelector
import com.talrevia.mapsdk.SelectorComparator
import com.talrevia.mapsdk.SubwayLineRepositoryImpl
import com.talrevia.mapsdk.SubwayStationInfo
import com.talrevia.mapsdk.findNearbyStops
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.nearbysearch.BicycleInfo
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.KickboardInfo
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place

// 주변 탐색  API를 호출하는 데에 사용되는 Repository
class NearbySearchRepository(
    val busData: BusData,
    val subwayLineRepository: SubwayLineRepositoryImpl
) {

    /**
     * This stays null until a kickboard search runs, and each later kickboard search replaces it
     * with the newly fetched brands.
     */
    var kickboardBrands : List<KickboardBrand>? = null

    // 장소명으로 검색한 지하철역 결과를 변환하는 함수
    suspend fun getSubwayStation(plcNam: String?): Place? {
        // plcNam: 장소명
        if (plcNam == null) return null

        try {
            val places = mutableListOf<SubwayStationInfo>()
            val belmetoApi = ApiFactory.createApi()
            val stations = belmetoApi.getSubwayStations(plcNam = plcNam)
            // first() takes only the current emission of the line list, suspending until one is
            // available.
            val lines = subwayLineRepository.dataSource.getSubwayLines().first()
            stations.forEach { station ->
                lines.find {
                    // The line's region is compared as a string. A station is kept only if some
                    // line matches both its region and its line.
                    station.region == it.type.toString()
                            && station.line == it.code
                }?.let { line ->
                    places.add(SubwayStationInfo(station, line))
                }
            }

            // 만약 검색결과가 존재하지 않는다면 null을 반환한다.
            return if (places.isEmpty()) null else Place(places)
        } catch (e: Exception) {
            // A failed request or lookup returns null, just as an empty result does, so callers
            // cannot tell the two apart.
            return null
        }
    }

    // 카테고리 검색 함수
    suspend fun searchCategory(param: CategorySearchParam) : NearbySearchResult {
        // Every branch adds to this list, and whether it ends up empty decides between Empty and
        // Success.
        val places = mutableListOf<Place>()
        // Any exception from any branch turns into Error with its message, and places collected
        // before the failure are discarded.
        return try {
            // The branch is chosen by the category's display name. Any other name falls through to
            // the code or keyword search below.
            when (param.category.name) {
                "버스" -> {
                    // 버스 카테고리를 선택했을 경우
                    busData.findNearbyStops(param.longitude, param.latitude, param.radius)
                        .forEach {
                            places.add(Place(it))
                        }
                }
                "자전거" -> {
                    // 자전거 카테고리를 선택했을 경우
                    val belmetoApi = ApiFactory.createApi()

                    // 자전거 브랜드 정보를 가져온다.
                    belmetoApi.getBikeBrands().let { brands ->
                        // 자전거 정류장 검색 결과를 저장한다.
                        belmetoApi.getBikeStations(
                            param.latitude,
                            param.longitude,
                            param.radius,
                            100
                        ).forEach {
                            places.add(Place(it))
                        }

                        // 일반 자전거를 검색한다.
                        belmetoApi.getBicycles(
                            param.latitude,
                            param.longitude,
                            param.radius,
                            ""
                        ).forEach { bicycle ->
                            brands.find {
                                // Bicycles whose brand matches no fetched brand name are left out.
                                bicycle.brand == it.name
                            }?.let { brand ->
                                // API로 검색된 일반 자전거 정보를 저장한다.
                                places.add(Place(BicycleInfo(bicycle, brand)))
                            }
                        }
                    }
                }
                "지하철" -> {
                    // 지하철 카테고리를 선택했을 경우

                    val belmetoApi = ApiFactory.createApi()

                    belmetoApi.getSubwayStations(
                        latitude = param.latitude.toString(),
                        longitude = param.longitude.toString(),
                        radius = param.radius.toString()
                    ).also { stations ->
                        subwayLineRepository.dataSource.getSubwayLines().first().also { lines ->
                            stations.forEach { station ->
                                lines.find {
                                    // A station is matched to a line by its line field, as in
                                    // getSubwayStation. Stations with no matching line are dropped.
                                    station.region == it.type.toString() && station.line == it.code
                                }?.let { line ->
                                    val info = SubwayStationInfo(station, line)

                                    // 역 이름이 동일한 정류장 정보가 이미 존재조사한다.
                                    places.find {
                                        // Stations are grouped by the name of each Place's first
                                        // entry, so two lines at a station with the same name end
                                        // up as one Place with two entries. Each station scans
                                        // every Place collected so far.
                                        it.stations.firstOrNull()?.station?.name == station.name
                                    }?.let {
                                        // 동일한 역 이름의 정류장이 존재한다면 정류장 객체에 노선 정보를 저장한다.
                                        it.stations.add(info)
                                    } ?: run {
                                        // 동일한 역 이름의 정류장이 존재하지 않는다면 정류장 객체를 새로 생성해서 저장한다.
                                        places.add(Place(info))
                                    }
                                }
                            }
                            // 각 정류장의 노선 정보를 정렬한다.
                            places.forEach { place ->
                                place.stations.sortWith(SelectorComparator(FieldSelector()))
                            }
                        }
                    }
                }
                "킥보드" -> {
                    // 전동 킥보드 카테고리를 선택했을 경우
                    val belmetoApi = ApiFactory.createApi()

                    // 킥보드 브랜드를 가져온다.
                    belmetoApi.getKickboardBrands().also { brands ->
                        kickboardBrands = brands

                        // 킥보드를 검색한다.
                        belmetoApi.getKickboards(
                            param.latitude,
                            param.longitude,
                            param.radius,
                            ""
                        ).forEach { kickboard ->
                            brands.find {
                                // Kickboards whose brand matches no fetched brand name are left
                                // out.
                                kickboard.brand == it.name
                            }?.let { brand ->
                                // API로 검색한 킥보드 정보를 저장한다.
                                places.add(Place(KickboardInfo(kickboard, brand)))
                            }
                        }
                    }
                }
                else -> {
                    // 카테고리 코드가 존재하지 않는다면 대체 검색한다.
                    if (param.category.code.isEmpty()) {
                        // 검색 키워드를 가져온다.
                        val keywords = param.category.name.split("/")

                        // One request is sent per keyword, so a name like "A/B" gives two
                        // searches. Their results are appended in keyword order with no merging of
                        // duplicates.
                        keywords.forEach {
                            // API로 반환된 검색 결과를 저장한다.
                            ApiFactory.provideToastMapsApi().searchPlacesPaged(
                                "YOUR_TOAST_APP_KEY",
                                it,
                                1,
                                null,
                                null,
                                2,
                                param.radius,
                                param.longitude.toString(),
                                param.latitude.toString(),
                                null,
                                null,
                                4
                            )?.search?.searchableList?.forEach { mapSearch ->
                                places.add(Place(mapSearch))
                            }
                        }

                    } else {
                        // 카테고리 코드 목록을 가져온다.
                        val codes = param.category.code.split(",")

                        // One request is sent per comma-separated code. Results are appended in
                        // code order with no merging of duplicates.
                        codes.forEach { code ->
                            // API로 반환된 카테고리 결과를 저장한다.
                            ApiFactory.provideToastMapsApi().searchNearbyCategories(
                                "YOUR_TOAST_APP_KEY",
                                "2",
                                code,
                                param.longitude.toString(),
                                param.latitude.toString(),
                                null,
                                null,
                                param.radius
                            )?.category?.searchableList?.forEach { mapSearch ->
                                places.add(Place(mapSearch))
                            }
                        }
                    }
                }
            }

            // 결과가 존재하지 않을경우
            if (places.isEmpty()) {
                NearbySearchResult.Empty(param)
            } else {
                NearbySearchResult.Success(param, places)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 통신 중 에러가 발생한 경우
            NearbySearchResult.Error(param, e.message)
        }
    }
}

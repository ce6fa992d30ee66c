/*
 * Runs one bus-data request in a coroutine and reports its result on the main thread. execute
 * launches work on the injected dispatcher under a shared Job. doInBackground resolves a city id
 * from the first item, picks a parser and calls the method chosen by parsingType. onPostExecute
 * then clears loading flags on any favorites and passes the result to the listener. getCityId may
 * rewrite the localInfoId of the item passed in, so callers see that change afterwards. Type 7 is
 * served from the local database by getRelateRoutes, which uses setNextStop to fill in next-stop
 * data.
 */
package galtaren.smarterbus.data

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase
import galtaren.smarterbus.core.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.App
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.CommonItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.parser.BaseParser
import galtaren.smarterbus.data.parser.KmmParser
import galtaren.smarterbus.data.parser.ParserAndong
import galtaren.smarterbus.data.parser.ParserAsan
import galtaren.smarterbus.data.parser.ParserBoseong
import galtaren.smarterbus.data.parser.ParserBusan
import galtaren.smarterbus.data.parser.ParserChangwon
import galtaren.smarterbus.data.parser.ParserCheonan
import galtaren.smarterbus.data.parser.ParserCheongju
import galtaren.smarterbus.data.parser.ParserChilGok
import galtaren.smarterbus.data.parser.ParserChuncheon
import galtaren.smarterbus.data.parser.ParserChungJu
import galtaren.smarterbus.data.parser.ParserChungnam
import galtaren.smarterbus.data.parser.ParserDaegu
import galtaren.smarterbus.data.parser.ParserDaejeon
import galtaren.smarterbus.data.parser.ParserDamyang
import galtaren.smarterbus.data.parser.ParserGangneung
import galtaren.smarterbus.data.parser.ParserGeoJe
import galtaren.smarterbus.data.parser.ParserGimcheon
import galtaren.smarterbus.data.parser.ParserGimhae
import galtaren.smarterbus.data.parser.ParserGongju
import galtaren.smarterbus.data.parser.ParserGumi
import galtaren.smarterbus.data.parser.ParserGwangju
import galtaren.smarterbus.data.parser.ParserGwangyang
import galtaren.smarterbus.data.parser.ParserGyeongJu
import galtaren.smarterbus.data.parser.ParserGyeongSan
import galtaren.smarterbus.data.parser.ParserGyeonggi
import galtaren.smarterbus.data.parser.ParserHampyeong
import galtaren.smarterbus.data.parser.ParserHawsun
import galtaren.smarterbus.data.parser.ParserIksan
import galtaren.smarterbus.data.parser.ParserIncheon
import galtaren.smarterbus.data.parser.ParserInje
import galtaren.smarterbus.data.parser.ParserJeCheon
import galtaren.smarterbus.data.parser.ParserJeju
import galtaren.smarterbus.data.parser.ParserJeongseon
import galtaren.smarterbus.data.parser.ParserJeonju
import galtaren.smarterbus.data.parser.ParserJinju
import galtaren.smarterbus.data.parser.ParserMiryang
import galtaren.smarterbus.data.parser.ParserMokpo
import galtaren.smarterbus.data.parser.ParserMuan
import galtaren.smarterbus.data.parser.ParserNaju
import galtaren.smarterbus.data.parser.ParserPyeongchang
import galtaren.smarterbus.data.parser.ParserSacheon
import galtaren.smarterbus.data.parser.ParserSejong
import galtaren.smarterbus.data.parser.ParserSeoul
import galtaren.smarterbus.data.parser.ParserSuncheon
import galtaren.smarterbus.data.parser.ParserTago
import galtaren.smarterbus.data.parser.ParserUlsan
import galtaren.smarterbus.data.parser.ParserWonju
import galtaren.smarterbus.data.parser.ParserYanggu
import galtaren.smarterbus.data.parser.ParserYangsan
import galtaren.smarterbus.data.parser.ParserYecheon
import galtaren.smarterbus.data.parser.ParserYeongam
import galtaren.smarterbus.data.parser.ParserYeongcheon
import galtaren.smarterbus.data.parser.ParserYeosu
import galtaren.smarterbus.domain.bus.BusRepository
import kotlin.coroutines.CoroutineContext

/**
 * Holds one listener, database and city-id-to-name map for its lifetime. Every execute call on an
 * instance is a child of the same Job, so one cancel affects all of them. The Range lint
 * suppression covers the cursor getters that take getColumnIndex results directly.
 */
@SuppressLint("Range")
class BusParserAsyncTask(
    private val busParserListener: BusParser.BusParserListener,
    private val database: SQLiteDatabase,
    private val cityIdEnNameMap: HashMap<Int, String>,
    private val defaultCoroutineScope: CoroutineContext = Dispatchers.IO,
    private val busRepository: BusRepository?
) {
    /**
     * Selects which call doInBackground makes, from 0 to 11; any other value leaves the result
     * null. The same value is passed to onCompleted so the listener can tell results apart.
     */
    private var parsingType = 0
    /**
     * Parent of every coroutine launched by execute. Once it is cancelled, coroutines launched
     * later under it start cancelled and their bodies do not run.
     */
    private val job: Job = Job()
    /**
     * Set by getCityId only for DepthFavoriteItem input, then read by onPostExecute to clear each
     * item's isLoading flag. It is never reset, so a later request on the same instance clears the
     * same list again.
     */
    private var favoriteList: ArrayList<FavoriteAndHistoryItem>? = null

    /**
     * Resolves the city, chooses a parser and dispatches on parsingType, casting params[0] to the
     * item type each call needs. Types 9 and 11 also use params[1]. Any exception becomes a null
     * result, including a wrong cast, an empty params array or a non-numeric city id.
     */
    private suspend fun doInBackground(vararg params: CommonItem): DepthItem? {
        return try {
            var depthItem: DepthItem? = null
            val cityId = getCityId(*params)
            // With no repository the flag is false, so getParser falls back to the city-specific
            // parsers. toInt throws for the empty id that getCityId returns for unknown item
            // types, which ends in a null result.
            val isKmmAvailableCity = busRepository?.isFavoriteBus(cityId.toInt()) ?: false
            // A null parser means the city id has no entry in cityIdEnNameMap. The request then
            // ends with null, and execute still delivers that null through onPostExecute.
            val iBaseParser = getParser(cityId, isKmmAvailableCity, parsingType)
                ?: return null

            when (parsingType) {
                0 -> depthItem = iBaseParser.getLineList(params[0] as BusStopItem)
                1 -> {
                    depthItem = iBaseParser.getStopList(params[0] as BusRouteItem)
                }

                2 -> depthItem = iBaseParser.getDepthAlarmList(params[0] as BusRouteItem)
                3 -> depthItem =
                    iBaseParser.getLineDetailList(params[0] as BusRouteItem)

                4 -> depthItem =
                    iBaseParser.getStopDetailList(params[0] as BusStopItem)

                5 -> depthItem =
                    iBaseParser.getDepthLineList(params[0] as DepthRouteItem)

                6 -> depthItem =
                    iBaseParser.getDepthStopList(params[0] as DepthStopItem)

                // Type 7 does not use the chosen parser; it reads routes straight from the local
                // database. A parser must still resolve, though, or the request returns null
                // before reaching this branch.
                7 -> {
                    depthItem =
                        getRelateRoutes(
                            params[0] as BusStopItem,
                            database
                        )
                }

                8 -> depthItem =
                    iBaseParser.getDepthRefreshList(params[0] as DepthFavoriteItem)

                // The stop is cast with as?, so a second item of another type becomes null. A
                // second item must still be present, or the index throws and the result is null.
                9 -> depthItem = iBaseParser.getRoutePath(
                    params[0] as BusRouteItem,
                    params[1] as? BusStopItem
                )

                10 -> depthItem =
                    iBaseParser.getRealTimeBusList(params[0] as BusRouteItem)

                // Both items are cast strictly here, so a missing or wrong-typed second item
                // throws and yields null.
                11 -> depthItem =
                    iBaseParser.getSpecificRouteArriveList(
                        params[0] as BusRouteItem,
                        params[1] as BusStopItem
                    )
            }
            depthItem
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Derives the city id that getParser maps to a parser, always from the first item. For a
     * BusRouteItem, some localInfoId and busRouteSubName pairs replace the id both in the return
     * value and on the item itself. Later code reading item.localInfoId therefore sees the new
     * city. Item types not handled here give an empty string.
     */
    private fun getCityId(vararg params: CommonItem): String {
        val commonItem = params[0]

        // Stop ids are returned unchanged; only route items and the favorite case below are
        // remapped.
        if (commonItem is BusStopItem) {
            return commonItem.localInfoId
        }

        if (commonItem is BusRouteItem) {
            var localInfoId = commonItem.localInfoId
            // Example: a route with localInfoId "103" and sub-name "경기" returns "102", and the
            // item now carries "102" as well.
            if (commonItem.localInfoId == "103") {
                if (commonItem.busRouteSubName == "경기") {
                    localInfoId = "102"
                    commonItem.localInfoId = "102"
                    return localInfoId
                }
            }
            if (commonItem.localInfoId == "102") {
                if (commonItem.busRouteSubName == "인천") {
                    localInfoId = "103"
                    commonItem.localInfoId = "103"
                    return localInfoId
                }
            }
            // Uses the same id test as the branch above but a different sub-name. Route
            // "100100415" is excluded, so it keeps "102".
            if (commonItem.localInfoId == "102") {
                if (commonItem.busRouteSubName == "서울") {
                    if (commonItem.busRouteApiId != "100100415") {
                        localInfoId = "101"
                        commonItem.localInfoId = "101"
                        return localInfoId
                    }
                }
            }
            // Ids "508", "512", "513" and "514" form one group, each paired with a sub-name: "목포"
            // with 508, "영암" with 512, "무안" with 513 and "신안" with 514. A route from one member
            // whose sub-name belongs to another member moves to that member's id. A sub-name that
            // matches its own id, or is not listed, leaves the id unchanged.
            if (commonItem.localInfoId == "508") {
                when (commonItem.busRouteSubName) {
                    "신안" -> {
                        localInfoId = "514"
                        commonItem.localInfoId = "514"
                    }

                    "무안" -> {
                        localInfoId = "513"
                        commonItem.localInfoId = "513"
                    }

                    "영암" -> {
                        localInfoId = "512"
                        commonItem.localInfoId = "512"
                    }

                }
            } else if (commonItem.localInfoId == "512") {
                when (commonItem.busRouteSubName) {
                    "목포" -> {
                        localInfoId = "508"
                        commonItem.localInfoId = "508"
                    }

                    "신안" -> {
                        localInfoId = "514"
                        commonItem.localInfoId = "514"
                    }

                    "무안" -> {
                        localInfoId = "513"
                        commonItem.localInfoId = "513"
                    }

                }
            } else if (commonItem.localInfoId == "513") {
                when (commonItem.busRouteSubName) {
                    "목포" -> {
                        localInfoId = "508"
                        commonItem.localInfoId = "508"
                    }

                    "신안" -> {
                        localInfoId = "514"
                        commonItem.localInfoId = "514"
                    }

                    "영암" -> {
                        localInfoId = "512"
                        commonItem.localInfoId = "512"
                    }
                }
            } else if (commonItem.localInfoId == "514") {
                when (commonItem.busRouteSubName) {
                    "목포" -> {
                        localInfoId = "508"
                        commonItem.localInfoId = "508"
                    }

                    "무안" -> {
                        localInfoId = "513"
                        commonItem.localInfoId = "513"
                    }

                    "영암" -> {
                        localInfoId = "512"
                        commonItem.localInfoId = "512"
                    }

                }
            }
            // Example: localInfoId "512" with sub-name "무안" arrives here as "513", both in the
            // return value and on the item.
            return localInfoId
        }

        // Depth items take the city of their first element. An empty list throws, which
        // doInBackground turns into a null result.
        if (commonItem is DepthStopItem) {
            return commonItem.busStopItem[0].localInfoId
        }

        if (commonItem is DepthRouteItem) {
            return commonItem.busRouteItem[0].localInfoId
        }

        // The list is stored before the city is read, so onPostExecute still clears its loading
        // flags if a later step throws.
        if (commonItem is DepthFavoriteItem) {
            val depthFavoriteItem: DepthFavoriteItem = commonItem
            val favoriteAndHistoryItems: ArrayList<FavoriteAndHistoryItem> =
                depthFavoriteItem.favoriteAndHistoryItems
            favoriteList = favoriteAndHistoryItems
            // When the first favorite's stop has CITY_GYEONG_GI's id but its route has
            // CITY_IN_CHEON's id, the route is switched to "102" on the item and "102" is used.
            // Otherwise the route's own id decides the city.
            if (depthFavoriteItem.favoriteAndHistoryItems[0].busStopItem.localInfoId == Common.CITY_GYEONG_GI._cityId.toString()) {
                if (depthFavoriteItem.favoriteAndHistoryItems[0].busRouteItem.localInfoId == Common.CITY_IN_CHEON._cityId.toString()) {
                    depthFavoriteItem.favoriteAndHistoryItems[0].busRouteItem.localInfoId =
                        "102"
                    return "102"
                }
            }
            return depthFavoriteItem.favoriteAndHistoryItems[0].busRouteItem.localInfoId
        }
        return ""
    }

    /**
     * Picks the parser for a city. KmmParser is used only when isKmmAvailableCity is true, a
     * repository exists and the request type is 0, 2, 6, 8, 10 or 11. Types 1, 3, 4, 5, 7 and 9
     * always get the city's own parser. Returns null only when the id has no entry in
     * cityIdEnNameMap, and any name without its own case falls to ParserTago.
     */
    private fun getParser(
        cityId: String,
        isKmmAvailableCity: Boolean,
        parsingType: Int
    ): BaseParser? {
        val isNewApiRequest = (parsingType == 0
                || parsingType == 2
                || parsingType == 6
                || parsingType == 8
                || parsingType == 10
                || parsingType == 11)
        // Throws NumberFormatException for a non-numeric id, which doInBackground catches.
        val cityName = cityIdEnNameMap[cityId.toInt()] ?: return null
        if (isKmmAvailableCity && isNewApiRequest && busRepository != null) {
            return KmmParser(database, cityName, cityId, busRepository)
        } else {
            // Matches the exact name text stored in cityIdEnNameMap, so a name spelled differently
            // there lands on ParserTago. Five names share ParserChungnam.
            when (cityName) {
                "SEOUL" -> return ParserSeoul(database, cityName, cityId)
                "GYEONGGI" -> return ParserGyeonggi(database, cityName, cityId)
                "INCHEON" -> return ParserIncheon(database, cityName, cityId)
                "CHUNCHEON" -> return ParserChuncheon(database, cityName, cityId)
                "WONJU" -> return ParserWonju(database, cityName, cityId)
                "GANGNEUNG" -> return ParserGangneung(database, cityName, cityId)
                "PYEONGCHANG" -> return ParserPyeongchang(database, cityName, cityId)
                "JEONGSEON" -> return ParserJeongseon(database, cityName, cityId)
                "INJE" -> return ParserInje(database, cityName, cityId)
                "YANGGU" -> return ParserYanggu(database, cityName, cityId)
                "ASAN" -> return ParserAsan(database, cityName, cityId)
                "CHEONAN" -> return ParserCheonan(database, cityName, cityId)
                "CHEONGJU" -> return ParserCheongju(database, cityName, cityId)
                "DAEJEON" -> return ParserDaejeon(database, cityName, cityId)
                "SEJONG" -> return ParserSejong(database, cityName, cityId)
                "CHUNGJU" -> return ParserChungJu(database, cityName, cityId)
                "JECHEON" -> return ParserJeCheon(database, cityName, cityId)
                "GONGJU" -> return ParserGongju(database, cityName, cityId)
                "BORYEONG", "TAEAN", "CHEONGYANG", "GEUMSAN", "SEOCHEON" ->
                    return ParserChungnam(database, cityName, cityId)
                "BUSAN" -> return ParserBusan(database, cityName, cityId)
                "ULSAN" -> return ParserUlsan(database, cityName, cityId)
                "DAEGU" -> return ParserDaegu(database, cityName, cityId)
                "CHANGWON" -> return ParserChangwon(database, cityName, cityId)
                "GIMHEA" -> return ParserGimhae(database, cityName, cityId)
                "GUMI" -> return ParserGumi(database, cityName, cityId)
                "MIRYANG" -> return ParserMiryang(database, cityName, cityId)
                "YANGSAN" -> return ParserYangsan(database, cityName, cityId)
                "GEOJE" -> return ParserGeoJe(database, cityName, cityId)
                "JINJU" -> return ParserJinju(database, cityName, cityId)
                "GYEONGSAN" -> return ParserGyeongSan(database, cityName, cityId)
                "CHILGOK" -> return ParserChilGok(database, cityName, cityId)
                "GYEONGJU" -> return ParserGyeongJu(database, cityName, cityId)
                "GIMCHEON" -> return ParserGimcheon(database, cityName, cityId)
                "SACHEON" -> return ParserSacheon(database, cityName, cityId)
                "YEONGCHEON" -> return ParserYeongcheon(database, cityName, cityId)
                "ANDONG" -> return ParserAndong(database, cityName, cityId)
                "YECHEON" -> return ParserYecheon(database, cityName, cityId)
                "GWANGYANG" -> return ParserGwangyang(database, cityName, cityId)
                "SUNCHEON" -> return ParserSuncheon(database, cityName, cityId)
                "YEOSU" -> return ParserYeosu(database, cityName, cityId)
                "JEONJU" -> return ParserJeonju(database, cityName, cityId)
                "GWANGJU" -> return ParserGwangju(database, cityName, cityId)
                "NAJU" -> return ParserNaju(database, cityName, cityId)
                "MOKPO" -> return ParserMokpo(database, cityName, cityId)
                "HWASUN" -> return ParserHawsun(database, cityName, cityId)
                "DAMYANG" -> return ParserDamyang(database, cityName, cityId)
                "YEONGAM" -> return ParserYeongam(database, cityName, cityId)
                "MUAN" -> return ParserMuan(database, cityName, cityId)
                "BOSEONG" -> return ParserBoseong(database, cityName, cityId)
                "HAMPYEONG" -> return ParserHampyeong(database, cityName, cityId)
                "IKSAN" -> return ParserIksan(database, cityName, cityId)
                "JEJU" -> return ParserJeju(database, cityName, cityId)
                else -> return ParserTago(database, cityName, cityId)
            }
        }
    }

    // Escapes a value placed inside a quoted SQL literal
    private fun quoteValue(value: String?): String = value.toString().replace("'", "''")

    /**
     * Builds the list of routes serving one stop from the local database. It finds the stop row in
     * the city's _stop table and takes its slash-separated stopRelatedRoutes ids. It then loads
     * those rows from the _route table with one UNION ALL query and turns each row into a
     * BusRouteItem tied to the stop. Returns an empty DepthRouteItem when no stop row is found.
     */
    private fun getRelateRoutes(
        busStopItem: BusStopItem,
        db: SQLiteDatabase
    ): DepthRouteItem {
        // This global flag is cleared on every lookup. It is set to true below only when a
        // repeated routeId1 is seen for the listed city ids.
        App.isBackgroundChecked = false
        val busRouteItemList = ArrayList<BusRouteItem>()
        // toInt throws for a non-numeric id, and the exception reaches the catch in
        // doInBackground.
        val intValueLocInfoId = busStopItem.localInfoId.toInt()
        val localInfoId = busStopItem.localInfoId
        val cityNameEn = cityIdEnNameMap[intValueLocInfoId]
        // Chooses how to find the stop row. Id "103" matches by name and stopApiId. Otherwise
        // apiType 0 matches by stopApiId and apiType 2 by stopArsId. Any other type matches by
        // both ids when both are present, by stopApiId when only it is set, or by stopArsId when
        // the api id is missing. Values go through quoteValue.
        val query = if (localInfoId == "103") {
            String.format(
                "SELECT * FROM %s WHERE %s='%s' AND %s='%s' ",
                *arrayOf(
                    cityNameEn + "_stop", "stopName", quoteValue(busStopItem.name),
                    "stopApiId", quoteValue(busStopItem.apiId)
                )
            )
        } else {
            val busStopApiType = busStopItem.apiType
            if (busStopApiType == 0) {
                String.format(
                    "SELECT * FROM %s WHERE %s='%s' ",
                    *arrayOf(cityNameEn + "_stop", "stopApiId", quoteValue(busStopItem.apiId))
                )
            } else if (busStopApiType != 2) {
                val busStopApiId = busStopItem.apiId
                // The text "null" counts as missing, alongside null and empty.
                val apiIdMissing = busStopApiId == null || busStopApiId == "" || busStopItem.apiId == "null"
                if (!apiIdMissing) {
                    val busStopArsId = busStopItem.arsId
                    if (busStopArsId == null || busStopArsId == "" || busStopItem.arsId == "null") {
                        // An id of at most nine characters is normalised by a round trip through
                        // Int, which strips leading zeros: "000123" becomes "123". Nine digits
                        // always fit in an Int (at most 999,999,999). A non-numeric id throws and
                        // the whole request returns null. The item's stored apiId changes too.
                        if (busStopItem.apiId.length <= 9) {
                            busStopItem.apiId = Integer.toString(
                                Integer.valueOf(
                                    busStopItem.apiId
                                )
                            )
                        }
                        String.format(
                            "SELECT * FROM %s WHERE %s='%s' ",
                            *arrayOf(cityNameEn + "_stop", "stopApiId", quoteValue(busStopItem.apiId))
                        )
                    } else {
                        busStopItem.arsId = "" + busStopItem.arsId
                        String.format(
                            "SELECT * FROM %s WHERE %s='%s' AND %s='%s'",
                            *arrayOf(
                                cityNameEn + "_stop", "stopApiId", quoteValue(busStopItem.apiId),
                                "stopArsId", quoteValue(busStopItem.arsId)
                            )
                        )
                    }
                } else {
                    // A null arsId becomes the text "null" here, which is then the value the query
                    // matches.
                    busStopItem.arsId = busStopItem.arsId.toString()
                    String.format(
                        "SELECT * FROM %s WHERE %s='%s' ",
                        *arrayOf(cityNameEn + "_stop", "stopArsId", quoteValue(busStopItem.arsId))
                    )
                }
            } else {
                busStopItem.arsId = busStopItem.arsId.toString()
                String.format(
                    "SELECT * FROM %s WHERE %s='%s' ",
                    *arrayOf(cityNameEn + "_stop", "stopArsId", quoteValue(busStopItem.arsId))
                )
            }
        }
        // Only the first matching stop row is used. Its _id, stopApiId and stopDesc overwrite the
        // item's fields, and every route item below copies them.
        val stopCursor = db.rawQuery(query, null)
        var relateRoutes = ""
        if (stopCursor.moveToFirst()) {
            relateRoutes = stopCursor.getString(stopCursor.getColumnIndex("stopRelatedRoutes"))
            val tmpId = stopCursor.getInt(stopCursor.getColumnIndex("_id"))
            busStopItem._id = tmpId
            busStopItem.apiId = stopCursor.getString(stopCursor.getColumnIndex("stopApiId"))
            busStopItem.tempId2 = stopCursor.getString(stopCursor.getColumnIndex("stopDesc"))
        }
        stopCursor.close()
        // Example: "12/7/30" gives three ids and a query selecting _id=12, then _id=7, then
        // _id=30, joined by UNION ALL. An empty list, or a doubled or trailing "/", makes an empty
        // entry. That stops the loop and skips the route query entirely, dropping the ids read
        // before it too.
        val routeSplit = relateRoutes.split("/").toTypedArray()
        var routeQueryStFull = ""
        var hasEmptyRoute = false

        // Remembers routeId1 values already seen, so a second row with the same routeId1 can be
        // marked below.
        val duplicateCheck: MutableMap<String?, Int?> = LinkedHashMap()

        for (route in routeSplit) {
            if (route.length == 0) {
                hasEmptyRoute = true
                break
            }

            if (routeQueryStFull.length == 0) {
                routeQueryStFull =
                    String.format(
                        "SELECT * FROM %s WHERE %s=%s ",
                        *arrayOf(cityNameEn + "_route", "_id", route)
                    )
            } else {
                routeQueryStFull += " UNION ALL " + String.format(
                    "SELECT * FROM %s WHERE %s=%s ",
                    *arrayOf(cityNameEn + "_route", "_id", route)
                )
            }
        }
        // An empty entry in the related route list skips the route lookup
        if (!hasEmptyRoute) {
            // Sorting by routeType first is what lets the index numbering below open a new group
            // each time the type changes.
            val routeQueryStFullTemp = routeQueryStFull + String.format(
                " ORDER BY %s ASC, %s ASC",
                *arrayOf<Any>("routeType", "routeName")
            )
            val routeCursor = db.rawQuery(routeQueryStFullTemp, null)
            // counter advances once per row and once more at each routeType change, leaving a gap
            // in index at every group start. Example: types 1, 1, 2 give index 1, 2 and 4.
            var typeNum = -1
            var counter = 0
            while (routeCursor.moveToNext()) {

                val tmpId = routeCursor.getInt(routeCursor.getColumnIndex("_id"))
                val routeName = routeCursor.getString(routeCursor.getColumnIndex("routeName"))
                val routeApiId = routeCursor.getString(routeCursor.getColumnIndex("routeId1"))
                val routeApiId2 = routeCursor.getString(routeCursor.getColumnIndex("routeId2"))
                val routeStartStopId = routeCursor.getString(routeCursor.getColumnIndex("routeStartStopId"))
                val routeEndStopId = routeCursor.getString(routeCursor.getColumnIndex("routeEndStopId"))
                val routeSubName = routeCursor.getString(routeCursor.getColumnIndex("routeSubName"))
                val routeType = routeCursor.getString(routeCursor.getColumnIndex("routeType"))
                val relatedSideStops = routeCursor.getString(routeCursor.getColumnIndex("routeRelatedStops"))
                val turnStopIdx = routeCursor.getInt(routeCursor.getColumnIndex("routeTurnStopIdx"))
                // Each route row is combined with the updated stop fields, so the item carries
                // both route and stop identity. tmpId takes the stop's stopDesc, or an empty
                // string when that is null.
                val tmpBusRouteItem = BusRouteItem()
                tmpBusRouteItem._id = tmpId
                tmpBusRouteItem.busRouteName = routeName
                tmpBusRouteItem.busRouteSubName = routeSubName
                tmpBusRouteItem.busRouteApiId = routeApiId
                tmpBusRouteItem.busRouteApiId2 = routeApiId2
                tmpBusRouteItem.startStop = routeStartStopId
                tmpBusRouteItem.endStop = routeEndStopId
                // routeType must be numeric text; a non-numeric or null value throws and ends the
                // request with null.
                tmpBusRouteItem.busType = Integer.valueOf(routeType)!!
                tmpBusRouteItem.localInfoId = localInfoId
                tmpBusRouteItem.busStopApiId = busStopItem.apiId
                tmpBusRouteItem.busStopArsId = busStopItem.arsId
                tmpBusRouteItem.busStopName = busStopItem.name
                tmpBusRouteItem._stopId = busStopItem._id
                tmpBusRouteItem.relateStop = relatedSideStops
                tmpBusRouteItem.tmpId =
                    busStopItem.tempId2 ?: ""
                tmpBusRouteItem.turnStopIndex = turnStopIdx
                tmpBusRouteItem.busRouteNickName = routeEndStopId
                // Must run after localInfoId, _stopId, busStopName, busRouteApiId and relateStop
                // are set, because setNextStop reads them.
                setNextStop(tmpBusRouteItem, db)
                try {
                    // Applies to ids "401", "403" and "405" and to any id up to 103. The first row
                    // with a given routeId1 keeps its end stop. A later row with the same routeId1
                    // gets the start stop as its endStop and raises App.isBackgroundChecked. For
                    // "403", these rows get direction "1" and "0" respectively.
                    if (localInfoId == "401" || localInfoId == "403" || localInfoId == "405" || localInfoId.toInt() <= 103) {
                        if (duplicateCheck.containsKey(routeApiId)) {
                            App.isBackgroundChecked = true
                            tmpBusRouteItem.endStop = routeStartStopId
                            if (localInfoId == "403") {
                                tmpBusRouteItem.direction = "0"
                            }
                        } else {
                            duplicateCheck[routeApiId] = 0
                            if (localInfoId == "403") {
                                tmpBusRouteItem.direction = "1"
                            }
                        }
                    }
                } catch (e: Exception) {

                }

                if (typeNum != Integer.valueOf(routeType)) {
                    typeNum = Integer.valueOf(routeType).toInt()
                    counter++
                }

                tmpBusRouteItem.index = counter
                busRouteItemList.add(tmpBusRouteItem)
                counter++
            }
            routeCursor.close()
        }
        // Gives each item its position, as found by indexOf, among the list items that share its
        // _id. A route listed once gets 0; higher values come only from an _id repeated in
        // stopRelatedRoutes.
        var i = 0
        while (i < busRouteItemList.size) {
            val tmpItem: BusRouteItem = busRouteItemList.get(i)
            val busApiIdList: ArrayList<BusRouteItem> = ArrayList()
            for (busRouteItem in busRouteItemList) {
                if (busRouteItem._id == tmpItem._id) {
                    busApiIdList.add(busRouteItem)
                }
            }
            tmpItem.routeOrder = busApiIdList.indexOf(tmpItem)
            ++i
        }
        val depthRouteItem = DepthRouteItem()
        depthRouteItem.busRouteItem.addAll(busRouteItemList)
        return depthRouteItem
    }

    /**
     * Switches to the main dispatcher before touching the favorites and the listener. parsingType
     * is read at this point, so a setTypeParsing call made while the request runs changes the type
     * reported. If the job was cancelled, withContext does not run the block and the listener is
     * not called.
     */
    private suspend fun onPostExecute(result: DepthItem?) {
        withContext(Dispatchers.Main) {
            favoriteList?.let {
                for (favoriteAndHistoryItem in it) {
                    favoriteAndHistoryItem.isLoading = false
                }
            }
            busParserListener.onCompleted(parsingType, result)
        }
    }

    /**
     * Finds the stop after the current one on this route. Its name goes in nextDirctionName: "end"
     * at the last stop, "" when the current stop is not in relateStop. Also sets stOrd, and
     * stopApiOfRoute when the stop is not last. Items that are sections or have an empty
     * relateStop are left untouched.
     */
    private fun setNextStop(tmpBusRouteItem: BusRouteItem, db: SQLiteDatabase) {
        if (tmpBusRouteItem.isSection || tmpBusRouteItem.relateStop.length == 0) return
        var params: Array<String?>
        var query: String
        val stopName = tmpBusRouteItem.busStopName
        val routeApiId = tmpBusRouteItem.busRouteApiId
        // App.pendingUrls holds the stop name being processed as its first entry, then the route
        // ids already handled for that stop. A different stop name clears it, so this history
        // covers only consecutive calls for the same stop.
        if (App.pendingUrls == null) {
            App.pendingUrls = ArrayList()
        }
        if (App.pendingUrls != null && !App.pendingUrls!!.isEmpty()) {
            if (App.pendingUrls!!.getOrNull(0) != stopName) {
                App.pendingUrls?.clear()
            }
        }

        if (App.pendingUrls != null && App.pendingUrls!!.isEmpty()) App.pendingUrls?.add(stopName)

        // True when this routeApiId was already handled for this stop. The id is added either way,
        // so a third row with the same id also counts as repeated.
        val isExist =
            App.pendingUrls != null && App.pendingUrls!!.contains(routeApiId)
        App.pendingUrls?.add(routeApiId)
        // relateStop lists the route's stop _id values in order, separated by "/".
        val relateStopList = tmpBusRouteItem.relateStop.split("/").toTypedArray()
        var i = 0
        var nextStopIndex = -1
        var isLastStop = false

        // A repeated route is searched from the end and a first-seen route from the start, so when
        // the stop appears twice the two rows take different positions. Example: relateStop
        // "5/8/12/8/3" with _stopId 8 gives i = 1 and next index 2 the first time. The second time
        // it gives i = 3 and next index 4.
        if (isExist) {
            i = relateStopList.size - 1
            while (i >= 0) {
                if (relateStopList[i] == tmpBusRouteItem._stopId.toString()) break
                i--
            }

            // i is -1 when the stop was not found. When the stop is at the last position there is
            // no following stop, so the current index itself is looked up and later shown as
            // "end".
            isLastStop = (i == relateStopList.size - 1 && i != -1)

            // nextStopIndex is the index of the next stop, or -1 when this stop is missing from
            // relateStop.
            nextStopIndex = if (i != -1 && !isLastStop) {
                tmpBusRouteItem.stopApiOfRoute = "$i"
                i + 1
            } else {
                i
            }

        } else {
            // Forward scan; i keeps the found position because the loop breaks before ++i. If the
            // stop is never found, nextStopIndex stays -1.
            for (relateStop in relateStopList) {

                if (relateStop == tmpBusRouteItem._stopId.toString()) {

                    if (i < relateStopList.size - 1) {
                        isLastStop = false
                        tmpBusRouteItem.stopApiOfRoute = "$i"
                        nextStopIndex = i + 1
                    } else if (i == relateStopList.size - 1) {
                        isLastStop = true
                        nextStopIndex = i
                    }
                    break
                }

                ++i
            }
        }

        // Nothing was found, so the label is cleared and the database is not read; stOrd and
        // stopApiOfRoute are left as they were.
        if (nextStopIndex == -1) {
            tmpBusRouteItem.nextDirctionName = ""
            return
        }

        // This one routeApiId always reads GYEONGGI_Stop. All other routes read the _Stop table
        // named from the item's localInfoId.
        if (routeApiId == "165000054") {
            params = arrayOfNulls(2)
            params[0] = "_id"
            params[1] = relateStopList[nextStopIndex]
            query =
                String.format("SELECT * FROM GYEONGGI_Stop WHERE %s=%s", *params)
        } else {
            params = arrayOfNulls(3)
            params[0] =
                cityIdEnNameMap[tmpBusRouteItem.localInfoId.toInt()] + "_Stop"
            params[1] = "_id"
            params[2] = relateStopList[nextStopIndex]
            query = String.format("SELECT * FROM %s WHERE %s=%s", *params)
        }

        // When the city's table has no such stop, ids "101" and "103" retry in the table for id
        // 102, and "513" retries in the table for 508. Other ids, or a retry that also finds
        // nothing, leave nextDirctionName and stOrd unchanged.
        var cursor = db.rawQuery(query, null)
        if (cursor.count == 0 && tmpBusRouteItem.localInfoId == "101") {
            params = arrayOfNulls(3)
            params[0] =
                cityIdEnNameMap[102] + "_Stop"
            params[1] = "_id"
            params[2] = relateStopList[nextStopIndex]
            query = String.format("SELECT * FROM %s WHERE %s=%s", *params)
            cursor.close()
            cursor = db.rawQuery(query, null)
            if (cursor.moveToNext()) {
                nextStopIndex--
                tmpBusRouteItem.stOrd = nextStopIndex.toString()
                tmpBusRouteItem.nextDirctionName = if (!isLastStop) cursor.getString(
                    cursor.getColumnIndex(
                        "stopName"
                    )
                ) else "end"
            }
        } else if (cursor.count == 0 && tmpBusRouteItem.localInfoId == "103") {
            params = arrayOfNulls(3)
            params[0] =
                cityIdEnNameMap[102] + "_Stop"
            params[1] = "_id"
            params[2] = relateStopList[nextStopIndex]
            query = String.format("SELECT * FROM %s WHERE %s=%s", *params)
            cursor.close()
            cursor = db.rawQuery(query, null)
            if (cursor.moveToNext()) {
                nextStopIndex--
                tmpBusRouteItem.stOrd = nextStopIndex.toString()
                tmpBusRouteItem.nextDirctionName = if (!isLastStop) cursor.getString(
                    cursor.getColumnIndex(
                        "stopName"
                    )
                ) else "end"
            }
        } else if (cursor.count == 0 && tmpBusRouteItem.localInfoId == "513") {
            params = arrayOfNulls(3)
            params[0] =
                cityIdEnNameMap[508] + "_Stop"
            params[1] = "_id"
            params[2] = relateStopList[nextStopIndex]
            query = String.format("SELECT * FROM %s WHERE %s=%s", *params)
            cursor.close()
            cursor = db.rawQuery(query, null)
            if (cursor.moveToNext()) {
                nextStopIndex--
                tmpBusRouteItem.stOrd = nextStopIndex.toString()
                tmpBusRouteItem.nextDirctionName = if (!isLastStop) cursor.getString(
                    cursor.getColumnIndex(
                        "stopName"
                    )
                ) else "end"
            }
        } else if (cursor.moveToNext()) {
            // The index is decremented before it is stored, here and in the fallback branches. For
            // a middle stop stOrd holds the current stop's index; for the last stop it holds the
            // index before it. Example: found at 1 gives "1"; found at the last index 4 gives "3".
            nextStopIndex--
            tmpBusRouteItem.stOrd = nextStopIndex.toString()
            tmpBusRouteItem.nextDirctionName =
                if (!isLastStop) cursor.getString(cursor.getColumnIndex("stopName")) else "end"
        }
        // Closes whichever cursor is current; each fallback branch closes the first cursor before
        // replacing it.
        cursor.close()

    }


    /**
     * Cancels the shared job. Cancellation takes effect at the next suspension point, such as the
     * switch to the main thread. This instance cannot run any later execute.
     */
    fun cancel() {
        job.cancel(null)
    }

    /**
     * Launches one request on defaultCoroutineScope, IO by default, as a child of the shared job,
     * and returns at once; the listener gets the result later. Calls on one instance share the
     * parsingType and favoriteList fields.
     */
    fun execute(vararg params: CommonItem) {
        val scope = CoroutineScope(defaultCoroutineScope + job)
        scope.launch {
            onPostExecute(doInBackground(*params))
        }
    }

    /**
     * Call before execute: the value is read when the parser is chosen and again when the result
     * is delivered.
     */
    fun setTypeParsing(parsingType: Int) {
        this.parsingType = parsingType
    }


}

/*
 * Serves as the data layer over the bundled bus SQLite database and the user's LocalDB, and drives
 * the live arrival, route-detail, route-path, real-time and alarm flows through BusParser.
 * Construction fills shared lookup maps (city names, terminus names, bus types), and every
 * per-city query then builds its table name from the city's English name plus "_Stop" or "_Route".
 * Each start method pauses the current work, stores its listener and target, asks BusParser to
 * begin, posts a refresh runnable on a main-looper Handler and sets mRunning last. BusParser
 * answers through onCompleted, which merges each result into the stored lists by parsingType and
 * calls the matching listener. The runnables repeat their requests until pause or destroy.
 */
package galtaren.smarterbus.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.talsalio.bs.BS
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.HangulDecomposer
import com.talrevia.mapsdk.SettingConstants
import galtaren.smarterbus.core.Common
import com.talrevia.mapsdk.SubwayListUtils
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.LocalItem
import galtaren.smarterbus.data.item.SearchPathItem
import galtaren.smarterbus.data.item.removeDuplicatedNotRunning
import galtaren.smarterbus.data.utils.ParserUtil
import galtaren.smarterbus.domain.bus.BusRepository

/**
 * Instances come only from the companion's instance(), because the constructor is private. Each
 * call builds a new object with its own BusParser and Handler, while the lookup maps in the
 * companion are shared by all of them. The repository argument is handed to BusParser as it is. As
 * a BusParser.BusParserListener, this class receives every parse result in onCompleted.
 */
@SuppressLint("Range", "DefaultLocale")
class BusData private constructor(
    private var mBusDB: SQLiteDatabase,
    private val mLocalDB: LocalDB,
    private var mContext: Context,
    repository: BusRepository?
) : BusParser.BusParserListener {
    private var busRepository: BusRepository? = null
    /**
     * Route of the current route-detail, route-path, real-time or specific-arrival flow.
     * onCompleted dereferences it with !! in the stop-list branches, so a result that arrives
     * while it is null turns into the exception that onCompleted logs instead of a listener call.
     */
    private var mBusRouteItem: BusRouteItem? = null
    /**
     * Routes serving mBusStopItem in the related-route flow. A parsingType 7 result replaces it, 0
     * merges arrival info into it, and 3 and 5 write into its slots. resume and
     * refreshRelatedRoute check whether it is empty to choose between fetching arrivals for these
     * routes and fetching the route list again.
     */
    private var mBusRouteItemList: ArrayList<BusRouteItem>? = null
    /**
     * Stop of the related-route and specific-arrival flows. Listeners receive it through !!, so a
     * result that arrives with no stop set is logged instead of delivered.
     */
    private var mBusStopItem: BusStopItem? = null
    /**
     * Stops of mBusRouteItem in the route-detail flow. A parsingType 1 result replaces it; results
     * of types 6 and 4 index into it by position, so they depend on the list from an earlier type
     * 1 result for the same route.
     */
    private var mBusStopItemList: ArrayList<BusStopItem>? = null
    /**
     * Items of the arrival flows. A parsingType 8 result reports this whole list, not only the
     * item that was just requested.
     */
    private var mFavoriteAndHistoryItemList: List<FavoriteAndHistoryItem>? = null

    /**
     * Listeners are not cleared by pause or by the start methods of other flows. resume restarts
     * every flow whose listener is still set, so a flow started earlier keeps running alongside
     * later ones until destroy clears the listeners it covers.
     */
    private var mGetArriveInfoListener: GetArriveInfoListener? = null

    private var mGetRelatedRouteOfBusStopListener: GetRelatedRouteOfBusStopListener? = null

    private var mGetSpecificRouteArriveInfoListener: GetSpecificRouteArriveInfoListener? = null

    /**
     * Listener of the grouped favourites flow. When a parsingType 8 result arrives and both this
     * and mGetArriveInfoListener are set, only mGetArriveInfoListener is called.
     */
    private var mHomeArriveInfoListener: GetArriveInfoListener? = null
    /**
     * Favourites grouped by stop. Each inner list is sent to BusParser as one request, at start
     * and at every refresh.
     */
    private var mHomeFavoriteList: ArrayList<List<FavoriteAndHistoryItem>>? = null
    /**
     * Cache behind getLocalItemListOfUser. searchBusRoute sorts it in place, so its order can
     * change between calls.
     */
    private var mLocalItemList: ArrayList<LocalItem>? = null
    private var mRideOnAlarmListener: GetRideOnAlarmListener? = null
    /**
     * Listener of the route-detail flow. It receives results of types 1, 6 and 4, and its presence
     * makes resume restart that flow.
     */
    private var mRouteDetailListener: GetRouteDetailListener? = null
    private var mRoutePathListener: GetRoutePathListener? = null

    private var mRouteRealTimeListener: GetRouteRealTimeListener? = null

    /**
     * Api id returned to GetSpecificRouteArriveInfoListener. It is dereferenced with !!, so a type
     * 11 result before startGetSpecificRouteArriveInfo is logged instead of delivered.
     */
    private var mStopApiId: String? = null
    /**
     * Copied from requestArrival. When a parsingType 7 route list arrives, true continues to
     * arrival parsing for the stop. False gives every route a placeholder arrival and stops there.
     */
    private var requestArrivalApi = false
    /**
     * Last DepthStopItem from a parsingType 1, 6 or 4 result. resume and refreshRouteDetail reuse
     * it through depthBusStopParsing after resetStopItem, and fall back to a full
     * startBusStopParsing while it is null or empty.
     */
    private var depthStopItem: DepthStopItem? = null
    private var routeSearchItemList: List<SearchPathItem.Item>? = null

    /**
     * Public field for Java callers. onCompleted ignores every result while it is false, and each
     * refresh runnable reposts itself only while it is true.
     */
    @JvmField
    var mRunning = false
    /**
     * While false, every parsingType 8 result calls the listener. While true, each result
     * decrements mFavoriteItemCount, the listener runs only when the count reaches zero, and the
     * flag then drops back to false.
     */
    private var mOneTimeCallback = false
    private var mFavoriteItemCount = 0
    /**
     * Null after destroy. Every start method and refresh runnable returns early when it is
     * missing.
     */
    private var mBusParser: BusParser? = null
    /**
     * Built on the main looper, so all refresh and timeout runnables run on the main thread. A
     * single removeCallbacksAndMessages(null) call in pause drops all of them at once.
     */
    private var mHandler: Handler? = null
    /**
     * These runnables are created once in init and posted by the start, resume and refresh
     * methods, which dereference them with !!. pause removes pending ones; destroy sets them to
     * null.
     */
    private var mGetRelatedRouteOfBusStopTimeOutRunnable: Runnable? = null
    private var mGetSpecificRouteArriveInfoRunnable: Runnable? = null
    private var mGetRelatedRouteOfBusStopRunnable: Runnable? = null
    private var mGetArriveInfoRunnable: Runnable? = null
    private var mHomeArriveInfoRunnable: Runnable? = null
    private var mGetRouteDetailRunnable: Runnable? = null
    private var mGetRouteRealTimeRunnable: Runnable? = null

    /**
     * The lookup maps are filled before BusParser is built, because BusParser receives mCityEnMap.
     * Each init method returns at once when its map already holds data, so only the first instance
     * reads those tables.
     */
    init {
        initTerminus()
        initCityInfo()
        initCityKoInfo()
        initBusType()
        mBusParser = BusParser(this, mBusDB, mCityEnMap, repository)
        mHandler = Handler(Looper.getMainLooper())
        // Posted ten seconds after a parsingType 0 merge that still leaves detail parsing pending.
        // It reports the stop's routes as complete even if some detail results never arrive.
        mGetRelatedRouteOfBusStopTimeOutRunnable = Runnable {
            notifyRelatedRouteComplete()
        }
        mGetSpecificRouteArriveInfoRunnable = Runnable {
            refreshSpecificRouteArriveInfo()
        }
        mGetRelatedRouteOfBusStopRunnable = Runnable {
            refreshRelatedRoute()
        }
        mGetArriveInfoRunnable = Runnable {
            refreshArriveInfo()
        }
        mHomeArriveInfoRunnable = Runnable {
            refreshHomeArriveInfo()
        }
        mGetRouteDetailRunnable = Runnable {
            refreshRouteDetail()
        }
        mGetRouteRealTimeRunnable = Runnable {
            refreshRouteRealTime()
        }
    }

    /**
     * Fills the shared type-to-colour and type-to-name maps from BusType, keyed by _id. Colours
     * are stored without '#', which getBusTypeColor adds. initData clears both maps first so that
     * this method reloads them.
     */
    @Synchronized
    private fun initBusType() {
        if (mBusTypeColorMap.size > 0) {
            return
        }
        val cursor = mBusDB.rawQuery("SELECT * FROM BusType", null)
        while (cursor.moveToNext()) {
            val busTypeId = cursor.getInt(cursor.getColumnIndex("_id"))
            val color = cursor.getString(cursor.getColumnIndex("color"))
            val name = cursor.getString(cursor.getColumnIndex("busType"))
            mBusTypeColorMap[busTypeId] = color
            mBusTypeNameMap[busTypeId] = name
        }
        cursor.close()
    }

    /**
     * Every per-city query depends on this map. The English city name becomes the table prefix, so
     * a city id mapped to DAEGU reads DAEGU_Stop and DAEGU_Route. A second instance skips the
     * query because the map is shared.
     */
    @Synchronized
    private fun initCityInfo() {
        if (mCityEnMap.size > 0) {
            return
        }
        var cursor: Cursor? = null
        try {
            cursor = mBusDB.rawQuery("SELECT * FROM City", null)
            while (cursor!!.moveToNext()) {
                val key = cursor.getInt(cursor.getColumnIndex("cityId"))
                val value = cursor.getString(cursor.getColumnIndex("cityEnName"))
                mCityEnMap[key] = value
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Reads City a second time to fill the Korean-name map. It is skipped once the map holds
     * entries.
     */
    @Synchronized
    private fun initCityKoInfo() {
        if (mCityKoMap.size > 0) {
            return
        }
        val cursor = mBusDB.rawQuery("SELECT * FROM City", null)
        while (cursor.moveToNext()) {
            val cityId = cursor.getInt(cursor.getColumnIndex("cityId"))
            val name = cursor.getString(cursor.getColumnIndex("cityName"))
            mCityKoMap[cityId] = name
        }
        cursor.close()
    }

    /**
     * Terminus names keyed by _id. Routes store only terminus ids, and getTerminusName turns them
     * into names through this map.
     */
    @Synchronized
    private fun initTerminus() {
        if (mTerminusMap.size > 0) {
            return
        }
        mBusDB.rawQuery("SELECT * FROM Terminus", null).use { cursor ->
            while (cursor.moveToNext()) {
                val key = cursor.getInt(cursor.getColumnIndex("_id"))
                val terminusName =
                    cursor.getString(cursor.getColumnIndex("terminusName"))
                mTerminusMap[key] = terminusName
            }
        }
    }

    /**
     * Looks for another stored entry with the same route api id as the entry at index. If that entry's stOrd is the
     * lower of the two, the end terminus name is used, otherwise the start terminus name. The
     * result says whether the parsed arrival's next stop carries that name. Empty arrival info, or
     * no second entry, gives false; a non-numeric stOrd throws.
     */
    private fun findSameIdStop(
        routeList: ArrayList<BusRouteItem>,
        index: Int,
        busRouteItem2: BusRouteItem
    ): Boolean {
        val arriveInfo = busRouteItem2.arriveInfo
        if (arriveInfo != null && !arriveInfo.isEmpty()) {
            val busRouteItem1 = routeList[index]
            var busRouteItem3: BusRouteItem? = null
            for (i1 in routeList.indices) {
                val candidate = routeList[i1]
                if (candidate.busRouteApiId == busRouteItem1.busRouteApiId && index != i1) {
                    busRouteItem3 = candidate
                    break
                }
            }
            if (busRouteItem3 == null) {
                return false
            }
            // For example, stOrd 12 at index and 40 on the other entry gives 12 < 40, so the end
            // terminus name is compared. With 40 and 12 the start terminus name is compared
            // instead.
            val stopName =
                if (Integer.parseInt(busRouteItem1.stOrd) < Integer.parseInt(busRouteItem3.stOrd))
                    getTerminusName(busRouteItem1.endStop)
                else getTerminusName(busRouteItem1.startStop)
            return busRouteItem2.arriveInfo[0].nextBusStop == stopName
        }
        return false
    }

    /**
     * Chooses the stop lookup column by apiType. Type 2 uses stopArsId and 0 uses stopApiId. Type
     * 1 uses stopApiId when the ars id is empty, stopArsId when the api id is null, and both
     * otherwise. The table prefix comes from cityMap by localInfoId, whose parseInt throws on a
     * non-numeric id. Any other apiType gives null. The placeholders must stay in step with
     * getBusQuryArgs.
     */
    private fun getBusQury(item: BusStopItem, cityMap: HashMap<Int, String>): String? {
        val apiType = item.apiType
        if (apiType == 2) {
            return String.format(
                "SELECT * FROM %s_Stop WHERE %s=?",
                cityMap[Integer.parseInt(item.localInfoId)], "stopArsId"
            )
        }
        if (apiType == 0) {
            return String.format(
                "SELECT * FROM %s_Stop WHERE %s=?",
                cityMap[Integer.parseInt(item.localInfoId)], "stopApiId"
            )
        }
        if (apiType == 1) {
            val arsId = item.arsId
            if (arsId == null || arsId.isEmpty()) {
                return String.format(
                    "SELECT * FROM %s_Stop WHERE %s=?",
                    cityMap[Integer.parseInt(item.localInfoId)], "stopApiId"
                )
            }
            if (item.apiId == null) {
                return String.format(
                    "SELECT * FROM %s_Stop WHERE %s=?",
                    cityMap[Integer.parseInt(item.localInfoId)], "stopArsId"
                )
            }
            return String.format(
                "SELECT * FROM %s_Stop WHERE %s=? AND %s=?",
                cityMap[Integer.parseInt(item.localInfoId)], "stopApiId",
                "stopArsId"
            )
        }
        return null
    }

    /**
     * Uses the same branch order as getBusQury, so the count and order of arguments match its
     * placeholders. In the two-column case the api id comes first, as stopApiId=? comes before
     * stopArsId=?. Example: apiType 1 with apiId "x" and arsId "" gives ["x"] for the
     * stopApiId-only query.
     */
    private fun getBusQuryArgs(item: BusStopItem): Array<String> {
        val apiType = item.apiType
        val arsId = item.arsId
        return when {
            apiType == 2 -> arrayOf(item.arsId.toString())
            apiType == 0 -> arrayOf(item.apiId.toString())
            apiType == 1 && (arsId == null || arsId.isEmpty()) -> arrayOf(item.apiId.toString())
            apiType == 1 && item.apiId == null -> arrayOf(item.arsId.toString())
            apiType == 1 -> arrayOf(item.apiId.toString(), item.arsId.toString())
            else -> arrayOf<String>()
        }
    }

    // Refresh interval in milliseconds; only values from the allowed list are accepted.
    private fun getDelayTime(): Int {
        val pref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(mContext.applicationContext)
        var delayTime = 30
        try {
            // The preference is in seconds and must equal one of the first four entries of SettingConstants.refreshIntervalSeconds.
            // Anything else, including a value stored as another type, keeps the 30-second
            // default. An accepted value of 15 returns 15000.
            val item: Int = pref.getInt("setting_refresh_time", 30)
            var bool = false
            for (i in 0 until 4) {
                if (SettingConstants.refreshIntervalSeconds[i] == item) {
                    bool = true
                }
            }
            if (bool) {
                delayTime = item
            }
        } catch (ignored: Exception) {
        }
        // Callers skip scheduling when this is 0, which can only happen if one of the four
        // accepted entries is 0. The default gives 30000.
        return delayTime * 1000
    }

    /**
     * radius must be 300, 500, 1000 or 2000, the keys of diffHashMap. Any other value makes the !!
     * throw.
     */
    private fun getDiffDistance(radius: Int): Int {
        return diffHashMap[radius]!!
    }

    private fun getRideOnAlarmDelay(): Int {
        return 20000
    }

    /**
     * Counts the stored routes with this api id. The parsingType 0 merge treats a count of 1 as
     * unambiguous and then does not need findSameIdStop.
     */
    private fun getSameIdRouteSize(
        routeList: ArrayList<BusRouteItem>,
        apiId: String
    ): Int {
        var count = 0
        for (routeItem in routeList) {
            if (routeItem.busRouteApiId == apiId) {
                count++
            }
        }
        return count
    }

    // Converts minutes of the day into "HH:mm"; midnight is shown as 24.
    private fun getStringSecond(minuteText: String): String {
        try {
            // Examples: "75" gives 1 hour 15 minutes, "01:15"; "5" has hour 0, which is shown as
            // "24:05"; "1440" gives hour 24 and "24:00". A non-numeric value gives "", which
            // getRouteDetail treats as no time, leaving the field unset.
            var hour = Integer.parseInt(minuteText) / 60
            val minute = Integer.parseInt(minuteText) % 60
            if (hour == 0) {
                hour = 24
            }
            val hourText: String = if (hour.toString().length == 1) {
                "0$hour"
            } else {
                hour.toString()
            }
            if (minute.toString().length == 1) {
                if (minute == 0) {
                    return "$hourText:00"
                }
                return "$hourText:0$minute"
            }
            return "$hourText:$minute"
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * An unknown id gives a fixed placeholder name, not an empty string. The String overload
     * returns "" only when the id does not parse.
     */
    private fun getTerminusName(terminusId: Int): String {
        if (mTerminusMap.containsKey(terminusId)) {
            return mTerminusMap[terminusId]!!
        }
        return "알 수 없음"
    }

    /**
     * Finds the route row by _id, splits routeRelatedStops on '/', and takes the entry at
     * routeTurnStopIdx. Example: "11/12/13" with index 1 gives "12". A missing row, an index
     * outside the list or an empty entry gives null. Otherwise the stop is loaded by its _id
     * through getBusStopItem(cityId, stopId). startGetRoutePath passes the result to BusParser.
     */
    private fun getTurnStopItem(localId: String?, rid: String?): BusStopItem? {
        val query = "SELECT * FROM " + getCityEnName(localId) + "_Route WHERE _id=" + rid
        val cur = mBusDB.rawQuery(query, null)
        var turnId = ""
        if (cur.moveToFirst()) {
            val relatedStop =
                Pattern.compile("/").split(cur.getString(cur.getColumnIndex("routeRelatedStops")))
            val turnIndex = cur.getInt(cur.getColumnIndex("routeTurnStopIdx"))
            for (i in relatedStop.indices) {
                if (i == turnIndex) {
                    turnId = relatedStop[i]
                    break
                }
            }
        }
        cur.close()
        return if (TextUtils.isEmpty(turnId)) null else getBusStopItem(localId, turnId)
    }

    /**
     * Only for Seoul (Common.CITY_SEO_UL). Stops up to and including the first turn stop get the end terminus
     * name in tempId2, and all later stops get the start terminus name. For example, stops A, B
     * (turn), C get end, end, start.
     */
    private fun setDirection(item: BusRouteItem, list: ArrayList<BusStopItem>) {
        if (item.localInfoId == Common.CITY_SEO_UL._cityId.toString()) {
            val startStopName = getStartStopName(item)
            val endStopName = getEndStopName(item)
            var tempName = endStopName
            var i = 0
            while (i < list.size) {
                val busStopItem = list[i]
                busStopItem.tempId2 = tempName
                // Only the first turn stop switches the name. After the switch, tempName no longer
                // equals endStopName, unless both terminus names are the same.
                if (tempName == endStopName && busStopItem.isTurn) {
                    tempName = startStopName
                }
                i++
            }
        }
    }

    fun deletePlaceSearchHistory(keyword: String?) {
        mLocalDB.deletePlaceSearchHistory(keyword)
    }

    fun deleteRegionSearchHistory(cityId: Int) {
        mLocalDB.deleteRegionSearchHistory(cityId)
    }

    /**
     * Unlike pause, also clears the listeners listed here and drops the parser, the handler and
     * the runnables. Afterwards every start method returns early on the null parser, and resume
     * finds none of its flows' listeners set, so the instance does no further work.
     */
    fun destroy() {
        mRunning = false
        requestArrivalApi = false
        mGetRelatedRouteOfBusStopListener = null
        mGetArriveInfoListener = null
        mHomeArriveInfoListener = null
        mRouteDetailListener = null
        mRideOnAlarmListener = null
        mGetSpecificRouteArriveInfoListener = null
        if (mBusParser != null) {
            mBusParser!!.clear()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        mBusParser = null
        mHandler = null
        mGetRelatedRouteOfBusStopRunnable = null
        mGetRelatedRouteOfBusStopTimeOutRunnable = null
        mGetRouteDetailRunnable = null
        mGetArriveInfoRunnable = null
        mHomeArriveInfoRunnable = null
        mGetSpecificRouteArriveInfoRunnable = null
        mGetRouteRealTimeRunnable = null
    }

    /**
     * Returns whichever database updateBusDb set last.
     */
    fun getBusDb(): SQLiteDatabase {
        return mBusDB
    }

    /**
     * Reads routeCompanyId of the route row by _id, turns its '/' separators into ',' and loads
     * those Company rows with one IN query. Each entry is "name||tel", or "name||" when there is
     * no phone number. Companies with an empty name are left out, and a route with no company ids
     * gives an empty list.
     */
    fun getBusRouteCompanyName(item: BusRouteItem): List<String> {
        val cityEn = getCityEnName(item.localInfoId)
        val companies = ArrayList<String>()
        val query =
            "SELECT routeCompanyId FROM (" + cityEn + "_route) WHERE _id='" + item._id + "'"
        val companyCursor: Cursor? = mBusDB.rawQuery(query, null)
        if (companyCursor != null) {
            var companyIds: String? = try {
                // With no matching route row, moveToFirst fails and getString on the unpositioned
                // cursor throws. getRouteDetail wraps its call to this method in a catch.
                companyCursor.moveToFirst()
                companyCursor.getString(companyCursor.getColumnIndex("routeCompanyId"))
            } finally {
                companyCursor.close()
            }
            if (companyIds != null && companyIds.length != 0) {
                // Company ids are stored separated by '/', the IN clause needs ','.
                var indexOf = companyIds.lastIndexOf("/")
                if (indexOf >= 0) {
                    val sb = StringBuilder(companyIds.length)
                    sb.append(companyIds)
                    // Walks the '/' positions from the end, finding each with lastIndexOf on the
                    // unchanged original. Replacing one character with one keeps every index
                    // valid. Example: "3/7/12" becomes "3,7,12".
                    while (indexOf > -1) {
                        sb.replace(indexOf, indexOf + 1, ",")
                        indexOf--
                        indexOf = companyIds.lastIndexOf("/", indexOf)
                    }
                    companyIds = sb.toString()
                }
                val companyQuery =
                    "SELECT _id,companyName,companyTel FROM (Company) WHERE _id in(" + companyIds + ")"
                val companyCursor2: Cursor? = mBusDB.rawQuery(companyQuery, null)
                if (companyCursor2 != null) {
                    while (companyCursor2.moveToNext()) {
                        val name: String? =
                            companyCursor2.getString(companyCursor2.getColumnIndex("companyName"))
                        val tel: String? =
                            companyCursor2.getString(companyCursor2.getColumnIndex("companyTel"))
                        if (name != null && name.length != 0) {
                            var entry = name + "||"
                            if (tel != null && tel.length > 0) {
                                entry = entry + tel
                            }
                            companies.add(entry)
                        }
                    }
                    companyCursor2.close()
                }
            }
        }
        return companies
    }

    /**
     * Returns the first row whose routeId1 matches, or null. startStop and endStop hold terminus
     * ids as text; getStartStopName and getEndStopName turn them into names. localInfoId is the
     * cityId passed in, not a value read from the row.
     */
    fun getBusRouteItem(cityId: String?, routeId1: String?): BusRouteItem? {
        val query = "SELECT * FROM " + getCityEnName(cityId) + "_Route WHERE routeId1=?"
        var item: BusRouteItem? = null
        val cursor = mBusDB.rawQuery(query, arrayOf(routeId1.toString()))
        if (cursor.moveToFirst()) {
            item = BusRouteItem()
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
            item.busRouteApiId = cursor.getString(cursor.getColumnIndex("routeId1"))
            item.busRouteApiId2 = cursor.getString(cursor.getColumnIndex("routeId2"))
            item.busRouteName = cursor.getString(cursor.getColumnIndex("routeName"))
            item.busRouteSubName = cursor.getString(cursor.getColumnIndex("routeSubName"))
            item.localInfoId = cityId
            item.startStop = cursor.getInt(cursor.getColumnIndex("routeStartStopId")).toString()
            item.endStop = cursor.getInt(cursor.getColumnIndex("routeEndStopId")).toString()
            item.busType = cursor.getInt(cursor.getColumnIndex("routeType"))
        }
        cursor.close()
        return item
    }

    /**
     * cityId is the city id, not its English name. Tries both ids together, then the
     * ars id alone, then the api id alone. The first row of the first non-empty result fills the
     * item; with no match, an item with default fields is returned, never null.
     */
    fun getBusStop(cityId: String?, apiId: String?, arsId: String?): BusStopItem {
        val item = BusStopItem()
        val query = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopArsId=? AND stopApiId=?"
        // A null id becomes the text "null" through toString() and matches only a stored "null".
        // In that case the fallback queries, each with a single id, decide the result.
        var cursor = mBusDB.rawQuery(query, arrayOf(arsId.toString(), apiId.toString()))
        if (cursor.count == 0) {
            val query2 = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopArsId=?"
            cursor.close()
            cursor = mBusDB.rawQuery(query2, arrayOf(arsId.toString()))
        }
        if (cursor.count == 0) {
            val query3 = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopApiId=?"
            cursor.close()
            cursor = mBusDB.rawQuery(query3, arrayOf(apiId.toString()))
        }
        if (cursor.moveToNext()) {
            item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            item.name = cursor.getString(cursor.getColumnIndex("stopName"))
            item.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
            item.localInfoId = cityId
            item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
        }
        cursor.close()
        return item
    }

    /**
     * Looks up by the stop's _id (stopId). nextStop receives the next stop's _id, not its name.
     */
    fun getBusStopItem(cityId: String?, stopId: String?): BusStopItem? {
        val query = "SELECT * FROM " + getCityEnName(cityId) + "_Stop WHERE _id=?"
        var item: BusStopItem? = null
        val cursor = mBusDB.rawQuery(query, arrayOf(stopId.toString()))
        if (cursor.moveToFirst()) {
            item = BusStopItem()
            item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            item.name = cursor.getString(cursor.getColumnIndex("stopName"))
            item.localInfoId = cityId
            item.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
            item.nextStop = cursor.getString(cursor.getColumnIndex("stopNextStopId"))
            item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
        }
        cursor.close()
        return item
    }

    /**
     * Stored colours lack the '#'. Unknown types give black.
     */
    fun getBusTypeColor(busType: Int): String {
        if (mBusTypeColorMap.containsKey(busType)) {
            return "#" + mBusTypeColorMap[busType]
        }
        return "#000000"
    }

    fun getBusTypeName(busType: Int): String {
        if (mBusTypeNameMap.containsKey(busType)) {
            return mBusTypeNameMap[busType]!!
        }
        return "알 수 없음"
    }

    /**
     * A null or non-numeric id gives the placeholder name instead of throwing. Callers that build
     * table names from the result then refer to a table prefixed with that placeholder.
     */
    fun getCityEnName(cityId: String?): String {
        try {
            return getCityEnName(Integer.parseInt(cityId))
        } catch (unused: Exception) {
            return "알 수 없음"
        }
    }

    fun getCityEnName(cityId: Int): String {
        if (mCityEnMap.containsKey(cityId)) {
            return mCityEnMap[cityId]!!
        }
        return "알 수 없음"
    }

    /**
     * Unlike getCityEnName(String), this throws NumberFormatException on a null or non-numeric id.
     */
    fun getCityKoName(cityId: String): String {
        return getCityKoName(Integer.parseInt(cityId))
    }

    fun getCityKoName(cityId: Int): String {
        if (mCityKoMap.containsKey(cityId)) {
            return mCityKoMap[cityId]!!
        }
        return "알 수 없음"
    }

    /**
     * Returns all areas and cities from getLocalItemListAll, with isChecked set on each city the
     * user has chosen. The user list is reloaded first (reload = true), so the marks follow the
     * settings table rather than the cache.
     */
    fun getCityList(): List<LocalItem> {
        val allItems: List<LocalItem> = getLocalItemListAll()
        val listOfUser: List<LocalItem> = getLocalItemListOfUser(true)
        for (i in listOfUser.indices) {
            for (j in allItems.indices) {
                val localItem: LocalItem = allItems[j]
                if (localItem.cityId == listOfUser[i].cityId) {
                    localItem.isChecked = true
                    break
                }
            }
        }
        return allItems
    }

    fun getDbVersion(): String? {
        return mLocalDB.getDbVersion()
    }

    /**
     * lat1 and lng1 are the first point's latitude and longitude, lat2 and lng2 the second's. The result is
     * in meters, truncated toward zero.
     */
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val location = Location("지점1")
        location.latitude = lat1
        location.longitude = lng1
        val location2 = Location("지점2")
        location2.latitude = lat2
        location2.longitude = lng2
        return location.distanceTo(location2).toDouble().toInt()
    }

    /**
     * Names longer than 9 characters are cut to their first 9 characters plus "...". A
     * 12-character name therefore shows 9 characters and the ellipsis.
     */
    fun getEndStopName(item: BusRouteItem): String {
        val endStopName = getTerminusName(item.endStop)
        return if (endStopName.length > 9) endStopName.substring(0, 9) + "..." else endStopName
    }

    fun getLocalDb(): LocalDB {
        return mLocalDB
    }

    /**
     * Builds one flat list in which each Area row becomes a header item (isArea) followed by its
     * cities, ordered by cityName. childCnt counts the cities appended under the header, so an
     * area with 3 cities ends with childCnt 3.
     */
    fun getLocalItemListAll(): List<LocalItem> {
        val cursor = mBusDB.rawQuery("SELECT * FROM Area", null)
        val areas: ArrayList<LocalItem> = ArrayList()
        while (cursor.moveToNext()) {
            val areaEnName = cursor.getString(cursor.getColumnIndex("areaEnName"))
            val areaName = cursor.getString(cursor.getColumnIndex("areaName"))
            val areaId = cursor.getInt(cursor.getColumnIndex("areaId"))
            val localItem = LocalItem()
            localItem.koName = areaName
            localItem.enName = areaEnName
            localItem.areaId = areaId
            localItem.isArea = true
            localItem.childCnt = 0
            areas.add(localItem)
        }
        cursor.close()
        val result: ArrayList<LocalItem> = ArrayList()
        // The area cursor is already closed, so only one city cursor is open at a time while the
        // headers are expanded.
        for (localItem2 in areas) {
            val query =
                "SELECT * FROM City WHERE areaId='" + localItem2.areaId + "' ORDER BY cityName ASC"
            val cursor2 = mBusDB.rawQuery(query, null)
            result.add(localItem2)
            while (cursor2.moveToNext()) {
                val cityName = cursor2.getString(cursor2.getColumnIndex("cityName"))
                val cityEnName = cursor2.getString(cursor2.getColumnIndex("cityEnName"))
                val cityId = cursor2.getInt(cursor2.getColumnIndex("cityId"))
                val cityAreaId = cursor2.getInt(cursor2.getColumnIndex("areaId"))
                val localItem3 = LocalItem()
                localItem3.koName = cityName
                localItem3.enName = cityEnName
                localItem3.cityId = cityId
                localItem3.areaId = cityAreaId
                localItem2.childCnt++
                result.add(localItem3)
            }
            cursor2.close()
        }
        return result
    }

    /**
     * Cached list of the user's cities. reload = true clears and reloads it, and an empty cache is
     * reloaded on every call. The cache itself is returned, so a caller that reorders it changes
     * what later callers see.
     */
    fun getLocalItemListOfUser(reload: Boolean): List<LocalItem> {
        if (mLocalItemList == null) {
            mLocalItemList = ArrayList<LocalItem>()
        }
        if (reload) {
            mLocalItemList!!.clear()
        }
        if (mLocalItemList!!.size > 0) {
            return mLocalItemList!!
        }
        // City ids come from the LocalDB settings in their stored order. An id with no City row is
        // skipped.
        for (integer in mLocalDB.getSettingValue()) {
            val intValue: Int = integer
            val query = "SELECT * FROM City WHERE cityId=$integer"
            // A closed database returns the cities loaded so far, and that partial list stays
            // cached until the next reload.
            if (!mBusDB.isOpen) {
                return mLocalItemList!!
            }
            val cursor = mBusDB.rawQuery(query, null)
            try {
                if (cursor.moveToNext()) {
                    val localItem = LocalItem()
                    val cityName = cursor.getString(cursor.getColumnIndex("cityName"))
                    val cityEnName = cursor.getString(cursor.getColumnIndex("cityEnName"))
                    localItem.cityId = intValue
                    localItem.enName = cityEnName
                    localItem.koName = cityName
                    localItem.areaId = cursor.getInt(cursor.getColumnIndex("areaId"))
                    mLocalItemList!!.add(localItem)
                }
            } finally {
                cursor.close()
            }
        }
        return mLocalItemList!!
    }

    /**
     * Stops of the user's cities around a point (longitude, latitude) within radius (one of
     * the radii of diffHashMap), like getNearBusRouteItemList; stops without an ars id are left
     * out. Each stop carries its city id, next stop name, degrees and distance in metres.
     */
    fun getNearBusStopItemList(longitude: Double, latitude: Double, radius: Int): ArrayList<BusStopItem> {
        val stops = ArrayList<BusStopItem>()
        val listOfUser: List<LocalItem> = getLocalItemListOfUser(false)
        if (listOfUser.isEmpty()) {
            return stops
        }
        var unionQuery = ""
        // Joins every user city's stop table with UNION ALL. Each row is tagged with its city id
        // and with the name of its next stop, taken from a subquery on the same table.
        for (localItem in listOfUser) {
            val enName = localItem.enName
            val cityId = localItem.cityId
            var cityQuery = "SELECT *, (SELECT stopName FROM " + enName + "_STOP WHERE _id=tb_" + cityId +
                "_a.stopNextStopId) AS nextStopName FROM (SELECT *,'" + cityId + "' AS cityId FROM " +
                enName + "_STOP) AS tb_" + cityId + "_a"
            if (unionQuery != "") {
                cityQuery = unionQuery + " union ALL " + cityQuery
            }
            unionQuery = cityQuery
        }
        // The box is a square in degrees times 1,000,000, so stops in its corners lie farther away
        // than radius. The distance computed below is the actual distance and can exceed radius.
        val distance = getDiffDistance(radius).toDouble()
        val longitudeE6 = longitude * 1E06
        val latitudeE6 = latitude * 1E06
        val query = "SELECT * FROM (" + unionQuery + ") WHERE stopY>'" + (latitudeE6 - distance).toInt() +
            "' AND stopY<'" + (latitudeE6 + distance).toInt() +
            "' AND stopX>'" + (longitudeE6 - distance).toInt() +
            "' AND stopX<'" + (longitudeE6 + distance).toInt() +
            "' AND (stopArsId<>0)"
        val here = Location("")
        here.latitude = latitude
        here.longitude = longitude
        val cursor = mBusDB.rawQuery(query, null)
        while (cursor.moveToNext()) {
            val busStopItem = BusStopItem()
            busStopItem._id = cursor.getInt(cursor.getColumnIndex("_id"))
            busStopItem.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            busStopItem.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            busStopItem.name = cursor.getString(cursor.getColumnIndex("stopName"))
            busStopItem.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
            busStopItem.localInfoId = cursor.getString(cursor.getColumnIndex("cityId"))
            busStopItem.nextStop = cursor.getString(cursor.getColumnIndex("nextStopName"))
            busStopItem.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            busStopItem.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            busStopItem.longtitude = busStopItem.locationX / 1E06
            busStopItem.latitude = busStopItem.locationY / 1E06
            val there = Location("")
            there.latitude = busStopItem.latitude
            there.longitude = busStopItem.longtitude
            // Location.distanceTo gives metres as a float, which is truncated here.
            busStopItem.distance = here.distanceTo(there).toInt()
            stops.add(busStopItem)
        }
        cursor.close()
        // Nearest stops come first.
        stops.sortBy { it.distance }
        return stops
    }

    /**
     * Returns routes passing any stop within the square around the point, for the user's cities.
     * busType "전체" queries without a type filter; any other value must equal BusType.busType, such
     * as an entry from getNearBusTypeList. Each route _id is added once, even when several nearby
     * stops serve it. localInfoId comes from BusType.operCity, not from the stop's city. With no
     * user cities the result is empty.
     */
    fun getNearBusRouteItemList(
        longitude: Double,
        latitude: Double,
        radius: Int,
        busType: String
    ): List<BusRouteItem> {
        val routes = ArrayList<BusRouteItem>()
        val listOfUser: List<LocalItem> = getLocalItemListOfUser(false)
        if (listOfUser.size != 0) {
            val cityEnNames = HashMap<Int, String>()
            var unionQuery = ""
            for (i2 in listOfUser.indices) {
                val localItem: LocalItem = listOfUser[i2]
                cityEnNames[localItem.cityId] = localItem.enName
                val enName = localItem.enName
                val cityId = localItem.cityId
                var cityQuery = "SELECT *, (SELECT stopName FROM " + enName + "_STOP WHERE _id=tb_" + cityId +
                    "_a.stopNextStopId) AS nextStopName FROM (SELECT *,'" + cityId + "' AS cityId FROM " +
                    enName + "_STOP) AS tb_" + cityId + "_a"
                if (unionQuery != "") {
                    cityQuery = unionQuery + " union ALL " + cityQuery
                }
                unionQuery = cityQuery
            }
            val distance = getDiffDistance(radius)
            // Stored coordinates are degrees times 1,000,000. longitude is compared with stopX and latitude with
            // stopY. For example, latitude = 37.5 with radius 300 (offset 2200) keeps stops with
            // 37497800 < stopY < 37502200. The area is a square in these units, not a circle.
            val longitudeE6 = longitude * 1E06
            val latitudeE6 = 1E06 * latitude
            val offset = distance.toDouble()
            val stopQuery = "SELECT * FROM (" + unionQuery + ") WHERE stopY>'" + (latitudeE6 - offset).toInt() +
                "' AND stopY<'" + (latitudeE6 + offset).toInt() +
                "' AND stopX>'" + (longitudeE6 - offset).toInt() +
                "' AND stopX<'" + (longitudeE6 + offset).toInt() +
                "' AND (stopArsId<>0)"
            val cursor = mBusDB.rawQuery(stopQuery, null)
            val addedRouteIds = ArrayList<String>()
            while (cursor.moveToNext()) {
                val cityId = cursor.getInt(cursor.getColumnIndex("cityId"))
                // stopRelatedRoutes holds the _ids of the routes at this stop, separated by '/'.
                val split = Pattern.compile("/").split(cursor.getString(cursor.getColumnIndex("stopRelatedRoutes")))
                for (routeId in split) {
                    val query = if (busType == "전체") String.format(
                        "SELECT t0.*,t1.operCity FROM %s_Route t0 INNER JOIN BusType t1 on t0.routeType=t1._id WHERE t0.%s=?",
                        cityEnNames[cityId],
                        "_id"
                    ) else String.format(
                        "SELECT t0.*,t1.operCity FROM %s_Route t0 INNER JOIN BusType t1 on t0.routeType=t1._id WHERE t0.%s=? AND t1.%s=?",
                        cityEnNames[cityId],
                        "_id",
                        "busType"
                    )
                    val queryArgs = if (busType == "전체") arrayOf(routeId) else arrayOf(routeId, busType)
                    val cursor2 = mBusDB.rawQuery(query, queryArgs)
                    if (cursor2.moveToNext()) {
                        val routeDbId = cursor2.getInt(cursor2.getColumnIndex("_id"))
                        // Route _ids seen so far, kept as text. A route reached again from a
                        // second stop is skipped.
                        if (!addedRouteIds.contains(routeDbId.toString())) {
                            addedRouteIds.add(routeDbId.toString())
                            val busRouteItem = BusRouteItem()
                            busRouteItem._id = routeDbId
                            busRouteItem.busRouteName = cursor2.getString(cursor2.getColumnIndex("routeName"))
                            busRouteItem.busRouteSubName =
                                cursor2.getString(cursor2.getColumnIndex("routeSubName"))
                            busRouteItem.busRouteApiId = cursor2.getString(cursor2.getColumnIndex("routeId1"))
                            busRouteItem.busRouteApiId2 =
                                cursor2.getString(cursor2.getColumnIndex("routeId2"))
                            busRouteItem.localInfoId = cursor2.getString(cursor2.getColumnIndex("operCity"))
                            busRouteItem.busType = cursor2.getInt(cursor2.getColumnIndex("routeType"))
                            busRouteItem.startStop = cursor2.getString(cursor2.getColumnIndex("routeStartStopId"))
                            busRouteItem.endStop = cursor2.getString(cursor2.getColumnIndex("routeEndStopId"))
                            busRouteItem.busTypeName = getBusTypeName(busRouteItem.busType)
                            routes.add(busRouteItem)
                        }
                    }
                    cursor2.close()
                }
            }
            cursor.close()
            // Sorting by city first is what lets the loop below mark one header per city.
            Collections.sort(routes) { o1, o2 -> compareNearBusRouteItem(o1, o2) }
            // "-" matches no city id, so the first route always becomes a header, and each later
            // change of localInfoId starts a new one.
            var header = "-"
            for (i5 in routes.indices) {
                val busRouteItem2 = routes[i5]
                if (header != busRouteItem2.localInfoId) {
                    header = busRouteItem2.localInfoId
                    busRouteItem2.isHeader = true
                }
            }
        }
        return routes
    }

    /**
     * Collects the busType names of all routes at stops in the same square as
     * getNearBusRouteItemList, removes duplicates, sorts them and puts "전체" first. Example: types
     * B, A, B give ["전체", "A", "B"]. With no user cities the result is an empty array. Any entry
     * can be passed as busType to getNearBusRouteItemList, and the first one turns its filter off.
     */
    fun getNearBusTypeList(longitude: Double, latitude: Double, radius: Int): Array<String?> {
        val listOfUser: List<LocalItem> = getLocalItemListOfUser(false)
        if (listOfUser.size == 0) {
            return arrayOfNulls(0)
        }
        val cityEnNames = HashMap<Int, String>()
        var unionQuery = ""
        for (j in listOfUser.indices) {
            val localItem: LocalItem = listOfUser[j]
            cityEnNames[localItem.cityId] = localItem.enName
            val enName = localItem.enName
            val cityId = localItem.cityId
            val cityQuery = "SELECT *, (SELECT stopName FROM " + enName + "_STOP WHERE _id=tb_" + cityId +
                "_a.stopNextStopId) AS nextStopName FROM (SELECT *,'" + cityId + "' AS cityId FROM " +
                enName + "_STOP) AS tb_" + cityId + "_a"
            if (unionQuery == "") {
                unionQuery = cityQuery
            } else {
                unionQuery = unionQuery + " union ALL " + cityQuery
            }
        }
        val distance = getDiffDistance(radius)
        val longitudeE6 = longitude * 1E06
        val latitudeE6 = 1E06 * latitude
        val offset = distance.toDouble()
        val stopQuery = "SELECT * FROM (" + unionQuery + ") WHERE stopY>'" + (latitudeE6 - offset).toInt() +
            "' AND stopY<'" + (latitudeE6 + offset).toInt() +
            "' AND stopX>'" + (longitudeE6 - offset).toInt() +
            "' AND stopX<'" + (longitudeE6 + offset).toInt() +
            "' AND (stopArsId<>0)"
        val cursor = mBusDB.rawQuery(stopQuery, null)
        val busTypes = ArrayList<String?>()
        while (cursor.moveToNext()) {
            val cityId = cursor.getInt(cursor.getColumnIndex("cityId"))
            val split = Pattern.compile("/").split(cursor.getString(cursor.getColumnIndex("stopRelatedRoutes")))
            for (i2 in split.indices) {
                val cursor2 = mBusDB.rawQuery(
                    String.format(
                        "SELECT t1.* FROM %s_Route t0 INNER JOIN BusType t1 on t0.routeType=t1._id WHERE t0.%s=?",
                        cityEnNames[cityId],
                        "_id"
                    ), arrayOf(split[i2])
                )
                if (cursor2.moveToNext()) {
                    busTypes.add(cursor2.getString(cursor2.getColumnIndex("busType")))
                }
                cursor2.close()
            }
        }
        cursor.close()
        // A HashSet removes duplicates but has no order, which is why the array is sorted. The
        // result is one longer to hold the leading entry.
        val uniqueTypes = HashSet<String?>(busTypes)
        val sortedTypes = uniqueTypes.toTypedArray()
        Arrays.sort(sortedTypes)
        val result = arrayOfNulls<String>(uniqueTypes.size + 1)
        result[0] = "전체"
        for (j in sortedTypes.indices) {
            result[j + 1] = sortedTypes[j]
        }
        return result
    }

    fun getPlaceSearchHistory(): List<String> {
        return mLocalDB.getPlaceSearchKeywordHistory()
    }

    /**
     * Returns the cities from the region search history in LocalDB's order, each marked isChecked
     * when it is one of the user's cities. Ids without a City row are dropped.
     */
    fun getRegionSearchHistory(): List<LocalItem> {
        val cityIds = mLocalDB.getRegionSearchHistory()
        val result = ArrayList<LocalItem>()
        val listOfUser: List<LocalItem> = getLocalItemListOfUser(false)
        for (integer in cityIds) {
            val intValue: Int = integer
            val query = "SELECT * FROM City WHERE cityId=$integer"
            val cursor = mBusDB.rawQuery(query, null)
            if (cursor.moveToNext()) {
                val localItem = LocalItem()
                val cityName = cursor.getString(cursor.getColumnIndex("cityName"))
                val cityEnName = cursor.getString(cursor.getColumnIndex("cityEnName"))
                val areaId = cursor.getInt(cursor.getColumnIndex("areaId"))
                localItem.cityId = intValue
                localItem.enName = cityEnName
                localItem.koName = cityName
                localItem.areaId = areaId
                for (localItem2 in listOfUser) {
                    if (localItem.cityId == localItem2.cityId) {
                        localItem.isChecked = true
                    }
                }
                result.add(localItem)
            }
            cursor.close()
        }
        return result
    }

    /**
     * cityEnName is the city's English name, used as the table prefix, not its id. Each
     * stop's localInfoId is resolved back to the city id, or "" when the name is unknown.
     */
    fun getRelatedStopOfBusRoute(cityEnName: String?, routeId1: String?): ArrayList<BusStopItem> {
        val routeQuery =
            "SELECT * FROM " + cityEnName + "_route WHERE routeId1=?"
        val cursor: Cursor? = mBusDB.rawQuery(routeQuery, arrayOf(routeId1.toString()))
        val stops = ArrayList<BusStopItem>()
        if (cursor != null && cursor.moveToFirst()) {
            val split =
                Pattern.compile("/").split(cursor.getString(cursor.getColumnIndex("routeRelatedStops")))
            val turnIndex = cursor.getInt(cursor.getColumnIndex("routeTurnStopIdx"))
            cursor.close()
            val cityIdQuery = "SELECT cityId FROM City WHERE cityEnName=?"
            val cursor2 = mBusDB.rawQuery(cityIdQuery, arrayOf(cityEnName.toString()))
            // The city id is looked up once by English name. An unknown name leaves localInfoId
            // empty on every stop.
            val localeId = if (cursor2.moveToFirst()) cursor2.getString(0) else ""
            cursor2.close()
            for (i1 in split.indices) {
                val query = "SELECT * FROM " + cityEnName + "_stop WHERE _id=?"
                val cur = mBusDB.rawQuery(query, arrayOf(split[i1]))
                if (cur.moveToNext()) {
                    val busStopItem = BusStopItem()
                    busStopItem._id = cur.getInt(cur.getColumnIndex("_id"))
                    busStopItem.arsId = cur.getString(cur.getColumnIndex("stopArsId"))
                    busStopItem.apiId = cur.getString(cur.getColumnIndex("stopApiId"))
                    busStopItem.name = cur.getString(cur.getColumnIndex("stopName"))
                    busStopItem.latitude = cur.getInt(cur.getColumnIndex("stopY")) / 1E06
                    busStopItem.longtitude = cur.getInt(cur.getColumnIndex("stopX")) / 1E06
                    busStopItem.localInfoId = localeId
                    // i1 is the position in routeRelatedStops, so isTurn follows routeTurnStopIdx
                    // even when earlier ids had no stop row and were skipped.
                    busStopItem.isTurn = i1 == turnIndex
                    stops.add(busStopItem)
                }
                cur.close()
            }
            // Both calls run once the list is complete. They use the same order as the parsingType
            // 1 branch of onCompleted: stop order first, then directions.
            ParserUtil.setBusStopOrder(stops)
            ParserUtil.setBusStopDirections(stops)
        } else {
            cursor?.close()
        }
        return stops
    }

    /**
     * Resolves the city from localInfoId or, when that is null, from BusType.operCity of the
     * route's type; if that fallback query fails, a plain Exception is thrown. The route row is
     * then read by api id and route name, and its columns fill the first and last departure times,
     * the headway text, the distance, the timetable address and the company list. It also writes
     * busRouteInitialName and isTimeTable onto busRouteItem. When no row is found in either
     * lookup, it returns null.
     */
    @Throws(Exception::class)
    fun getRouteDetail(busRouteItem: BusRouteItem): BusRouteDetailItem? {
        var busRouteDetailItem: BusRouteDetailItem? = null
        // This preset id remains only when localInfoId is null and BusType has no row for the
        // route's type.
        var cityId: String? = "102"
        try {
            cityId = busRouteItem.localInfoId!!
            getCityEnName(cityId)
        } catch (e: NullPointerException) {
            try {
                val query =
                    "SELECT operCity FROM BusType WHERE _id='" + busRouteItem.busType + "'"
                val cursor = mBusDB.rawQuery(query, null)
                if (cursor.moveToNext()) {
                    cityId = cursor.getString(cursor.getColumnIndex("operCity"))
                }
                cursor.close()
            } catch (e2: Exception) {
                throw Exception()
            }
        }
        val busRouteApiId = busRouteItem.busRouteApiId
        val busRouteName = busRouteItem.busRouteName
        var cityEnName = getCityEnName(cityId)
        val routeArgs = arrayOf(busRouteApiId.toString(), busRouteName.toString())
        var query = "SELECT * FROM " + cityEnName + "_Route WHERE routeId1=? and routeName=?"
        var cursor2 = mBusDB.rawQuery(query, routeArgs)
        // When no row is found, INCHEON and GYEONGGI retry in each other's table, while other
        // cities repeat the same query. cityName of the result names the table used for the retry,
        // whether or not the row was found there.
        if (cursor2.count == 0) {
            if (cityEnName == "INCHEON") {
                cityEnName = "GYEONGGI"
            } else if (cityEnName == "GYEONGGI") {
                cityEnName = "INCHEON"
            }
            query = "SELECT * FROM " + cityEnName + "_Route WHERE routeId1=? and routeName=?"
            cursor2.close()
            cursor2 = mBusDB.rawQuery(query, routeArgs)
        }
        if (cursor2.moveToNext()) {
            busRouteDetailItem = BusRouteDetailItem()
            busRouteDetailItem.cityName = cityEnName
            busRouteDetailItem.turnStopIdx = cursor2.getInt(cursor2.getColumnIndex("routeTurnStopIdx"))

            // Each time column holds "weekday[/weekend]" in minutes of the day.
            val firstTime: String? = cursor2.getString(cursor2.getColumnIndex("routeFirstTime"))
            if (firstTime != null && !firstTime.isEmpty()) {
                val split = Pattern.compile("/").split(firstTime)
                // The weekday value fills both the weekday and weekend fields, and a second part
                // overrides only the weekend one. Example: "330/360" gives 05:30 on weekdays and
                // 06:00 on weekends; "330" alone gives 05:30 for both.
                val stringSecond = getStringSecond(split[0])
                if (!stringSecond.isEmpty()) {
                    busRouteDetailItem.firstWeekdayDepartureFromStartStop = stringSecond
                    busRouteDetailItem.firstWeekendDepartureFromStartStop = stringSecond
                }
                if (split.size > 1) {
                    val stringSecond2 = getStringSecond(split[1])
                    if (!stringSecond2.isEmpty()) {
                        busRouteDetailItem.firstWeekendDepartureFromStartStop = stringSecond2
                    }
                }
            }
            val lastTime: String? = cursor2.getString(cursor2.getColumnIndex("routeLastTime"))
            if (lastTime != null && !lastTime.isEmpty()) {
                val split2 = Pattern.compile("/").split(lastTime)
                val stringSecond3 = getStringSecond(split2[0])
                if (!stringSecond3.isEmpty()) {
                    busRouteDetailItem.lastWeekdayDepartureFromStartStop = stringSecond3
                    busRouteDetailItem.lastWeekendDepartureFromStartStop = stringSecond3
                }
                if (split2.size > 1) {
                    val stringSecond4 = getStringSecond(split2[1])
                    if (!stringSecond4.isEmpty()) {
                        busRouteDetailItem.lastWeekendDepartureFromStartStop = stringSecond4
                    }
                }
            }
            val reverseFirstTime: String? = cursor2.getString(cursor2.getColumnIndex("routeReverseFirstTime"))
            if (reverseFirstTime != null && !reverseFirstTime.isEmpty()) {
                val split3 = Pattern.compile("/").split(reverseFirstTime)
                val stringSecond5 = getStringSecond(split3[0])
                if (!stringSecond5.isEmpty()) {
                    busRouteDetailItem.firstWeekdayDepartureFromEndStop = stringSecond5
                    busRouteDetailItem.firstWeekendDepartureFromEndStop = stringSecond5
                }
                if (split3.size > 1) {
                    val stringSecond6 = getStringSecond(split3[1])
                    if (!stringSecond6.isEmpty()) {
                        busRouteDetailItem.firstWeekendDepartureFromEndStop = stringSecond6
                    }
                }
            }
            val reverseLastTime: String? = cursor2.getString(cursor2.getColumnIndex("routeReverseLastTime"))
            if (reverseLastTime != null && !reverseLastTime.isEmpty()) {
                val split4 = Pattern.compile("/").split(reverseLastTime)
                val stringSecond7 = getStringSecond(split4[0])
                if (!stringSecond7.isEmpty()) {
                    busRouteDetailItem.lastWeekdayDepartureFromEndStop = stringSecond7
                    busRouteDetailItem.lastWeekendDepartureFromEndStop = stringSecond7
                }
                if (split4.size > 1) {
                    val stringSecond8 = getStringSecond(split4[1])
                    if (!stringSecond8.isEmpty()) {
                        busRouteDetailItem.lastWeekendDepartureFromEndStop = stringSecond8
                    }
                }
            }
            // routeTerm holds one to three headway values separated by '/'. Two values get the
            // two-label set and three values the three-label set, with a line break inserted after
            // the comma that precedes the third. Example: "10/15" becomes "평일 10분, 주말 15분".
            val routeTerm: String? = cursor2.getString(cursor2.getColumnIndex("routeTerm"))
            if (routeTerm != null && !routeTerm.isEmpty() && !routeTerm.contains("null")) {
                var asList = arrayOf("")
                val split5 = Pattern.compile("/").split(routeTerm)
                val length = split5.size
                // A single value keeps the one empty label, so only the minutes are shown, e.g.
                // "10분".
                if (length == 2) {
                    asList = arrayOf("평일", "주말")
                } else if (length == 3) {
                    asList = arrayOf("평일", "토요일", "일요일.공휴일")
                }
                val sb = StringBuilder()
                for (j in 0 until length) {
                    val label = asList[j]
                    if (sb.length > 0) {
                        sb.append(", ")
                    }
                    if (j == 2) {
                        sb.append("\n")
                    }
                    if (!label.isEmpty()) {
                        sb.append(label)
                        sb.append(" ")
                    }
                    // Values that are not integers are appended as they are. parseInt also drops
                    // leading zeros, so "05" is shown as 5.
                    try {
                        sb.append(Integer.parseInt(split5[j]))
                        sb.append("분")
                    } catch (e3: Exception) {
                        sb.append(split5[j])
                        sb.append("분")
                    }
                }
                busRouteDetailItem.term = sb.toString()
            }
            val routeDistance: String? = cursor2.getString(cursor2.getColumnIndex("routeDistance"))
            if (routeDistance != null && !routeDistance.isEmpty()) {
                busRouteDetailItem.distance = routeDistance
            } else {
                busRouteDetailItem.distance = ""
            }
            busRouteItem.busRouteInitialName = cursor2.getString(cursor2.getColumnIndex("routeWifiInfo"))
            val timeTableUrl = cursor2.getString(cursor2.getColumnIndex("routeTimeTableUrl"))
            val exceptionTimeTableUrl: String? = cursor2.getString(cursor2.getColumnIndex("routeExceptionTimeTableUrl"))
            // Any value other than "X", including null, counts as having a timetable.
            busRouteItem.isTimeTable = timeTableUrl != "X"
            // A route-specific exception address takes precedence over the city's timetable
            // prefix.
            if (exceptionTimeTableUrl != null && !exceptionTimeTableUrl.isEmpty()) {
                busRouteDetailItem.url = exceptionTimeTableUrl
            } else if (busRouteItem.isTimeTable) {
                val cityQuery = "SELECT * FROM City WHERE cityEnName=?"
                val cursor3 = mBusDB.rawQuery(cityQuery, arrayOf(cityEnName))
                if (cursor3.moveToNext()) {
                    val timeTablePrefix: String? = cursor3.getString(cursor3.getColumnIndex("timeTablePrefix"))
                    val timeTableFileType = cursor3.getString(cursor3.getColumnIndex("timeTableFileType"))
                    val timeTableParams =
                        Pattern.compile(",").split(cursor3.getString(cursor3.getColumnIndex("timeTableParam")))
                    if (timeTablePrefix != null && !timeTablePrefix.isEmpty()) {
                        // Sets useInternalUrl for addresses under the fixed timetable prefix. The
                        // single-parameter branch below checks the formatted url against the same
                        // prefix.
                        if (timeTablePrefix.startsWith("http://timetable-server.example:3000/static/timetable/")) {
                            busRouteDetailItem.useInternalUrl = true
                        }
                        busRouteDetailItem.timetableType = timeTableFileType
                        // A prefix containing '?' is split: preUrl takes the part before it and
                        // urlParam the part after. urlParam, rather than the prefix, then becomes
                        // the format pattern for the parameters.
                        if (timeTablePrefix.contains("?")) {
                            busRouteDetailItem.preUrl = Pattern.compile("\\?").split(timeTablePrefix)[0]
                            busRouteDetailItem.urlParam = Pattern.compile("\\?").split(timeTablePrefix)[1]
                        }
                        // Timetable parameters are either date patterns or column names of the route row.
                        val params = ArrayList<String>()
                        if (timeTableParams.size > 0) {
                            for (param in timeTableParams) {
                                // Date patterns are formatted with the current date in
                                // Locale.KOREA. Other names are read from the route row, which is
                                // why cursor2 stays open until after this block.
                                if (param.contains("yyyy")) {
                                    params.add(SimpleDateFormat(param, Locale.KOREA).format(Date()))
                                } else if (!TextUtils.isEmpty(param)) {
                                    params.add(cursor2.getString(cursor2.getColumnIndex(param)))
                                }
                            }
                            // The branch depends on the number of parameters, one to four. Without
                            // a '?' in the prefix, the whole prefix is the format pattern and only
                            // url is set. With a '?', the pattern is the query part held in
                            // urlParam.
                            if (params.isEmpty()) {
                                busRouteDetailItem.url = timeTablePrefix
                            } else if (params.size == 1) {
                                if (busRouteDetailItem.urlParam.isEmpty()) {
                                    busRouteDetailItem.url = String.format(timeTablePrefix, params[0])
                                    if (busRouteDetailItem.url
                                            .startsWith("http://timetable-server.example:3000/static/timetable/")
                                    ) {
                                        // For an address under the fixed prefix, urlParam is set
                                        // to the route's routeTimeTableUrl column.
                                        busRouteDetailItem.urlParam = timeTableUrl
                                    }
                                } else {
                                    // DAEGU encodes the value as EUC-KR. WONJU encodes it as UTF-8
                                    // twice and turns '+' into %20 each time, so "a b" becomes
                                    // "a%20b" and then "a%2520b". Other cities apart from GUNSAN
                                    // insert the value as it is.
                                    if (cityEnName == "DAEGU") {
                                        busRouteDetailItem.url = String.format(
                                            busRouteDetailItem.urlParam,
                                            URLEncoder.encode(params[0], "euc-kr")
                                        )
                                        busRouteDetailItem.urlParam = String.format(
                                            busRouteDetailItem.urlParam,
                                            URLEncoder.encode(params[0], "euc-kr")
                                        )
                                    } else if (cityEnName == "WONJU") {
                                        val encode = URLEncoder.encode(params[0], "utf-8")
                                            .replace(Regex("\\+"), "%20")
                                        val encode2 = URLEncoder.encode(params[0], "utf-8")
                                            .replace(Regex("\\+"), "%20")
                                        busRouteDetailItem.url = String.format(
                                            busRouteDetailItem.urlParam,
                                            URLEncoder.encode(encode, "utf-8").replace(Regex("\\+"), "%20")
                                        )
                                        busRouteDetailItem.urlParam = String.format(
                                            busRouteDetailItem.urlParam,
                                            URLEncoder.encode(encode2, "utf-8").replace(Regex("\\+"), "%20")
                                        )
                                    } else if (cityEnName == "GUNSAN") {
                                        // GUNSAN pads a one-character value with a leading zero:
                                        // "7" becomes "07", while "12" stays unchanged.
                                        var value = params[0]
                                        if (value.length == 1) {
                                            value = "0$value"
                                        }
                                        busRouteDetailItem.url = String.format(busRouteDetailItem.urlParam, value)
                                        busRouteDetailItem.urlParam =
                                            String.format(busRouteDetailItem.urlParam, value)
                                    } else {
                                        busRouteDetailItem.url = String.format(busRouteDetailItem.urlParam, params[0])
                                        busRouteDetailItem.urlParam =
                                            String.format(busRouteDetailItem.urlParam, params[0])
                                    }
                                }
                            } else if (params.size == 2) {
                                if (busRouteDetailItem.urlParam.isEmpty()) {
                                    busRouteDetailItem.url = String.format(timeTablePrefix, params[0], params[1])
                                } else if (cityEnName == "YANGSAN") {
                                    // YANGSAN pads the first value with zeros to ten characters,
                                    // e.g. "1234" to "0000001234", and encodes the second as
                                    // EUC-KR. Values of ten or more characters stay as they are.
                                    val length = 10 - params[0].length
                                    var padded = params[0]
                                    for (i4 in 0 until length) {
                                        padded = "0" + padded
                                    }
                                    busRouteDetailItem.url = "aaa"
                                    busRouteDetailItem.urlParam = String.format(
                                        busRouteDetailItem.urlParam,
                                        padded,
                                        URLEncoder.encode(params[1], "euc-kr")
                                    )
                                } else {
                                    busRouteDetailItem.url = "aaa"
                                    busRouteDetailItem.urlParam =
                                        String.format(busRouteDetailItem.urlParam, params[0], params[1])
                                }
                            } else if (params.size == 3) {
                                if (busRouteDetailItem.urlParam.isEmpty()) {
                                    busRouteDetailItem.url = String.format(timeTablePrefix, params[0], params[1], params[2])
                                } else {
                                    busRouteDetailItem.url =
                                        String.format(busRouteDetailItem.urlParam, params[0], params[1], params[2])
                                    busRouteDetailItem.urlParam =
                                        String.format(busRouteDetailItem.urlParam, params[0], params[1], params[2])
                                }
                            } else if (params.size == 4) {
                                if (busRouteDetailItem.urlParam.isEmpty()) {
                                    busRouteDetailItem.url =
                                        String.format(timeTablePrefix, params[0], params[1], params[2], params[3])
                                } else {
                                    busRouteDetailItem.url = "aa"
                                    busRouteDetailItem.urlParam = String.format(
                                        busRouteDetailItem.urlParam,
                                        params[0], params[1], params[2], params[3]
                                    )
                                }
                            }
                        }
                    }
                }
                cursor3.close()
            }
        }
        // Closed only at this point because the timetable parameters above read columns of this
        // row.
        cursor2.close()
        if (busRouteDetailItem != null) {
            // A failure while loading companies leaves the detail without company info instead of
            // failing the whole lookup.
            try {
                busRouteDetailItem.setCompanyInfo(getBusRouteCompanyName(busRouteItem))
            } catch (unused: Exception) {
            }
        }
        return busRouteDetailItem
    }

    /**
     * Applies the same 9-character cut as getEndStopName.
     */
    fun getStartStopName(item: BusRouteItem): String {
        val startStopName: String = getTerminusName(item.startStop)
        return if (startStopName.length > 9) startStopName.substring(0, 9) + "..." else startStopName
    }

    /**
     * Returns stopSubwayDbId of the stop row, split on ','. The result is null when the row is
     * missing or the column is empty.
     */
    fun getSubwayStationDbId(item: BusStopItem): Array<String>? {
        var subwayArr: Array<String>? = null
        val stringBuilder =
            "SELECT stopSubwayDbId FROM " + getCityEnName(item.localInfoId) + "_Stop WHERE _id=" + item._id
        val cursor = mBusDB.rawQuery(stringBuilder, null)
        if (cursor.moveToNext()) {
            val tempSubway = cursor.getString(cursor.getColumnIndex("stopSubwayDbId"))
            if (!TextUtils.isEmpty(tempSubway)) {
                subwayArr = Pattern.compile(",").split(tempSubway)
            }
        }
        cursor.close()
        return subwayArr
    }

    /**
     * Reloads the terminus and bus type maps, for example after updateBusDb. Each map is cleared
     * first because the init methods return early on a filled map. The city maps are not reloaded
     * here.
     */
    fun initData() {
        mTerminusMap.clear()
        initTerminus()
        mBusTypeNameMap.clear()
        mBusTypeColorMap.clear()
        initBusType()
    }

    fun insertPlaceSearchHistory(str: String?) {
        mLocalDB.insertPlaceSearchHistory(str)
    }

    fun insertRegionSearchHistory(i: Int) {
        mLocalDB.insertRegionSearchHistory(i)
    }

    // Kotlin callers read these as properties; Java callers and the others call getDbVersion(),
    // getPlaceSearchHistory(), getRegionSearchHistory(), getBusDb() and getLocalDb().
    val dbVersion: String?
        @JvmName("dbVersionProperty") get() = getDbVersion()

    val placeSearchHistory: List<String>
        @JvmName("placeSearchHistoryProperty") get() = getPlaceSearchHistory()

    val regionSearchHistory: List<LocalItem>
        @JvmName("regionSearchHistoryProperty") get() = getRegionSearchHistory()

    val busDb: SQLiteDatabase
        @JvmName("busDbProperty") get() = getBusDb()

    val localDb: LocalDB
        @JvmName("localDbProperty") get() = getLocalDb()

    /**
     * Makes the same call as deletePlaceSearchHistory.
     */
    fun deleteHistory(keyword: String) {
        mLocalDB.deletePlaceSearchHistory(keyword)
    }

    /**
     * Dispatches each BusParser result by parsingType. Type 8 is the favourites list; 1 the
     * route's stop list; 6 bus positions on that list; 4 one stop's detail; 2 an alarm state; 7
     * the routes of a stop; 0 arrivals for those routes; 3 one route's detail; 5 arrivals copied
     * by position; 9 a route path; 10 real-time buses; 11 one route at one stop. Types 1, 6, 4, 0,
     * 3 and 5 write into the stored lists before the listener is called.
     */
    override fun onCompleted(parsingType: Int, depthItem: DepthItem?) {
        // Results that arrive while paused or after destroy are dropped. Each start method sets
        // mRunning only at its end. A failed parse hands null, which the casts below turn into
        // the caught exception (the route path hands it on).
        if (mRunning) {
            try {
                if (parsingType == 8) {
                    val list = mFavoriteAndHistoryItemList
                    // With mOneTimeCallback false, the short-circuit skips the decrement and every
                    // result is reported. A null list falls through without any listener call.
                    if (list != null && (!mOneTimeCallback || --mFavoriteItemCount == 0)) {
                        if (mGetArriveInfoListener != null) {
                            for (favoriteAndHistoryItem in list) {
                                // Duplicates are removed on every item before either listener sees
                                // the list.
                                favoriteAndHistoryItem.busRouteItem.removeDuplicatedNotRunning()
                            }
                            mGetArriveInfoListener!!.onComplete(list)
                        } else if (mHomeArriveInfoListener != null) {
                            for (item in list) {
                                item.busRouteItem.removeDuplicatedNotRunning()
                            }
                            mHomeArriveInfoListener!!.onComplete(list)
                        }
                        mOneTimeCallback = false
                        return
                    }
                } else if (parsingType == 1) {
                    // The parsed item is kept in depthStopItem even when the list below is not
                    // replaced, so resume and refresh continue from it.
                    val stopItem = depthItem as DepthStopItem
                    depthStopItem = stopItem
                    val busStopItemList = mBusStopItemList
                    // An empty result is ignored once a non-empty list is stored, so the stops
                    // already shown are not replaced by nothing.
                    if (busStopItemList == null || busStopItemList.isEmpty() || !stopItem.busStopItem.isEmpty()) {
                        stopItem.setStopOrder()
                        ParserUtil.setBusStopDirections(stopItem.busStopItem)
                        val list = stopItem.busStopItem
                        mBusStopItemList = list
                        setDirection(mBusRouteItem!!, list)
                        val routeDetailListener = mRouteDetailListener
                        if (routeDetailListener != null) {
                            routeDetailListener.onComplete(mBusRouteItem!!, list)
                        }
                        // busStopDetailLoadReq comes from loadStopDetail in startGetRouteDetail.
                        // With it set, parsing continues while depthIndex > 0, and each stop with
                        // plusParsingNeed > 0 gets its own detail request.
                        if (mBusRouteItem!!.busStopDetailLoadReq) {
                            if (depthItem.depthIndex > 0) {
                                mBusParser!!.depthBusStopParsing(stopItem)
                            }
                            var j = 0
                            while (j < list.size) {
                                if (list[j].plusParsingNeed > 0) {
                                    // The position is stored on the stop so the single-stop result
                                    // handled in the parsingType == 4 branch can be written back into the
                                    // same slot.
                                    list[j].index = j
                                    mBusParser!!.startBusStopDetailParsing(list[j])
                                }
                                j++
                            }
                        }
                    }
                } else if (parsingType == 6) {
                    val stopItem = depthItem as DepthStopItem
                    depthStopItem = stopItem
                    val list = mBusStopItemList!!
                    var j = 0
                    while (j < list.size) {
                        // Copies bus presence position by position. The new result must be at
                        // least as long as the stored list; otherwise the index error is logged
                        // and the listener is not called.
                        list[j].isExist = stopItem.busStopItem[j].isExist
                        list[j].plainNum = stopItem.busStopItem[j].plainNum
                        j++
                    }
                    val routeDetailListener = mRouteDetailListener
                    if (routeDetailListener != null) {
                        routeDetailListener.onComplete(mBusRouteItem!!, list)
                        routeDetailListener.onBusPosition()
                    }
                    // depthIndex > 0 continues the multi-step parse with the same item, and each
                    // step arrives here again.
                    if (stopItem.depthIndex > 0) {
                        mBusParser!!.depthBusStopParsing(stopItem)
                        return
                    }
                } else if (parsingType == 4) {
                    // Only a result with exactly one stop is used; any other size is dropped
                    // without a listener call.
                    val stopItem = depthItem as DepthStopItem
                    depthStopItem = stopItem
                    val array = stopItem.busStopItem
                    if (array.size == 1) {
                        val list = mBusStopItemList!!
                        // The index stored on the stop in the parsingType 1 branch selects the
                        // slot to replace.
                        list[array[0].index] = array[0]
                        val localInfoId = list[array[0].index].localInfoId
                        // For POHANG, a present bus is moved one slot back: the previous stop is
                        // marked as having it and this stop is cleared.
                        if (getCityEnName(localInfoId) == "POHANG" && list[array[0].index].isExist) {
                            list[array[0].index - 1].isExist = true
                            list[array[0].index].isExist = false
                        }
                        val routeDetailListener = mRouteDetailListener
                        if (routeDetailListener != null) {
                            routeDetailListener.onComplete(mBusRouteItem!!, list)
                            return
                        }
                    }
                } else if (parsingType == 2) {
                    // An alarm result with state 0 is not delivered.
                    if ((depthItem as DepthAlarmItem).state != 0) {
                        val rideOnAlarmListener = mRideOnAlarmListener
                        if (rideOnAlarmListener != null) {
                            rideOnAlarmListener.onComplete(depthItem)
                            return
                        }
                    }
                } else {
                    // These four types share the route list under a lock on the list object held
                    // at entry, and a null list throws on !! and is logged. The return after the
                    // block keeps them out of the checks for types 9, 10 and 11.
                    if (parsingType == 7 || parsingType == 0 || parsingType == 3 || parsingType == 5) {
                        synchronized(mBusRouteItemList!!) {
                            // The listener first receives the bare route list when it is
                            // non-empty. Then either arrival parsing starts for the stop, or every
                            // route receives one empty ArriveItem with isLoading false and the
                            // list is reported a second time.
                            if (parsingType == 7) {
                                val list = (depthItem as DepthRouteItem).busRouteItem
                                mBusRouteItemList = list
                                if (mGetRelatedRouteOfBusStopListener != null && list.size > 0) {
                                    mGetRelatedRouteOfBusStopListener!!.onComplete(mBusStopItem!!, list)
                                }
                                val busStopItem = mBusStopItem
                                if (busStopItem != null && requestArrivalApi) {
                                    mBusParser!!.startBusRouteParsing(busStopItem)
                                } else if (mGetRelatedRouteOfBusStopListener != null) {
                                    for (busRouteItem in list) {
                                        val arriveItem = ArriveItem()
                                        busRouteItem.isLoading = false
                                        busRouteItem.arriveInfo.add(arriveItem)
                                    }
                                    mGetRelatedRouteOfBusStopListener!!.onComplete(mBusStopItem!!, list)
                                }
                            } else if (parsingType == 0) {
                                // Merge the freshly parsed arrival info into the matching routes of the stop.
                                val depthRouteItem = depthItem as DepthRouteItem
                                val parsedList = depthRouteItem.busRouteItem
                                // filledIndices holds the indices of stored routes already filled in
                                // this pass. In the branches that use it, two parsed entries with
                                // the same api id therefore fill two different stored routes
                                // instead of overwriting the same one.
                                val filledIndices = ArrayList<Int>()
                                val routeList = mBusRouteItemList!!
                                // Every stored route loses its arrival info first, so a route with
                                // no match in this result is reported with none.
                                for (busRouteItem2 in routeList) {
                                    if (busRouteItem2 != null) {
                                        val arriveInfo = busRouteItem2.arriveInfo
                                        if (arriveInfo != null) {
                                            arriveInfo.clear()
                                        }
                                    }
                                }
                                // For each parsed entry that is not a section, the stored routes
                                // are scanned in order, and the city rules below decide which
                                // stored route receives the entry's arrival info, plusParsingNeed,
                                // direction, isAlarmAble and tmpId. Branches with break stop at
                                // the first match; the others fill every matching stored route.
                                for (i2 in parsedList.indices) {
                                    val busRouteItem3: BusRouteItem = parsedList[i2]
                                    if (!busRouteItem3.isSection) {
                                        for (j in routeList.indices) {
                                            val busRouteItem4: BusRouteItem = routeList[j]
                                            if (!busRouteItem4.isSection) {
                                                // Entries with a non-blank api id match by id.
                                                // Without a second id the city rules below apply;
                                                // with one, both ids and the route name must match.
                                                if (!TextUtils.isEmpty(busRouteItem3.busRouteApiId) &&
                                                    !busRouteItem3.busRouteApiId.trim { it <= ' ' }.isEmpty()
                                                ) {
                                                    if (TextUtils.isEmpty(busRouteItem3.busRouteApiId2)) {
                                                        // Common.CITY_DAE_GU matches by api id, and also by
                                                        // direction when both sides have one. There is no
                                                        // break, so every stored route that matches receives
                                                        // the entry.
                                                        if (busRouteItem3.localInfoId == Common.CITY_DAE_GU._cityId.toString()) {
                                                            if (!busRouteItem3.busRouteApiId.isEmpty()) {
                                                                if (!TextUtils.isEmpty(busRouteItem3.direction) &&
                                                                    !TextUtils.isEmpty(busRouteItem4.direction)
                                                                ) {
                                                                    if (busRouteItem4.busRouteApiId == busRouteItem3.busRouteApiId &&
                                                                        busRouteItem3.direction == busRouteItem4.direction
                                                                    ) {
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                    }
                                                                } else if (busRouteItem4.busRouteApiId == busRouteItem3.busRouteApiId) {
                                                                    routeList[j].arriveInfo.clear()
                                                                    routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                    routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                    routeList[j].direction = busRouteItem3.direction
                                                                    routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                    routeList[j].tmpId = busRouteItem3.tmpId
                                                                }
                                                            } else if (busRouteItem4.busRouteName == busRouteItem3.busRouteName ||
                                                                Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == busRouteItem3.busRouteName ||
                                                                Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == "M" + busRouteItem3.busRouteName ||
                                                                busRouteItem4.busRouteName == "M" + busRouteItem3.busRouteName
                                                            ) {
                                                                routeList[j].arriveInfo.clear()
                                                                routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                routeList[j].direction = busRouteItem3.direction
                                                                routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                routeList[j].tmpId = busRouteItem3.tmpId
                                                            }
                                                        } else if (!filledIndices.contains(j)) {
                                                            // From here on, each stored route is filled at most
                                                            // once per result. Common.CITY_JIN_JU matches by
                                                            // route name and also copies stOrd when the parsed
                                                            // entry has one.
                                                            if (busRouteItem3.localInfoId == Common.CITY_JIN_JU._cityId.toString()) {
                                                                if (busRouteItem4.busRouteName == busRouteItem3.busRouteName) {
                                                                    filledIndices.add(j)
                                                                    routeList[j].arriveInfo.clear()
                                                                    routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                    routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                    routeList[j].direction = busRouteItem3.direction
                                                                    routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                    routeList[j].tmpId = busRouteItem3.tmpId
                                                                    if (!TextUtils.isEmpty(busRouteItem3.stOrd)) {
                                                                        routeList[j].stOrd = busRouteItem3.stOrd
                                                                    }
                                                                    break
                                                                }
                                                            } else if (busRouteItem4.busRouteApiId == busRouteItem3.busRouteApiId) {
                                                                // Common.CITY_SEO_UL: before App.isReady() the first
                                                                // api id match wins. Afterwards the stOrd values
                                                                // must differ by 1 or 2, and equal values do not
                                                                // match. Example: parsed 15 matches stored 16 or 17,
                                                                // but not 15 or 18. A non-numeric stOrd throws and
                                                                // is logged.
                                                                if (busRouteItem3.localInfoId == Common.CITY_SEO_UL._cityId.toString()) {
                                                                    if (!App.isReady()) {
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                        break
                                                                    }
                                                                    if (!TextUtils.isEmpty(busRouteItem3.stOrd) &&
                                                                        !TextUtils.isEmpty(busRouteItem4.stOrd) &&
                                                                        busRouteItem3.stOrd != busRouteItem4.stOrd &&
                                                                        Math.abs(
                                                                            Integer.parseInt(busRouteItem3.stOrd) -
                                                                                Integer.parseInt(busRouteItem4.stOrd)
                                                                        ) < 3
                                                                    ) {
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                        break
                                                                    }
                                                                } else if (busRouteItem3.localInfoId == Common.CITY_IN_CHEON._cityId.toString()) {
                                                                    // Common.CITY_IN_CHEON: a unique api id matches
                                                                    // directly. With several stored routes of that id,
                                                                    // the stored end terminus must equal the parsed next
                                                                    // direction, compared after '·' is replaced by '.'.
                                                                    val endStopName =
                                                                        getTerminusName(routeList[j].endStop).replace("·", ".")
                                                                    val nextDirectionName =
                                                                        busRouteItem3.nextDirctionName.replace("·", ".")
                                                                    if (routeList.stream()
                                                                            .filter { isSameBusRouteApiId(busRouteItem3, it) }
                                                                            .count() <= 1L || endStopName == nextDirectionName
                                                                    ) {
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                        break
                                                                    }
                                                                } else if (busRouteItem3.localInfoId != Common.CITY_GYEONG_GI._cityId.toString() &&
                                                                    busRouteItem3.localInfoId != Common.CITY_BU_SAN._cityId.toString() &&
                                                                    busRouteItem3.localInfoId != Common.CITY_CHUN_CHEON._cityId.toString()
                                                                ) {
                                                                    // Other cities, apart from the three excluded above,
                                                                    // fill the first unfilled route with the same api
                                                                    // id. Common.CITY_DAE_JEON instead requires the id
                                                                    // to be unique among the stored routes, or
                                                                    // findSameIdStop to confirm it.
                                                                    if (busRouteItem3.localInfoId != Common.CITY_DAE_JEON._cityId.toString()) {
                                                                        filledIndices.add(j)
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                        if (!TextUtils.isEmpty(busRouteItem3.stOrd)) {
                                                                            routeList[j].stOrd = busRouteItem3.stOrd
                                                                        }
                                                                        break
                                                                    }
                                                                    if (getSameIdRouteSize(routeList, busRouteItem3.busRouteApiId) == 1 ||
                                                                        findSameIdStop(routeList, j, busRouteItem3)
                                                                    ) {
                                                                        filledIndices.add(j)
                                                                        routeList[j].arriveInfo.clear()
                                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                        routeList[j].direction = busRouteItem3.direction
                                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                                        if (!TextUtils.isEmpty(busRouteItem3.stOrd)) {
                                                                            routeList[j].stOrd = busRouteItem3.stOrd
                                                                        }
                                                                        break
                                                                    }
                                                                } else if (routeList[j].routeOrder == busRouteItem3.routeOrder) {
                                                                    // Common.CITY_GYEONG_GI, CITY_BU_SAN and
                                                                    // CITY_CHUN_CHEON match on routeOrder and do not
                                                                    // record the slot in filledIndices.
                                                                    routeList[j].arriveInfo.clear()
                                                                    routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                    routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                    routeList[j].direction = busRouteItem3.direction
                                                                    routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                    routeList[j].tmpId = busRouteItem3.tmpId
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    } else if (busRouteItem4.busRouteApiId == busRouteItem3.busRouteApiId &&
                                                        busRouteItem4.busRouteApiId2 == busRouteItem3.busRouteApiId2 &&
                                                        (busRouteItem4.busRouteName == busRouteItem3.busRouteName ||
                                                            Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == busRouteItem3.busRouteName ||
                                                            Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == "M" + busRouteItem3.busRouteName ||
                                                            busRouteItem4.busRouteName == "M" + busRouteItem3.busRouteName)
                                                    ) {
                                                        // Requires both ids plus a name match. Name matching
                                                        // here and below accepts the stored name, its part
                                                        // before '(', or either of those equal to "M"
                                                        // followed by the parsed name. For parsed 123,
                                                        // stored 123, 123(…), M123 and M123(…) all match.
                                                        routeList[j].arriveInfo.clear()
                                                        routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                        routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                        routeList[j].direction = busRouteItem3.direction
                                                        routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                        routeList[j].tmpId = busRouteItem3.tmpId
                                                        break
                                                    }
                                                } else if (busRouteItem3.localInfoId != Common.CITY_AN_DONG._cityId.toString() &&
                                                    busRouteItem3.localInfoId != Common.CITY_YE_CHEON._cityId.toString()
                                                ) {
                                                    // A blank api id matches by name, with the same name
                                                    // variants.
                                                    if (busRouteItem4.busRouteName == busRouteItem3.busRouteName ||
                                                        Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == busRouteItem3.busRouteName ||
                                                        Pattern.compile("[(]").split(busRouteItem4.busRouteName)[0] == "M" + busRouteItem3.busRouteName ||
                                                        busRouteItem4.busRouteName == "M" + busRouteItem3.busRouteName
                                                    ) {
                                                        // Common.CITY_GU_MI also compares the sub name,
                                                        // after turning '_' into '-' in the parsed one;
                                                        // Common.CITY_CHIL_GOK compares sub names unchanged.
                                                        if (busRouteItem3.localInfoId == Common.CITY_GU_MI._cityId.toString()) {
                                                            if (busRouteItem4.busRouteSubName == busRouteItem3.busRouteSubName.replace("_", "-")) {
                                                                routeList[j].arriveInfo.clear()
                                                                routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                routeList[j].direction = busRouteItem3.direction
                                                                routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                routeList[j].tmpId = busRouteItem3.tmpId
                                                            }
                                                        } else if (busRouteItem3.localInfoId == Common.CITY_CHIL_GOK._cityId.toString()) {
                                                            if (busRouteItem4.busRouteSubName == busRouteItem3.busRouteSubName) {
                                                                routeList[j].arriveInfo.clear()
                                                                routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                routeList[j].direction = busRouteItem3.direction
                                                                routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                routeList[j].tmpId = busRouteItem3.tmpId
                                                            }
                                                        } else if (busRouteItem3.localInfoId != Common.CITY_GIM_HEA._cityId.toString() &&
                                                            busRouteItem3.localInfoId != Common.CITY_DAE_JEON._cityId.toString()
                                                        ) {
                                                            // The remaining cities, apart from
                                                            // Common.CITY_GIM_HEA and CITY_DAE_JEON, take the
                                                            // name match alone, without a break.
                                                            routeList[j].arriveInfo.clear()
                                                            routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                            routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                            routeList[j].direction = busRouteItem3.direction
                                                            routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                            routeList[j].tmpId = busRouteItem3.tmpId
                                                        } else {
                                                            // For GIM_HEA and DAE_JEON at the stop api ids
                                                            // listed here, the stored end terminus must also
                                                            // equal the first arrival's next stop. Otherwise an
                                                            // exact name match is used. Both branches stop at
                                                            // the first match.
                                                            if (("525" == busRouteItem4.busStopApiId ||
                                                                    "8002052" == busRouteItem4.busStopApiId ||
                                                                    "8002849" == busRouteItem4.busStopApiId ||
                                                                    "8002053" == busRouteItem4.busStopApiId ||
                                                                    "8002054" == busRouteItem4.busStopApiId ||
                                                                    "8005860" == busRouteItem4.busStopApiId ||
                                                                    "8007542" == busRouteItem4.busStopApiId) &&
                                                                getTerminusName(routeList[j].endStop) ==
                                                                busRouteItem3.arriveInfo[0].nextBusStop
                                                            ) {
                                                                routeList[j].arriveInfo.clear()
                                                                routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                routeList[j].direction = busRouteItem3.direction
                                                                routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                routeList[j].tmpId = busRouteItem3.tmpId
                                                                break
                                                            }
                                                            if (routeList[j].busRouteName == busRouteItem3.busRouteName) {
                                                                routeList[j].arriveInfo.clear()
                                                                routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                                routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                                routeList[j].direction = busRouteItem3.direction
                                                                routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                                routeList[j].tmpId = busRouteItem3.tmpId
                                                                break
                                                            }
                                                        }
                                                    }
                                                } else if (busRouteItem4.busRouteApiId2 == busRouteItem3.busRouteApiId2) {
                                                    // Common.CITY_AN_DONG and CITY_YE_CHEON with a blank
                                                    // api id match on the second api id alone.
                                                    routeList[j].arriveInfo.clear()
                                                    routeList[j].arriveInfo.addAll(busRouteItem3.arriveInfo)
                                                    routeList[j].plusParsingNeed = busRouteItem3.plusParsingNeed
                                                    routeList[j].direction = busRouteItem3.direction
                                                    routeList[j].isAlarmAble = busRouteItem3.isAlarmAble
                                                    routeList[j].tmpId = busRouteItem3.tmpId
                                                }
                                            }
                                        }
                                    }
                                }
                                // Every route stops loading. Routes that need no detail parse and
                                // are not sections are marked finished.
                                for (i2 in routeList.indices) {
                                    val busRouteItem5: BusRouteItem = routeList[i2]
                                    routeList[i2].isLoading = false
                                    if (busRouteItem5.plusParsingNeed == 0 && !busRouteItem5.isSection) {
                                        routeList[i2].isEnd = true
                                    }
                                }
                                // Duplicates are removed on the stored routes before the list is
                                // sent.
                                if (mRunning && mGetRelatedRouteOfBusStopListener != null && routeList.size > 0) {
                                    for (busRouteItem6 in routeList) {
                                        busRouteItem6.removeDuplicatedNotRunning()
                                    }
                                    mGetRelatedRouteOfBusStopListener!!.onComplete(mBusStopItem!!, routeList)
                                }
                                // Routes with plusParsingNeed > 0 get their own detail request,
                                // and those results come back as parsingType 3.
                                var detailParsingPending = false
                                for (i3 in routeList.indices) {
                                    val busRouteItem7: BusRouteItem = routeList[i3]
                                    if (busRouteItem7.plusParsingNeed > 0 && !busRouteItem7.isSection) {
                                        if (mRunning) {
                                            mBusParser!!.startBusRouteDetailParsing(busRouteItem7)
                                        }
                                        detailParsingPending = true
                                    }
                                }
                                // In a multi-step parse, the next step starts from the merged
                                // list, so it carries the arrival info gathered so far.
                                if (depthItem.depthIndex > 0) {
                                    depthRouteItem.busRouteItem.clear()
                                    depthRouteItem.busRouteItem.addAll(routeList)
                                    mBusParser!!.depthBusRouteParsing(depthRouteItem)
                                }
                                // If the parsingType 3 results do not all arrive, the timeout
                                // runnable reports the list anyway after ten seconds.
                                if (mRunning && detailParsingPending) {
                                    mHandler?.postDelayed(mGetRelatedRouteOfBusStopTimeOutRunnable!!, 10000L)
                                }
                            } else if (parsingType == 3) {
                                // A single detailed route replaces the slot at its own index and
                                // is marked finished. Results with any other size are dropped.
                                val detailList = (depthItem as DepthRouteItem).busRouteItem
                                if (detailList.size == 1) {
                                    detailList[0].isEnd = true
                                    mBusRouteItemList!![detailList[0].index] = detailList[0]
                                    if (mGetRelatedRouteOfBusStopListener != null && mBusRouteItemList!!.size > 0) {
                                        mGetRelatedRouteOfBusStopListener!!.onComplete(
                                            mBusStopItem!!,
                                            mBusRouteItemList!!
                                        )
                                    }
                                }
                            } else {
                                // Arrival info is copied by position, so the stored list must be
                                // at least as long as the parsed one.
                                val depthRouteItem2 = depthItem as DepthRouteItem
                                for (j2 in 0 until depthRouteItem2.busRouteItem.size) {
                                    mBusRouteItemList!![j2].isLoading = false
                                    mBusRouteItemList!![j2].arriveInfo = depthRouteItem2.busRouteItem[j2].arriveInfo
                                }
                                if (mGetRelatedRouteOfBusStopListener != null && mBusRouteItemList!!.size > 0) {
                                    mGetRelatedRouteOfBusStopListener!!.onComplete(
                                        mBusStopItem!!,
                                        mBusRouteItemList!!
                                    )
                                }
                            }
                        }
                        return
                    }
                    if (parsingType == 9) {
                        // A parser without a line (null) hands on a null path: the map joins the stops instead.
                        val routePathItem = depthItem as DepthRoutePathItem?
                        val routePathListener = mRoutePathListener
                        if (routePathListener != null) {
                            routePathListener.onRoutePath(mBusRouteItem, routePathItem?.routePath)
                            return
                        }
                    } else if (parsingType == 10) {
                        val realTimeBusItem = depthItem as DepthRealTimeBusItem
                        val routeRealTimeListener = mRouteRealTimeListener
                        if (routeRealTimeListener != null) {
                            routeRealTimeListener.onRouteRealTime(realTimeBusItem.hasTurn, realTimeBusItem.busList)
                            return
                        }
                    } else if (parsingType == 11) {
                        // The listener receives mStopApiId and the parsed list, not
                        // mBusRouteItemList.
                        val depthRouteItem3 = depthItem as DepthRouteItem
                        if (mGetSpecificRouteArriveInfoListener != null) {
                            for (busRouteItem9 in depthRouteItem3.busRouteItem) {
                                busRouteItem9.removeDuplicatedNotRunning()
                            }
                            mGetSpecificRouteArriveInfoListener!!.onComplete(
                                mStopApiId!!,
                                depthRouteItem3.busRouteItem
                            )
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in a branch, including the casts and index errors above, goes to
                // ThrowableLogger.log and is not rethrown. The listener is then not called for that result.
                ThrowableLogger.log(e)
            }
        }
    }

    /**
     * Stops the current flows but keeps their listeners and targets, so resume can restart them.
     * All pending refresh and timeout runnables are removed, and BusParser.clear is called.
     */
    fun pause() {
        mRunning = false
        if (mBusParser != null) {
            mBusParser!!.clear()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Restarts every flow whose listener is set. getDelayTime is read again, so a changed refresh
     * setting takes effect.
     */
    fun pauseAndResume() {
        pause()
        resume()
    }

    /**
     * Does nothing while running. Otherwise it sets mRunning first and restarts the related-route,
     * arrival, grouped favourites, route-detail and specific-arrival flows whose listeners are
     * set, each with its refresh runnable. The alarm, route-path and real-time flows are not
     * restarted here.
     */
    fun resume() {
        if (!mRunning) {
            mRunning = true
            if (mGetRelatedRouteOfBusStopListener != null) {
                // A known route list goes straight to arrival parsing; otherwise the route list is
                // fetched first.
                if (mBusRouteItemList != null && mBusStopItem != null && mBusRouteItemList!!.size > 0) {
                    mBusParser!!.startBusRouteParsing(mBusStopItem)
                } else if (mBusStopItem != null) {
                    mBusParser!!.startRelateRoute(mBusStopItem)
                }
                val delayTime = getDelayTime()
                if (delayTime != 0) {
                    mHandler?.postDelayed(mGetRelatedRouteOfBusStopRunnable!!, delayTime.toLong())
                }
            }
            // Each stored favourite is requested again, one request per item.
            if (mGetArriveInfoListener != null) {
                for (j in mFavoriteAndHistoryItemList!!.indices) {
                    startGetArriveInfo(mFavoriteAndHistoryItemList!![j])
                }
                val delayTime = getDelayTime()
                if (delayTime != 0) {
                    mHandler?.postDelayed(mGetArriveInfoRunnable!!, delayTime.toLong())
                }
            }
            if (mHomeArriveInfoListener != null) {
                val homeFavoriteList = mHomeFavoriteList
                if (homeFavoriteList != null) {
                    for (list in homeFavoriteList) {
                        if (list != null && !list.isEmpty()) {
                            startGetFavoriteArriveInfo(list)
                        }
                    }
                    val delayTime = getDelayTime()
                    if (delayTime != 0) {
                        mHandler?.postDelayed(mHomeArriveInfoRunnable!!, delayTime.toLong())
                    }
                }
            }
            if (mRouteDetailListener != null) {
                // Without stops from an earlier result, the route is parsed from scratch.
                // Otherwise the stored item is reset and parsed again step by step.
                if (mBusRouteItem != null && (depthStopItem == null || depthStopItem!!.busStopItem.isEmpty())) {
                    mBusParser!!.startBusStopParsing(mBusRouteItem)
                } else if (depthStopItem != null) {
                    resetStopItem()
                    mBusParser!!.depthBusStopParsing(depthStopItem)
                }
                val delayTime = getDelayTime()
                if (delayTime != 0) {
                    mHandler?.postDelayed(mGetRouteDetailRunnable!!, delayTime.toLong())
                }
            }
            if (mGetSpecificRouteArriveInfoListener != null) {
                if (mBusRouteItem != null && mBusStopItem != null) {
                    mBusParser!!.startSpecificRouteArriveInfo(mBusRouteItem, mBusStopItem)
                }
                val delayTime = getDelayTime()
                if (delayTime != 0) {
                    mHandler?.postDelayed(mGetSpecificRouteArriveInfoRunnable!!, delayTime.toLong())
                }
            }
        }
    }

    /**
     * Clears bus presence and buses on every stop and sets depthIndex to 1 before the item goes
     * back to depthBusStopParsing. An empty item is left as it is.
     */
    private fun resetStopItem() {
        if (depthStopItem != null && depthStopItem!!.busStopItem != null && depthStopItem!!.busStopItem.size != 0) {
            val modecnt = depthStopItem!!.busStopItem.size
            var i = 0
            while (i < modecnt) {
                depthStopItem!!.busStopItem[i].isExist = false
                depthStopItem!!.busStopItem[i].buses.clear()
                i++
            }
            depthStopItem!!.depthIndex = 1
        }
    }

    /**
     * Searches the route tables of the user's cities for routes whose name starts with the keyword
     * or whose routeSearchText contains it. Cities come in area order, and within a city, routes
     * whose name is a whole number come first, in numeric order. The first route of each city is
     * marked isHeader. A blank keyword or no cities gives an empty list.
     */
    fun searchBusRoute(keyword: String?): List<BusRouteItem> {
        val myResultList: ArrayList<BusRouteItem> = ArrayList<BusRouteItem>()
        if (keyword != null && !keyword.trim { it <= ' ' }.isEmpty()) {
            val cityIdList: List<LocalItem> = getLocalItemListOfUser(false)
            if (cityIdList.size != 0) {
                try {
                    // Sorts the cached list in place, so later callers of getLocalItemListOfUser
                    // see this order.
                    Collections.sort(cityIdList) { o1, o2 -> compareLocalItemByArea(o1, o2) }
                } catch (unused: ConcurrentModificationException) {
                }
                // The same two arguments, a prefix pattern and a contains pattern, serve every
                // city's query.
                val args = ArrayList<String>()
                args.add("$keyword%")
                args.add("%$keyword%")
                var header = "-"
                for (localItem in cityIdList) {
                    val routeTable =
                        "SELECT *,'" + localItem.cityId + "' AS cityId FROM " + localItem.enName + "_Route"
                    // GROUP BY on the name, terminus ids, sub name and _id folds identical rows
                    // into one.
                    val query =
                        "SELECT * FROM (SELECT * FROM (SELECT *, GROUP_CONCAT(DISTINCT cityId) AS cityIds FROM (" +
                            routeTable +
                            ") GROUP BY routeName,routeStartStopId,routeEndStopId,routeSubName,_id HAVING routeName like ? or routeSearchText like ?)) ORDER BY cityId, (CASE WHEN CAST(routeName AS INTEGER) = routeName THEN 1 ELSE 0 END) DESC, CAST(routeName AS INTEGER)"
                    // A closed database returns the routes collected from earlier cities.
                    if (!mBusDB.isOpen) {
                        return myResultList
                    }
                    val cur = mBusDB.rawQuery(query, args.toTypedArray())
                    try {
                        try {
                            while (cur.moveToNext()) {
                                val item = BusRouteItem()
                                item._id = cur.getInt(cur.getColumnIndex("_id"))
                                item.busRouteApiId = cur.getString(cur.getColumnIndex("routeId1"))
                                item.busRouteApiId2 = cur.getString(cur.getColumnIndex("routeId2"))
                                item.busRouteName = cur.getString(cur.getColumnIndex("routeName"))
                                item.busRouteSubName = cur.getString(cur.getColumnIndex("routeSubName"))
                                item.localInfoId = cur.getString(cur.getColumnIndex("cityId"))
                                item.startStop = cur.getInt(cur.getColumnIndex("routeStartStopId")).toString()
                                item.endStop = cur.getInt(cur.getColumnIndex("routeEndStopId")).toString()
                                item.busType = cur.getInt(cur.getColumnIndex("routeType"))
                                // header carries over between cities, so only a change of city id
                                // starts a new header.
                                if (header != item.localInfoId) {
                                    header = item.localInfoId
                                    item.isHeader = true
                                }
                                myResultList.add(item)
                            }
                        } catch (ignored: Exception) {
                        }
                    } finally {
                        cur.close()
                    }
                }
            }
        }
        return myResultList
    }

    /**
     * Searches stop names and ars ids across the user's cities. Results are capped at 1000 rows
     * and then ordered by area, a preferred city, city name and match quality. The first stop of
     * each city is marked isHeader. A query error ends the search with the stops read so far.
     */
    fun searchBusStop(keyword: String?): List<BusStopItem> {
        val stops = ArrayList<BusStopItem>()
        if (keyword != null && !keyword.trim { it <= ' ' }.isEmpty()) {
            val listOfUser: List<LocalItem> = getLocalItemListOfUser(false)
            if (listOfUser.size != 0) {
                val length = keyword.trim { it <= ' ' }.length
                var header = "-"
                val myStr: String = if (length == 0) {
                    "null"
                } else {
                    // Dashes are dropped, so an ars id typed as 12-345 is searched as 12345.
                    keyword.replace("-", "")
                }
                var unionQuery = ""
                for (i in listOfUser.indices) {
                    val localItem: LocalItem = listOfUser[i]
                    val cityId = localItem.cityId
                    val area2 = localItem.areaId
                    val enName = localItem.enName
                    val koName = localItem.koName
                    var cityQuery = "SELECT *, (SELECT stopName FROM " + enName + "_Stop WHERE _id=tb_" + cityId +
                        "_a.stopNextStopId) AS nextStopName FROM (SELECT *,'" + area2 + "' AS areaId, '" +
                        cityId + "' AS cityId, '" + koName + "' AS cityName FROM " + enName + "_STOP) AS tb_" +
                        cityId + "_a"
                    if (unionQuery != "") {
                        cityQuery = unionQuery + " UNION ALL " + cityQuery
                    }
                    unionQuery = cityQuery
                }
                val tempArgs = ArrayList<String>()
                val queryParts = HangulDecomposer.decompose(myStr)
                val selectPrefix = "SELECT * FROM (" + unionQuery + ") WHERE "
                val whereQuery: String
                // When queryParts.hasHangul is set, each part constrains the character at its own
                // position: with part.isHangul it must lie between part.first and part.second,
                // otherwise it must equal part.source. substr positions start at 1.
                if (queryParts.hasHangul) {
                    val builder = ArrayList<String>()
                    for (cnt in 0 until queryParts.chars.size) {
                        // Example: a two-character keyword adds two conditions, on substr
                        // positions 1 and 2 of stopName. A Hangul part adds two arguments and any
                        // other part adds one.
                        val part = queryParts.chars[cnt] as HangulDecomposer.HangulCharInfo
                        val tempSql: String
                        if (part.isHangul) {
                            tempArgs.add("" + part.first)
                            tempArgs.add("" + part.second)
                            val position = cnt + 1
                            tempSql = String.format(
                                "substr(%s,%d,1)>=? AND substr(%s,%d,1)<=?",
                                "stopName", position, "stopName", position
                            )
                        } else {
                            tempArgs.add("" + part.source)
                            tempSql = String.format("substr(%s,%d,1)=?", "stopName", cnt + 1)
                        }
                        builder.add(tempSql)
                    }
                    whereQuery = selectPrefix + BS.joinWithAnd(builder) + " LIMIT 1000"
                } else {
                    tempArgs.add("$myStr%")
                    tempArgs.add("%$myStr%")
                    whereQuery = selectPrefix + "(stopArsId LIKE ? or stopName LIKE ?) LIMIT 1000"
                }
                // Rank within a city: exact name 1, prefix 2, contains 3, suffix 4, anything else
                // 5. The suffix test comes before the contains test, so a name ending with the
                // keyword ranks 4. Example for "ab": "ab" 1, "abc" 2, "cab" 4, "cabd" 3. cityId
                // '101' sorts ahead of the other cities of its area.
                val sbQuery = "SELECT * FROM (" + whereQuery +
                    ") ORDER BY areaId, (CASE WHEN cityId='101' THEN 1 ELSE 2 END), cityName, (CASE WHEN stopName=? THEN 1 WHEN stopName LIKE ? THEN 2 WHEN stopName LIKE ? THEN 4 WHEN stopName LIKE ? THEN 3 ELSE 5 END), stopName, stopArsId"
                // These four arguments follow the WHERE arguments, in the order of the
                // placeholders in the final query.
                tempArgs.add(myStr)
                tempArgs.add("$myStr%")
                tempArgs.add("%$myStr")
                tempArgs.add("%$myStr%")
                var cursor: Cursor? = null
                try {
                    cursor = mBusDB.rawQuery(sbQuery, tempArgs.toTypedArray())
                    while (cursor!!.moveToNext()) {
                        val busStopItem = BusStopItem()
                        busStopItem.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
                        busStopItem.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
                        busStopItem.name = cursor.getString(cursor.getColumnIndex("stopName"))
                        busStopItem.localInfoId = cursor.getString(cursor.getColumnIndex("cityId"))
                        busStopItem.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
                        busStopItem.nextStop = cursor.getString(cursor.getColumnIndex("nextStopName"))
                        busStopItem.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
                        busStopItem.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
                        busStopItem._id = cursor.getInt(cursor.getColumnIndex("_id"))
                        if (header != busStopItem.localInfoId) {
                            header = busStopItem.localInfoId
                            busStopItem.isHeader = true
                        }
                        stops.add(busStopItem)
                    }
                } catch (ignored: Exception) {
                } finally {
                    cursor?.close()
                }
            }
        }
        return stops
    }

    /**
     * Finds cities by name in City. With Hangul in the keyword, each character position is matched
     * by range or exactly, as in searchBusStop; otherwise a prefix LIKE is used. A blank keyword
     * gives an empty list.
     */
    fun searchRegion(keyword: String): List<LocalItem> {
        val result = ArrayList<LocalItem>()
        if (TextUtils.isEmpty(keyword.trim { it <= ' ' })) {
            return result
        }
        val args = ArrayList<String>()
        val whereQuery: String
        val hangul = HangulDecomposer.decompose(keyword)
        if (hangul.hasHangul) {
            val sqls = ArrayList<String>()
            for (i in 0 until hangul.chars.size) {
                val hangulChar = hangul.chars[i] as HangulDecomposer.HangulCharInfo
                val tempSql: String
                if (hangulChar.isHangul) {
                    args.add(hangulChar.first.toString())
                    args.add(hangulChar.second.toString())
                    val position = i + 1
                    tempSql = String.format(
                        "substr(%s,%d,1)>=? and substr(%s,%d,1)<=?",
                        "cityName", position, "cityName", position
                    )
                } else {
                    args.add(hangulChar.source.toString())
                    tempSql = String.format("substr(%s,%d,1)=?", "cityName", i + 1)
                }
                sqls.add(tempSql)
            }
            whereQuery = BS.joinWithAnd(sqls)
        } else {
            args.add("$keyword%")
            whereQuery = "(cityName like ?)"
        }
        val cur = mBusDB.rawQuery(
            "SELECT * FROM City WHERE " + whereQuery + " ORDER BY cityName",
            args.toTypedArray()
        )
        while (cur.moveToNext()) {
            val name = cur.getString(cur.getColumnIndex("cityName"))
            val enName = cur.getString(cur.getColumnIndex("cityEnName"))
            val cityId = cur.getInt(cur.getColumnIndex("cityId"))
            val areaId = cur.getInt(cur.getColumnIndex("areaId"))
            val localItem2 = LocalItem()
            localItem2.koName = name
            localItem2.enName = enName
            localItem2.cityId = cityId
            localItem2.areaId = areaId
            // isChecked reflects the settings table directly, not the cached user list.
            localItem2.isChecked = mLocalDB.hasSettingCity(cityId)
            result.add(localItem2)
        }
        cur.close()
        return result
    }

    /**
     * Fills subway from the stop's stopSubway column. An empty value or a missing row leaves
     * subway unchanged.
     */
    fun setBusStopItemSubway(busStopItem: BusStopItem) {
        val query =
            "SELECT stopSubway FROM " + getCityEnName(busStopItem.localInfoId) + "_Stop WHERE _id=" + busStopItem._id
        val cur = mBusDB.rawQuery(query, null)
        if (cur.moveToNext()) {
            val stopSubway = cur.getString(cur.getColumnIndex("stopSubway"))
            if (stopSubway != "") {
                busStopItem.subway = SubwayListUtils.splitSubways(stopSubway)
            }
        }
        cur.close()
    }

    /**
     * Does nothing when both coordinates are already non-zero. Otherwise the stop row matching
     * both ids supplies _id and coordinates, and latitude and longitude are derived by dividing by
     * 1,000,000: stopY 37500000 gives 37.5.
     */
    fun setBusStopLocation(cityId: String?, busStopItem: BusStopItem) {
        if (busStopItem.locationX != 0 && busStopItem.locationY != 0) {
            return
        }
        val cityEnName: String = getCityEnName(cityId)
        val apiId = busStopItem.apiId
        val arsId = busStopItem.arsId
        val query = "SELECT * FROM " + cityEnName + "_Stop WHERE stopApiId=? AND stopArsId=?"
        val cur = mBusDB.rawQuery(query, arrayOf(apiId.toString(), arsId.toString()))
        if (cur.moveToNext()) {
            busStopItem._id = cur.getInt(cur.getColumnIndex("_id"))
            busStopItem.locationX = cur.getInt(cur.getColumnIndex("stopX"))
            busStopItem.locationY = cur.getInt(cur.getColumnIndex("stopY"))
            val locationY = busStopItem.locationY
            busStopItem.longtitude = busStopItem.locationX / 1E06
            busStopItem.latitude = locationY / 1E06
        }
        cur.close()
    }

    // Resolves the current and next stop names of each arriving bus from the route's stop sequence.
    fun setCurrNextStation(item: FavoriteAndHistoryItem) {
        var curStops: List<String> = ArrayList()
        val busRouteItem: BusRouteItem = item.busRouteItem
        // routeRelatedStops is read once and kept on the route item, so later calls skip the
        // query.
        if (TextUtils.isEmpty(busRouteItem.relateStop)) {
            val routeTable = getCityEnName(busRouteItem.localInfoId) + "_route"
            val relatedRouteId1 = busRouteItem.busRouteApiId
            val relatedRouteId2 = busRouteItem.busRouteApiId2
            val routeQuery = "SELECT * FROM " + routeTable + " WHERE routeId1=? AND routeId2=?"
            val cur = mBusDB.rawQuery(routeQuery, arrayOf(relatedRouteId1.toString(), relatedRouteId2.toString()))
            if (cur.moveToNext()) {
                busRouteItem.relateStop = cur.getString(cur.getColumnIndex("routeRelatedStops"))
            }
            cur.close()
        }
        val arrivedIdx: Int
        // arrivedIdx is the position of this stop's _id in the route's stop sequence, or -1 when
        // the stop is absent.
        if (busRouteItem.relateStop != "") {
            curStops = Arrays.asList(*Pattern.compile("/").split(busRouteItem.relateStop))
            arrivedIdx = curStops.indexOf(item.busStopItem._id.toString())
        } else {
            arrivedIdx = -1
        }
        val relatedStops2 = ArrayList<String>()
        val arrivalInfo = item.busRouteItem.arriveInfo
        for (k in arrivalInfo.indices) {
            val arrival: ArriveItem = arrivalInfo[k]
            val stopsRemaining: Int = arrival.remainStop
            // The bus is remainStop stops before this one. Example: with sequence 5/6/7/8 and the
            // stop 8 at index 3, remainStop 2 gives current stop 6 and next stop 7. The bound size
            // - 1 makes sure a next stop exists.
            if (stopsRemaining > -1 && arrivedIdx > -1) {
                var currStopIdx = arrivedIdx - stopsRemaining
                if (currStopIdx >= 0 && currStopIdx < curStops.size - 1) {
                    arrival.currBusStop = curStops[currStopIdx]
                    currStopIdx++
                    arrival.nextBusStop = curStops[currStopIdx]
                    relatedStops2.add(arrival.currBusStop)
                    relatedStops2.add(arrival.nextBusStop)
                }
            }
        }
        val titles = HashMap<String?, String?>()
        // All collected ids are resolved to names with a single IN query.
        if (relatedStops2.size > 0) {
            val stopQuery = "SELECT * FROM " + getCityEnName(busRouteItem.localInfoId) + "_Stop" +
                " WHERE _id in(" + TextUtils.join(",", Collections.nCopies(relatedStops2.size, "?")) + ")"
            val cur = mBusDB.rawQuery(stopQuery, relatedStops2.toTypedArray())
            while (cur.moveToNext()) {
                titles[cur.getString(cur.getColumnIndex("_id"))] =
                    cur.getString(cur.getColumnIndex("stopName"))
            }
            cur.close()
        }
        // Any current or next stop value, including one already on the arrival, is treated as a
        // stop _id, and ids not found become "".
        for (j in arrivalInfo.indices) {
            val arrival: ArriveItem = arrivalInfo[j]
            try {
                val currBusStop: String? = arrival.currBusStop
                if (currBusStop != null && currBusStop.length > 0) {
                    arrival.currBusStop = if (titles.containsKey(arrival.currBusStop)) titles[arrival.currBusStop] else ""
                } else {
                    arrival.currBusStop = ""
                }
            } catch (e: Exception) {
                arrival.currBusStop = ""
            }
            try {
                val nextBusStop: String? = arrival.nextBusStop
                if (nextBusStop != null && nextBusStop.length > 0) {
                    arrival.nextBusStop = if (titles.containsKey(arrival.nextBusStop)) titles[arrival.nextBusStop] else ""
                } else {
                    arrival.nextBusStop = ""
                }
            } catch (e2: Exception) {
                arrival.nextBusStop = ""
            }
        }
    }

    /**
     * Looks up the name of the stop that stopNextStopId points to. A missing row leaves nextStop
     * unchanged; a query error sets it to "".
     */
    fun setStopNextStop(cityId: String?, busStopItem: BusStopItem) {
        try {
            val query = "SELECT stopName FROM " + getCityEnName(cityId) +
                "_Stop WHERE _id=(SELECT stopNextStopId FROM " + getCityEnName(cityId) +
                "_Stop WHERE _id=" + busStopItem._id + ")"
            val cur = mBusDB.rawQuery(query, null)
            if (cur.moveToNext()) {
                busStopItem.nextStop = cur.getString(cur.getColumnIndex("stopName"))
            }
            cur.close()
        } catch (e: Exception) {
            busStopItem.nextStop = ""
        }
    }

    /**
     * No periodic refresh is scheduled here. The result arrives as parsingType 2.
     */
    fun startGetAlarm(getRideOnAlarmListener: GetRideOnAlarmListener, busRouteItem: BusRouteItem) {
        pause()
        if (mBusParser == null) {
            return
        }
        mRideOnAlarmListener = getRideOnAlarmListener
        mBusParser!!.startAlarmService(busRouteItem)
        mRunning = true
    }

    /**
     * Keeps the periodic refresh on (once = false).
     */
    fun startGetArriveInfo(
        getArriveInfoListener: GetArriveInfoListener,
        list: List<FavoriteAndHistoryItem>
    ) {
        startGetArriveInfo(getArriveInfoListener, list, false)
    }

    /**
     * once = true skips the periodic refresh; the items are requested once.
     */
    fun startGetArriveInfo(
        getArriveInfoListener: GetArriveInfoListener,
        list: List<FavoriteAndHistoryItem>,
        once: Boolean
    ) {
        pause()
        if (mBusParser == null) {
            return
        }
        mGetArriveInfoListener = getArriveInfoListener
        mFavoriteAndHistoryItemList = list
        // Each item is marked loading and requested separately.
        var i = 0
        while (i < list.size) {
            list[i].isLoading = true
            startGetArriveInfo(list[i])
            i++
        }
        if (!once) {
            val delayTime: Int = getDelayTime()
            if (delayTime != 0) {
                mHandler?.postDelayed(mGetArriveInfoRunnable!!, delayTime.toLong())
            }
        }
        mRunning = true
    }

    /**
     * Only type 2 items are requested. Here refresh = true schedules the periodic refresh, the opposite
     * sense of once in startGetArriveInfo. A null or empty list leaves everything paused.
     */
    fun startGetFavoriteArriveInfo(
        homeArriveInfoListener: GetArriveInfoListener,
        favoriteAndHistoryItemList: List<FavoriteAndHistoryItem>?,
        refresh: Boolean
    ) {
        pause()
        if (mBusParser != null && favoriteAndHistoryItemList != null && !favoriteAndHistoryItemList.isEmpty()) {
            // Favorites are grouped by stop so each stop is requested once.
            val itemsByStop = HashMap<String, MutableList<FavoriteAndHistoryItem>>()
            mHomeFavoriteList = ArrayList<List<FavoriteAndHistoryItem>>()
            for (favoriteAndHistoryItem in favoriteAndHistoryItemList) {
                if (favoriteAndHistoryItem != null && favoriteAndHistoryItem.type == 2) {
                    favoriteAndHistoryItem.isLoading = true
                    // The group key is the stop's ars id, or its api id when the ars id is empty,
                    // and items with neither are skipped. Example: three favourites, two of them
                    // at ars id 100, give two requests.
                    val busStopArsId: String =
                        if (!favoriteAndHistoryItem.busRouteItem.busStopArsId.isEmpty()) {
                            favoriteAndHistoryItem.busRouteItem.busStopArsId
                        } else if (!favoriteAndHistoryItem.busRouteItem.busStopApiId.isEmpty()) {
                            favoriteAndHistoryItem.busRouteItem.busStopApiId
                        } else {
                            ""
                        }
                    if (busStopArsId.isEmpty()) {
                        continue
                    }
                    var list = itemsByStop[busStopArsId]
                    if (list == null) {
                        list = ArrayList()
                    }
                    list.add(favoriteAndHistoryItem)
                    itemsByStop[busStopArsId] = list
                }
            }
            mHomeFavoriteList!!.addAll(itemsByStop.values)
            this.mHomeArriveInfoListener = homeArriveInfoListener
            // The full input list, including items that are not type 2, is what a parsingType 8
            // result reports.
            this.mFavoriteAndHistoryItemList = favoriteAndHistoryItemList
            for (list2 in mHomeFavoriteList!!) {
                if (list2 != null && !list2.isEmpty()) {
                    startGetFavoriteArriveInfo(list2)
                }
            }
            val delayTime: Int = getDelayTime()
            if (refresh && delayTime != 0) {
                mHandler?.postDelayed(mHomeArriveInfoRunnable!!, delayTime.toLong())
            }
            mRunning = true
        }
    }

    /**
     * requestArrival both requests arrival info after the route list and enables the periodic refresh.
     */
    fun startGetRelatedRouteOfBusStop(
        getRelatedRouteOfBusStopListener: GetRelatedRouteOfBusStopListener,
        busStopItem: BusStopItem,
        requestArrival: Boolean
    ) {
        pause()
        if (mBusParser == null) {
            return
        }
        requestArrivalApi = requestArrival
        mGetRelatedRouteOfBusStopListener = getRelatedRouteOfBusStopListener
        mBusStopItem = busStopItem
        // apiType follows the city id. A non-numeric localInfoId returns with the listener and
        // stop already stored and the flow paused.
        try {
            busStopItem.apiType = Common.getApiType(Integer.parseInt(busStopItem.localInfoId))
        } catch (unused: Exception) {
            try {
                mBusStopItem!!.apiType = Common.getApiType(Integer.parseInt(mBusStopItem!!.localInfoId))
            } catch (unused2: Exception) {
                return
            }
        }
        val stopItem = mBusStopItem!!
        // _id 0 means the stop has not been matched to a row yet. It is looked up with the
        // apiType-specific query, which also copies stopDesc into tempId2.
        if (stopItem._id == 0) {
            val busQury = getBusQury(stopItem, mCityEnMap)
            val cur: Cursor = mBusDB.rawQuery(busQury, getBusQuryArgs(stopItem))
            if (cur.moveToNext()) {
                stopItem._id = cur.getInt(cur.getColumnIndex("_id"))
                stopItem.tempId2 = cur.getString(cur.getColumnIndex("stopDesc"))
            }
            cur.close()
        }
        // The list is emptied, so the first result is a fresh route list, and resume or a refresh
        // fetch the routes again until one arrives.
        if (mBusRouteItemList == null) {
            mBusRouteItemList = ArrayList<BusRouteItem>()
        }
        mBusRouteItemList!!.clear()
        mBusParser!!.startRelateRoute(mBusStopItem)
        // The periodic refresh runs only when requestArrival is true.
        val delayTime: Int = getDelayTime()
        if (delayTime != 0) {
            if (mHandler != null && requestArrival) {
                mHandler!!.postDelayed(mGetRelatedRouteOfBusStopRunnable!!, delayTime.toLong())
            }
        }
        mRunning = true
    }

    /**
     * loadStopDetail requests per-stop detail parsing and refresh enables the periodic refresh. An exception leaves
     * the flow paused.
     */
    fun startGetRouteDetail(
        getRouteDetailListener: GetRouteDetailListener,
        busRouteItem: BusRouteItem,
        loadStopDetail: Boolean,
        refresh: Boolean
    ) {
        pause()
        if (mBusParser == null) {
            return
        }
        try {
            mRouteDetailListener = getRouteDetailListener
            mBusRouteItem = busRouteItem
            busRouteItem.busStopDetailLoadReq = loadStopDetail
            // The refresh is posted before parsing starts.
            if (refresh) {
                val delayTime: Int = getDelayTime()
                if (delayTime != 0) {
                    mHandler?.postDelayed(mGetRouteDetailRunnable!!, delayTime.toLong())
                }
            }
            mBusParser!!.startBusStopParsing(mBusRouteItem)
            mRunning = true
        } catch (unused: Exception) {
        }
    }

    fun startGetRoutePath(
        busRouteItem: BusRouteItem,
        getRoutePathListener: GetRoutePathListener
    ) {
        pause()
        if (mBusParser == null) {
            return
        }
        // The turn stop, or null when the route row gives none, is passed along with the route.
        // The result arrives as parsingType 9, and no refresh is scheduled.
        val turnStopItem: BusStopItem? = getTurnStopItem(
            busRouteItem.localInfoId,
            busRouteItem._id.toString()
        )
        mRoutePathListener = getRoutePathListener
        mBusRouteItem = busRouteItem
        mBusParser!!.startBusRoutePathParsing(busRouteItem, turnStopItem)
        mRunning = true
    }

    fun startGetRouteRealTime(
        busRouteItem: BusRouteItem?,
        getRouteRealTimeListener: GetRouteRealTimeListener
    ) {
        pause()
        val busParser = mBusParser ?: return
        mRouteRealTimeListener = getRouteRealTimeListener
        mBusRouteItem = busRouteItem
        // A null route starts no request now, but the refresh is still scheduled.
        if (busRouteItem != null) {
            busParser.startBusRouteRealTimeParsing(busRouteItem)
        }
        val delayTime: Int = getDelayTime()
        if (delayTime != 0) {
            mHandler?.postDelayed(mGetRouteRealTimeRunnable!!, delayTime.toLong())
        }
        mRunning = true
    }

    /**
     * stopApiId is the stop's api id and stopArsId its ars id. When no stop row matches both, a stop is built
     * from the raw ids with _id 0. mStopApiId is what the listener receives, and the route list is
     * cleared so a previous flow's routes are not reused.
     */
    fun startGetSpecificRouteArriveInfo(
        getSpecificRouteArriveInfoListener: GetSpecificRouteArriveInfoListener,
        busRouteItem: BusRouteItem?,
        stopApiId: String?,
        stopArsId: String?
    ) {
        pause()
        if (mBusParser != null && busRouteItem != null) {
            mBusRouteItem = busRouteItem
            // Needs a row matching both ids. The fallback below builds a stop with _id 0 from the
            // raw ids.
            mBusStopItem = getBusStopItem(busRouteItem.localInfoId, stopApiId, stopArsId)
            if (mBusStopItem == null) {
                val item = BusStopItem()
                mBusStopItem = item
                item.apiId = stopApiId
                item.arsId = stopArsId
                item.localInfoId = busRouteItem.localInfoId
            }
            mGetSpecificRouteArriveInfoListener = getSpecificRouteArriveInfoListener
            mStopApiId = stopApiId
            if (mBusRouteItemList == null) {
                mBusRouteItemList = ArrayList<BusRouteItem>()
            }
            mBusRouteItemList!!.clear()
            mBusParser!!.startSpecificRouteArriveInfo(busRouteItem, mBusStopItem)
            val delayTime: Int = getDelayTime()
            if (delayTime != 0) {
                mHandler?.postDelayed(mGetSpecificRouteArriveInfoRunnable!!, delayTime.toLong())
            }
            mRunning = true
        }
    }

    /**
     * The lookup maps keep their data; initData reloads the terminus and bus type maps.
     */
    fun updateBusDb(sQLiteDatabase: SQLiteDatabase) {
        mBusDB = sQLiteDatabase
    }

    /**
     * Area rows are ignored. A checked city is deleted and inserted again, so it appears once, and
     * an unchecked one is deleted. The cached user list is not touched;
     * getLocalItemListOfUser(true) reloads it.
     */
    fun updateLocalItemListOfUser(localItemList: List<LocalItem>) {
        for (i in localItemList.indices) {
            val localItem: LocalItem = localItemList[i]
            val isChecked: Boolean = localItem.isChecked
            if (isChecked && !localItem.isArea) {
                mLocalDB.deleteSettingCity(localItem.cityId)
                mLocalDB.insertSettingCity(localItem.cityId)
            } else if (!isChecked && !localItem.isArea) {
                mLocalDB.deleteSettingCity(localItem.cityId)
            }
        }
    }

    /**
     * Fills _id, type, sub name, terminus ids and turn index from the route row. CHILGOK and GUMI
     * also match routeId2. With several rows the last one wins. busRouteNickName receives the end
     * terminus id. An error leaves the fields that were already set.
     */
    fun updateRouteItem(busRouteItem: BusRouteItem) {
        try {
            val cityId = Integer.parseInt(busRouteItem.localInfoId)
            val cityEn: String? = mCityEnMap[cityId]
            val query: String
            val queryArgs: Array<String>
            if (cityEn != null && (cityEn == "CHILGOK" || cityEn == "GUMI")) {
                query = "SELECT * FROM " + cityEn + "_route" + " WHERE routeId1=? AND routeId2=? AND routeName=?"
                queryArgs = arrayOf(
                    busRouteItem.busRouteApiId.toString(),
                    busRouteItem.busRouteApiId2.toString(),
                    busRouteItem.busRouteName.toString()
                )
            } else {
                val routeTable = cityEn + "_route"
                query = "SELECT * FROM " + routeTable + " WHERE routeId1=? AND routeName=?"
                queryArgs = arrayOf(busRouteItem.busRouteApiId.toString(), busRouteItem.busRouteName.toString())
            }
            mBusDB.rawQuery(query, queryArgs).use { cur ->
                while (cur.moveToNext()) {
                    busRouteItem._id = cur.getInt(cur.getColumnIndex("_id"))
                    busRouteItem.busType = cur.getInt(cur.getColumnIndex("routeType"))
                    busRouteItem.busRouteSubName =
                        cur.getString(cur.getColumnIndex("routeSubName"))
                    busRouteItem.startStop = cur.getString(cur.getColumnIndex("routeStartStopId"))
                    busRouteItem.endStop = cur.getString(cur.getColumnIndex("routeEndStopId"))
                    busRouteItem.turnStopIndex = cur.getInt(cur.getColumnIndex("routeTurnStopIdx"))
                    busRouteItem.busRouteNickName = busRouteItem.endStop
                }
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * Only _id is updated. Lookups go from name+ars+api to name+ars, name+api and finally name
     * alone, taking the first row of the first non-empty result. Errors are ignored.
     */
    fun updateStopItem(busStopItem: BusStopItem?) {
        if (busStopItem != null) {
            try {
                val cityId = Integer.parseInt(busStopItem.localInfoId)
                val cityEn: String? = mCityEnMap[cityId]
                val query = "SELECT * FROM " + cityEn + "_stop WHERE stopName=? AND stopArsId=? AND stopApiId=?"
                var cur: Cursor = mBusDB.rawQuery(
                    query,
                    arrayOf(busStopItem.name.toString(), busStopItem.arsId.toString(), busStopItem.apiId.toString())
                )
                if (cur.count == 0) {
                    cur.close()
                    cur = mBusDB.rawQuery(
                        "SELECT * FROM " + cityEn + "_stop WHERE stopName=? AND stopArsId=?",
                        arrayOf(busStopItem.name.toString(), busStopItem.arsId.toString())
                    )
                }
                if (cur.count == 0) {
                    cur.close()
                    cur = mBusDB.rawQuery(
                        "SELECT * FROM " + cityEn + "_stop WHERE stopName=? AND stopApiId=?",
                        arrayOf(busStopItem.name.toString(), busStopItem.apiId.toString())
                    )
                }
                if (cur.count == 0) {
                    cur.close()
                    cur = mBusDB.rawQuery(
                        "SELECT * FROM " + cityEn + "_stop WHERE stopName=?",
                        arrayOf(busStopItem.name.toString())
                    )
                }
                try {
                    if (cur.moveToNext()) {
                        busStopItem._id = cur.getInt(cur.getColumnIndex("_id"))
                    }
                } finally {
                    cur.close()
                }
            } catch (unused: Exception) {
            }
        }
    }

    /**
     * parseInt throws on a non-numeric type.
     */
    fun getBusTypeColor(busType: String): String {
        return getBusTypeColor(Integer.parseInt(busType))
    }

    /**
     * Returns "" when the id does not parse, but the placeholder name for an unknown numeric id.
     */
    fun getTerminusName(terminusId: String?): String {
        try {
            return getTerminusName(Integer.parseInt(terminusId))
        } catch (unused: Exception) {
            return ""
        }
    }

    /**
     * Each item is requested on its own. The parsingType == 8 result reports mFavoriteAndHistoryItemList as
     * a whole.
     */
    private fun startGetArriveInfo(item: FavoriteAndHistoryItem) {
        if (mBusParser == null) return
        item.isLoading = true
        val depthFavoriteItem = DepthFavoriteItem()
        depthFavoriteItem.favoriteAndHistoryItems.add(item)
        mBusParser!!.startOneRefreshService(depthFavoriteItem)
    }

    /**
     * Requires both ids. nextStop holds the next stop's _id, and tempId2 repeats stopDesc. Returns
     * null when no row matches.
     */
    private fun getBusStopItem(localId: String?, rid: String?, arsId: String?): BusStopItem? {
        val query = "SELECT * FROM " + getCityEnName(localId) + "_stop WHERE stopArsId=? AND stopApiId=?"
        var item: BusStopItem? = null
        val cur = mBusDB.rawQuery(query, arrayOf(arsId.toString(), rid.toString()))
        if (cur.moveToFirst()) {
            item = BusStopItem()
            item._id = cur.getInt(cur.getColumnIndex("_id"))
            item.apiId = cur.getString(cur.getColumnIndex("stopApiId"))
            item.arsId = cur.getString(cur.getColumnIndex("stopArsId"))
            item.name = cur.getString(cur.getColumnIndex("stopName"))
            item.desc = cur.getString(cur.getColumnIndex("stopDesc"))
            item.localInfoId = localId
            item.nextStop = cur.getString(cur.getColumnIndex("stopNextStopId"))
            item.locationX = cur.getInt(cur.getColumnIndex("stopX"))
            item.locationY = cur.getInt(cur.getColumnIndex("stopY"))
            item.tempId2 = cur.getString(cur.getColumnIndex("stopDesc"))
        }
        cur.close()
        return item
    }

    /**
     * Sends one request for a group of favourites at one stop. Unlike the single-item version, it
     * leaves isLoading as the caller set it.
     */
    private fun startGetFavoriteArriveInfo(favoriteItems: List<FavoriteAndHistoryItem>) {
        if (mBusParser == null) return
        val depthFavoriteItem = DepthFavoriteItem()
        depthFavoriteItem.favoriteAndHistoryItems.addAll(favoriteItems)
        mBusParser!!.startOneRefreshService(depthFavoriteItem)
    }

    /**
     * cityId is the city id, not its English name. Falls back from
     * name+ars+api to name+ars, then name+api, then name alone. Never returns null.
     */
    fun getBusStopItem(cityId: String?, name: String?, apiId: String?, arsId: String?): BusStopItem {
        val item = BusStopItem()
        val query = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopName=? AND stopArsId=? and stopApiId=?"
        var cursor = mBusDB.rawQuery(query, arrayOf(name.toString(), arsId.toString(), apiId.toString()))
        if (cursor.count == 0) {
            val query2 = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopName=? AND stopArsId=?"
            cursor.close()
            cursor = mBusDB.rawQuery(query2, arrayOf(name.toString(), arsId.toString()))
        }
        if (cursor.count == 0) {
            val query3 = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopName=? AND stopApiId=?"
            cursor.close()
            cursor = mBusDB.rawQuery(query3, arrayOf(name.toString(), apiId.toString()))
        }
        if (cursor.count == 0) {
            val query4 = "SELECT * FROM " + getCityEnName(cityId) + "_stop WHERE stopName=?"
            cursor.close()
            cursor = mBusDB.rawQuery(query4, arrayOf(name.toString()))
        }
        if (cursor.moveToNext()) {
            item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            item.name = cursor.getString(cursor.getColumnIndex("stopName"))
            item.desc = cursor.getString(cursor.getColumnIndex("stopDesc"))
            item.localInfoId = cityId
            item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
        }
        cursor.close()
        return item
    }

    /**
     * Marks routes that need no detail parse as finished and reports the list, even if detail
     * results are still pending. A null list or stop is swallowed.
     */
    private fun notifyRelatedRouteComplete() {
        try {
            val list = mBusRouteItemList!!
            for (i in list.indices) {
                val busRouteItem = list[i]
                if (busRouteItem.plusParsingNeed == 0 && !busRouteItem.isSection) {
                    list[i].isEnd = true
                }
            }
            if (mRunning) {
                val listener = mGetRelatedRouteOfBusStopListener
                if (listener != null) {
                    listener.onComplete(mBusStopItem!!, list)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The refresh runnables follow one pattern: clear the parser, request again from the stored
     * targets, and repost only while mRunning, so pause ends the chain.
     */
    private fun refreshSpecificRouteArriveInfo() {
        val busParser = mBusParser
        if (busParser != null) {
            busParser.clear()
            if (mBusRouteItem != null && mBusStopItem != null) {
                busParser.startSpecificRouteArriveInfo(mBusRouteItem, mBusStopItem)
            }
            val delayTime: Int = getDelayTime()
            if (mRunning && delayTime != 0) {
                mHandler?.postDelayed(mGetSpecificRouteArriveInfoRunnable!!, delayTime.toLong())
            }
        }
    }

    private fun refreshRelatedRoute() {
        val busParser = mBusParser
        if (busParser != null) {
            // Finished routes are set back to unfinished before the new request, and the
            // parsingType 0 merge marks them finished again.
            for (i in 0 until mBusRouteItemList!!.size) {
                val busRouteItem = mBusRouteItemList!![i]
                if (busRouteItem.plusParsingNeed == 0 && !busRouteItem.isSection) {
                    mBusRouteItemList!![i].isEnd = false
                }
            }
            busParser.clear()
            if (mBusRouteItemList != null && mBusStopItem != null && mBusRouteItemList!!.size > 0) {
                busParser.startBusRouteParsing(mBusStopItem)
            } else if (mBusStopItem != null) {
                busParser.startRelateRoute(mBusStopItem)
            }
            val delayTime: Int = getDelayTime()
            if (mRunning && delayTime != 0) {
                mHandler?.postDelayed(mGetRelatedRouteOfBusStopRunnable!!, delayTime.toLong())
            }
        }
    }

    /**
     * Requests every item of mFavoriteAndHistoryItemList again, one request per item.
     */
    private fun refreshArriveInfo() {
        val busParser = mBusParser
        if (busParser != null) {
            busParser.clear()
            for (i in 0 until mFavoriteAndHistoryItemList!!.size) {
                startGetArriveInfo(mFavoriteAndHistoryItemList!![i])
            }
            val delayTime: Int = getDelayTime()
            if (mRunning && delayTime != 0) {
                mHandler?.postDelayed(mGetArriveInfoRunnable!!, delayTime.toLong())
            }
        }
    }

    /**
     * Sends one request per stop group, as at start.
     */
    private fun refreshHomeArriveInfo() {
        val busParser = mBusParser
        val homeFavoriteList = mHomeFavoriteList
        if (busParser != null && homeFavoriteList != null) {
            busParser.clear()
            for (favoriteAndHistoryItems in homeFavoriteList) {
                if (favoriteAndHistoryItems != null && !favoriteAndHistoryItems.isEmpty()) {
                    startGetFavoriteArriveInfo(favoriteAndHistoryItems)
                }
            }
            val delayTime: Int = getDelayTime()
            if (mRunning && delayTime != 0) {
                mHandler?.postDelayed(mHomeArriveInfoRunnable!!, delayTime.toLong())
            }
        }
    }

    /**
     * Makes the same choice as resume: a full parse without an earlier result, otherwise a reset
     * step-by-step parse.
     */
    private fun refreshRouteDetail() {
        val busParser = mBusParser
        if (busParser != null) {
            busParser.clear()
            if (mBusRouteItem != null && (depthStopItem == null || depthStopItem!!.busStopItem.isEmpty())) {
                busParser.startBusStopParsing(mBusRouteItem)
            } else if (depthStopItem != null) {
                resetStopItem()
                busParser.depthBusStopParsing(depthStopItem)
            }
            val delayTime: Int = getDelayTime()
            if (mRunning && delayTime != 0) {
                mHandler?.postDelayed(mGetRouteDetailRunnable!!, delayTime.toLong())
            }
        }
    }

    /**
     * Requests the real-time positions of mBusRouteItem again.
     */
    private fun refreshRouteRealTime() {
        val busParser = mBusParser
        if (busParser != null) {
            busParser.clear()
            if (mBusRouteItem != null) {
                busParser.startBusRouteRealTimeParsing(mBusRouteItem)
            }
            if (mRunning) {
                mHandler?.postDelayed(mGetRouteRealTimeRunnable!!, getDelayTime().toLong())
            }
        }
    }

    /**
     * The result list of the old route search, kept while its result screens are open.
     */
    fun setRouteSearchItem(list: List<SearchPathItem.Item>) {
        routeSearchItemList = list
    }

    /**
     * Colour resource of a subway line for the old route search. Seoul lines 1 to 9 come as
     * "SEOUL1".."SEOUL9"; any other line gets the neutral grey.
     */
    fun getSubwayColorId(key: String): Int {
        return when (key) {
            "SEOUL1" -> R.color.bs_subway_1
            "SEOUL2" -> R.color.bs_subway_2
            "SEOUL3" -> R.color.bs_subway_3
            "SEOUL4" -> R.color.bs_subway_4
            "SEOUL5" -> R.color.bs_subway_5
            "SEOUL6" -> R.color.bs_subway_6
            "SEOUL7" -> R.color.bs_subway_7
            "SEOUL8" -> R.color.bs_subway_8
            "SEOUL9" -> R.color.bs_subway_9
            else -> R.color.bs_gray3
        }
    }

    /**
     * Local route search of the old route search screen: direct routes of the user's cities that
     * stop within radius metres of the departure and, later on the same route, within radius
     * metres of the arrival. Each route is added once, as an item with one bus leg from its
     * boarding stop to its alighting stop (the pair with the fewest stops between them); the
     * items are added in order of stops ridden.
     */
    fun getLacalRouteList(
        list: MutableList<SearchPathItem.Item>,
        radius: Int,
        startItem: AutoItem,
        endItem: AutoItem
    ) {
        val found = ArrayList<SearchPathItem.Item>()
        // Stored coordinates are degrees times 1,000,000; 1000 m is an offset of 7100 there, as
        // in diffHashMap.
        val offset = radius * 71 / 10
        for (localItem in getLocalItemListOfUser(false)) {
            val enName = localItem.enName
            val startStops = getStopsAround(enName, startItem.longitude, startItem.latitude, offset)
            val endStops = getStopsAround(enName, endItem.longitude, endItem.latitude, offset)
            if (startStops.isEmpty() || endStops.isEmpty()) {
                continue
            }
            val cursor = mBusDB.rawQuery(
                "SELECT _id, routeId1, routeName, routeType, routeRelatedStops FROM " + enName + "_Route",
                null
            )
            while (cursor.moveToNext()) {
                val related = cursor.getString(cursor.getColumnIndex("routeRelatedStops")) ?: continue
                val stops = related.split("/")
                var best: Pair<Int, Int>? = null
                // For each boarding stop, the first later stop near the arrival is taken, and the
                // pair with the fewest stops in between wins; a tie keeps the earlier pair.
                // Example: on route A/B/C/D with A and C near the departure and D near the
                // arrival, A→D spans 3 and C→D spans 1, so C→D is chosen.
                for (i in stops.indices) {
                    if (!startStops.containsKey(stops[i])) {
                        continue
                    }
                    for (j in i + 1 until stops.size) {
                        if (endStops.containsKey(stops[j])) {
                            if (best == null || j - i < best.second - best.first) {
                                best = Pair(i, j)
                            }
                            break
                        }
                    }
                }
                if (best == null) {
                    continue
                }
                // Both keys were found in these maps above, so the !! holds.
                val boarding = startStops[stops[best.first]]!!
                val alighting = endStops[stops[best.second]]!!
                val path = SearchPathItem.Path()
                path.setKind(1)
                path.setRouteId(cursor.getString(cursor.getColumnIndex("routeId1")))
                path.setRouteName(cursor.getString(cursor.getColumnIndex("routeName")))
                path.setRouteType(cursor.getInt(cursor.getColumnIndex("routeType")))
                path.setCityId(localItem.cityId.toString())
                path.setStartId(boarding.apiId)
                path.setStartName(boarding.name)
                path.setStartX(boarding.locationX / 1E06)
                path.setStartY(boarding.locationY / 1E06)
                path.setEndId(alighting.apiId)
                path.setEndName(alighting.name)
                path.setEndX(alighting.locationX / 1E06)
                path.setEndY(alighting.locationY / 1E06)
                path.setStopCount(best.second - best.first)
                val item = SearchPathItem.Item()
                item.pathList.add(path)
                item.distanceDetail = (best.second - best.first).toString() + "개 정류장"
                found.add(item)
            }
            cursor.close()
        }
        // Routes with fewer stops come first, and sortBy keeps the order of equal counts.
        found.sortBy { it.pathList[0].stopCount }
        list.addAll(found)
    }

    // Stops of one city table within offset (coordinate units) of a point, keyed by their _id.
    private fun getStopsAround(enName: String, longitude: Double, latitude: Double, offset: Int): HashMap<String, BusStopItem> {
        val map = HashMap<String, BusStopItem>()
        // Degrees are converted to the stored integer units, and the bounds are exclusive.
        val x = (longitude * 1E06).toInt()
        val y = (latitude * 1E06).toInt()
        val cursor = mBusDB.rawQuery(
            "SELECT * FROM " + enName + "_Stop WHERE stopX>? AND stopX<? AND stopY>? AND stopY<?",
            arrayOf((x - offset).toString(), (x + offset).toString(), (y - offset).toString(), (y + offset).toString())
        )
        while (cursor.moveToNext()) {
            val item = BusStopItem()
            item._id = cursor.getInt(cursor.getColumnIndex("_id"))
            item.apiId = cursor.getString(cursor.getColumnIndex("stopApiId"))
            item.arsId = cursor.getString(cursor.getColumnIndex("stopArsId"))
            item.name = cursor.getString(cursor.getColumnIndex("stopName"))
            item.locationX = cursor.getInt(cursor.getColumnIndex("stopX"))
            item.locationY = cursor.getInt(cursor.getColumnIndex("stopY"))
            // Keyed by _id text so that entries of routeRelatedStops can be looked up directly.
            map[item._id.toString()] = item
        }
        cursor.close()
        return map
    }

    /**
     * Receives mStopApiId and the routes of a parsingType 11 result.
     */
    interface GetSpecificRouteArriveInfoListener {
        fun onComplete(apiId: String, busRouteItems: ArrayList<BusRouteItem>)
    }

    /**
     * Called from the parsingType 7, 0, 3 and 5 branches and from the timeout runnable, always
     * with mBusStopItem.
     */
    interface GetRelatedRouteOfBusStopListener {
        fun onComplete(busStopItem: BusStopItem, busRouteItems: ArrayList<BusRouteItem>)
    }

    /**
     * Receives the whole favourites list on a parsingType 8 result.
     */
    interface GetArriveInfoListener {
        fun onComplete(favoriteItems: List<FavoriteAndHistoryItem>)
    }

    /**
     * onComplete receives the route and its stop list after types 1, 6 and 4. onBusPosition
     * follows onComplete after a type 6 result.
     */
    interface GetRouteDetailListener {
        fun onComplete(busRouteItem: BusRouteItem, busStopItems: ArrayList<BusStopItem>)

        fun onBusPosition()
    }

    /**
     * Receives the DepthAlarmItem of a parsingType 2 result whose state is not 0.
     */
    interface GetRideOnAlarmListener {
        fun onComplete(alarmItem: DepthItem)
    }

    /**
     * Receives the turn flag and the buses of a parsingType 10 result.
     */
    interface GetRouteRealTimeListener {
        fun onRouteRealTime(hasTurn: Boolean, busList: ArrayList<BusItem>)
    }

    /**
     * Receives mBusRouteItem and the parsed path, or null, from a parsingType 9 result.
     */
    interface GetRoutePathListener {
        fun onRoutePath(busRouteItem: BusRouteItem?, busPath: BusRoutePath?)
    }

    /**
     * The maps here are shared by every instance and are filled by the first constructor. initData
     * refills the terminus and bus type maps.
     */
    companion object {
        private const val TAG = "BusData"

        /**
         * Handed to BusParser at construction and read by getBusQury and the update methods.
         */
        @JvmField
        val mCityEnMap = HashMap<Int, String>()
        private val mCityKoMap = HashMap<Int, String>()
        private val mTerminusMap = HashMap<Int, String>()
        private val mBusTypeColorMap = HashMap<Int, String>()
        private val mBusTypeNameMap = HashMap<Int, String>()

        // Search radius in meters mapped to the coordinate offset used in the stop query.
        private val diffHashMap = HashMap<Int, Int>()

        /**
         * Example: 300 m maps to 2200 units, which is 0.0022 degrees on each side of the point.
         */
        init {
            diffHashMap[300] = 2200
            diffHashMap[500] = 3600
            diffHashMap[1000] = 7100
            diffHashMap[2000] = 14200
        }

        /**
         * Creates a new instance on every call. The lookup maps are read from the database only
         * the first time.
         */
        @JvmStatic
        fun instance(
            sQLiteDatabase: SQLiteDatabase,
            localDB: LocalDB,
            context: Context,
            busRepository: BusRepository?
        ): BusData {
            return BusData(sQLiteDatabase, localDB, context, busRepository)
        }

        /**
         * Orders by area id. Within area 100 it orders by city id; within other areas, by Korean
         * name.
         */
        private fun compareLocalItemByArea(localItem: LocalItem, localItem2: LocalItem): Int {
            val areaId = localItem.areaId
            val areaId2 = localItem2.areaId
            return if (areaId != areaId2) {
                areaId - areaId2
            } else if (areaId == 100) {
                localItem.cityId - localItem2.cityId
            } else localItem.koName.compareTo(localItem2.koName)
        }

        // Sorts by city, then bus type, then route name with numeric names first and in numeric order.
        @JvmStatic
        fun compareNearBusRouteItem(o1: BusRouteItem, o2: BusRouteItem): Int {
            val cityId1 = Integer.parseInt(o1.localInfoId)
            val cityId2 = Integer.parseInt(o2.localInfoId)
            val busTypeName = o1.busTypeName
            val busTypeName2 = o2.busTypeName
            val routeName = o1.busRouteName
            val routeName2 = o2.busRouteName
            // City ids compare numerically. parseInt throws on a non-numeric localInfoId, and the
            // sort passes that exception on to its caller.
            var result = Integer.compare(cityId1, cityId2)
            if (result == 0) {
                result = busTypeName.compareTo(busTypeName2)
                if (result == 0) {
                    // Non-numeric names stay at 0. Two numeric names compare by value, so 9 sorts
                    // before 10 although the text comparison says otherwise, and equal values fall
                    // back to the text. A numeric name sorts before a non-numeric one, and "0"
                    // counts as non-numeric.
                    var intRouteName = 0
                    var intRouteName2 = 0
                    try {
                        intRouteName = Integer.parseInt(o1.busRouteName)
                    } catch (ignored: Exception) {
                    }
                    try {
                        intRouteName2 = Integer.parseInt(o2.busRouteName)
                    } catch (ignored: Exception) {
                    }
                    result = routeName.compareTo(routeName2)
                    if (intRouteName > 0 && intRouteName2 > 0) {
                        val numericResult = Integer.compare(intRouteName, intRouteName2)
                        if (numericResult != 0) {
                            result = numericResult
                        }
                    } else if (intRouteName > 0) {
                        result = -1
                    } else if (intRouteName2 > 0) {
                        result = 1
                    }
                }
            }
            return result
        }

        /**
         * Used by the Common.CITY_IN_CHEON rule to count the stored routes with the parsed route's
         * api id.
         */
        @JvmStatic
        fun isSameBusRouteApiId(bus1: BusRouteItem, bus2: BusRouteItem): Boolean {
            return bus1.busRouteApiId == bus2.busRouteApiId
        }
    }
}

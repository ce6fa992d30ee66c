/*
 * Maps route-search model objects to display values and fills them in with data looked up through
 * Data. The Lane extensions turn a subway code into a label, a line name, drawable resources and a
 * color, and they look up a bus route and its type color. The SubPath extensions resolve start and
 * end bus stops, a direction letter and the coordinates to search with. Every function accepts a
 * null receiver and then returns a fallback or does nothing. setBusRouteItem must run before
 * setBusTypeColor, since the color is read from the busRouteItem it stores.
 */
package galtaren.smarterbus.routesearch

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.routesearch.model.gallarex.Lane
import galtaren.smarterbus.routesearch.model.gallarex.SubPath

/** 지하철 노선 번호 아이콘 TextView */
fun Lane?.getSubwayLineIconName(): String {
    // A null receiver or null subwayCode falls to the else branch and yields "-". Codes 1 to 9
    // return the digit itself, so 5 gives "5".
    return when (this?.subwayCode) {
        //지하철 호선
        in 1..9 -> {
            this?.subwayCode.toString()
        }
        //대전, 대구, 광주, 부산 지하철
        31 -> "1"
        // Regional codes keep only their line number, so 31, 41, 51 and 71 all give "1" and the
        // city is not part of the label.
        41 -> "1"
        42 -> "2"
        43 -> "3"
        51 -> "1"
        71 -> "1"
        72 -> "2"
        73 -> "3"
        74 -> "4"
        78 -> "동해"
        // Labels that contain a newline, such as this one, are split over two lines when shown.
        79 -> "부산\n김해"
        101 -> "공항"
        102 -> "자기\n부상"
        104 -> "경의\n중앙"
        107 -> "에버\n라인"
        108 -> "경춘"
        109 -> "신분당"
        110 -> "의정부"
        112 -> "경강"
        113 -> "우이\n신설"
        114 -> "서해"
        115 -> "김포\n골드"
        116 -> "수인\n분당"
        //인천지하철
        21 -> "인천1"
        22 -> "인천2"
        else -> "-"
    }
}

/** 지하철 노선 번호 아이콘 image */
@DrawableRes
fun Lane?.getSubwayLineNameIcon(): Int {
    return when (this?.subwayCode) {
        1 -> R.drawable.ic_course_map_text_subway_line_1
        2 -> R.drawable.ic_course_map_text_subway_line_2
        3, 43, 73 -> R.drawable.ic_course_map_text_subway_line_3
        4, 74 -> R.drawable.ic_course_map_text_subway_line_4
        5 -> R.drawable.ic_course_map_text_subway_line_5
        6 -> R.drawable.ic_course_map_text_subway_line_6
        7 -> R.drawable.ic_course_map_text_subway_line_7
        8 -> R.drawable.ic_course_map_text_subway_line_8
        9 -> R.drawable.ic_course_map_text_subway_line_9
        101 -> R.drawable.ic_course_map_text_subway_line_airport
        102 -> R.drawable.ic_course_map_text_subway_line_magnetic
        104 -> R.drawable.ic_course_map_text_subway_line_kyungeui
        107 -> R.drawable.ic_course_map_text_subway_line_ever
        108 -> R.drawable.ic_course_map_text_subway_line_kyungchun
        109 -> R.drawable.ic_course_map_text_subway_line_shinbundang
        110 -> R.drawable.ic_course_map_text_subway_line_euijung
        112 -> R.drawable.ic_course_map_text_subway_line_kyunggang
        113 -> R.drawable.ic_course_map_text_subway_line_uitrans
        114 -> R.drawable.ic_course_map_text_subway_line_seohae
        115 -> R.drawable.ic_course_map_text_subway_line_gimpogold
        116 -> R.drawable.ic_course_map_text_subway_line_suinbundang
        21 -> R.drawable.ic_course_map_text_subway_line_incheon_1
        22 -> R.drawable.ic_course_map_text_subway_line_incheon_2
        31, 41, 51, 71 -> R.drawable.ic_course_map_text_subway_line_1
        42, 72 -> R.drawable.ic_course_map_text_subway_line_2
        78 -> R.drawable.ic_course_map_text_subway_line_eastsea
        79 -> R.drawable.ic_course_map_text_subway_line_light_rail
        else -> 0
    }
}

/** 지하철 노선 명 */
fun Lane?.getSubwayLineName(): String {
    // Uses the same code table as getSubwayLineIconName, but without newlines and with "호선" added
    // to numbered lines, so 7 gives "7호선" and 42 gives "2호선".
    return when (this?.subwayCode) {
        //지하철 호선
        in 1..9 -> {
            this?.subwayCode.toString() + "호선"
        }
        //대전, 대구, 광주, 부산 지하철
        31 -> "1호선"
        41 -> "1호선"
        42 -> "2호선"
        43 -> "3호선"
        51 -> "1호선"
        71 -> "1호선"
        72 -> "2호선"
        73 -> "3호선"
        74 -> "4호선"
        78 -> "동해"
        79 -> "부산김해"
        101 -> "공항"
        102 -> "자기부상"
        104 -> "경의중앙"
        107 -> "에버라인"
        108 -> "경춘"
        109 -> "신분당"
        110 -> "의정부"
        112 -> "경강"
        113 -> "우이신설"
        114 -> "서해"
        115 -> "김포골드"
        116 -> "수인분당"
        //인천지하철
        21 -> "인천1호선"
        22 -> "인천2호선"
        else -> "-"
    }
}

/** UI 원 배경 */
@DrawableRes
fun Lane?.getSubwayCircleImage(): Int {
    // Null or unmatched codes fall back to the same drawable as code 79 rather than to 0, so this
    // always returns a drawable.
    return when (this?.subwayCode) {
        1 -> R.drawable.ic_course_map_bg_subway_line_1             //서울 1호선
        2 -> R.drawable.ic_course_map_bg_subway_line_2             //서울 2호선
        3 -> R.drawable.ic_course_map_bg_subway_line_3             //서울 3호선
        4 -> R.drawable.ic_course_map_bg_subway_line_4             //서울 4호선
        5 -> R.drawable.ic_course_map_bg_subway_line_5             //서울 5호선
        6 -> R.drawable.ic_course_map_bg_subway_line_6             //서울 6호선
        7 -> R.drawable.ic_course_map_bg_subway_line_7             //서울 7호선
        8 -> R.drawable.ic_course_map_bg_subway_line_8             //서울 8호선
        9 -> R.drawable.ic_course_map_bg_subway_line_9             //서울 9호선
        101 -> R.drawable.ic_course_map_bg_subway_line_a           //서울 공항철도
        102 -> R.drawable.ic_course_map_bg_subway_line_am          //서울 자기부상철도
        104 -> R.drawable.ic_course_map_bg_subway_line_kj          //서울 경의중앙선
        107 -> R.drawable.ic_course_map_bg_subway_line_e           //서울 에버라인
        108 -> R.drawable.ic_course_map_bg_subway_line_g           //서울 경춘선
        109 -> R.drawable.ic_course_map_bg_subway_line_s           //서울 신분당선
        110 -> R.drawable.ic_course_map_bg_subway_line_ui          //서울 의정부경전철
        112 -> R.drawable.ic_course_map_bg_subway_line_o           //서울 경강선
        113 -> R.drawable.ic_course_map_bg_subway_line_us          //서울 우이신설선
        114 -> R.drawable.ic_course_map_bg_subway_line_sh          //서울 서해선
        115 -> R.drawable.ic_course_map_bg_subway_line_gm          //서울 김포 골드라인
        116 -> R.drawable.ic_course_map_bg_subway_line_sb          //서울 수인분당선
        21 -> R.drawable.ic_course_map_bg_subway_line_i            //인천 1호선
        22 -> R.drawable.ic_course_map_bg_subway_line_i2           //인천 2호선
        31 -> R.drawable.ic_course_map_bg_daejeon_line_1           //대전 1호선
        41 -> R.drawable.ic_course_map_bg_daegu_line_1             //대구 1호선
        42 -> R.drawable.ic_course_map_bg_daegu_line_2             //대구 2호선
        43 -> R.drawable.ic_course_map_bg_daegu_line_3             //대구 3호선
        51 -> R.drawable.ic_course_map_bg_gwangju_line_1           //광주 1호선
        71 -> R.drawable.ic_course_map_bg_busan_line_1             //부산 1호선
        72 -> R.drawable.ic_course_map_bg_busan_line_2             //부산 2호선
        73 -> R.drawable.ic_course_map_bg_busan_line_3             //부산 3호선
        74 -> R.drawable.ic_course_map_bg_busan_line_4             //부산 4호선
        78 -> R.drawable.ic_course_map_bg_busan_line_d             //부산 동해선
        79 -> R.drawable.ic_course_map_bg_busan_line_k             //부산/김해 경전철
        else -> R.drawable.ic_course_map_bg_busan_line_k
    }
}

/**
 * Returns null only when context is null. Otherwise it resolves the color resource for the code,
 * falling back to bs_white for null or unmatched codes.
 */
@ColorInt
fun Lane?.getSubwayLineColor(context: Context?): Int? {
    return context?.let {
        ContextCompat.getColor(
            it,
            when (this?.subwayCode) {
                //지하철 호선
                1 -> R.color.bs_subway_1
                2 -> R.color.bs_subway_2
                3 -> R.color.bs_subway_3
                4 -> R.color.bs_subway_4
                5 -> R.color.bs_subway_5
                6 -> R.color.bs_subway_6
                7 -> R.color.bs_subway_7
                8 -> R.color.bs_subway_8
                9 -> R.color.bs_subway_9
                //부산지하철
                71 -> R.color.bs_subway_busan1
                72 -> R.color.bs_subway_busan2
                73 -> R.color.bs_subway_busan3
                74 -> R.color.bs_subway_busan4
                78 -> R.color.bs_subway_busan_d
                79 -> R.color.bs_subway_busan_k
                //대구지하철
                41 -> R.color.bs_subway_daegu1
                42 -> R.color.bs_subway_daegu2
                43 -> R.color.bs_subway_daegu3
                //대전지하철
                31 -> R.color.bs_subway_daejeon1
                //광주지하철
                51 -> R.color.bs_subway_gwangju1
                //인천지하철
                21 -> R.color.bs_subway_i
                22 -> R.color.bs_subway_i2
                //서울
                101 -> R.color.bs_subway_a
                102 -> R.color.bs_subway_am
                104 -> R.color.bs_subway_kj
                107 -> R.color.bs_subway_e
                108 -> R.color.bs_subway_g
                109 -> R.color.bs_subway_s
                110 -> R.color.bs_subway_ui
                112 -> R.color.bs_subway_o
                113 -> R.color.bs_subway_us
                114 -> R.color.bs_subway_sh
                115 -> R.color.bs_subway_gm
                116 -> R.color.bs_subway_sb
                else -> R.color.bs_white
            }
        )
    }
}

/** 버스 번호 또는 지하철 번호 */
fun Lane?.getLaneName(): String? {
    // The subway line name is used only when busNo is present but empty. A null busNo, or a null
    // receiver, returns null. For busNo "" and subwayCode 2 the result is "2호선".
    return if (this?.busNo?.isEmpty() == true) {
        getSubwayLineName()
    } else {
        this?.busNo
    }
}

/** BusRouteItem 설정 */
fun Lane?.setBusRouteItem(data: Data?) {
    // A null receiver or missing busID becomes 0, and 0 ends the lookup before Data is touched.
    val busId = this?.busID ?: 0
    if (busId == 0) return

    // The city id is found from the route id and then used together with it to fetch the route
    // item. A city id of 0 stops here.
    val cityId = data?.bus()?.getCityIdByRoute(busId)
    if (cityId == 0) return

    // Any null along the chain, including a missing item, returns without changing busRouteItem.
    val busRouteItem = data?.bus()
        ?.getBusRouteItem(
            cityId.toString(),
            "routeAroId",
            this?.busID.toString()
        ) ?: return

    // Stored on the lane so that setBusTypeColor can read its busType afterwards.
    this?.busRouteItem = busRouteItem
}

/** 버스 회사 색상을 BusRouteItem.busType 값으로 설정 */
fun Lane?.setBusTypeColor(data: Data?) {
    // Without a busRouteItem this returns at once, so setBusRouteItem has to be called first.
    val busType = this?.busRouteItem?.busType ?: return
    val color = data?.bus()?.getBusTypeColor(busType)
    // A null color or "000000" leaves the lane's existing color unchanged.
    if (color != null && color != "000000") {
        // The color arrives as hex digits without '#', so one is prepended: "1E90FF" becomes
        // Color.parseColor("#1E90FF"). A string that is not a valid color makes parseColor throw
        // IllegalArgumentException.
        this?.color = Color.parseColor("#$color")
    }
}

/** BusStopItem 설정 */
fun SubPath?.setBusStop(data: Data?) {
    val sid = this?.startID ?: 0
    // The first lane's busID is used to choose the city for both the start stop and the end stop.
    val firstLane = this?.lane?.firstOrNull()

    if (sid != 0) {
        val startCityIdList = data?.bus()?.getCityIdByStop(sid)
        // A stop id can belong to several cities, and the first one is the default.
        var startCityId = startCityIdList?.firstOrNull() ?: 0
        // With more than one candidate, each city where the first lane's route exists overwrites
        // the choice, so the last match wins. For [10, 20, 30] with the route in 10 and 30, 30 is
        // chosen. With no match the first city stays.
        if ((startCityIdList?.size ?: 0) > 1 && firstLane != null) {
            startCityIdList?.let {
                for (cityId in startCityIdList) {
                    val isBusRoute = data?.bus()?.hasBusRoute(cityId, firstLane.busID) == true
                    if (isBusRoute) startCityId = cityId
                }
            }
        }
        val busStop = if (startCityId != 0) {
            data?.bus()?.getBusStopItemByAroId(startCityId.toString(), sid.toString())
        } else null
        // A stop that can't be found leaves startStop as it was.
        if (busStop != null) this?.startStop = busStop
    }

    val eid = this?.endID ?: 0
    // Uses the same city selection as the start stop, with endID and the same first lane.
    if (eid != 0) {
        val endCityIdList = data?.bus()?.getCityIdByStop(eid)
        var endCityId = endCityIdList?.firstOrNull() ?: 0
        if ((endCityIdList?.size ?: 0) > 1 && firstLane != null) {
            endCityIdList?.let {
                for (cityId in endCityIdList) {
                    val isBusRoute = data?.bus()?.hasBusRoute(cityId, firstLane.busID) == true
                    if (isBusRoute) endCityId = cityId
                }
            }
        }
        val busStop = if (endCityId != 0) {
            data?.bus()?.getBusStopItemByAroId(endCityId.toString(), eid.toString())
        } else null
        // A stop that can't be found leaves endStop as it was.
        if (busStop != null) this?.endStop = busStop
    }
}

/**
 * wayCode 1 gives "U", 2 gives "D", and anything else, including null, gives an empty string.
 */
fun SubPath?.getTagoWayCode(): String {
    return when (this?.wayCode) {
        1 -> "U"
        2 -> "D"
        else -> ""
    }
}

/** API Lat 대신 강제로 검색하는 Lat */
fun SubPath?.getStartLat(): Double? = if (this?.trafficType == 3) {
    // For trafficType 3 the start is the first point of walkData's point list, or null if there is
    // none. The smart cast from the trafficType check makes this non-null here.
    this.walkData?.pointList?.firstOrNull()?.latitude
} else {
    // Otherwise the exit coordinate is preferred, with the plain start coordinate as the fallback
    // when it is null. The end getters below follow the same exit-first rule but have no
    // walk-point branch.
    this?.startExitY ?: this?.startY
}

/** API Lng 대신 강제로 검색하는 Lng */
fun SubPath?.getStartLng(): Double? = if (this?.trafficType == 3) {
    // Follows the same rule as getStartLat, taking the longitude from the first walk point.
    this.walkData?.pointList?.firstOrNull()?.longitude
} else {
    this?.startExitX ?: this?.startX
}

/** API Lat 대신 강제로 검색하는 Lat */
fun SubPath?.getEndLat(): Double? = this?.endExitY ?: this?.endY

/** API Lng 대신 강제로 검색하는 Lng */
fun SubPath?.getEndLng(): Double? = this?.endExitX ?: this?.endX

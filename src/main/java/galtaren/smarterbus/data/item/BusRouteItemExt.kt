package galtaren.smarterbus.data.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data

/**
 * Applied by BusData to each route before its arrivals go to a listener. Only the live states 0
 * and 1 and the timetable states 2 and 3 describe a bus each; the other states (4, 5, 6: no real
 * time / end of service, no information, waiting or delayed) say the same thing again when they
 * repeat. An entry of such a state is removed when an earlier entry has the same state, so two
 * "not running" entries show as one. Entries of live or timetable states are kept as they are.
 */
fun BusRouteItem.removeDuplicatedNotRunning() {
    val seen = HashSet<Int>()
    val iterator = arriveInfo.iterator()
    while (iterator.hasNext()) {
        val state = iterator.next().state
        if (state in 0..3) {
            continue
        }
        if (!seen.add(state)) {
            iterator.remove()
        }
    }
}

/**
 * A copy of the route item field by field, with a list of its own holding the same arrivals, so
 * a caller may change the copy (routeOrder, arrivals) without touching the original.
 */
fun BusRouteItem.copy(): BusRouteItem = BusRouteItem().also {
        it._id = _id
        it.busRouteApiId = busRouteApiId
        it.busRouteApiId2 = busRouteApiId2
        it.busRouteName = busRouteName
        it.busRouteSubName = busRouteSubName
        it.busRouteNickName = busRouteNickName
        it.localInfoId = localInfoId
        it.startStop = startStop
        it.endStop = endStop
        it.busType = busType
        it.busTypeName = busTypeName
        it.busStopApiId = busStopApiId
        it.busStopArsId = busStopArsId
        it.busStopName = busStopName
        it.direction = direction
        it.nextDirctionName = nextDirctionName
        it.stOrd = stOrd
        it.stopApiOfRoute = stopApiOfRoute
        it.relateStop = relateStop
        it.tmpId = tmpId
        it.tempId = tempId
        it.routeOrder = routeOrder
        it.plusParsingNeed = plusParsingNeed
        it.lineType = lineType
        it.state = state
        it.turnStopIndex = turnStopIndex
        it._stopId = _stopId
        it.index = index
        it.isAlarmAble = isAlarmAble
        it.isSection = isSection
        it.isLoading = isLoading
        it.isChecked = isChecked
        it.isHeader = isHeader
        it.isExist = isExist
        it.isTimeTable = isTimeTable
        it.busStopDetailLoadReq = busStopDetailLoadReq
        it.isEnd = isEnd
        it.busRouteInitialName = busRouteInitialName
        it.busAlarmDivideName = busAlarmDivideName
        it.arriveInfo = ArrayList(arriveInfo)
    }

// A missing route has no valid arrival.
fun BusRouteItem?.hasValidArrivalItem(): Boolean = this != null && hasValidArrivalItem()

/**
 * Background of the small type badge next to an arrival (elseStr: "저상" low floor, "2층", "전세").
 * No arrival or no type gives null, so the badge has no background.
 */
fun ArriveItem?.getAdditionalTypeDrawable(context: Context): Drawable? {
    if (this == null || TextUtils.isEmpty(elseStr)) {
        return null
    }
    return ResourcesCompat.getDrawable(context.resources, R.drawable.shape_bus_type_background, context.theme)
}

/**
 * A Hangang (river) bus route: its type name is "한강", the name BusStopQuery also marks Hangang
 * stops by.
 */
fun BusRouteItem.isHangangBusType(data: Data?): Boolean =
    data != null && data.bus().getBusTypeName(busType) == "한강"

package galtaren.smarterbus.data.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import galtaren.smarterbus.R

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
 * Background of the small type badge next to an arrival (elseStr: "저상" low floor, "2층", "전세").
 * No arrival or no type gives null, so the badge has no background.
 */
fun ArriveItem?.getAdditionalTypeDrawable(context: Context): Drawable? {
    if (this == null || TextUtils.isEmpty(elseStr)) {
        return null
    }
    return ResourcesCompat.getDrawable(context.resources, R.drawable.shape_bus_type_background, context.theme)
}

/*
 * Models one row of the favorites list, where the view type picks header, list, card or footer.
 * List rows carry pairs of a work favorite and its favorite-or-history item, and their display
 * name is taken from the first pair.
 */
package galtaren.smarterbus.data

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

data class FavoriteItem(
    val viewType: Int = FAVORITE_VIEW_TYPE_HEADER,
    val cityId: Int? = 0,
    val cityKoName: String? = "",
    val itemList: List<Pair<WorkFavoriteItem, FavoriteAndHistoryItem>>? = null
) {
    /**
     * Only list rows get a name. Type 0 uses the route name, then nickname2; type 1 uses the stop
     * name, then nickname; type 2 uses the second item's stop name. An empty list or any other
     * type gives null.
     */
    fun getListTypeName(): String? = if (viewType == FAVORITE_VIEW_TYPE_LIST) {
        when (itemList?.firstOrNull()?.first?.type) {
            0 -> itemList?.firstOrNull()?.first?.busRouteItem?.busRouteName ?: itemList?.firstOrNull()?.first?.nickname2
            1 -> itemList?.firstOrNull()?.first?.getBusStopItem()?.name ?: itemList?.firstOrNull()?.first?.nickname
            2 -> itemList?.firstOrNull()?.second?.busStopItem?.name
            else -> null
        }
    } else null
}

const val FAVORITE_VIEW_TYPE_HEADER = 0
const val FAVORITE_VIEW_TYPE_LIST = 1
const val FAVORITE_VIEW_TYPE_CARD = 2
const val FAVORITE_VIEW_TYPE_FOOTER = 3

/*
 * Opens route detail for a favorite by building navigation params on the fragment's activity and
 * routing with RouteDetailFactory under the "detail_route" tag.
 */
package galtaren.smarterbus.ui.main

import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.RouteDetailFactory
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import com.talrevia.mapsdk.MiniViewModelStore

internal class ListFavoriteRouteDetail (private val receiver: MainFragment) :
    Function1<FavoriteAndHistoryItem, Unit> {
    override fun invoke(item: FavoriteAndHistoryItem) {
        val context = receiver.activity

        val route = item.busRouteItem
        val busStopItem = item.busStopItem
        // With no bus stop item, apiId and arsId are both null and are passed on as null.
        val apiId = busStopItem?.apiId
        val arsId = busStopItem?.arsId

        // A fragment that is not attached to an activity has none, so in that case the call does
        // nothing.
        if (context != null) {
            val navigator = MiniViewModelStore.createParams(context as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_route")
            navigator.setArgs(route, apiId, arsId, false)
            navigator.routeWithFactory("detail_route", RouteDetailFactory())
        }
    }
}

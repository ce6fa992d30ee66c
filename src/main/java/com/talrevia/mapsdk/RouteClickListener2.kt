package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.route.DetailRouteFragment

/**
 * Kind 1 expects a DetailRouteFragment, any other kind a MainFragment. (Kind 0, the pubnative ad
 * SDK's content-info icon, was an R8-merged branch of the ad SDK and is left out.)
 */
internal class RouteClickListener2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // Adds a home screen shortcut for the shown bus route.
                AnalyticsLogger.logEvent("Info", "홈화면추가_버스")
                val fragment = target as DetailRouteFragment
                // Null when the fragment is detached.
                val context = fragment.context
                val item = FavoriteAndHistoryItem().apply {
                    busRouteItem = fragment.busRouteItem
                    // Reads the route just assigned above, so the nickname is the route name or
                    // null.
                    nickName2 = busRouteItem?.busRouteName
                    type = 0
                }

                ShortcutCreator.create(context, item)
            }
            else -> Router.Navigation.showSearch((target as MainFragment).vm)
        }
    }
}

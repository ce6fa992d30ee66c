package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.managers.KakaoLinkHelper
import galtaren.smarterbus.ui.route.DetailRouteFragment

/** Share button of the route detail screen: shares the route through KakaoLinkHelper. */
class DetailRouteShareClickListener(private val fragment: DetailRouteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        KakaoLinkHelper().shareRouteInfo(fragment.context, fragment.busRouteItem, fragment.data)
    }
}

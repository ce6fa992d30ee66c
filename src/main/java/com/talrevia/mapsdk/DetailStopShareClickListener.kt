package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.managers.KakaoLinkHelper
import galtaren.smarterbus.ui.busstop.DetailStopFragment

/** Share button of the stop detail screen: shares the stop through KakaoLinkHelper. */
class DetailStopShareClickListener(private val fragment: DetailStopFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        KakaoLinkHelper().shareStopInfo(fragment.context, fragment.busStopItem)
    }
}

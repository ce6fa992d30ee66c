package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment

/**
 * Back button of the 4x2 widget route picker: goes back as the system back key does.
 */
class Widget4x2RouteBackClickListener(private val fragment: Widget4x2SettingRouteFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}

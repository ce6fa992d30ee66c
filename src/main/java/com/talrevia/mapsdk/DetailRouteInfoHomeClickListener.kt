package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment

/** Home icon of the route info screen: pops every back stack entry above the one named "main". */
class DetailRouteInfoHomeClickListener(private val fragment: DetailRouteInfoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fm = fragment.activity?.supportFragmentManager ?: return
        var i = fm.backStackEntryCount - 1
        while (-1 < i && fm.getBackStackEntryAt(i).name != "main") {
            try {
                fm.popBackStack()
            } catch (e: Exception) {
            }
            i--
        }
    }
}

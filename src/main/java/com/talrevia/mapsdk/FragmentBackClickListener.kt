package com.talrevia.mapsdk

import android.view.View
import androidx.fragment.app.Fragment
import galtaren.smarterbus.Router
import galtaren.smarterbus.ui.busstop.DetailStopFragment
import galtaren.smarterbus.ui.route.DetailRouteFragment
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

/** Back button of the route detail, stop detail and route map screens: goes back from the fragment's Mini view model. */
class FragmentBackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (fragment) {
            is DetailRouteFragment -> Router.Navigation.goBack(fragment.vm)
            is DetailStopFragment -> Router.Navigation.goBack(fragment.vm)
            is DetailRouteMapFragment -> Router.Navigation.goBack(fragment.viewModel)
        }
    }
}

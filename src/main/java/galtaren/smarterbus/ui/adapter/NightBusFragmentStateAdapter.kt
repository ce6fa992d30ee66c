/*
 * Supplies a ViewPager2 with one route-list fragment per entry of list, each given that entry's
 * routes.
 */
package galtaren.smarterbus.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.talrevia.mapsdk.NightBusRouteListFragment

import galtaren.smarterbus.data.NightBusData

class NightBusFragmentStateAdapter(
    fragment: Fragment,
    var list: List<NightBusData> = emptyList()
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return NightBusRouteListFragment().apply {
            // Gson turns the routes into a JSON string so they fit in the arguments Bundle under
            // ARG_ROUTE_LIST.
            arguments = bundleOf("ARG_ROUTE_LIST" to Gson().toJson(list[position].routeList))
        }
    }

    override fun getItemCount(): Int = list.size
}

/*
 * Serves a two-page ViewPager2 whose pages come from tabItemList, where each position's tab type
 * picks which list fragment to create, and getFragment finds a created page again by its type.
 */
package galtaren.smarterbus.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.talrevia.mapsdk.BikeStationListFragment
import com.talrevia.mapsdk.BicycleListFragment

class BikeFragmentStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The order of this list fixes each page's position, and its size is the item count.
     */
    val tabItemList = listOf(
            TabItem(Type.BIKE_STATIONS, "대여소형"),
            TabItem(Type.BICYCLES, "자율주차형")
    )

    enum class Type {
        BIKE_STATIONS, BICYCLES
    }

    override fun createFragment(position: Int): Fragment = when (tabItemList[position].type) {
        Type.BIKE_STATIONS -> BikeStationListFragment()
        Type.BICYCLES -> BicycleListFragment()
    }

    override fun getItemCount() = tabItemList.size

    data class TabItem(val type: Type, val title: String)

    /**
     * FragmentStateAdapter 가 생성한 프래그먼트를 찾는다.
     */
    inline fun <reified T> getFragment(): T? {
        /**
         * FragmentStateAdapter built from a Fragment adds its pages to that fragment's
         * childFragmentManager; returns the first match, or null if no such page exists yet.
         */
        return fragment.childFragmentManager.fragments.find { it is T } as? T
    }
}

package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.dialogs.SingleSelectableListDialog

/**
 * "distance" callback of NearbyBusFragment: lets the user pick the search radius from
 * NearbyBusFragment.RADIUS_ITEMS; the choice goes to BusMenuItemClickListener. input is ignored.
 */
class DistanceFunction(val fragment: NearbyBusFragment) : Function<Array<Any?>, Unit> {
    override fun apply(input: Array<Any?>) {
        val dialog = SingleSelectableListDialog<Int>(fragment.requireContext())
        dialog.title = "검색 반경 선택"
        dialog.items = NearbyBusFragment.RADIUS_ITEMS
        // The current radius, if any, is preselected.
        dialog.selectedItem = fragment.binding.leftItem?.item
        dialog.itemClickListener = BusMenuItemClickListener(fragment)
        dialog.show()
    }
}

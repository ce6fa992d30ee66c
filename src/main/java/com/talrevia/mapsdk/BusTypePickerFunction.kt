/*
 * Opens a single-choice dialog of the fragment's bus types, with the current right item
 * preselected, and sends taps to NearbyBusItemClickListener. It returns without a dialog when the
 * list is null or empty.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.dialogs.SingleSelectableListDialog

class BusTypePickerFunction(val fragment: NearbyBusFragment) : Function<Array<Any?>, Unit> {

    /**
     * The input array is never read; everything comes from the fragment.
     */
    override fun apply(input: Array<Any?>) {
        val busTypes = fragment.busTypes

        if (busTypes == null || busTypes.isEmpty())
            return

        val dialog = SingleSelectableListDialog<String>(fragment.requireContext())
        dialog.title = "버스 유형 선택"
        // Each type string fills both ListItem arguments.
        dialog.items = busTypes.map { ListItem(it, it) }
        dialog.selectedItem = fragment.binding.rightItem?.item
        dialog.itemClickListener = NearbyBusItemClickListener(fragment)
        dialog.show()
    }
}

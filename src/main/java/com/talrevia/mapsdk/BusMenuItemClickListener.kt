/*
 * On a dialog selection, stores the chosen item in the fragment's binding, then reloads the nearby
 * buses.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.dialogs.SingleSelectableListDialog

class BusMenuItemClickListener(
    val fragment: NearbyBusFragment
) : SingleSelectableListDialog.OnItemClickListener<Int> {
    override fun onItemSelected(item: ListItem<Int>) {
        fragment.binding.setLeftItem(item)
        fragment.loadNearbyBuses()
    }
}

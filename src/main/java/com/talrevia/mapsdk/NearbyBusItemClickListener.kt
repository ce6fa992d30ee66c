/*
 * Applies a choice made in the single-select dialog. It sets the chosen item as the fragment's
 * right item and then reloads nearby buses, in that order.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.dialogs.SingleSelectableListDialog

class NearbyBusItemClickListener(private val fragment: NearbyBusFragment) :
    SingleSelectableListDialog.OnItemClickListener<String> {

    override fun onItemSelected(listItem: ListItem<String>) {
        fragment.binding.setRightItem(listItem)

        fragment.loadNearbyBuses()
    }
}

/*
 * Handles a radius picked in a single-choice dialog: it shows the radius in the fragment's
 * binding, then reruns the category search.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.data.nearbysearch.Radius
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

class RadiusSelectionListener(
    private val fragment: NearbySearchFragment
) : SingleSelectableListDialog.OnItemClickListener<Radius> {
    override fun onItemSelected(item: ListItem<Radius>) {
        // The binding gets the whole list item, while the search below gets only its radius value.
        fragment.binding.setRadius(item)

        val viewModel = fragment.viewModel
        val location = fragment.currentPlaceLocation()
        // The search keeps the current category and location and changes only the radius.
        val radius = item.item.radius
        viewModel.searchCategory(
            viewModel.selectedCategory,
            location,
            radius
        )
    }
}

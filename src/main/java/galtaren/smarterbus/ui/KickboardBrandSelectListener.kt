/*
 * Applies a kickboard brand filter to the fragment's cluster manager. Stored kickboard markers
 * whose brand name belongs to a checked brand are added, and those whose brand belongs to an
 * unchecked brand are removed. Markers whose brand matches no name in the list are left as they
 * are. Nothing happens while clusterManager is null.
 */
package galtaren.smarterbus.ui

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.interfaces.OnKickboardBrandSelectListener

class KickboardBrandSelectListener(val fragment: NearbySearchFragment) :
    OnKickboardBrandSelectListener {

    override fun onBrandsSelected(brands: List<KickboardBrand>) {
        // Show the markers of checked brands
        val checkedNames = brands.filter { it.isChecked }.map { it.name }
        fragment.clusterManager?.addItems(
            fragment.kickboardMarkers.filter { markerTag: MarkerTag ->
                val brandName: String? = (markerTag.data as? Place)?.kickboardInfo?.brand?.name
                checkedNames.contains(brandName)
            }
        )

        // Hide the markers of unchecked brands
        val uncheckedNames = brands.filter { !it.isChecked }.map { it.name }
        // Removal runs after addition, so a name that appears both checked and unchecked ends up
        // removed.
        fragment.clusterManager?.removeItems(
            fragment.kickboardMarkers.filter { markerTag: MarkerTag ->
                val brandName: String? = (markerTag.data as? Place)?.kickboardInfo?.brand?.name
                uncheckedNames.contains(brandName)
            }
        )
    }
}

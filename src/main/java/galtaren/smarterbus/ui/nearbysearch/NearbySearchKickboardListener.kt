package galtaren.smarterbus.ui.nearbysearch

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.interfaces.OnKickboardBrandSelectListener

/**
 * Shows the kickboards of checked brands and hides those of unchecked brands. The cluster manager
 * has no single-item removal, so it is refilled from markerTags; items that are not a Place have
 * a null brand, which no unchecked name matches, so they are always kept.
 */
class NearbySearchKickboardListener(private val fragment: NearbySearchFragment): OnKickboardBrandSelectListener {
    override fun onBrandsSelected(brands: List<KickboardBrand>) {
        val uncheckedNames = brands.filter { !it.isChecked }.mapNotNull { it.name }
        fragment.clusterManager?.clearItems()
        fragment.markerTags.filter { markerTag: MarkerTag ->
            val brandName: String? = (markerTag.data as? Place)?.kickboardInfo?.brand?.name
            !uncheckedNames.contains(brandName)
        }.forEach { fragment.clusterManager?.addItem(it) }
    }
}

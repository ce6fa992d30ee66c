package galtaren.smarterbus.interfaces

import galtaren.smarterbus.data.nearbysearch.KickboardBrand

/**
 * Told the brands, checked or not, when the kickboard brand filter is confirmed.
 */
interface OnKickboardBrandSelectListener {
    fun onBrandsSelected(brands: List<KickboardBrand>)
}

/*
 * Callback that receives a CategoryButton together with its NearbySearchCategory and returns a
 * Boolean to the caller.
 */
package galtaren.smarterbus.interfaces

import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import galtaren.smarterbus.ui.view.CategoryButton

interface OnCategorySelectedListener {
    fun onCategorySelected(button: CategoryButton, category: NearbySearchCategory): Boolean
}

package galtaren.smarterbus.ui.nearbysearch

import galtaren.smarterbus.interfaces.OnKickboardBrandSelectListener

/**
 * Declares no members, so its behaviour comes only from interface defaults.
 */
class NearbySearchKickboardListener(private val fragment: NearbySearchFragment): OnKickboardBrandSelectListener

package galtaren.smarterbus.ui.nearbysearch

import kotlinx.coroutines.flow.collectLatest

/**
 * This does not return until recommendPlaces completes, and every emitted list adds markers.
 */
private suspend fun NearbySearchFragment.collectRecommendMarkers() {
    vm.recommendPlaces.collectLatest {
        addRecommendMarkers(it)
    }
}

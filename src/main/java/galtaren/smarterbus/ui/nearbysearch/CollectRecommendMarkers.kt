package galtaren.smarterbus.ui.nearbysearch

import kotlinx.coroutines.flow.collectLatest

/**
 * This does not return until recommendedPlaces completes, and every emitted list adds markers.
 */
internal suspend fun NearbySearchFragment.collectRecommendMarkers() {
    viewModel.recommendedPlaces.collectLatest {
        addRecommendMarkers(it)
    }
}

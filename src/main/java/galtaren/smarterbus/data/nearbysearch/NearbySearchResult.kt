/*
 * Models the nearby-search states. Loading carries no data, while Success, Empty and Error each
 * keep the CategorySearchParam that produced them.
 */
package galtaren.smarterbus.data.nearbysearch

sealed class NearbySearchResult {
    object Loading : NearbySearchResult()

    data class Success(
        val searchParams: CategorySearchParam,
        val places: List<Place>
    ) : NearbySearchResult()

    data class Empty(val searchParams: CategorySearchParam) : NearbySearchResult()

    data class Error(val searchParams: CategorySearchParam, val message: String?) : NearbySearchResult()
}

package com.talrevia.mapsdk

import android.view.View
import com.talrevia.mapsdk.geometry.LatLng
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

/**
 * Applies one state of the keyword search to the result screen: loading shows the progress view
 * while the list is empty, success fills the list (and the search history), error hides both and
 * shows the message. Written from its caller.
 */
class SearchResultsObserver(val fragment: NearbySearchResultFragment) : (Resource<SearchResponse>) -> Unit {
    override fun invoke(resource: Resource<SearchResponse>) {
        val binding = fragment.binding
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.pendingSearch = false
                binding.frameLayoutBottom.visibility = View.GONE
                binding.recyclerViewResults.visibility = View.VISIBLE
                val searchableList = resource.data?.search?.searchableList
                if (searchableList.isNullOrEmpty()) {
                    fragment.activity?.showToast("검색결과가 없습니다. 검색어를 변경 후 다시 검색해 주세요.")
                } else {
                    fragment.data.bus().insertPlaceSearchHistory(fragment.keyword)
                }
                fragment.listAdapter.addList(searchableList)
                // Around the map (not my location) the camera follows the first result.
                if (binding.mGpsOk == false) {
                    searchableList?.firstOrNull()?.let { searchable ->
                        val latitude = searchable.latitude()
                        val longitude = searchable.longitude()
                        if (latitude != null && longitude != null) {
                            fragment.moveCamera(LatLng(latitude, longitude))
                        }
                    }
                }
            }
            Status.LOADING -> {
                if (fragment.listAdapter.searchResultList.isEmpty()) {
                    binding.recyclerViewResults.visibility = View.GONE
                    binding.frameLayoutBottom.visibility = View.VISIBLE
                }
                fragment.pendingSearch = true
            }
            Status.ERROR -> {
                fragment.pendingSearch = false
                binding.recyclerViewResults.visibility = View.GONE
                binding.frameLayoutBottom.visibility = View.GONE
                resource.exception?.message?.let { message ->
                    fragment.activity?.showToast(message)
                }
            }
        }
    }
}

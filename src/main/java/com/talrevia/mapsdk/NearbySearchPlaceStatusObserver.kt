/*
 * Observer that shows keyword suggestions from a successful response in the fragment's list; any
 * other status is ignored.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.network.Resource
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment

class NearbySearchPlaceStatusObserver(val fragment: NearbySearchPlaceFragment) :
    Function1<Resource<ProposerResponse>, Unit> {
    override fun invoke(resource: Resource<ProposerResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                with(fragment) {
                    // A retained or late answer while the field shows the history is not shown.
                    if (searchText.length < 5) return
                    // The adapter is reassigned only when a different one is set, so the list is
                    // not reset on every answer.
                    if (binding.listView.adapter != keywordAdapter) {
                        binding.listView.adapter = keywordAdapter
                    }
                    keywordAdapter?.setData(resource.data?.proposer?.keyword)
                    binding.setViewModel(vm)
                    binding.executePendingBindings()
                }
            }
            else -> {}
        }
    }
}

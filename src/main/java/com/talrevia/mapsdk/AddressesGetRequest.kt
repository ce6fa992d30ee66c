package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng

data class AddressesGetRequest(
    val latLng: DoppelLatLng,
) {
    // The app key and the null coordinate type are fixed, so their share of the hash is a constant.
    override fun hashCode() = (latLng.hashCode() - 592615166) * 31

    override fun toString() = "AddressesGetReq(appKey=YOUR_APP_KEY, latLng=$latLng, coordtype=null)"
}

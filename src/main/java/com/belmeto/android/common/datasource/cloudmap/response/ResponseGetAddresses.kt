package com.belmeto.android.common.datasource.cloudmap.response

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.AddressesGetRes

/**
 * Reply of GET {appkey}/addresses (reverse geocoding), as Gson reads it; toResponse() gives the
 * app's AddressesGetRes. Missing texts become "".
 */
data class ResponseGetAddresses(
    @SerializedName("adm") val adm: Adm
) {
    data class Adm(
        @SerializedName("posx") val posX: Double,
        @SerializedName("posy") val posY: Double,
        @SerializedName("address") val address: String?,
        @SerializedName("bldname") val bldName: String?,
        @SerializedName("admcode") val admCode: String?,
        @SerializedName("postcode") val postCode: String?,
        @SerializedName("jibun") val jibun: String?,
        @SerializedName("roadname") val roadName: String?,
        @SerializedName("roadjibun") val roadJibun: String?
    )

    /**
     * posY is the latitude and posX the longitude.
     */
    fun toResponse() = AddressesGetRes(
        AddressesGetRes.Adm(
            DoppelLatLng(adm.posY, adm.posX),
            adm.address.orEmpty(),
            adm.bldName.orEmpty(),
            adm.admCode.orEmpty(),
            adm.postCode.orEmpty(),
            adm.jibun.orEmpty(),
            adm.roadName.orEmpty(),
            adm.roadJibun.orEmpty()
        )
    )
}

/*
 * Holds one parsed response record, with its JSON keys fixed by SerializedName for Gson and the
 * class marked Serializable for kotlinx; map copies every field into a pb, reordering them and
 * pairing the two coordinates into a DoppelLatLng.
 */
package com.belmeto.android.common.datasource.cloudmap.response

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.pb
import kotlinx.serialization.Serializable

@Serializable
class ResponseAdm(
    @SerializedName("type") val type: String,
    @SerializedName("posx") val posX: Double,
    @SerializedName("posy") val posY: Double,
    @SerializedName("admcode") val admCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("jibun") val jibun: String,
    @SerializedName("roadname") val roadName: String,
    @SerializedName("roadjibun") val roadJibun: String,
    @SerializedName("accuracy") val accuracy: Int,
    @SerializedName("distance") val distance: Int,
) {
    /**
     * Arguments are positional, so their order must match pb's constructor; note that posY is
     * passed before posX inside DoppelLatLng.
     */
    fun map(): pb = pb(
        accuracy,
        distance,
        DoppelLatLng(posY, posX),
        type,
        admCode,
        address,
        jibun,
        roadName,
        roadJibun,
    )
}

package com.belmeto.android.common.datasource.doppel.api.response

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.BusCityCode

/**
 * One element of GET cms-public-bus-city-codes, as Gson reads it (the query names are the field
 * names, including the "MOLITCode" casing).
 */
data class ResponseGetCmsPublicBusCityCode(
    @SerializedName("code") val code: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("cityEnName") val cityEnName: String?,
    @SerializedName("aroCode") val aroCode: String?,
    @SerializedName("MOLITCode") val molitCode: String?,
    @SerializedName("hasNightBus") val hasNightBus: Boolean?,
    @SerializedName("fareUrl") val fareUrl: String?
) {
    fun toBusCityCode() = BusCityCode(code, cityName, cityEnName, aroCode, molitCode, hasNightBus, fareUrl)
}

/*
 * Holds one night-bus route row exactly as the JSON gives it. Every field is nullable because Gson
 * can leave any absent key null whatever the Kotlin type says. One conversion then turns the row
 * into the app's model, so null checks stay inside the data source.
 */
package com.belmeto.android.common.datasource.doppel.api.response

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.NightBus

/**
 * One element of GET cms-public-night-buses, as Gson reads it; toNightBus() gives the app's
 * NightBus, a missing text becoming "".
 */
data class ResponseGetCmsPublicNightBus(
    @SerializedName("cityCode") val cityCode: String?,
    @SerializedName("routeName") val routeName: String?,
    @SerializedName("routeId") val routeId: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("startStop") val startStop: String?,
    @SerializedName("endStop") val endStop: String?,
    @SerializedName("lastOnWeekdays") val lastOnWeekdays: String?,
    @SerializedName("lastOnWeekends") val lastOnWeekends: String?,
    @SerializedName("regionType") val regionType: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("cityEnName") val cityEnName: String?
) {
    /**
     * Arguments are passed by position, so their order must match NightBus's constructor. For
     * example, a reply without "color" leaves color null, and the NightBus receives "" for it.
     */
    fun toNightBus() = NightBus(
        cityCode.orEmpty(),
        routeName.orEmpty(),
        routeId.orEmpty(),
        color.orEmpty(),
        startStop.orEmpty(),
        endStop.orEmpty(),
        lastOnWeekdays.orEmpty(),
        lastOnWeekends.orEmpty(),
        regionType.orEmpty(),
        cityName.orEmpty(),
        cityEnName.orEmpty()
    )
}

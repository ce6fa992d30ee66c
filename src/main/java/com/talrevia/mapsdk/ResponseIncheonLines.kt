/*
 * A Gson model for a response holding a nullable list of per-vehicle results. SerializedName maps
 * the JSON keys, which are lowercase or use underscores, onto camel-case properties. Every field
 * is a nullable String, including counts and times, so callers must null-check and parse them.
 */
package com.talrevia.mapsdk

import com.google.gson.annotations.SerializedName

data class ResponseIncheonLines(
    @SerializedName("resultList")
    val resultList: List<Result>?
) {
    data class Result(
        @SerializedName("routeid")
        val routeId: String?,
        @SerializedName("routeno")
        val routeName: String?,
        @SerializedName("carregno")
        val carRegNo: String?,
        @SerializedName("dircd")
        val dirCd: String?,
        @SerializedName("remaind_seat")
        val remainSeat: String?,
        @SerializedName("arrplantm")
        val arrPlantm: String?,
        @SerializedName("rest_bstopcnt")
        val restBusStopCnt: String?,
        @SerializedName("congestion")
        val congestion: String?,
        @SerializedName("seq")
        val seq: String?,
    )
}

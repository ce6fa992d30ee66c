/*
 * Gson model for a stop list: a top-level "list" array of entries, each mapping upper-case JSON
 * keys to nullable fields.
 */
package com.talrevia.mapsdk

import com.google.gson.annotations.SerializedName

/**
 * If the "list" key is absent, the empty default stays in place.
 */
data class ResponseGwangjuStops(
    @SerializedName("list") var list: List<GwangjuStop> = listOf()
) {
    /**
     * Every field is nullable with a null default, so a key missing from the JSON leaves that
     * field null.
     */
    data class GwangjuStop(
        @SerializedName("BUSSTOP_NAME") var busStopName: String? = null,
        @SerializedName("BUSSTOP_ID") var busStopId: Int? = null,
        @SerializedName("ARS_ID") var arsId: String? = null,
        @SerializedName("BUS_ID") var busId: String? = null,
        @SerializedName("CARDY") var carDy: String? = null,
        @SerializedName("CARNO") var carNo: String? = null,
        @SerializedName("RETURN_FLAG") var returnFlag: Int? = null,
        @SerializedName("CURR_STATUS") var currentStatus: Int? = null,
        @SerializedName("LATITUDE") var latitude: Double? = null,
        @SerializedName("LONGITUDE") var longitude: Double? = null,
        @SerializedName("SEQ") var seq: Int? = null,
        @SerializedName("B_SEQ") var bSeq: Int? = null,
    )
}

/*
 * Gson model of a response with a nullable list of results. Every result field is a nullable
 * string bound to the JSON key in its @SerializedName, so a missing key gives null.
 */
package com.talrevia.mapsdk

import com.google.gson.annotations.SerializedName

data class SeoulBusLinesResponse(
    @SerializedName("resultList") val resultList: List<BusLineResult>?,
) {
    /**
     * Replaces the data class default, so the text reads ResponseSeoulLines rather than the class
     * name.
     */
    override fun toString(): String {
        return "ResponseSeoulLines(resultList=$resultList)"
    }

    /**
     * Fields ending in 1 and 2 come in matching pairs, read from the arrmsg, traTime, plainNo and
     * busType keys.
     */
    data class BusLineResult(
        @SerializedName("rtNm") val routeName: String?,
        @SerializedName("busRouteId") val routeId: String?,
        @SerializedName("adirection") val direction: String?,
        @SerializedName("staOrd") val staOrd: String?,
        @SerializedName("arrmsg1") val arrivalMsg1: String?,
        @SerializedName("arrmsg2") val arrivalMsg2: String?,
        @SerializedName("traTime1") val traTime1: String?,
        @SerializedName("traTime2") val traTime2: String?,
        @SerializedName("plainNo1") val plainNo1: String?,
        @SerializedName("plainNo2") val plainNo2: String?,
        @SerializedName("busType1") val busType1: String?,
        @SerializedName("busType2") val busType2: String?,
    ) {
        /**
         * Prints the Kotlin property names, not the JSON keys, under the label Result.
         */
        override fun toString(): String {
            return "Result(routeName=$routeName, routeId=$routeId, direction=$direction, staOrd=$staOrd, arrivalMsg1=$arrivalMsg1, arrivalMsg2=$arrivalMsg2, traTime1=$traTime1, traTime2=$traTime2, plainNo1=$plainNo1, plainNo2=$plainNo2, busType1=$busType1, busType2=$busType2)"
        }
    }
}

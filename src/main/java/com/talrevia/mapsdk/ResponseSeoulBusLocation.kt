/*
 * Gson response model for bus position rows. SerializedName ties each property to its JSON key.
 * Every row value is a nullable String, so absent keys read as null, and numbers such as
 * coordinates must be parsed by callers.
 */
package com.talrevia.mapsdk

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a payload without rows can leave this non-null property
 * null.
 */
data class ResponseSeoulBusLocation internal constructor(
    /**
     * Contains the bus rows.
     */
    @SerializedName("rows")
    val rows: List<BusLocationSeoul>,
) {
    /**
     * Only busType, gpsX, gpsY, plainNo and congetion can be read from outside. The private
     * properties still take part in the generated equals, hashCode and toString, so two rows that
     * differ only in vehId are unequal.
     */
    data class BusLocationSeoul internal constructor(
        @SerializedName("rtDist")
        private val rtDist: String?,
        @SerializedName("fullSectDist")
        private val fullSectDist: String?,
        @SerializedName("trnstnid")
        private val trnstnid: String?,
        @SerializedName("busType")
        val busType: String?,
        @SerializedName("gpsX")
        val gpsX: String?,
        @SerializedName("isrunyn")
        private val isrunyn: String?,
        @SerializedName("gpsY")
        val gpsY: String?,
        @SerializedName("stopFlag")
        private val stopFlag: String?,
        @SerializedName("isFullFlag")
        private val isFullFlag: String?,
        @SerializedName("lastStnId")
        private val lastStnId: String?,
        @SerializedName("plainNo")
        val plainNo: String?,
        @SerializedName("sectDist")
        private val sectDist: String?,
        @SerializedName("lastStnOrd2")
        private val lastStnOrd2: String?,
        @SerializedName("lastStnOrd3")
        private val lastStnOrd3: String?,
        @SerializedName("nextStTm")
        private val nextStTm: String?,
        @SerializedName("sectionId")
        private val sectionId: String?,
        @SerializedName("posX")
        private val posX: String?,
        @SerializedName("lastStnOrd")
        private val lastStnOrd: String?,
        @SerializedName("posY")
        private val posY: String?,
        @SerializedName("sectOrd")
        private val sectOrd: String?,
        @SerializedName("dataTm")
        private val dataTm: String?,
        @SerializedName("lastStTm")
        private val lastStTm: String?,
        @SerializedName("islastyn")
        private val islastyn: String?,
        @SerializedName("vehId")
        private val vehId: String?,
        @SerializedName("congetion")
        val congetion: String?,
    )
}

/*
 * Holds one air-measurement record as Gson fills it from JSON, keyed by the @SerializedName names,
 * and turns it into an AirQualityState through toAirMeasurements. All fields are private; outside
 * code reads only the two hourly PM grades directly, and everything else leaves through the
 * conversion. equals, hashCode and toString all cover the same eighteen fields, including version,
 * which the conversion drops, so two responses that differ only in version are unequal yet feed
 * identical inputs to AirQualityState.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.datasource.doppel.api.response.Gps
import com.belmeto.android.common.domain.doppel.api.entity.AirMeasuringLevel
import com.belmeto.android.common.util.DateTime
import com.google.gson.annotations.SerializedName

class AirMeasuringsResponse {
    /**
     * lateinit: if the JSON never supplies it, every method that reads it, toString included,
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("_id")
    private lateinit var id: String
    /**
     * Takes part in equals, hashCode and toString but is not carried into AirQualityState.
     */
    @SerializedName("version")
    private var version = 0L
    /**
     * Same lateinit rule as id; toAirMeasurements turns it into a LatLng.
     */
    @SerializedName("gps")
    private lateinit var gps: Gps
    /**
     * Grades stay raw strings here; null means the key was absent or null in the JSON, and each
     * one is mapped to a level only during conversion.
     */
    @SerializedName("khaiGrade")
    private var khaiGrade: String? = null
    @SerializedName("pm10Grade1h")
    private var pm10Grade1h: String? = null
    @SerializedName("pm25Grade1h")
    private var pm25Grade1h: String? = null
    @SerializedName("no2Grade")
    private var no2Grade: String? = null
    @SerializedName("o3Grade")
    private var o3Grade: String? = null
    @SerializedName("coGrade")
    private var coGrade: String? = null
    @SerializedName("so2Grade")
    private var so2Grade: String? = null
    /**
     * Measured values are kept as strings, not numbers, and pass through unparsed, except that
     * null becomes an empty string.
     */
    @SerializedName("khaiValue")
    private var khaiValue: String? = null
    @SerializedName("pm25Value")
    private var pm25Value: String? = null
    @SerializedName("pm10Value")
    private var pm10Value: String? = null
    @SerializedName("no2Value")
    private var no2Value: String? = null
    @SerializedName("o3Value")
    private var o3Value: String? = null
    @SerializedName("coValue")
    private var coValue: String? = null
    @SerializedName("so2Value")
    private var so2Value: String? = null
    /**
     * Left as text until conversion, where DateTime.parse receives it even when it is null.
     */
    @SerializedName("updatedAt")
    private var updatedAt: String? = null

    fun getPm10Grade1h() = pm10Grade1h

    fun getPm25Grade1h() = pm25Grade1h

    /**
     * Grades go through AirMeasuringLevel.fromValue even when null. Missing values become "", so
     * an absent value and an empty string look the same afterwards.
     */
    fun toAirMeasurements() = AirQualityState(
        id = id,
        gps = gps.toLatLng(),
        khaiGrade = AirMeasuringLevel.fromValue(khaiGrade),
        pm10Grade1h = AirMeasuringLevel.fromValue(pm10Grade1h),
        pm25Grade1h = AirMeasuringLevel.fromValue(pm25Grade1h),
        no2Grade = AirMeasuringLevel.fromValue(no2Grade),
        o3Grade = AirMeasuringLevel.fromValue(o3Grade),
        coGrade = AirMeasuringLevel.fromValue(coGrade),
        so2Grade = AirMeasuringLevel.fromValue(so2Grade),
        khaiValue = khaiValue ?: "",
        pm10Value = pm10Value ?: "",
        pm25Value = pm25Value ?: "",
        no2Value = no2Value ?: "",
        o3Value = o3Value ?: "",
        coValue = coValue ?: "",
        so2Value = so2Value ?: "",
        updatedAt = DateTime.parse(updatedAt),
    )

    /**
     * Compares field by field after an identity shortcut; id and gps are read on both sides, so
     * comparing an instance whose id or gps was never set throws instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirMeasuringsResponse) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (gps != other.gps) return false
        if (khaiGrade != other.khaiGrade) return false
        if (pm10Grade1h != other.pm10Grade1h) return false
        if (pm25Grade1h != other.pm25Grade1h) return false
        if (no2Grade != other.no2Grade) return false
        if (o3Grade != other.o3Grade) return false
        if (coGrade != other.coGrade) return false
        if (so2Grade != other.so2Grade) return false
        if (khaiValue != other.khaiValue) return false
        if (pm25Value != other.pm25Value) return false
        if (pm10Value != other.pm10Value) return false
        if (no2Value != other.no2Value) return false
        if (o3Value != other.o3Value) return false
        if (coValue != other.coValue) return false
        if (so2Value != other.so2Value) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Mixes the same fields as equals, in the same order, so equal instances always hash equally,
     * with null fields adding 0; e.g. a running result of 5 and a next field hashing to 7 give
     * 31*5+7 = 162, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + gps.hashCode()
        result = 31 * result + (khaiGrade?.hashCode() ?: 0)
        result = 31 * result + (pm10Grade1h?.hashCode() ?: 0)
        result = 31 * result + (pm25Grade1h?.hashCode() ?: 0)
        result = 31 * result + (no2Grade?.hashCode() ?: 0)
        result = 31 * result + (o3Grade?.hashCode() ?: 0)
        result = 31 * result + (coGrade?.hashCode() ?: 0)
        result = 31 * result + (so2Grade?.hashCode() ?: 0)
        result = 31 * result + (khaiValue?.hashCode() ?: 0)
        result = 31 * result + (pm25Value?.hashCode() ?: 0)
        result = 31 * result + (pm10Value?.hashCode() ?: 0)
        result = 31 * result + (no2Value?.hashCode() ?: 0)
        result = 31 * result + (o3Value?.hashCode() ?: 0)
        result = 31 * result + (coValue?.hashCode() ?: 0)
        result = 31 * result + (so2Value?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, with nulls shown as null.
     */
    override fun toString(): String =
        "ResAirMeasurings(" +
                "id=$id" +
                ", version=$version" +
                ", gps=$gps" +
                ", khaiGrade=$khaiGrade" +
                ", pm10Grade1h=$pm10Grade1h" +
                ", pm25Grade1h=$pm25Grade1h" +
                ", no2Grade=$no2Grade" +
                ", o3Grade=$o3Grade" +
                ", coGrade=$coGrade" +
                ", so2Grade=$so2Grade" +
                ", khaiValue=$khaiValue" +
                ", pm25Value=$pm25Value" +
                ", pm10Value=$pm10Value" +
                ", no2Value=$no2Value" +
                ", o3Value=$o3Value" +
                ", coValue=$coValue" +
                ", so2Value=$so2Value" +
                ", updatedAt=$updatedAt" +
                ')'
}

/*
 * Holds one nearby bicycle parsed from JSON, where Gson maps keys such as "_id" and "lat" onto the
 * constructor properties. It exposes its coordinates as a DoppelLatLng for Positionable and
 * derives one status label.
 */
package galtaren.smarterbus.data.nearbysearch

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import galtaren.smarterbus.interfaces.Positionable

data class Bicycle(
        @SerializedName("_id") val id: String,
        @SerializedName("brand") val brand: String,
        @SerializedName("lat") val latitude: Double,
        @SerializedName("lng") val longitude: Double,
        @SerializedName("modelNumber") val modelNumber: String,
        @SerializedName("modelName") val modelName: String,
        @SerializedName("image") val image: String,
        @SerializedName("battery") val battery: Int,
        @SerializedName("feeInfo") val feeInfo: String,
        @SerializedName("availableTime") val availableTime: Int,
        @SerializedName("availableDistance") val availableDistance: Int
) : Positionable {
    val batteryText: String
        get() {
            // Uses the first positive value in the order battery, availableTime (hours),
            // availableDistance (km); e.g. battery 0 and availableTime 3 yields the hours label,
            // and none positive yields an empty string.
            when {
                battery > 0 -> return "$battery% 충전됨"
                availableTime > 0 -> return "사용가능 시간: ${availableTime}시간"
                availableDistance > 0 -> return "이동가능 거리: ${availableDistance}km"
                else -> return ""
            }
        }

    override fun getLocation(): DoppelLatLng = DoppelLatLng(latitude, longitude)
}

package galtaren.smarterbus.data.nearbysearch

import com.belmeto.android.common.datasource.doppel.api.response.Gps
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import galtaren.smarterbus.interfaces.Positionable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * 자전거 위치
 */
data class BikeStation(
    /**
     * 자전거 거치 장치 번호
     */
    @SerializedName("_id")
    val id: String?,

    @SerializedName("identifier")
    val identifier: String?,

    /**
     * 자전거 거치 장치 명
     */
    @SerializedName("name")
    val name: String?,

    /**
     * 자전거 업체명
     */
    @SerializedName("brand")
    val brand: String?,

    /**
     * 거치된 자전거 수
     */
    @SerializedName("bikeCount")
    val bikeCount: Int?,

    /**
     * 빈 거치대 수
     */
    @SerializedName("emptyRackCount")
    val emptyRackCount: Int?,

    /**
     * GPS 위치 정보
     */
    @SerializedName("gps")
    val gps: Gps?,

    @SerializedName("version")
    val version: Long?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?,

    @SerializedName("brandDetail")
    val brandDetail: BikeBrand?
) : Serializable, Positionable {
    override fun getLocation(): DoppelLatLng? {
        gps?.coordinates?.let {
            // Coordinates are read as [longitude, latitude]: index 1 becomes the latitude
            // argument. A list with fewer than two entries throws.
            return DoppelLatLng(it[1].toDouble(), it[0].toDouble())
        }
        return null
    }

    /**
     * 업데이트 날짜를 파싱한다.
     */
    fun getUpdateDate(): Calendar? {
        if (updatedAt == null) {
            return null
        }

        try {
            return Calendar.getInstance().apply {
                // 'Z' is matched as literal text, so the formatter is set to read the string in UTC.
                time = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.KOREA
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(updatedAt)!!
            }
        } catch (e: Exception) {
            // Any parse failure gives null, including a null result from parse.
            return null
        }
    }
}

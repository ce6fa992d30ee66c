/*
 * Holds one kickboard record that Gson fills from the JSON keys named in the annotations. Every
 * field is nullable because any key may be absent. Through Positionable it gives a map position
 * built from the lat and lng values, and getBatteryText picks one status line to show.
 */
package galtaren.smarterbus.data.nearbysearch

import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.gson.annotations.SerializedName
import galtaren.smarterbus.interfaces.Positionable

/**
 * 킥보드 위치
 */
data class Kickboard(
    /**
     * 킥보드 고유 번호
     */
    @SerializedName("_id")
    val id: String?,

    /**
     * 킥보드 브랜드
     */
    @SerializedName("brand")
    val brand: String?,


    @SerializedName("lat")
    val latitude: Double?,


    @SerializedName("lng")
    val longitude: Double?,

    /**
     * 모델 넘버
     */
    @SerializedName("modelNumber")
    val modelNumber: String?,

    /**
     * 모델명
     */
    @SerializedName("modelName")
    val modelName: String?,
    /**
     * 이미지
     */
    @SerializedName("image")
    val image: String?,
    /**
     * 배터리 퍼센테이지
     */
    @SerializedName("battery")
    val battery: Int?,
    /**
     * 요금 안내 정보
     */
    @SerializedName("feeInfo")
    val feeInfo: String?,
    /**
     * 사용 가능 시간
     */
    @SerializedName("availableTime")
    val availableTime: Int?,
    /**
     * 사용 가능 거리(km)
     */
    @SerializedName("availableDistance")
    val availableDistance: Int?
) : Positionable {
    override fun getLocation(): DoppelLatLng? {
        // A point needs both coordinates, so a missing value on either side yields no location
        // instead of a partial point.
        if (latitude == null || longitude == null) {
            return null
        }

        return DoppelLatLng(latitude!!, longitude!!)
    }

    fun getBatteryText(): String {
        // Elvis binds tighter than the comparison, so a null value counts as 0. The checks run in
        // the order battery, time, distance, and the first positive one wins. For example, battery
        // 0 with availableTime 3 gives "사용가능 시간: 3시간". If all three are null or zero, the result
        // is an empty string.
        return if (battery ?: 0 > 0) {
            "${battery}% 충전됨"

        } else if (availableTime ?: 0 > 0) {
            "사용가능 시간: ${availableTime}시간"

        } else if (availableDistance ?: 0 > 0) {
            "이동가능 거리: ${availableDistance}km"

        } else {
            ""
        }
    }
}

/*
 * Branch models one turn point of a walking route, read from JSON through Gson field names and
 * Serializable so it can be passed between components. Each method checks roadCategory first;
 * turnCode is used only when the category is not 53 to 57, so a crossing or underpass always
 * overrides the turn. getTurnText calls getDistance to build the meter part of its sentence, and
 * getTurnDrawable picks the selected or normal variant of the matching icon.
 */
package galtaren.smarterbus.routesearch.model.gallarex.walk

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import galtaren.smarterbus.R

/**
 * GallaRex 도보 경로의 분기점 모델 ('Branch')
 */
data class Branch(
    @SerializedName("turn_code") val turnCode: Int?,
    @SerializedName("clock_direction") val clockDirection: Int?,
    @SerializedName("section_distance") val sectionDistance: Int?,
    @SerializedName("section_time") val sectionTime: Int?,
    @SerializedName("y") val latitude: Double?,
    @SerializedName("x") val longitude: Double?,
    @SerializedName("road_cate") val roadCategory: Int?,
    @SerializedName("branch_desc") val branchDescription: String?,
    @SerializedName("elapse_desc") val elapseDescription: String?,
    @SerializedName("desc") val description: String?,
    @SerializedName("is_last") val isLast: Int?
) : Serializable {

    /**
     * Branch 정보에 해당하는 회전/교량/대로 도로 유형 이미지 구하기
     */
    fun getTurnDrawable(isSelected: Boolean): Int {
        // A null or unlisted roadCategory falls through to turnCode, and a null or unlisted
        // turnCode gives the straight icon; 54 and 55 share the underground icon.
        return when (roadCategory) {
            53 -> if (isSelected) R.drawable.ic_find_way_crosswalk_s
                    else R.drawable.ic_find_way_crosswalk_n
            54 -> if (isSelected) R.drawable.ic_find_way_underground_s
                    else R.drawable.ic_find_way_underground_n
            55 -> if (isSelected) R.drawable.ic_find_way_underground_s
                    else R.drawable.ic_find_way_underground_n
            56 -> if (isSelected) R.drawable.ic_find_way_pedestrian_bridge_s
                    else R.drawable.ic_find_way_pedestrian_bridge_n
            57 -> if (isSelected) R.drawable.ic_find_way_subway_s
                    else R.drawable.ic_find_way_subway_n
            else -> when (turnCode) {
                102 -> if (isSelected) R.drawable.ic_find_way_left_s
                        else R.drawable.ic_find_way_left_n
                103 -> if (isSelected) R.drawable.ic_find_way_right_s
                        else R.drawable.ic_find_way_right_n
                104 -> if (isSelected) R.drawable.ic_find_way_u_turn_s
                        else R.drawable.ic_find_way_u_turn_n
                105 -> if (isSelected) R.drawable.ic_find_way_top_right_s
                        else R.drawable.ic_find_way_top_right_n
                106 -> if (isSelected) R.drawable.ic_find_way_lower_right_s
                        else R.drawable.ic_find_way_lower_right_n
                107 -> if (isSelected) R.drawable.ic_find_way_top_left_s
                        else R.drawable.ic_find_way_top_left_n
                108 -> if (isSelected) R.drawable.ic_find_way_lower_left_s
                        else R.drawable.ic_find_way_lower_left_n
                else -> if (isSelected) R.drawable.ic_find_way_go_straight_s
                        else R.drawable.ic_find_way_go_straight_n
            }
        }
    }

    /**
     * Branch 정보에 해당하는 회전/교량/대로 도로 유형 문자열 구하기
     */
    fun getTurnText(): String {
        val distance = getDistance()
        // A distance of zero or less drops the meter text, so turnCode 102 with distance 0 yields
        // "왼쪽 길로  이동" with two spaces.
        val meter = if (distance > 0) "${distance}m" else ""

        // The road category branches return fixed text and never include the distance.
        return when (roadCategory) {
            53 -> "횡단보도 이용"
            54 -> "지하보도 이용"
            55 -> "지하상가 이용"
            56 -> "육교 이용"
            57 -> "지하철역 지하보도 이용"
            else -> when (turnCode) {
                102 -> "왼쪽 길로 $meter 이동"
                103 -> "오른쪽 길로 $meter 이동"
                104 -> "U턴 해서 $meter 이동"
                105 -> "오른쪽 대각선 위로 $meter 이동"
                106 -> "오른쪽 대각선 아래로 $meter 이동"
                107 -> "왼쪽 대각선 위로 $meter 이동"
                108 -> "왼쪽 대각선 아래로 $meter 이동"
                else -> "$meter 이동"
            }
        }
    }

    /**
     * elapseDescription에서 이동 거리(m) 구하기
     */
    fun getDistance(): Int {
        // Any parse failure becomes 0, which getTurnText then treats as no distance.
        return try {
            // Takes the text before the first "m" and parses it, so "120m" gives 120; text without
            // "m" is parsed whole, a null description gives 0, and "약 120m" fails to parse and
            // gives 0.
            elapseDescription?.substringBefore("m")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}

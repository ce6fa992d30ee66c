package galtaren.smarterbus.datasource.subway.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no default values, so with default Json settings their keys must be
 * present, though null is allowed.
 */
@Suppress("ConstructorParameterNaming")
@Serializable
data class ResponseGetSubwayLine(
    /** ID 값 **/
    @SerialName("_id")
    val id: String,

    /** 지방정보 **/
    val region: String,

    /** 지하철 호선명 */
    val name: String,

    /** 지하철 호선 고유번호 */
    val code: String,

    val aroCode: String,

    /** 자전거 반입 가능 여부 */
    val carryBike: String?,

    /** 지하철 호선별 대표 색깔 */
    val color: String?,

    /** 지하철 호선별 아이콘 */
    val icon: String?,

    val downTrainWeakAirConditioning: String?,

    val upTrainWeakAirConditioning: String?,
)

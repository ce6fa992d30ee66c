/*
 * Holds one decoded arrival record as a kotlinx.serialization value with no logic of its own.
 */
package galtaren.smarterbus.datasource.bus.remote.response.lines

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input decodes to null
 * instead of failing. The suffixes 1 and 2 repeat the same eleven names as two parallel groups,
 * and number-like values such as predictTimeSec1 stay strings that readers must convert
 * themselves.
 */
@Serializable
data class BusArrival(
    val routeName: String? = null,
    val stationId: Int? = null,
    val routeId: Int? = null,
    val routeTypeCd: Int? = null,
    val routeDestName: String? = null,
    val routeDestId: Int? = null,
    val flag: String? = null,
    val staOrder: Int? = null,
    val turnSeq: Int? = null,
    val crowded1: String? = null,
    val locationNo1: String? = null,
    val lowPlate1: String? = null,
    val plateNo1: String? = null,
    val predictTime1: String? = null,
    val predictTimeSec1: String? = null,
    val remainSeatCnt1: String? = null,
    val stationNm1: String? = null,
    val taglessCd1: String? = null,
    val vehId1: String? = null,
    val stateCd1: String? = null,
    val crowded2: String? = null,
    val locationNo2: String? = null,
    val lowPlate2: String? = null,
    val plateNo2: String? = null,
    val predictTime2: String? = null,
    val predictTimeSec2: String? = null,
    val remainSeatCnt2: String? = null,
    val stationNm2: String? = null,
    val taglessCd2: String? = null,
    val vehId2: String? = null,
    val stateCd2: String? = null,
)

package com.talrevia.mapsdk

/**
 * 하차 알람 이력 정보
 *
 * @property cityId 도시 Id
 * @property routeId 노선 Id
 * @property routeId2 두 번째 노선 Id
 * @property routeName 버스명
 * @property rideOnStopApiId 승차 정류장 API ID
 * @property rideOnStopArsId 승차 정류장 ARS Id
 * @property rideOnStopName 승차 정류장명
 * @property rideOnSameStopIndex 승차 정류장 중 동일 번호 정류장 순서
 * @property rideOffStopApiId 하차 정류장 API ID
 * @property rideOffStopArsId 하차 정류장 ARS Id
 * @property rideOffStopName 하차 정류장명
 * @property rideOffSameStopIndex 하차 중 동일 번호 정류장 순서
 */
data class RideOffAlarmHistory(
    val cityId: Int,
    val routeId: String,
    val routeId2: String,
    val routeName: String,
    val rideOnStopApiId: String,
    val rideOnStopArsId: String,
    val rideOnStopName: String,
    val rideOnSameStopIndex: Int,
    val rideOffStopApiId: String,
    val rideOffStopArsId: String,
    val rideOffStopName: String,
    val rideOffSameStopIndex: Int
)

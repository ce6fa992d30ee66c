package galtaren.smarterbus.routesearch.model.gallarex

import java.io.Serializable

/**
 * Every field is nullable, so each read needs its own default. Distances are Double, while times
 * and counts are Int.
 */
data class PathInfo(
    val totalDistance: Double?,        // 이동 총 거리 (단위 : m)
    val totalTime: Int?,               // 총 이동 시간(단위 : 분)
    val totalWalk: Int?,               // 총 도보 이용시 이동 거리 (단위 : m)
    val totalWalkTime: Int?,           // 도보 총 이동 시간
    val trafficDistance: Double?,      // 대중교통 이용시 이동거리 (단위 : m)
    val payment: Int?,                 // 기본 요금
    val busTransitCount: Int?,         // 버스 탑승 횟수
    val subwayTransitCount: Int?,      // 지하철 탑승 횟수
    val firstStartStation: String?,    // 첫 승차 정류장
    val lastEndStation: String?,       // 마지막 차 정류장
    val totalStationCount: Int?,       // 탑승한 총 정류장 수
    val busStationCount: Int?,         // 버스 탑승시 탑승한 총 정류장 수
    val subwayStationCount: Int?,      // 지하철 탑승시 탑승한 총 정류장 수
    val mapObj: String?                // 경로 좌표 집합 정보
) : Serializable

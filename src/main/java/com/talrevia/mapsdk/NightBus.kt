package com.talrevia.mapsdk

/**
 * Every field is a String, including colour and last-departure times; nothing here parses them.
 */
data class NightBus(
    val cityCode: String, // 시도코드
    val routeName: String, //버스 노선 이름
    val routeId: String, // 버스 노선 ID
    val color: String, // 버스 노선 색상
    val startStop: String, // 시작 정류장
    val endStop: String, // 종착 정류장
    val lastOnWeekdays: String, // 평일 막차 시간
    val lastOnWeekends: String, // 주말 막차 시간
    val regionType: String,
    val cityName: String,
    val cityEnName: String
)

package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.entity.AirMeasuringLevel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.belmeto.android.common.util.DateTime

/**
 * One air measuring station's readings, as AirMeasuringsResponse.toAirMeasurements()
 * builds it: grades as levels, values as text ("" when absent).
 */
data class AirQualityState(
    val id: String,
    val gps: DoppelLatLng,
    val khaiGrade: AirMeasuringLevel,
    val pm10Grade1h: AirMeasuringLevel,
    val pm25Grade1h: AirMeasuringLevel,
    val no2Grade: AirMeasuringLevel,
    val o3Grade: AirMeasuringLevel,
    val coGrade: AirMeasuringLevel,
    val so2Grade: AirMeasuringLevel,
    val khaiValue: String,
    val pm10Value: String,
    val pm25Value: String,
    val no2Value: String,
    val o3Value: String,
    val coValue: String,
    val so2Value: String,
    val updatedAt: DateTime?,
)

/*
 * Models one train's route data for kotlinx.serialization: train number, type, departure/arrival
 * legs, and optional per-passenger fares.
 */
package com.belmeto.android.common.domain.doppel.api.entity

import kotlinx.serialization.Serializable

/**
 * KTX/SRT 운행 구간 정보
 */
@Serializable
data class CmsPublicKtxSrtRoutesGetRes(
    val trainNo: String,
    val type: KtxSrtType?,
    val subType: String,
    val schedules: List<Schedule>,
    val pricing: Pricing?,
) {
    /**
     * One leg, running from a departure stop to an arrival stop.
     */
    @Serializable
    data class Schedule(
        val departure: Station,
        val arrival: Station,
    ) {
        /**
         * Time is kept as an unparsed string.
         */
        @Serializable
        data class Station(
            val stationName: String,
            val time: String,
        )
    }

    @Serializable
    data class Pricing(
        val adult: Price,
        val senior: Price,
        val child: Price,
    ) {
        /**
         * Fares are plain Ints with no currency attached.
         */
        @Serializable
        data class Price(
            val standard: Int,
            val premium: Int,
        )
    }
}

/*
 * Decodes a rail route response with kotlinx.serialization and maps it into the domain type
 * CmsPublicKtxSrtRoutesGetRes. The nested Schedule and Pricing classes each convert themselves,
 * and the top-level asDomainModel delegates to them. It converts every schedule, and converts
 * pricing only when it is present. The type string resolves to a KtxSrtType entry or null, and
 * subType is cut at its first parenthesis.
 */
package com.belmeto.android.common.datasource.doppel.api.response

import com.belmeto.android.common.domain.doppel.api.entity.CmsPublicKtxSrtRoutesGetRes
import com.belmeto.android.common.domain.doppel.api.entity.KtxSrtType
import kotlinx.serialization.Serializable

/**
 * Pricing is the only field typed to accept a JSON null; the others must decode to non-null
 * values.
 */
@Serializable
data class ResponseGetCmsPublicKtxSrtRoutes(
    val no: String,
    val type: String,
    val subType: String,
    val schedules: List<Schedule>,
    val pricing: Pricing?,
) {
    @Serializable
    data class Schedule(
        val departure: Departure,
        val arrival: Arrival,
    ){
        @Serializable
        data class Departure(
            val station:String,
            val time: String,
        )

        @Serializable
        data class Arrival(
            val station:String,
            val time: String,
        )

        /**
         * The wire field "station" becomes the domain "stationName".
         */
        fun asDomainModel():CmsPublicKtxSrtRoutesGetRes.Schedule{
            return CmsPublicKtxSrtRoutesGetRes.Schedule(
                departure = CmsPublicKtxSrtRoutesGetRes.Schedule.Station(
                    stationName = departure.station,
                    time = departure.time,
                ),
                arrival = CmsPublicKtxSrtRoutesGetRes.Schedule.Station(
                    stationName = arrival.station,
                    time = arrival.time,
                )
            )
        }
    }

    @Serializable
    data class Pricing(
        val adult: Adult,
        val senior: Senior,
        val child: Child,
    ){
        @Serializable
        data class Adult(
            val standard:Int,
            val premium:Int,
        )

        @Serializable
        data class Senior(
            val standard:Int,
            val premium:Int,
        )

        @Serializable
        data class Child(
            val standard:Int,
            val premium:Int,
        )

        /**
         * Adult, senior and child each become the same domain Price type, with standard and
         * premium copied unchanged.
         */
        fun asDomainModel():CmsPublicKtxSrtRoutesGetRes.Pricing{
            return CmsPublicKtxSrtRoutesGetRes.Pricing(
                adult = CmsPublicKtxSrtRoutesGetRes.Pricing.Price(
                    standard = this.adult.standard,
                    premium = this.adult.premium,
                ),
                senior = CmsPublicKtxSrtRoutesGetRes.Pricing.Price(
                    standard = this.senior.standard,
                    premium = this.senior.premium,
                ),
                child = CmsPublicKtxSrtRoutesGetRes.Pricing.Price(
                    standard = this.child.standard,
                    premium = this.child.premium,
                )
            )
        }
    }

    fun asDomainModel(): CmsPublicKtxSrtRoutesGetRes {
        // Exact match first, then case-insensitive; null if no entry matches
        val type = KtxSrtType.entries.firstOrNull{
            // uppercase() is locale-independent, so a type that differs from an entry's value only
            // in letter case still matches; the first matching entry in declaration order wins.
            it.value == this.type ||
                    it.value.uppercase() == this.type.uppercase()
        }
        // Without a "(" the whole string is kept; "Express (2)" becomes "Express " with its
        // trailing space.
        val subType = subType.substringBefore("(")
        // Schedules keep their order, and an empty list stays empty.
        return CmsPublicKtxSrtRoutesGetRes(
            trainNo = no,
            type = type,
            subType = subType,
            schedules = this.schedules.map{ it.asDomainModel() },
            pricing = this.pricing?.asDomainModel()
        )
    }


}

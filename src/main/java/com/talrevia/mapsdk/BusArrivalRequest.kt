/*
 * A value key for a bus arrival lookup: two requests are equal exactly when city id, both stop ids
 * and sort type match, and toString lists the same four fields.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.entity.BusSortType

class BusArrivalRequest(
    val cityId: Int,
    val busStopApiId: String,
    val busStopArsId: String,
    val sortType: BusSortType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusArrivalRequest) return false
        if (cityId != other.cityId) return false
        if (busStopApiId != other.busStopApiId) return false
        if (busStopArsId != other.busStopArsId) return false
        return sortType == other.sortType
    }

    /**
     * Each field compared in equals feeds the hash, starting from cityId * 31, with sortType's
     * hash added last.
     */
    override fun hashCode(): Int {
        val fieldsHash = ListenerEvents.hashCombine(ListenerEvents.hashCombine(cityId * 31, 31, busStopApiId), 31, busStopArsId)
        return sortType.hashCode() + fieldsHash
    }

    override fun toString(): String =
        "BusArrivalRequest(cityId=$cityId, busStopApiId=$busStopApiId, busStopArsId=$busStopArsId, sortType=$sortType)"
}

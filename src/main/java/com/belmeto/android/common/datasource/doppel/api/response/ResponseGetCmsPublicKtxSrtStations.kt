/*
 * Serializable response holding station strings; asDomainModel passes the list unchanged into a
 * wd0 instance.
 */
package com.belmeto.android.common.datasource.doppel.api.response

import com.talrevia.mapsdk.wd0

import kotlinx.serialization.Serializable

@Serializable
data class ResponseGetCmsPublicKtxSrtStations(
    val stations: List<String>
) {
    fun asDomainModel(): wd0 {
        return wd0(stations)
    }
}

/*
 * Serializable agreement response with optional code, message and nested result; mapToDomainModel
 * hands the isAgree flag through es3.b into bf.
 */
package com.belmeto.android.common.datasource.nhncloud.response

import com.talrevia.mapsdk.bf
import com.talrevia.mapsdk.es3

import kotlinx.serialization.Serializable

@Serializable
data class ResponseAgreement(
    val code: Int?,
    val message: String?,
    val result: Result?
) {
    fun mapToDomainModel(): bf {
        // When result is null, es3.b receives null rather than false, since the safe call yields a
        // nullable Boolean.
        return bf(
            es3.b(result?.isAgree)
        )
    }

    @Serializable
    data class Result(
        val isAgree: Boolean
    )
}

package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.d

import io.adrop.ads.model.AdropErrorCode

/**
 * Adrop API 응답
 *
 * @property response GraphQL 데이터
 * @property errorCode 에러 코드
 */
data class AdropResponse<D : Operation.Data>(
    val response: d<D>?,
    val errorCode: AdropErrorCode?
)

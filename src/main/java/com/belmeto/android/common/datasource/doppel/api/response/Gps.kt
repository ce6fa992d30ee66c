package com.belmeto.android.common.datasource.doppel.api.response

import java.io.Serializable

/**
 * Implements java.io.Serializable; type stays private, so callers read only coordinates.
 */
data class Gps(
    val coordinates: List<Double>?,
    private val type: String?
): Serializable

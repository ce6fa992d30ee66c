/*
 * Holds headers as a map, so each name carries a single String value.
 */
package com.talrevia.mapsdk

data class HttpHeaderInfo(
    val headers: Map<String, String>,
)

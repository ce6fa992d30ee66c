/*
 * Appends a query parameter as its toString text and skips null values entirely.
 */
package com.talrevia.mapsdk

import io.ktor.client.request.HttpRequestBuilder

inline fun HttpRequestBuilder.appendQueryParameter(key: String, value: Any?) {
    value ?: return
    url.parameters.append(key, value.toString())
}

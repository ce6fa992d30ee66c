package com.talrevia.mapsdk

import coil.util.Time
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Given a request and cached response, this figures out whether to use the network, the cache, or
 * both.
 *
 * Selecting a cache strategy may add conditions to the request (like the "If-Modified-Since" header
 * for conditional GETs).
 */
class CacheStrategy constructor(
    /** The request to send on the network, or null if this call doesn't use the network.  */
    val networkRequest: okhttp3.l?,
    /** The cached response to return or validate, or null if this call doesn't use a cache.  */
    val cacheResponse: coil.network.a?
) {

    /**
     * Computes a [CacheStrategy] for a request and its previously cached response.
     */
    class Factory(
        /** The incoming HTTP request */
        val request: okhttp3.l,
        /** The previously cached HTTP response */
        val cacheResponse: coil.network.a?
    ) {
        var servedDate: Date? = null
        var servedDateString: String? = null

        var lastModified: Date? = null
        var lastModifiedString: String? = null

        var expires: Date? = null

        var sentRequestMillis = 0L
        var receivedResponseMillis: Long = 0

        var etag: String? = null
        /**
         * -1 means no usable Age header was seen.
         */
        var ageSeconds = -1

        init {
            if (cacheResponse != null) {
                this.sentRequestMillis = cacheResponse.c
                this.receivedResponseMillis = cacheResponse.d

                val headers = cacheResponse.f
                for (i in 0 until headers.size()) {
                    val fieldName = headers.c(i)
                    val value = headers.f(i)
                    fieldName.apply {
                        when {
                            equals("Date", ignoreCase = true) -> {
                                // The raw header text is kept alongside the parsed date so a later
                                // If-Modified-Since can echo it unchanged.
                                servedDate = headers.a("Date")?.let(HttpDateParser::parse)
                                servedDateString = value
                            }
                            equals("Expires", ignoreCase = true) -> {
                                expires = headers.a("Expires")?.let(HttpDateParser::parse)
                            }
                            equals("Last-Modified", ignoreCase = true) -> {
                                lastModified = headers.a("Last-Modified")?.let(HttpDateParser::parse)
                                lastModifiedString = value
                            }
                            equals("ETag", ignoreCase = true) -> {
                                etag = value
                            }
                            equals("Age", ignoreCase = true) -> {
                                // Clamp to a non-negative int, -1 if not a number.
                                val age = value.toLongOrNull()
                                ageSeconds = when {
                                    age == null -> -1
                                    age > Int.MAX_VALUE -> Int.MAX_VALUE
                                    age < 0L -> 0
                                    else -> age.toInt()
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns a strategy to satisfy `request` using `cacheResponse`.
         *
         * @return a strategy for doing the minimum work to fulfill the request. Never null.
         */
        fun compute(): CacheStrategy {
            val request = this.request
            val cacheResponse = this.cacheResponse
            if (cacheResponse == null) {
                return CacheStrategy(request, null /* No cached response. */)
            }

            // Any cache check that fails below falls through to a network-only strategy.
            val url = request.a
            // Don't use a cached response that wasn't received over TLS for an HTTPS request.
            if (url.j && !cacheResponse.e) {
                return CacheStrategy(request, null)
            }

            val responseCacheControl = cacheResponse.a
            val responseDirectives = responseCacheControl.value as okhttp3.c
            // A Vary of "*" means the stored response can never be matched, so the cache is
            // skipped.
            if (!request.a().b && !(responseCacheControl.value as okhttp3.c).b && cacheResponse.f.a("Vary") != "*") {
                val requestCaching = request.a()
                // If the `If-Modified-Since` or `If-None-Match` headers are present then this request is
                // conditional.
                if (!requestCaching.a && request.b("If-Modified-Since") == null && request.b("If-None-Match") == null) {
                    val receivedResponseMillis = this.receivedResponseMillis
                    val servedDate = this.servedDate

                    // Age of the cached response in milliseconds.
                    val apparentReceivedAge = if (servedDate != null) max(0L, receivedResponseMillis - servedDate.time) else 0L
                    val ageSeconds = this.ageSeconds
                    val receivedAge = if (ageSeconds != -1) {
                        max(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
                    } else {
                        apparentReceivedAge
                    }
                    val sentRequestMillis = this.sentRequestMillis
                    // Example: receivedAge 2000, sent at 10000, received at 10500, Time.a() at
                    // 70500 gives 2000 + 500 + 60000 = 62500 ms.
                    val ageMillis = receivedAge + (receivedResponseMillis - sentRequestMillis) + (Time.a() - receivedResponseMillis)

                    // Freshness lifetime of the cached response in milliseconds.
                    val maxAgeSeconds = (responseCacheControl.value as okhttp3.c).c
                    val lastModified = this.lastModified
                    var freshMillis: Long
                    if (maxAgeSeconds != -1) {
                        freshMillis = TimeUnit.SECONDS.toMillis(maxAgeSeconds.toLong())
                    } else {
                        val expires = this.expires
                        if (expires != null) {
                            // Use the "Expires - `servedDate`" delta if it's present and non-negative.
                            val servedMillis = servedDate?.time ?: receivedResponseMillis
                            freshMillis = expires.time - servedMillis
                            // An Expires date at or before the served date makes the response
                            // immediately stale.
                            if (freshMillis <= 0L) {
                                freshMillis = 0L
                            }
                        } else if (lastModified != null) {
                            val queryNamesAndValues = url.g
                            val query: String?
                            if (queryNamesAndValues == null) {
                                query = null
                            } else {
                                val builder = StringBuilder()
                                okhttp3.h.b.e(builder, queryNamesAndValues)
                                query = builder.toString()
                            }
                            // The Last-Modified heuristic applies only to URLs without a query.
                            // Query URLs get zero freshness.
                            if (query == null) {
                                // Use the "Last-Modified - `servedDate`" delta as a heuristic.
                                val servedMillis = servedDate?.time ?: sentRequestMillis
                                val delta = servedMillis - lastModified.time
                                // One tenth of the time since last modification. For example,
                                // modified 10 days before serving gives 1 day fresh.
                                freshMillis = if (delta > 0L) delta / 10 else 0L
                            } else {
                                freshMillis = 0L
                            }
                        } else {
                            freshMillis = 0L
                        }
                    }

                    val requestMaxAgeSeconds = requestCaching.c
                    if (requestMaxAgeSeconds != -1) {
                        // A request max-age can only shorten freshness, never extend it.
                        freshMillis = min(freshMillis, TimeUnit.SECONDS.toMillis(requestMaxAgeSeconds.toLong()))
                    }

                    val minFreshSeconds = requestCaching.i
                    val minFreshMillis: Long = if (minFreshSeconds != -1) TimeUnit.SECONDS.toMillis(minFreshSeconds.toLong()) else 0L

                    var maxStaleMillis: Long = 0
                    if (!responseDirectives.g) {
                        val maxStaleSeconds = requestCaching.h
                        if (maxStaleSeconds != -1) {
                            maxStaleMillis = TimeUnit.SECONDS.toMillis(maxStaleSeconds.toLong())
                        }
                    }

                    // Example: age 62500, min-fresh 0, fresh 60000 and max-stale 5000 gives 62500
                    // < 65000, so the cache is served with no network request.
                    if (!responseDirectives.a && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                        return CacheStrategy(null /* No network request required if the cache response is fresh. */, cacheResponse)
                    }

                    // Find a condition to add to the request. If the condition is satisfied, the response body
                    // will not be transmitted.
                    val etag = this.etag
                    val conditionName: String
                    val conditionValue: String
                    // Validator priority is ETag, then Last-Modified, then Date.
                    when {
                        etag != null -> {
                            conditionName = "If-None-Match"
                            conditionValue = etag
                        }
                        lastModified != null -> {
                            conditionName = "If-Modified-Since"
                            // lastModifiedString is assigned in the same header branch that sets
                            // lastModified, so it is non-null here.
                            conditionValue = lastModifiedString!!
                        }
                        servedDate != null -> {
                            conditionName = "If-Modified-Since"
                            // servedDateString is assigned in the same header branch as
                            // servedDate.
                            conditionValue = servedDateString!!
                        }
                        else -> {
                            return CacheStrategy(request, null /* No condition; unconditional fetch is fine. */)
                        }
                    }

                    val conditionalRequest = request.c()
                    conditionalRequest.a(conditionName, conditionValue)
                    // Both a conditional network request and the cached response are returned, so
                    // either can satisfy the call.
                    return CacheStrategy(conditionalRequest.b(), cacheResponse)
                }
                // A caller-supplied conditional request bypasses the cache entirely.
                return CacheStrategy(request, null)
            }
            return CacheStrategy(request, null)
        }
    }

    object CacheHeaders {
        /** Combine cached headers with network headers  */
        fun merge(cachedHeaders: okhttp3.g, networkHeaders: okhttp3.g): okhttp3.g {
            val result = okhttp3.g.a()

            for (i in 0 until cachedHeaders.size()) {
                val fieldName = cachedHeaders.c(i)
                val value = cachedHeaders.f(i)
                // 1xx warnings describe freshness of the stored copy and must not survive
                // revalidation.
                if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
                    continue  // Drop 100-level freshness warnings.
                }
                // A cached header is kept for the three content headers, hop-by-hop names, or when
                // the network did not send it. Otherwise the network value wins.
                if ("Content-Length".equals(fieldName, ignoreCase = true)
                    || "Content-Encoding".equals(fieldName, ignoreCase = true)
                    || "Content-Type".equals(fieldName, ignoreCase = true)
                    || !isEndToEnd(fieldName)
                    || networkHeaders.a(fieldName) == null) {
                    result.a(fieldName, value)
                }
            }

            for (i in 0 until networkHeaders.size()) {
                val fieldName = networkHeaders.c(i)
                // Content headers always come from the cached copy, since the validation response
                // may not describe the body.
                if (!"Content-Length".equals(fieldName, ignoreCase = true)
                    && !"Content-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Content-Type".equals(fieldName, ignoreCase = true)
                    && isEndToEnd(fieldName)) {
                    result.a(fieldName, networkHeaders.f(i))
                }
            }

            return result.e()
        }

        /**
         * Returns true if `fieldName` is an end-to-end HTTP header.
         */
        fun isEndToEnd(fieldName: String): Boolean {
            // Hop-by-hop headers apply to a single connection and are not merged from the network.
            return (!"Connection".equals(fieldName, ignoreCase = true)
                    && !"Keep-Alive".equals(fieldName, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true)
                    && !"Proxy-Authorization".equals(fieldName, ignoreCase = true)
                    && !"TE".equals(fieldName, ignoreCase = true)
                    && !"Trailers".equals(fieldName, ignoreCase = true)
                    && !"Transfer-Encoding".equals(fieldName, ignoreCase = true)
                    && !"Upgrade".equals(fieldName, ignoreCase = true))
        }
    }
}

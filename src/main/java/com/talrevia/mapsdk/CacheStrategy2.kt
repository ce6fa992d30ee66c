package com.talrevia.mapsdk

import okhttp3.Request
import okhttp3.Response

class CacheStrategy2(
    val networkRequest: Request?,
    val cacheResponse: Response?,
) {
    object Checker {
        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            // Any status not listed below is never cacheable.
            when (response.code) {
                200 -> {}
                203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}
                // Redirects 302 and 307 are cacheable only with explicit freshness or visibility
                // information.
                302, 307 -> {
                    // without an expiry, max-age, public or private marker the response is not cached
                    if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // Every status that passes the check above still requires no-store to be clear on both
            // the response's and the request's cache control.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}

package com.talrevia.mapsdk

class CacheStrategy2(
    val networkRequest: okhttp3.l?,
    val cacheResponse: okhttp3.q?,
) {
    object Checker {
        @JvmStatic
        fun isCacheable(request: okhttp3.l, response: okhttp3.q): Boolean {
            // Any status not listed below is never cacheable.
            when (response.c0) {
                200 -> {}
                203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}
                // Redirects 302 and 307 are cacheable only with explicit freshness or visibility
                // information.
                302, 307 -> {
                    // without an expiry, max-age, public or private marker the response is not cached
                    if (response.o("Expires", null) == null && response.m().c == -1 &&
                        !response.m().f && !response.m().e
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // Every status that passes the check above still requires flag b to be clear on both
            // response.m() and request.a().
            return !response.m().b && !request.a().b
        }
    }
}

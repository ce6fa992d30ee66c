/*
 * OS checks count API levels below 25 (N_MR1) as invalid, and URLs must be non-empty and use http
 * or https.
 */
package com.talrevia.mapsdk

import android.os.Build
import android.webkit.URLUtil

object ValidationUtils {
    fun isOSVersionInvalid(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1
    }

    fun isUrlValid(url: String?) =
        !url.isNullOrEmpty() && (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))
}

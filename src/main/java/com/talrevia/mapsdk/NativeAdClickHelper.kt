/*
 * Opens a native ad's destination URL with an ACTION_VIEW intent, but only after the URI's scheme,
 * host or text passes a check.
 */
package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class NativeAdClickHelper(val context: Context?) {
    /**
     * 광고 오브젝트에 설정된 목적지 URL를 실행한다.
     *
     * @param uri 목적지 URI
     */
    fun openUrl(uri: String?) {
        StringBuilder("NativeAdClickHelper - openUrl : ").append(uri)
        // A null URI returns without doing anything.
        uri ?: return
        val url = Uri.parse(uri)
        val scheme = url.scheme
        val host = url.host
        // The launched URI carries an added redirect=false parameter, while the checks below use
        // the URI as parsed.
        val detailedUri: Uri = url.buildUpon().appendQueryParameter("redirect", "false").build()

        // URI 유효성 검사
        if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true) && !"market".equals(scheme, ignoreCase = true) && !"market.android.com".equals(host, ignoreCase = true) && !"play.google.com".equals(host, ignoreCase = true) && !url.toString().contains("play.google.com")) {
            // Launches nothing unless the scheme is http, https or market, the host is
            // market.android.com or play.google.com, or the URL contains play.google.com.
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = detailedUri
            // NEW_TASK lets a non-activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With a null context nothing is launched.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no activity can handle the URI
        }
    }
}

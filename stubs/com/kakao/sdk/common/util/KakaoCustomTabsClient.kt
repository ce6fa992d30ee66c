/* Stand-in for KakaoCustomTabsClient of the Kakao SDK common module (com.kakao.sdk:v2-common), which no
 * registry serves: the default browser is never bound as a custom tab here, so the caller falls back to
 * its own custom-tab launch. */
package com.kakao.sdk.common.util

import android.content.Context
import android.content.ServiceConnection
import android.net.Uri

object KakaoCustomTabsClient {
    /** Returns the connection to the default browser's custom-tabs service; none is bound here, so null. */
    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri): ServiceConnection? = null
}

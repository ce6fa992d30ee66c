/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.sdk.share

import android.net.Uri

class WebSharerClient {
    /** The web sharer address for a custom template. */
    fun makeCustomUrl(templateId: Long, templateArgs: Map<String, String>? = null): Uri =
        customUri("https://sharer.kakao.com/picker/link", templateId, templateArgs)

    companion object {
        @JvmStatic
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}

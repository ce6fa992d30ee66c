/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import com.kakao.sdk.share.model.SharingResult

class ShareClient {
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = isKakaoTalkInstalled(context)

    /** Hands back the intent that opens KakaoTalk's share screen, or an error when KakaoTalk is absent. */
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        if (!isKakaoTalkInstalled(context)) {
            callback(null, IllegalStateException("KakaoTalk is not installed"))
            return
        }
        val intent = Intent(Intent.ACTION_SEND, customUri("kakaolink://send", templateId, templateArgs))
            .setPackage(KAKAO_TALK_PACKAGE)
        callback(SharingResult(intent, emptyMap(), emptyMap()), null)
    }

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}

/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.sdk.share.model

import android.content.Intent

data class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)

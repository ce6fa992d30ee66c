/* Stand-in for the Kakao share SDK (com.kakao.sdk:v2-share / kakaolink v1), which no registry serves:
 * sharing goes to KakaoTalk only when it is installed on the device; otherwise it fails. */
package com.kakao.sdk.share

import android.content.Context
import android.net.Uri
import org.json.JSONObject

internal const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

internal fun isKakaoTalkInstalled(context: Context): Boolean =
    context.packageManager.getLaunchIntentForPackage(KAKAO_TALK_PACKAGE) != null

internal fun templateQuery(templateId: Long, templateArgs: Map<String, String>?): String =
    JSONObject().put("template_id", templateId)
        .put("template_args", JSONObject((templateArgs ?: emptyMap<String, String>()).toMap()))
        .toString()

internal fun customUri(base: String, templateId: Long, templateArgs: Map<String, String>?): Uri =
    Uri.parse(base).buildUpon()
        .appendQueryParameter("validation_action", "custom")
        .appendQueryParameter("validation_params", templateQuery(templateId, templateArgs))
        .build()

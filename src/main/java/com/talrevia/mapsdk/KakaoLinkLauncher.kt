/*
 * Shares a message template through KakaoTalk when sharing there is available, and through the web
 * sharer in a browser otherwise. In the app path, shareCustom reports back asynchronously: an
 * error is only logged, while a result's intent is started from the given context. In the web
 * path, the default browser gets the first try as a custom tab, then any browser that can open a
 * custom tab.
 */
package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient

object KakaoLinkLauncher {
    @JvmStatic
    fun shareKakaoLink(context: Context, param: KakaoLinkTemplate) {
        val linkClient = ShareClient.instance

        if (linkClient.isKakaoTalkSharingAvailable(context)) {
            linkClient.shareCustom(context, param.templateId, param.templateArgs) { result, error ->
                if (error != null) {
                    Log.e("KakaoLinkLauncher", "카카오톡 공유 실패", error)
                }
                else if (result != null) {
                    Log.d("KakaoLinkLauncher", "카카오톡 공유 성공 ${result.intent}")
                    // The context starts this activity directly, so callers should pass one that
                    // is able to start activities.
                    context.startActivity(result.intent)

                    // 카카오톡 공유에 성공했지만 아래 경고 메시지가 존재할 경우 일부 컨텐츠가 정상 동작하지 않을 수 있습니다.
                    Log.w("KakaoLinkLauncher", "Warning Msg: ${result.warningMsg}")
                    // The warning and argument messages are logged even when they are empty, right
                    // after the share intent is started.
                    Log.w("KakaoLinkLauncher", "Argument Msg: ${result.argumentMsg}")
                }
            }
        }
        else {
            val webLinkerBuilder = WebSharerClient.instance.makeCustomUrl(param.templateId, param.templateArgs)

            // 기본 브라우저로 먼저 열어 봅니다.
            try {
                if (KakaoCustomTabsClient.openWithDefault(context, webLinkerBuilder) != null) {
                    // A non-null return means the default browser took the URL, so the custom-tab
                    // fallback below is skipped.
                    return
                }
            }
            catch (e: UnsupportedOperationException) {
                // 기본 브라우저가 커스텀 탭을 지원하지 않으면 아래에서 다시 시도
            }

            // If no activity can open the URL, the share is dropped without any log or callback to
            // the caller.
            try {
                with(
                    CustomTabsIntent.Builder()
                        .setUrlBarHidingEnabled(true)
                        .setShowTitle(true)
                        .build()
                ) {
                    launchUrl(context, webLinkerBuilder)
                }
            }
            catch (e: ActivityNotFoundException) {
                // 열 수 있는 브라우저가 없으면 무시
            }
        }
    }
}

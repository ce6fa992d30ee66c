package com.talrevia.mapsdk

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException

class UrlIntentHandler {
    fun handleUrl(context: FragmentActivity, str: String): Boolean {
        if (!TextUtils.isEmpty(str) && !str.startsWith("http://") && !str.startsWith("https://") && !str.startsWith("javascript:")) {
            var intent: Intent?
            if (str.startsWith("mailto:")) {
                return try {
                    context.startActivity(Intent("android.intent.action.SENDTO", Uri.parse(str)))
                    true
                } catch (e: Exception) {
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://search?q=com.google.android.gm&hl=ko")))
                    } catch (e2: ActivityNotFoundException) {
                    }
                    true
                }
            } else if (str.startsWith("tel:")) {
                return try {
                    context.startActivity(Intent("android.intent.action.DIAL", Uri.parse(str)))
                    true
                } catch (e: ActivityNotFoundException) {
                    true
                }
            } else if (str.startsWith("intent:kakaolink://send")) {
                return if (isAppInstalled(context, "com.kakao.talk")) {
                    val substring = str.substring(7).substringBefore("#Intent;")
                    startIntentActivity(Intent("android.intent.action.VIEW", Uri.parse(substring)), context)
                } else {
                    showMarketConfirm(buildMarketIntent("com.kakao.talk"), context)
                    true
                }
            } else if (str.startsWith("intent:storylink://posting")) {
                return if (isAppInstalled(context, "com.kakao.story")) {
                    val substring2 = str.substring(7).substringBefore("#Intent;")
                    startIntentActivity(Intent("android.intent.action.VIEW", Uri.parse(substring2)), context)
                } else {
                    showMarketConfirm(buildMarketIntent("com.kakao.story"), context)
                    true
                }
            } else if (str.startsWith("https://play.google.com")) {
                val packageName = str.split("id=").toTypedArray()[1]
                showMarketConfirm(buildMarketIntent(packageName), context)
                return true
            } else if (("^market://\\S+$").toRegex().matches(str)) {
                val intent2 = Intent("android.intent.action.VIEW", Uri.parse(str))
                intent2.addFlags(268435456)
                showMarketConfirm(intent2, context)
                return true
            } else if (!("^intent:?\\w*://\\S+$").toRegex().matches(str) && !("^payco:?\\w*://\\S+$").toRegex().matches(str)) {
                return try {
                    intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME)
                    if (intent == null) {
                        return false
                    }
                    startIntentActivity(intent, context)
                } catch (e2: URISyntaxException) {
                    false
                }
            } else {
                try {
                    intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME)
                    if (intent == null) {
                        return false
                    }
                    val targetPackage = intent.`package` ?: return startIntentActivity(intent, context)
                    if (isAppInstalled(context, targetPackage)) {
                        return startIntentActivity(intent, context)
                    }
                    showMarketConfirm(buildMarketIntent(targetPackage), context)
                    return true
                } catch (e3: URISyntaxException) {
                    return false
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun startIntentActivity(intent: Intent, context: FragmentActivity): Boolean {
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.selector = null
            intent.component = null
            return try {
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
    }

    fun showMarketConfirm(intent: Intent, context: FragmentActivity) {
        val logTag = "marketConfirm"
        CustomAlertDialog.dismissMatching("marketConfirm")
        val createDialogInstance = CustomAlertDialog.create(context, logTag)
        createDialogInstance.setContentMessage("앱 설치 페이지로 이동합니다.\n앱을 설치하시겠습니까?")
        createDialogInstance.showNegativeButton("취소").setOnClickListener(DialogClickListener(createDialogInstance, 0))
        createDialogInstance.showPositiveButton("확인").setOnClickListener {
            createDialogInstance.dismiss()
            context.startActivity(intent)
        }
        createDialogInstance.show()
    }
}
